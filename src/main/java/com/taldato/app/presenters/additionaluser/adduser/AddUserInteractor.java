package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.model.AddUserJson;

/**
 * Web call for adding an additional user, made by {@link AddUserInteractorImplt}; the reply goes to a
 * {@link AddUserListner}.
 */
public interface AddUserInteractor {
    void adduser(AddUserJson addUserJson, AddUserListner addUserListner);
}

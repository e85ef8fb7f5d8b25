package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.model.UpdateUserJson;

/**
 * Web call for editing an additional user, made by {@link EditUserInteractorImplt}; the reply goes to
 * a {@link EditUserListner}.
 */
public interface EditUserInteractor {
    void setEditUser(UpdateUserJson updateUserJson, EditUserListner editUserListner);
}

package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.model.AddUserJson;

/** Request a screen makes for adding an additional user; {@link AddUserPresenterImplt} runs it. */
public interface AddUserPresenter {
    void adduser(AddUserJson userJson);
}

package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.model.UpdateUserJson;

/** Request a screen makes for editing an additional user; {@link EditUserPresenterImplt} runs it. */
public interface EditUserPresenter {
    void edituser(UpdateUserJson userJson);
}

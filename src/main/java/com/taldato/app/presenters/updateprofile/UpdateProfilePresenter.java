package com.taldato.app.presenters.updateprofile;

import com.taldato.app.model.UpdateProfileJson;

/** Request a screen makes for updating the profile; {@link UpdateProfilePresenterImplt} runs it. */
public interface UpdateProfilePresenter {
    void setUpdateProfileJson(UpdateProfileJson updateProfileJson);
}

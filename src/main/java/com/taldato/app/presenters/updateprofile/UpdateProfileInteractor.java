package com.taldato.app.presenters.updateprofile;

import com.taldato.app.model.UpdateProfileJson;

/**
 * Web call for updating the profile, made by {@link UpdateProfileInteractorImplt}; the reply goes to a
 * {@link UpdateProfileListner}.
 */
public interface UpdateProfileInteractor {
    void updateprofile(UpdateProfileJson updateProfileJson, UpdateProfileListner updateProfileListner);
}

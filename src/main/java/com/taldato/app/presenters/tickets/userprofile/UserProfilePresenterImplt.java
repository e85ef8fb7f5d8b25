/*
 * Feeds user details into a UserProfileView. userdetail shows progress and asks a
 * UserProfileInteractorImplt for data with this presenter as listener, and each callback hides
 * progress before the view receives the UserDetailResponse or message.
 */
package com.taldato.app.presenters.tickets.userprofile;

import com.taldato.app.response.tickets.userdetail.UserDetailResponse;

import java.util.HashMap;

public class UserProfilePresenterImplt implements UserProfileListner, UserProfilePresenter
{
    UserProfileView userProfileView;
    UserProfileInteractor userProfileInteractor;

    public UserProfilePresenterImplt(UserProfileView userProfileView)
    {
        this.userProfileView = userProfileView;
        userProfileInteractor = new UserProfileInteractorImplt();
    }

    @Override
    public void onSuccess(UserDetailResponse userDetailResponse)
    {
        // Both callbacks hide progress first, so the indicator clears on failure as well as on
        // success.
        userProfileView.hideProgress();
        userProfileView.onSuccess(userDetailResponse);
    }

    @Override
    public void onError(String message)
    {
        userProfileView.hideProgress();
        userProfileView.onError(message);
    }

    @Override
    public void userdetail(HashMap map)
    {
        userProfileView.showProgress();
        userProfileInteractor.userdetail(map, this);

    }
}

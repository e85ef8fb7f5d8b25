package com.taldato.app.presenters.logout;

import com.taldato.app.response.PostResponse;

/**
 * {@link LogoutPresenterImplt} class calls for calling logout process {@link LogoutView} {@link LogoutInteractor}
 * {@link LogoutListner} Implementation of{@link LogoutListner} {@link LogoutPresenter}
 */
public class LogoutPresenterImplt implements LogoutListner, LogoutPresenter {
    //contains all logic that must be executed
    LogoutInteractor logoutInteractor;
    //view interface
    LogoutView logoutView;

    public LogoutPresenterImplt(LogoutView logoutView) {
        this.logoutView = logoutView;
        logoutInteractor = new LogoutInteractorImplt();
    }





    /**
     * Progress is hidden before the view sees the result, in the same order as onError.
     */
    @Override
    public void onSuccess(PostResponse loginResponse) {
        logoutView.hideProgress();
        logoutView.onSuccess(loginResponse);
    }

    @Override
    public void onError(String error) {
        logoutView.hideProgress();
        logoutView.onError(error);
    }

    @Override
    public void setlogout(String userid, String token) {
        // Progress is shown first. The token is then passed as devicetoken to the interactor's
        // logout method.
        logoutView.showProgress();
        logoutInteractor.logout(userid,token,this);
    }


}

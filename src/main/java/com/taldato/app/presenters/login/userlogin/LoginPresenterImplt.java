package com.taldato.app.presenters.login.userlogin;

import com.taldato.app.response.login.LoginResponse;

/**
 * {@link LoginPresenterImplt} class calls for calling login process {@link LoginView} {@link LoginInteractor}
 * {@link LoginListner} Implementation of{@link LoginPresenter}
 */
public class LoginPresenterImplt implements LoginListner, LoginPresenter {
    //contains all logic that must be executed
    LoginInteractor loginInteractor;
    //view interface
    LoginView loginView;

    /**
     * The presenter builds and owns its interactor, so it cannot be replaced from outside.
     */
    public LoginPresenterImplt(LoginView loginView) {
        this.loginView = loginView;
        loginInteractor = new LoginInteractorImplt();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        //on success hide progress and pass the login response to the view
        loginView.hideProgress();
        // Progress is already hidden when the view receives the login response.
        loginView.onSuccess(loginResponse);
    }

    @Override
    public void onError(String error) {
        //on error hide progress
        loginView.hideProgress();
        loginView.onError(error);
    }

    @Override
    public void setlogin(String email, String password, String deviceToken, String deviceType, String registerfrom, String deviceid) {
        // Progress is shown before the request. Exactly one of onSuccess or onError then hides it,
        // because this presenter is the listener.
        loginView.showProgress();
        loginInteractor.login(email, password, deviceToken, deviceType,registerfrom,deviceid,this);
    }


}

/*
 * Runs one user-detail request for a UserDetailView. setuserdetailt shows progress and calls the
 * UserDetailInteractorImplt made in the constructor, with this presenter as listener. Each
 * callback hides progress, then gives the LoginResponse or the error text to the view.
 */
package com.taldato.app.presenters.home.userdetail;

import com.taldato.app.response.login.LoginResponse;

public class UserDetailPresenterImplt implements UserDetailListner,UserDetailPresenter{
    UserDetailView userDetailView;
    UserDetailInteractor userDetailInteractor ;

    public UserDetailPresenterImplt(UserDetailView userDetailView){
        this.userDetailView =userDetailView;
        this.userDetailInteractor =new UserDetailInteractorImplt();
    }
    @Override
    public void onSuccess(LoginResponse loginResponse) {
        userDetailView.hideProgress();
        userDetailView.onSuccess(loginResponse);
    }

    @Override
    public void onError(String error) {
        userDetailView.hideProgress();
        userDetailView.onError(error);
    }


    @Override
    public void setuserdetailt(String user_id) {
        userDetailView.showProgress();
        userDetailInteractor.userdetail(user_id,this);
    }
}

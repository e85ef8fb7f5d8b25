package com.taldato.app.presenters.logout;

/** Request a screen makes for logout; {@link LogoutPresenterImplt} runs it. */
public interface LogoutPresenter {
    void setlogout(String userid, String token);
}

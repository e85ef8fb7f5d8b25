package com.taldato.app.presenters.homesecurity.addcommunityalert;

import java.util.HashMap;

/** Request a screen makes for a community alert; {@link CommunityAlertPresenterImplt} runs it. */
public interface CommunityAlertPresenter {
    void communityalert(HashMap parameter);
}

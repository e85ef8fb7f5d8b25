package com.taldato.app.presenters.homesecurity.addcommunityalert;

import java.util.HashMap;

/**
 * Web call for a community alert, made by {@link CommunityAlertInteractorImplt}; the reply goes to a
 * {@link CommunityAlertListner}.
 */
public interface CommunityAlertInteractor {
    void communityalert(HashMap parameter, CommunityAlertListner communityAlertListner);
}

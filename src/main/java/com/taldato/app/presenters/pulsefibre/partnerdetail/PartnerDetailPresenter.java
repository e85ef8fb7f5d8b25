package com.taldato.app.presenters.pulsefibre.partnerdetail;

import java.util.HashMap;

/** Request a screen makes for a partner's details; {@link PartnerDetailPresenterImplt} runs it. */
public interface PartnerDetailPresenter {
    void partnerdetail(HashMap hashMap);
}

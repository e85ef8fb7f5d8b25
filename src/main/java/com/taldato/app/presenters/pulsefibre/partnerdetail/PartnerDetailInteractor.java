package com.taldato.app.presenters.pulsefibre.partnerdetail;

import java.util.HashMap;

/**
 * Web call for a partner's details, made by {@link PartnerDetailInteractorImplt}; the reply goes to a
 * {@link PartnerDetailListner}.
 */
public interface PartnerDetailInteractor {
    void partnerdetail(HashMap hashMap, PartnerDetailListner orderListListner);
}

package com.taldato.app.presenters.pulsefibre.partnerdetail;

import com.taldato.app.response.pulsefibre.PartnerDetailResponse;

/**
 * Callbacks of {@link PartnerDetailInteractorImplt}: the {@link PartnerDetailResponse} reply or the
 * error text.
 */
public interface PartnerDetailListner {
    void onSuccess(PartnerDetailResponse partnerDetailResponse);

    void onError(String message);
}

package com.taldato.app.presenters.pulsefibre.partnerdetail;

import com.taldato.app.response.pulsefibre.PartnerDetailResponse;

/**
 * Screen for a partner's details, fed by {@link PartnerDetailPresenterImplt}: progress on and off,
 * then the {@link PartnerDetailResponse} reply or the error text.
 */
public interface PartnerDetailView {
    void showProgress();

    void hideProgress();

    void onSuccess(PartnerDetailResponse partnerDetailResponse);

    void onError(String message);
}

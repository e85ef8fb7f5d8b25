/*
 * Presenter for partner details. partnerdetail shows progress and starts the request with itself
 * as listener. Each outcome hides progress before the response or error text reaches the view.
 */
package com.taldato.app.presenters.pulsefibre.partnerdetail;

import com.taldato.app.response.pulsefibre.PartnerDetailResponse;

import java.util.HashMap;

public class PartnerDetailPresenterImplt implements PartnerDetailListner, PartnerDetailPresenter {

    PartnerDetailView partnerDetailView;
    PartnerDetailInteractor partnerDetailInteractor;

    public PartnerDetailPresenterImplt(PartnerDetailView partnerDetailView)
    {
        this.partnerDetailView = partnerDetailView;
        // Built here rather than injected, so each new presenter starts with its own
        // PartnerDetailInteractorImplt.
        this.partnerDetailInteractor= new PartnerDetailInteractorImplt();
    }

    @Override
    public void onSuccess(PartnerDetailResponse partnerDetailResponse)
    {
        partnerDetailView.hideProgress();
        partnerDetailView.onSuccess(partnerDetailResponse);
    }

    @Override
    public void onError(String message)
    {
        partnerDetailView.hideProgress();
        partnerDetailView.onError(message);
    }

    @Override
    public void partnerdetail(HashMap hashMap) {
        // Progress is shown before the call so the hide in either callback has a matching show.
        partnerDetailView.showProgress();
        partnerDetailInteractor.partnerdetail(hashMap, this);
    }

}

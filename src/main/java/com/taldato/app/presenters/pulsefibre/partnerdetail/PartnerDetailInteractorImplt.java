/*
 * Fetches partner details by passing the caller's map to RestClient and its getpartnerdetail call.
 * After this method has returned, the callback hands the PartnerDetailResponse to the listener's
 * onSuccess, or the failure's localized message to onError.
 */
package com.taldato.app.presenters.pulsefibre.partnerdetail;

import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PartnerDetailInteractorImplt implements PartnerDetailInteractor {

    @Override
    public void partnerdetail(HashMap hashMap, final PartnerDetailListner orderListListner)
    {
        RestClient.get(hashMap).getpartnerdetail(hashMap, new Callback<PartnerDetailResponse>() {
            @Override
            public void success(PartnerDetailResponse postResponse, Response response) {
                orderListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text is forwarded; the RetrofitError itself, with any HTTP
                // status it holds, goes no further.
                orderListListner.onError(error.getLocalizedMessage());
            }

        });
    }
}

/*
 * Deletes a pet. The user and pet ids are packed into a map under "userid" and "petid". That map
 * both selects the client and is sent to deletePet, and the callback gives the listener the
 * PostResponse or the error's localized message.
 */
package com.taldato.app.presenters.pets.deletepet;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeletePetInteractorImplt implements DeletePetInteractor {
    @Override
    public void deletepet(String userid, String petid, final DeletePetlistner deletePetlistner) {
        HashMap map=new HashMap();
        // These key names are what the deletePet call receives. A null id is stored as a null
        // value, because HashMap accepts nulls.
        map.put("userid",userid);
        map.put("petid",petid);
        RestClient.get(map).deletePet(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                deletePetlistner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The message passed on may be null when the error has none.
                deletePetlistner.onError(error.getLocalizedMessage());
            }
        });
    }
}

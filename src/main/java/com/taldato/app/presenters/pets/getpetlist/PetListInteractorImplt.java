/*
 * Loads a user's pets. The user id is wrapped in a one-entry map under "userid", which is used
 * both to obtain the client and as the myPetslist parameters. The callback forwards the
 * GetPetResponse or the error's localized message to the listener.
 */
package com.taldato.app.presenters.pets.getpetlist;

import com.taldato.app.response.pets.GetPetResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PetListInteractorImplt implements PetListInteractor {
    @Override
    public void getpets(String userid, final PetListListner petListListner){
        // A fresh map is built on each call, so separate requests share no parameter state.
        HashMap map=new HashMap();
        map.put("userid",userid);

        RestClient.get(map).myPetslist(map, new Callback<GetPetResponse>() {
            @Override
            public void success(GetPetResponse postResponse, Response response) {
                petListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The message may be null when the error carries none.
                petListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Uploads a new pet. The AddPetJson object itself is the body passed to addPets, while a small map
 * built from it goes only to RestClient.get. The callback then reports the PostResponse or the
 * error's message to the listener.
 */
package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.model.AddPetJson;
import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddPetInteractorImplt implements AddPetInteractor {
    @Override
    public void addpet(AddPetJson addPetJson, final AddPetListner petListListner){
        // This map is used only to obtain the client; the request itself sends addPetJson
        // directly.
        HashMap map=new HashMap();
        // A null addPetJson throws NullPointerException here, before any request is made or any
        // callback fires.
        map.put("addPetJson",addPetJson.getUserid());
        map.put("addPetJson",addPetJson.getPetsdetails());

        RestClient.get(map).addPets(addPetJson, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                petListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                petListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

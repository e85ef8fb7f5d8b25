/*
 * Sends a pet edit request. updatepet copies its nine string arguments into one map under fixed
 * key names and hands that map to RestClient. The result comes back through the listener supplied
 * by the caller.
 */
package com.taldato.app.presenters.pets.updatepet;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdatePetInteractorImplt implements UpdatePetInteractor {

    public UpdatePetInteractorImplt() {
    }

    @Override
    public void updatepet(String user_id, String pet_id, String breed, String name, String gender,String petimage,String isserialized,String identifications,String isimageupload, final UpdatePetListner updatePetListner) {
        // Keys must match the names the server expects, including the mixed case of
        // "isSerialized". Values go in as given, so a null argument is stored as a null value in
        // the map.
        HashMap map= new HashMap();
        map.put("userid",user_id);
        map.put("petid",pet_id);
        map.put("breed",breed);
        map.put("name",name);
        map.put("gender",gender);
        map.put("image",petimage);
        map.put("isSerialized",isserialized);
        map.put("identifications",identifications);
        map.put("isimageupload",isimageupload);

        RestClient.get(map).editPet(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                updatePetListner.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                updatePetListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

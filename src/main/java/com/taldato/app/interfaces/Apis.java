/*
 * Retrofit service interface in which every method declares a POST and returns an unexecuted Call
 * of raw Gson JsonElement, so callers must enqueue or execute it and parse the JSON themselves.
 * The multipart methods send a file part to addImage or addPdf, optionally with a second part
 * carrying the upload type. All other methods post a caller-built RequestBody to the single
 * newapi.php path, so the body contents, not the URL, have to tell the server which action is
 * meant.
 */
package com.taldato.app.interfaces;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Apis {

    @Multipart
    @POST("addPdf")
    Call<JsonElement> addPdf(@Part MultipartBody.Part file);

    /**
     * Same endpoint as addPdf, with a second multipart part added for the upload type.
     */
    @Multipart
    @POST("addPdf")
    Call<JsonElement> addPdfType(@Part
                                         MultipartBody.Part pdf
            , @Part MultipartBody.Part uploadType);

    @Multipart
    @POST("addImage")
    Call<JsonElement> uploadPhoto(@Part
                                          MultipartBody.Part file);

    /**
     * Same endpoint as uploadPhoto, with a second multipart part for the upload type.
     */
    @Multipart
    @POST("addImage")
    Call<JsonElement> uploadPhotoType(@Part
                                              MultipartBody.Part file
            , @Part MultipartBody.Part uploadType);


    /**
     * This and the methods below differ only in their Java name; each sends the given body
     * unchanged to newapi.php.
     */
    @POST("newapi.php")
    Call<JsonElement> getData(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> addVehicle(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> editVehicle(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> addMultipleUsers(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> petsAdd(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> updateAvatar(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> editPet(@Body RequestBody body);


    @POST("newapi.php")
    Call<JsonElement> deleteVehicle(@Body RequestBody body);

    @POST("newapi.php")
    Call<JsonElement> deleteAdditionalUser(@Body RequestBody body);
}

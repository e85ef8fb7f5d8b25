package com.taldato.app.webapi;

import com.taldato.app.model.categoriesModel.CategoriesModel;
import com.taldato.app.model.violationModel.ViolationReportModel;
import com.taldato.app.model.violationModel.ViolationRequest;
import com.taldato.app.response.signup.ValidPhonenoResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit 2 service used through ApiClient. Each caller picks the base URL, so the same paths are
 * served by the backend, the category servers and the violation report server.
 */
public interface ApiService {

    @POST("getvalidphoneno")
    Call<ValidPhonenoResponse> getvalidphoneno(@Body HashMap map);

    @GET("getCategoriesByEstateId")
    Call<CategoriesModel> getCategoriesByEstateId(@Query("estate_id") String estateId);

    @POST("reportViolation")
    Call<ViolationReportModel> reportViolation(@Body ViolationRequest violationRequest);
}

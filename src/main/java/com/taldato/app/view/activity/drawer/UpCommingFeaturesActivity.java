/*
 * Lists the upcoming features for the logged-in user and offers a way to suggest one. onCreate
 * binds the views, sets up the list layout, reads the stored login response and calls
 * getUpcomingFeatures. That method sends the user id straight through RestClient and fills the
 * list from the reply. The suggest control opens the Zendesk request screen, and the back control
 * finishes the activity.
 */
package com.taldato.app.view.activity.drawer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterfeaturesList;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.upcommingfeatures.UpcomingFeatureListResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.zendesk.sdk.requests.RequestActivity;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpCommingFeaturesActivity extends AppCompatActivity {

    @BindView(R.id.feature_list)
    RecyclerView feature_list;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    AdapterfeaturesList adapterfeaturesList;

    CustomLoaderDialog customLoaderDialog;
    LoginResponse userdetail;

    ViewUtils viewUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_comming_features);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Upcoming Features");
        // The layout manager is set before any adapter arrives from the network callback.
        recycleview();
        // Must be set before getUpcomingFeatures, which reads the first data entry's id.
        userdetail= new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        getUpcomingFeatures();
    }

    public void recycleview()
    {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(UpCommingFeaturesActivity.this);
        feature_list.setLayoutManager(linearLayoutManager);
    }
    @OnClick(R.id.rv_left)
    void rv_leftClick()
    {
        finish();
    }
    @OnClick(R.id.tv_suggest)
    void onSuggestSomethingClick() {
        startActivity(new Intent(this, RequestActivity.class));
    }

    void getUpcomingFeatures() {
        customLoaderDialog.show(false);
        // The only parameter is the user id. The same map is passed both to RestClient.get and to
        // the call itself.
        HashMap<String, String> param = new HashMap<>();
        param.put("userid",userdetail.getData().get(0).getId());
        RestClient.get(param).upComingFeatureList(param, new Callback<UpcomingFeatureListResponse>() {
            @Override
            public void success(UpcomingFeatureListResponse upcomingFeatureListResponse, Response response) {
                customLoaderDialog.hide();

                // A code of 10 logs the user out and 1 shows the features. Any other value, for
                // example 0, shows the server message.
                if(upcomingFeatureListResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(UpCommingFeaturesActivity.this);
                } else {
                    if(upcomingFeatureListResponse.getSuccess()==1)
                    {
                        adapterfeaturesList=new AdapterfeaturesList(UpCommingFeaturesActivity.this,upcomingFeatureListResponse.getFeatures());
                        feature_list.setAdapter(adapterfeaturesList);
                    }
                    else
                    ViewUtils.showToast(UpCommingFeaturesActivity.this,upcomingFeatureListResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                customLoaderDialog.hide();
                ViewUtils.showToast(UpCommingFeaturesActivity.this,error.getLocalizedMessage());
            }
        });



    }
}

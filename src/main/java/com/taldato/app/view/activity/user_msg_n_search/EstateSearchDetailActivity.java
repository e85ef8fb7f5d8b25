/*
 * Shows another resident's profile, with their name, email, number, unit, additional users,
 * vehicles and pets, fetched by the resident id passed in the intent. onCreate reads the stored
 * login, builds the three lists, finds views and sets up taps, and only then starts the request.
 * The success callback stores the response in userDetailResponse, and the call and message taps
 * later read it from there. Sections with empty lists are hidden. The call and message actions are
 * shown only when the viewed resident is not the logged-in user.
 */
package com.taldato.app.view.activity.user_msg_n_search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.SearchAdditionalUserAdapter;
import com.taldato.app.adapter.SearchPetAdapter;
import com.taldato.app.adapter.SearchVehiclesAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.model.user_detail.UserDetailResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EstateSearchDetailActivity  extends AppCompatActivity{

    private TextView mNameTv;
    private TextView mEmailTv;
    private TextView mNumberTv;
    private TextView mUnitIdTv;

    private RecyclerView mAdditionalUserRecyclerView;
    private RecyclerView.LayoutManager mAdditionalUserLayoutManager;
    private SearchAdditionalUserAdapter mAdditionalUserAdapter;

    private RecyclerView mVehicleRecyclerView;
    private RecyclerView.LayoutManager mVehicleLayoutManager;
    private SearchVehiclesAdapter mVehicleAdapter;

    private RecyclerView mPetsRecyclerView;
    private RecyclerView.LayoutManager mPetsLayoutManager;
    private SearchPetAdapter mPetsAdapter;

    private TextView mAdditionalUserHeaderTv;
    private TextView mPetsInfoHeaderTv;
    private TextView mVehicleInfoHeaderTv;

    private LinearLayout mAdditionalUserLl;
    private LinearLayout mVehicleInfoLl;
    private LinearLayout mPetsInformationLl;

    private LinearLayout mBackIv;

    /**
     * Holds the "residentid" extra. findViews passes it to Integer.parseInt, so a null or
     * non-numeric extra throws during onCreate.
     */
    private String othersResidentId = "";

    /**
     * Decoded from the JSON stored under "loginresponse". The code reads getData().get(0)
     * throughout, so it assumes at least one entry.
     */
    private LoginResponse currentUser = null;

    private CustomLoaderDialog loadingDialog;

    /**
     * Stays null until the network callback assigns it, whatever its success code. The call and
     * message taps depend on it being set.
     */
    UserDetailResponse userDetailResponse;

    AppCompatTextView mTitleTv;

    LinearLayout llMessage,llCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);

        loadingDialog = new CustomLoaderDialog(this);
        othersResidentId = getIntent().getStringExtra("residentid");
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        // The lists must exist before getResidentData, because the success callback calls setData
        // on their adapters.
        setRecyclerViews();
        // Views must be found before the request starts, because the callback writes straight into
        // the text views and section layouts.
        findViews();
        getResidentData();

    }

    private void findViews() {
        mNameTv = findViewById(R.id.tv_name);
        mEmailTv = findViewById(R.id.tv_email);
        mNumberTv = findViewById(R.id.tv_number);
        mUnitIdTv = findViewById(R.id.tv_unitid);
        mTitleTv = findViewById(R.id.titleTxt);
        mAdditionalUserHeaderTv = findViewById(R.id.tv_additional_user_header);
        mPetsInfoHeaderTv = findViewById(R.id.tv_pets_information_header);
        mVehicleInfoHeaderTv = findViewById(R.id.tv_vehicle_information_header);

        llCall = findViewById(R.id.ll_call);
        llMessage = findViewById(R.id.ll_message);

        mAdditionalUserLl = findViewById(R.id.ll_additional_user);
        mVehicleInfoLl = findViewById(R.id.ll_vehicle_info);
        mPetsInformationLl = findViewById(R.id.ll_pets_info);

        mBackIv = findViewById(R.id.rv_left);

        mBackIv.setOnClickListener(v -> onBackPressed());
        llCall.setOnClickListener(view -> {
            // A tap before the response arrives, or with no detail entries, throws here. The catch
            // turns that exception into a toast with its message.
            try {
                // ACTION_DIAL opens the dialer with the number filled in but places no call. The
                // number comes from ViewUtils.numberToDial, built from getIcCode and getCell of
                // the first detail entry.
                Intent callIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:"+ViewUtils.numberToDial(userDetailResponse.getUserDetails().get(0).getIcCode(),
                                userDetailResponse.getUserDetails().get(0).getCell())));
                startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
        // The ids are compared as integers, so "07" and "7" count as the same user. Viewing your
        // own profile hides both actions.
        if(Integer.parseInt(currentUser.getData().get(0).getId())!=Integer.parseInt(othersResidentId)){
            llMessage.setVisibility(View.VISIBLE);
            llCall.setVisibility(View.VISIBLE);
        }else{
            llMessage.setVisibility(View.GONE);
            llCall.setVisibility(View.GONE);
        }
        // The tap does nothing until a detail response with at least one detail entry has been stored.
        llMessage.setOnClickListener(v -> {
            if(userDetailResponse!=null && userDetailResponse.getUserDetails()!=null
                    && userDetailResponse.getUserDetails().size()>0){
                // The current user becomes the sender and the viewed resident the receiver. Their
                // role, name and surname come from the first detail entry, and the Conversation
                // travels to the chat screen under "message_list".
                Intent intent = new Intent(this,ActivityUserMessageListFirebase.class);
                Conversation conversation=new Conversation();
                conversation.setSenderId(Integer.parseInt(currentUser.getData().get(0).getId()));
                conversation.setSenderRole(currentUser.getData().get(0).getUserRole());
                conversation.setReceiverId(Integer.parseInt(othersResidentId));
                conversation.setUserRole(userDetailResponse.getUserDetails().get(0).getRole());
                conversation.setName(userDetailResponse.getUserDetails().get(0).getName());
                conversation.setSurName(userDetailResponse.getUserDetails().get(0).getSurName());
                intent.putExtra("message_list",conversation);
                startActivity(intent);
            }
        });

        if(userDetailResponse!=null){
            Intent intent = new Intent(this,ActivityUserMessageListFirebase.class);
            Conversation conversation=new Conversation();
            conversation.setSenderId(Integer.parseInt(currentUser.getData().get(0).getId()));
            conversation.setSenderRole(currentUser.getData().get(0).getUserRole());
            conversation.setReceiverId(Integer.parseInt(othersResidentId));
            conversation.setUserRole(userDetailResponse.getUserDetails().get(0).getRole());
            conversation.setName(userDetailResponse.getUserDetails().get(0).getName());
            conversation.setSurName(userDetailResponse.getUserDetails().get(0).getSurName());
            intent.putExtra("message_list",conversation);
            startActivity(intent);
        }
    }

    /**
     * The three lists are set up the same way. Their layout managers refuse scrolling in both
     * directions and nested scrolling is off, so no list scrolls on its own.
     */
    private void setRecyclerViews() {
        mAdditionalUserRecyclerView = findViewById(R.id.rv_additional_users);
        mAdditionalUserRecyclerView.setHasFixedSize(true);

        // This anonymous subclass exists only to return false from both canScroll methods.
        mAdditionalUserLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAdditionalUserRecyclerView.setLayoutManager(mAdditionalUserLayoutManager);

        mAdditionalUserAdapter = new SearchAdditionalUserAdapter(this);
        mAdditionalUserRecyclerView.setAdapter(mAdditionalUserAdapter);
        mAdditionalUserRecyclerView.setHasFixedSize(true);
        mAdditionalUserRecyclerView.setDrawingCacheEnabled(true);
        mAdditionalUserRecyclerView.setNestedScrollingEnabled(false);

        mVehicleRecyclerView = findViewById(R.id.rv_vehicles);
        mVehicleRecyclerView.setHasFixedSize(true);
        mVehicleLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mVehicleRecyclerView.setLayoutManager(mVehicleLayoutManager);
        mVehicleAdapter = new SearchVehiclesAdapter(this);
        mVehicleRecyclerView.setAdapter(mVehicleAdapter);
        mVehicleRecyclerView.setHasFixedSize(true);
        mVehicleRecyclerView.setDrawingCacheEnabled(true);
        mVehicleRecyclerView.setNestedScrollingEnabled(false);


        mPetsRecyclerView = findViewById(R.id.rv_pets);
        mPetsRecyclerView.setHasFixedSize(true);
        mPetsLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mPetsRecyclerView.setLayoutManager(mPetsLayoutManager);
        mPetsAdapter = new SearchPetAdapter(this);
        mPetsRecyclerView.setAdapter(mPetsAdapter);
        mPetsRecyclerView.setHasFixedSize(true);
        mPetsRecyclerView.setDrawingCacheEnabled(true);
        mPetsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     *
     * @desc
     *      - Used to get the other resident's details and show them on screen
     */
    private void getResidentData(){

        // When offline, a toast is shown and nothing is requested, so the sections keep their
        // layout defaults and userDetailResponse stays null.
        if(!ViewUtils.isNetworkConnected(this)){
            ViewUtils.showToast(this,getResources().getString(R.string.internet_connection_error));
        }else{

            loadingDialog.show(false);

            HashMap<String,Object> apiMap = new HashMap<String,Object>();

            // The request sends the logged-in id as "userid" and the viewed resident's id as
            // "otheruserid".
            apiMap.put("userid",currentUser.getData().get(0).getId());
            apiMap.put("otheruserid",othersResidentId);
            RestClient.get(apiMap).userCompleteDetailsNew(apiMap, new Callback<UserDetailResponse>() {
                @Override
                public void success(UserDetailResponse userDetailResponse, Response response) {
                    // The response is stored before its code is checked, so even a non-success
                    // response is what the taps later see.
                    EstateSearchDetailActivity.this.userDetailResponse = userDetailResponse;
                    // A code of 10 logs the user out and returns at once, skipping the rest of
                    // this method, including hiding the loader.
                    if(userDetailResponse.getSuccess() == 10){
                        ViewUtils.logoutFromApp(EstateSearchDetailActivity.this);
                        return;
                    }

                    // Only code 1 fills the screen. For any other code the views are left
                    // untouched and the loader is just hidden.
                    if(userDetailResponse.getSuccess() == 1){

                        // Each section follows the same rule: hide it when its list is empty,
                        // otherwise show it and hand the list to its adapter. The lists are
                        // assumed to be non-null.
                        if(userDetailResponse.getUserDetails().get(0).getAdditionalUsers().size() == 0 ){
                            mAdditionalUserLl.setVisibility(View.GONE);
                        }else{
                            mAdditionalUserLl.setVisibility(View.VISIBLE);
                            mAdditionalUserAdapter.setData(userDetailResponse.getUserDetails().get(0).getAdditionalUsers());
                        }

                        if(userDetailResponse.getUserDetails().get(0).getVehicles().size() == 0 ){
                            mVehicleInfoLl.setVisibility(View.GONE);
                        }else{
                            mVehicleInfoLl.setVisibility(View.VISIBLE);
                            mVehicleAdapter.setData(userDetailResponse.getUserDetails().get(0).getVehicles());
                        }

                        if(userDetailResponse.getUserDetails().get(0).getPetDetails().size() == 0 ){
                            mPetsInformationLl.setVisibility(View.GONE);
                        }else{
                            mPetsInformationLl.setVisibility(View.VISIBLE);
                            mPetsAdapter.setData(userDetailResponse.getUserDetails().get(0).getPetDetails());
                        }
                        // The full name joins name and surname with one space. The unit gets a "#"
                        // prefix, so property number 12 shows as "#12".
                        mNameTv.setText(userDetailResponse.getUserDetails().get(0).getName()+" "+userDetailResponse.getUserDetails().get(0).getSurName());
                        mUnitIdTv.setText("#"+userDetailResponse.getUserDetails().get(0).getPropertyNumber());
                        mEmailTv.setText(userDetailResponse.getUserDetails().get(0).getEmail());
                        mNumberTv.setText(userDetailResponse.getUserDetails().get(0).getCell());

                        // The toolbar title uses the first name only, without the surname.
                        mTitleTv.setText(userDetailResponse.getUserDetails().get(0).getName());

                    }
                    loadingDialog.hide();
                }

                @Override
                public void failure(RetrofitError error) {

                    // On a transport or HTTP failure the loader is hidden and the error text is
                    // shown. userDetailResponse is not changed.
                    loadingDialog.hide();
                    ViewUtils.showToast(EstateSearchDetailActivity.this,error.getLocalizedMessage());
                }
            });

        }
    }

}

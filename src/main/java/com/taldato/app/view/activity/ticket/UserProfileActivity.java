/*
 * Shows another resident's profile. onCreate binds the views and calls getuserlist, which prepares
 * the toolbar icon, the loader and the three lists. It also reads the resident id from the
 * launching intent and the stored login. getdetail then sends both ids to
 * UserProfilePresenterImplt, which reports back through this activity's UserProfileView callbacks.
 * onSuccess fills the name, address line, contacts and the pet, additional-user and vehicle lists
 * from the first returned user. onSuccess and onError hide the loader that getdetail showed.
 */
package com.taldato.app.view.activity.ticket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.ProfileAdditionalAdapter;
import com.taldato.app.adapter.ProfilePetAdapter;
import com.taldato.app.adapter.ProfileVehicleAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.userprofile.UserProfilePresenter;
import com.taldato.app.presenters.tickets.userprofile.UserProfilePresenterImplt;
import com.taldato.app.presenters.tickets.userprofile.UserProfileView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.userdetail.UserDetailResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class UserProfileActivity extends AppCompatActivity implements UserProfileView {

    @BindView(R.id.vehicle_info_list)
    RecyclerView vehicle_info_list;
    @BindView(R.id.aditional_user_list)
    RecyclerView aditional_user_list;
    @BindView(R.id.name)
    CustomTextView name;
    @BindView(R.id.propertyno)
    CustomTextView propertyno;
    @BindView(R.id.tv_phone)
    CustomTextView tv_phone;
    @BindView(R.id.tv_email)
    CustomTextView tv_email;
    @BindView(R.id.addition_user_title)
    CustomTextView addition_user_title;
    @BindView(R.id.pet_user_title)
    CustomTextView pet_user_title;
    @BindView(R.id.vehicle_user_title)
    CustomTextView vehicle_user_title;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.pet_info_list)
    RecyclerView pet_info_list;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * viewUtils and customLoaderDialog are created in getuserlist, so they stay null until
     * onCreate has run it.
     */
    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.option_image)
    ImageView option_image;

    ProfileVehicleAdapter profileVehicleAdapter;
    ProfilePetAdapter profilePetAdapter;
    ProfileAdditionalAdapter profileAdditionalAdapter;
    /**
     * Id of the resident being viewed. getuserlist overwrites it with the "residentid" intent
     * extra, which is null when the launching intent has no such extra.
     */
    private String othersResidentId = "";
    /**
     * Login parsed from the "loginresponse" preference JSON; its first data entry supplies the
     * requesting user's id.
     */
    LoginResponse userdetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Binding must come before getuserlist, which uses the bound option_image and lists.
        ButterKnife.bind(this);
        getuserlist();
    }

    /**
     * The layout managers are set before getdetail so that adapters assigned later in onSuccess
     * have a manager. The loader is likewise created before getdetail shows it.
     */
    public void getuserlist() {
        // The info icon is loaded into a view that is hidden here, so it does not appear on this
        // screen.
        option_image.setVisibility(View.GONE);
        option_image.setImageResource(R.drawable.black_info);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        othersResidentId = getIntent().getStringExtra("residentid");
        recycleview_list();
        recycleview_list1();
        recycleview_list2();
        // If this parse leaves userdetail null, getdetail reads the preference again.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getdetail();
    }

    /**
     * Shows the loader, then builds the request map. userid comes from the first login data entry
     * and otheruserid from the intent, and the map is passed to a new presenter. The loader stays
     * up until onSuccess or onError hides it.
     */
    public void getdetail() {
        customLoaderDialog.show(false);
        if (userdetail == null) {
            userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        }
        // A null login, or a null or empty data list, throws inside this block. The exception is
        // only printed, not reported to the user.
        try {
            HashMap<String, String> userData = new HashMap<>();
            userData.put("userid", userdetail.getData().get(0).getId());
            userData.put("otheruserid", othersResidentId);
            UserProfilePresenter userProfilePresenter = new UserProfilePresenterImplt(this);
            userProfilePresenter.userdetail(userData);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Reloads the stored login and sends the request again in every case
            try {
                userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
                HashMap<String, String> userData = new HashMap<>();
                userData.put("userid", userdetail.getData().get(0).getId());
                userData.put("otheruserid", othersResidentId);
                UserProfilePresenter userProfilePresenter = new UserProfilePresenterImplt(this);
                userProfilePresenter.userdetail(userData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Each list gets its own vertical LinearLayoutManager, since one manager cannot serve two
     * RecyclerViews. With nested scrolling off, the list moves with the enclosing NestedScrollView
     * instead of scrolling by itself.
     */
    public void recycleview_list() {
        LinearLayoutManager vertical = new LinearLayoutManager(this);
        aditional_user_list.setLayoutManager(vertical);
        aditional_user_list.setNestedScrollingEnabled(false);
    }

    public void recycleview_list1() {
        LinearLayoutManager vertical = new LinearLayoutManager(this);
        vehicle_info_list.setLayoutManager(vertical);
        vehicle_info_list.setNestedScrollingEnabled(false);
    }

    public void recycleview_list2() {
        LinearLayoutManager vertical = new LinearLayoutManager(this);
        pet_info_list.setLayoutManager(vertical);
        pet_info_list.setNestedScrollingEnabled(false);
    }


    /**
     * rv_left acts as the back control: finishing returns to the previous screen.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * involved. The number is the text onSuccess wrote, e.g. "+9 123456". If no app handles the
     * intent, startActivity throws and the message is shown in a long toast.
     */
    @OnClick(R.id.tv_phone)
    void tv_phoneClick() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Left empty; progress is shown and hidden through customLoaderDialog in getdetail, onSuccess
     * and onError.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hides the loader, then works only on the first entry of getUserDetails. A null response or
     * null detail list leaves the screen as it was.
     */
    @Override
    public void onSuccess(UserDetailResponse userDetailResponse) {
        customLoaderDialog.hide();
        if (userDetailResponse != null) {
            if (userDetailResponse.getUserDetails() != null) {
                if (userDetailResponse != null) {
                    // A success value of 0 hides the whole scroll view and toasts the server
                    // message. The fields below are still filled if any details came back.
                    if (userDetailResponse.getSuccess() == 0) {
                        scroll_view.setVisibility(View.GONE);
                        ViewUtils.showToast(UserProfileActivity.this, userDetailResponse.getMessage());
                    } else {
                        scroll_view.setVisibility(View.VISIBLE);
                    }
                }
                if (userDetailResponse.getUserDetails().size() > 0) {
                    name.setText(userDetailResponse.getUserDetails().get(0).getName() + " " + userDetailResponse.getUserDetails().get(0).getSurName());
                    // Reads as the resident type text from ViewUtils, then " at #", then the
                    // property number, e.g. "<type> at #12".
                    propertyno.setText(ViewUtils.showResidentType(userDetailResponse.getUserDetails().get(0).getResidenceType()) + " at #" + userDetailResponse.getUserDetails().get(0).getPropertyNumber());
                    tv_email.setText(userDetailResponse.getUserDetails().get(0).getEmail());

                    // A null or empty cell value leaves tv_phone unchanged.
                    if (userDetailResponse.getUserDetails().get(0).getCell() != null) {
                        String phoneno = userDetailResponse.getUserDetails().get(0).getCell();
                        if (phoneno.length() > 0) {
                            String stringno = phoneno.charAt(0) + "";
                            // A leading zero is dropped in favour of the country code
                            if (stringno.equals("0")) {
                                // Example: cell "0123456" with IcCode "9" gives "+9 123456", and
                                // cell "123456" gives the same text without any stripping.
                                String csutstring = phoneno.substring(1);
                                tv_phone.setText("+" + userDetailResponse.getUserDetails().get(0).getIcCode() + " " + csutstring);
                            } else {
                                tv_phone.setText("+" + userDetailResponse.getUserDetails().get(0).getIcCode() + " " + userDetailResponse.getUserDetails().get(0).getCell());
                            }


                        }
                    }

                    // The toolbar title shows only the first name, while the name field shows
                    // first name and surname.
                    title.setText(userDetailResponse.getUserDetails().get(0).getName());

                    // For each of the three lists, a non-empty list gets a new adapter and an
                    // empty one hides its section title. A null list leaves the title visible and
                    // the list without an adapter.
                    if (userDetailResponse.getUserDetails().get(0).getPetDetails() != null) {
                        if (userDetailResponse.getUserDetails().get(0).getPetDetails().size() > 0) {
                            profilePetAdapter = new ProfilePetAdapter(UserProfileActivity.this, userDetailResponse.getUserDetails().get(0).getPetDetails());
                            pet_info_list.setAdapter(profilePetAdapter);
                        } else {
                            pet_user_title.setVisibility(View.GONE);
                        }
                    }
                    if (userDetailResponse.getUserDetails().get(0).getAdditionalUsers() != null) {
                        if (userDetailResponse.getUserDetails().get(0).getAdditionalUsers().size() > 0) {
                            profileAdditionalAdapter = new ProfileAdditionalAdapter(UserProfileActivity.this, userDetailResponse.getUserDetails().get(0).getAdditionalUsers());
                            aditional_user_list.setAdapter(profileAdditionalAdapter);
                        } else {
                            addition_user_title.setVisibility(View.GONE);
                        }
                    }
                    if (userDetailResponse.getUserDetails().get(0).getVehicles() != null) {
                        if (userDetailResponse.getUserDetails().get(0).getVehicles().size() > 0) {
                            profileVehicleAdapter = new ProfileVehicleAdapter(UserProfileActivity.this, userDetailResponse.getUserDetails().get(0).getVehicles());
                            vehicle_info_list.setAdapter(profileVehicleAdapter);
                        } else {
                            vehicle_user_title.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }

    /**
     * Hides the loader and leaves the views as they are.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
    }
}

/*
 * Shows the additional users attached to the signed-in account and lets them be added, edited,
 * deleted or sent a fresh OTP. getuserlist reads the stored login from Prefs and asks
 * GetAddUserPresenter for the list. The overloaded onSuccess callbacks then redraw the list,
 * handle add results, and handle the PostResponse that delete and OTP requests share, which the
 * sendotp flag tells apart. The add/edit dialog gets its country code from CountryCodeActivity
 * through an EventBus CountryList event. Its photo comes from the camera or gallery and is
 * rotated, JPEG-compressed and uploaded at once; the returned file name is kept in imagePath and
 * sent with the add or update. A successful delete posts a sticky REFRESH_USER_COUNT event that
 * this activity also receives, so the list reloads without the loader.
 */
package com.taldato.app.view.activity.drawer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterAdditionalUser;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.additionaluser.OnUserDeleteClick;
import com.taldato.app.interfaces.additionaluser.OnUserEditClick;
import com.taldato.app.interfaces.additionaluser.OnUserResendOTPclick;
import com.taldato.app.model.AddUserJson;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.UpdateUserJson;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.additionaluser.adduser.AddUserPresenter;
import com.taldato.app.presenters.additionaluser.adduser.AddUserPresenterImplt;
import com.taldato.app.presenters.additionaluser.adduser.AddUserView;
import com.taldato.app.presenters.additionaluser.deleteuser.DeleteUserPresenterImplt;
import com.taldato.app.presenters.additionaluser.deleteuser.DeleteUserView;
import com.taldato.app.presenters.additionaluser.edituser.EditUserPresenter;
import com.taldato.app.presenters.additionaluser.edituser.EditUserPresenterImplt;
import com.taldato.app.presenters.additionaluser.edituser.EditUserview;
import com.taldato.app.presenters.additionaluser.getuserlist.GetAddUserPresenter;
import com.taldato.app.presenters.additionaluser.getuserlist.GetAddUserPresenterImplt;
import com.taldato.app.presenters.additionaluser.getuserlist.GetAddUserView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;
import com.taldato.app.response.additionaluser.AdditionalUserListResponse;
import com.taldato.app.response.additionaluser.AdditionaluserList;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.ServiceGenerator;
import com.taldato.app.webapi.WebApi;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements four presenter view interfaces and three adapter click interfaces, so every network
 * result and every row action comes back to this one instance through the methods below.
 */
public class AdditionalUserActivity extends AppCompatActivity implements GetAddUserView, OnUserResendOTPclick, OnUserEditClick, OnUserDeleteClick, AddUserView, EditUserview, DeleteUserView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.vehicle_info_list)
    RecyclerView vehicle_info_list;
    @BindView(R.id.count_veh)
    RelativeLayout count_veh;
    @BindView(R.id.tv_vehicle_count)
    CustomTextView tv_vehicle_count;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.nouser_content)
    CustomTextView nouser_content;
    /**
     * Rebuilt each time the add/edit form opens; a successful add dismisses it.
     */
    Dialog editInfoDialog;
    /**
     * Last list response; a successful delete removes the row at deletedposition from its list.
     */
    AdditionalUserListResponse additionalUserListResponse;
    /**
     * Row index recorded when a delete is confirmed and used once the delete response arrives.
     */
    int deletedposition;
    CustomLoaderDialog customLoaderDialog;
    AdapterAdditionalUser adapterAdditionalUser;
    /**
     * Points at the photo view of the most recently built dialog; the image callbacks and the
     * upload write into it.
     */
    CircleImageView mUserPhotoIv;
    /**
     * JPEG bytes of the most recently picked or captured photo, sent by uploadImage.
     */
    private byte[] byteImage;
    GetAddUserPresenter getAddUserPresenter;
    AddUserPresenter addUserPresenter;
    EditUserPresenter editUserPresenter;
    LoginResponse userdetail;
    RulesPdfResponse rulesPdfResponse;
    /**
     * Country code label of the latest dialog, updated by the CountryList event handler.
     */
    CustomTextView mCountryCode;
    /**
     * Upload spinner inside the latest dialog; uploadImage relies on it having been set by
     * showAdduserDialog.
     */
    ProgressBar progressBar;
    ViewUtils viewUtils;
    /**
     * The add form resets them to +27 and no image; edit overwrites the country codes and
     * imagePath from the selected row.
     */
    String icCode = "ZA", countrycode = "27", imagePath = "";
    /**
     * show_loader turns true after the first REFRESH_USER_COUNT event and stays true, so later
     * reloads run without the loader dialog; sendotp marks the pending PostResponse as an OTP
     * reply rather than a delete reply.
     */
    boolean show_loader = false, sendotp;
    int isNewImage = 2;
    /**
     * Keeps the last tooltip file name found by open_tool across calls.
     */
    String tooltip = "";

    /**
     * Copy of the latest non-empty list; the edit dialog reads rows from it by adapter position.
     */
    private final ArrayList<AdditionaluserList> additionaluserList = new ArrayList<>();
    String additionalUserEmail = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // Initialization of  value in appbar
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and binding must happen before
        // getuserlist touches the bound views.
        setContentView(R.layout.activity_additional_user);
        ButterKnife.bind(this);
        getuserlist();
    }

    /**
     * Runs on every refresh, not only from onCreate. Each call re-binds Prefs, builds the loader
     * dialog once and re-reads login and tooltip data from preferences. With no stored login data,
     * nothing is requested and no loader is shown. The first data entry is taken as the signed-in
     * user.
     */
    public void getuserlist() {
        // in appbar set additional user details also get user info from api
        new Prefs.Builder().setContext(this).build();
        // The toolbar info icon opens the tooltip document through open_tool.
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Additional Users");
        // Only one loader dialog is created, because this method runs again on every refresh.
        if (customLoaderDialog == null) {
            customLoaderDialog = new CustomLoaderDialog(this);
        }

        recycleview_list();
        // Both stored values are JSON strings; an empty or missing entry parses to null, which the
        // guards below handle.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (userdetail != null && userdetail.getData() != null) {
            if (!show_loader) {
                customLoaderDialog.show(false);
            }
            getAddUserPresenter = new GetAddUserPresenterImplt(this);
            // The signed-in user's id is converted to a string by concatenation before being sent.
            getAddUserPresenter.getAdditionaluser("" + userdetail.getData().get(0).getId());
        }
    }

    @OnClick(R.id.tv_vehicle)
    void tv_vehicleClick() {
        //opens add additional user details page
        showAdduserDialog(-1);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        // The back control only closes this screen.
        finish();
    }

    public void recycleview_list() {
        //set recycle view  list  vertically
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        vehicle_info_list.setLayoutManager(linearLayoutManager);
    }


    /**
     * position -1 opens an empty add form; any other value fills the form from that row of
     * additionaluserList and turns the action into an update.
     */
    private void showAdduserDialog(final int position) {
        //set in dialog  view additional user add new user
        editInfoDialog = new Dialog(this);
        editInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editInfoDialog.setCancelable(true);
        editInfoDialog.setContentView(R.layout.add_additional_user_popup);
        // The dialog is stretched to the full screen width while its height follows the content.
        editInfoDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//Controlling width and height.
        EditText nameEt = (EditText) editInfoDialog.findViewById(R.id.et_name);
        EditText surnameEt = (EditText) editInfoDialog.findViewById(R.id.et_surname);
        EditText emailEt = (EditText) editInfoDialog.findViewById(R.id.et_email);
        EditText phoneEt = (EditText) editInfoDialog.findViewById(R.id.et_phone);
        CustomTextView changeImage = editInfoDialog.findViewById(R.id.changeimage);
        mCountryCode = editInfoDialog.findViewById(R.id.et_country_code);
        mUserPhotoIv = editInfoDialog.findViewById(R.id.iv_user_photo);
        ImageView closeIcon = (ImageView) editInfoDialog.findViewById(R.id.iv_close);
        TextView headingTv = editInfoDialog.findViewById(R.id.tv_heading);
        TextView actionTv = editInfoDialog.findViewById(R.id.tv_addition_user_action);
        progressBar = editInfoDialog.findViewById(R.id.progress);
        changeImage.setOnClickListener(v -> selectImage());
        // The chosen country is not returned as an activity result; it arrives later as a
        // CountryList event handled in onEventMainThread.
        mCountryCode.setOnClickListener(v -> startActivity(new Intent(AdditionalUserActivity.this, CountryCodeActivity.class)));
        if (position != -1) {
            //fill the form with the selected user's info
            nameEt.setText(additionaluserList.get(position).getName());
            surnameEt.setText(additionaluserList.get(position).getSurName());
            // The stored code is shown with a leading plus, for example 27 becomes +27, and the
            // two-letter code is derived from it by ViewUtils.getICCode.
            mCountryCode.setText("+" + additionaluserList.get(position).getIcCode());
            countrycode = additionaluserList.get(position).getIcCode();
            icCode = ViewUtils.getICCode(additionaluserList.get(position).getIcCode(), AdditionalUserActivity.this);

            emailEt.setText(additionaluserList.get(position).getEmail());
            phoneEt.setText(additionaluserList.get(position).getCell());
            countrycode = additionaluserList.get(position).getIcCode();
            icCode = ViewUtils.getICCode(additionaluserList.get(position).getIcCode(), AdditionalUserActivity.this);

            // The existing image name is kept so an update without a new photo resends the same
            // image.
            imagePath = additionaluserList.get(position).getImage();
            // The row's image file name is appended to the uploads base URL and loaded by Glide.
            Glide.with(this).load("https://app.example/public/uploads/" + additionaluserList.get(position).getImage()).into(mUserPhotoIv);
            progressBar.setVisibility(View.INVISIBLE);
            headingTv.setText("Edit Additional User");
            actionTv.setText("Update User");
        } else {
            // empty form for a new user
            icCode = "ZA";
            countrycode = "27";
            imagePath = "";
            headingTv.setText("Add Additional User");
            actionTv.setText("Add User");
            progressBar.setVisibility(View.GONE);
            // A new user starts with the placeholder image until a photo is uploaded.
            mUserPhotoIv.setBackgroundResource(R.drawable.pet_no_image);
        }
        RelativeLayout relativeLayout = editInfoDialog.findViewById(R.id.rl_additional_user_action);
        relativeLayout.setOnClickListener(v -> {

            additionalUserEmail = emailEt.getText().toString().replaceAll(" ", "");

            // Checks run in order name, surname, email present, email format, phone, and the first
            // failure shows its toast and stops.
            if (nameEt.getText().toString().trim().length() > 0) {
                if (surnameEt.getText().toString().trim().length() > 0) {
                    if (additionalUserEmail.trim().length() != 0) {
                        if (Patterns.EMAIL_ADDRESS.matcher(additionalUserEmail).matches()) {
                            if (phoneEt.getText().toString().length() != 0) {
                                //declare to set info for addd additional user add user parameter and call api
                                if (position == -1) {
                                    AddUserJson addUserJson = new AddUserJson();
                                    if (userdetail != null && userdetail.getData() != null) {
                                        addUserJson.setUserid("" + userdetail.getData().get(0).getId());
                                    }
                                    addUserJson.setName(nameEt.getText().toString().trim());
                                    addUserJson.setSur_name(surnameEt.getText().toString().trim());
                                    addUserJson.setEmail(additionalUserEmail);
                                    addUserJson.setPhone(phoneEt.getText().toString().trim());
                                    addUserJson.setPhoneNo(phoneEt.getText().toString().trim());
                                    addUserJson.setIc_code(icCode);
                                    addUserJson.setCountrycode(countrycode);
                                    addUserJson.setEstate_id("" + userdetail.getData().get(0).getEstateId());
                                    addUserJson.setProperty_id("" + userdetail.getData().get(0).getPropertyId());
                                    // imagePath holds whatever the last finished upload returned,
                                    // or an empty string if nothing was uploaded.
                                    addUserJson.setImage(imagePath);
                                    adduser(addUserJson);

                                } else {
                                    //declare to  update info  update user   parameter and call api
                                    UpdateUserJson updateUserJson = new UpdateUserJson();
                                    if (userdetail != null && userdetail.getData() != null) {
                                        updateUserJson.setUserid("" + userdetail.getData().get(0).getId());
                                    }
                                    updateUserJson.setName(nameEt.getText().toString().trim());
                                    updateUserJson.setSur_name(surnameEt.getText().toString().trim());
                                    updateUserJson.setEmail(additionalUserEmail);
                                    updateUserJson.setPhone(phoneEt.getText().toString().trim());
                                    updateUserJson.setPhoneNo(phoneEt.getText().toString().trim());
                                    updateUserJson.setIc_code(icCode);
                                    updateUserJson.setCountrycode(countrycode);
                                    updateUserJson.setEstate_id("" + userdetail.getData().get(0).getEstateId());
                                    updateUserJson.setProperty_id("" + userdetail.getData().get(0).getPropertyId());
                                    updateUserJson.setImage(imagePath);
                                    // The update is tied to the edited row through that row's id.
                                    updateUserJson.setAdditionalUserid("" + additionaluserList.get(position).getId());
                                    edituser(updateUserJson);
                                }
                            } else {
                                ViewUtils.showToast(AdditionalUserActivity.this, "Please enter phone number");
                                phoneEt.requestFocus();
                            }
                        } else {
                            ViewUtils.showToast(AdditionalUserActivity.this, getString(R.string.enter_valid_email));
                        }
                    } else {
                        ViewUtils.showToast(AdditionalUserActivity.this, getString(R.string.enter_email));
                    }
                } else {
                    ViewUtils.showToast(AdditionalUserActivity.this, getString(R.string.enter_surname));
                }
            } else {
                ViewUtils.showToast(AdditionalUserActivity.this, getString(R.string.enter_name));
            }
        });

        closeIcon.setOnClickListener(v -> {
            editInfoDialog.dismiss();
            // Closing the form also asks the window to keep the soft keyboard hidden.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });

        editInfoDialog.show();

    }

    /**
     * The loader stays up until onSuccess or onError hides it.
     */
    public void adduser(AddUserJson addUserJson) {
        customLoaderDialog.show(false);
        addUserPresenter = new AddUserPresenterImplt(this);
        addUserPresenter.adduser(addUserJson);
    }

    public void edituser(UpdateUserJson updateUserJson) {
        customLoaderDialog.show(false);
        editUserPresenter = new EditUserPresenterImplt(this);
        editUserPresenter.edituser(updateUserJson);
    }

    @Override

    public void onSuccess(AdditionalUserListResponse additionalUserListResponse) {
        // The list callback always hides the loader, even when the response is null.
        customLoaderDialog.hide();
        this.additionalUserListResponse = additionalUserListResponse;
        if (additionalUserListResponse != null) {
            // A success code of 10 logs the user out and skips every other step.
            if (additionalUserListResponse.getSuccess() == 10) {
                ViewUtils.logoutFromApp(AdditionalUserActivity.this);
                return;
            }
            if (additionalUserListResponse.getSuccess() == 1) {


                if (additionalUserListResponse.getAdditionaluserList() != null) {
                    if (additionalUserListResponse.getAdditionaluserList().size() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                        nouser_content.setVisibility(View.GONE);
                        vehicle_info_list.setVisibility(View.VISIBLE);
                        count_veh.setVisibility(View.VISIBLE);
                        // A new adapter is built from the response list on every successful load,
                        // with this activity as the target of the resend, edit and delete
                        // callbacks.
                        adapterAdditionalUser = new AdapterAdditionalUser(AdditionalUserActivity.this, additionalUserListResponse.getAdditionaluserList(), this, AdditionalUserActivity.this, AdditionalUserActivity.this);
                        vehicle_info_list.setAdapter(adapterAdditionalUser);
                        // The local copy is refreshed so edit positions match the rows now shown.
                        additionaluserList.clear();
                        additionaluserList.addAll(additionalUserListResponse.getAdditionaluserList());
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        nouser_content.setVisibility(View.VISIBLE);
                        vehicle_info_list.setVisibility(View.GONE);
                        count_veh.setVisibility(View.GONE);
                    }
                    // The count is shown for empty and non-empty lists alike, for example "3" for
                    // three users and "0" for none.
                    tv_vehicle_count.setText("" + additionalUserListResponse.getAdditionaluserList().size());
                }
            }
        }
    }

    @Override
    public void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse) {
        customLoaderDialog.hide();
        // Code 10 logs out; the other branches read the response without a null check.
        if (addAdditionalUserResponse != null && addAdditionalUserResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(AdditionalUserActivity.this);
            return;
        }
        // On success the list is reloaded and the form closed; otherwise the server message is
        // shown and the form stays open for correction.
        if (addAdditionalUserResponse.getSuccess() == 1) {
            getuserlist();
            editInfoDialog.dismiss();

        } else {
            ViewUtils.showToast(AdditionalUserActivity.this, addAdditionalUserResponse.getMessage());

        }
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Delete and resend-OTP requests both come back here.
        customLoaderDialog.hide();

        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(AdditionalUserActivity.this);
                return;
            } else if (sendotp) {
                ViewUtils.showToast(AdditionalUserActivity.this, postResponse.getMessage());
                sendotp = false;
            } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                // The row is removed by index from the response list, then the adapter is told to
                // redraw.
                additionalUserListResponse.getAdditionaluserList().remove(deletedposition);
                // This activity is subscribed too, so the sticky event also triggers a silent
                // reload through onEventMainThread(MessageEvent).
                EventBus.getDefault().postSticky(new MessageEvent("REFRESH_USER_COUNT"));

                if (additionalUserListResponse.getAdditionaluserList().size() > 0) {
                    ll_no_data.setVisibility(View.GONE);
                    nouser_content.setVisibility(View.GONE);
                    vehicle_info_list.setVisibility(View.VISIBLE);
                    count_veh.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    nouser_content.setVisibility(View.VISIBLE);
                    vehicle_info_list.setVisibility(View.GONE);
                    count_veh.setVisibility(View.GONE);
                }
                adapterAdditionalUser.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        // Clearing the flag stops a later delete reply from being taken for an OTP reply.
        sendotp = false;
    }

    @Override
    public void userdelete(int postion, String Id) {
        delete(postion, Id);
    }

    public void delete(final int postion, final String Id) {
        //set delete action in dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("");
        alertDialog.setMessage("Are you sure?");
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            // A null Id sends nothing; the position is recorded only for a non-empty Id.
            if (Id != null) {
                if (!Id.equalsIgnoreCase("")) {
                    deletedposition = postion;
                }
                // The delete request sends the signed-in user's id under "userid" and the row id
                // under "additional_userid".
                HashMap map = new HashMap();
                if (userdetail != null && userdetail.getData() != null) {
                    map.put("userid", userdetail.getData().get(0).getId());
                }
                map.put("additional_userid", Id);
                deleteuser(map);
            }

        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    public void deleteuser(HashMap map) {
        customLoaderDialog.show(false);
        // The reply is delivered to onSuccess(PostResponse) with sendotp false.
        new DeleteUserPresenterImplt(this).deleteuser(map);
    }

    @Override
    public void useredit(int postion, String Id) {
        //declare to perform edit action
        if (Id != null) {
            if (!Id.equalsIgnoreCase("")) {
                showAdduserDialog(postion);
            }
        }
    }

    public void resendOtp(String Id, String countrycode, String phoneno) {
        //for resend otp and call api
        sendotp = true;
        HashMap hashMap = new HashMap();
        hashMap.put("additionalUserid", Id);
        if (userdetail != null && userdetail.getData() != null) {
            hashMap.put("userid", userdetail.getData().get(0).getId());
        }
        hashMap.put("phoneNo", phoneno);
        hashMap.put("countrycode", countrycode);
        customLoaderDialog.show(false);
        // The OTP request goes through the delete presenter and returns through the same
        // PostResponse callback.
        new DeleteUserPresenterImplt(this).sendotp_pinuser(hashMap);
    }


    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    private void selectImage() {
        // let the user take a photo or pick one from the gallery
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AdditionalUserActivity.this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {
            // Choices are matched by text against string resources, so the literals in options
            // must equal those resources' values.
            if (options[item].equals(getString(R.string.take_pic))) {

                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // When every permission is granted the camera opens; when any is
                                // permanently denied an alert is shown; any other denial does
                                // nothing.
                                if (report.areAllPermissionsGranted()) {

                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // imageCapture is registered as a field initializer, so
                                    // registration happens before the activity starts, which
                                    // registerForActivityResult requires.
                                    imageCapture.launch(ImagePicker.Companion.with(AdditionalUserActivity.this)
                                            .cameraOnly()
                                            .createIntent());
                                } else if (report.isAnyPermissionPermanentlyDenied()) {
                                    // Camera permission is permanently denied
                                    ViewUtils.permissionCompulsoryAlert(AdditionalUserActivity.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues to the system permission prompt without showing a
                                // custom rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else if (options[item].equals(getString(R.string.choose_photo))) {
                // Android 10 and later use the system photo picker, which needs no storage
                // permission; older versions ask for storage access and then use ACTION_PICK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(this)
                            .withPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {

                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {

                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 2 is handled by the gallery branch of
                                    // onActivityResult.
                                    startActivityForResult(pickPhoto, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        // Storage permission is permanently denied
                                        ViewUtils.permissionCompulsoryAlert(AdditionalUserActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                                    token.continuePermissionRequest();
                                }
                            }).check();
                }


            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Used for camera results, where ImagePicker supplies the file path for the EXIF lookup; the
     * preview is filled only after the upload returns.
     */
    public void compressImage(Bitmap bitmapImage, Intent uri) {
        //compresed the image and call image upload function
        Matrix matrix = new Matrix();
        int orientation = getImageOrientation(ImagePicker.Companion.getFilePath(uri));
        matrix.postRotate(orientation);
        // A 90 degree turn swaps the sides, so a 4000x3000 bitmap becomes 3000x4000; with 0 the
        // copy keeps its size.
        bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 50 keeps the upload smaller than the camera-thumbnail path, which uses 90.
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();

        uploadImage();

    }

    /**
     * Returns true only when both storage and camera permissions are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //perform action on onactivity result for image camera and gallery
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // This branch reads the small bitmap in the "data" extra, shows it at once and
                    // compresses it at quality 90 without any EXIF rotation.
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    mUserPhotoIv.setImageBitmap(bm);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    byteImage = stream.toByteArray();
                    uploadImage();

                }
                break;

            case 2:
                // Gallery results from the pre-Android 10 ACTION_PICK flow.
                if (resultCode == RESULT_OK && data != null) {
                    try {

                        InputStream imageStream = getContentResolver().openInputStream(data.getData());
                        Bitmap bm = BitmapFactory.decodeStream(imageStream);

                        if (imageStream != null) {
                            imageStream.close();
                        }
                        // data.getData() is a Uri, so this calls the Uri overload, which finds the
                        // EXIF path through the media store.
                        compressImage(bm, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    //photopicker contract to register for activity result
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        // Runs when the system photo picker returns; a null uri means nothing was chosen and only
        // a log line is written.
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            try {
                InputStream imageStream = getContentResolver().openInputStream(uri);
                Bitmap bm = BitmapFactory.decodeStream(imageStream);

                if (imageStream != null) {
                    imageStream.close();
                }
                // Reading, decoding or rotating failures are caught and logged, and nothing is
                // uploaded.
                compressImage(bm, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });

    // activity contract for activity result
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Camera results from ImagePicker; a cancelled capture or missing data leaves the current
        // photo unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // There are no request codes
            Uri imageUri;
            if (result.getData() != null) {
                imageUri = result.getData().getData();
                Log.e("TAG", "URI : " + imageUri);
                Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
                try {

                    InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    Bitmap bm = BitmapFactory.decodeStream(imageStream);

                    if (imageStream != null) {
                        imageStream.close();
                    }
                    // Passing the Intent selects the overload that asks ImagePicker for the file
                    // path.
                    compressImage(bm, result.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });


    /**
     * Unlike the Intent overload, this one shows the rotated bitmap in the dialog before uploading
     * it.
     */
    public void compressImage(Bitmap bitmapImage, Uri uri) {

        Matrix matrix = new Matrix();
        // A null path from getRealPathFromURI makes getImageOrientation return 0, so the image is
        // not rotated.
        int orientation = getImageOrientation(getRealPathFromURI(uri));
        matrix.postRotate(orientation);
        bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        mUserPhotoIv.setImageBitmap(bitmapImage);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }


    /**
     * Returns 90, 180 or 270 only for the matching EXIF rotations. A normal orientation, a flipped
     * or transposed one, a missing tag, a null path, or an IOException all give 0.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        if (imagePath == null) {
            return rotate;
        }
        try {

            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Returns the DATA column of the first row, or null when there is no such column or row. The
     * cursor is closed in finally.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void uploadImage() {
        // call web service for api  for the upload  image for additional user
        progressBar.setVisibility(View.VISIBLE);
        customLoaderDialog.show(false);


        // Without a connection nothing is sent and ViewUtils shows its no-internet dialog.
        if (!viewUtils.IsInternetOn()) {
            customLoaderDialog.hide();
            progressBar.setVisibility(View.GONE);
            viewUtils.DialogInternet(0);
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), byteImage);
            // The JPEG bytes are sent as a multipart part named "image".
            MultipartBody.Part partImage = MultipartBody.Part.createFormData("image", ".png", requestBody);


            WebApi webApi = ServiceGenerator.createService(WebApi.class, this);
            Call<JsonElement> someDataCall = webApi.uploadPhoto(partImage);

            someDataCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        customLoaderDialog.hide();
                        progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            JsonObject object = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + object);
                            // Only success 1 updates imagePath and the preview; other codes just
                            // hide the loaders, and a missing field throws into the catch below.
                            if (object.get("success").getAsInt() == 1) {
                                // This file name is what the next add or update sends as the
                                // user's image.
                                imagePath = object.get("uploadedimage").getAsString();
                                Glide.with(AdditionalUserActivity.this).load("https://app.example/public/uploads/" + imagePath).into(mUserPhotoIv);
                            }

                        } else {
                            ViewUtils.showToast(AdditionalUserActivity.this, "Something went wrong please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        customLoaderDialog.hide();
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    customLoaderDialog.hide();
                    progressBar.setVisibility(View.GONE);
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }

    @Override
    public void resendOTP(int postion, String Id, String countrycode, String phoneno) {
        //for resend otp call
        if (Id != null) {
            if (!Id.equalsIgnoreCase("")) {
                resendOtp(Id, countrycode, phoneno);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart until here, so events still arrive while another screen
        // covers this one, such as the country picker.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList event) {
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
        mCountryCode.setText("+" + event.getCodeTelePhone());
        // Both codes are sent with the next add or update, overriding the defaults or the edited
        // row's values.
        icCode = event.getIc_code();
        countrycode = event.getCodeTelePhone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.equalsIgnoreCase("REFRESH_USER_COUNT")) {
            // The refresh after a delete runs silently, and stays silent for all later reloads.
            show_loader = true;
            getuserlist();
        }
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        //Info  button in the toolbar to open toolpdf
        open_tool();
    }

    public void open_tool() {
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (int j = 0; j < rulesPdfResponse.getData().size(); j++) {
                // The loop does not stop at a match, so the last entry whose feature is
                // "Additional Users" wins.
                if (rulesPdfResponse.getData().get(j).getFeature().equalsIgnoreCase("Additional Users")) {
                    tooltip = rulesPdfResponse.getData().get(j).getFileName();
                }
            }
        }
        if (tooltip != null) {
            // With no matching entry, tooltip keeps its previous value; an empty one shows a
            // message instead of opening a viewer.
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(AdditionalUserActivity.this, getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(this, WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                // The document URL and the bucket extra are both built from the tooltips base URL
                // and the file name.
                intent.putExtra("docURL", "https://app.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://app.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }
}

/*
 * Runs a form for adding or editing a pet, with name, breed, photo, gender, sterilized and
 * identification fields. Login data from preferences and optional intent extras fill the fields,
 * and the radio-group listeners keep three string flags in step with the buttons. A chosen photo
 * is rotated from its EXIF tag, JPEG-compressed and uploaded first, and the server's stored file
 * name lands in imagePath. The add button checks the form, then sends it by a direct callback
 * update, the update presenter, or the add presenter. The presenter results hide the loader, show
 * the server message and close the screen on code "1", or log out on code "10".
 */
package com.taldato.app.view.activity.pet;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.AddPetJson;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.Petsdetail;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.pets.addpet.AddPetPresenter;
import com.taldato.app.presenters.pets.addpet.AddPetPresenterImplt;
import com.taldato.app.presenters.pets.addpet.AddPetView;
import com.taldato.app.presenters.pets.updatepet.UpdatePetPresenter;
import com.taldato.app.presenters.pets.updatepet.UpdatePetPresenterImplt;
import com.taldato.app.presenters.pets.updatepet.UpdatePetView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pets.PetDetail;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.webapi.RestClient;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the view for the add, update and notification presenters, each of which is built with
 * this activity as its argument.
 */
public class AddPetActivity extends AppCompatActivity implements AddPetView, UpdatePetView, NotificationView {
    @BindView(R.id.add)
    CustomTextView add;
    @BindView(R.id.tv_pet_breed)
    EditText tv_pet_breed;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.civ_pet_image)
    CircleImageView civ_pet_image;
    @BindView(R.id.identification_yes)
    RadioButton identification_yes;
    @BindView(R.id.identification_no)
    RadioButton identification_no;
    @BindView(R.id.identification)
    RadioGroup identification;
    @BindView(R.id.gendergroup)
    RadioGroup gendergroup;
    @BindView(R.id.neutered)
    RadioGroup neutered;

    @BindView(R.id.check_terms)
    RadioButton check_terms;
    @BindView(R.id.group_terms)
    RadioGroup group_terms;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_pet_info_add_image)
    LinearLayout ll_pet_info_add_image;
    /**
     * Holds the server-side file name of the pet photo, not a local path. It is filled by a
     * finished upload or by loaded pet data, and while it is empty the add button refuses to
     * submit.
     */
    String imagePath = "";
    /**
     * Gender flag sent to the server: "1" for male and "0" for female. It starts at "1", so an
     * untouched form submits male unless loaded data or the gender group changes it.
     */
    String setgender = "1";
    /**
     * Sterilized flag: "1" when the yes button is checked and "0" otherwise, kept as a string like
     * the gender flag.
     */
    String setneutred = "1";
    /**
     * Unlike the other two flags, identification is sent as the words "Yes" or "No" rather than
     * "1" or "0".
     */
    String hasIdentification = "Yes";
    String residentId = "";
    /**
     * Parsed from the stored login JSON; the first entry of its data list supplies the user id
     * sent with every add or update.
     */
    LoginResponse userdetail;
    AddPetPresenter addPetPresenter;
    /**
     * Set from the "updatepet" extra; when true, submitting goes through updatePet and ignores the
     * isEdit route.
     */
    boolean updatepet;
    /**
     * Request detail passed in by the caller; updatePet reads the pet id from its first entry.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    private boolean isEdit;
    private PetDetail petData;
    private String type = "";
    UpdatePetPresenter updatePetPresenter;
    private CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    /**
     * Latest compressed JPEG bytes waiting for upload; every new pick or capture overwrites it
     * before uploadImage sends it.
     */
    private byte[] byteImage;
    NotificationPresenter notificationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pet);
        // Binding has to come before getdata, because getdata writes to the bound views straight
        // away.
        ButterKnife.bind(this);

        getdata();

    }

    //region Constant Value
    public void getdata() {
        // Prefs is built here so that the Prefs.getString call a few lines below has a context to
        // read from.
        new Prefs.Builder()
                .setContext(this)
                .build();
        viewUtils = new ViewUtils(this);
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils.statusbarColor();

        title.setText("Add Pet Information");

        // Listeners are attached before the loaders call setChecked, so loaded values also pass
        // through them; they set the same flag values the loaders set, so nothing conflicts.
        setRadiobuttonId();
        String data = Prefs.getString("loginresponse", "");

        // If nothing is stored under "loginresponse" this can leave userdetail null; the add path
        // checks for that before reading the user id.
        userdetail = new Gson().fromJson(data, LoginResponse.class);

        // Runs before updatedata, so when both the "data" and "petdetailResponse" extras are
        // present, the request-detail values are the ones left in the form.
        getpetdetail();
        male.setText("Male");
        female.setText("Female");
        yes.setText("Yes");
        no.setText("No");

        identification_yes.setText("Yes");
        identification_no.setText("No");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");
        male.setTypeface(typeface);
        female.setTypeface(typeface);
        yes.setTypeface(typeface);
        no.setTypeface(typeface);
        identification_yes.setTypeface(typeface);
        identification_no.setTypeface(typeface);
        check_terms.setTypeface(typeface);
        newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("petdetailResponse");

        updatedata(newGeneralDetailResponse);
    }

    /**
     * Fills the form from the first request-detail entry only; any further entries in the list are
     * ignored.
     */
    public void updatedata(NewGeneralDetailResponse newGeneralDetailResponse) {
        // Read whether or not a response was passed, so the direct-update route depends only on
        // this extra.
        updatepet = getIntent().getBooleanExtra("updatepet", false);
        if (newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails() != null) {

            add.setText("Update");
            name.setText(newGeneralDetailResponse.getRequestDetails().get(0).getPetName());
            tv_pet_breed.setText(newGeneralDetailResponse.getRequestDetails().get(0).getBreedName());
            // The stored image name is appended to the uploads base address, the same way
            // uploadImage shows a freshly uploaded photo.
            Glide.with(this).load("https://resident.app.example/public/uploads/" + newGeneralDetailResponse.getRequestDetails().get(0).getImage()).into(civ_pet_image);
            progress.setVisibility(View.GONE);
            // Seeding imagePath with the existing file name lets the user resubmit without picking
            // a new photo, since validation only checks that the name is non-empty.
            imagePath = newGeneralDetailResponse.getRequestDetails().get(0).getImage();
            // Prefixing "" turns any gender value, including null, into a string. For example, 1
            // becomes "1" and picks male, while null becomes "null" and falls to female.
            if (("" + newGeneralDetailResponse.getRequestDetails().get(0).getGender()).equals("1")) {
                setgender = "1";
                male.setChecked(true);
            } else {
                setgender = "0";
                female.setChecked(true);
            }
            // When the record has no identification value, the field keeps its default of "Yes"
            // and neither button is checked here.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getIdentifications() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getIdentifications().equalsIgnoreCase("Yes")) {
                    hasIdentification = "Yes";
                    identification_yes.setChecked(true);
                } else {
                    hasIdentification = "No";
                    identification_no.setChecked(true);
                }
            }
            // Same string trick as gender: any sterilized value other than one that prints as "1"
            // selects "no" and sets the flag to "0".
            if (("" + newGeneralDetailResponse.getRequestDetails().get(0).getSterilized()).equals("1")) {
                yes.setChecked(true);
                setneutred = "1";
            } else {
                no.setChecked(true);
                setneutred = "0";
            }
        }


    }

    /**
     * Reads the edit extras and, when editing, copies the PetDetail into the form in the same way
     * updatedata does for request details.
     */
    public void getpetdetail() {
        isEdit = getIntent().getBooleanExtra("edit", false);
        residentId = getIntent().getStringExtra("residentid");
        type = getIntent().getStringExtra("type");

        petData = (PetDetail) getIntent().getSerializableExtra("data");
        // Both the "edit" flag and the "data" object are needed; with either one missing the form
        // stays blank in add mode.
        if (isEdit && petData != null) {

            add.setText("Update");
            name.setText(petData.getPetName());
            tv_pet_breed.setText(petData.getBreedName());
            Glide.with(this).load("https://resident.app.example/public/uploads/" + petData.getImage()).into(civ_pet_image);
            progress.setVisibility(View.GONE);
            imagePath = petData.getImage();
            if (("" + petData.getGender()).equals("1")) {
                setgender = "1";
                male.setChecked(true);
            } else {
                setgender = "0";
                female.setChecked(true);
            }
            if (petData.getIdentifications() != null) {
                if (petData.getIdentifications().equalsIgnoreCase("Yes")) {
                    hasIdentification = "Yes";
                    identification_yes.setChecked(true);
                } else {
                    hasIdentification = "No";
                    identification_no.setChecked(true);
                }
            }
            if (("" + petData.getSterilized()).equals("1")) {
                yes.setChecked(true);
                setneutred = "1";
            } else {
                no.setChecked(true);
                setneutred = "0";
            }
        }
    }

    /**
     * Each listener maps the checked id to a flag. Any id other than the male, yes or
     * identification-yes button maps to "0" or "No", and that includes -1 when a group is cleared.
     */
    public void setRadiobuttonId() {

        gendergroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == male.getId()) {
                setgender = "1";
            } else {
                setgender = "0";
            }

        });

        neutered.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == yes.getId()) {
                setneutred = "1";
            } else {
                setneutred = "0";
            }

        });

        identification.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == identification_yes.getId()) {
                hasIdentification = "Yes";
            } else {
                hasIdentification = "No";
            }

        });
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        // The back control closes the screen without saving anything.
        finish();
    }
    //endregion

    //region Add Pet API
    public void setAddPetPresenter(AddPetJson addPetJson) {
        // The loader stays up until onSuccess hides it when the presenter reports back.
        loadingDialog.show(false);
        // A new presenter is built on every submit, so repeated taps start separate requests.
        addPetPresenter = new AddPetPresenterImplt(this);
        addPetPresenter.addpet(addPetJson);
    }


    /**
     * Sends an update keyed by the logged-in user id and the PetDetail's pet id, using the current
     * field values and flags. It is reached only from the edit branch of the add button.
     */
    public void setUpdatePetPresenter() {
        loadingDialog.show(false);
        updatePetPresenter = new UpdatePetPresenterImplt(this);
        updatePetPresenter.updatedpet("" + userdetail.getData().get(0).getId(), String.valueOf(petData.getPetId()), tv_pet_breed.getText().toString(),
                name.getText().toString(), setgender, imagePath, setneutred, hasIdentification, imagePath);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {


    }

    @OnClick(R.id.add)
    void tv_addpetClick() {

        // Checks run in order: image, name, breed, then terms. The first one that fails shows its
        // toast and stops the submit, so the user sees one message at a time.
        if (imagePath == null) {
            ViewUtils.showToast(this, getString(R.string.fill_pets_image));
        } else if (imagePath.length() == 0) {
            ViewUtils.showToast(this, getString(R.string.fill_pets_image));
        } else if (TextUtils.isEmpty(name.getText().toString())) {
            ViewUtils.showToast(this, getString(R.string.fill_pets_name));
        } else if (TextUtils.isEmpty(tv_pet_breed.getText().toString())) {
            ViewUtils.showToast(this, getString(R.string.fill_pets_breed));

        } else if (!check_terms.isChecked()) {
            ViewUtils.showToast(this, getString(R.string.content_terms));

        } else {


            // The add payload is built on every valid submit, but only the add-presenter branch
            // below actually uses it.
            AddPetJson addPetJson = new AddPetJson();
            // The user id is set only when login data and its list exist; otherwise the payload
            // goes out without it.
            if (userdetail != null && userdetail.getData() != null) {
                addPetJson.setUserid("" + userdetail.getData().get(0).getId());
            }

            List<Petsdetail> petsdetails = new ArrayList<>();
            Petsdetail petsdetail = new Petsdetail();
            petsdetail.setBreed(tv_pet_breed.getText().toString());
            petsdetail.setName(name.getText().toString());
            petsdetail.setGender(setgender);
            petsdetail.setImage(imagePath);
            petsdetail.setIsSerialized(setneutred);
            petsdetail.setIdentifications(hasIdentification);
            // The payload's list always holds exactly one pet, the one on this form.
            petsdetails.add(petsdetail);
            addPetJson.setPetsdetails(petsdetails);

            // The direct-update flag takes priority, so a screen opened with both "updatepet" and
            // "edit" goes through updatePet.
            if (updatepet) {
                //api call to update pet
                updatePet();
            } else {
                if (isEdit) {
                    setUpdatePetPresenter();
                } else {

                    setAddPetPresenter(addPetJson);
                }
            }
        }
    }
    //endregion

    //region Update pet API calling
    private void updatePet() {

        loadingDialog.show(false);

        HashMap petParams = new HashMap<>();
        // Raw HashMap values mix types: the ids go in as the getters return them, and the flags go
        // in as strings.
        petParams.put("userid", userdetail.getData().get(0).getId());
        petParams.put("pet_id", newGeneralDetailResponse.getRequestDetails().get(0).getPetId());
        petParams.put("breed_name", tv_pet_breed.getText().toString().trim());
        petParams.put("pet_name", name.getText().toString().trim());
        petParams.put("gender", setgender);

        petParams.put("image", imagePath);
        petParams.put("sterilized", setneutred);
        petParams.put("identifications", hasIdentification);

        RestClient.get(petParams).updatePet(petParams, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {

                loadingDialog.hide();
                // The sticky update event is posted before the response is checked, so anything
                // listening refreshes even when the server returns an error message.
                EventBus.getDefault().postSticky(new MessageEvent("update_pet_detail"));

                // A null body or a null success code only hides the loader, with no message and
                // the screen left open.
                if (postResponse != null && postResponse.getSuccess() != null) {
                    // Code "10" logs the user out, "1" shows the message and closes the screen,
                    // and any other code shows the message and keeps the form for another try.
                    if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                        ViewUtils.logoutFromApp(AddPetActivity.this);
                    } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                        ViewUtils.showToast(AddPetActivity.this, postResponse.getMessage());
                        finish();
                    } else {
                        ViewUtils.showToast(AddPetActivity.this, postResponse.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                // Network or conversion errors show the error's localized text and leave the form
                // as it was.
                ViewUtils.showToast(AddPetActivity.this, error.getLocalizedMessage());
            }
        });

    }
    //endregion

    //region Choose Image Permission
    @OnClick(R.id.civ_pet_image)
    void onClick() {
        selectImage();
    }

    /**
     * The chosen dialog item is compared with string resources to pick the branch. The camera path
     * asks for CAMERA through Dexter, and the gallery path uses the system photo picker on Android
     * 10 and later or asks for storage permission below that.
     */
    private void selectImage() {

        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_pic))) {
                Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A denial that is not permanent does nothing, so the user can tap again;
                        // a permanent denial shows the app's alert about the required permission.
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            imageCapture.launch(ImagePicker.Companion.with(AddPetActivity.this).
                                    cameraOnly().createIntent());
                        } else {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(AddPetActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets the system permission dialog appear without a
                        // separate rationale screen first.
                        token.continuePermissionRequest();
                    }
                }).check();

            } else if (items[item].equals(getString(R.string.choose_photo))) {
                // On API 29 and above the photo picker is used, and it needs no storage
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else {
                    Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Intent galleryIntent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Request code 2 matches the gallery branch in onActivityResult, which
                            // decodes and compresses the picked image.
                            startActivityForResult(galleryIntent1, 2);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(AddPetActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                }
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();


    }

    /**
     * Handles the camera result from the image picker. The full image is decoded from the returned
     * URI, and the intent is passed on so compressImage can find the picker's file and read its
     * EXIF orientation.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri fileUri = result.getData().getData();
            Log.e("TAG", "URI : " + fileUri);
            Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
            try {
                InputStream imageStream = getContentResolver().openInputStream(fileUri);
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                // The stream is closed once decoding finishes, because the bitmap no longer needs
                // it.
                if (imageStream != null) {
                    imageStream.close();
                }

                compressImage(selectedImage, result.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * The photo picker returns a null URI when the user backs out, and that case only logs.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    try {
                        InputStream imageStream = getContentResolver().openInputStream(uri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null) {
                            imageStream.close();
                        }

                        compressImage(selectedImage, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * The rotation angle comes from the EXIF tag of the image picker's file. For example, a
     * 4000x3000 photo tagged ROTATE_90 becomes a 3000x4000 bitmap. It is saved at JPEG quality 50
     * and uploaded, and this overload leaves the preview to be filled once the upload returns a
     * file name.
     */
    public void compressImage(Bitmap bit, Intent fileUri) {
        String filePath = ImagePicker.Companion.getFilePath(fileUri);
        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(filePath));
        Bitmap bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Returns true only when both storage write and camera permissions are already granted.
     */
    private boolean checkPermission() {
        int write_external_storage_result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera_result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        return write_external_storage_result == PackageManager.PERMISSION_GRANTED &&
                camera_result == PackageManager.PERMISSION_GRANTED;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {

            Bitmap bitmap = (Bitmap) data.getExtras().get("data");

            civ_pet_image.setImageBitmap(bitmap);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byteImage = baos.toByteArray();

            uploadImage();

        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {

            try {
                InputStream imageStream = getContentResolver().openInputStream(data.getData());
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null) {
                    imageStream.close();
                }

                compressImage(selectedImage, data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rotates from the file path when the content resolver can give one, and otherwise uses 0
     * degrees. This is the case for URIs with no DATA column, such as some photo-picker results.
     * The preview shows the local bitmap at once, and the upload result later replaces it.
     */
    public void compressImage(Bitmap bit, Uri fileUri) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(fileUri);
        matrix.postRotate(realPath == null ? 0 : getImageOrientation(realPath));
        Bitmap bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
        civ_pet_image.setImageBitmap(bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270 for the three rotate tags. Normal,
     * flipped, transverse or missing tags and any IOException all give 0, so the image is left
     * unrotated.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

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
     * Looks up the DATA column for a content URI. It returns null when the query gives no cursor,
     * the column is absent (index -1) or there are no rows, and the finally block closes the
     * cursor on every path.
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

    //endregion

    //region Upload Image Api
    private void uploadImage() {
        // The progress spinner on the image and the loader dialog both stay up until the request
        // ends or the offline check fails.
        progress.setVisibility(View.VISIBLE);
        loadingDialog.show(false);

        // When offline, both indicators are hidden and the app's internet dialog is shown, while
        // imagePath keeps its previous value.
        if (!viewUtils.IsInternetOn()) {
            loadingDialog.hide();
            progress.setVisibility(View.GONE);
            viewUtils.DialogInternet(0);
        } else {

            WebApi base = ServiceGenerator.createService(WebApi.class, this);
            // The compressed bytes are sent as a single multipart form field named "image".
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", ".png",
                    RequestBody.create(MediaType.parse("multipart/form-data"), byteImage));

            retrofit2.Call<JsonElement> call = base.uploadPhoto(part);
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        progress.setVisibility(View.GONE);
                        if (response.body() != null) {

                            JsonObject obj = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response" + obj);
                            // Only a success of 1 stores the returned "uploadedimage" name into
                            // imagePath. Any other value leaves the old name, so the submit check
                            // still reflects the last upload that succeeded.
                            if (obj.get("success").getAsInt() == 1) {
                                imagePath = obj.get("uploadedimage").getAsString();
                                Glide.with(AddPetActivity.this).load("https://resident.app.example/public/uploads/" + imagePath).into(civ_pet_image);
                            }
                        } else {
                            ViewUtils.showToast(AddPetActivity.this, "Something went wrong please try again later.");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        loadingDialog.hide();
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
                    // Transport failures hide both indicators and show a generic toast, and
                    // imagePath is left as it was.
                    loadingDialog.hide();
                    progress.setVisibility(View.GONE);
                    Log.e("Upload", "error : " + t.getMessage());
                    ViewUtils.showToast(AddPetActivity.this, "Something went wrong please try again later.");

                }
            });
        }
    }
    //endregion

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Result path for the add and update presenters. Code "10" logs out, while "1" posts a
        // sticky "refresh_pet_list" event, shows the message and closes the screen. Other codes
        // show the message and keep the form.
        loadingDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                EventBus.getDefault().postSticky(new MessageEvent("refresh_pet_list"));
                ViewUtils.showToast(AddPetActivity.this, postResponse.getMessage());
                finish();
            } else {
                ViewUtils.showToast(AddPetActivity.this, postResponse.getMessage());
            }
        }
    }

    public void setNotificationDialog(HashMap hasmap) {
        // Builds a notification presenter each time and passes the map to it unchanged.
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);

    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }
}

/*
 * Lets a signed-in user edit their profile. The form is filled from the login response cached in
 * preferences and checked field by field, then the current password is asked for in a dialog. The
 * edits go to the update-profile presenter as an UpdateProfileJson, with this activity passed in
 * as its UpdateProfileView. A separate photo path takes a camera shot or a gallery pick, rotates
 * it by its EXIF orientation, compresses it to JPEG bytes, uploads them and links the returned
 * file name to the user with a second request. That file name is also kept in imagePath for the
 * next profile save. Country code choices arrive as CountryList EventBus events, and on creation
 * the activity asks the server whether an email change is waiting for verification.
 */
package com.taldato.app.view.activity.drawer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.taldato.app.customview.PasswordDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.UpdateProfileJson;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.updateprofile.UpdateProfilePresenter;
import com.taldato.app.presenters.updateprofile.UpdateProfilePresenterImplt;
import com.taldato.app.presenters.updateprofile.UpdateProfileView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.fragment.home.HomeFragment;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity implements UpdateProfileView {
    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null
     * before that call and must not be touched earlier.
     */
    @BindView(R.id.namefirstletter)
    CustomTextView namefirstletter;
    @BindView(R.id.ib_update_image)
    ImageButton ib_update_image;
    @BindView(R.id.text_name)
    LinearLayout text_name;
    @BindView(R.id.tv_user_name)
    CustomTextView tv_user_name;
    @BindView(R.id.edtContact)
    EditText edtContact;
    @BindView(R.id.confirm)
    EditText confirm;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.et_country_code)
    CustomTextView et_country_code;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.surnamename)
    EditText surnamename;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Default pair of ISO-style code and dialling code, used until getdata or a CountryList event
     * replaces both; both are sent with the profile update.
     */
    String icCode = "ZA", countryCode = "27";
    ViewUtils viewUtils;
    /**
     * Server-side file name of the profile image, starting empty. getdata copies the stored name
     * and a successful upload overwrites it. Its length later decides the isimageupload flag.
     */
    String imagePath = "";

    /**
     * Parsed from the loginresponse preference. Every use reads only element 0 of getData(), so
     * that list is expected to hold at least one entry.
     */
    LoginResponse userdetail;

    UpdateProfilePresenter updateProfilePresenter;
    private CustomLoaderDialog loadingDialog;
    /**
     * JPEG bytes of the latest picked or captured image, written by compressImage or
     * onActivityResult and read only by uploadImage.
     */
    private byte[] byteImage;
    @BindView(R.id.verify_mail_layout)
    RelativeLayout verify_mail_layout;
    /**
     * Initials for the no-image avatar; as fields they keep values from earlier calls when a name
     * part is missing.
     */
    String first = "", second = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before getdata writes to them, and getdata
        // creates loadingDialog, which updateEmailStatus shows at once, so swapping the last two
        // calls would use a null dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        getdata();
        updateEmailStatus();
    }

    @SuppressLint("SetTextI18n")
    public void getdata() {
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Profile");
        loadingDialog = new CustomLoaderDialog(EditProfileActivity.this);
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                tv_user_name.setText("Change Image");
                name.setText(userdetail.getData().get(0).getName());
                surnamename.setText(userdetail.getData().get(0).getSurName());
                email.setText(userdetail.getData().get(0).getEmail());
                et_country_code.setText("+" + userdetail.getData().get(0).getIcCode());
                edtContact.setText(userdetail.getData().get(0).getCell());
                // Joins property number and estate name with one space, e.g. 12 and Parkview give
                // "12 Parkview".
                location.setText(userdetail.getData().get(0).getPropertyNumber() + " " + userdetail.getData().get(0).getEstatename());
                countryCode = userdetail.getData().get(0).getIcCode();
                // Derives the ISO-style code from the stored dialling code through ViewUtils, so
                // the pair sent on save stays consistent.
                icCode = ViewUtils.getICCode(countryCode, EditProfileActivity.this);
                imagePath = userdetail.getData().get(0).getImage();
            }
        }
        // Chooses the avatar view: a non-empty image name shows user_img and hides the initials;
        // an empty or null name does the reverse.
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                if (userdetail.getData().get(0).getImage() != null) {
                    if (!userdetail.getData().get(0).getImage().equalsIgnoreCase("")) {
                        user_img.setVisibility(View.VISIBLE);
                        text_name.setVisibility(View.GONE);
                        // The stored value is only a file name, so it is appended to a fixed
                        // uploads base path before Glide loads it into the circular view.
                        Glide.with(this).load("https://portal.example/public/uploads/" + userdetail.getData().get(0).getImage()).into(user_img);
                    } else {
                        user_img.setVisibility(View.GONE);
                        text_name.setVisibility(View.VISIBLE);
                        if (userdetail.getData().get(0).getName()!=null && userdetail.getData().get(0).getName().length()>0){
                            // Only the first character of each name part is used; e.g. "Anna" and
                            // "Berg" give "A B", and a missing surname gives "A ".
                            first = userdetail.getData().get(0).getName().substring(0, 1);
                        }
                        if (userdetail.getData().get(0).getSurName()!=null && userdetail.getData().get(0).getSurName().length()>0){
                            second = userdetail.getData().get(0).getSurName().substring(0, 1);
                        }
                        namefirstletter.setText(first + " " + second);
                    }
                } else {
                    user_img.setVisibility(View.GONE);
                    text_name.setVisibility(View.VISIBLE);
                    // This local shadows the name EditText inside the branch, and it holds the
                    // first letter or an empty string when the name is null or empty.
                    String name = userdetail.getData().get(0).getName() != null && userdetail.getData().get(0).getName().length() > 0
                            ? userdetail.getData().get(0).getName().substring(0, 1) : "";
                    String surname = userdetail.getData().get(0).getSurName() != null && userdetail.getData().get(0).getSurName().length() > 0
                            ? userdetail.getData().get(0).getSurName().substring(0, 1) : "";
                    namefirstletter.setText(name + " " + surname);
                }
            }
        }
    }

    @OnClick(R.id.next_save)
    void next_saveClick() {
        // Checks run in this order, and the first one that fails shows a toast and stops. The
        // password is optional, but once typed it needs a non-empty confirm that equals it
        // exactly, so "Abc" and "abc" do not pass.
        if (name.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.name_enter));
        } else if (surnamename.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.enter_surname));
        } else if (email.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.enter_email));
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.enter_valid_email));
        } else if (edtContact.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.enter_phoneno));
        } else if (password.getText().length() > 0) {
            if (confirm.getText().toString().equalsIgnoreCase("")) {
                ViewUtils.showToast(EditProfileActivity.this, "Please enter confirm password");
            } else if (!password.getText().toString().equals(confirm.getText().toString())) {
                ViewUtils.showToast(EditProfileActivity.this, getString(R.string.not_match));
            } else {
                // Both passing paths end here; nothing is sent to the server until the password
                // dialog is submitted.
                setpasswordpopup();
            }
        } else {
            setpasswordpopup();
        }
    }

    /**
     * Builds a PasswordDialog whose submit handler gathers the form into an UpdateProfileJson. The
     * typed current password becomes the old password and the password field becomes the new one.
     * initDialog runs before show so the dialog is set up when it appears.
     */
    public void setpasswordpopup() {
        Map<String, String> map = new HashMap<String, String>();
        PasswordDialog passwordDialog = new PasswordDialog(EditProfileActivity.this) {
            @Override
            public void onSubmitPassword(String pwd) {
                EditProfileActivity.this.hideKeyBoardFromCurrentFocus(EditProfileActivity.this);
                // Reloads the user from preferences when getdata left it null, since the ids below
                // come from it.
                if (EditProfileActivity.this.userdetail == null)
                    EditProfileActivity.this.userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
                UpdateProfileJson updateProfileJson = new UpdateProfileJson();
                // Two different ids are sent: user_id from getUserId and userid from getId.
                updateProfileJson.setUser_id(String.valueOf(EditProfileActivity.this.userdetail.getData().get(0).getUserId()));
                updateProfileJson.setUserid(String.valueOf(EditProfileActivity.this.userdetail.getData().get(0).getId()));
                // The trimmed phone number goes under two keys; the email and new password are
                // sent untrimmed.
                updateProfileJson.setPhoneNo(EditProfileActivity.this.edtContact.getText().toString().trim());
                updateProfileJson.setPhone(EditProfileActivity.this.edtContact.getText().toString().trim());
                updateProfileJson.setName(EditProfileActivity.this.name.getText().toString().trim());
                updateProfileJson.setIc_code(EditProfileActivity.this.icCode);
                updateProfileJson.setCountrycode(EditProfileActivity.this.countryCode);
                updateProfileJson.setImage(EditProfileActivity.this.imagePath);
                // A non-empty imagePath sends "1", otherwise "2"; e.g. after an upload returns a
                // file name, the next save sends "1" with that name.
                if (EditProfileActivity.this.imagePath.length() > 0) {
                    updateProfileJson.setIsimageupload("1");
                } else {
                    updateProfileJson.setIsimageupload("2");
                }
                updateProfileJson.setSur_name(EditProfileActivity.this.surnamename.getText().toString().trim());
                updateProfileJson.setNew_email(EditProfileActivity.this.email.getText().toString());
                updateProfileJson.setNewpassword(EditProfileActivity.this.password.getText().toString());
                updateProfileJson.setOldPassword(pwd);

                // The request is handed to the presenter before the dialog closes.
                EditProfileActivity.this.setUpdateProfilePresenter(updateProfileJson);
                dismiss();
            }
        };
        passwordDialog.initDialog();
        passwordDialog.show();
    }

    /**
     * A new presenter is made for each save with this activity as its view; the loader shown here
     * is hidden in onSuccess.
     */
    public void setUpdateProfilePresenter(UpdateProfileJson updateProfileJson) {
        loadingDialog.show(false);
        updateProfilePresenter = new UpdateProfilePresenterImplt(EditProfileActivity.this);
        updateProfilePresenter.setUpdateProfileJson(updateProfileJson);
    }

    /**
     * Takes the window token from the focused view of the given activity. When nothing has focus,
     * getCurrentFocus returns null and the catch swallows the resulting exception, so the call
     * never fails.
     */
    public void hideKeyBoardFromCurrentFocus(Activity context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("QueryPermissionsNeeded" )
    @OnClick(R.id.ib_update_image)
    void onClick() {
        // The image button, the "Change Image" label and the avatar itself all open the same
        // chooser.
        selectImage();
    }

    @OnClick(R.id.tv_user_name)
    void onChangeImageClick() {
        selectImage();
    }

    @OnClick(R.id.user_img)
    void onUserImageClick() {
        selectImage();
    }

    @OnClick(R.id.resend)
    void resendClick() {
        resendverifylink();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.et_country_code)
    void et_country_codeClick() {
        // The chosen country does not come back as an activity result; it arrives later in
        // onEventMainThread.
        startActivity(new Intent(EditProfileActivity.this, CountryCodeActivity.class));

    }

    /**
     * Photo-picker result, used from Android Q upward. Registered as a field initializer because
     * registerForActivityResult must be called before the activity is started. The chosen URI is
     * decoded to a Bitmap and passed to the Uri overload of compressImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    try {
                        //Getting the Bitmap from Gallery
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        // decodeStream returns null for data it cannot decode; compressImage then
                        // throws on getWidth, and the catch below only logs it.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        compressImage(bitmap, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Camera result from the ImagePicker intent. Only RESULT_OK with data is handled, and the
     * Intent overload of compressImage reads the file path from that data for rotation.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        Uri uri = result.getData().getData();
                        Log.e("TAG", "URI : " + uri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
                        try {
                            InputStream inputStream = getContentResolver().openInputStream(uri);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            compressImage(bitmap, result.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

    @SuppressLint("QueryPermissionsNeeded" )
    private void selectImage() {

        Log.e("TAG", "selectImage: "+Build.VERSION.SDK_INT );

        final CharSequence[] items = {"Take Photo", "Choose From Gallery",
                "Cancel"};

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(getString(R.string.take_pic))) {
                String cameraPermission = Manifest.permission.CAMERA;
                Dexter.withContext(this).withPermissions(cameraPermission)
                        .withListener(new MultiplePermissionsListener() {
                            @SuppressLint("QueryPermissionsNeeded")
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    imageCapture.launch(ImagePicker.Companion.with(EditProfileActivity.this)
                                            .cameraOnly()
                                            .createIntent());
                                } else if (report.isAnyPermissionPermanentlyDenied()) {
                                    ViewUtils.permissionCompulsoryAlert(EditProfileActivity.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                // Continuing without a custom rationale lets the system permission
                                // prompt appear again.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            } else if (items[item].equals(getString(R.string.choose_photo))) {
                String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

                if ((android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q))  {
                    Dexter.withContext(this).withPermission(storagePermission)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 2 is matched by the gallery branch of
                                    // onActivityResult.
                                    startActivityForResult(intent, 2);

                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(EditProfileActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                } else {

                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                }

            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Rotates by the EXIF orientation of the file ImagePicker wrote, e.g. ROTATE_90 gives a
     * 90-degree matrix, with filtering on. It compresses at JPEG quality 50 and uploads. Unlike
     * the Uri overload, it does not put the bitmap into user_img first.
     */
    public void compressImage(Bitmap bitmapImage, Intent data) {
        Matrix matrix = new Matrix();
        int rotate = getImageOrientation(com.github.drjacky.imagepicker.ImagePicker.Companion.getFilePath(data));
        matrix.postRotate(rotate);
        Bitmap bit = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix,
                true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }

    /**
     * Reports true only when both storage and camera permissions are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                user_img.setImageBitmap(thumbnail);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                byteImage = bytes.toByteArray();
                uploadImage();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        //Getting the Bitmap from Gallery
                        InputStream inputStream = getContentResolver().openInputStream(data.getData());
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        compressImage(bitmap, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Finds a file path for the URI through MediaStore so EXIF rotation can be read, and uses 0
     * degrees when no path is found. The rotated bitmap is shown at once, then compressed at
     * quality 50 and uploaded.
     */
    public void compressImage(Bitmap bitmapImage, Uri uri) {

        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(uri);
        int rotate = realPath == null ? 0 : getImageOrientation(realPath);
        matrix.postRotate(rotate);
        Bitmap bit = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix,
                true);
        user_img.setImageBitmap(bit);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();


    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives 180
     * and ROTATE_270 gives 270. Any other value, including normal and the flip values, gives 0, as
     * does a file that cannot be read.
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
     * Queries the MediaStore DATA column for the URI. It returns null when there is no cursor, no
     * such column or no rows, and the finally block closes the cursor on every path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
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

    /**
     * Sends byteImage as the multipart part "image". Only a success value of 1 stores
     * uploadedimage into imagePath and goes on to link it to the user; other values just hide the
     * loader. A null body shows a generic toast, and a network failure is only logged.
     */
    private void uploadImage() {
        loadingDialog.show(false);
        // Without a connection, the loader is hidden again and the internet dialog is shown
        // instead of sending.
        if (!viewUtils.IsInternetOn()) {
            loadingDialog.hide();
            viewUtils.DialogInternet(0);
        } else {
            WebApi service = ServiceGenerator.createService(WebApi.class, EditProfileActivity.this);
            Call<JsonElement> call = service.uploadPhoto(
                    MultipartBody.Part.createFormData("image", ".png",
                            RequestBody.create(MediaType.parse("multipart/form-data"), byteImage)));
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject responseJson = response.body().getAsJsonObject();
                            // A missing success or uploadedimage key throws inside the try, and
                            // the catch hides the loader.
                            if (responseJson.get("success").getAsInt() == 1) {
                                imagePath = responseJson.get("uploadedimage").getAsString();
                                uploadProfilePicture(imagePath);
                            }
                        } else {
                            ViewUtils.showToast(EditProfileActivity.this, getString(R.string.something_wrong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }

    /**
     * Links an uploaded file name to the user through the older Retrofit callback API, using the
     * userid and image keys. A success code of "10" logs the user out. Otherwise a non-empty name
     * is saved as userimage in preferences, and a sticky MessageEvent "userimage" is posted so
     * subscribers can refresh, even if they register later.
     */
    void uploadProfilePicture(String url) {
        HashMap map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                map.put("userid", userdetail.getData().get(0).getId());
            }
        }
        map.put("image", url);
        if (loadingDialog == null)
            loadingDialog = new CustomLoaderDialog(EditProfileActivity.this);
        loadingDialog.show(false);
        RestClient.get(map).editProfileImage(map, new retrofit.Callback<PostResponse>() {
            @Override
            public void success(PostResponse commonResponce, retrofit.client.Response response) {
                if (commonResponce.getSuccess().equalsIgnoreCase("10")) {
                    ViewUtils.logoutFromApp(EditProfileActivity.this);
                } else {
                    if (!url.equalsIgnoreCase("")) {
                        Prefs.putString("userimage", url);
                        HomeFragment homeFragment = new HomeFragment();
                        homeFragment.setUserDetailPresenter(new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class));
                        EventBus.getDefault().postSticky(new MessageEvent("userimage"));
                    }
                    loadingDialog.hide();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                loadingDialog.hide();
            }
        });
    }

    /**
     * Asks the server whether an email change awaits verification; isEmailChange of 1 shows the
     * resend-link block and anything else hides it. A failure only hides the loader and leaves the
     * block as laid out.
     */
    public void updateEmailStatus() {
        loadingDialog.show(false);
        HashMap map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                map.put("userid", userdetail.getData().get(0).getId());
            }
        }
        RestClient.get(map).updatedEmailStatus(map, new retrofit.Callback<PostResponse>() {
            @Override
            public void success(PostResponse commonResponce, retrofit.client.Response response) {
                loadingDialog.hide();
                if (commonResponce.getIsEmailChange() == 1) {
                    verify_mail_layout.setVisibility(View.VISIBLE);
                } else {
                    verify_mail_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                loadingDialog.hide();

            }
        });
    }

    public void resendverifylink() {
        // The loader is created here if missing, so this path does not depend on getdata having
        // run.
        if (loadingDialog == null) {
            loadingDialog = new CustomLoaderDialog(EditProfileActivity.this);
        }
        loadingDialog.show(false);
        HashMap map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                map.put("userid", userdetail.getData().get(0).getId());
            }
        }
        RestClient.get(map).resentEmailchangeRequest(map, new retrofit.Callback<PostResponse>() {
            @Override
            public void success(PostResponse arrayListResponse, retrofit.client.Response response) {
                // Shows the server's message on success and the error's localized message on
                // failure.
                loadingDialog.hide();
                if (arrayListResponse != null) {
                    ViewUtils.showToast(EditProfileActivity.this, arrayListResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(EditProfileActivity.this, error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Registration lives from onStart until onDestroy, so events are still delivered while the
        // activity is stopped.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second register on each restart, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList data) {
        EventBus.getDefault().removeStickyEvent(data);
        et_country_code.setText("+" + data.getCodeTelePhone());
        countryCode = data.getCodeTelePhone();
        icCode = data.getIc_code();
    }

    @Override
    public void onSuccess(PostResponse post) {
        loadingDialog.hide();
        if (post.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(EditProfileActivity.this);
        } else {
            if (post.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(EditProfileActivity.this, post.getMessage());
                finish();
            } else {
                ViewUtils.showToast(EditProfileActivity.this, post.getMessage());
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}

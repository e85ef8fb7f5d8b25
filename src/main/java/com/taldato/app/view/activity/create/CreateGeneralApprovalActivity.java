/*
 * Lets a signed-in user create a general approval request, or edit one passed in the launching
 * intent, with a category title, a message, an urgency slider and a strip of attachments. Camera
 * and gallery images are rotated by their EXIF orientation, JPEG-compressed into the shared
 * byteImage buffer and uploaded. PDFs are read into memory and uploaded. Each server path that
 * comes back is inserted into the attachment list just after the stub tile at index 0. On submit
 * the non-stub paths are joined with commas and sent through the add presenter, or through an
 * update call in edit mode. onCreate binds views, then getseekbar loads the stored login and
 * builds the list and adapter before filling edit data, and only then does getApprovalCategories
 * use that login to fetch the title menu's category names.
 */
package com.taldato.app.view.activity.create;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.FileHelper;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.categoriesModel.CategoriesModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.create.addapproval.AddApprovalPresenter;
import com.taldato.app.presenters.create.addapproval.AddApprovalPresenterImplt;
import com.taldato.app.presenters.create.addapproval.AddApprovalView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
import com.taldato.app.webapi.ApiClient;
import com.taldato.app.webapi.ApiService;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Screen for creating or updating a general approval. It receives attachment-removal clicks from
 * the adapter, add-approval results from AddApprovalPresenter and notification results from
 * NotificationPresenter, all through its implemented view interfaces.
 */
@SuppressLint("NewApi")
public class CreateGeneralApprovalActivity extends AppCompatActivity implements OnRemovePictureClick, AddApprovalView, NotificationView {
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;

    @BindView(R.id.message)
    MyEditView message;

    @BindView(R.id.skSlider)
    SeekBar skSlider;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.ev_title)
    CustomTextView ev_title;

    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;

    @BindView(R.id.submit)
    CustomTextView submit;

    /**
     * Parsed from the "loginresponse" preference in getseekbar. Its first Datum supplies the user
     * ids and estate id for every request, so it must be loaded before any network call.
     */
    LoginResponse loginResponse;
    /**
     * Holds the server path from the most recent successful image upload.
     */
    String imagePath = "";
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    //new general data
    NewGeneralDetailResponse newGeneralDetailResponse;
    /**
     * Comma-split pieces of the edit record's image field, kept from the last setdata call.
     */
    ArrayList<String> items;
    /**
     * Attachment tiles shared with the adapter. Index 0 is the stub "add" tile created in
     * getseekbar, and every real entry is inserted at index 1, so the stub stays first and the
     * newest attachment follows it.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    private ImageCapturingAdapters imageCapturingAdapters;

    AddApprovalPresenter addApprovalPresenter;
    CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    Dialog notificationDialog;
    NotificationPresenter notificationPresenter;
    /**
     * True while editing an existing request. tv_approvalClick then routes to setClickupdate
     * instead of the add presenter. It is reset after a successful update.
     */
    boolean clickupdate = false;

    private PopupWindow settingMenuPopWindow = null;

    /**
     * Urgency label sent on create. It is kept as "Low", "Medium" or "High" by the slider snapping
     * and by setdata.
     */
    String urgent_progresbar = "Low";

    String pdfPath;
    /**
     * Separate loader used only by the category fetch, so it is shown and hidden independently of
     * loadingDialog.
     */
    CustomLoaderDialog customLoaderDialog;
    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the activity reaches STARTED. This one receives the PDF chosen on API 29 and above.
     */
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result != null && result.getData() != null) {
                    Uri uri = result.getData().getData();

                    // Get the file name from the Uri
                    String fileName = null;
                    String scheme = uri.toString();
                    File file = new File(scheme);
                    if (scheme.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            // The cursor is closed in the finally block even when
                            // getColumnIndexOrThrow throws because the provider lacks a
                            // display-name column.
                            cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                int displayNameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                                fileName = cursor.getString(displayNameIndex);
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (scheme.startsWith("file://")) {
                        fileName = file.getName();
                    }

                    // Now, upload the file to the server along with its name
                    uploadPDFToServer(result.getData().getData(),fileName);
                }
            });

    /**
     * Receives the system photo picker result on API 29 and above. No storage permission is
     * requested on that path.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);

                    try {
                        Bitmap bitmap;
                        InputStream imageStream = getContentResolver().openInputStream(
                                uri);
                        // The stream is fully decoded before it is closed. The Uri is passed on
                        // again so compressImage can reopen the file and read its EXIF
                        // orientation.
                        bitmap = BitmapFactory.decodeStream(imageStream);

                        if (imageStream != null) {
                            imageStream.close();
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
     * Receives the ImagePicker camera intent result. Only RESULT_OK with data is processed.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            Uri uri = result.getData().getData();
                            // Use the uri to load the image
                            Log.e("TAG", "URI : " + uri);
                            Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
                            try {
                                Bitmap bitmap;
                                InputStream imageStream = getContentResolver().openInputStream(
                                        uri);
                                bitmap = BitmapFactory.decodeStream(imageStream);

                                if (imageStream != null) {
                                    imageStream.close();
                                }

                                // Uses the Intent overload so the orientation is read from the
                                // file path ImagePicker reports, not from the content Uri.
                                compressImage(bitmap, result.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_general_approval);
        // Views must be bound before the touch listeners, getseekbar and setdata touch them.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        title.setText("General Approval");
        customLoaderDialog = new CustomLoaderDialog(this);

        // Both listeners ask the message field's parent to stop intercepting touch events. This
        // lets the multi-line field scroll inside the ScrollView. Returning false leaves normal
        // touch handling in place.
        scrollView.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        message.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // getseekbar must run first: it loads loginResponse, which getApprovalCategories reads
        // immediately for the estate id.
        getseekbar();
        getApprovalCategories();
    }


    /**
     * Called at the end of getseekbar, after the adapter exists. It switches to edit mode only
     * when the intent carries a "generalResponse" extra with request details.
     */
    public void updatedata() {
        newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("generalResponse");
        if (newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails() != null) {
            setdata(newGeneralDetailResponse);
        }
    }

    /**
     * Fills the form from the first request detail and switches the button to "Update". The server
     * urgency "100" or "High", and "50" or "Medium" (any case), map to the matching slider
     * position. Anything else falls back to 0/"Low".
     */
    public void setdata(NewGeneralDetailResponse alterRequestResponseDetail) {
        if (alterRequestResponseDetail != null) {
            if (alterRequestResponseDetail.getRequestDetails() != null) {
                if (alterRequestResponseDetail.getRequestDetails().get(0) != null) {
                    submit.setText("Update");
                    clickupdate = true;
                    ev_title.setText(alterRequestResponseDetail.getRequestDetails().get(0).getArType());
                    message.setText(alterRequestResponseDetail.getRequestDetails().get(0).getArMessage());
                    if (alterRequestResponseDetail.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("100")
                            || alterRequestResponseDetail.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("High")) {
                        skSlider.setProgress(100);
                        urgent_progresbar = "High";
                    } else if (alterRequestResponseDetail.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("50")
                            || alterRequestResponseDetail.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("Medium")) {
                        skSlider.setProgress(50);
                        urgent_progresbar = "Medium";
                    } else {
                        skSlider.setProgress(0);
                        urgent_progresbar = "Low";
                    }

                }
                // The image field is split on commas. An empty field splits into a single empty
                // string, which the check below skips. Each path is inserted at index 1, so the
                // order reverses: "a,b" yields [stub, b, a].
                items = new ArrayList<String>(Arrays.asList(alterRequestResponseDetail.getRequestDetails().get(0).getImage().split(",")));
                if (items.size() > 0 && !items.get(0).equalsIgnoreCase("")) {
                    for (int i = 0; i < items.size(); i++) {
                        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                        imageCapturingModel.setStub(false);
                        imageCapturingModel.setImgPath(items.get(i));
                        imageCapturingModelsList.add(1, imageCapturingModel);
                    }
                    // The list holds the stub plus at least one path here, so the strip is shown
                    // and the upload prompt hidden.
                    if (imageCapturingModelsList.size() > 1) {
                        tvUpLoadImg.setVisibility(View.GONE);
                        horiImgCapturing.setVisibility(View.VISIBLE);
                    } else {
                        horiImgCapturing.setVisibility(View.GONE);
                        tvUpLoadImg.setVisibility(View.VISIBLE);
                    }
                    imageCapturingAdapters.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Create path. The loader stays up until onSuccess hides it. The presenter reports back
     * through the AddApprovalView methods of this activity.
     */
    public void setAddApprovalPresenter(HashMap map) {
        loadingDialog.show(false);
        addApprovalPresenter = new AddApprovalPresenterImplt(this);
        addApprovalPresenter.addapproval(map);
    }

    /**
     * initMenuPopupWindow builds a new window on every tap, so the isShowing check always sees
     * that fresh window, which is not yet showing, and each tap opens the menu under the title
     * field. Choosing an item or touching outside dismisses it.
     */
    @OnClick(R.id.titleTxt)
    void onTitleClick() {
        initMenuPopupWindow();
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(ev_title);
        }
    }

    /**
     * Initialises the Prefs library before reading the stored login JSON, then sets up the
     * horizontal attachment strip, the slider snapping and finally the edit data.
     */
    public void getseekbar() {
        new Prefs.Builder()
                .setContext(this)
                .build();
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(CreateGeneralApprovalActivity.this, LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);
        ImageCapturingModel model = new ImageCapturingModel();
        model.setStub(true);
        // The stub tile goes in first and stays at index 0. Tapping any tile opens the attachment
        // chooser through the click listener below.
        imageCapturingModelsList.add(model);
        imageCapturingAdapters = new ImageCapturingAdapters(CreateGeneralApprovalActivity.this, imageCapturingModelsList, CreateGeneralApprovalActivity.this);

        horiImgCapturing.setAdapter(imageCapturingAdapters);

        imageCapturingAdapters.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectImage();
                    }

                    @Override
                    public void onItemClick(View view, int position, View viewToSet) {

                    }
                }
        );

        skSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Snaps the thumb when the user lets go. The ranges are 0–24 to 0 ("Low"), 25–75 to 50
            // ("Medium") and 76–100 to 100 ("High"). For example, 75 fails the 25–50 test, matches
            // 51–75 and snaps to 50. The non-short-circuit & gives the same results here as &&.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress >= 0 & progress < 25) {
                    progress = 0;
                    urgent_progresbar = "Low";
                } else if (progress >= 25 & progress <= 50) {
                    progress = 50;
                    urgent_progresbar = "Medium";
                } else if (progress >= 51 & progress <= 75) {
                    progress = 50;
                    urgent_progresbar = "Medium";
                } else if (progress >= 75 & progress <= 100) {
                    progress = 100;
                    urgent_progresbar = "High";
                }
                seekBar.setProgress(progress);
            }
        });
        // Runs last because setdata inserts into the list and notifies the adapter created above.
        updatedata();
    }

    /**
     * A title picked from the category menu is required. The form map uses the create keys
     * "alter_*", with urgency sent as its label.
     */
    @OnClick(R.id.tv_approval)
    void tv_approvalClick() {
        if (ev_title.getText().toString().length() == 0) {
            Toast.makeText(this, R.string.set_title, Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
            hashMap.put("alter_type", ev_title.getText().toString());
            hashMap.put("alter_urgency", urgent_progresbar);
            hashMap.put("alter_message", message.getText().toString().trim());
            hashMap.put("user_id", "" + loginResponse.getData().get(0).getUserId());
            String imgList = "";
            // Stub tiles are skipped and real paths are comma-joined. For example, [stub, b, a]
            // becomes "b,a", and a list holding only the stub gives "".
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (imgList.length() > 0)
                        imgList = imgList + "," + imageCapturingModelsList.get(i).getImgPath();
                    else
                        imgList = imageCapturingModelsList.get(i).getImgPath();
                }
            }
            hashMap.put("image", imgList);
            // In edit mode the map built above is not used. setClickupdate builds its own map with
            // the "ar_*" keys.
            if (clickupdate) {
                setClickupdate();
            } else {
                setAddApprovalPresenter(hashMap);
            }
        }
    }

    /**
     * Update path. It needs newGeneralDetailResponse, set by updatedata, for the record's ar_id.
     */
    public void setClickupdate() {
        loadingDialog.show(false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
        hashMap.put("ar_id", String.valueOf(newGeneralDetailResponse.getRequestDetails().get(0).getArId()));
        hashMap.put("ar_type", ev_title.getText().toString());

        // Unlike the create path, urgency is sent as the raw slider progress, which after snapping
        // or setdata is 0, 50 or 100.
        int sliderVal = skSlider.getProgress();
        hashMap.put("ar_urgency", String.valueOf(sliderVal));

        hashMap.put("ar_message", message.getText().toString().trim());
        String imgList = "";
        for (int i = 0; i < imageCapturingModelsList.size(); i++) {
            if (!imageCapturingModelsList.get(i).isStub()) {
                if (imgList.length() > 0)
                    imgList = imgList + "," + imageCapturingModelsList.get(i).getImgPath();
                else
                    imgList = imageCapturingModelsList.get(i).getImgPath();
            }
        }
        hashMap.put("image", imgList);
        RestClient.get(hashMap).AlterupdateRequest(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                loadingDialog.hide();
                if (postResponse != null && postResponse.getSuccess() != null) {
                    // "10" logs the user out. Any other success code shows the server message, and
                    // only "1" also posts a sticky "update_general_detail" event and closes the
                    // screen. A null response or null success code just hides the loader.
                    if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                        ViewUtils.logoutFromApp(CreateGeneralApprovalActivity.this);
                    } else {
                        ViewUtils.showToast(CreateGeneralApprovalActivity.this, postResponse.getMessage());
                        if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                            clickupdate = false;
                            EventBus.getDefault().postSticky(new MessageEvent("update_general_detail"));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(CreateGeneralApprovalActivity.this, error.getLocalizedMessage());
            }
        });
    }


    @OnClick(R.id.tvUpLoadImg)
    void tvUpLoadImgClick() {
        selectImage();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    /**
     * Offers camera, gallery, PDF or cancel. Each branch runs only when the tapped label equals
     * the text of the matching string resource.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Choose Pdf",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateGeneralApprovalActivity.this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_pic))) {

                // Asks for CAMERA through Dexter. When granted, the ImagePicker camera-only intent
                // is launched into imageCapture. A permanently denied permission shows the
                // compulsory-permission alert, and a plain denial does nothing.
                Dexter.withContext(CreateGeneralApprovalActivity.this).withPermissions(Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            imageCapture.launch(ImagePicker.Companion.with(CreateGeneralApprovalActivity.this)
                                    .cameraOnly()
                                    .createIntent());
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            ViewUtils.permissionCompulsoryAlert(CreateGeneralApprovalActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
            } else if (items[item].equals(getString(R.string.choose_photo))) {
                // API 29 and above uses the system photo picker without a permission request.
                // Older versions request WRITE_EXTERNAL_STORAGE and start ACTION_PICK with request
                // code 2, which onActivityResult handles.
                if (Build.VERSION.SDK_INT >= 29) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(CreateGeneralApprovalActivity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickPhoto, 2);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(CreateGeneralApprovalActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
                }

            } else if (items[item].equals(getString(R.string.choose_pdf))) {
                // API 29 and above hands the pickPdf launcher to ViewUtils.pickPDF. Older versions
                // need the storage permission and start ACTION_GET_CONTENT for "application/pdf"
                // with request code 3.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(CreateGeneralApprovalActivity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            CreateGeneralApprovalActivity.this.startActivityForResult(intent, 3);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(CreateGeneralApprovalActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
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
     * Rotates the bitmap by the EXIF angle of the file ImagePicker reports, re-encodes it as JPEG
     * at quality 50 into byteImage, then uploads it. createBitmap with the matrix returns a bitmap
     * with swapped dimensions for 90 or 270 degrees.
     */
    public void compressImage(Bitmap bitmap, Intent data) {
        Bitmap bitmapImage = bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(CreateGeneralApprovalActivity.getImageOrientation(ImagePicker.Companion.getFilePath(data)));
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * True only when both the storage and camera permissions are currently granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(CreateGeneralApprovalActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(CreateGeneralApprovalActivity.this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reads the small thumbnail bitmap from the "data" extra and compresses it
        // at quality 90 without rotation.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byteImage = baos.toByteArray();

            uploadImage();

        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    final Uri imageUri = data.getData();
                    Log.e("TAG", "onActivityResult: " + imageUri);
                    InputStream imageStream = getContentResolver().openInputStream(
                            imageUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(imageStream);

                    if (imageStream != null) {
                        imageStream.close();
                    }

                    // Passes the Uri so the Uri overload resolves a file path through FileHelper
                    // for the EXIF lookup.
                    compressImage(bitmap, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == 3 && data != null) {
            // Get the PDF Uri
            Uri pdfUri = data.getData();

            // Get the file name from the Uri
            String fileName = null;
            String scheme = pdfUri.toString();
            File file = new File(scheme);
            if (scheme.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(pdfUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int displayNameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                        fileName = cursor.getString(displayNameIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (scheme.startsWith("file://")) {
                fileName = file.getName();
            }

            // Now, upload the file to the server along with its name
            uploadPDFToServer(data.getData(),fileName);
        }
    }


    /**
     * Same as the Intent overload, but the orientation source is the file FileHelper.getFile
     * resolves from the Uri.
     */
    public void compressImage(Bitmap bitmap, Uri data) {
        Bitmap bitmapImage = bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(CreateGeneralApprovalActivity.getImageOrientation(FileHelper.getFile(this, data).getPath()));
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * @param filePath - Image path from gallery or camera
     * @return - Image Rotation Type
     */
    public static int getImageOrientation(String filePath) {
        // Maps the EXIF orientation tag to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives
        // 180 and ROTATE_270 gives 270. Any other value, including a missing tag (read as NORMAL),
        // a flip or an IOException, gives 0.
        int rotate = 0;
        try {
            File imageFile = new File(filePath);
            ExifInterface exifInterface = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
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

    /*
     * Get path to Image which selected From Gallery
     * */
    public String getRealPathFromURI(Uri contentUri) {
        // Queries the MediaStore DATA column for the Uri and returns the first row's value. The
        // cursor is closed in finally.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = CreateGeneralApprovalActivity.this.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Encoded JPEG bytes shared between the compressImage overloads and uploadImage. Each compress
     * call overwrites it just before starting an upload.
     */
    private byte[] byteImage;

    /**
     * Uploads byteImage as the multipart field "image" with the filename ".png". With no
     * connection it shows the internet dialog and sends nothing.
     */
    private void uploadImage() {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            WebApi api;
            api = ServiceGenerator.createService(WebApi.class, this);
            RequestBody fileInsurancePath = RequestBody.create(MediaType.parse("multipart/form-data"), byteImage);
            MultipartBody.Part mbodyContractor = MultipartBody.Part.createFormData("image", ".png", fileInsurancePath);

            retrofit2.Call<JsonElement> add = api.uploadPhoto(mbodyContractor);
            add.enqueue(new retrofit2.Callback<JsonElement>() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject responseObject = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + responseObject);
                            // A success value of 1 adds the returned "uploadedimage" path at index
                            // 1. Any other value adds nothing and shows no message. A missing
                            // field throws, and the catch below hides the loader.
                            int success = responseObject.get("success").getAsInt();
                            if (success == 1) {
                                imagePath = responseObject.get("uploadedimage").getAsString();
                                ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                                imageCapturingModel.setStub(false);
                                imageCapturingModel.setImgPath(imagePath);
                                imageCapturingModelsList.add(1, imageCapturingModel);
                                if (imageCapturingModelsList.size() > 1) {
                                    tvUpLoadImg.setVisibility(View.GONE);
                                    horiImgCapturing.setVisibility(View.VISIBLE);
                                } else {
                                    horiImgCapturing.setVisibility(View.GONE);
                                    tvUpLoadImg.setVisibility(View.VISIBLE);
                                }
                                imageCapturingAdapters.notifyDataSetChanged();

                            }
                        } else {
                            ViewUtils.showToast(CreateGeneralApprovalActivity.this, "Something went wrong please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }

    /**
     * Reads the whole file into memory and uploads it as the multipart field "pdf_file" with the
     * filename ".pdf". If the stream cannot be opened or read, fileBytes stays empty and an empty
     * body is still sent.
     */
    private void uploadPDFToServer(Uri fileUri,String fileName) {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            WebApi api = ServiceGenerator.createService(WebApi.class, this);
            byte[] fileBytes = new byte[0];
            InputStream iStream = null;
            try {
                iStream = getContentResolver().openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                if (iStream != null) {
                    fileBytes = getBytes(iStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally, whether or not reading succeeded.
                if (iStream != null) {
                    try {
                        iStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            RequestBody fileInsurancePath =
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileBytes);
            MultipartBody.Part mbodyContractor =
                    MultipartBody.Part.createFormData("pdf_file", ".pdf", fileInsurancePath);

                Call<JsonElement> add = api.addPdf(mbodyContractor);
                add.enqueue(new retrofit2.Callback<JsonElement>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onResponse(Call<JsonElement> call,
                            retrofit2.Response<JsonElement> response) {
                        loadingDialog.hide();
                        if (response.body() == null) {
                            ViewUtils.showToast(CreateGeneralApprovalActivity.this, "Something went wrong please try again later.");
                            return;
                        }
                        JsonObject responseObject = response.body().getAsJsonObject();
                        Log.i("EditProfileActivity", "image upload response " + responseObject);

                        int success = responseObject.get("success").getAsInt();
                        if (success == 1) {
                            pdfPath = responseObject.get("uploadedpdf").getAsString();

                            ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                            imageCapturingModel.setStub(false);
                            imageCapturingModel.setImgPath(pdfPath);
                            imageCapturingModel.setImgName(fileName);
                            imageCapturingModelsList.add(1,
                                    imageCapturingModel);
                            if (imageCapturingModelsList.size() > 1) {
                                tvUpLoadImg.setVisibility(View.GONE);
                                horiImgCapturing.setVisibility(View.VISIBLE);
                            } else {
                                horiImgCapturing.setVisibility(View.GONE);
                                tvUpLoadImg.setVisibility(View.VISIBLE);
                            }
                            imageCapturingAdapters.notifyDataSetChanged();
                        }
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        loadingDialog.hide();
                        Log.e("Upload", "error : " + t.getMessage());
                    }
                });

        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, a 2500-byte file
     * is read as 1024, 1024 and 452 bytes. The caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }


    @Override
    public void onPictureRemoveClick(int position) {
        if (imageCapturingModelsList != null && imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(CreateGeneralApprovalActivity.this);
                return;
            }
            if (postResponse.getMessage() != null) {
                ViewUtils.showToast(CreateGeneralApprovalActivity.this, postResponse.getMessage());
            }
            finish();
        }
    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    /**
     * Starts a notification request through the presenter. Results return through the
     * NotificationView callbacks, and onSuccess(NotificationResponse) takes no action.
     */
    public void setNotificationDialog(HashMap map) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(map);
    }

    @Override
    public void onError(String error) {
    }

    /**
     * Category names from the server. It is filled once by getApprovalCategories and backs every
     * popup built by initMenuPopupWindow, so the menu is empty until the fetch succeeds.
     */
    final ArrayList<String> data = new ArrayList<>();

    @SuppressLint("MissingInflatedId")
    void getApprovalCategories() {
        customLoaderDialog.show(false);
        Retrofit retrofit = ApiClient.getClient("https://api-server.example/api/v1/");
        ApiService apiService = retrofit.create(ApiService.class);
        Call<CategoriesModel> call = apiService.getCategoriesByEstateId(String.valueOf(loginResponse.getData().get(0).getEstateId()));
        call.enqueue(new retrofit2.Callback<CategoriesModel>() {
            @Override
            public void onResponse(Call<CategoriesModel> call, retrofit2.Response<CategoriesModel> response) {
                customLoaderDialog.hide();
                if (response.code() == 200) {
                    if (response.body().getData().getRequestApproval().size() > 0) {
                        data.addAll(response.body().getData().getRequestApproval());
                    }
                } else {
                    ViewUtils.showToast(CreateGeneralApprovalActivity.this, "Something Went Wrong!");
                }
            }

            @Override
            public void onFailure(Call<CategoriesModel> call, Throwable t) {
                customLoaderDialog.hide();
                Log.e("TAG", "onFailure: " + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Inflates a new popup list over data each time it is called. The list height is set to half
     * the display height, e.g. 1200 px on a 2400 px screen, while the window spans the full width
     * and wraps its content.
     */
    private void initMenuPopupWindow() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.altretion_approval_pop_up_window, null);
        ListView listViewAlter = inflate.findViewById(R.id.listViewAltApp);
        settingMenuPopWindow = new PopupWindow(inflate);
        settingMenuPopWindow.setFocusable(true);
        MenuAdapter settingsMenuAdapter = new MenuAdapter(this, data, R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        listViewAlter.setAdapter(settingsMenuAdapter);
        ViewGroup.LayoutParams params = listViewAlter.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        params.height = size.y / 2;
        listViewAlter.setLayoutParams(params);
        listViewAlter.requestLayout();

        listViewAlter.measure(0, 0);
        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        settingMenuPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.trans));
        settingMenuPopWindow.setOutsideTouchable(true);
        // Picking a category closes the popup and puts its name into the title field that
        // tv_approvalClick checks and sends.
        listViewAlter.setOnItemClickListener((adapterView, view, i, l) -> {
            settingMenuPopWindow.dismiss();
            ev_title.setText(data.get(i));
        });
    }
}

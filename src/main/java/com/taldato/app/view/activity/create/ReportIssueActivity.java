/*
 * Lets a signed-in user create a new issue report or edit an existing one, then sends it to the
 * server. On creation it reads the stored login, seeds the attachment strip with a stub tile,
 * fills the form from a report passed in the launching intent when there is one, loads the
 * category list and starts network location updates. Each photo or PDF is uploaded as soon as it
 * is picked, and only the server path returned for it is kept in the attachment list, to be joined
 * into the report's image field on submit. Location comes from stored preferences, a network fix
 * or the map screen, and all three write the shared latitude and longitude strings. A new report
 * goes through the add-report presenter and an edit goes through a direct update call.
 */
package com.taldato.app.view.activity.create;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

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

import com.taldato.app.R;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.categoriesModel.CategoriesModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.create.addreport.AddReportPresenter;
import com.taldato.app.presenters.create.addreport.AddReportPresenterImplt;
import com.taldato.app.presenters.create.addreport.AddReportView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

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

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity implements the attachment-removal, add-report, notification and location listener
 * interfaces itself, so each of those sources calls straight back into the same shared fields
 * below.
 */
public class ReportIssueActivity extends AppCompatActivity implements OnRemovePictureClick, AddReportView, NotificationView, LocationListener {

    /**
     * ButterKnife binds these views in onCreate, so none of them may be touched before
     * ButterKnife.bind has run.
     */
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;
    @BindView(R.id.message)
    MyEditView message;
    @BindView(R.id.skSlider)
    SeekBar skSlider;
    @BindView(R.id.ivUserLocation)
    ImageView ivUserLocation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.map_image_lay)
    RelativeLayout map_image_lay;
    @BindView(R.id.radioUserLocation)
    RadioGroup radioUserLocation;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ed_title)
    CustomTextView ed_title;
    @BindView(R.id.subcategory)
    LinearLayout subcategory;
    @BindView(R.id.submit)
    CustomTextView submit;
    @BindView(R.id.tv_your_location)
    CustomTextView tv_your_location;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.sub_title)
    CustomTextView sub_title;
    @BindView(R.id.subcategory_other)
    LinearLayout subcategory_other;
    @BindView(R.id.sub_title_other)
    MyEditView sub_title_other;
    /**
     * Holds a stub entry at index 0, added by setImagesAdapter, which the adapter shows as the add
     * tile. Uploaded and preloaded items are inserted at index 1, so the newest real item comes
     * right after the stub, and a size of 1 means there are no real attachments.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    /**
     * Server path of the most recent uploaded image; it is set only when the upload reply reports
     * success.
     */
    String imagePath = "";
    private ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Coordinates kept as strings. An empty string means no location, and the update path sends
     * them as they are.
     */
    String latitude = "", longitude = "";
    /**
     * JPEG bytes handed from compressImage or the camera branch of onActivityResult to
     * uploadImage, which reads this field rather than taking a parameter.
     */
    private byte[] byteImage;
    /**
     * Shared by the category and subcategory popups. Each builder replaces it with a new
     * PopupWindow.
     */
    private PopupWindow settingMenuPopWindow = null;
    /**
     * Set only by setdata when an existing report was passed in. It picks the update branch on
     * submit.
     */
    boolean update_report = false;
    /**
     * Subcategory value sent as sub_category. It is cleared whenever a category is chosen and
     * overridden on submit by any text in the free-text subcategory field.
     */
    String subcategory_data = "";
    /**
     * Set by getlocation and used by onDestroy to unregister this activity as a location listener.
     */
    LocationManager locationManager;
    /**
     * Dialog used for uploads and report submission; customLoaderDialog further down is used only
     * for the category fetch.
     */
    CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    /**
     * Report passed in for editing. Submit reads its r_id again, which is safe because
     * update_report only becomes true inside the branch where this is non-null.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    AddReportPresenter addReportPresenter;
    /**
     * isLocationSelected decides whether the create request carries coordinates at all. showmap
     * lets the next location fix write the coordinates and draw the map.
     */
    boolean isLocationSelected, showmap = false;
    /**
     * Category names loaded from the server. The title popup reads this list, so it stays empty
     * until the fetch completes.
     */
    final ArrayList<String> data = new ArrayList<>();
    /**
     * Parsed from the stored login in setImagesAdapter; the first entry of its data supplies the
     * user ids and the estate id.
     */
    LoginResponse loginResponse;
    /**
     * Chooses which fixed subcategory list WaterPopupWindow builds: water items when true,
     * electricity items otherwise.
     */
    boolean water = false;
    /**
     * Rebuilt from scratch on each submit as a comma-joined list of attachment paths.
     */
    String imageIds = "";
    NotificationPresenter notificationPresenter;
    String pdfPath;
    /**
     * Launchers are registered as field initializers so they exist before the activity is started,
     * which registerForActivityResult requires.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            try {
                // If the stream cannot be decoded, the null bitmap makes compressImage throw,
                // which lands in the catch below and shows the toast.
                InputStream imageStream = getContentResolver().openInputStream(uri);
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null) {
                    imageStream.close();
                }
                // The Uri overload looks up a file path through the media store to read the EXIF
                // rotation; when no path is found the rotation is zero.
                compressImage(selectedImage, uri);
            } catch (Exception e) {
                e.printStackTrace();
                ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });
    /**
     * Receives the camera result from ImagePicker. Only RESULT_OK with data is handled, so a
     * cancelled capture does nothing.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri fileUri = result.getData().getData();
            Log.e("TAG", "URI : " + fileUri);

            Log.e("TAG", "URI FILE : " + ImagePicker.getFile(result.getData()));
            try {
                InputStream imageStream = getContentResolver().openInputStream(fileUri);
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null) {
                    imageStream.close();
                }
                // Passes the whole Intent so the Intent overload can ask ImagePicker for the
                // captured file's path for the EXIF lookup.
                compressImage(selectedImage, result.getData());


            } catch (Exception e) {
                e.printStackTrace();
                ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);
        ButterKnife.bind(this);

        viewUtils = new ViewUtils(this);
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils.statusbarColor();
        title.setText("Report An Issue");

        // Initializes the preference store before anything below reads from it.
        new Prefs.Builder()
                .setContext(this)
                .build();

        // Has to be built before setImagesAdapter, because that call runs setdata, and setdata
        // starts the category fetch that shows this dialog.
        customLoaderDialog = new CustomLoaderDialog(this);
        // Reads the stored login, seeds the stub tile, wires the slider and radio listeners and
        // then fills the form, in that order.
        setImagesAdapter();

        // Both listeners ask the message field's parent not to intercept the gesture and return
        // false so normal touch handling still runs. This keeps moves inside the message field
        // from being taken by the surrounding ScrollView.
        scrollView.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        message.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // Network fixes start right away, but they only change the coordinates while showmap is
        // set.
        getlocation();

    }

    CustomLoaderDialog customLoaderDialog;

    /**
     * Fills the form from a report passed under the "reportissueResponse" extra and switches the
     * screen into update mode; with no extra the form stays empty. Only the first entry of the
     * request details is read. It ends by fetching categories in both cases, so it must run after
     * loginResponse is loaded.
     */
    public void setdata() {
        newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("reportissueResponse");
        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                ed_title.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrType());
                submit.setText("Update");
                if (newGeneralDetailResponse.getRequestDetails().get(0).getSub_category() != null) {
                    // An empty subcategory hides both subcategory rows. Otherwise the title
                    // decides where the value goes: Other uses the free-text field, Electricity
                    // and Water use the picker row, and any other title drops the value. A null
                    // subcategory leaves the rows as they are.
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getSub_category().equalsIgnoreCase("")) {
                        subcategory.setVisibility(View.GONE);
                        subcategory_other.setVisibility(View.GONE);
                    } else {
                        if (ed_title.getText().toString().equalsIgnoreCase("Other")) {
                            subcategory.setVisibility(View.GONE);
                            subcategory_other.setVisibility(View.VISIBLE);
                            sub_title_other.setText(newGeneralDetailResponse.getRequestDetails().get(0).getSub_category());
                            subcategory_data = newGeneralDetailResponse.getRequestDetails().get(0).getSub_category();
                        } else if (ed_title.getText().toString().equalsIgnoreCase("Electricity")) {
                            subcategory.setVisibility(View.VISIBLE);
                            subcategory_other.setVisibility(View.GONE);
                            sub_title.setText(newGeneralDetailResponse.getRequestDetails().get(0).getSub_category());
                            subcategory_data = newGeneralDetailResponse.getRequestDetails().get(0).getSub_category();
                        } else if (ed_title.getText().toString().equalsIgnoreCase("Water")) {
                            subcategory.setVisibility(View.VISIBLE);
                            subcategory_other.setVisibility(View.GONE);
                            sub_title.setText(newGeneralDetailResponse.getRequestDetails().get(0).getSub_category());
                            subcategory_data = newGeneralDetailResponse.getRequestDetails().get(0).getSub_category();
                            // Makes a later tap on the subcategory row list the water options.
                            water = true;
                        } else {
                            subcategory.setVisibility(View.GONE);
                            subcategory_other.setVisibility(View.GONE);
                            subcategory_data = "";
                        }
                    }
                }
                // Only the exact strings "100" and "50" keep their slider position; any other
                // urgency value starts the slider at 0.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getrUrgency().equalsIgnoreCase("100")) {
                    skSlider.setProgress(100);
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getrUrgency().equalsIgnoreCase("50")) {
                    skSlider.setProgress(50);
                } else {
                    skSlider.setProgress(0);
                }
                // From here on submit takes the update branch and sends r_id.
                update_report = true;
                message.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrMessage());
                // Splitting an empty image string gives a single empty entry, which the check
                // below treats as having no images.
                items = new ArrayList<>(Arrays.asList(newGeneralDetailResponse.getRequestDetails().get(0).getImage().split(",")));
                if (items.size() > 0) {
                    if (!items.get(0).equalsIgnoreCase("")) {
                        for (int i = 0; i < items.size(); i++) {
                            ImageCapturingModel appFeedBackModel = new ImageCapturingModel();
                            appFeedBackModel.setStub(false);
                            appFeedBackModel.setImgPath(items.get(i));
                            // Each path is inserted at index 1, so the order is reversed: for
                            // "a.jpg,b.jpg" the list ends as stub, b.jpg, a.jpg.
                            imageCapturingModelsList.add(1, appFeedBackModel);
                        }
                        // A size above 1 means at least one real item besides the stub, so the
                        // strip replaces the upload prompt.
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

                // The location counts as absent only when both stored strings are empty.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getLatitude().equalsIgnoreCase("") && newGeneralDetailResponse.getRequestDetails().get(0).getLongitude().equalsIgnoreCase("")) {
                    latitude = "";
                    longitude = "";
                } else {
                    // Checking yes fires the radio listener set in setImagesAdapter. That listener
                    // sets isLocationSelected, loads the stored coordinates and may set showmap,
                    // so the lines below then overwrite the coordinates with the report's own.
                    yes.setChecked(true);
                    map_image_lay.setVisibility(View.VISIBLE);
                    tv_your_location.setVisibility(View.GONE);

                    // The progress bar is hidden on both success and error so the spinner never
                    // stays over the map image.
                    Picasso.with(this).load(ViewUtils.getMapURL(newGeneralDetailResponse.getRequestDetails().get(0).getLatitude(), newGeneralDetailResponse.getRequestDetails().get(0).getLongitude())).into(ivUserLocation, new Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });

                    latitude = newGeneralDetailResponse.getRequestDetails().get(0).getLatitude();
                    longitude = newGeneralDetailResponse.getRequestDetails().get(0).getLongitude();
                    // A location fix must not replace them.
                    showmap = false;
                }
            }

        }
        // Runs whether or not a report was passed in, so the category list is always requested
        // once per screen creation.
        getReportIssueCategories();

    }

    /**
     * Loads the issue categories for the user's estate into data, showing customLoaderDialog until
     * either callback hides it.
     */
    void getReportIssueCategories() {
        customLoaderDialog.show(false);
        Retrofit restAdapter = ApiClient.getClient("https://api.reports.example/api/v1/");
        ApiService api = restAdapter.create(ApiService.class);
        // The estate id comes from the first entry of the stored login data.
        Call<CategoriesModel> call = api.getCategoriesByEstateId(String.valueOf(loginResponse.getData().get(0).getEstateId()));
        call.enqueue(new retrofit2.Callback<CategoriesModel>() {
            @Override
            public void onResponse(Call<CategoriesModel> call, Response<CategoriesModel> response) {
                customLoaderDialog.hide();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getData() != null) {
                        // Appends to the shared data list that the title popup reads. An empty
                        // list in the reply leaves it unchanged.
                        if (response.body().getData().getReportingAnIssue().size() > 0) {
                            data.addAll(response.body().getData().getReportingAnIssue());
                        }
                    }
                } else {
                    // Non-200 codes show a toast, while transport failures below are only logged.
                    ViewUtils.showToast(ReportIssueActivity.this, "Something Went Wrong!");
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
     * Builds a fresh category popup on every tap. A freshly built popup is not showing yet, so
     * this shows it as a dropdown under the title field.
     */
    @OnClick(R.id.ed_title)
    void onTitleClick() {
        initMenuPopupWindow();

        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(ed_title);
        }
    }

    /**
     * Rebuilds the subcategory popup from the water flag on every tap, so the list follows the
     * latest category choice.
     */
    @OnClick(R.id.subcategory)
    void subcategoryClick() {
        WaterPopupWindow();

        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(subcategory);
        }
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    /**
     * Checks the title and then the description, stopping at the first empty one. It then builds
     * one of two parameter sets: the update keys when update_report is set, the create keys
     * otherwise.
     */
    @OnClick(R.id.submit)
    void tv_submitClick() {
        if (ed_title.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(ReportIssueActivity.this, "Please add title.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (message.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(ReportIssueActivity.this, "Please add description.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (update_report) {
            HashMap<String, String> settingsParams = new HashMap<>();
            // The update request uses r_-prefixed keys and identifies the report with r_id, while
            // the create request below uses report_-prefixed keys and also sends user_id.
            settingsParams.put("userid", "" + loginResponse.getData().get(0).getId());
            settingsParams.put("r_type", ed_title.getText().toString());
            settingsParams.put("r_urgency", String.valueOf(skSlider.getProgress()));
            settingsParams.put("r_message", message.getText().toString().trim());

            // Text in the free-text subcategory field takes priority over a value picked from the
            // popup.
            if (sub_title_other.getText().toString().length() > 0 ){
                subcategory_data = sub_title_other.getText().toString();
            }
            settingsParams.put("sub_category", subcategory_data);


            // Joins every non-stub path with commas. For a list of stub, b.png, a.png the result
            // is "b.png,a.png"; with only the stub it stays empty.
            imageIds = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (imageIds.length() > 0){
                        imageIds = imageIds + "," + imageCapturingModelsList.get(i).getImgPath();
                    }else {
                        imageIds = imageCapturingModelsList.get(i).getImgPath();
                    }
                }
            }
            settingsParams.put("image", imageIds);
            // In update mode, choosing no sends empty coordinates, which clears the stored
            // location.
            if (no.isChecked()) {
                latitude = "";
                longitude = "";
            }

            settingsParams.put("latitude", latitude);
            settingsParams.put("longitude", longitude);

            settingsParams.put("r_id", String.valueOf(newGeneralDetailResponse.getRequestDetails().get(0).getrId()));
            setUpdate_report(settingsParams);
        } else {
            // Create path; its parameters go through the add-report presenter instead of the
            // direct update call.
            HashMap<String, String> settingsParams = new HashMap<>();
            settingsParams.put("userid", "" + loginResponse.getData().get(0).getId());
            settingsParams.put("report_type", ed_title.getText().toString().trim());
            settingsParams.put("report_urgency", String.valueOf(skSlider.getProgress()));
            settingsParams.put("report_message", message.getText().toString().trim());
            settingsParams.put("user_id", "" + loginResponse.getData().get(0).getUserId());
            if (sub_title_other.getText().toString().length() > 0 ){
                subcategory_data = sub_title_other.getText().toString();
            }
            settingsParams.put("sub_category", subcategory_data);

            imageIds = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (imageIds.length() > 0){
                        imageIds = imageIds + "," + imageCapturingModelsList.get(i).getImgPath();
                    }else {
                        imageIds = imageCapturingModelsList.get(i).getImgPath();
                    }
                }
            }
            settingsParams.put("image", imageIds);
            // When no location is selected the create request leaves out the latitude and
            // longitude keys entirely, rather than sending empty strings.
            if (isLocationSelected) {
                settingsParams.put("latitude", latitude);
                settingsParams.put("longitude", longitude);
            }
            setReportPresenter(settingsParams);
        }
    }

    /**
     * Sends the update through the older Retrofit client. The dialog is hidden first in both
     * outcomes.
     */
    public void setUpdate_report(HashMap<String, String> params) {
        loadingDialog.show(false);
        RestClient.get(params).update_report(params, new retrofit.Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, retrofit.client.Response response2) {
                loadingDialog.hide();
                // A success value of "10" logs the user out and skips everything else.
                if (postResponse != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                    ViewUtils.logoutFromApp(ReportIssueActivity.this);
                    return;
                }
                // Only "1" shows the server message, notifies listeners and closes the screen; any
                // other value keeps the user on the form without a message.
                if (postResponse != null && postResponse.getSuccess().equalsIgnoreCase("1")) {
                    ViewUtils.showToast(ReportIssueActivity.this, postResponse.getMessage());
                    // Posted sticky so a subscriber that registers after this screen finishes
                    // still receives the update notice.
                    EventBus.getDefault().postSticky(new MessageEvent("update_issue_detail"));
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(ReportIssueActivity.this, error.getLocalizedMessage());
            }
        });
    }

    /**
     * Shows the dialog and hands the parameters to a new presenter built with this activity as its
     * view.
     */
    public void setReportPresenter(HashMap<String, String> params) {
        loadingDialog.show(false);
        addReportPresenter = new AddReportPresenterImplt(this);
        addReportPresenter.addReport(params);
    }


    /**
     * Left empty: the loading dialog is driven directly by setReportPresenter and the result
     * callbacks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.tvUpLoadImg)
    void tvUpLoadImgClick() {
        selectImage();
    }

    /**
     * Besides the attachment strip, this loads the stored login, wires the urgency slider and the
     * location radio group, and finally calls setdata. The listeners must be attached before
     * setdata so that its yes.setChecked call goes through the radio listener.
     */
    public void setImagesAdapter() {
        new Prefs.Builder()
                .setContext(this)
                .build();
        Gson gson = new Gson();
        // Later reads of getData() on this object assume that a login was stored under
        // "loginresponse".
        loginResponse = gson.fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);
        // The stub entry is what the adapter shows as the add tile; it is never sent, because
        // submit skips stubs.
        ImageCapturingModel appFeedBackModel = new ImageCapturingModel();
        appFeedBackModel.setStub(true);
        imageCapturingModelsList.add(appFeedBackModel);
        imageCapturingAdapters = new ImageCapturingAdapters(ReportIssueActivity.this, imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        // A tap on any tile opens the source chooser, whatever its position.
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View viewToSet) {

            }
        });

        // Urgency snaps to 0, 50 or 100 when the user lets go of the slider.
        skSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Under 25 snaps to 0, 25 through 75 to 50, and above 75 to 100. For example 24
                // gives 0, 60 gives 50, 75 gives 50 and 80 gives 100.
                int progress = seekBar.getProgress();
                if (progress >= 0 && progress < 25) {
                    progress = 0;
                } else if (progress >= 25 && progress <= 50) {
                    progress = 50;
                } else if (progress >= 51 && progress <= 75) {
                    progress = 50;
                } else if (progress >= 75 && progress <= 100) {
                    progress = 100;
                }

                seekBar.setProgress(progress);
            }
        });

        // Choosing yes shows the map area and uses the coordinates stored in preferences. When no
        // latitude is stored, it sets showmap and requests updates so the next fix fills them in.
        radioUserLocation.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == yes.getId()) {
                map_image_lay.setVisibility(View.VISIBLE);
                isLocationSelected = true;
                latitude = Prefs.getString("latitude", "");
                longitude = Prefs.getString("longitude", "");
                if (latitude.equalsIgnoreCase("")) {
                    showmap = true;
                    getlocation();
                } else {
                    Picasso.with(ReportIssueActivity.this).load(ViewUtils.getMapURL(latitude, longitude)).into(ivUserLocation,new Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                // Choosing no hides the map and clears both coordinates and the selection flag.
                map_image_lay.setVisibility(View.GONE);
                isLocationSelected = false;
                latitude = "";
                longitude = "";
            }
        });
        setdata();

    }

    /**
     * Registers this activity for network-provider fixes at most every 5000 ms or 5 m. Without
     * location permission the SecurityException is caught and no updates arrive.
     */
    public void getlocation() {
        try {
            locationManager = (LocationManager)
                    getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 5000, 5,
                    this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    boolean mapOpened = false;

    /**
     * Marks that the map screen was opened so onResume reloads the coordinates and the map image
     * on return.
     */
    @OnClick(R.id.ivUserLocation)
    void onUserLocationClick() {
        mapOpened = true;
        startActivity(new Intent(ReportIssueActivity.this, MapActivity.class).putExtra("lat", latitude).putExtra("lng", longitude));
    }

    ArrayList<String> items;

    /**
     * Offers camera, gallery, PDF or cancel. Each route ends in an upload that adds one entry to
     * the attachment strip.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        // A choice acts only when its label equals the matching string resource; a label that
        // matches no branch simply closes the dialog.
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ReportIssueActivity.this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getString(R.string.take_pic))) {
                // The camera route needs only the CAMERA permission.
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                    // ImagePicker builds a camera-only intent, and its result
                                    // comes back to the imageCapture launcher.
                                    imageCapture.launch(ImagePicker.Companion.with(ReportIssueActivity.this).cameraOnly().createIntent());
                                }
                                // check for permanent denial of any permission
                                else if (report.isAnyPermissionPermanentlyDenied()) {
                                    // A permission that is denied but not permanently denied does
                                    // nothing, and the user can pick the option again.
                                    ViewUtils.permissionCompulsoryAlert(ReportIssueActivity.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else if (options[item].equals(getString(R.string.choose_photo))) {
                // On SDK 29 and above the system photo picker is used, with no storage permission
                // requested.
                if (Build.VERSION.SDK_INT >= 29) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 2 routes the picked image to the gallery branch
                                    // of onActivityResult.
                                    startActivityForResult(photoPickerIntent, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(ReportIssueActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            } else if (options[item].equals(getString(R.string.choose_pdf))) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // On SDK 29 and above the pickPdf launcher receives the result directly.
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("application/pdf");
                                    // Request code 3 routes the picked PDF to the PDF branch of
                                    // onActivityResult.
                                    startActivityForResult(intent, 3);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(ReportIssueActivity.this);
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
     * Works out a display name for the picked PDF and uploads it. Results without data are
     * ignored.
     */
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getData() != null && result.getData().getData() != null) {
            Uri uri = result.getData().getData();
            String fName = null;
            Cursor c = null;
            String uriString = uri.toString();
            File myFile = new File(uriString);
            // content URIs take their name from the DISPLAY_NAME column, and file URIs take the
            // last path segment. Any other scheme leaves the name null.
            if (uriString.startsWith("content://")) {

                try {
                    c = getContentResolver().query(uri, null, null, null, null);
                    if (c != null && c.moveToFirst()) {

                        fName = c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {

                fName = myFile.getName();
            }
            uploadPDFToServer(result.getData().getData(), fName);
        }
    });

    /**
     * Rotates the bitmap by the EXIF angle of the file ImagePicker reports, re-encodes it as JPEG
     * at quality 50 into byteImage, then starts the upload.
     */
    public void compressImage(Bitmap bitmapImage, Intent data) {
        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(ImagePicker.getFilePath(data)));
        // With filtering enabled, createBitmap applies the rotation matrix, so a 90 degree EXIF
        // value swaps width and height.
        Bitmap bmRotated = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        bmRotated.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byteImage = bos.toByteArray();
        uploadImage();
    }

    /**
     * True only when both external storage write and camera are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles the request codes started with startActivityForResult: 1 takes a thumbnail bitmap
     * from the extras, 2 a gallery image and 3 a PDF.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bitmap under the "data" extra is compressed at quality 90 without EXIF rotation.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            byteImage = bos.toByteArray();
            uploadImage();

        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        InputStream imageStream = getContentResolver().openInputStream(data.getData());
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null) {
                            imageStream.close();
                        }
                        // The same Uri path as the photo picker: rotation is read through
                        // getRealPathFromURI.
                        compressImage(selectedImage, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 3) {
            // This branch acts whenever data is present, whatever the result code.
            if (data != null) {
                Cursor c = null;
                Uri uri = data.getData();
                String fName = null;
                String uriString = uri.toString();
                File myFile = new File(uriString);
                if (uriString.startsWith("content://")) {
                    try {

                        c = getContentResolver().query(uri, null, null, null, null);
                        if (c != null && c.moveToFirst()) {

                            fName = c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    fName = myFile.getName();
                }
                uploadPDFToServer(data.getData(), fName);
            }
        }
    }


    /**
     * Same steps as the Intent overload, but the file path comes from the media store. When the
     * lookup returns null, the rotation is 0.
     */
    public void compressImage(Bitmap bitmapImage, Uri data) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(data);
        matrix.postRotate(realPath == null ? 0 : getImageOrientation(realPath));
        Bitmap bmRotated = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        bmRotated.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byteImage = bos.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation tag to degrees. Only the 90, 180 and 270 rotation values give a
     * non-zero result; normal, flipped or missing tags give 0.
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
     * Returns the DATA column of the first row, or null when there is no such column or row. The
     * cursor is closed even when the query throws.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            // A null cursor is mapped to -1 so the single check below covers both a failed query
            // and a missing column.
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
     * On return from the map screen it replaces latitude and longitude with the stored pair and
     * reloads the map image from them. A later location fix does not replace them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume after creation and any resume that does not follow the map
        // screen.
        if (!mapOpened) {
            return;
        }
        // Both flags are reset before the reload, so the next return from elsewhere leaves the
        // coordinates alone.
        mapOpened = false;
        showmap = false;
        latitude = Prefs.getString("latitude", "");
        longitude = Prefs.getString("longitude", "");
        Picasso.with(this).load(ViewUtils.getMapURL(latitude, longitude)).into(ivUserLocation, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further fixes reach a destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Sends byteImage as a multipart part named "image" and, on a success value of 1, inserts the
     * returned path at index 1 of the attachment list.
     */
    private void uploadImage() {
        loadingDialog.show(false);
        // The dialog is shown before the connectivity check, so the offline branch has to hide it
        // again.
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
            loadingDialog.hide();
        } else {
            WebApi api = ServiceGenerator.createService(WebApi.class, this);
            // The part always carries the file name ".png", even though the bytes are JPEG.
            Call<JsonElement> jsonElementCall = api.uploadPhoto(MultipartBody.Part
                    .createFormData("image", ".png",
                            RequestBody.create(MediaType.parse("multipart/form-data"), byteImage)));
            jsonElementCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject jsonObject = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + jsonObject);
                            // Replies with any other success value leave the list unchanged and
                            // show no message.
                            if (jsonObject.get("success").getAsInt() == 1) {
                                imagePath = jsonObject.get("uploadedimage").getAsString();
                                ImageCapturingModel appFeedBackModel = new ImageCapturingModel();
                                appFeedBackModel.setStub(false);
                                appFeedBackModel.setImgPath(imagePath);
                                // Inserting at 1 keeps the stub first and puts the newest upload
                                // right after it.
                                imageCapturingModelsList.add(1, appFeedBackModel);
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
                            ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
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
     * Reads the whole PDF into memory and uploads it as "pdf_file". When the internet is off it
     * shows the offline dialog and sends nothing.
     */
    private void uploadPDFToServer(Uri uri, final String fName) {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            WebApi api = ServiceGenerator.createService(WebApi.class, this);

            // If opening or reading fails, nothing is sent.
            byte[] bytes = new byte[0];// lets read the file into bytes
            InputStream inputStream = null;// read file from file picker uri paramter
            try {
                inputStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream == null) {
                loadingDialog.hide();
                ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
                return;
            }
            try {
                bytes = getBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.hide();
                ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
                return;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Call<JsonElement> call = api.addPdf(
                    MultipartBody.Part.createFormData("pdf_file", ".pdf",
                            RequestBody.create(MediaType.parse("multipart/form-data"), bytes))
            );
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response1) {
                    // An empty body hides the dialog and shows a toast, and nothing is added to
                    // the list.
                    if (response1.body() == null) {
                        loadingDialog.hide();
                        ViewUtils.showToast(ReportIssueActivity.this, "Something went wrong please try again later.");
                        return;
                    }
                    JsonObject jsonObject = response1.body().getAsJsonObject();
                    Log.i("EditProfileActivity", "image upload response " + jsonObject);
                    loadingDialog.hide();
                    // On success the returned path is inserted like an image, with the picked file
                    // name kept for display.
                    if (jsonObject.get("success").getAsInt() == 1) {
                        pdfPath = jsonObject.get("uploadedpdf").getAsString();
                        ImageCapturingModel appFeedBackModel = new ImageCapturingModel();
                        appFeedBackModel.setStub(false);
                        appFeedBackModel.setImgPath(pdfPath);
                        appFeedBackModel.setImgName(fName);
                        imageCapturingModelsList.add(1, appFeedBackModel);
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

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1. It does not close
     * the stream; the caller does.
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
    public void onLocationChanged(Location location) {
        if (location != null && showmap) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            // showmap is a one-shot flag set when "yes" is chosen with no stored latitude. Only
            // the first fix after that sets the coordinates and draws the map; other fixes are ignored.
            if (showmap) {
                Picasso.with(this).load(ViewUtils.getMapURL(latitude, longitude)).into(ivUserLocation, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                showmap = false;
            }
        }
    }

    @Override
    public void onPictureRemoveClick(int position) {
        // Does not remove anything itself. It only checks whether the list is down to the stub
        // and, if so, brings back the upload prompt.
        if (imageCapturingModelsList != null) {
            if (imageCapturingModelsList.size() == 1) {
                tvUpLoadImg.setVisibility(View.VISIBLE);
                horiImgCapturing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Provider and status changes are not acted on; only onLocationChanged matters.
     */
    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(ReportIssueActivity.this);
                return;
            }
            if (postResponse.getMessage() != null) {
                ViewUtils.showToast(ReportIssueActivity.this, postResponse.getMessage());
            }
            finish();
        }

    }

    @Override
    public void onError(String errorMsg) {
        loadingDialog.hide();
        ViewUtils.showToast(ReportIssueActivity.this, errorMsg);
    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    /**
     * Creates a notification presenter with this activity as its view and sends the parameters.
     */
    public void setNotificationDialog(HashMap<String, String> params) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(params);
    }

    /**
     * Builds the category popup from the shared data list. Picking an item sets the title, clears
     * the subcategory and shows the subcategory row that suits the category.
     */
    private void initMenuPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View menuView = inflater.inflate(R.layout.altretion_approval_pop_up_window, null);

        ListView listView = menuView.findViewById(R.id.listViewAltApp);

        settingMenuPopWindow = new PopupWindow(menuView);

        settingMenuPopWindow.setFocusable(true);
        MenuAdapter menuAdapter = new MenuAdapter(this, data,
                R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        listView.setAdapter(menuAdapter);
        ViewGroup.LayoutParams lParams = listView.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // The list is limited to half the screen height; on a screen 1920 px tall it is 960 px.
        lParams.height = screenSize.y / 2;

        listView.setLayoutParams(lParams);
        listView.requestLayout();
        listView.measure(0, 0);
        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        settingMenuPopWindow.setBackgroundDrawable(
                getResources().getDrawable(R.color.trans));

        settingMenuPopWindow.setOutsideTouchable(true);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            settingMenuPopWindow.dismiss();
            ed_title.setText(data.get(position));
            // Clears the shown and stored subcategory whenever a category is chosen.
            sub_title.setText("");
            subcategory_data = "";
            // Water and Electricity show the picker row, Other shows the free-text row, and any
            // other category hides both.
            if (ed_title.getText().toString().equalsIgnoreCase("Water")) {
                water = true;
                subcategory.setVisibility(View.VISIBLE);
                subcategory_other.setVisibility(View.GONE);
                // Sets up the water list in the shared popup field; the user still opens it by
                // tapping the subcategory row.
                WaterPopupWindow();
            } else if (ed_title.getText().toString().equalsIgnoreCase("Electricity")) {
                water = false;
                subcategory.setVisibility(View.VISIBLE);
                subcategory_other.setVisibility(View.GONE);
            } else if (ed_title.getText().toString().equalsIgnoreCase("Other")) {
                subcategory_other.setVisibility(View.VISIBLE);
                subcategory.setVisibility(View.GONE);
            } else {
                subcategory.setVisibility(View.GONE);
                subcategory_other.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Builds the subcategory popup with three fixed items chosen by the water flag. Picking one
     * writes it both to the row's label and to subcategory_data.
     */
    private void WaterPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View menuView = inflater.inflate(R.layout.altretion_approval_pop_up_window, null);

        ListView listView = menuView.findViewById(R.id.listViewAltApp);

        settingMenuPopWindow = new PopupWindow(menuView);
        settingMenuPopWindow.setFocusable(true);


        // This local list hides the category field of the same name, so the category popup's data
        // is not affected.
        final ArrayList<String> data = new ArrayList<>();
        if (water) {
            data.add("Water Meters");
            data.add("Main Lines");
            data.add("Leak");
        } else {
            data.add("Substations");
            data.add("Street lights");
            data.add("Street Kiosk");
        }

        MenuAdapter menuAdapter = new MenuAdapter(this, data,
                R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        listView.setAdapter(menuAdapter);
        ViewGroup.LayoutParams lParams = listView.getLayoutParams();
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // Unlike the category popup, the list height is left as the layout gives it.
        listView.setLayoutParams(lParams);
        listView.requestLayout();
        listView.measure(0, 0);
        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        settingMenuPopWindow.setBackgroundDrawable(
                getResources().getDrawable(R.color.trans));

        settingMenuPopWindow.setOutsideTouchable(true);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            settingMenuPopWindow.dismiss();
            sub_title.setText(data.get(position));
            subcategory_data = sub_title.getText().toString();
        });
    }

}

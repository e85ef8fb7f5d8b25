/*
 * Collects an insurance claim from the user and sends it to the server, either as a new request or
 * as an update to one passed in by the caller. onCreate binds the views and calls
 * setImagesAdapter, which loads the stored login data, builds the attachment strip around a
 * placeholder entry at index 0, wires the urgency slider and then calls setdata to prefill an
 * existing claim. Attachments are chosen through selectImage, then decoded, rotated and
 * JPEG-compressed into byteImage, or read whole for PDFs, and uploaded at once; each returned
 * server path is inserted at index 1 of the shared list. On submit, the non-placeholder paths are
 * joined with commas and sent with the message and urgency, through the add presenter (answered in
 * onSuccess/onError) or through updateInsurance.
 */
package com.taldato.app.view.activity.insurance;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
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
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.create.addinsurance.AddInSurancePresenter;
import com.taldato.app.presenters.create.addinsurance.AddInSurancePresenterImplt;
import com.taldato.app.presenters.create.addinsurance.AddInSuranceView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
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

public class ActivityInsuranceClameActivity extends AppCompatActivity implements OnRemovePictureClick, AddInSuranceView,
        NotificationView {
    /**
     * Created in onCreate and used for the status bar colour, the connectivity checks before each
     * upload and the no-internet dialog.
     */
    ViewUtils viewUtils;
    CustomLoaderDialog loadingDialog;

    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;
    @BindView(R.id.skSlider)
    SeekBar skSlider;
    @BindView(R.id.message)
    MyEditView message;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.submit)
    CustomTextView submit;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    private ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Index 0 always holds the stub entry added in setImagesAdapter, and every real attachment is
     * inserted at index 1, so the newest one sits right after the stub; a size above 1 therefore
     * means at least one attachment exists.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    /**
     * Holds the most recently compressed JPEG; written by compressImage or the request-code-1
     * branch of onActivityResult and read by uploadImage, so each new pick overwrites it.
     */
    private byte[] byteImage;
    AddInSurancePresenter addInSurancePresenter;
    NotificationPresenter notificationPresenter;
    LoginResponse loginResponse;
    /**
     * Filled in setdata from the comma-separated image string of an existing claim.
     */
    ArrayList<String> items;

    /**
     * Set to true only by setdata when an existing claim with request details was passed in;
     * tv_submitClick then takes the update path and adds insure_id.
     */
    boolean updateclick;

    /**
     * Hold the server path from the latest successful image or PDF upload.
     */
    String imagePath = "";
    String pdfPath;


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; it handles the PDF picker used on Android Q and later, resolves a
     * display name and uploads the file.
     */
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                if (result != null && result.getData() != null) {

                    String pdfFileName = null;

                    Uri uri = result.getData().getData();
                    String uriString = uri.toString();

                    File file = new File(uriString);
                    // For content URIs the name comes from the first row of the provider's
                    // DISPLAY_NAME column; the cursor is closed in finally even if the column
                    // lookup throws. With any other scheme the name stays null and the upload
                    // still goes ahead.
                    if (uriString.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                pdfFileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (uriString.startsWith("file://")) {
                        pdfFileName = file.getName();
                    }
                    // The original URI, not the string form, is passed so the content resolver can
                    // open it.
                    uploadPDFToServer(result.getData().getData(), pdfFileName);

                }

            });

    /**
     * Photo picker result for Android Q and later; selectImage restricts it to images.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    try {
                        InputStream input = getContentResolver().openInputStream(uri);
                        // If the stream cannot be decoded, decodeStream yields null and the
                        // exception raised inside compressImage is caught below and only printed,
                        // so nothing is uploaded.
                        Bitmap finalBitmap = BitmapFactory.decodeStream(input);
                        if (input != null) {
                            input.close();
                        }

                        compressImage(finalBitmap, uri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Receives the camera-only ImagePicker intent result; only RESULT_OK with data is processed.
     */
    ActivityResultLauncher<Intent> imageCapture =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        Uri uri = result.getData().getData();
                        Log.e("TAG", "URI : " + uri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));


                        try {
                            InputStream input = getContentResolver().openInputStream(uri);
                            Bitmap finalBitmap = BitmapFactory.decodeStream(input);
                            if (input != null) {
                                input.close();
                            }

                            // The Intent overload is used here so compressImage can ask
                            // ImagePicker for the captured file's path to read its EXIF
                            // orientation.
                            compressImage(finalBitmap, result.getData());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            });

    /**
     * ButterKnife.bind must run before any bound view is touched, and setImagesAdapter runs last
     * because it needs the bound views and the loader dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_clame);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);

        title.setText("Insurance Claim");

        // Both listeners ask the message field's parent not to intercept touches so the multi-line
        // field can scroll its own text inside the ScrollView; returning false lets the event
        // continue to normal handling.
        scrollView.setOnTouchListener((v, event) -> {
            message.getParent()
                    .requestDisallowInterceptTouchEvent(true);
            return false;
        });

        message.setOnTouchListener((v, event) -> {
            message.getParent()
                    .requestDisallowInterceptTouchEvent(true);
            return false;

        });

        setImagesAdapter();
    }

    NewGeneralDetailResponse newGeneralDetailResponse;

    /**
     * Prefills the form from the serializable extra "insuranceResponse"; only the first request
     * detail is read, and nothing changes when the extra or its details are null.
     */
    public void setdata() {

        newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("insuranceResponse");

        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                submit.setText("Update");
                // The urgency text is matched by substring to the same snap positions the slider
                // uses: "High" gives 100, "Medium" gives 50, anything else 0.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("High")) {
                    skSlider.setProgress(100);
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("Medium")) {
                    skSlider.setProgress(50);
                } else {
                    skSlider.setProgress(0);
                }

                message.setText(newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage());

                updateclick = true;

                if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
                    // Both this list and the loop below come from the same comma split of the
                    // stored image string.
                    items = new ArrayList<String>(Arrays.asList(newGeneralDetailResponse.getRequestDetails().get(0).getImage().split(",")));

                    String[] str = newGeneralDetailResponse.getRequestDetails().get(0).getImage().split(",");

                    // Each path is inserted at index 1, which reverses the order: "a,b,c" yields
                    // [stub, c, b, a]. This needs the stub already present, which holds because
                    // setImagesAdapter adds it before calling this method.
                    for (int i = 0; i < str.length; i++) {
                        ImageCapturingModel model = new ImageCapturingModel();
                        model.setStub(false);
                        model.setImgPath(str[i]);
                        imageCapturingModelsList.add(1, model);
                    }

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

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    /**
     * A new presenter is built for each submit; it reports back through onSuccess(PostResponse) or
     * onError, both of which hide the loader shown here.
     */
    public void setAddInSurancePresenter(HashMap hashMap) {
        loadingDialog.show(false);
        addInSurancePresenter = new AddInSurancePresenterImplt(this);
        addInSurancePresenter.addInsurance(hashMap);
    }

    /**
     * An empty or whitespace-only description only shows a toast; otherwise the request map is
     * built and sent to the add or update path.
     */
    @OnClick(R.id.submit)
    void tv_submitClick() {
        if (message.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this, "Please add description.", Toast.LENGTH_SHORT).show();
        } else {
            HashMap hashMap = new HashMap<>();
            if (skSlider.getProgress() < 25) {
                hashMap.put("insure_urgency", "Low");

            }

            // Maps progress to an urgency label: 0–24 Low, 25–75 Medium, 76–100 High; 75 lands in
            // Medium because that branch is tested first. After a drag the slider holds 0, 50 or
            // 100, so these give Low, Medium and High.
            if (skSlider.getProgress() >= 0 && skSlider.getProgress() < 25) {
                hashMap.put("insure_urgency", "Low");

            } else if ((skSlider.getProgress() >= 25 && skSlider.getProgress() <= 75)) {
                hashMap.put("insure_urgency", "Medium");

            } else if (skSlider.getProgress() >= 75 && skSlider.getProgress() <= 100) {
                hashMap.put("insure_urgency", "High");

            }



            String str = "";

            // Joins the paths of all non-stub entries with commas in list order, e.g. [stub, p2,
            // p1] gives "p2,p1"; with no attachments the value is an empty string.
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (str.length() > 0) {
                        str = str + "," + imageCapturingModelsList.get(i).getImgPath();

                    } else {
                        str = imageCapturingModelsList.get(i).getImgPath();
                    }
                }
            }

            // loginResponse is parsed from preferences in setImagesAdapter; the first data entry
            // supplies the user id.
            hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
            hashMap.put("insure_message", message.getText().toString());
            hashMap.put("image", str);


            // The update path shows the loader itself because updateInsurance does not, while
            // setAddInSurancePresenter shows it internally.
            if (updateclick) {
                hashMap.put("insure_id", newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());
                loadingDialog.show(false);
                updateInsurance(hashMap);
            } else {
                setAddInSurancePresenter(hashMap);
            }

        }
    }

    /**
     * Sends the update through the older RestClient callback API rather than the presenter; the
     * loader shown by the caller is hidden in both callbacks.
     */
    public void updateInsurance(HashMap hashMap) {
        RestClient.get(hashMap).updateinsuranceRequestClaim(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                loadingDialog.hide();
                // A success value of "10" logs the user out; any other value posts a sticky
                // "forum_comment" event for listening screens, then "1" shows the message and
                // closes this screen while other values only show the message.
                if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                    ViewUtils.logoutFromApp(ActivityInsuranceClameActivity.this);
                } else {
                    EventBus.getDefault().postSticky(new MessageEvent("forum_comment"));

                    if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                        ViewUtils.showToast(ActivityInsuranceClameActivity.this, postResponse.getMessage());
                        finish();
                    } else {
                        ViewUtils.showToast(ActivityInsuranceClameActivity.this, postResponse.getMessage());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(ActivityInsuranceClameActivity.this, error.getLocalizedMessage());
            }
        });
    }

    @OnClick(R.id.tvUpLoadImg)
    void tvUpLoadImgClick() {
        selectImage();
    }

    /**
     * Initializes the preferences library before reading the stored "loginresponse" JSON, so the
     * Prefs.getString call below depends on this builder running first.
     */
    public void setImagesAdapter() {
        new Prefs.Builder()
                .setContext(this)
                .build();
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(ActivityInsuranceClameActivity.this, LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);
        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
        imageCapturingModel.setStub(true);
        imageCapturingModelsList.add(imageCapturingModel);
        // The activity is passed as the OnRemovePictureClick listener, so removals reach
        // onPictureRemoveClick.
        imageCapturingAdapters = new ImageCapturingAdapters(this, imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        // Tapping any item in the strip opens the same attachment chooser as the upload label.
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View view_) {

            }
        });

        skSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Snaps the thumb to one of three positions when the drag ends: 10 becomes 0, 30 or 60
            // becomes 50, 80 becomes 100; 75 becomes 50 because the middle range is tested first.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // snap the slider to low, medium or high

                int progress = seekBar.getProgress();

                if (progress >= 0 && progress < 25) {
                    progress = 0;

                } else if ((progress >= 25 && progress <= 50) || (progress >= 51 && progress <= 75)) {
                    progress = 50;

                } else if (progress >= 75 && progress <= 100) {
                    progress = 100;

                }
                seekBar.setProgress(progress);
            }
        });


        // Called last so the stub entry and adapter exist before setdata inserts prefilled
        // attachments at index 1 and notifies the adapter.
        setdata();


    }

    /**
     * Shows a four-option dialog; each choice is matched by comparing the chosen label with a
     * string resource, so a branch runs only when that resource's text equals the label in the
     * array.
     */
    private void selectImage() {

        Log.e("TAG", "selectImage: " + android.os.Build.VERSION.SDK_INT);

        final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityInsuranceClameActivity.this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            // Camera needs runtime CAMERA permission; once granted the ImagePicker camera intent
            // goes to imageCapture, a permanent denial shows the app's permission alert, and a
            // rationale request simply continues the prompt.
            if (items[item].equals(getString(R.string.take_pic))) {
                Dexter.withContext(ActivityInsuranceClameActivity.this).
                        withPermissions(Manifest.permission.CAMERA).
                        withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                    imageCapture.launch(ImagePicker.Companion.with(ActivityInsuranceClameActivity.this)
                                            .cameraOnly()
                                            .createIntent());

                                } else if (report.isAnyPermissionPermanentlyDenied()) {
                                    ViewUtils.permissionCompulsoryAlert(ActivityInsuranceClameActivity.this);

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else if (items[item].equals(getString(R.string.choose_photo))) {

                // On Q and later the system photo picker needs no storage permission; older
                // versions ask for WRITE_EXTERNAL_STORAGE and use ACTION_PICK with request code 2,
                // handled in onActivityResult.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {

                    Dexter.withContext(ActivityInsuranceClameActivity.this).
                            withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(ActivityInsuranceClameActivity.this);

                                    }

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }

            } else if (items[item].equals(getString(R.string.choose_pdf))) {

                // PDFs follow the same split: the pickPdf launcher on Q and later, otherwise
                // ACTION_GET_CONTENT filtered to application/pdf with request code 3.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(ActivityInsuranceClameActivity.this).
                            withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("application/pdf");
                                    startActivityForResult(intent, 3);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(ActivityInsuranceClameActivity.this);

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
     * Rotates the bitmap by the EXIF orientation of the file ImagePicker reports, re-encodes it as
     * JPEG at quality 50 into byteImage and starts the upload.
     */
    public void compressImage(Bitmap finalBitmap, Intent uri) {

        Matrix rotateImage = new Matrix();
        rotateImage.postRotate(getImageOrientation(ImagePicker.Companion.getFilePath(uri)));

        // createBitmap with the rotation matrix produces the upright copy, e.g. a 4000x3000 image
        // tagged as rotate 90 comes out 3000x4000; filtering is on for smoother resampling.
        finalBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), rotateImage, true);

        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytearrayoutputstream);
        byteImage = bytearrayoutputstream.toByteArray();

        uploadImage();
    }

    /**
     * Returns true only when both storage write and camera permissions are already granted.
     */
    private boolean checkPermission() {

        int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        return write == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;

    }


    /**
     * Handles the legacy request codes: 1 for a camera bitmap in the extras, 2 for a gallery image
     * and 3 for a PDF.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // This bitmap comes straight from the "data" extra, so it is compressed at quality 90
            // with no EXIF rotation.
            Bitmap finalBitmap = (Bitmap) data.getExtras().get("data");

            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytearrayoutputstream);
            byteImage = bytearrayoutputstream.toByteArray();
            uploadImage();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {

            try {
                InputStream input = getContentResolver().openInputStream(data.getData());
                Bitmap finalBitmap = BitmapFactory.decodeStream(input);
                if (input != null) {
                    input.close();
                }

                // The gallery result goes to the Uri overload, which resolves a file path through
                // MediaStore for the rotation.
                compressImage(finalBitmap, data.getData());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 3 && data != null) {

            // Unlike codes 1 and 2, the PDF branch checks only that data is present, not the
            // result code; the name lookup mirrors the pickPdf launcher.
            String pdfFileName = null;

            Uri uri = data.getData();
            String uriString = uri.toString();

            File file = new File(uriString);
            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        pdfFileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                pdfFileName = file.getName();
            }
            uploadPDFToServer(data.getData(), pdfFileName);
        }
    }

    /**
     * Same rotate, compress and upload steps as the Intent overload, but the file path is resolved
     * from a MediaStore URI.
     */
    public void compressImage(Bitmap finalBitmap, Uri uri) {

        Matrix rotateImage = new Matrix();
        String realPath = getRealPathFromURI(uri);
        // When no file path can be resolved, the rotation falls back to 0 degrees.
        rotateImage.postRotate(realPath == null ? 0 : getImageOrientation(realPath));

        finalBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), rotateImage, true);

        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytearrayoutputstream);
        byteImage = bytearrayoutputstream.toByteArray();

        uploadImage();

    }

    /**
     * Converts the EXIF orientation tag into clockwise degrees for Matrix.postRotate.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {

            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations are mapped; normal, mirrored or missing tags, and any
            // IOException while reading, leave the result at 0.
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
     * Looks up the MediaStore DATA column for the URI and returns null when the query fails, the
     * column is absent or there are no rows; the cursor is closed in every case.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            // A null cursor yields index -1, so the check below returns before cursor is
            // dereferenced.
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
     * Shows the loader, then either reports no connectivity or uploads byteImage and adds the
     * returned path to the strip.
     */
    private void uploadImage() {
        loadingDialog.show(false);
        if (!viewUtils.IsInternetOn()) {
            loadingDialog.hide();
            viewUtils.DialogInternet(0);
        } else {
            WebApi apiInterface = ServiceGenerator.createService(WebApi.class, this);

            // The bytes go in a multipart part named "image" with the filename ".png"; the
            // server's reply supplies the stored path.
            Call<JsonElement> call = apiInterface.uploadPhoto(MultipartBody.Part.createFormData("image", ".png",
                    RequestBody.create(MediaType.parse("multipart/form-data"), byteImage)));

            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject jsonObject = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + jsonObject);

                            // Missing "success" or "uploadedimage" keys, or a non-object body,
                            // throw and are caught below, which hides the loader without a
                            // message.
                            int success = jsonObject.get("success").getAsInt();
                            if (success == 1) {
                                imagePath = jsonObject.get("uploadedimage").getAsString();

                                ImageCapturingModel model = new ImageCapturingModel();
                                model.setStub(false);
                                model.setImgPath(imagePath);
                                // Inserted after the stub so the newest upload appears first; the
                                // visibility toggle then shows the strip in place of the upload
                                // label.
                                imageCapturingModelsList.add(1, model);
                                if (imageCapturingModelsList.size() > 1) {
                                    tvUpLoadImg.setVisibility(View.GONE);
                                    horiImgCapturing.setVisibility(View.VISIBLE);
                                } else {
                                    horiImgCapturing.setVisibility(View.GONE);
                                    tvUpLoadImg.setVisibility(View.VISIBLE);
                                }
                                imageCapturingAdapters.notifyDataSetChanged();
                            }


                        } else ViewUtils.showToast(ActivityInsuranceClameActivity.this, "Something went wrong please " +
                                "try again later.");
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
     * Reads the whole PDF into memory, uploads it as part "pdf_file" and adds the returned path
     * and display name to the strip. The connectivity check runs before the loader is shown, so
     * the offline path has nothing to hide.
     */
    private void uploadPDFToServer(Uri uri, final String pdfFileName) {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);

            WebApi apiInterface = ServiceGenerator.createService(WebApi.class, ActivityInsuranceClameActivity.this);


            // Stays an empty array if reading fails, in which case an empty part is still sent.
            byte[] pdfInBytes = new byte[0];
            InputStream iStream = null;
            try {
                iStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // A stream that could not be opened aborts with a toast and no request.
            if (iStream == null) {
                loadingDialog.hide();
                ViewUtils.showToast(ActivityInsuranceClameActivity.this, "Something went wrong please try again later.");
                return;
            }
            try {
                pdfInBytes = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The filename in the form data is the fixed ".pdf"; the real display name is kept
            // only on the local model.
            Call<JsonElement> call = apiInterface.addPdf(MultipartBody.Part.createFormData("pdf_file", ".pdf",
                    RequestBody.create(MediaType.parse("multipart/form-data"), pdfInBytes)));

            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                    // An empty body just hides the loader with no message.
                    if (response.body() == null) {
                        loadingDialog.hide();
                        return;
                    }
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    Log.i("EditProfileActivity", "image upload response " + jsonObject);
                    //response from server
                    loadingDialog.hide();
                    int success = jsonObject.get("success").getAsInt();

                    if (success == 1) {
                        pdfPath = jsonObject.get("uploadedpdf").getAsString();
                        ImageCapturingModel model = new ImageCapturingModel();
                        model.setStub(false);
                        model.setImgPath(pdfPath);
                        // The display name is stored so the strip can label the PDF; it may be
                        // null when the URI scheme was neither content nor file.
                        model.setImgName(pdfFileName);
                        imageCapturingModelsList.add(1, model);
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
     * Copies a stream into a byte array in 1024-byte chunks until read returns -1, e.g. 2500 bytes
     * are read as 1024, 1024 and 452; the stream is not closed here, the caller closes it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        // Each write copies only len bytes, so a short final read adds no leftover bytes from the
        // previous chunk.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * pos is not used here; when only one entry, the stub, remains, the upload label replaces the
     * empty strip.
     */
    @Override
    public void onPictureRemoveClick(int pos) {
        if (imageCapturingModelsList != null) {
            if (imageCapturingModelsList.size() == 1) {
                tvUpLoadImg.setVisibility(View.VISIBLE);
                horiImgCapturing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The progress callbacks are empty because this screen shows and hides loadingDialog itself.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Result of the add presenter: a null response does nothing beyond hiding the loader, "10"
     * logs out, and any other response shows its message if present and closes the screen whatever
     * its success value.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {

        loadingDialog.hide();

        if (postResponse != null) {

            if (postResponse.getSuccess() != null) {
                // The null check comes first so a response without a success field skips straight
                // to the message and finish.
                if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                    ViewUtils.logoutFromApp(this);
                    return;
                }
            }

            if (postResponse.getMessage() != null) {
                ViewUtils.showToast(this, postResponse.getMessage());
            }
            // Finishing here lets the caller regain focus once the claim has been accepted or
            // rejected by the server.
            finish();
        }

    }

    /**
     * Only the loader is hidden; no error text is shown to the user.
     */
    @Override
    public void onError(String error) {

        loadingDialog.hide();

    }

    /**
     * Builds a notification presenter and sends the map; its result arrives in
     * onSuccess(NotificationResponse).
     */
    public void setNotificationDialog(HashMap hashMap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hashMap);
    }

    /**
     * The notification result is received but not acted on.
     */
    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }
}

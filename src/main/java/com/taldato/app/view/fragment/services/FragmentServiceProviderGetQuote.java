/*
 * Runs a quote request form. On creation it reads the signed-in user from the JSON saved under
 * "loginresponse" in Prefs and fetches the service categories that fill the "what you need"
 * dropdown. The user picks a service and a time frame, types details, ticks the materials and
 * disclaimer boxes, and may attach images or PDFs. Each attachment is uploaded as soon as it is
 * picked, and its returned server path is stored in imageCapturingModelsList behind a leading stub
 * entry. Images flow through setPic or the gallery result into compressImage and then uploadImage;
 * PDF results go to uploadPDFToServer. Submitting posts the form with the stored paths joined by
 * commas, and on success adds a success screen on top.
 */
package com.taldato.app.view.fragment.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.imageUtilites.ImageCapturingAdapters;
import com.taldato.app.healper.imageUtilites.SelectImageDialog;
import com.taldato.app.interfaces.Apis;
import com.taldato.app.interfaces.OnImageListener;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.service_provider.ServiceProviderCategoryList;
import com.taldato.app.response.PostResponseNew;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.taldato.app.webapi.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

/**
 * Implements OnRemovePictureClick so the image strip adapter, which receives this fragment in its
 * constructor, can report removals back here.
 */
public class FragmentServiceProviderGetQuote extends Fragment implements OnRemovePictureClick {

    /*Bind Views*/
    @BindView(R.id.tvSelectService)
    TextView tvSelectServices;

    @BindView(R.id.tvSelectWhenNeeded)
    TextView tvSelectWhenNeeded;

    @BindView(R.id.quote_detail)
    EditText quoteDetail;

    @BindView(R.id.cv_material)
    CheckBox cvMaterial;

    @BindView(R.id.accept_disclaimer)
    CheckBox acceptDisclaimer;

    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;

    @BindView(R.id.tvUpLoadImg)
    TextView tvUpLoadImg;

    @BindView(R.id.titleTxt)
    AppCompatTextView customTextViewTitle;

    private PopupWindow settingMenuPopWindow;

    /**
     * Stays null until the category request succeeds; until then the service dropdown opens with
     * no rows.
     */
    ServiceProviderCategoryList serviceProviderCategoryList;

    /**
     * Stays null until a time-frame row is chosen, and onGetQuotes refuses to submit while it is
     * null; once set it holds the 1-based row position as text, "1" to "4".
     */
    String requiredAt;
    /**
     * Mirrors the materials checkbox through its change listener and is sent as "1" or "0".
     */
    boolean isMaterialized;
    /**
     * Mirrors the disclaimer checkbox; submitting requires it to be true.
     */
    boolean isDisclaimerAccepted;
    ImageView mSelectedIv;

    /**
     * Shared by the category request and the quote submission; onGetQuotes recreates it if it is
     * null.
     */
    CustomLoaderDialog customLoaderDialog;

    /**
     * Request codes compared in onActivityResult to tell camera, gallery and PDF results apart.
     */
    int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1;
    int CHOOSE_IMAGE_GALLERY_REQUEST_CODE = 2;
    int CHOOSE_PDF_REQUEST_CODE = 3;

    /**
     * Server path returned by the most recent successful PDF upload.
     */
    String pdfPath;

    /**
     * Backs the horizontal attachment strip. onCreateView puts a stub entry first, and each upload
     * is inserted at index 1, so a size above 1 means at least one attachment exists.
     */
    private final ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();

    /**
     * Builds the fragment with no arguments; everything it needs is loaded in onCreateView.
     */
    public static FragmentServiceProviderGetQuote newInstance() {
        return new FragmentServiceProviderGetQuote();
    }

    /*other views and objects*/
    private ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Parsed from Prefs in onCreateView. The first element of its data list supplies the "userid"
     * sent with every request, so a saved login response must exist before this fragment opens.
     */
    LoginResponse currentUser;
    /**
     * Server path returned by the most recent successful image upload.
     */
    String imagePath = "";
    private ProgressDialog imageProgressDialog;
    /**
     * Loader for the PDF upload, created lazily; uploadImage also hides it if it exists.
     */
    private CustomLoaderDialog loadingDialog;
    private SelectImageDialog selectImageDialog;
    /**
     * JPEG bytes produced by compressImage and read by uploadImage; the field carries the data
     * between the two calls.
     */
    private byte[] byteImage;
    Bitmap bitmapImage;



    /**
     * Inflates and binds the views, seeds the attachment strip with its stub entry, wires the
     * image chooser, and starts the category request while a loader is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.service_provider_get_quote, container, false);
        // Binding must come before any view field is touched, since every @BindView field is null
        // until then.
        ButterKnife.bind(this, view);
        customTextViewTitle.setText("Get A Quote");
        Gson gson = new Gson();
        String loginResponseStr = Prefs.getString("loginresponse", "");
        // Gson returns null for an empty string, so without a saved login response currentUser is
        // null and the category request below fails.
        currentUser = gson.fromJson(loginResponseStr, LoginResponse.class);

        /*Set Adapter to horiImgCapturing*/
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Size is fixed because the strip's size does not depend on its content.
        horiImgCapturing.setHasFixedSize(true);

        // The stub entry occupies index 0; later uploads go in after it.
        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
        imageCapturingModel.setStub(true);
        imageCapturingModelsList.add(imageCapturingModel);
        // At this point only the stub is in the list (size 1), so the "upload image" text is shown
        // and the strip stays hidden.
        if (imageCapturingModelsList.size() > 1) {

            tvUpLoadImg.setVisibility(View.GONE);
            horiImgCapturing.setVisibility(View.VISIBLE);
        } else {
            horiImgCapturing.setVisibility(View.GONE);
            tvUpLoadImg.setVisibility(View.VISIBLE);

        }
        // The adapter gets the same list instance, so the inserts done after uploads show up once
        // notifyDataSetChanged is called.
        imageCapturingAdapters = new ImageCapturingAdapters(getActivity(), imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);

        selectImageDialog = new SelectImageDialog(getActivity(), false);
        // The chooser hands back a photo Uri, which setPic downsamples, compresses and uploads.
        selectImageDialog.setOnImageListener(new OnImageListener() {
            @Override
            public void onImageListen(Uri photoUri) {

                setPic(photoUri);

            }
        });

        // Tapping any item in the strip opens the same chooser; the three-argument variant does
        // nothing.
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImageDialog.show();
            }

            @Override
            public void onItemClick(View view, int position, View v) {

            }
        });
        customLoaderDialog = new CustomLoaderDialog(getActivity());

        final HashMap<String, String> categoryMap = new HashMap<>();

        // The category request sends only the user id.
        categoryMap.put("userid", currentUser.getData().get(0).getId());
        // The loader stays up until either callback below hides it.
        customLoaderDialog.show(false);

        /*Call category Api*/
        RestClient.get(categoryMap).getKanduaCategories(categoryMap, new Callback<ServiceProviderCategoryList>() {
            @Override
            public void success(ServiceProviderCategoryList serviceProviderCategoryList, Response response) {

                customLoaderDialog.hide();
                // Stored on the fragment field (the parameter has the same name, so the qualified
                // this is needed) for initMenuPopupWindow to read.
                FragmentServiceProviderGetQuote.this.serviceProviderCategoryList = serviceProviderCategoryList;

            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list stays null, so the service dropdown stays empty.
                customLoaderDialog.hide();
            }
        });

        /*check Unit is Material*/
        cvMaterial.setOnCheckedChangeListener((view1, isChecked) -> isMaterialized = isChecked);

        /*check disclaimer is accepted*/
        acceptDisclaimer.setOnCheckedChangeListener((view12, isChecked) -> isDisclaimerAccepted = isChecked);

        return view;
    }



    /**
     * Checks run in a fixed order (service, time frame, details, disclaimer) and only the first
     * failing one is toasted; the request is built only when all four pass.
     */
    @OnClick(R.id.getQuote)
    void onGetQuotes() {
        if (tvSelectServices.getText().toString().length() == 0) {

            ViewUtils.showToast(getActivity(), "Please tell us what you need?");
        } else if (requiredAt == null) {
            ViewUtils.showToast(getActivity(), "Please tell us when do you need it?");
        } else if (quoteDetail.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please tell us the detail?");
        } else if (!isDisclaimerAccepted) {
            ViewUtils.showToast(getActivity(), "Please accept the disclaimer.");
        } else {
            /*Hit GetQuoteApi*/
            final HashMap<String, String> getQuoteMap = new HashMap<>();
            // Unlike the photo and PDF uploads, the quote is sent as a plain field map through
            // RestClient rather than as multipart.
            getQuoteMap.put("userid", currentUser.getData().get(0).getId());
            getQuoteMap.put("title", tvSelectServices.getText().toString());
            getQuoteMap.put("detail", quoteDetail.getText().toString());
            getQuoteMap.put("required_at", requiredAt);
            // The materials flag is sent as "1" when checked and "0" otherwise.
            getQuoteMap.put("materials", isMaterialized ? "1" : "0");

            // Joins the server paths of every non-stub entry with commas in list order. Because
            // uploads are inserted at index 1, uploading A then B gives the list [stub, B, A] and
            // the value "B,A"; with no attachments the value is an empty string. PDF paths are
            // included too, since they share the list.
            String uploadedImges = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (uploadedImges.length() > 0) {
                        uploadedImges = uploadedImges + "," + imageCapturingModelsList.get(i).getImgPath();
                    } else {
                        uploadedImges = imageCapturingModelsList.get(i).getImgPath();
                    }
                }
            }
            getQuoteMap.put("image", uploadedImges);

            // The loader built in onCreateView is reused; a new one is made only if that reference
            // is null.
            if (customLoaderDialog == null) {
                customLoaderDialog = new CustomLoaderDialog(getActivity());
            }
            customLoaderDialog.show(false);

            RestClient.get(getQuoteMap).getQuotes(getQuoteMap, new Callback<PostResponseNew>() {
                @Override
                public void success(PostResponseNew postResponse, Response response) {
                    customLoaderDialog.hide();
                    // The server message is toasted whether or not success is 1.
                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                    // Only a success value of exactly 1 opens the success screen.
                    if (postResponse.getSuccess() == 1) {
                        FragmentServiceProviderQuotationSuccess fragmentServiceProviderQuotationSuccess =
                                FragmentServiceProviderQuotationSuccess.newInstance();
                        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        // The screen is added rather than replaced, so this form stays underneath
                        // and back returns to it.
                        transaction.add(R.id.fragmentHolder, fragmentServiceProviderQuotationSuccess);
                        transaction.addToBackStack(fragmentServiceProviderQuotationSuccess.getClass().getSimpleName());
                        transaction.commit();
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    customLoaderDialog.hide();
                    // Shows the transport error's localized message.
                    ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Opens the same image chooser as tapping a strip item.
     */
    @OnClick(R.id.tvUpLoadImg)
    void onTvUploadImgClick() {
        selectImageDialog.show();
    }

    /*on select serivice click*/
    @OnClick(R.id.tvSelectService)
    void onSelectServiceClick() {
        // initMenuPopupWindow builds a new PopupWindow on every call, so the window checked here
        // is always the new one and the else branch shows it under the service field.
        initMenuPopupWindow(true);
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(tvSelectServices);
        }
    }

    @OnClick(R.id.tvSelectWhenNeeded)
    void onSelectWhenNeededClick() {
        // Same flow as the service dropdown, but filled with the fixed time-frame options and
        // anchored under their field.
        initMenuPopupWindow(false);
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(tvSelectWhenNeeded);
        }
    }

    /**
     * Pops this screen if the back stack holds more than one entry; otherwise finishes the hosting
     * activity.
     */
    @OnClick(R.id.back_arrow)
    void onBackBtnClick() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }

    }

    /**
     * Routes results by request code: PDF results go to uploadPDFToServer with a display name, and
     * gallery results are decoded and passed to compressImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {

        } else if (requestCode == CHOOSE_PDF_REQUEST_CODE) {
            // A null Intent means nothing was picked, so the PDF branch does nothing.
            if (data != null) {
                String path = data.getData().toString();
                String displayName = null;
                File selectedFile = new File(path);
                if (path.startsWith("content://")) {
                    Cursor cursor = null;

                    try {
                        cursor = requireActivity().getContentResolver().query(data.getData(), null, null, null, null);
                        // A null cursor or an empty result leaves displayName null; the upload
                        // still goes ahead.
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (path.startsWith("file://")) {
                    displayName = selectedFile.getName();
                }

                uploadPDFToServer(data.getData(), displayName);
            }
        } else if (requestCode == CHOOSE_IMAGE_GALLERY_REQUEST_CODE) {
            // The gallery branch needs both a non-null Intent and RESULT_OK.
            if (data != null && resultCode == Activity.RESULT_OK) {
                try {
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(data.getData());
                    // Decodes the image at full size, unlike setPic; the Uri is passed along so
                    // compressImage can look up the EXIF rotation.
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    compressImage(bmp, data.getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /*Service / when-needed selection popup*/
    private void initMenuPopupWindow(final boolean isFromService) {
        // Builds a new dropdown each time it is called. With isFromService it lists the fetched
        // category names; otherwise it lists four fixed time frames. A row tap writes the choice
        // into the matching field and, for time frames, sets requiredAt.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.altretion_approval_pop_up_window, null);
        ListView listView = view.findViewById(R.id.listViewAltApp);
        settingMenuPopWindow = new PopupWindow(view);
        settingMenuPopWindow.setFocusable(true);
        final ArrayList<String> localObjects = new ArrayList<>();
        if (isFromService) {
            // The list stays empty when categories have not loaded or came back empty.
            if (serviceProviderCategoryList != null && serviceProviderCategoryList.getCategorieslisting().size() > 0) {
                for (int i = 0; i < serviceProviderCategoryList.getCategorieslisting().size(); i++) {
                    localObjects.add(serviceProviderCategoryList.getCategorieslisting().get(i).getCategoryName());
                }
            }
        } else {
            // These four rows map to positions 0 to 3, and onItemClick sends position plus one as
            // required_at.
            localObjects.add("Earliest");
            localObjects.add("Within 1 Week");
            localObjects.add("Within 2 Weeks");
            localObjects.add("Flexible start date");

        }

        MenuAdapter menuAdapter = new MenuAdapter(getActivity(), localObjects, R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        listView.setAdapter(menuAdapter);
        // Half the screen height is the cap: on a 1920 px tall display, maxHightPx is 960.
        ViewGroup.LayoutParams listViewLayoutParams = listView.getLayoutParams();
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point mSize = new Point();
        display.getSize(mSize);
        listViewLayoutParams.height = mSize.y / 2;

        int maxHightPx = mSize.y / 2;
        // getListRowheight returns the estimated total row height and also sets the list's height
        // itself, so it runs before the comparison.
        if (getListRowheight(listView) > maxHightPx) {
            listView.setLayoutParams(listViewLayoutParams);
        }
        listView.requestLayout();
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Full width and content height; together with the transparent background and
        // outside-touchable flag, a tap outside the window dismisses it.
        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        settingMenuPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.color.trans));
        settingMenuPopWindow.setOutsideTouchable(true);
        // The window is dismissed before the field is updated, whichever list was shown.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            settingMenuPopWindow.dismiss();
            if (isFromService) {
                // The chosen category name becomes the request's "title" field.
                tvSelectServices.setText(localObjects.get(position));

            } else {
                tvSelectWhenNeeded.setText(localObjects.get(position));
                // Picking "Within 2 Weeks" (position 2) sets requiredAt to "3".
                requiredAt = "" + (position + 1);
            }

        });
    }

    /**
     * Estimates the list's full height by measuring only row 0 and multiplying by the row count,
     * adding one divider per row. This assumes all rows are the same height. With 48 px rows, 1 px
     * dividers and 5 rows, it returns 245 and sets the height to 255.
     */
    private int getListRowheight(ListView listView) {
        ListAdapter ladapter;
        ladapter = listView.getAdapter();
        int totalHeight = 0;
        // With no adapter it returns 0 and leaves the layout untouched.
        if (ladapter == null) {
            return 0;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        // An empty adapter leaves totalHeight at 0, yet the height below is still set to 10.
        if (ladapter.getCount() > 0) {
            View listItem = ladapter.getView(0, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight = listItem.getMeasuredHeight() * ladapter.getCount() + listView.getDividerHeight() * ladapter
                    .getCount();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The extra 10 px is added only to the applied height, not to the value returned.
        params.height = totalHeight + 10;
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }

    @Override
    public void onPictureRemoveClick(int position) {
        if (imageCapturingModelsList != null && imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    /*decode a scaled bitmap from the uri and compress it*/
    private void setPic(Uri photoUri) {

        // Decodes in two passes. The first reads only the dimensions; the second decodes with a
        // sample size of min(width/1000, height/400). A 4000x3000 photo gives min(4, 7) = 4 and
        // decodes at 1000x750. An 800x600 image gives 0, which BitmapFactory treats as 1 (full
        // size).
        InputStream inputStream = null;
        try {
            inputStream = requireActivity().getContentResolver().openInputStream(photoUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
        closeStream(inputStream);
        int imageWidth = bitmapOptions.outWidth;
        int imageHeight = bitmapOptions.outHeight;
        int scaleFactor = Math.min(imageWidth / 1000, imageHeight / 400);
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = scaleFactor;
        bitmapOptions.inPurgeable = true;
        // The first decode consumed the stream, so it is reopened before the real decode.
        try {
            inputStream = requireActivity().getContentResolver().openInputStream(photoUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        Bitmap bitmapImageNew = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
        closeStream(inputStream);
        // The sampled bitmap is kept on the field and then rotated, compressed and uploaded.
        this.bitmapImage = bitmapImageNew;
        compressImage(bitmapImage, photoUri);

    }

    /*method to get file path from uri*/
    public String getRealPathFromURI(Uri contentUri) {
        // Looks up the file path in the media store's DATA column. It throws if the query returns
        // null or lacks the column; compressImage catches that and skips rotation.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = requireActivity().getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /*This method will return the rotation angle ot captured image so that we can rotate the bitmap accordingly*/
    public static int getImageOrientation(String imagePath) {
        // Turns the EXIF orientation tag of the file at imagePath into clockwise degrees: 90, 180
        // or 270. Any other tag value, or an IOException while reading, gives 0.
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

    /*method to compress image*/
    public void compressImage(Bitmap bitmapImage, Uri data) {
        // Rotates the bitmap by its EXIF angle when a file path can be resolved from the Uri,
        // compresses it to JPEG at quality 50 into byteImage, and starts the upload.
        Matrix matrix = new Matrix();
        String realPath = null;
        try {
            realPath = getRealPathFromURI(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no resolvable path the rotation is 0, so the image keeps the orientation it was
        // decoded in.
        matrix.postRotate(realPath != null ? getImageOrientation(realPath) : 0);
        // Copies the whole bitmap through the matrix; filter=true smooths the rotated pixels.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(),
                bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        this.byteImage = byteArrayOutputStream.toByteArray();
        uploadImage();

    }



    /*Method to upload Image*/
    private void uploadImage() {
        // Posts byteImage as the multipart "image" part. With no network it only toasts and
        // nothing is sent. The call runs asynchronously, and a blocking progress dialog stays up
        // until a callback dismisses it.
        if (!ViewUtils.isNetworkConnected(requireActivity())) {
            ViewUtils.showToast(getActivity(), getResources().getString(R.string.internet_connection_error));
        } else {
            imageProgressDialog = new ProgressDialog(getActivity());
            imageProgressDialog.setMessage("Uploading image...");
            // The dialog cannot be cancelled, so the user waits until the request ends.
            imageProgressDialog.setCancelable(false);
            imageProgressDialog.show();
            Apis service = new ServiceGenerator().createServiceProviderType(Apis.class, getActivity());
            MultipartBody.Part img = MultipartBody.Part.createFormData("image", ".png", RequestBody.create
                    (MediaType.parse("multipart/form-data"), byteImage));
            RequestBody taskBody = RequestBody.create(MultipartBody.FORM, "documentupload");

            Call<JsonElement> call = service.uploadPhoto(img);
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        imageProgressDialog.dismiss();
                        if (loadingDialog != null)
                            loadingDialog.hide();
                        // A null body or a missing "success" or "uploadedimage" key throws here,
                        // and the catch below shows the generic error toast.
                        JsonObject data = response.body().getAsJsonObject();
                        Log.i("EditProfileActivity", "image upload response " + data);
                        int success = data.get("success").getAsInt();
                        if (success == 1) {
                            imagePath = data.get("uploadedimage").getAsString();
                            ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                            imageCapturingModel.setStub(false);
                            imageCapturingModel.setImgPath(imagePath);
                            imageCapturingModel.setUploadType("ServiceProvider");
                            // Inserting at index 1 keeps the stub first and puts the newest upload
                            // right after it.
                            imageCapturingModelsList.add(1, imageCapturingModel);
                            if (imageCapturingModelsList.size() > 1) {
                                tvUpLoadImg.setVisibility(View.GONE);
                                horiImgCapturing.setVisibility(View.VISIBLE);
                            } else {
                                horiImgCapturing.setVisibility(View.GONE);
                                tvUpLoadImg.setVisibility(View.VISIBLE);
                            }
                            // The adapter shares this list, so notifying it is enough to show the
                            // new item.
                            imageCapturingAdapters.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewUtils.showToast(getActivity(), "Something went wrong. Please try again later.");
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Dismissal is wrapped in try so a failure to dismiss cannot escape the
                    // callback; the error is only logged, with no toast.
                    try {
                        imageProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });

        }
    }

    /**
     * Reads the whole document at the Uri into memory and posts it as the multipart "pdf_file"
     * part. On success it adds an entry holding the returned path and the display name, which may
     * be null, in the same list and position as image uploads.
     */
    private void uploadPDFToServer(Uri data, final String displName) {
        if (!ViewUtils.isNetworkConnected(requireActivity())) {
            ViewUtils.showToast(getActivity(), getResources().getString(R.string.internet_connection_error));
        } else {
            if (loadingDialog == null) {
                loadingDialog = new CustomLoaderDialog(getActivity());
            }
            // The loader is hidden on every exit path: a missing stream, a null body, a response,
            // or a failure.
            loadingDialog.show(false);
            Apis service = new ServiceGenerator().createServiceProviderType(Apis.class, getActivity());

            InputStream iStream = null;
            byte[] inputData = new byte[0];
            try {

                iStream = requireActivity().getContentResolver().openInputStream(data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // When the provider cannot open the Uri, the method stops here with a toast and sends
            // nothing.
            if (iStream == null) {
                loadingDialog.hide();
                ViewUtils.showToast(getActivity(), "Something went wrong. Please try again later.");
                return;
            }
            try {
                inputData = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not reading succeeded.
                closeStream(iStream);
            }
            MultipartBody.Part pdfFile = MultipartBody.Part.createFormData("pdf_file", ".pdf", RequestBody
                    .create
                    (MediaType.parse("multipart/form-data"), inputData));
            Call<JsonElement> call = service.addPdf(pdfFile);
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                    // A null body, which Retrofit gives for non-2xx responses, leads to the
                    // generic error toast.
                    JsonElement jsonElement = response.body();
                    if (jsonElement != null) {
                        JsonObject data = jsonElement.getAsJsonObject();
                        Log.i("EditProfileActivity", "image upload response " + data);
                        loadingDialog.hide();
                        int success = data.get("success").getAsInt();
                        if (success == 1) {
                            // A missing "uploadedpdf" key throws here, since only the body's null
                            // check is guarded.
                            pdfPath = data.get("uploadedpdf").getAsString();
                            ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                            imageCapturingModel.setStub(false);
                            imageCapturingModel.setImgPath(pdfPath);
                            // The display name is stored on the entry as its name; it stays null
                            // when onActivityResult could not resolve one.
                            imageCapturingModel.setImgName(displName);
                            imageCapturingModel.setUploadType("ServiceProvider");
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
                        loadingDialog.hide();
                        ViewUtils.showToast(getActivity(), "Something went wrong. Please try again later.");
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

    /*method to get byte[] from input stream*/
    public byte[] getBytes(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1, holding the whole content
        // in memory. It does not close the stream; uploadPDFToServer closes it in finally.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int buffersize = 1024;
        byte[] buffer = new byte[buffersize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    private void closeStream(InputStream stream) {
        // Accepts null so callers can pass a stream that failed to open; a close error is only
        // logged.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the partners screen on top of this one and records it on the back stack under its
     * class's simple name, so back returns to the form.
     */
    @OnClick(R.id.btnBelowPicture)
    void onBelowImageClick() {
        FragmentServiceProviderPartners fragmentServiceProviderPartners = FragmentServiceProviderPartners.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentHolder, fragmentServiceProviderPartners);
        transaction.addToBackStack(fragmentServiceProviderPartners.getClass().getSimpleName());
        transaction.commit();

    }
}

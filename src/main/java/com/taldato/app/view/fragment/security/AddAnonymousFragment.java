/*
 * Collects a titled message plus optional pictures and posts them as an anonymous tip-off.
 * onCreateView binds the views and runs setup, which loads the stored login, seeds the picture
 * list with a stub and attaches the horizontal adapter. Choosing the camera or the gallery goes
 * through one of the two result launchers to uploadImage. That method uploads each picture at once
 * and keeps only the server path in the list. On submit, params checks the fields and joins those
 * paths into the request. The presenter callbacks drive the loader dialog, show messages and close
 * the form on success.
 */
package com.taldato.app.view.fragment.security;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.homesecurity.addtipoff.AddTipOffPresenterImplt;
import com.taldato.app.presenters.homesecurity.addtipoff.AddTipOffView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.ServiceGenerator;
import com.taldato.app.webapi.WebApi;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Anonymous tip-off form: title, message and uploaded pictures, sent through
 * AddTipOffPresenterImplt to addAnnonmoustipoff. AlertCommunityFragment reuses the form for
 * community alerts.
 */
public class AddAnonymousFragment extends Fragment implements AddTipOffView, OnRemovePictureClick {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.tv_submit)
    RelativeLayout tv_submit;
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * One loader serves both the picture uploads and the submit request.
     */
    CustomLoaderDialog loadingDialog;
    /**
     * Parsed from the stored "loginresponse"; params takes userid and estateid from the first
     * entry of its data.
     */
    LoginResponse loginResponse;
    /**
     * Index 0 is the "add picture" stub; uploaded paths follow it.
     */
    final ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    ImageCapturingAdapters imageCapturingAdapters;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The camera result's Intent carries the picture Uri in its data.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            uploadImage(result.getData().getData());
        }
    });
    /**
     * System photo picker; the callback receives a null uri when the user backs out without
     * choosing.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            uploadImage(uri);
        }
    });

    public static AddAnonymousFragment newInstance() {
        return new AddAnonymousFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_anonymous, container, false);
        // Binding must come first, because setup writes to the bound title and recycler views.
        ButterKnife.bind(this, root);
        setup("Anonymous Tip-Off");
        return root;
    }

    /**
     * Set-up shared with AlertCommunityFragment; runs after ButterKnife.bind.
     */
    void setup(String header) {
        new ViewUtils(getActivity()).statusbarColor();
        title.setText(header);
        loadingDialog = new CustomLoaderDialog(getActivity());
        // An empty stored string parses to null, so this holds whatever login was saved at
        // sign-in.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        ImageCapturingModel stub = new ImageCapturingModel();
        stub.setStub(true);
        // Added first so the stub is always index 0 and uploads can be inserted after it.
        imageCapturingModelsList.add(stub);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageCapturingAdapters = new ImageCapturingAdapters(requireActivity(), imageCapturingModelsList, this);
        // Any tap on an item, the stub included, opens the same picture chooser; the position is
        // ignored.
        imageCapturingAdapters.setOnItemClickListener((view, position) -> selectImage());
        horiImgCapturing.setAdapter(imageCapturingAdapters);
    }

    @OnClick(R.id.tv_submit)
    void tv_submitClick() {
        // Passes this form's title field; subclasses pass their own title field to the same params
        // method.
        HashMap<String, String> params = params(edt_title);
        // A null result means params already showed a toast, so nothing is sent.
        if (params != null) {
            new AddTipOffPresenterImplt(this).addtipoff(params);
        }
    }

    /**
     * Builds the request {userid, estateid, title, description, image (uploaded paths joined by
     * commas)}, or returns null after a toast when the title or the message is blank.
     */
    HashMap<String, String> params(EditText titleField) {
        if (titleField.getText().toString().trim().isEmpty()) {
            ViewUtils.showToast(getActivity(), "Please add title.");
            return null;
        }
        if (message.getText().toString().trim().isEmpty()) {
            ViewUtils.showToast(getActivity(), "Please add message.");
            return null;
        }
        // Example: a list of [stub, "b.jpg", "a.jpg"] gives "b.jpg,a.jpg". With no uploads the
        // image value is an empty string.
        StringBuilder images = new StringBuilder();
        for (ImageCapturingModel model : imageCapturingModelsList) {
            if (!model.isStub()) {
                // Adds a comma only between entries, so there is never a leading or trailing
                // comma.
                if (images.length() > 0) {
                    images.append(",");
                }
                images.append(model.getImgPath());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", loginResponse.getData().get(0).getId());
        params.put("estateid", loginResponse.getData().get(0).getEstateId());
        params.put("title", titleField.getText().toString().trim());
        params.put("description", message.getText().toString().trim());
        params.put("image", images.toString());
        return params;
    }

    @OnClick(R.id.tvUpLoadImg)
    void tvUpLoadImgClick() {
        selectImage();
    }

    /**
     * Also called from onSuccess, so a successful submit leaves the screen exactly as the back
     * button would.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // As the only entry (AlertsActivity) the host closes; over the security hub it pops.
        if (manager.getBackStackEntryCount() > 1) {
            // The immediate pop takes effect before this method returns.
            manager.popBackStackImmediate();
        } else {
            requireActivity().finish();
        }
    }

    void selectImage() {
        // The chooser's item indexes follow this array: 0 is the camera, 1 is the gallery and 2 is
        // cancel.
        final CharSequence[] options = {getString(R.string.take_pic), getString(R.string.choose_photo), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {
            if (item == 0) {
                // Only the camera path asks for a runtime permission; the photo picker needs none.
                Dexter.withContext(requireActivity())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                imageCapture.launch(ImagePicker.Companion.with(requireActivity()).cameraOnly().createIntent());
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // An ordinary denial does nothing, so the user can tap again; a
                                // permanent denial shows the alert from ViewUtils.
                                if (response.isPermanentlyDenied()) {
                                    ViewUtils.permissionCompulsoryAlert(requireActivity());
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system prompt without showing a custom
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else if (item == 1) {
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } else {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Turns the picture upright by its EXIF angle, encodes it as JPEG 50 and uploads it; the
     * returned path is added after the stub.
     */
    void uploadImage(Uri uri) {
        byte[] bytes;
        try {
            int rotation;
            // The stream is read twice because reading the EXIF data consumes it. Opening the Uri
            // again gives a fresh stream for decoding.
            try (InputStream in = requireActivity().getContentResolver().openInputStream(uri)) {
                rotation = new ExifInterface(in).getRotationDegrees();
            }
            Bitmap bitmap;
            try (InputStream in = requireActivity().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            Matrix matrix = new Matrix();
            // Example: a photo stored sideways with EXIF rotation 90 is turned a quarter turn;
            // rotation 0 gives an unchanged copy.
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 50 of 100 keeps the upload small at some cost to detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bytes = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            ViewUtils.showToast(getActivity(), "Could not read the picture.");
            return;
        }
        // The loader is shown only after the bytes are ready, so a read failure never leaves it
        // open.
        loadingDialog.show(false);
        WebApi api = ServiceGenerator.createService(WebApi.class, requireActivity());
        api.uploadPhoto(MultipartBody.Part.createFormData("image", ".png",
                RequestBody.create(MediaType.parse("multipart/form-data"), bytes))).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Hidden before the activity check, so the dialog is dismissed even when the
                // fragment has been detached.
                loadingDialog.hide();
                // The fragment may have left its activity while the request was in flight.
                if (getActivity() == null) {
                    return;
                }
                if (response.body() == null || !response.body().isJsonObject()) {
                    ViewUtils.showToast(getActivity(), "Something went wrong please try again later.");
                    return;
                }
                JsonObject jsonObject = response.body().getAsJsonObject();
                // Only success 1 adds a picture; any other value is ignored without a message.
                if (jsonObject.get("success").getAsInt() == 1) {
                    ImageCapturingModel model = new ImageCapturingModel();
                    model.setImgPath(jsonObject.get("uploadedimage").getAsString());
                    // Inserting at 1 keeps the stub at 0 and puts the newest picture first.
                    imageCapturingModelsList.add(1, model);
                    // The first upload swaps the upload prompt for the picture strip.
                    tvUpLoadImg.setVisibility(View.GONE);
                    horiImgCapturing.setVisibility(View.VISIBLE);
                    imageCapturingAdapters.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                loadingDialog.hide();
                ViewUtils.showToast(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onPictureRemoveClick(int position) {
        // Only the stub left: the upload prompt comes back.
        if (imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show(false);
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    /**
     * "10" logs out; any message is shown; "1" closes the form.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        // Skips work when the fragment is detached or the reply has no success code.
        if (getActivity() == null || postResponse == null || postResponse.getSuccess() == null) {
            return;
        }
        if (postResponse.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(getActivity());
            return;
        }
        if (postResponse.getMessage() != null) {
            ViewUtils.showToast(getActivity(), postResponse.getMessage());
        }
        if (postResponse.getSuccess().equalsIgnoreCase("1")) {
            // Reuses the back action, so the form is popped or its host finishes.
            rv_leftClick();
        }
    }

    @Override
    public void onError(String error) {
        // A detached fragment has no activity for a toast, so the error is dropped.
        if (getActivity() != null) {
            ViewUtils.showToast(getActivity(), error);
        }
    }
}

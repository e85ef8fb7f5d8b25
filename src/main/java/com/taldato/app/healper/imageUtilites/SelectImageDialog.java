/*
 * Dialog that lets the user pick an attachment source: camera, gallery, PDF, or cancel. Before
 * acting, each source button checks only the CAMERA permission. If it is missing, the button
 * requests camera and storage access with its own request code (1 camera, 2 gallery, 3 PDF) and
 * leaves the dialog open, so the result arrives in the host Activity's permission callback. Once
 * granted, a camera shot goes through RxImagePicker to the OnImageListener, while gallery and PDF
 * picks are handed to PictureUtils with the Activity. In each of these cases the dialog then
 * closes.
 */
package com.taldato.app.healper.imageUtilites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnImageListener;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;

import io.reactivex.functions.Consumer;

public class SelectImageDialog extends Dialog implements android.view.View.OnClickListener {

    private Button mBtnGallery, mBtnCamera, mBtnCancel, mBtnPDF;
    private final Activity context;
    /**
     * When true, the PDF button is hidden so only image sources are offered.
     */
    boolean isProfilePicture;
    public OnImageListener listener;

    /**
     * Both permissions are always requested together, whichever button triggered the request.
     */
    private static String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public SelectImageDialog(Activity context, boolean isProfilePicture) {
        super(context);
        this.context = context;
        this.isProfilePicture = isProfilePicture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the window background lets the layout draw its own backdrop instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.select_image_dialog);

        // Touches outside don't close the dialog; only the buttons or Back do.
        setCanceledOnTouchOutside(false);
        mBtnGallery = (Button) findViewById(R.id.btn_gallery);
        mBtnCamera = (Button) findViewById(R.id.btn_camera);
        mBtnCancel = (Button) findViewById(R.id.btn_Cancel);
        mBtnPDF = (Button) findViewById(R.id.btn_pdf);
        mBtnGallery.setOnClickListener(this);
        mBtnCamera.setOnClickListener(this);
        if (isProfilePicture) {
            mBtnPDF.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, but a GONE view receives no
        // clicks.
        mBtnPDF.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    public void setOnImageListener(OnImageListener listener) {
        this.listener = listener;
    }


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_camera:
                // Request code 1 marks the camera button in the Activity's permission result.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, CAMERA_PERMISSIONS, 1);

                } else {
                    // The pick runs asynchronously and the dialog is dismissed right after
                    // subscribing. The resulting Uri is passed to listener, so setOnImageListener
                    // must have been called by then.
                    RxImagePicker.with(context).requestImage(Sources.CAMERA).subscribe(new Consumer<Uri>() {
                        @SuppressLint("TimberArgCount")
                        @Override
                        public void accept(Uri uri) throws Exception {
                            Log.e("", uri + "");
                            listener.onImageListen(uri);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the error is only logged and the listener is not called.
                            Log.e("SelectImageDialog", "Camera image request failed", throwable);
                        }
                    });
                    dismiss();
                }
                break;
            case R.id.btn_gallery:
                // Gallery is also gated on the CAMERA permission and uses request code 2.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, CAMERA_PERMISSIONS, 2);

                } else {
                    PictureUtils.getInstance().openGallery(context);
                    dismiss();

                }
                break;
            case R.id.btn_pdf:
                // PDF picking is gated the same way and uses request code 3.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, CAMERA_PERMISSIONS, 3);

                } else {
                    PictureUtils.getInstance().openDoc(context);
                    dismiss();

                }
                break;


            // Cancel closes the dialog without calling the listener.
            case R.id.btn_Cancel:
                dismiss();
                break;
            default:
                break;

        }
    }
}

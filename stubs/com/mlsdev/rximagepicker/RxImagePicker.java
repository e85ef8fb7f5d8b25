// Stand-in for the RxImagePicker library (com.mlsdev.rximagepicker), written for this project.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.drjacky.imagepicker.ImagePicker;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Takes an image from the camera or the gallery and delivers its Uri through an RxJava
 * Observable. A headless fragment added to the activity starts the picker and receives its
 * result; the camera goes through ImagePickerActivity, so the Uri is a file in the app's cache.
 */
public class RxImagePicker {

    private static final String TAG = "RxImagePicker";

    private final Activity activity;

    private RxImagePicker(Activity activity) {
        this.activity = activity;
    }

    /** context must be the Activity the picker is started from. */
    public static RxImagePicker with(Context context) {
        return new RxImagePicker((Activity) context);
    }

    /** Emits the picked image's Uri once and completes; completes empty when the user cancels. */
    public Observable<Uri> requestImage(Sources source) {
        FragmentManager manager = activity.getFragmentManager();
        PickerFragment fragment = new PickerFragment();
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        manager.executePendingTransactions();
        Intent intent = source == Sources.CAMERA
                ? ImagePicker.Companion.with(activity).cameraOnly().createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, 1);
        return fragment.result;
    }

    /** Receives the picker's result and removes itself. */
    public static class PickerFragment extends Fragment {

        final PublishSubject<Uri> result = PublishSubject.create();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                result.onNext(data.getData());
            }
            result.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

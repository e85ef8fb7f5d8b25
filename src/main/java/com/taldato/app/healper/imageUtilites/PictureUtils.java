package com.taldato.app.healper.imageUtilites;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system pickers for {@link SelectImageDialog}. The results come back to the activity under the same
 * request codes the dialog uses for its permission requests: 2 for a gallery image, 3 for a PDF.
 */
public class PictureUtils {
    private static final PictureUtils INSTANCE = new PictureUtils();

    public static PictureUtils getInstance() {
        return INSTANCE;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 2);
    }

    public void openDoc(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        activity.startActivityForResult(intent, 3);
    }
}

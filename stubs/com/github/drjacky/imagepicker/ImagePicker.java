// Stand-in for the ImagePicker library (com.github.drjacky.imagepicker), written for this project.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Builds the Intent that takes a photo through ImagePickerActivity, and reads the photo's file
 * back from the result. Java reaches the builder through the Companion field, as with the Kotlin
 * original.
 */
public class ImagePicker {

    static final String EXTRA_FILE_PATH = "extra.file_path";

    public static final Companion Companion = new Companion();

    public static File getFile(Intent data) {
        return Companion.getFile(data);
    }

    public static String getFilePath(Intent data) {
        return Companion.getFilePath(data);
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        /** The picked photo, or null when the result holds none. */
        public File getFile(Intent data) {
            String path = getFilePath(data);
            return path == null ? null : new File(path);
        }

        public String getFilePath(Intent data) {
            return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        }
    }

    public static class Builder {

        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The camera is the only source this stand-in offers, so this keeps the builder as it is. */
        public Builder cameraOnly() {
            return this;
        }

        /** An Intent for startActivityForResult; the result's data is the photo's file Uri. */
        public Intent createIntent() {
            return new Intent(activity, ImagePickerActivity.class);
        }
    }
}

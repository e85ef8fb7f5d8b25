package com.taldato.app.healper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked content URI into a local file, so that file-based readers (EXIF) can use it.
 */
public class FileHelper {

    /**
     * A file URI gives its own file. Any other URI is copied into the app's cache directory and
     * that copy is returned.
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("FileHelper", "copy failed: " + uri, e);
            // The partial copy is deleted, so callers reading it find no file.
            file.delete();
        }
        return file;
    }
}

/*
 * Opens the app's licence or privacy policy, shipped as a PDF asset, in an outside PDF viewer. A
 * click records the chosen document in isPrivacyPolicy, then either starts the copy at once or
 * first requests storage permission; in that case onRequestPermissionsResult picks the document
 * from the flag. OpenLocalPDF runs an AsyncTask that copies the asset into the app's external
 * documents folder off the main thread. Back on the main thread it builds a view intent for the
 * copy and shows a chooser, and a failed copy or launch ends in a toast.
 */
package com.taldato.app.view.activity.drawer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class LegalNoticeActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    //progress bar
    CustomLoaderDialog customLoaderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_notice);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Legal Notices");
        // A VM policy built with no detections replaces the current one, so no StrictMode VM
        // checks stay on for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    @OnClick(R.id.rv_left)
    void onrvLeftClick() {
        finish();
    }

    @OnClick(R.id.end_user_licence)
    void onEndUserLicenceClick() {
        // Set before the permission check so that the permission callback, which may arrive later,
        // opens the same document.
        isPrivacyPolicy = false;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is the one matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            new OpenLocalPDF(this, "Licence.pdf").execute();
        }
    }

    /**
     * Shared between the two click handlers and the permission callback: true means the privacy
     * policy, false means the licence.
     */
    boolean isPrivacyPolicy;

    @OnClick(R.id.privacy_policy)
    void onPrivacyClick() {
        isPrivacyPolicy = true;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            new OpenLocalPDF(this, "Privacy Policy.pdf").execute();
        }
    }

    public class OpenLocalPDF {
        private String TAG = OpenLocalPDF.class.getSimpleName();
        private WeakReference<Context> contextWeakReference;
        private String fileName;

        public OpenLocalPDF(Context context, String fileName) {
            contextWeakReference = new WeakReference<>(context);
            // A name not ending in "pdf" gets ".pdf" added, so "Licence" becomes "Licence.pdf"
            // while "Licence.pdf" is kept as is.
            this.fileName = fileName.endsWith("pdf") ? fileName : fileName + ".pdf";
        }

        public void execute() {
            if (contextWeakReference.get() != null) {
                // If the context is already gone, nothing happens and no message is shown.
                new CopyFileAsyncTask().execute();
            }
        }

        // Copies the bundled asset to app storage and opens it in a PDF viewer
        private class CopyFileAsyncTask extends AsyncTask<Void, Void, File> {

            final String appDirectoryName = "com.taldato.app";
            /**
             * Computed when the task is created, on the calling thread: a folder named after
             * appDirectoryName under the app's external Documents directory.
             */
            final File fileRoot = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), appDirectoryName);

            @Override
            protected File doInBackground(Void... params) {
                // The asset is opened by exactly fileName, so the asset itself must carry the .pdf
                // extension.
                AssetManager assetManager = contextWeakReference.get().getAssets();
                File outputFile = new File(fileRoot, fileName);
                try {
                    //noinspection ResultOfMethodCallIgnored
                    outputFile.mkdirs();
                    // mkdirs on the file path creates its parent folders and also a directory at
                    // the path itself; this check removes that directory, or an earlier copy, so
                    // createNewFile makes a fresh empty file.
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    outputFile.createNewFile();
                    // Both streams close when the block ends, even if copying throws.
                    try (InputStream in = assetManager.open(fileName);
                         OutputStream out = new FileOutputStream(outputFile)) {
                        Log.d(TAG, "In");
                        Log.d(TAG, "Out");
                        Log.d(TAG, "Copy file");
                        copyFile(in, out);
                        Log.d(TAG, "Close");
                        out.flush();
                    }
                    return outputFile;
                } catch (Exception e) {
                    // Any failure returns null. onPostExecute then reports that the document
                    // could not be opened.
                    Log.e(TAG, e.getMessage());
                }
                return null;
            }

            private void copyFile(InputStream in, OutputStream out) throws IOException {
                // Copies in 1024-byte chunks and writes only the bytes each read returned: a
                // 2500-byte asset takes reads of 1024, 1024 and 452, then -1 ends the loop.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                // A null file means doInBackground failed.
                if (file == null) {
                    ViewUtils.showToast(LegalNoticeActivity.this, "Unable to open the document.");
                    return;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri finalFileUri;
                    // From Android N on, the file is shared through a FileProvider content URI
                    // with this authority, which must match a provider declared for the app; older
                    // versions pass a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        finalFileUri = FileProvider.getUriForFile(LegalNoticeActivity.this, "com.taldato.app.provider", file);
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, finalFileUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        finalFileUri = Uri.fromFile(file);
                    }

                    intent.setDataAndType(finalFileUri, "application/pdf");
                    // The read grant lets the chosen viewer open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Intent intent1 = Intent.createChooser(intent, "Open File");
                    PackageManager packageManager = getPackageManager();

                    startActivity(intent1);
                } catch (Exception ex) {
                    // Any exception while building or starting the intent ends here and is
                    // reported to the user as a missing PDF viewer.
                    ex.printStackTrace();
                    ViewUtils.showToast(LegalNoticeActivity.this, "PDF Viewer is not available on your phone.");
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // An empty result array means the request was interrupted; otherwise
                // isPrivacyPolicy, set by the click that asked, decides which document opens.
                if (grantResults.length <= 0) {
                    Toast.makeText(this, "Permission is denied.", Toast.LENGTH_SHORT).show();
                } else if (isPrivacyPolicy) {
                    new OpenLocalPDF(this, "Privacy Policy.pdf").execute();
                } else {
                    new OpenLocalPDF(this, "Licence.pdf").execute();
                }
                break;
        }
    }
}

/*
 * Shows a mail attachment named by the launching Intent, either as an image in a zoomable view
 * loaded by Universal Image Loader or as a PDF rendered by PDFView. Above API 30, a background
 * task copies the PDF into the cache directory and streams it from there. At API 30 and below,
 * once the storage permissions are held, the PDF is downloaded into the app's external Documents
 * folder as "<docId>_<name>", and an existing copy is reused. The shared field file holds the
 * stored PDF, which the share popup passes on through a FileProvider. When a stored file fails to
 * render, it is deleted and downloaded once more before a retry dialog appears.
 */
package com.taldato.app.view.activity.mail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.customview.TouchImageView;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.progressbar.ProgressBarCircularIndetermininate;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class WebViewerActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult switches on the literal 1, so this value must stay 1 or both
     * places must change together.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private PDFView pdfView = null;
    private ProgressBarCircularIndetermininate proWebViewer = null;
    /**
     * docURL, bucket and docId are filled from Intent extras in onCreate; the initial values only
     * last until then.
     */
    private String docURL = "";
    private String bucket = "";
    private int docId = 0;
    CustomLoaderDialog customLoaderDialog;
    /**
     * isCorrupted marks that a stored PDF has already failed once, so the next failure shows the
     * dialog instead of quietly downloading again.
     */
    boolean isCorrupted, isPDFValid;
    /**
     * This stays null until a PDF has been written by afterGrantedPermission's download or by
     * RetrievePDFFromUrl, and the share action checks for that.
     */
    File file;
    @BindView(R.id.option_image)
    ImageView optionImage;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    ViewUtils viewUtils;
    /**
     * Read from the "file_saved" extra; when true, loadPDF shows the file's absolute path in a
     * toast.
     */
    boolean fileSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewer);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Attachments");
        optionImage.setVisibility(View.VISIBLE);
        optionImage.setImageResource(R.drawable.three_dot);
        customLoaderDialog = new CustomLoaderDialog(this);
        // Asks for each storage permission not yet held. The answer arrives in
        // onRequestPermissionsResult, which may start the PDF download.
        ArrayList<String> permition = getStoragePermitions();
        if (permition.size() > 0) {
            ActivityCompat.requestPermissions(WebViewerActivity.this,

                    permition.toArray(new String[permition.size()]), PERMISSION_REQUEST_CODE);
        }
        Intent intent = getIntent();
        docURL = intent.getStringExtra("docURL");
        // A missing "docId" extra gives 0, so stored files are then named "0_<name>".
        docId = intent.getIntExtra("docId", 00);
        bucket = intent.getStringExtra("bucket");
        TouchImageView imgWebView = (TouchImageView) findViewById(R.id.imgWebView);

        pdfView = (PDFView) findViewById(R.id.pdfView);
        proWebViewer = (ProgressBarCircularIndetermininate) findViewById(R.id.proWebViewer);
        fileSaved=getIntent().getBooleanExtra("file_saved",false);


        // The "isImage" extra picks the image branch; otherwise the PDF branch runs.
        boolean isImage = getIntent().getBooleanExtra("isImage", false);
        if (isImage) {
            pdfView.setVisibility(View.GONE);
            imgWebView.setVisibility(View.VISIBLE);
            String phUrl = docURL;
            Log.e("phUrl", "phUrl=" + phUrl);

            try {
                // The loader dialog shown here is hidden by the failed, complete and cancelled
                // callbacks, but not by onLoadingStarted.
                customLoaderDialog.show(false);
                ImageLoader imageLoader = ImageLoader.getInstance();
                try {
                    // ImageLoader is a process-wide singleton, so it is configured only on first
                    // use and later visits reuse that setup.
                    if (!imageLoader.isInited()) {
                        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
                    }
                    // Images are cached in memory and on disk, and the view is cleared before
                    // loading. An empty URI or a failed load shows app_icon, and RGB_565 uses 2
                    // bytes per pixel instead of the 4 that ARGB_8888 needs.
                    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisc(true)
                            .resetViewBeforeLoading(true)
                            .showImageForEmptyUri(R.drawable.app_icon)
                            .showImageOnFail(R.drawable.app_icon)
                            .bitmapConfig(Bitmap.Config.RGB_565).build();
                    Log.d("App String BASE_URL=", String.valueOf(file));

                    imageLoader.displayImage(phUrl, imgWebView, options, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            ViewUtils.showToast(WebViewerActivity.this, "Error in image loading.");
                            customLoaderDialog.hide();
                            proWebViewer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            imgWebView.refreshDrawableState();
                            customLoaderDialog.hide();
                            proWebViewer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                            customLoaderDialog.hide();
                            proWebViewer.setVisibility(View.GONE);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Above API 30 the PDF is read from the network into a cache file (file), which the
            // viewer shows and the Share menu item hands on.
            if (Build.VERSION.SDK_INT>30){
                // A new single-thread executor runs the task, so it does not wait behind other
                // tasks on AsyncTask's shared serial executor.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                new RetrievePDFFromUrl().executeOnExecutor(executor, docURL);
                imgWebView.setVisibility(View.VISIBLE);
            }else {
                // At API 30 and below the download needs the storage permissions. If any is still
                // missing, the request is made again and afterGrantedPermission runs later from
                // onRequestPermissionsResult.
                ArrayList<String> permission = getStoragePermitions();
                if (permission.size() > 0) {
                    ActivityCompat.requestPermissions(WebViewerActivity.this,

                            permission.toArray(new String[permission.size()]), PERMISSION_REQUEST_CODE);
                } else {
                    afterGrantedPermission();
                }
            }

        }
    }
    /**
     * Opens a GET connection and returns its response stream. The connection is not disconnected
     * here, so closing the stream is up to the caller.
     */
    public static InputStream convertPdfUrlToInputStream(String pdfUrl) throws MalformedURLException, IOException {

        HttpURLConnection conn = (HttpURLConnection) new URL(pdfUrl).openConnection();

        conn.setRequestMethod("GET");

        conn.setDoInput(true);

        conn.connect();

        return conn.getInputStream();

    }

    @OnClick(R.id.option_image)
    void onOptionImageClick() {
        // The popup is anchored to the three-dot image, and only the action_settings1 item is
        // handled, by sharing the stored PDF.
        PopupMenu popupMenu = new PopupMenu(this, optionImage);
        popupMenu.inflate(R.menu.action_share);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_settings1) {

                // file is null until a download has finished, so sharing before that only shows
                // the error toast.
                if (file != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider resolves this authority against a provider registered for the
                    // app, which turns the private file into a content URI that other apps can
                    // receive.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.taldato.app.provider", file));
                    // Without this read grant, the receiving app could not open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("application/pdf");
                    startActivity(Intent.createChooser(shareIntent,
                            "Share PDF Via"));


                } else
                    ViewUtils.showToast(WebViewerActivity.this, getResources().getString(R.string.something_went_wrong));


                return true;
            }
            return false;
        });

        popupMenu.show();
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick() {
        finish();
    }

    private void afterGrantedPermission() {


        try {
            // Keeps the text after the last "/" of bucket, removes spaces and prefixes docId. For
            // example, bucket "mail/files/My Report.pdf" with docId 42 gives "42_MyReport.pdf". A
            // null bucket throws here and is caught below, so nothing is loaded.
            String name = bucket.split("/")[bucket.split("/").length - 1];
            name = name.replace(" ", "");
            name = name.trim();
            name = docId + "_" + name;
            Log.e("TAG", "instantiateItem: " + name);

            file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name);

            // An existing copy is shown without going to the network. If it turns out to be
            // broken, loadPDF's onError deletes it and downloads again.
            if (file.exists()) {

                loadPDF(file);

            } else {
                // This is the same location as file, written as a path string for FileDown's
                // output stream.
                String fPath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + name;
                customLoaderDialog.show(false);
                proWebViewer.setVisibility(View.VISIBLE);
                // FileDown downloads to fPath and, in onPostExecute, hides the loader and calls
                // loadPDF with the result.
                new FileDown(fPath, docURL).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds "<external storage root>/<package name>". mkdirs returns false when the folder
     * already exists, and the path is returned either way.
     */
    public String getDirectoryPath() {
        String pdfFolder = Environment.getExternalStorageDirectory().toString() + "/" + getPackageName();
        File pdf_dir = new File(pdfFolder);
        pdf_dir.mkdirs();
        return pdf_dir.getPath();
    }

    private void loadPDF(final File fl) {
        try {
            pdfView.setVisibility(View.VISIBLE);
            if (fileSaved){
                ViewUtils.showToast(this,"File saved at "+fl.getAbsolutePath());
            }
            // Renders from the first page with vertical swiping, double-tap zoom, no annotations
            // and no password. Errors go to the onError handler below.
            pdfView.fromFile(fl)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .onError(e -> {
                        isPDFValid = true;
                        // The first failure deletes the file and downloads it again. isCorrupted
                        // is never reset in this activity, so every later failure shows the dialog
                        // instead.
                        if (!isCorrupted) {
                            if (fl != null) {
                                fl.delete();
                            }
                            isCorrupted = true;

                            //Again download PDF
                            afterGrantedPermission();

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewerActivity.this);

                            builder.setMessage("Error while downloading PDF file.")
                                    .setCancelable(false)
                                    .setNegativeButton(
                                            "Cancel",
                                            (dialog, which) -> {
                                                dialog.dismiss();
                                                finish();
                                            });
                            builder.setPositiveButton("Try Again", (dialog, which) -> {
                                if (isFinishing()) {
                                    dialog.dismiss();
                                }
                                // Deleting the file makes afterGrantedPermission download a fresh
                                // copy instead of reopening the broken one.
                                fl.delete();
                                isCorrupted = true;

                                //Again download PDF
                                afterGrantedPermission();
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }

                    })
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 1: {
                try {
                    for (String permission : permissions) {
                        // Only the write permission's entry acts on the result, and it reads
                        // grantResults[0]. getStoragePermitions adds WRITE first, so when it was
                        // requested it sits at index 0.
                        if (permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                ViewUtils.showToast(WebViewerActivity.this, "Permission Granted, Now you can write data.");
                                // The same request is also made for images and on newer APIs, so
                                // the SDK and isImage checks stop a PDF download from starting in
                                // those cases.
                                if (Build.VERSION.SDK_INT <= 30 && !getIntent().getBooleanExtra("isImage", false)) {
                                    afterGrantedPermission();
                                }

                            } else if (Build.VERSION.SDK_INT<30){
                                ViewUtils.showToast(WebViewerActivity.this, "Permission Denied, You cannot write data.");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
    /**
     * Downloads sourcePath into destinationPath on a worker thread and then hands the result to
     * loadPDF on the main thread.
     */
    public class FileDown extends AsyncTask<Void, Void, Void> {
        private InputStream is;
        private String destinationPath, sourcePath;
        /**
         * This field hides the activity's field of the same name inside this class. It is set only
         * after a download succeeds, so it stays null on failure.
         */
        public File file;

        FileDown(String getDestinationPath, String getSourcePath) {
            destinationPath = getDestinationPath;
            sourcePath = getSourcePath;
        }

        private void doInBackground() throws IOException {
            try {
                // Spaces are encoded as %20 so URLs containing them still parse; other characters
                // are passed through unchanged.
                URL url = new URL(sourcePath.replace(" ", "%20"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    connection.connect();

                    try (InputStream inp = connection.getInputStream();
                         FileOutputStream fs = new FileOutputStream(destinationPath)) {
                        connection.getContentLength();

                        // Copies through a 1 MiB buffer until read returns -1 at the end of the
                        // stream.
                        byte[] buff = new byte[1024 * 1024];
                        int length;
                        while ((length = inp.read(buff)) > 0) {
                            fs.write(buff, 0, length);
                        }
                    }
                    // Set only after both streams have closed without error, so a partial download
                    // never becomes the result.
                    file = new File(destinationPath);
                } finally {
                    // Disconnects on both success and failure.
                    connection.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Removes any partial file, so afterGrantedPermission's exists() check will not
                // later treat it as a complete PDF.
                new File(destinationPath).delete();
                ViewUtils.showToast(WebViewerActivity.this, getString(R.string.err_pdf_dwn));
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                doInBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after the download, whether it succeeded or failed.
            customLoaderDialog.hide();
            proWebViewer.setVisibility(View.GONE);
            loadPDF(file);
        }

        /**
         * Asks the media scanner to index the downloaded file and logs the path and content URI it
         * reports.
         */
        private void onPostExecute() {
            try {
                MediaScannerConnection.scanFile(null, new String[]{file.toString()}, null,
                        (path, uri) -> {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the close item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_webviewer_act, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_webviewer_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the storage permissions not yet granted, write before read; an empty list means
     * there is nothing to request.
     */
    public ArrayList<String> getStoragePermitions() {
        ArrayList<String> permitions = new ArrayList<>();
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permitions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permitions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permitions;
    }

    public boolean checkPermission(String permission) {
        int checkPermission = ContextCompat.checkSelfPermission(this, permission);
        return (checkPermission == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Keeps the PDF in the cache folder as "<docId>_<name>" and streams it from there. The cast to
     * HttpsURLConnection requires an https URL. Only an IOException is caught and turned into null.
     */
    class RetrievePDFFromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            // we are using inputstream
            // to get the PDF data
            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                // strings[0] is the docURL passed to executeOnExecutor in onCreate.
                URL url = new URL(strings[0]);
                urlConnection = (HttpsURLConnection) url.openConnection();

                // Any response other than 200 leaves inputStream null, and onPostExecute turns
                // that into the error toast.
                if (urlConnection.getResponseCode() == 200) {
                    // Takes the last segment of the URL path. For example, path
                    // "/files/report.pdf" with docId 7 gives "7_report.pdf".
                    File cached = new File(getCacheDir(), docId + "_" + new File(url.getPath()).getName());
                    try (InputStream in = urlConnection.getInputStream(); FileOutputStream out = new FileOutputStream(cached)) {
                        byte[] buff = new byte[8192];
                        for (int length; (length = in.read(buff)) > 0; ) {
                            out.write(buff, 0, length);
                        }
                    }
                    // Setting the activity's file here lets the share popup send this cached copy.
                    file = cached;
                    // The viewer reads the finished cache copy, not the network stream, which has
                    // already been consumed and closed.
                    inputStream = new BufferedInputStream(new FileInputStream(cached));
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                ViewUtils.showToast(WebViewerActivity.this, getString(R.string.err_pdf_dwn));
                return;
            }
            // Runs on the main thread. Unlike loadPDF, a render error here only shows a toast,
            // with no second download or dialog.
            pdfView.fromStream(inputStream)
                    .onError(e -> ViewUtils.showToast(WebViewerActivity.this, getString(R.string.err_pdf_dwn)))
                    .load();
        }

    }
}

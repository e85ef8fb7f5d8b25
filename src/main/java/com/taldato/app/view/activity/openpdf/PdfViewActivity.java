package com.taldato.app.view.activity.openpdf;

import android.os.Bundle;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows a title bar with a back button over a PDFView. The "webview" extra is read into url.
 */
public class PdfViewActivity extends AppCompatActivity {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    ViewUtils viewUtils;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Pdf Viewer");
        // Replace the VM policy with an empty one (no detections enabled)
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        url = getIntent().getStringExtra("webview");
        // PDFView cannot open a web address itself, so the document is fetched off the main
        // thread and its stream is handed to the view.
        if (url != null) {
            new Thread(() -> {
                try {
                    InputStream inputStream = new URL(url).openStream();
                    runOnUiThread(() -> pdfView.fromStream(inputStream).load());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
    @OnClick(R.id.rv_left)
    void rv_leftClick(){
        finish();
    }
}

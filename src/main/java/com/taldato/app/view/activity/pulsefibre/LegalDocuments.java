/*
 * Lists a partner's legal documents, taken from partner details cached in preferences as JSON, and
 * opens a tapped document in the web viewer. onCreate binds the views and builds the list. The
 * adapter reports taps back through pdfClick, which reads the same cached response, so that field
 * must be set before any tap arrives.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterLegalDoc;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.signup.OnPdfClick;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class LegalDocuments extends AppCompatActivity implements OnPdfClick {
    ViewUtils viewUtils;
    @BindView(R.id.rules_list)
    RecyclerView rules_list;
    CustomLoaderDialog customLoaderDialog;
    PartnerDetailResponse partnerDetailResponse;
    AdapterLegalDoc adapterRuleRegulation;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_documents);
        ButterKnife.bind(this);
        recycleview_list();
    }

    public void recycleview_list() {
        customLoaderDialog = new CustomLoaderDialog(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Legal Documents");
        // The partner details are read again from preferences each time the screen is created, so
        // the list shows whatever was last cached under that key.
        partnerDetailResponse = new Gson().fromJson(Prefs.getString("PartnerDetailResponse", ""), PartnerDetailResponse.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rules_list.setLayoutManager(linearLayoutManager);
        // Without parsed data, the list gets a layout manager but no adapter, so nothing is drawn.
        if (partnerDetailResponse != null && partnerDetailResponse.getData() != null) {
            if (partnerDetailResponse.getData().getDocuments().size() > 0) {
                // An adapter is created only for a non-empty document list, and this activity is
                // passed both as the context and as the click listener.
                adapterRuleRegulation = new AdapterLegalDoc(this, partnerDetailResponse.getData().getDocuments(),this);
                rules_list.setAdapter(adapterRuleRegulation);
            }

        }
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @Override
    public void pdfClick(int position, String url) {
        // The address is rebuilt from the document at position in the cached list, and the same
        // full path goes into the titleMsg, docURL and bucket extras; the url argument itself is
        // not read here.
        Intent intent = new Intent(this, WebViewerActivity.class);
        intent.putExtra("titleMsg", "https://files.example/public/uploads/Market-files/" + partnerDetailResponse.getData().getDocuments().get(position).getDocumentFile());
        intent.putExtra("docURL", "https://files.example/public/uploads/Market-files/" + partnerDetailResponse.getData().getDocuments().get(position).getDocumentFile());
        intent.putExtra("bucket", "https://files.example/public/uploads/Market-files/" + partnerDetailResponse.getData().getDocuments().get(position).getDocumentFile());
        startActivity(intent);
    }
}

/*
 * Shows the documents of one category passed in by intent and opens a tapped document in
 * WebViewerActivity. onCreate sets the layout, binds views, and only when the category is present
 * sets the title and builds the list; the adapter calls onDocumentClick with the tapped item.
 */
package com.taldato.app.view.activity.info;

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
import com.taldato.app.adapter.AdapterTaldatoDocument;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnDocumentClick;
import com.taldato.app.response.home.Document;
import com.taldato.app.response.home.EstateDocument;
import com.taldato.app.response.signup.Estatepropertieslist;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class DocumentList extends AppCompatActivity implements OnDocumentClick {

    @BindView(R.id.rules_list)
    RecyclerView rules_list;

    Estatepropertieslist estatePropertyList;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    ViewUtils viewUtils;
    EstateDocument estateDocument;
    AdapterTaldatoDocument adapterTaldatoDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_regulation);
        // When this extra is absent the title and list stay unset and the screen shows no
        // documents.
        estateDocument = ((EstateDocument) getIntent().getSerializableExtra("estateDocument"));
        // Must follow setContentView because the binding searches the window's views.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        if (estateDocument != null) {
            title.setText(estateDocument.getCategoryname());
            recycleview_list();
        }
    }

    /**
     * Requires bound views and a non-null estateDocument, which onCreate ensures. Parses the JSON
     * under the "rules" preference into estatePropertyList, then lists estateDocument's documents
     * vertically with this activity as click callback.
     */
    public void recycleview_list() {
        String property = Prefs.getString("rules", "");
        Gson gson = new Gson();
        estatePropertyList = gson.fromJson(property, Estatepropertieslist.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rules_list.setLayoutManager(mLayoutManager);
        adapterTaldatoDocument = new AdapterTaldatoDocument(this, estateDocument.getDocuments(), this);
        rules_list.setAdapter(adapterTaldatoDocument);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @Override
    public void onDocumentClick(Document docummentItem) {
        // The file name becomes the viewer title and is appended to the same base path for both
        // the docURL and bucket extras; rules.pdf yields title rules.pdf and both values ending in
        // /rules.pdf.
        Intent intent = new Intent(this, WebViewerActivity.class);
        intent.putExtra("titleMsg",docummentItem.getFileName());
        intent.putExtra("docURL","https://files.example/public/uploads/ClientFiles/"+ docummentItem.getFileName());
        intent.putExtra("bucket","https://files.example/public/uploads/ClientFiles/"+ docummentItem.getFileName());
        this.startActivity(intent);
    }
}

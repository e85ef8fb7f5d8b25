/*
 * Lists rule and regulation files from an estate property list stored as JSON in preferences under
 * "rules", and opens a chosen file in WebViewerActivity. onCreate binds the views, sets the title,
 * reads the login response and fills the RecyclerView through recycleview_list. The adapter calls
 * pdfClick with a position, which indexes the same estatePropertyList the adapter was built from.
 */
package com.taldato.app.view.activity.loginsignup;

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
import com.taldato.app.adapter.AdapterRuleRegulation;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.signup.OnPdfClick;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.signup.Estatepropertieslist;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class RuleRegulationActivity extends AppCompatActivity implements OnPdfClick {

    @BindView(R.id.rules_list)
    RecyclerView rules_list;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    LoginResponse loginResponse;

    ViewUtils viewUtils;
    AdapterRuleRegulation adapterRuleRegulation;
    CustomLoaderDialog customLoaderDialog;
    Estatepropertieslist estatePropertyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_regulation);

        ButterKnife.bind(this);
        customLoaderDialog = new CustomLoaderDialog(this);
        viewUtils = new ViewUtils(this);

        viewUtils.statusbarColor();
        title.setText("Rule and Regulations");
        Gson gson = new Gson();
        String json = Prefs.getString("loginresponse", "");
        loginResponse = gson.fromJson(json, LoginResponse.class);

        recycleview_list();

    }

    public void recycleview_list() {

        Gson gson = new Gson();
        String json = Prefs.getString("rules", "");
        // A missing preference gives an empty string, from which Gson returns null. The list is
        // then left without an adapter and shows nothing.
        estatePropertyList = gson.fromJson(json, Estatepropertieslist.class);
        LinearLayoutManager layoutManagerDocument = new LinearLayoutManager(this);
        rules_list.setLayoutManager(layoutManagerDocument);

        // An adapter is created only when at least one file exists; otherwise the list stays
        // empty.
        if (estatePropertyList != null && estatePropertyList.getFiles() != null && estatePropertyList.getFiles().size() > 0) {
            adapterRuleRegulation = new AdapterRuleRegulation(this, estatePropertyList.getFiles(), this);
            rules_list.setAdapter(adapterRuleRegulation);
        }
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @Override
    public void pdfClick(int pos, String path) {
        // pos indexes the files list the adapter was given. The file name is used as the title and
        // is also appended to the same fixed base location for both docURL and bucket.
        Intent intent = new Intent(this, WebViewerActivity.class);
        intent.putExtra("titleMsg", estatePropertyList.getFiles().get(pos).getRrFiles());
        intent.putExtra("docURL", "https://files.example/public/uploads/ClientFiles/" + estatePropertyList.getFiles().get(pos).getRrFiles());
        intent.putExtra("bucket", "https://files.example/public/uploads/ClientFiles/" + estatePropertyList.getFiles().get(pos).getRrFiles());
        startActivity(intent);
    }
}

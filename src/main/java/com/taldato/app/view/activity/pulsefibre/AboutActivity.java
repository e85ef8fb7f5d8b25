/*
 * Shows an about screen for a market partner: it binds its views, colours the status bar, then
 * fills a description text and up to three images from the launching intent and from shared
 * preferences. The back control closes the screen, and the documents control opens the legal
 * documents list.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.Data;
import com.pixplicity.easyprefs.library.Prefs;

public class AboutActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.company_logo)
    ImageView company_logo;
    @BindView(R.id.secondaylogo)
    ImageView secondaylogo;
    @BindView(R.id.des_image)
    ImageView des_image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the binder searches the window's content for
        // the views; the title and image fields are null until this runs.
        ButterKnife.bind(this);
        viewUtils=new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("About Us");
        getdata();
    }

    public void getdata() {
        // Both extras are optional; a missing one leaves its view untouched instead of failing.
        Data.AboutUs aboutUs= (Data.AboutUs) getIntent().getSerializableExtra("ABOUT_DATA");
        String logo=getIntent().getStringExtra("ABOUT_LOGO");
        if(logo!=null)
        {
            // The intent carries only a file name, so it is appended to the fixed uploads base
            // path before Glide loads it.
            Glide.with(this).load("https://files.example/public/uploads/Market-files/"+logo).into(company_logo);

        }
        if(aboutUs!=null)
        {
            // The text and the image are checked separately, so either one can be shown without
            // the other.
            if(aboutUs.getDescription()!=null)
            {
                description.setText(aboutUs.getDescription());

            }
            if(aboutUs.getDescriptionImage()!=null)
            {
                Glide.with(this).load("https://files.example/public/uploads/Market-files/"+aboutUs.getDescriptionImage()).into(des_image);
            }
        }
        // Unlike the other two images, the secondary logo comes from a preferences value and is
        // loaded without any check.
        Glide.with(this).load(Prefs.getString("CompanyLogoSecondary","")).into(secondaylogo);
    }
    @OnClick(R.id.rv_left)
    void rv_left()
    {
        finish();
    }

    @OnClick(R.id.view_doc)
    void view_doc()
    {
        startActivity(new Intent(this,LegalDocuments.class));
    }
}

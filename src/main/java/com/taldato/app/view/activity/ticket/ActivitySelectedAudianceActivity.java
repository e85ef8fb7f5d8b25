/*
 * Lists the selected residents carried by the launching Intent in a vertical RecyclerView that
 * never scrolls itself. onCreate reads up to three serialized responses from the extras
 * "selectedaudiance", "forumListingResponse" and "audiance". loadData then builds an
 * AdapterSelectedAudiance from the selected users of the first request detail of each one present.
 * The three checks run in that order and each sets the adapter, so when several qualify the last
 * one is shown.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterSelectedAudiance;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.voting.VotingDetailResponse;

public class ActivitySelectedAudianceActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.audiance_list)
    RecyclerView audiance_list;
    AdapterSelectedAudiance adapterSelectedAudiance;
    VotingDetailResponse votingDetailResponse;
    LoginResponse loginResponse;
    NewGeneralDetailResponse personalNotiAlertResponse;
    NewGeneralDetailResponse forumListingResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_audiance);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(ActivitySelectedAudianceActivity.this);
        viewUtils.statusbarColor();

        customLoaderDialog = new CustomLoaderDialog(ActivitySelectedAudianceActivity.this);

        title.setText("Selected Residents");

        // Each extra is read only if present, so absent sources stay null and loadData skips them.
        if (getIntent().hasExtra("selectedaudiance")) {
            votingDetailResponse = (VotingDetailResponse) getIntent().getSerializableExtra("selectedaudiance");
        }

        if (getIntent().hasExtra("forumListingResponse")) {
            forumListingResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("forumListingResponse");
        }

        if (getIntent().hasExtra("audiance")) {
            personalNotiAlertResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("audiance");
        }


        // Both scroll directions report false, so the RecyclerView itself never scrolls.
        audiance_list.setLayoutManager(new LinearLayoutManager(ActivitySelectedAudianceActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Runs after the layout manager is set, so any adapter attached here has one to lay out
        // with.
        loadData();
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick() {
        finish();
    }

    private void loadData() {
        // A source qualifies only when its detail list and first entry are non-null and that entry
        // has at least one selected user.
        if (votingDetailResponse != null && votingDetailResponse.getRequestDetails() != null && votingDetailResponse.getRequestDetails().get(0) != null && votingDetailResponse.getRequestDetails().get(0).getSelectedUsers() != null && votingDetailResponse.getRequestDetails().get(0).getSelectedUsers().size() > 0) {
            adapterSelectedAudiance = new AdapterSelectedAudiance(ActivitySelectedAudianceActivity.this, votingDetailResponse.getRequestDetails().get(0).getSelectedUsers());
            audiance_list.setAdapter(adapterSelectedAudiance);
        }

        // If this source also qualifies, its adapter replaces the one set above.
        if (forumListingResponse != null && forumListingResponse.getRequestDetails() != null && forumListingResponse.getRequestDetails().get(0) != null && forumListingResponse.getRequestDetails().get(0).getSelectedUsers() != null && forumListingResponse.getRequestDetails().get(0).getSelectedUsers().size() > 0) {
            adapterSelectedAudiance = new AdapterSelectedAudiance(ActivitySelectedAudianceActivity.this, forumListingResponse.getRequestDetails().get(0).getSelectedUsers());
            audiance_list.setAdapter(adapterSelectedAudiance);
        }

        // Checked last, so its users are the ones shown when this source qualifies together with
        // the others.
        if (personalNotiAlertResponse != null && personalNotiAlertResponse.getRequestDetails() != null && personalNotiAlertResponse.getRequestDetails().get(0) != null && personalNotiAlertResponse.getRequestDetails().get(0).getSelectedUsers() != null && personalNotiAlertResponse.getRequestDetails().get(0).getSelectedUsers().size() > 0) {
            adapterSelectedAudiance = new AdapterSelectedAudiance(ActivitySelectedAudianceActivity.this, personalNotiAlertResponse.getRequestDetails().get(0).getSelectedUsers());
            audiance_list.setAdapter(adapterSelectedAudiance);
        }


    }
}

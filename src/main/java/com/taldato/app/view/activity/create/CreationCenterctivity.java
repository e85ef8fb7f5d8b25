/*
 * Shows the Creation Centre menu: cards that each open a screen for creating a different kind of
 * item. onCreate binds the views, then getview() reads the login JSON stored in preferences and
 * shows or hides cards by its feature flags. Click handlers start the matching activities, and the
 * news, forum and voting screens get isEdit set to false. The info button looks up this screen's
 * tooltip file name in another stored JSON and opens it in a web viewer, or shows a toast when no
 * name is found.
 */
package com.taldato.app.view.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;
import com.taldato.app.view.activity.insurance.ActivityInsuranceClameActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.AlertsActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class CreationCenterctivity extends AppCompatActivity {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.voting_items)
    CardView voting_items;
    @BindView(R.id.discussion_forum)
    CardView discussion_forum;
    @BindView(R.id.newsnotify)
    CardView newsnotify;
    @BindView(R.id.general_approval)
    CardView general_approval;
    @BindView(R.id.ll_Insurance)
    CardView ll_Insurance;
    ViewUtils viewUtils;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Parsed in getview() and kept on the activity; it stays null when no login JSON is stored.
     */
    LoginResponse loginResponse;
    @BindView(R.id.annoumous)
    CardView annoumous;
    @BindView(R.id.community)
    CardView community;
    /**
     * File name of this screen's tooltip document; empty means none was found, and open_tool()
     * then shows a toast. Because it is a field, a name found by an earlier open_tool() call
     * remains when a later lookup finds no match.
     */
    String tooltip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up every @BindView ID
        // in it. Binding must come before getview(), which uses the bound cards.
        setContentView(R.layout.activity_creation_centerctivity);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(CreationCenterctivity.this);
        viewUtils.statusbarColor();
        // This text is the same string that open_tool() compares with each tooltip entry's feature
        // name.
        title.setText("Creation Centre");
        getview();

    }

    public void getview() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        Gson gson = new Gson();
        // When nothing is stored, Gson returns null for the default, and the check below then
        // skips every visibility change, so each card stays as the layout defines it.
        loginResponse = gson.fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (loginResponse != null && loginResponse.getData() != null) {
            // Only the first entry of the data list is read. Role 14 is the only role for which
            // the forum, voting and news cards can appear, and each still needs its flag to equal
            // "1", ignoring case. Example: role 14 with discussion forum "1" and voting items "0"
            // shows the forum card and hides voting; any other role hides all three whatever the
            // flags say.
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                if (loginResponse.getData().get(0).getEstatefeature().getDiscussionForum().equalsIgnoreCase("1")) {
                    discussion_forum.setVisibility(View.VISIBLE);
                } else {
                    discussion_forum.setVisibility(View.GONE);
                }
                if (loginResponse.getData().get(0).getEstatefeature().getVotingItems().equalsIgnoreCase("1")) {
                    voting_items.setVisibility(View.VISIBLE);
                } else {
                    voting_items.setVisibility(View.GONE);
                }
                if (loginResponse.getData().get(0).getEstatefeature().getNotification().equalsIgnoreCase("1")) {
                    newsnotify.setVisibility(View.VISIBLE);
                } else {
                    newsnotify.setVisibility(View.GONE);
                }
            } else {
                newsnotify.setVisibility(View.GONE);
                discussion_forum.setVisibility(View.GONE);
                voting_items.setVisibility(View.GONE);
            }
            // The approval, insurance, anonymous tip-off and community cards depend only on their
            // own flags, for every role.
            if (loginResponse.getData().get(0).getEstatefeature().getAlternativeApprovals().equalsIgnoreCase("1")) {
                general_approval.setVisibility(View.VISIBLE);
            } else {
                general_approval.setVisibility(View.GONE);
            }
            if (loginResponse.getData().get(0).getEstatefeature().getInsuranceClaim().equalsIgnoreCase("1")) {
                ll_Insurance.setVisibility(View.VISIBLE);
            } else {
                ll_Insurance.setVisibility(View.GONE);
            }
            if (loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff().equalsIgnoreCase("1")) {
                annoumous.setVisibility(View.VISIBLE);
            } else {
                annoumous.setVisibility(View.GONE);
            }
            if (loginResponse.getData().get(0).getEstatefeature().getCommunityAlert().equalsIgnoreCase("1")) {
                community.setVisibility(View.VISIBLE);
            } else {
                community.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.newsnotify)
    void newsnotifyClick() {
        Intent intent = new Intent(CreationCenterctivity.this, NewsNotificationActivity.class);
        intent.putExtra("isEdit", false);
        startActivity(intent);
    }

    /**
     * This handler and anonmesClick both open AlertsActivity. They differ only in the "anonmes"
     * preference written just before the start: false here and true in anonmesClick.
     */
    @OnClick(R.id.add_community)
    void add_communityClick() {
        Prefs.putBoolean("anonmes",false);
        startActivity(new Intent(CreationCenterctivity.this, AlertsActivity.class));
    }
    @OnClick(R.id.anonmes)
    void anonmesClick() {
        Prefs.putBoolean("anonmes",true);
        startActivity(new Intent(CreationCenterctivity.this, AlertsActivity.class));
    }

    @OnClick(R.id.discussion_forum)
    void discussion_forumClick() {
        Intent intent = new Intent(CreationCenterctivity.this, DiscussionForumActivity.class);
        intent.putExtra("isEdit", false);
        startActivity(intent);
    }

    @OnClick(R.id.voting_items)
    void voting_itemsClick() {
        Intent intent = new Intent(this, AddVotingItemsActivity.class);
        intent.putExtra("isEdit", false);
        startActivity(intent);
    }

    @OnClick(R.id.ll_Insurance)
    void ll_InsuranceClick() {
        startActivity(new Intent(this, ActivityInsuranceClameActivity.class));
    }
    @OnClick(R.id.general_approval)
    void general_approvalClick() {
        startActivity(new Intent(this, CreateGeneralApprovalActivity.class));
    }
    @OnClick(R.id.ll_report)
    void ll_reportClick() {
        startActivity(new Intent(this, ReportIssueActivity.class));
    }
    @OnClick(R.id.white_info)
    void white_infoClick() {
        open_tool();
    }
    /**
     * Scans every tooltip entry without stopping, so when several entries have the feature
     * "Creation Centre", the file name of the last one wins.
     */
    public void open_tool() {
        Gson gson = new Gson();
        RulesPdfResponse rulesPdfResponse = gson.fromJson(
                Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Creation Centre")) {
                    tooltip = rulesPdfResponse.getData().get(i).getFileName();
                }
            }
        }

        // A matching entry with a null file name skips both branches, and the tap then does
        // nothing.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(CreationCenterctivity.this, getString(R.string.tool_tip_message));
            } else {
                // The same URL, a fixed tooltip upload base plus the file name, goes into both
                // docURL and bucket. The file name itself is passed as the title.
                Intent intent = new Intent(this, WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }
}

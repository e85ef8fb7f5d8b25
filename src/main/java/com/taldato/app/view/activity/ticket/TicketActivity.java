package com.taldato.app.view.activity.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.getcounts.CountPresenter;
import com.taldato.app.presenters.tickets.getcounts.CountPresenterImplt;
import com.taldato.app.presenters.tickets.getcounts.CountView;
import com.taldato.app.presenters.tickets.markread.MarkReadPresenter;
import com.taldato.app.presenters.tickets.markread.MarkReadPresenterImplt;
import com.taldato.app.presenters.tickets.markread.MarkReadView;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresentImplt;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresenter;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.getcount.GetCountResponse;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class TicketActivity extends AppCompatActivity implements CountView, NewsGeneralListView, MarkReadView {
    CountPresenter countPresenter;
    LoginResponse loginResponse;
    GetCountResponse getCountResponse;
    NewsGeneralListPresenter newsGeneralListPresenter;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.notifycount)
    CustomTextView notifycount;
    @BindView(R.id.reportcount)
    CustomTextView reportcount;
    @BindView(R.id.approval_count)
    CustomTextView approval_count;
    @BindView(R.id.votingcount)
    CustomTextView votingcount;
    @BindView(R.id.insurance_count)
    CustomTextView insurance_count;
    @BindView(R.id.securitycount)
    CustomTextView securitycount;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.cardNewsNotification)
    CardView cardNewsNotification;
    @BindView(R.id.cardIssuesReported)
    CardView cardIssuesReported;
    @BindView(R.id.cardApprovals)
    CardView cardApprovals;
    @BindView(R.id.cardVotingItems)
    CardView cardVotingItems;
    @BindView(R.id.cardInsuranceClaim)
    CardView cardInsuranceClaim;
    @BindView(R.id.cardSecurity)
    CardView cardSecurity;
    String userType;
    ViewUtils viewUtils;
    String subtitle;
    @BindView(R.id.notyfyoption)
    ImageView notyfyoption;
    @BindView(R.id.reportoption)
    ImageView reportoption;
    @BindView(R.id.approvaloption)
    ImageView approvaloption;
    @BindView(R.id.voting_option)
    ImageView voting_option;
    @BindView(R.id.insurance_option)
    ImageView insurance_option;

    @BindView(R.id.securityoption)
    ImageView securityoption;
    MarkReadPresenter markReadPresenter;
    String type = "0";
    String marktype;
    CustomLoaderDialog customLoaderDialog;
    String tooltip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);
        ButterKnife.bind(this);
        customLoaderDialog = new CustomLoaderDialog(this);
        new Prefs.Builder()
                .setContext(this)
                .build();
        getdata();
    }

    public void getdata() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.three_dot);
        viewUtils = new ViewUtils(TicketActivity.this);
        viewUtils.statusbarColor();
        userType = getIntent().getStringExtra("userType");
        subtitle = getIntent().getStringExtra("title");
        marktype = getIntent().getStringExtra("markunread");
        title.setText(subtitle);
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getCount();
        getView();

    }

    public void getView() {

        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getEstatefeature().getVotingItems().equalsIgnoreCase("1")) {
                    cardVotingItems.setVisibility(View.VISIBLE);
                } else {
                    cardVotingItems.setVisibility(View.GONE);
                }

                if (loginResponse.getData().get(0).getEstatefeature().getNotification().equalsIgnoreCase("1")) {
                    cardNewsNotification.setVisibility(View.VISIBLE);
                } else {
                    cardNewsNotification.setVisibility(View.GONE);
                }
                if (loginResponse.getData().get(0).getEstatefeature().getInsuranceClaim().equalsIgnoreCase("1")) {
                    cardInsuranceClaim.setVisibility(View.VISIBLE);
                } else {
                    cardInsuranceClaim.setVisibility(View.GONE);
                }

                if (subtitle.equalsIgnoreCase("Actions")) {
                    if (loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff().equalsIgnoreCase("1") || loginResponse.getData().get(0).getEstatefeature().getPanicButton().equalsIgnoreCase("1")) {
                        cardSecurity.setVisibility(View.VISIBLE);
                    } else {
                        cardSecurity.setVisibility(View.GONE);
                    }
                } else {
                    if (loginResponse.getData().get(0).getEstatefeature().getCommunityAlert().equalsIgnoreCase("1")) {
                        cardSecurity.setVisibility(View.VISIBLE);
                    } else {
                        cardSecurity.setVisibility(View.GONE);
                    }
                }
            }

        }


    }


    public void getCount() {
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                countPresenter = new CountPresenterImplt(this);
                countPresenter.setcount("" + loginResponse.getData().get(0).getId(), userType);
            }
        }


    }

    public void getMarkRead() {
        customLoaderDialog.show(false);
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                markReadPresenter = new MarkReadPresenterImplt(this);
                markReadPresenter.setmarkasread("" + loginResponse.getData().get(0).getId(), marktype);
            }
        }

    }

    @OnClick(R.id.option_image)
    void Click() {
        PopupMenu popup = new PopupMenu(this, option_image);
        popup.inflate(R.menu.ticket_menu_popup);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    getMarkRead();
                    return true;
                case R.id.action_settings2:
                    open_tool();
                    return true;
                default:
                    return false;
            }
        });
        popup.show();
    }

    @OnClick(R.id.left_image)
    void leftClick() {
        finish();
    }

    @OnClick(R.id.notyfyoption)
    void notifycountClick() {
        PopupMenu popup = new PopupMenu(this, notyfyoption, Gravity.RIGHT);
        popup.inflate(R.menu.menuoption1);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    HashMap mapcount = new HashMap<>();
                    if (loginResponse != null) {
                        if (loginResponse.getData() != null) {
                            mapcount.put("userid", loginResponse.getData().get(0).getId());
                        }
                    }
                    mapcount.put("page", "1");
                    mapcount.put("limit", "10");
                    mapcount.put("userType", userType);
                    mapcount.put("type", "1");
                    mapcount.put("categoryType", "1");
                    getnewsgeneral(mapcount);
                    return true;
                case R.id.action_view_archive:
                    Intent intent = new Intent(TicketActivity.this, NewsGeneralActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("category", "1");
                    intent.putExtra("userType", userType);
                    intent.putExtra("is_archive", "1");
                    startActivity(intent);
                    return true;

                default:
                    return false;
            }
        });
        popup.show();
    }

    @OnClick(R.id.reportoption)
    void reportoptionClick() {

        PopupMenu popup = new PopupMenu(this, reportoption);
        popup.inflate(R.menu.menuoption3);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    type = "0";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_settings2:
                    type = "1";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_settings3:
                    type = "2";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_settings4:
                    type = "3";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_settings5:
                    type = "4";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_settings6:
                    type = "5";
                    setreportClick(type, "0");
                    return true;
                case R.id.action_view_archive:
                    type = "0";
                    setreportClick(type, "1");
                    return true;

                case R.id.mark_as_read:
                    type = "10";
                    Mark_As_Read(type, "3");
                    return true;
                default:
                    return false;
            }
        });
        popup.setGravity(Gravity.RIGHT);
        popup.show();

    }

    public void Mark_As_Read(String types, String category) {
        HashMap mapcount = new HashMap<>();
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                mapcount.put("userid", loginResponse.getData().get(0).getId());
            }
        }
        mapcount.put("page", "1");
        mapcount.put("limit", "10");
        mapcount.put("userType", userType);
        mapcount.put("type", types);
        mapcount.put("categoryType", category);
        getnewsgeneral(mapcount);
    }

    @OnClick(R.id.approvaloption)
    void approvaloptionClick() {
        PopupMenu popup = new PopupMenu(this, approvaloption);
        popup.inflate(R.menu.menuoption2);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    approvalClick("0", "0");
                    return true;
                case R.id.action_settings2:
                    approvalClick("1", "0");
                    return true;
                case R.id.action_settings3:
                    approvalClick("2", "0");
                    return true;
                case R.id.action_settings4:
                    approvalClick("3", "0");
                    return true;
                case R.id.action_view_archive:
                    approvalClick("0", "1");
                    return true;
                case R.id.mark_as_read:
                    type = "10";
                    Mark_As_Read(type, "2");
                    return true;
                default:
                    return false;
            }
        });
        popup.setGravity(Gravity.RIGHT);
        popup.show();
    }

    @OnClick(R.id.voting_option)
    void voting_optionClick() {
        PopupMenu popup = new PopupMenu(this, voting_option);
        popup.inflate(R.menu.menuoption4);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    setvotingClick("1", "0");
                    return true;
                case R.id.action_settings2:
                    setvotingClick("2", "0");
                    return true;
                case R.id.action_settings3:
                    setvotingClick("0", "0");
                    return true;
                case R.id.action_view_archive:
                    setvotingClick("0", "1");
                    return true;
                case R.id.mark_as_read:
                    type = "10";
                    Mark_As_Read(type, "4");
                    return true;
                default:
                    return false;
            }
        });
        popup.setGravity(Gravity.RIGHT);
        popup.show();
    }

    @OnClick(R.id.insurance_option)
    void insurance_optionClick() {
        PopupMenu popup = new PopupMenu(this, insurance_option);
        popup.inflate(R.menu.menuoption5);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    insuranceClick("0", "0");
                    return true;
                case R.id.action_settings2:
                    insuranceClick("1", "0");
                    return true;
                case R.id.action_settings3:
                    insuranceClick("2", "0");
                    return true;
                case R.id.action_settings4:
                    insuranceClick("4", "0");
                    return true;
                case R.id.action_settings5:
                    insuranceClick("3", "0");
                    return true;
                case R.id.action_settings6:
                    insuranceClick("5", "0");
                    return true;
                case R.id.action_view_archive:
                    insuranceClick("0", "1");
                    return true;

                case R.id.mark_as_read:
                    type = "10";
                    Mark_As_Read(type, "5");
                    return true;
                default:
                    return false;
            }
        });
        popup.setGravity(Gravity.RIGHT);
        popup.show();
    }

    @OnClick(R.id.securityoption)
    void securityoptionClick() {
        PopupMenu popup = new PopupMenu(this, securityoption);
        popup.inflate(R.menu.menuoption6);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    securityclick("4", "0");
                    return true;
                case R.id.action_view_archive:
                    securityclick("0", "1");
                    return true;
                case R.id.mark_as_read:
                    type = "10";
                    Mark_As_Read(type, "6");
                    return true;
                default:
                    return false;
            }
        });
        popup.show();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {

        Intent intent = new Intent(TicketActivity.this, NewsGeneralActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("category", "1");
        intent.putExtra("userType", userType);
        intent.putExtra("is_archive", "0");
        startActivity(intent);
    }

    @OnClick(R.id.voting_items)
    void voting_itemsClick() {
        setvotingClick("0", "0");
    }

    public void setvotingClick(String type, String archive) {
        Intent intent = new Intent(TicketActivity.this, VotingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("category", "4");
        intent.putExtra("userType", userType);
        intent.putExtra("is_archive", archive);
        startActivity(intent);
    }

    @OnClick(R.id.ll_approval)
    void ll_approvalClick() {
        approvalClick("0", "0");
    }

    public void approvalClick(String type, String archive) {
        Intent intent = new Intent(TicketActivity.this, ApprovalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("category", "2");
        intent.putExtra("userType", userType);
        intent.putExtra("titleType", subtitle);
        intent.putExtra("is_archive", archive);
        startActivity(intent);
    }

    @OnClick(R.id.layout_insurance)
    void layout_insuranceClick() {
        insuranceClick("0", "0");
    }

    public void insuranceClick(String type, String archive) {
        Intent intent = new Intent(TicketActivity.this, InsuranceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("category", "5");
        intent.putExtra("titleType", subtitle);
        intent.putExtra("userType", userType);
        intent.putExtra("is_archive", archive);
        startActivity(intent);
    }

    @OnClick(R.id.layout_report)
    void layout_reportClick() {
        setreportClick("0", "0");
    }

    public void setreportClick(String typer, String archive) {
        Intent intent = new Intent(TicketActivity.this, IssueReportActivity.class);
        intent.putExtra("type", typer);
        intent.putExtra("category", "3");
        intent.putExtra("titleType", subtitle);
        intent.putExtra("userType", userType);
        intent.putExtra("is_archive", archive);
        startActivity(intent);
    }

    @OnClick(R.id.layout_security)
    void layout_securityClick() {
        securityclick("0", "0");
    }

    public void securityclick(String types, String archive) {
        Intent intent = new Intent(TicketActivity.this, SecurityActivity.class);
        intent.putExtra("type", types);
        intent.putExtra("category", "6");
        intent.putExtra("titleType", subtitle);
        intent.putExtra("userType", userType);
        intent.putExtra("is_archive", archive);
        startActivity(intent);
    }

    @Override
    public void onSuccess(GetCountResponse getCountResponse) {
        this.getCountResponse = getCountResponse;
        if (getCountResponse != null) {
            if (getCountResponse.getNewsAndGeneralCount() != null) {
                if (!getCountResponse.getNewsAndGeneralCount().equalsIgnoreCase("0")) {
                    notifycount.setVisibility(View.VISIBLE);
                    notifycount.setText(getCountResponse.getNewsAndGeneralCount());
                } else {
                    notifycount.setVisibility(View.INVISIBLE);
                }
            } else {
                notifycount.setVisibility(View.INVISIBLE);
            }

            if (getCountResponse.getReportCount() != null) {
                if (!getCountResponse.getReportCount().equalsIgnoreCase("0")) {
                    reportcount.setVisibility(View.VISIBLE);
                    reportcount.setText(getCountResponse.getReportCount());
                } else {
                    reportcount.setVisibility(View.INVISIBLE);
                }
            } else {
                reportcount.setVisibility(View.INVISIBLE);
            }
            if (getCountResponse.getApprovalCount() != null) {
                if (!getCountResponse.getApprovalCount().equalsIgnoreCase("0")) {
                    approval_count.setVisibility(View.VISIBLE);
                    approval_count.setText(getCountResponse.getApprovalCount());
                } else {
                    approval_count.setVisibility(View.INVISIBLE);
                }
            } else {
                approval_count.setVisibility(View.INVISIBLE);
            }
            if (getCountResponse.getVotingCount() != null) {
                if (!getCountResponse.getVotingCount().equalsIgnoreCase("0")) {
                    votingcount.setVisibility(View.VISIBLE);
                    votingcount.setText(getCountResponse.getVotingCount());
                } else {
                    votingcount.setVisibility(View.INVISIBLE);
                }
            } else {
                votingcount.setVisibility(View.INVISIBLE);
            }
            if (getCountResponse.getInsuranceCount() != null) {
                if (!getCountResponse.getInsuranceCount().equalsIgnoreCase("0")) {
                    insurance_count.setVisibility(View.VISIBLE);
                    insurance_count.setText(getCountResponse.getInsuranceCount());
                } else {
                    insurance_count.setVisibility(View.INVISIBLE);
                }
            } else {
                insurance_count.setVisibility(View.INVISIBLE);
            }
            if (getCountResponse.getSecurityCount() != null) {
                if (!getCountResponse.getSecurityCount().equalsIgnoreCase("0")) {
                    securitycount.setVisibility(View.VISIBLE);
                    securitycount.setText(getCountResponse.getSecurityCount());
                } else {
                    securitycount.setVisibility(View.INVISIBLE);
                }
            } else {
                securitycount.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public void onSuccess(NewsAndGeneralResponse newsAndGeneralResponse) {
        customLoaderDialog.hide();
        if (newsAndGeneralResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(this);
            return;
        }
        if (newsAndGeneralResponse != null) {
            if (newsAndGeneralResponse.getMessage() != null) {
                getCount();
                ViewUtils.showToast(this, newsAndGeneralResponse.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        getCount();

    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        ViewUtils.showToast(this, message);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    public void getnewsgeneral(HashMap mapcount) {
        customLoaderDialog.show(false);
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenral(mapcount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCount();
    }

    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null) {
            if (rulesPdfResponse.getData() != null) {
                for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                    if (userType.equalsIgnoreCase("2")) {
                        if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                            tooltip = rulesPdfResponse.getData().get(i).getFileName();
                        }
                    } else {
                        if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                            tooltip = rulesPdfResponse.getData().get(i).getFileName();
                        }
                    }

                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(TicketActivity.this, getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(TicketActivity.this, WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }

        }
    }
}

/*
 * Shows one insurance claim request and lets staff act on it. getdata reads the request type,
 * request id and notification type from the fragment arguments, then getdetail sends them with the
 * stored user's id to NewsDetailPresenterImplt. The detail onSuccess keeps the response in a
 * field, and setdetaildata fills in the priority, status banner, images, comments and action
 * buttons. Reject and mark-important go to InsuranceActionPresenterImplt; when that call succeeds,
 * the code posts a sticky list refresh and leaves the screen. The popup, the buttons and the
 * overflow menu read the detail response and login that the last load stored, and EventBus
 * messages start a new load.
 */
package com.taldato.app.view.fragment.ticket.insurance;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterComment;
import com.taldato.app.adapter.ImageViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.voting.OnCommentListClick;
import com.taldato.app.model.ActionRequiredNotificationsPojo;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.ShareImageModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.insuranceaction.InsuranceActionPresenterImplt;
import com.taldato.app.presenters.tickets.insuranceaction.InsuranceActionView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.insurance.ActivityInsuranceClameActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes the result and error callbacks of three presenters, plus the click callbacks of the
 * comment adapter. The same onError serves all of them, so it cannot tell which call failed.
 */
public class InsuranceDetailFragment extends Fragment implements NewsDetailView, InsuranceActionView, NotificationView, OnCommentListClick
{

    /**
     * requesttype, requestid and userType are copied from the fragment arguments on every getdata
     * call. userType "2" hides the action buttons and picks the "Tickets" help file.
     */
    String requesttype, requestid, dates, userType;
    /**
     * Parsed again from the "loginresponse" preference on each getdetail call. The first entry of
     * getData() supplies the user id and role that the requests and the owner check use.
     */
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    @BindView((R.id.statusimage)) ImageView statusimage;
    @BindView((R.id.option_image)) ImageView option_image;
    @BindView((R.id.currentstatus)) CustomTextView currentstatus;
    @BindView((R.id.refrence)) CustomTextView refrence;
    @BindView((R.id.priority)) CustomTextView priority;
    @BindView((R.id.titleTxt)) AppCompatTextView title;
    @BindView((R.id.sendby)) CustomTextView sendby;
    @BindView((R.id.types)) CustomTextView types;
    @BindView((R.id.datetime)) CustomTextView datetime;
    @BindView((R.id.description)) CustomTextView description;
    @BindView((R.id.commentslist)) RecyclerView commentslist;
    @BindView((R.id.statuslayout)) LinearLayout statuslayout;
    @BindView((R.id.view_status)) View view_status;
    @BindView((R.id.s_image)) ImageView s_image;
    ViewUtils viewUtils;
    AdapterComment adapterComment;

    @BindView((R.id.userstatus)) CustomTextView userstatus;
    /**
     * Gets one ShareImageModel for each comma-separated image path each time setRecyclerView runs.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();

    @BindView((R.id.sendcomment)) RelativeLayout sendcomment;

    @BindView((R.id.action_by_user)) LinearLayout action_by_user;
    @BindView((R.id.tabDots)) TabLayout tabDots;
    @BindView((R.id.pager)) ViewPager pager;
    ImageViewPager imageViewPager;
    @BindView((R.id.layout_buttons)) LinearLayout layout_buttons;
    @BindView((R.id.mark_as_impt)) RelativeLayout mark_as_impt;
    @BindView((R.id.tv_approve)) RelativeLayout tv_approve;
    @BindView((R.id.reject)) RelativeLayout reject;
    @BindView((R.id.detail_layout)) LinearLayout detail_layout;
    @BindView((R.id.tv_viewprofile)) RelativeLayout tv_viewprofile;
    NotificationPresenter notificationPresenter;
    /**
     * Set only when a detail response has at least one request detail. Everything that reads this
     * field works on its first detail entry.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;

    /**
     * Decides whether the edit item appears in the overflow menu. setdetaildata sets it only when
     * the viewer owns the request: true for status 0, false otherwise.
     */
    Boolean show_option = false;

    @BindView((R.id.updatedOnTxt)) CustomTextView updatedOnTxt;

    /**
     * Sets no arguments. The caller must supply a bundle with "requesttype", "requestid" and
     * "userType" before the view is created, because getdata reads all three keys.
     */
    public static InsuranceDetailFragment newInstance() {
        InsuranceDetailFragment fragment = new InsuranceDetailFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_insurance_detail, container, false);
        ButterKnife.bind(this, view);
        // Attaches the layout manager and the comment tap once, before any detail response can set
        // an adapter; getdata runs again on refresh events.
        recycleview_list();
        getdata();
        return view;
    }

    public void getdata(){
        // Prefs must be built with a context before getdetail reads the stored login and tooltip
        // JSON.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();

        viewUtils=new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Claim");
        // Each reload makes a new loader dialog, and later show and hide calls use the newest one.
        customLoaderDialog=new CustomLoaderDialog(getActivity());
        requesttype=getArguments().getString("requesttype");
        requestid=getArguments().getString("requestid");
        userType=getArguments().getString("userType");
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.three_dot);
        getdetail(requesttype,requestid);
    }

    /**
     * Builds the detail request from four keys. For example, user 7, type "5", notification type
     * "1" and id "42" give {userid=7, requestType=5, notificationType=1, requestId=42}. The loader
     * stays up until onSuccess or onError hides it.
     */
    public void getdetail(String requesttype,String requestid){
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        customLoaderDialog.show(false);
        HashMap hashMap = new HashMap<>();
        hashMap.put("userid",loginResponse.getData().get(0).getId());
        hashMap.put("requestType",requesttype);
        hashMap.put("notificationType",userType);
        hashMap.put("requestId",requestid);
        new NewsDetailPresenterImplt(this).newgenraldetail(hashMap);
    }

    /**
     * Every tap on a comment row, at any position, opens the full comment screen, the same as
     * tapping the comment layout. Long presses do nothing.
     */
    public void recycleview_list(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        commentslist.setLayoutManager(layoutManager);
        commentslist.addOnItemTouchListener(new RecyclerItemClickListener(requireActivity(), commentslist, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                comment_layoutClick();
            }
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * If the back stack holds more than one entry, this screen was pushed on top of another, so
     * popping returns there. Otherwise it opens HomeActivity and finishes the host activity. For
     * example, a count of 1 leads home. The successful action callback also leaves the screen
     * through this method.
     */
    @OnClick((R.id.back_btn))
    void onBackBtnClick(){
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if(fragmentManager.getBackStackEntryCount()>1){
            fragmentManager.popBackStackImmediate();
            fragmentTransaction.commitAllowingStateLoss();
        }else{
            startActivity(new Intent(getActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    /**
     * Opens the profile of the request's author, passing the author's id as the string extra
     * "residentid". If no detail has loaded yet, the profile screen opens without that extra.
     */
    @OnClick((R.id.tv_viewprofile))
    void tv_viewprofileClick(){
        Intent intent=new Intent(requireActivity(), UserProfileActivity.class);
        if(newGeneralDetailResponse!=null) {
            if(newGeneralDetailResponse.getRequestDetails()!=null&&newGeneralDetailResponse.getRequestDetails().get(0)!=null) {
                intent.putExtra("residentid", "" + newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId());
            }
        }
        startActivity(intent);
    }

    @OnClick((R.id.mark_as_impt))
    void mark_as_imptClick(){
        // Action code "3" marks the claim important on the server.
        popup("3", "Are you sure you would like to mark the item as IMPORTANT?");
    }

    @OnClick((R.id.reject))
    void rejectClick(){
        // Action code "2" rejects the claim.
        popup("2", "Are you sure you would like to REJECT this item?");
    }

    /**
     * Asks for confirmation first. Only OK builds the action request from the user id, the action
     * code and the insureId of the loaded claim, then sends it through action. Cancel just closes
     * the dialog.
     */
    public void popup(String type,String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Confirm!");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", (di, i) -> {
            di.dismiss();
            HashMap hashMap = new HashMap<>();
            hashMap.put("userid",loginResponse.getData().get(0).getId());
            hashMap.put("action",type);
            hashMap.put("insureId",newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());
            customLoaderDialog.show(false);
            action(hashMap);
        });
        alertDialog.setNegativeButton("Cancel", (di, i) -> di.dismiss());
        alertDialog.show();
    }

    /**
     * Anchors the menu on option_image even though the tap comes from notifycount. The edit item
     * follows show_option, and the report item is hidden on every open.
     */
    @OnClick(R.id.notifycount)
    void notifycountClick() {
        final PopupMenu popup = new PopupMenu(getActivity(), option_image);

        popup.inflate(R.menu.menu_onlyedit);

        if(show_option) {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(true);
        }
        else {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(false);
        }
        popup.getMenu().findItem(R.id.action_report).setVisible(false);

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Opens the help document chosen by open_tool.
                case R.id.action_pdf:
                    open_tool();
                    return true;

                case R.id.action_report:
                    ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid, "Insurance Details", "", customLoaderDialog);
                    return true;

                // Hands the whole loaded detail response and request type to the claim editor
                // screen.
                case R.id.action_settings1:
                    Intent intent=new Intent(getActivity(), ActivityInsuranceClameActivity.class);
                    intent.putExtra("request_type",requesttype);
                    intent.putExtra("insuranceResponse",newGeneralDetailResponse);
                    startActivity(intent);
                return true;
            }
            // Returning false tells PopupMenu that the item was not handled here.
            return false;
        });
        popup.show();
    }

    /**
     * Holds the last help file name found, and stays a field between menu opens.
     */
    String tooltip = "";
    /**
     * Scans the stored "tool_tip" list for the feature that matches the viewer: "Tickets" when
     * userType is "2", "Actions" otherwise. The loop does not break, so the last match wins. For
     * example, [Actions:a.pdf, Actions:b.pdf] with userType "1" gives b.pdf. An empty name shows a
     * toast. Otherwise the file opens in WebViewerActivity, which gets the name as its title and
     * the same full path in both docURL and bucket.
     */
    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                if (userType.equalsIgnoreCase("2")) {
                    if (rulesPdfResponse.getData().get(i).
                            getFeature().equalsIgnoreCase("Tickets")) {
                        tooltip = rulesPdfResponse.getData().get(i).getFileName();
                    }
                } else {
                    if (rulesPdfResponse.getData().get(i).
                            getFeature().equalsIgnoreCase("Actions")) {
                        tooltip = rulesPdfResponse.getData().get(i).getFileName();
                    }
                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

    /**
     * The loader may already be showing from popup. The presenter answers through
     * onSuccess(PostResponse) or onError.
     */
    public void action(HashMap hasmap){
        customLoaderDialog.show(false);
        new InsuranceActionPresenterImplt(this).insuranceaction(hasmap);
    }

    /**
     * Approving does not call the action endpoint here. It adds the forward screen on top of this
     * one with the loaded response, and with a back stack entry, so the back count rises above one
     * and that screen can be popped back to this one.
     */
    @OnClick((R.id.tv_approve))
    void tv_approveClick(){
        InsuranceForwardFragment insuranceForwardFragment= InsuranceForwardFragment.newInstance(newGeneralDetailResponse);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // add, not replace, keeps this fragment and its view alive underneath.
        fragmentTransaction.add(R.id.frame_container,insuranceForwardFragment);
        fragmentTransaction.addToBackStack(insuranceForwardFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Resets the "close_forum" flag before opening the full comment thread. The thread screen gets
     * "insurance" as its screen type, plus the request id and type, so it can load the same
     * request.
     */
    @OnClick((R.id.comment_layout))
    void comment_layoutClick(){
        Prefs.putBoolean("close_forum", false);
        startActivity(new Intent(getActivity(), ViewFullCommentActivity.class)
                .putExtra("screen","insurance")
                .putExtra("requestId",requestid)
                .putExtra("requestType",requesttype));
    }

    @Override
    public void onSuccess(NewGeneralDetailResponse newGeneralDetailResponse) {
        customLoaderDialog.hide();
        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                    this.newGeneralDetailResponse=newGeneralDetailResponse;
                    detail_layout.setVisibility(View.VISIBLE);
                    setdetaildata(newGeneralDetailResponse);
                } else {
                    ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                }
            } else {
                ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
            }
        }
    }

    /**
     * A success code of "10" logs the user out and stops. "1" posts a sticky list refresh, shows
     * the server message and leaves the screen through onBackBtnClick. Other codes only hide the
     * loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        if(postResponse!=null){
            // Code "10" returns before the loader is hidden, since the app logs out.
            if(postResponse.getSuccess()!=null&&postResponse.getSuccess().equalsIgnoreCase("10")){
                ViewUtils.logoutFromApp(getActivity());
                return;
            }

            customLoaderDialog.hide();
            if(postResponse.getSuccess().equalsIgnoreCase("1")){
                // A sticky post stays on the bus, so a list screen that registers after this one
                // closes still receives the refresh.
                EventBus.getDefault().postSticky(new MessageEvent("refresh_insurance_list"));
                if(postResponse.getMessage()!=null){
                    ViewUtils.showToast(getActivity(),postResponse.getMessage());
                }
                onBackBtnClick();
            }
        }
    }

    /**
     * Results of setNotificationDialog arrive here and change nothing on screen.
     */
    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
    }

    /**
     * Fills the whole detail view from the first request detail. It also posts the sticky list
     * refresh, so just opening a claim makes the list reload.
     */
    public void setdetaildata(NewGeneralDetailResponse newGeneralDetailResponse){
        EventBus.getDefault().postSticky(new MessageEvent("refresh_insurance_list"));
        if(newGeneralDetailResponse!=null&&newGeneralDetailResponse.getRequestDetails()!=null&&newGeneralDetailResponse.getRequestDetails().size()>0){

            if(newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency()!=null) {
                // This text is always replaced by the branches below. For example, "High\\"
                // contains "High" and shows "High Priority" in red. Any value that contains
                // neither "High" nor "Medium", such as "Urgent", shows as Low.
                priority.setText(newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().replace("\\",""));

                if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("High")) {
                    priority.setText("High Priority");
                    priority.setTextColor(Color.parseColor("#c23f3f"));
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("Medium")) {
                    priority.setText("Medium Priority");
                    priority.setTextColor(Color.parseColor("#FF801E"));
                } else {
                    priority.setText("Low Priority");
                    priority.setTextColor(Color.parseColor("#2fba82"));
                }
            }

            // Only the request's owner changes show_option. For anyone else it keeps its previous
            // value, which starts as false.
            if(newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId().equals(loginResponse.getData().get(0).getId())) {
                if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==0){
                    show_option=true;
                }
                else {
                    show_option=false;
                }
            }

            // The comment row is shown for both empty and non-empty lists. A null list leaves it
            // untouched. The adapter is built only while attached; when the fragment is detached,
            // the previous adapter, or null, is set instead.
            if(newGeneralDetailResponse.getRequestDetails().get(0).getComments()!=null){
                if(newGeneralDetailResponse.getRequestDetails().get(0).getComments().size()>0){
                    sendcomment.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        adapterComment = new AdapterComment(getActivity(),newGeneralDetailResponse.getRequestDetails().get(0).getComments(),""+loginResponse.getData().get(0).getId(),this);
                    }
                    commentslist.setAdapter(adapterComment);
                } else {
                    sendcomment.setVisibility(View.VISIBLE);
                }
            }

            // Pending is the only status that hides the "action by" row and shows no updated-on
            // time.
            if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==0){
                currentstatus.setText("Pending");
                statusimage.setImageResource(R.drawable.iconwatch);
                statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
                view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
                action_by_user.setVisibility(View.GONE);

            }
            else if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==1){
                // Needs this.newGeneralDetailResponse to be already assigned, which onSuccess does
                // before calling in here.
                showUpdatedOnText();
                currentstatus.setText("Approved");
                statusimage.setImageResource(R.drawable.icon_solve);
                statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.app_main_color_100));
                view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.app_main_color_100));
                action_by_user.setVisibility(View.VISIBLE);

                if (getActivity() != null) {
                    s_image.setImageResource(R.drawable.icon_solve);
                    // Apply the tint to the image view
                    s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_green_icons), PorterDuff.Mode.MULTIPLY);
                    // An empty username hides the "action by" row again after it was just made
                    // visible.
                    if(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")){
                        action_by_user.setVisibility(View.GONE);
                    }
                    else {
                        userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                        userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                    }
                }
            }
            else if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==2){
                showUpdatedOnText();
                currentstatus.setText("Rejected");
                statusimage.setImageResource(R.drawable.cross_icon);
                statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                action_by_user.setVisibility(View.VISIBLE);

                if (getActivity() != null) {
                    s_image.setImageResource(R.drawable.cross_icon);
                    s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color._colordark_red), PorterDuff.Mode.MULTIPLY);

                    if(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")){
                        action_by_user.setVisibility(View.GONE);
                    }
                    else {
                        userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                        userstatus.setTextColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                    }
                }
            }
            else if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==3){
                showUpdatedOnText();
                currentstatus.setText("Important");
                statusimage.setImageResource(R.drawable.icon_important);
                statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_light_yellow));
                view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_light_yellow));
                action_by_user.setVisibility(View.VISIBLE);

                if (getActivity() != null) {
                    s_image.setImageResource(R.drawable.icon_important);
                    // Apply the tint to the image view
                    s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_light_yellow), PorterDuff.Mode.MULTIPLY);

                    if(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")){
                        action_by_user.setVisibility(View.GONE);
                    }
                    else {
                        userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                        userstatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_yellow));
                    }
                }
            }
            else {
                // Any status code other than 0 to 3 falls through to the forwarded look.
                showUpdatedOnText();
                currentstatus.setText("Forward");
                statusimage.setImageResource(R.drawable.icon_farword);
                statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_verylight_pink));
                view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_verylight_pink));
                action_by_user.setVisibility(View.VISIBLE);

                if (getActivity() != null) {
                    s_image.setImageResource(R.drawable.icon_farword);
                    // Apply the tint to the image view
                    s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_verylight_pink), PorterDuff.Mode.MULTIPLY);

                    if(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")){
                        action_by_user.setVisibility(View.GONE);
                    }
                    else {
                        userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                        userstatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_verylight_pink));
                    }
                }
            }

            // The single image string may hold several comma-separated paths. It is wrapped in one
            // ImgArr so that setRecyclerView can split it. A null or empty string hides both the
            // pager and its dots.
            if(newGeneralDetailResponse.getRequestDetails().get(0).getImage()!=null){
                if(newGeneralDetailResponse.getRequestDetails().get(0).getImage().length()==0){
                    pager.setVisibility(View.GONE);
                    tabDots.setVisibility(View.GONE);
                }
                else {
                    pager.setVisibility(View.VISIBLE);
                    ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr=new ArrayList<>();
                    ActionRequiredNotificationsPojo.ImgArr imgArr1=new ActionRequiredNotificationsPojo.ImgArr();
                    imgArr1.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                    imgArr.add(imgArr1);
                    setRecyclerView(imgArr);
                }
            }else {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            }

            // For example, insureId 15 shows as " Reference: #INS15".
            refrence.setText(" Reference: #INS"+newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());

            // Builds "Sent by: <name> <surname> - <residence type> - #<property number>". The
            // residence type label comes from ViewUtils.showResidentType.
            sendby.setText("Sent by"+": "+newGeneralDetailResponse.getRequestDetails().get(0).getName()+" "+newGeneralDetailResponse.getRequestDetails().get(0).getSurName()+
                    " - "+ ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType())+" - "+"#"+newGeneralDetailResponse.getRequestDetails().get(0).getProperty_number());
            types.setText("Claim");

            String str=newGeneralDetailResponse.getRequestDetails().get(0).getCreatedAt();
            // This parser and formatter use the device's default locale, while showUpdatedOnText
            // fixes them to English. Month names and AM/PM can therefore differ between the two
            // dates.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date date = inputDateFormat.parse(str);
                // hh is the 12-hour field, so 14:05:00 shows as "02:05 PM". On a
                // ParseException the row keeps its previous text.
                SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
                String outputDateStr = outputDateFormat.format(date);
                datetime.setText("Sent on"+": "+outputDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Backslashes are stripped from the message before display. A null message leaves the
            // view's visibility as it was.
            if(newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage()!=null){
                if(newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage().length()>0) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage().replace("\\",""));
                }
                else {
                    description.setVisibility(View.GONE);
                }
            }
        }

        // status: 0 - pending, 1 - approved, 2 - rejected, 3 - important, otherwise forwarded

        if(userType.equalsIgnoreCase("2")){
            layout_buttons.setVisibility(View.GONE);
        }
        else {
            if(loginResponse.getData().get(0).getUserRole()==14){
                layout_buttons.setVisibility(View.VISIBLE);
                if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==1){
                    mark_as_impt.setVisibility(View.GONE);
                    tv_approve.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    tv_viewprofile.setVisibility(View.VISIBLE);
                }
                else if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==2){
                    mark_as_impt.setVisibility(View.GONE);
                    tv_approve.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    tv_viewprofile.setVisibility(View.VISIBLE);
                }
                else if(newGeneralDetailResponse.getRequestDetails().get(0).getStatus()==3){
                    mark_as_impt.setVisibility(View.GONE);
                    tv_approve.setVisibility(View.VISIBLE);
                    reject.setVisibility(View.VISIBLE);
                }
            }
            else {
                layout_buttons.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the stored response field rather than a parameter. It shows the row before parsing, so
     * after a ParseException the row stays visible with its earlier text.
     */
    private void showUpdatedOnText() {
        updatedOnTxt.setVisibility(View.VISIBLE);
        String updatedAt = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = inputDateFormat.parse(updatedAt);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            String outputDateStr = outputDateFormat.format(date);
            updatedOnTxt.setText("".concat("Updated on").concat(": ").concat(outputDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the approve and reject buttons together. The shown code has no caller for
     * showaccept or hideaccept.
     */
    public void showaccept(){
        reject.setVisibility(View.VISIBLE);
        tv_approve.setVisibility(View.VISIBLE);
    }

    public void hideaccept(){
        reject.setVisibility(View.GONE);
        tv_approve.setVisibility(View.GONE);
    }

    /**
     * Splits the first entry's path on commas into the pager's pages. A null or empty path leaves
     * an empty array, so the adapter gets no pages. For example, "a.jpg,b.pdf" gives two pages and
     * two ShareImageModels at positions 0 and 1, and only the first is flagged as an image. The
     * adapter is set only while attached.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr) {

        String[] array = new String[0];

        if (imgArr.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }

        if (imgArr.get(0).getImagePath() != null) {
            if (imgArr.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                array = imgArr.get(0).getImagePath().split(",");
            }
        }

        // Clears the "fromtodo" flag before the pager adapter is built.
        Prefs.putBoolean("fromtodo", false);

        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(getActivity(), array);
            pager.setAdapter(imageViewPager);
        }
        // With autoRefresh true, the dots follow any later change to the adapter.
        tabDots.setupWithViewPager(pager, true);

        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                ShareImageModel shareImageModel = new ShareImageModel();
                shareImageModel.setImageLoaded(false);
                shareImageModel.setPosition(i);


                // Any path containing ".pdf" keeps the model's default image flag; every other
                // path is flagged as an image.
                if (!array[i].contains(".pdf")) {
                    shareImageModel.setImage(true);
                }

                imageViewsInstance.add(shareImageModel);
            }

        }


        // Each call adds another listener to the pager, and all its callbacks are empty.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Takes a timestamp in seconds and multiplies it by 1000 for Calendar. For example, 1 becomes
     * 1000 ms, formatted in the device time zone. An invalid pattern, or any other exception,
     * returns "".
     */
    public String getDate(long timeStamp, String dateFormate){

        try{
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
            sdf.setTimeZone(TimeZone.getDefault());

            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.setTimeInMillis(timeStamp * 1000L);
            String date = sdf.format(cal.getTime());
            cal.clear();
            return date;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends the map to the notification endpoint through a new presenter, and its result arrives
     * in onSuccess(NotificationResponse).
     */
    public void setNotificationDialog(HashMap hasmap){
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);
    }

    @Override
    public void OnCommentListClick() {
        comment_layoutClick();
    }

    @Override
    public void onCommentLongPress(Comment item, View view) {

    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStart registers again after a new view, and onCreateView reloads the detail then.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so getdata can touch views. Matching is a
     * case-sensitive substring test, so any message containing "forum_comment" or
     * "REFRESH_INSURANCE_Detail" reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("forum_comment")) {
            getdata();
        } else if (event.message.contains("REFRESH_INSURANCE_Detail")) {
            getdata();
        }
    }

    /**
     * The presenters' progress hooks do nothing here; the loader dialog is shown and hidden
     * directly instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}

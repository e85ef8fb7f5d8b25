/*
 * Shows the full detail of one reported issue and lets permitted users act on it. onCreateView
 * reads "requesttype", "requestid" and "userType" from the arguments, builds a request from the
 * login JSON stored in Prefs and hands it to the detail presenter. The presenter answers through
 * onSuccess(NewGeneralDetailResponse), which stores the response and has setdetaildata fill every
 * view from the first request-details entry. The read, important and resolved buttons confirm in a
 * dialog, then send a status code through the report action presenter; onSuccess(PostResponse)
 * then logs out, shows a toast, or refreshes the list and navigates back. Between onStart and
 * onDestroyView the fragment is registered on EventBus, so other screens can trigger a full
 * reload.
 */
package com.taldato.app.view.fragment.ticket.report;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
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
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.presenters.tickets.reportaction.ReportActionPresenterImplt;
import com.taldato.app.presenters.tickets.reportaction.ReportActionView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.create.ReportIssueActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.FarwordIssueActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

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

public class ReportDetailFragment extends Fragment implements NewsDetailView, NotificationView, ReportActionView, OnCommentListClick {
    /**
     * Last detail response that had at least one request-details entry. Set in onSuccess before
     * setdetaildata runs, and read later by the profile button, the edit menu item and
     * showUpdatedOnText.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    /**
     * Report id and type from the arguments; reused for the comment screen, the forward screen and
     * the action request map.
     */
    String requestid;
    String requesttype;
    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    ViewUtils viewUtils;
    /**
     * Loader shown before each network request and hidden again in the presenter callbacks.
     */
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;
    /**
     * Created only when setNotificationDialog runs.
     */
    NotificationPresenter notificationPresenter;
    @BindView(R.id.commentslist)
    RecyclerView commentslist;
    /**
     * Parsed from the "loginresponse" JSON in Prefs on every getdetail call; its first data entry
     * supplies the user id and role.
     */
    LoginResponse loginResponse;
    AdapterComment adapterComment;
    @BindView(R.id.btn_forward)
    RelativeLayout btn_forward;
    @BindView(R.id.mark_as_Resolved)
    RelativeLayout mark_as_Resolved;
    @BindView(R.id.mark_as_impts)
    RelativeLayout mark_as_impts;
    @BindView(R.id.markasread)
    RelativeLayout markasread;
    @BindView(R.id.button_layouts)
    LinearLayout button_layouts;
    @BindView(R.id.types)
    CustomTextView types;
    @BindView(R.id.refrence)
    CustomTextView refrence;
    @BindView(R.id.datetime)
    CustomTextView datetime;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.sendby)
    CustomTextView sendby;
    @BindView(R.id.currentstatus)
    CustomTextView currentstatus;
    @BindView(R.id.priority)
    CustomTextView priority;
    @BindView(R.id.statuslayout)
    LinearLayout statuslayout;
    @BindView(R.id.tv_viewprofile)
    RelativeLayout tv_viewprofile;
    @BindView(R.id.statusimage)
    ImageView statusimage;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.s_image)
    ImageView s_image;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.userstatus)
    CustomTextView userstatus;
    @BindView(R.id.action_by_user)
    LinearLayout action_by_user;
    @BindView(R.id.mapImageLay)
    LinearLayout mapImageLay;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    /**
     * One entry per file shown in the pager, filled by setRecyclerView with its position and
     * whether it is an image.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();
    ImageViewPager imageViewPager;
    /**
     * File name picked by open_tool; an empty string makes open_tool show a toast instead of
     * opening a document.
     */
    String tooltip = "";
    /**
     * Sent as "notificationType" in the detail request; the value "2" hides the action buttons and
     * selects the "Tickets" tooltip.
     */
    String userType;
    /**
     * Set only in setdetaildata, and true only when the logged-in user sent the report and its
     * status is 0; it controls whether the edit menu item is visible.
     */
    Boolean show_option;
    @BindView(R.id.updatedOnTxt)
    CustomTextView updatedOnTxt;

    /**
     * No arguments are attached here, so the caller must set a bundle with "requesttype",
     * "requestid" and "userType" before the fragment is shown, because getdata reads them through
     * getArguments.
     */
    public static ReportDetailFragment newInstance() {
        ReportDetailFragment fragment = new ReportDetailFragment();
        return fragment;
    }

    /**
     * Binding must come first, because recycleview_list and getdata both use bound views; getdata
     * then starts the detail request, whose result fills the layout later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_detail, container, false);
        ButterKnife.bind(this, view);
        recycleview_list();
        getdata();
        return view;
    }

    /**
     * Also called from the EventBus handler, so each call rebuilds the Prefs instance, the
     * ViewUtils helper and the loader, then requests the detail again.
     */
    public void getdata() {
        // Prefs is initialised with the activity before getdetail reads the stored login JSON from
        // it.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();
        viewUtils = new ViewUtils(requireActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(requireActivity());
        title.setText("Reported Issue");
        requesttype = getArguments().getString("requesttype");
        requestid = getArguments().getString("requestid");
        userType = getArguments().getString("userType");
        getdetail(requesttype, requestid);
    }

    /**
     * Builds the request map {userid, requestType, notificationType, requestId} and passes it to a
     * new detail presenter. With no stored login, or with login data that is null, nothing is sent
     * and the loader is never shown, so detail_layout stays as inflated.
     */
    public void getdetail(String requesttype, String requestid) {
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            customLoaderDialog.show(false);
            // The user id always comes from the first entry of the login data list.
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("requestType", requesttype);
            map.put("notificationType", userType);
            map.put("requestId", requestid);
            new NewsDetailPresenterImplt(this).newgenraldetail(map);
        }
    }

    /**
     * Any tap on a comment row, whatever its position, opens the full comment screen through
     * comment_layoutClick; long presses do nothing.
     */
    public void recycleview_list() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(requireActivity());
        commentslist.setLayoutManager(layoutManager);
        commentslist.addOnItemTouchListener(new RecyclerItemClickListener(requireActivity(), commentslist, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                comment_layoutClick();
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }


    /**
     * Back navigation, also used after a successful action. With more than one back stack entry
     * the top entry is popped at once; otherwise this fragment is the last one, so HomeActivity is
     * started and the host activity is finished.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        int stackCount = manager.getBackStackEntryCount();
        if (stackCount > 1) {
            manager.popBackStackImmediate();
            // The transaction begun above holds no operations, so committing it changes nothing
            // beyond the pop.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    /**
     * Clears the "close_forum" flag in Prefs, then opens the comment screen with screen
     * "report_noti" and this report's id and type.
     */
    @OnClick(R.id.comment_layout)
    void comment_layoutClick() {
        Prefs.putBoolean("close_forum", false);
        startActivity(new Intent(requireActivity(), ViewFullCommentActivity.class).putExtra("screen", "report_noti").putExtra("requestId", requestid).
                putExtra("requestType", requesttype));
    }

    /**
     * Sends action code "3"; setdetaildata shows status 3 as "Read" and hides this button when the
     * report already has that status.
     */
    @OnClick(R.id.markasread)
    void markasreadClick() {
        popup("3", "Are you sure you want to mark it as read?");

    }

    /**
     * Sends action code "2", which matches status 2, shown as "Important".
     */
    @OnClick(R.id.mark_as_impts)
    void mark_as_imptsClick() {
        popup("2", "Are you sure you want to mark it as important?");

    }

    /**
     * Sends action code "1", which matches status 1, shown as "Resolved"; once resolved, the whole
     * button row is hidden.
     */
    @OnClick(R.id.mark_as_Resolved)
    void mark_as_ResolvedClick() {
        popup("1", "Are you sure you want to mark it as resolved?");
    }

    /**
     * The id is passed under the key "requestID", which differs in case from the keys used for the
     * comment screen.
     */
    @OnClick(R.id.btn_forward)
    void btn_forwardClick() {
        startActivity(new Intent(requireActivity(), FarwordIssueActivity.class).putExtra("requestID", requestid));

    }

    /**
     * Confirmation before a status action. OK builds a map such as {userid: "<id>",
     * approvedOrReject: "1", reportid: requestid} for the resolve button, shows the loader and
     * calls action; Cancel only closes the dialog.
     */
    public void popup(String type, String msg) {
        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(requireActivity());
        alertDialog2.setTitle("Confirm!");
        alertDialog2.setMessage(msg);
        alertDialog2.setPositiveButton("OK",
                (dialog, which) -> {
                    dialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    // Without a stored login the map has no userid, but the request is still sent.
                    if (loginResponse != null && loginResponse.getData() != null) {
                        map.put("userid", "" + loginResponse.getData().get(0).getId());

                    }
                    map.put("approvedOrReject", type);
                    map.put("reportid", requestid);
                    customLoaderDialog.show(false);
                    action(map);
                });
        alertDialog2.setNegativeButton("Cancel",
                (dialog, which) -> dialog.dismiss());
        alertDialog2.show();
    }

    /**
     * A new presenter is created for every action; its result comes back through
     * onSuccess(PostResponse) or onError.
     */
    public void action(HashMap hasmap) {
        new ReportActionPresenterImplt(this).reportaction(hasmap);
    }

    /**
     * The profile screen opens even before the detail has loaded; the "residentid" extra is added
     * only when a loaded response has a first request-details entry.
     */
    @OnClick(R.id.tv_viewprofile)
    void tv_viewprofileClick() {
        Intent intent = new Intent(requireActivity(), UserProfileActivity.class);
        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null && newGeneralDetailResponse.getRequestDetails().get(0) != null) {
                intent.putExtra("residentid", "" + newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId());
            }
        }
        startActivity(intent);
    }

    /**
     * Result of a status action. The loader is hidden first in every case. Any success code other
     * than "10" shows the server message as a toast. Only "1" also refreshes the list and leaves
     * this screen.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() != null) {
                // "10" means the session is no longer valid
                if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                    if (getActivity() != null) {
                        ViewUtils.logoutFromApp(requireActivity());
                    }
                } else {
                    if (getActivity() != null)
                        ViewUtils.showToast(requireActivity(), postResponse.getMessage());
                    if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                        // Posted sticky, so a list screen that registers on EventBus later still
                        // receives the refresh.
                        EventBus.getDefault().postSticky(new MessageEvent("refresh_issue_list"));
                        rv_leftClick();
                    }
                }
            }

        }
    }

    /**
     * Shared by all presenters this fragment listens to: it hides the loader, then shows the error
     * text only while the fragment is attached to an activity.
     */
    @Override
    public void onError(String error) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), error);
    }


    /**
     * Sends the given map through a new notification presenter; its success callback below does
     * nothing.
     */
    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);
    }

    @Override
    public void onSuccess(NotificationResponse notificationResponse) {

    }

    /**
     * Detail callback. isAdded guards against a response that arrives after the fragment was
     * detached. A null or empty request-details list shows the same toast, and the stored response
     * is left unchanged.
     */
    @Override
    public void onSuccess(NewGeneralDetailResponse newGeneralDetailResponse) {
        customLoaderDialog.hide();
        if (isAdded() && newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                    // Stored before setdetaildata because showUpdatedOnText reads this field, not
                    // the method parameter.
                    this.newGeneralDetailResponse = newGeneralDetailResponse;
                    setdetaildata(newGeneralDetailResponse);
                } else {
                    ViewUtils.showToast(requireActivity(), "This request does not exist anymore.");
                }
            } else {
                ViewUtils.showToast(requireActivity(), "This request does not exist anymore.");
            }
        }
    }

    /**
     * Overflow menu anchored on option_image. The edit item is shown only when show_option is true
     * and passes the whole detail response to the edit screen; the other items open the tooltip
     * document or the violation report dialog for this report id.
     */
    @OnClick(R.id.notifycount)
    void notifycountClick() {
        PopupMenu popup = new PopupMenu(requireActivity(), option_image);
        popup.inflate(R.menu.menu_onlyedit);
        if (show_option) {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(false);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    Intent intent = new Intent(requireActivity(), ReportIssueActivity.class);
                    intent.putExtra("reportissueResponse", newGeneralDetailResponse);
                    startActivity(intent);
                    return true;
                case R.id.action_pdf:
                    open_tool();
                    return true;
                case R.id.action_report:
                    ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid,
                            "Report Detail", "", customLoaderDialog);
                    return true;
                default:
                    return false;
            }
        });
        popup.show();
    }

    /**
     * Scans the stored "tool_tip" list for the feature "Tickets" when userType is "2", otherwise
     * for "Actions". The loop does not stop at the first match, so the last matching entry wins.
     * For example, with entries [Tickets:a.pdf, Actions:b.pdf] and userType "1", tooltip becomes
     * "b.pdf".
     */
    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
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
        // An empty name shows the tooltip message toast; any other name opens the web viewer with
        // the file name as its title and as the document path.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(requireActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(requireActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://files.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://files.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

    /**
     * Fills every view from getRequestDetails().get(0); onSuccess only calls it when that list is
     * non-empty. It first posts a sticky list refresh, then sets, in order: comments, the option
     * icon, priority, status, images, map, reference, sender, type, sent date, description and
     * action buttons.
     */
    public void setdetaildata(final NewGeneralDetailResponse newGeneralDetailResponse) {
        EventBus.getDefault().postSticky(new MessageEvent("refresh_issue_list"));
        detail_layout.setVisibility(View.VISIBLE);
        // When the comment list exists, the send-comment row is shown whether it is empty or not;
        // an adapter is built only for a non-empty list, using the logged-in user's id.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getComments() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getComments().size() > 0) {
                sendcomment.setVisibility(View.VISIBLE);
                if (isAdded()) {
                    adapterComment = new AdapterComment(requireActivity(), newGeneralDetailResponse.getRequestDetails().get(0).getComments(), "" + loginResponse.getData().get(0).getId(), this);
                    commentslist.setAdapter(adapterComment);
                }

            } else {
                sendcomment.setVisibility(View.VISIBLE);
            }
        }
        // The option icon is shown in all three branches with the same image; only show_option
        // differs, and it is true only for the sender's own report while its status is 0.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId().equals(loginResponse.getData().get(0).getId())) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
                option_image.setVisibility(View.VISIBLE);
                option_image.setImageResource(R.drawable.three_dot);
                show_option = true;
            } else {
                option_image.setVisibility(View.VISIBLE);
                option_image.setImageResource(R.drawable.three_dot);
                show_option = false;
            }
        } else {
            option_image.setVisibility(View.VISIBLE);
            option_image.setImageResource(R.drawable.three_dot);
            show_option = false;

        }
        // Urgency "0", "50" and "100" map to low, medium and high priority with their colours. Any
        // other value leaves the priority text as inflated, and the try block swallows any
        // exception, such as a null urgency.
        try {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getrUrgency().equalsIgnoreCase("0")) {
                priority.setText("Low Priority");
                priority.setTextColor(Color.parseColor("#39D193"));
            } else if (newGeneralDetailResponse.getRequestDetails().get(0).getrUrgency().equalsIgnoreCase("50")) {
                priority.setText("Medium Priority");
                priority.setTextColor(Color.parseColor("#FF801E"));
            } else if (newGeneralDetailResponse.getRequestDetails().get(0).getrUrgency().equalsIgnoreCase("100")) {
                priority.setText("High Priority");
                priority.setTextColor(Color.parseColor("#c23f3f"));
            }
        } catch (Exception e) {
        }
        // Status 0 shows "Pending" with no updated date and no action-by row; 1 "Resolved", 2
        // "Important", 3 "Read"; every other value falls through to "Forward". Each non-pending
        // branch shows the updated date and colours the action-by icon and name.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
            currentstatus.setText("Pending");
            statusimage.setImageResource(R.drawable.iconwatch);
            statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.pending_color));
            view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.pending_color));
            action_by_user.setVisibility(View.GONE);
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 1) {
            showUpdatedOnText();
            currentstatus.setText("Resolved");
            statusimage.setImageResource(R.drawable.icon_solve);
            statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
            view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.icon_solve);
                s_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_green_icons), PorterDuff.Mode.MULTIPLY);
                // An empty changer name hides the action-by row that was just made visible.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                }

            }
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 2) {
            showUpdatedOnText();
            currentstatus.setText("Important");
            statusimage.setImageResource(R.drawable.icon_important);
            statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_light_yellow));
            view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_light_yellow));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.icon_important);
                s_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_light_yellow), PorterDuff.Mode.MULTIPLY);
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_light_yellow));
                }
            }
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 3) {
            showUpdatedOnText();
            currentstatus.setText("Read");
            statusimage.setImageResource(R.drawable.eye_icon);
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_blue));
                view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_blue));
                s_image.setImageResource(R.drawable.eye_icon);
                s_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_blue), PorterDuff.Mode.MULTIPLY);
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_blue));
                }

            }
        } else {
            showUpdatedOnText();
            currentstatus.setText("Forward");
            statusimage.setImageResource(R.drawable.icon_farword);
            statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_verylight_pink));
            view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_verylight_pink));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.icon_farword);
                s_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_verylight_pink), PorterDuff.Mode.MULTIPLY);
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_verylight_pink));
                }
            }
        }
        // The image field is one string that may hold several comma-separated file names. It is
        // wrapped in a single ImgArr and split in setRecyclerView, so "a.jpg,b.pdf" becomes two
        // pager pages.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getImage().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                pager.setVisibility(View.VISIBLE);
                ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr = new ArrayList<>();
                ActionRequiredNotificationsPojo.ImgArr imgArr1 = new ActionRequiredNotificationsPojo.ImgArr();
                imgArr1.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                imgArr.add(imgArr1);
                setRecyclerView(imgArr);
            }
        } else {
            pager.setVisibility(View.GONE);
            tabDots.setVisibility(View.GONE);
        }
        // The map block is shown only when both latitude and longitude are non-null and non-empty;
        // otherwise it is hidden.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getLatitude() != null && newGeneralDetailResponse.getRequestDetails().get(0).getLongitude() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getLatitude().length() > 0
                    && newGeneralDetailResponse.getRequestDetails().get(0).getLongitude().length() > 0) {
                mapImageLay.setVisibility(View.VISIBLE);
                // Tapping the block opens a map view at the coordinates, labelled with the
                // sender's name and surname.
                mapImageLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mapsUrl = "http://maps.google.com/maps?q=loc:" + newGeneralDetailResponse.getRequestDetails().get(0).getLatitude() + "," +
                                newGeneralDetailResponse.getRequestDetails().get(0).getLongitude() + " (" + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " +
                                newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + ")";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl));
                        startActivity(intent);
                    }
                });

                // The map thumbnail loads asynchronously from ViewUtils.getMapURL; both callbacks
                // are empty, so a failed load just leaves the image unset.
                Picasso.with(requireActivity()).load(ViewUtils.getMapURL(newGeneralDetailResponse.getRequestDetails().get(0).getLatitude(),
                        newGeneralDetailResponse.getRequestDetails().get(0).getLongitude())).into(location, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                mapImageLay.setVisibility(View.GONE);
            }
        } else {
            mapImageLay.setVisibility(View.GONE);
        }
        // The reference is "#REP" followed by the report id, so id 42 shows "Reference: #REP42".
        refrence.setText("Reference: #REP" + newGeneralDetailResponse.getRequestDetails().get(0).getrId());
        // The sender line reads "Sent by: name surname - resident type - #property number", with
        // the resident type text taken from ViewUtils.showResidentType.
        sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName()
                + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType())
                + " - #" + newGeneralDetailResponse.getRequestDetails().get(0).getProperty_number() + ("").replace("\\", ""));
        // The type line is rType with backslashes removed, followed by " - " and the sub-category
        // when that is non-empty; a null rType leaves the text as inflated.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getSub_category() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getSub_category().equalsIgnoreCase("")) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getrType() != null) {
                    types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrType().replace("\\", ""));
                }
            } else {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getrType() != null) {
                    types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrType().replace("\\", "")
                            + " - " + newGeneralDetailResponse.getRequestDetails().get(0).getSub_category());
                }
            }
        } else {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getrType() != null) {
                types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrType().replace("\\", ""));
            }
        }

        // createdAt must match "yyyy-MM-dd HH:mm:ss". It is reformatted as day, abbreviated
        // English month, year and 12-hour time with AM/PM. A ParseException only prints a stack
        // trace and leaves the date text unchanged.
        String ourdate = newGeneralDetailResponse.getRequestDetails().get(0).getCreatedAt();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date value = dateFormat.parse(ourdate);
            SimpleDateFormat currentdate = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            ourdate = currentdate.format(value);
            datetime.setText("".concat("Sent on: ").concat(ourdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty message hides the description, and a null message leaves its visibility as
        // inflated; backslashes are stripped before display.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().length() > 0) {
                description.setVisibility(View.VISIBLE);
                description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().replace("\\", ""));
            } else {
                description.setVisibility(View.GONE);
            }
        }
        // With userType "2" the whole button row is hidden. Otherwise, for the permitted role, the
        // button that matches the current status is hidden: status 2 hides important, 3 hides
        // read, 4 hides forward, 0 keeps all of them, and status 1 hides the whole row.
        if (userType.equalsIgnoreCase("2")) {
            button_layouts.setVisibility(View.GONE);
        } else {
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    // only user role 14 may act on the report
                    if (loginResponse.getData().get(0).getUserRole() != 14) {
                        button_layouts.setVisibility(View.GONE);
                    } else {
                        button_layouts.setVisibility(View.VISIBLE);
                        if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 1) {
                            button_layouts.setVisibility(View.GONE);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 2) {
                            mark_as_impts.setVisibility(View.GONE);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 3) {
                            markasread.setVisibility(View.GONE);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 4) {
                            btn_forward.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

    }


    /**
     * Reads updatedAt from the stored field, so that field must be set before setdetaildata runs;
     * it uses the same input and output date patterns as the sent date, and a parse failure leaves
     * the text unchanged.
     */
    private void showUpdatedOnText() {
        updatedOnTxt.setVisibility(View.VISIBLE);
        String ourdate = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date value = dateFormat.parse(ourdate);
            SimpleDateFormat currentdate = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            ourdate = currentdate.format(value);
            updatedOnTxt.setText("".concat("Updated on: ").concat(ourdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the comma-separated image path into file names for the pager adapter. A null or empty
     * path leaves an empty array and hides the pager, but an adapter is still set.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr) {
        String[] fileNames = {};
        if (imgArr.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imgArr.get(0).getImagePath() != null) {
            if (imgArr.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                fileNames = imgArr.get(0).getImagePath().split(",");
            }
        }
        // The "fromtodo" flag in Prefs is cleared before the pager adapter is created.
        Prefs.putBoolean("fromtodo", false);
        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(requireActivity(), fileNames);
            pager.setAdapter(imageViewPager);

        }
        // The dot indicator is linked to the pager with auto-refresh, so it follows changes to the
        // adapter's page count.
        tabDots.setupWithViewPager(pager, true);
        // Each file gets a model holding its position; names that contain ".pdf" are not marked as
        // images. For "a.jpg,b.pdf", position 0 is an image and position 1 is not.
        if (fileNames != null && fileNames.length > 0) {
            for (int i = 0; i < fileNames.length; i++) {
                ShareImageModel shareImageModel = new ShareImageModel();
                shareImageModel.setImageLoaded(false);
                shareImageModel.setPosition(i);
                if (!fileNames[i].contains(".pdf")) {
                    shareImageModel.setImage(true);
                }
                imageViewsInstance.add(shareImageModel);
            }
        }
        // All three page callbacks are empty, so page changes trigger nothing here.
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
     * timeStamp is in seconds and is multiplied by 1000 before formatting in the default time
     * zone, so 1500 becomes 1,500,000 ms. Any exception, such as an invalid pattern, returns an
     * empty string.
     */
    public String getDate(long timeStamp, String dateFormate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormate);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.setTimeInMillis(timeStamp * 1000L);
            String formattedDate = simpleDateFormat.format(calendar.getTime());
            calendar.clear();
            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Left empty because this fragment shows and hides customLoaderDialog itself around each
     * request.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Long presses on comments have no action in this screen.
     */
    @Override
    public void onCommentLongPress(Comment comment, View view) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A comment click reported by the adapter opens the same full comment screen as a row tap.
     */
    @Override
    public void OnCommentListClick() {
        comment_layoutClick();
    }

    /**
     * The isRegistered check skips a second register call when onStart runs again while the
     * fragment is still registered.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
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
     * Runs on the main thread. Matching uses contains, so any message holding either text triggers
     * a complete reload through getdata, including a new detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("update_issue_detail")) {
            getdata();
        } else if (event.message.contains("forum_comment")) {
            getdata();
        }
    }
}

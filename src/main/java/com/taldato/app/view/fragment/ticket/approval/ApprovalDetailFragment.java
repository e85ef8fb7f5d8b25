/*
 * Shows one approval request, lets an eligible user accept or reject it, and keeps the screen in
 * step with later changes. onCreateView binds the views, then getdata reads the fragment arguments
 * and asks NewsDetailPresenterImplt for the detail. The reply reaches
 * onSuccess(NewGeneralDetailResponse), which stores it and fills the screen through setdetaildata.
 * Accept or Reject opens a confirmation dialog; OK sends the choice through
 * GeneralApprovalPresenterImplt, and onSuccess(PostResponse) posts a sticky refresh event and
 * navigates back. Shared state (loginResponse, the request ids, the stored response) is set by
 * getdetail and the detail callback, so those must run before setaction or the menu actions.
 */
package com.taldato.app.view.fragment.ticket.approval;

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

import com.taldato.app.TaldatoApplication;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterComment;
import com.taldato.app.adapter.AdapterMajorityVoting;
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
import com.taldato.app.presenters.tickets.generalapproval.GeneralApprovalPresenterImplt;
import com.taldato.app.presenters.tickets.generalapproval.GeneralApprovalView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.create.CreateGeneralApprovalActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenters call back through three onSuccess overloads, told apart by parameter type: detail
 * response, action result and notification result. All presenters share one onError.
 */
public class ApprovalDetailFragment extends Fragment implements NewsDetailView, GeneralApprovalView, OnCommentListClick, NotificationView {
    /**
     * Assigned only when a detail reply holds at least one request item. The edit menu, the
     * profile click and showUpdatedOnText all read item 0, so get(0) never runs on an empty list.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    /**
     * Parsed from the "loginresponse" preference on every getdetail call. setaction and
     * setdetaildata read the first data entry's id, so the detail fetch has to happen before
     * either of them.
     */
    LoginResponse loginResponse;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.accept)
    RelativeLayout accept;
    @BindView(R.id.reject)
    RelativeLayout reject;
    @BindView(R.id.relative_lay)
    LinearLayout relative_lay;
    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.tv_viewprofile)
    RelativeLayout tv_viewprofile;
    @BindView(R.id.majoritylist)
    RecyclerView majoritylist;
    @BindView(R.id.priority)
    CustomTextView priority;

    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;
    @BindView(R.id.refrence)
    CustomTextView refrence;
    @BindView(R.id.datesend_on)
    CustomTextView datesend_on;
    @BindView(R.id.statusimage)
    ImageView statusimage;
    @BindView(R.id.userstatus)
    CustomTextView userstatus;
    @BindView(R.id.s_image)
    ImageView s_image;
    @BindView(R.id.commentslist)
    RecyclerView commentslist;
    @BindView(R.id.action_by_user)
    LinearLayout action_by_user;
    @BindView(R.id.statuslayout)
    LinearLayout statuslayout;
    /**
     * Rebuilt on each detail reply that has comments, so a reload replaces the old list contents.
     */
    AdapterComment adapterComment;
    AdapterMajorityVoting adapterMajorityVoting;
    @BindView(R.id.sendby)
    CustomTextView sendby;
    @BindView(R.id.currentstatus)
    CustomTextView currentstatus;
    @BindView(R.id.type)
    CustomTextView type;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Gets one entry per image path each time setRecyclerView runs. The list is appended to and
     * never cleared.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();
    ImageViewPager imageViewPager;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    NotificationPresenter notificationPresenter;
    /**
     * Created in getdata. Each network call shows it, and the matching callback or onError hides
     * it.
     */
    CustomLoaderDialog customLoaderDialog;
    ViewUtils viewUtils;
    @BindView(R.id.updatedOnTxt)
    CustomTextView updatedOnTxt;

    /**
     * Returns a fragment without arguments. getdata reads "requesttype", "userType" and
     * "requestid" from getArguments, so the caller must attach a Bundle before the view is
     * created.
     */
    public static ApprovalDetailFragment newInstance() {
        return new ApprovalDetailFragment();
    }

    /**
     * True only when the logged-in user created the request and its status is 0. notifycountClick
     * uses it to show or hide the edit menu item.
     */
    Boolean show_option = false;
    String requestid;
    /**
     * Sent to the server as notificationType. It is also compared with "1" in setdetaildata and
     * with "2" in open_tool, so it must be non-null.
     */
    String userType;
    String requesttype;

    /*view clicks*/
    @OnClick(R.id.comment_layout)
    void comment_layoutClick() {
        // Resets the "close_forum" preference before the full comment screen opens.
        Prefs.putBoolean("close_forum", false);
        Intent i = new Intent(getActivity(), ViewFullCommentActivity.class);
        // The comment screen receives a screen tag plus the request id and type, so it can load
        // the same request's thread.
        i.putExtra("screen", "request_approval");
        i.putExtra("requestId", requestid);
        i.putExtra("requestType", requesttype);
        startActivity(i);
    }

    @OnClick(R.id.accept)
    void setacceptClick() {
        // Passes "1", which setaction sends as approvedOrReject; Reject passes "2".
        action("Accept!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to ACCEPT this item?", "1");
    }

    @OnClick(R.id.reject)
    void setrejectClick() {
        action("Reject!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to REJECT this item?", "2");
    }

    /**
     * Builds a two-button confirmation dialog. Only OK calls setaction(type); Cancel just closes
     * it, so nothing is sent.
     */
    public void action(String title, String message, final String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> {
            setaction(type);
            dialog.dismiss();
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    @OnClick(R.id.notifycount)
    void notifycountClick() {
        // The popup is anchored on the three-dot image that majoritylist_list makes visible.
        PopupMenu popup = new PopupMenu(getActivity(), option_image);
        popup.inflate(R.menu.menu_onlyedit);
        // The edit item appears only for the request's creator while the request is still pending.
        if (show_option) {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(false);
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_settings1: {
                    /*edit request*/
                    Intent intent = new Intent(getActivity(), CreateGeneralApprovalActivity.class);
                    // Hands the whole loaded response to the create screen, so it can prefill the
                    // edit form.
                    intent.putExtra("generalResponse", newGeneralDetailResponse);
                    startActivity(intent);
                    return true;
                }
                case R.id.action_report:
                    // Opens the report dialog with the login data and request id, labelled
                    // "Approval Detail". The loader dialog is passed along for the report call.
                    ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid, "Approval Detail", "", customLoaderDialog);
                    return true;
                case R.id.action_pdf:
                    open_tool();
                    return true;
                default:
                    return false;
            }
        });
        popup.show();
    }


    /**
     * Holds the tooltip file name chosen by open_tool. Being a field, an earlier match stays in
     * place when a later call finds none.
     */
    String tooltip = "";

    public void open_tool() {
        // Reads the tooltip list cached under "tool_tip". If the stored text parses to null, the
        // loop is skipped and the current tooltip value decides the outcome.
        RulesPdfResponse pdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (pdfResponse != null) {
            if (pdfResponse.getData() != null) {
                // Scans every entry, and a later match overwrites an earlier one, so the last
                // match wins. Example: with userType "1" and entries Actions/a.pdf, Tickets/b.pdf,
                // Actions/c.pdf, tooltip ends as c.pdf.
                for (int i = 0; i < pdfResponse.getData().size(); i++) {
                    // userType "2" looks for the "Tickets" feature; any other value looks for
                    // "Actions". The compare is case-insensitive.
                    if (userType.equalsIgnoreCase("2")) {
                        if (pdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                            tooltip = pdfResponse.getData().get(i).getFileName();
                        }
                    } else {
                        if (pdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                            tooltip = pdfResponse.getData().get(i).getFileName();
                        }
                    }
                }
            }
        }
        if (tooltip != null) {
            if (!tooltip.equalsIgnoreCase("")) {
                // Opens the web viewer with the file name as title, and the same tooltip upload
                // path plus file name as both docURL and bucket.
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            } else {
                // An empty file name means no matching entry was ever found, so a toast is shown
                // instead of the viewer.
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            }
        }
    }

    /*
     * set approval action
     * 1 set approve
     * 2 set reject
     * */
    public void setaction(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id is turned into a String by prefixing "" because the map is typed String to
        // String. loginResponse must already be loaded by getdetail.
        hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
        hashMap.put("approvedOrReject", type);
        // The request id is sent under the key "alterid".
        hashMap.put("alterid", requestid);
        customLoaderDialog.show(false);
        // The result comes back through onSuccess(PostResponse) or onError, and either one hides
        // the loader.
        new GeneralApprovalPresenterImplt(this).generalapproval(hashMap);
    }

    public void getdetail(String requesttype, String requestid) {
        // Login data is read again from preferences on every fetch, so a reload picks up any
        // change to the stored login.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        customLoaderDialog.show(false);
        // The raw HashMap lets the user id go in as its own object, with no string conversion as
        // in setaction.
        HashMap hashMap = new HashMap<>();
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("requestType", requesttype);
        hashMap.put("notificationType", userType);
        hashMap.put("requestId", requestid);
        // The reply arrives at onSuccess(NewGeneralDetailResponse) or at onError.
        new NewsDetailPresenterImplt(ApprovalDetailFragment.this).newgenraldetail(hashMap);
    }

    @OnClick(R.id.tv_viewprofile)
    void tv_viewprofileClick() {
        Intent i = new Intent(getActivity(), UserProfileActivity.class);
        // residentid is added only after a detail has loaded. Before that, the profile screen
        // starts without it.
        if (newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails() != null && newGeneralDetailResponse.getRequestDetails().get(0) != null) {
            i.putExtra("residentid", "" + newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId());
        }
        startActivity(i);
    }

    @OnClick(R.id.comment_layout)
    void onCommentClick() {
        Prefs.putBoolean("close_forum", false);
        Intent i = new Intent(getActivity(), ViewFullCommentActivity.class);
        i.putExtra("screen", "request_approval");
        i.putExtra("requestId", requestid);
        i.putExtra("requestType", requesttype);
        startActivity(i);
    }

    /**
     * Gives the majority-vote list a vertical layout. It also shows the three-dot image that
     * anchors the options popup.
     */
    public void majoritylist_list() {
        LinearLayoutManager mm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        majoritylist.setLayoutManager(mm);
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.three_dot);
    }

    /**
     * Kept so recycleview_list can remove the previous listener. getdata, and so this method, runs
     * again on every refresh event.
     */
    private RecyclerItemClickListener commentTouchListener;

    public void recycleview_list() {
        LinearLayoutManager mm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        commentslist.setLayoutManager(mm);
        // Without this removal each reload would add another listener, and one tap would open the
        // comment screen several times.
        if (commentTouchListener != null) {
            commentslist.removeOnItemTouchListener(commentTouchListener);
        }
        commentslist.addOnItemTouchListener(commentTouchListener = new RecyclerItemClickListener(requireActivity(), commentslist, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on any comment row opens the full comment screen; the position is ignored.
                comment_layoutClick();
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_detail, container, false);
        // Binding must come before getdata, because getdata writes to bound views such as title
        // and commentslist.
        ButterKnife.bind(this, view);
        getdata();
        majoritylist_list();
        return view;
    }

    /**
     * Runs on first view creation and again for each refresh event. Each run rebuilds the helpers
     * and loader, re-reads the arguments and fetches the detail again.
     */
    public void getdata() {
        // Sets up Prefs with this activity's context before any preference is read or written
        // here.
        new Prefs.Builder().setContext(getActivity()).build();
        title.setText("Approval");
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        customLoaderDialog.show(false);
        recycleview_list();
        // Needs non-null arguments; a fragment made by newInstance without a Bundle fails here.
        requesttype = getArguments().getString("requesttype");
        userType = getArguments().getString("userType");
        requestid = getArguments().getString("requestid");
        getdetail(requesttype, requestid);
    }

    /**
     * Left empty because progress is shown through customLoaderDialog instead.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(NewGeneralDetailResponse newGeneralDetailResponse) {
        customLoaderDialog.hide();
        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                    this.newGeneralDetailResponse = newGeneralDetailResponse;
                    setdetaildata(newGeneralDetailResponse);
                } else {
                    ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                }
            } else {
                ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
            }
        }
    }

    /*set action response*/
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() != null) {
                if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                    // Posted as sticky so a subscriber that registers later still receives the
                    // "refreshpet" event.
                    EventBus.getDefault().postSticky(new MessageEvent("refreshpet"));
                    if (getActivity() != null) {
                        if (postResponse.getMessage() != null) {
                            ViewUtils.showToast(getActivity(), postResponse.getMessage());
                        }
                    }
                    // Leaves this screen after a decision, so the now-hidden buttons cannot be
                    // used again.
                    rv_leftClick();
                } else if (postResponse.getSuccess().equalsIgnoreCase("0")) {
                    errorAlert(postResponse.getMessage());
                } else if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                    ViewUtils.logoutFromApp(getActivity());
                } else {
                    errorAlert(postResponse.getMessage());
                }
            }
        }
    }

    /**
     * Creates a new notification presenter on each call. The result reaches
     * onSuccess(NotificationResponse) or onError.
     */
    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);
    }

    /*
     * error alert
     * */
    public void errorAlert(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    @Override
    public void OnCommentListClick() {
        onCommentClick();
    }

    @Override
    public void onCommentLongPress(Comment itemModel, View itemView) {

    }

    /*
     * set detail data
     * */
    public void setdetaildata(final NewGeneralDetailResponse newGeneralDetailResponse) {
        relative_lay.setVisibility(View.VISIBLE);
        // Posts the sticky "refreshpet" event on every render, not only after a decision.
        EventBus.getDefault().postSticky(new MessageEvent("refreshpet"));
        // A null comment list leaves the send-comment row unchanged. An empty list shows the row
        // but sets no adapter, so any previous adapter stays in place.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getComments() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getComments().size() > 0) {
                sendcomment.setVisibility(View.VISIBLE);
                adapterComment = new AdapterComment(getActivity(), newGeneralDetailResponse.getRequestDetails().get(0).getComments(), "" + loginResponse.getData().get(0).getId(), this);
                commentslist.setAdapter(adapterComment);
            } else {
                sendcomment.setVisibility(View.VISIBLE);
            }
        }

        // Compares the creator's id with the logged-in user's id using equals. When they differ,
        // show_option keeps its previous value.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId().equals(loginResponse.getData().get(0).getId())) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
                show_option = true;
            } else {
                show_option = false;
            }
        }

        // Example: arId 57 gives " Reference: #APP57".
        refrence.setText(" Reference: " + "#APP" + newGeneralDetailResponse.getRequestDetails().get(0).getArId());

        String inputDate = newGeneralDetailResponse.getRequestDetails().get(0).getCreatedAt();
        // Turns "yyyy-MM-dd HH:mm:ss" into "dd MMM yyyy, hh:mm a" using the device default locale,
        // unlike showUpdatedOnText, which uses English. Text that fails to parse leaves
        // datesend_on as it was.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;
        try {
            newDate = spf.parse(inputDate);
            spf = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
            String date = spf.format(newDate);
            datesend_on.setText("Sent on: " + date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only an early default; the status block and the role check below overwrite it.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
            accept.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
        } else {
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
        }
        // The image field may hold several comma-separated paths. It is wrapped in a single
        // ImgArr, which setRecyclerView splits into pages.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null && newGeneralDetailResponse.getRequestDetails().get(0).getImage().length() > 0) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
                pager.setVisibility(View.VISIBLE);
                tabDots.setVisibility(View.VISIBLE);
                ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArrs = new ArrayList<ActionRequiredNotificationsPojo.ImgArr>();
                ActionRequiredNotificationsPojo.ImgArr imgArr = new ActionRequiredNotificationsPojo.ImgArr();
                imgArr.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                imgArrs.add(imgArr);
                setRecyclerView(imgArrs);
            } else {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            }
        } else {
            pager.setVisibility(View.GONE);
            tabDots.setVisibility(View.GONE);
        }
        // Builds "Sent by: name surname - resident type - #property number". The resident type
        // label comes from ViewUtils.showResidentType.
        sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType()) + " - #" + newGeneralDetailResponse.getRequestDetails().get(0).getProperty_number());
        type.setText(newGeneralDetailResponse.getRequestDetails().get(0).getArType());
        // A null or empty message hides the description. Otherwise backslashes are removed before
        // display, so "it\'s" shows as "it's".
        if (newGeneralDetailResponse.getRequestDetails().get(0).getArMessage() == null) {
            description.setVisibility(View.GONE);
        }
        if (newGeneralDetailResponse.getRequestDetails().get(0).getArMessage() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getArMessage().length() == 0) {
                description.setVisibility(View.GONE);
            } else {
                description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getArMessage().replace("\\", ""));
            }
        }
        // Only Low, Medium and High set text and color, compared case-insensitively. Any other
        // value leaves the layout's default, and a null urgency cannot be handled.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("Low")) {
            priority.setText("Low Priority");
            priority.setTextColor(Color.parseColor("#3FC299"));
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("Medium")) {
            priority.setText("Medium Priority");
            priority.setTextColor(Color.parseColor("#FF801E"));
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getArUrgency().equalsIgnoreCase("High")) {
            priority.setText("High Priority");
            priority.setTextColor(Color.parseColor("#FF4081"));
        }
        /*
         * status type
         * 0 = pending
         * 1 = approve
         * otherwise = reject
         * */
        if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
            accept.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
            currentstatus.setText("Pending");
            statusimage.setImageResource(R.drawable.iconwatch);
            // The pending colors are resolved through the application context, so this branch does
            // not depend on the fragment being attached.
            statuslayout.setBackgroundColor(ContextCompat.getColor(TaldatoApplication.getAppContext(), R.color.pending_color));
            view_status.setBackgroundColor(ContextCompat.getColor(TaldatoApplication.getAppContext(), R.color.pending_color));
            action_by_user.setVisibility(View.GONE);
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 1) {
            // A decided request also shows when it was last updated.
            showUpdatedOnText();
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            currentstatus.setText("Approved");
            statusimage.setImageResource(R.drawable.icon_solve);
            statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
            view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.icon_solve);
                s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_green_icons), PorterDuff.Mode.MULTIPLY);
                // An empty changed-by name hides the "action by" row. The value must be non-null
                // for this check.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                }
            }
        } else {
            showUpdatedOnText();
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
            currentstatus.setText("Rejected");
            statusimage.setImageResource(R.drawable.cross_icon);
            statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
            view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.cross_icon);
                s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color._colordark_red), PorterDuff.Mode.MULTIPLY);
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color._colordark_red));
                }
            }
        }

        // Majority-vote requests show the vote list and hide the single "action by" row. The
        // adapter is set only when vote data exists and is non-empty.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getIsmajorityvoting().equalsIgnoreCase("Majority Vote Approval")) {
            majoritylist.setVisibility(View.VISIBLE);
            action_by_user.setVisibility(View.GONE);
            if (newGeneralDetailResponse.getRequestDetails().get(0).getMajorityvotingdetails() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getMajorityvotingdetails().getData().size() > 0) {
                    adapterMajorityVoting = new AdapterMajorityVoting(getActivity(), newGeneralDetailResponse.getRequestDetails().get(0).getMajorityvotingdetails().getData());
                    majoritylist.setAdapter(adapterMajorityVoting);
                }
            }
        } else {
            majoritylist.setVisibility(View.GONE);
        }
        // Final gate on the action buttons. They show only for user role 14 with userType "1", a
        // pending status, and, for majority votes, no vote yet from this user. Example: role 14,
        // userType "1", status 0, majority vote, userVoted true leaves both hidden.
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    if (userType.equalsIgnoreCase("1")) {
                        tv_viewprofile.setVisibility(View.VISIBLE);
                        if (newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
                            if (newGeneralDetailResponse.getRequestDetails().get(0).getIsmajorityvoting().equalsIgnoreCase("Majority Vote Approval")) {
                                // A null vote-details object counts as not yet voted, so the
                                // buttons stay visible.
                                if (newGeneralDetailResponse.getRequestDetails().get(0).getMajorityvotingdetails() != null && newGeneralDetailResponse.getRequestDetails().get(0).getMajorityvotingdetails().getUserVoted()) {
                                    accept.setVisibility(View.GONE);
                                    reject.setVisibility(View.GONE);
                                } else {
                                    accept.setVisibility(View.VISIBLE);
                                    reject.setVisibility(View.VISIBLE);
                                }
                            } else {
                                accept.setVisibility(View.VISIBLE);
                                reject.setVisibility(View.VISIBLE);
                            }
                        } else {
                            accept.setVisibility(View.GONE);
                            reject.setVisibility(View.GONE);
                        }
                    } else {
                        accept.setVisibility(View.GONE);
                        reject.setVisibility(View.GONE);
                        tv_viewprofile.setVisibility(View.GONE);
                    }
                } else {
                    accept.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    tv_viewprofile.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the stored field, not the argument passed to setdetaildata. onSuccess assigns the
     * field first, so both hold the same response.
     */
    private void showUpdatedOnText() {
        updatedOnTxt.setVisibility(View.VISIBLE);
        String inputDate = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
        // An English locale keeps month names and AM/PM in English whatever the device language.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date newDate = null;
        try {
            newDate = spf.parse(inputDate);
            spf = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            String date = spf.format(newDate);
            updatedOnTxt.setText("".concat("Updated on: ").concat(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /*
     * bind multiple images
     * */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr) {
        // Starts empty, so a null or empty path gives a pager with no pages.
        String[] imageArray = new String[]{};
        // Only the first ImgArr is read; setdetaildata always passes exactly one.
        if (imgArr.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imgArr.get(0).getImagePath() != null) {
            if (imgArr.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                // Example: "a.jpg,b.pdf" gives two pages.
                imageArray = imgArr.get(0).getImagePath().split(",");
            }
        }
        // Clears the "fromtodo" preference before the image pager is built.
        Prefs.putBoolean("fromtodo", false);
        if (getActivity() != null) {
            // The adapter is created only while the fragment is attached. The dot indicator below
            // is linked to the pager either way.
            imageViewPager = new ImageViewPager(getActivity(), imageArray);
            pager.setAdapter(imageViewPager);
        }
        //link the dot indicator to the pager
        tabDots.setupWithViewPager(pager, true);
        if (imageArray != null && imageArray.length > 0) {
            for (int i = 0; i < imageArray.length; i++) {
                ShareImageModel shareImageModel = new ShareImageModel();
                shareImageModel.setImageLoaded(false);
                shareImageModel.setPosition(i);
                // Paths containing ".pdf" never get setImage(true); every other path is flagged as
                // an image.
                if (!imageArray[i].contains(".pdf")) {
                    shareImageModel.setImage(true);
                }
                imageViewsInstance.add(shareImageModel);
            }
        }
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


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            tx.commit();
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    @Override
    public void onError(String response) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), response);
    }

    @Override
    public void onSuccess(NotificationResponse notificationResponse) {
        customLoaderDialog.hide();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.message.contains("update_general_detail")) {
            getdata();
        } else if (messageEvent.message.contains("forum_comment")) {
            getdata();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one view while unregistering happens only in
        // onDestroyView, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are destroyed, so no event handler writes to unbound views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

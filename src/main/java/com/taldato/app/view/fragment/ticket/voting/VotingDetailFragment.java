/*
 * Shows one voting poll and the actions on it. On view creation it reads the stored login and the
 * fragment arguments, asks a presenter for the poll details, and `setdetail` renders the reply:
 * title, HTML description, date, image pager, option list and, when any votes exist, a pie chart
 * with a colored legend. The fragment is the callback target for four presenters (detail, delete,
 * close, cast) and for the option adapter. Each request shows the loader dialog and each callback
 * hides it. After a successful vote, a sticky "update_voting_page" event comes back through this
 * fragment's own EventBus subscriber and starts a fresh detail request.
 */
package com.taldato.app.view.fragment.ticket.voting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.taldato.app.adapter.AdapterSelectedVotes;
import com.taldato.app.adapter.AdapterVotingListOptions;
import com.taldato.app.adapter.ImageViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.voting.OnSubmitVoteClick;
import com.taldato.app.model.ActionRequiredNotificationsPojo;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.ShareImageModel;
import com.taldato.app.model.VotingItemList;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.closevote.CloseVotePresenterImplt;
import com.taldato.app.presenters.tickets.closevote.CloseVoteView;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsPresenterImplt;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsView;
import com.taldato.app.presenters.tickets.votecast.VoteCastPresenterImplt;
import com.taldato.app.presenters.tickets.votecast.VoteCastView;
import com.taldato.app.presenters.tickets.votingdetail.VotingDetailPresenterImplt;
import com.taldato.app.presenters.tickets.votingdetail.VotingDetailView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
import com.taldato.app.response.tickets.voting.Option;
import com.taldato.app.response.tickets.voting.VotingDetailResponse;
import com.taldato.app.view.activity.create.AddVotingItemsActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.ActivitySelectedAudianceActivity;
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
import java.util.TimeZone;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the views of four presenters plus the adapter's selection callback. Deleting, closing
 * and casting all report through the same `onSuccess(PostResponse)`, so `submitvote` is what tells
 * their outcomes apart.
 */
public class VotingDetailFragment extends Fragment implements VotingDetailView, DeleteNewsView, OnSubmitVoteClick, CloseVoteView, VoteCastView {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Comes from the arguments. The value "Closed" makes the option adapter read-only whatever
     * `isVoted` says.
     */
    String votingType;
    @BindView(R.id.chart)
    PieChartView pieChartView;

    /**
     * Sum of every option's `totalcount`, rebuilt on each render. It is the denominator for the
     * pie slice percentages.
     */
    int totalsum;
    /**
     * Set in `setdetail` to the first request detail's status as text. A value of "0" picks
     * `delete_menu` in `onOptionClick`. Any other value, including the initial "" before a reply
     * arrives, picks `action_edit_delete`.
     */
    String requesttype, show_delete = "";
    /**
     * Both come from the arguments. `requestid` is sent as "requestId" for details and as
     * "notificationid" for deletion. A `notificationType` of "2" selects the "Tickets" tooltip
     * instead of "Actions".
     */
    String requestid, notificationType;
    /**
     * Parsed from the "loginresponse" preference in `getdata`. Its first data entry supplies the
     * user id sent with every request and the role compared against 14.
     */
    LoginResponse loginResponse;
    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.date)
    CustomTextView date;
    @BindView(R.id.subtitle)
    CustomTextView subtitle;

    ViewUtils viewUtils;

    @BindView(R.id.lstVotes)
    RecyclerView lstVotes;
    @BindView(R.id.voting_list)
    RecyclerView votingList;

    @BindView(R.id.tv_submitvote)
    RelativeLayout tv_submitvote;

    @BindView(R.id.voting_layout)
    LinearLayout voting_layout;
    CustomLoaderDialog customLoaderDialog;
    AdapterSelectedVotes adapterSelectedVotes;
    AdapterVotingListOptions adapterVotingListOptions;

    /**
     * Index of the option chosen in the adapter, set through `onSubmitVoteClick`. While it is -1,
     * submitting only shows a toast.
     */
    int selectedPosition = -1;

    /**
     * Gets one model per pager entry each time `setRecyclerView` runs.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();

    @BindView(R.id.tabDots)
    TabLayout tabDots;
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.layout_thankx)
    LinearLayout layout_thankx;
    @BindView(R.id.pleasevotes)
    CustomTextView pleasevotes;

    ImageViewPager imageViewPager;
    /**
     * Index of the option whose id equals the request's `optedOption`. It is passed to the adapter
     * to mark the earlier choice and stays -1 when nothing matches.
     */
    int selectedVPosition = -1;

    @BindView(R.id.ll_voting)
    LinearLayout ll_voting;

    @BindView(R.id.selected_audiance)
    CustomTextView selected_audiance;

    /**
     * Set to true just before a vote cast so the shared success callback refreshes the page
     * instead of navigating back. It is cleared on that success and on any error.
     */
    boolean submitvote;

    /**
     * Only the request details from a successful reply are copied into this instance. The edit,
     * close and submit actions and the selected-audience screen all read from it, so they need a
     * reply to have arrived first.
     */
    VotingDetailResponse votingDetailResponse = new VotingDetailResponse();

    @BindView(R.id.chartLayout)
    LinearLayout chartLayout;

    /**
     * File name chosen by `open_tool`. Because it is a field, a name found on an earlier call
     * stays in place when a later call finds no match.
     */
    String tooltip="";

    /**
     * Returns a fragment with no arguments. `getdata` reads "requesttype", "requestid",
     * "notificationType" and "votingType" from `getArguments()`, so the caller must set a bundle
     * with those keys before the view is created.
     */
    public static VotingDetailFragment newInstance() {
        VotingDetailFragment f = new VotingDetailFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voting_detail, container, false);
        // Binding has to happen before any `@BindView` field is touched, and every following line
        // uses one.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // The menu icon is shown by default. `getdata` hides it again for users whose role is not
        // 14.
        option_image.setVisibility(View.VISIBLE);
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        option_image.setImageResource(R.drawable.three_dot);
        viewUtils.statusbarColor();
        title.setText("Voting Polls");

        // Layout managers are set up front so `setdetail` can attach adapters as soon as the reply
        // arrives. `getdata` then loads state and starts the request.
        recycleview_list();
        getdata();

        return view;
    }

    public void recycleview_list() {
        lstVotes.setLayoutManager(new LinearLayoutManager(getActivity()));
        votingList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Sends userid, requestType, requestId and notificationType to the detail presenter. If no
     * login data is stored, nothing is sent and the loader stays hidden. It is called from
     * `getdata` and again from the EventBus handler after a vote.
     */
    public void getdetail() {
        // Builds the preference store with the activity context before the request is made.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("userid", loginResponse.getData().get(0).getId());
                stringHashMap.put("requestType", requesttype);
                stringHashMap.put("requestId", requestid);
                stringHashMap.put("notificationType", notificationType);

                // The loader is hidden again in `onSuccess(VotingDetailResponse)` or `onError`.
                customLoaderDialog.show(false);
                new VotingDetailPresenterImplt(this).votingdetail(stringHashMap);
            }
        }
    }

    /**
     * Builds the overflow popup. The menu resource depends on `show_delete`, and the edit and
     * delete items appear only for role 14. The code reads `loginResponse.getData().get(0)`
     * without a null check, so it expects the login data loaded in `getdata`.
     */
    @OnClick(R.id.option_image)
    void onOptionClick() {
        PopupMenu popup = new PopupMenu(getActivity(), option_image);
        if (show_delete.equalsIgnoreCase("0")) {
            popup.inflate(R.menu.delete_menu);
        } else {
            popup.inflate(R.menu.action_edit_delete);
            MenuItem item = popup.getMenu().findItem(R.id.action_report);
            item.setVisible(false);
        }

        // Only role 14 sees the edit (`action_settings1`) and delete (`action_settings2`) items.
        // For every other role both items are hidden.
        if (loginResponse.getData().get(0).getUserRole() == 14) {
            MenuItem itemedit = popup.getMenu().findItem(R.id.action_settings1);
            itemedit.setVisible(loginResponse.getData().get(0).getUserRole() == 14);
            popup.getMenu().findItem(R.id.action_settings2).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(false);
            popup.getMenu().findItem(R.id.action_settings2).setVisible(false);
        }

        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                // Edit opens the item editor with `isEdit` set, passing the stored response so the
                // editor can prefill the poll.
                case R.id.action_settings1:
                    Intent myIntent = new Intent(getActivity(), AddVotingItemsActivity.class);
                    myIntent.putExtra("isEdit", true);
                    myIntent.putExtra("votingDetailResponse", votingDetailResponse);
                    startActivity(myIntent);
                    return true;

                // Close takes `votingid` from the first stored request detail, so a detail reply
                // must already be loaded. `userid` is added only when login data exists.
                case R.id.action_close:
                    HashMap<String, String> stringHashMap2 = new HashMap<>();
                    stringHashMap2.put("votingid", votingDetailResponse.getRequestDetails().get(0).getvId());
                    if (loginResponse != null) {
                        if (loginResponse.getData() != null) {
                            stringHashMap2.put("userid", loginResponse.getData().get(0).getId());
                        }
                    }
                    Closevote(stringHashMap2);
                    return true;

                // Delete sends type "3" with the request id as "notificationid". Success then
                // leads to `rv_leftClick`, because `submitvote` is false.
                case R.id.action_settings2:
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("type", "3");
                    stringHashMap.put("notificationid", requestid);

                    if (loginResponse != null) {
                        if (loginResponse.getData() != null) {
                            stringHashMap.put("userid", loginResponse.getData().get(0).getId());
                        }
                    }
                    deletevote(stringHashMap);
                    return true;

                case R.id.action_pdf:
                    open_tool();
                    return true;
            }
            // Returning false reports any other item as unhandled by this listener.
            return false;
        });
        popup.show();
    }

    /**
     * Parses the "tool_tip" preference into a `RulesPdfResponse` and scans every entry, with the
     * last match winning. The feature sought is "Tickets" when `notificationType` is "2" and
     * "Actions" otherwise. For example, entries [Actions→a.pdf, Tickets→b.pdf] with type "2" give
     * `tooltip` "b.pdf". An empty name shows the tool-tip toast; otherwise the document opens in
     * `WebViewerActivity` with the name as its title.
     */
    public void open_tool() {
        RulesPdfResponse data = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
            if (data != null) {
                if (data.getData() != null) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (notificationType.equalsIgnoreCase("2")) {
                            if (data.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                                tooltip = data.getData().get(i).getFileName();
                            }
                        } else {
                            if (data.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                                tooltip = data.getData().get(i).getFileName();
                            }
                        }
                    }
                }
            }


            if (tooltip != null) {
                if (tooltip.equalsIgnoreCase("")) {
                    ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
                } else {
                    Intent viewDocs = new Intent(getActivity(), WebViewerActivity.class);
                    viewDocs.putExtra("titleMsg", tooltip);
                    // `docURL` and `bucket` both receive the same full path: the uploads prefix
                    // followed by the file name.
                    viewDocs.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                    viewDocs.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                    startActivity(viewDocs);
                }
            }
    }

    /**
     * This method and the two below share one pattern. Each shows the loader and then builds a
     * fresh presenter with this fragment as its view, and the result arrives in
     * `onSuccess(PostResponse)` or `onError`.
     */
    public void deletevote(HashMap<String, String> stringHashMap) {
        customLoaderDialog.show(false);
        new DeleteNewsPresenterImplt(this).deletenewgenral(stringHashMap);
    }

    public void Closevote(HashMap<String, String> stringHashMap) {
        customLoaderDialog.show(false);
        new CloseVotePresenterImplt(this).closevote(stringHashMap);
    }

    public void VoteCast(HashMap<String, String> stringHashMap) {
        customLoaderDialog.show(false);
        new VoteCastPresenterImplt(this).votecast(stringHashMap);
    }

    /**
     * Loads the login and the four arguments, then sets the role-based visibility before
     * requesting details. Role 14 gets the tinted menu icon, the voting section and the chart;
     * every other role has all three hidden. With no stored login, visibility is left as inflated
     * and `getdetail` sends nothing.
     */
    public void getdata() {
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        requesttype = getArguments().getString("requesttype");
        requestid = getArguments().getString("requestid");
        notificationType = getArguments().getString("notificationType");
        votingType = getArguments().getString("votingType");

        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    option_image.setVisibility(View.VISIBLE);
                    option_image.setImageResource(R.drawable.three_dot);
                    option_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
                    ll_voting.setVisibility(View.VISIBLE);
                    chartLayout.setVisibility(View.VISIBLE);
                } else {
                    chartLayout.setVisibility(View.GONE);
                    ll_voting.setVisibility(View.GONE);
                    option_image.setVisibility(View.GONE);
                }
            }
        }
        getdetail();
    }

    /**
     * Back handling. With more than one back-stack entry it pops immediately; otherwise it opens
     * `HomeActivity` and finishes the current activity. It also runs after a delete or close
     * succeeds.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction trans = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            trans.commit();
        } else {
            Intent i = new Intent(getActivity(), HomeActivity.class);
            startActivity(i);
            requireActivity().finish();
        }
    }

    /**
     * Requires a chosen option. The ids come from the option at `selectedPosition` in the stored
     * first request detail. For example, with `selectedPosition` 1 the request uses the second
     * option's `vId` as "votingid" and its `votingOptionsId` as "optionid".
     */
    @OnClick(R.id.tv_submitvote)
    void tv_submitvote() {
        if (selectedPosition == -1) {
            ViewUtils.showToast(getActivity(), getString(R.string.no_vote_selected));
        } else {
            HashMap<String, String> stringHashMap = new HashMap<>();
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    stringHashMap.put("userid", loginResponse.getData().get(0).getId());
                }
            }
            stringHashMap.put("votingid", String.valueOf(votingDetailResponse.getRequestDetails().get(0).getOptions().get(selectedPosition).getvId()));
            stringHashMap.put("optionid", String.valueOf(votingDetailResponse.getRequestDetails().get(0).getOptions().get(selectedPosition).getVotingOptionsId()));

            // Must be set before the cast starts so the shared success callback treats the reply
            // as a vote.
            submitvote = true;
            VoteCast(stringHashMap);
        }
    }

    @OnClick(R.id.selected_audiance)
    void selected_audiance() {
        // Opens the audience list only when the label text equals "Selected Residents", ignoring
        // case. The full stored response is passed to that screen.
        if (selected_audiance.getText().toString().equalsIgnoreCase("Selected Residents")) {
            requireActivity().runOnUiThread(() -> {
                Intent intent = new Intent(getActivity(), ActivitySelectedAudianceActivity.class);
                intent.putExtra("selectedaudiance", votingDetailResponse);
                startActivity(intent);
            });
        }
    }


    /**
     * Left empty here and in `hideProgress`. The loader dialog is shown and hidden directly around
     * each request instead.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The parameter shadows the field, so `this.` marks the stored copy. Only a success value of 1
     * with a non-empty detail list is rendered. An empty or null list shows the "does not exist"
     * toast, and any other success value only hides the loader.
     */
    @Override
    public void onSuccess(VotingDetailResponse votingDetailResponse) {
        customLoaderDialog.hide();
        if (votingDetailResponse != null) {
            if (votingDetailResponse.getSuccess()==1) {
                if (votingDetailResponse.getRequestDetails() != null) {
                    if (votingDetailResponse.getRequestDetails().size() > 0) {
                        this.votingDetailResponse.setRequestDetails(votingDetailResponse.getRequestDetails());
                        setdetail(votingDetailResponse);
                    }else{
                            ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                        }
                }  else {
                    ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                }
            }
        }
    }

    /**
     * Shared by delete, close and vote cast. "10" logs the user out. On "1" it shows the message,
     * posts a sticky "delete_voting_notification", and then either posts "update_voting_page" and
     * clears the flag after a vote, or goes back after a delete or close. Any other code only
     * hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
            customLoaderDialog.hide();
        if (postResponse.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                if (postResponse.getMessage() != null) {
                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                }
                EventBus.getDefault().postSticky(new MessageEvent("delete_voting_notification"));

                if (submitvote){
                    EventBus.getDefault().postSticky(new MessageEvent("update_voting_page"));
                    submitvote = false;
                }else {
                    rv_leftClick();
                }
        }
    }

    /**
     * Clearing the flag keeps a later delete or close success from being handled as a vote.
     */
    @Override
    public void onError(String errorMsg) {
        customLoaderDialog.hide();
        submitvote = false;
    }

    /**
     * Renders the first request detail into the views. Role 14 also gets the audience label and
     * chart section. The vote button or the thank-you text is chosen from `isVoted`. The options
     * feed the selection adapter, and when any votes exist they also feed the pie chart and
     * legend.
     */
    public void setdetail(VotingDetailResponse votingDetailResponse) {

        voting_layout.setVisibility(View.VISIBLE);
        // Posted sticky on every render, including the refresh after a vote.
        EventBus.getDefault().postSticky(new MessageEvent("delete_voting_notification"));

        if ((votingDetailResponse != null)) {
            if ((votingDetailResponse.getRequestDetails() != null) && (votingDetailResponse.getRequestDetails().size() > 0)) {

                show_delete = String.valueOf(votingDetailResponse.getRequestDetails().get(0).getStatus());
                if (loginResponse != null) {
                    if (loginResponse.getData() != null) {
                        // Role 14 maps the five known audience values to string resources. Any
                        // other value is shown as sent, with backslashes removed.
                        if (loginResponse.getData().get(0).getUserRole() == 14) {
                            ll_voting.setVisibility(View.VISIBLE);
                            chartLayout.setVisibility(View.VISIBLE);
                            if (votingDetailResponse.getRequestDetails().get(0).getAudience() != null) {
                                if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                                    selected_audiance.setText(R.string.all_content);
                                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                                    selected_audiance.setText(R.string.Ownersss);
                                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                                    selected_audiance.setText(R.string.Tenantss);
                                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                                    selected_audiance.setText(R.string.AdditionalUsers);
                                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                                    selected_audiance.setText(R.string.Selectedresidents);
                                } else {
                                    selected_audiance.setText(votingDetailResponse.getRequestDetails().get(0).getAudience().replace("\\", ""));
                                }
                            }
                        } else {
                            ll_voting.setVisibility(View.GONE);
                            chartLayout.setVisibility(View.GONE);
                        }
                    }
                }


                // A poll the user has already voted on shows the thank-you layout instead of the
                // submit button.
                if (votingDetailResponse.getRequestDetails().get(0).isVoted()) {
                    layout_thankx.setVisibility(View.VISIBLE);
                    tv_submitvote.setVisibility(View.GONE);
                } else {
                    tv_submitvote.setVisibility(View.VISIBLE);
                    layout_thankx.setVisibility(View.GONE);
                }

                // Calls `length()` on the description directly, so the reply must carry a non-null
                // description. An empty one hides the view.
                if (votingDetailResponse.getRequestDetails().get(0).getDescription().length() > 0) {
                    String detail = (votingDetailResponse.getRequestDetails().get(0).getDescription());

                    description.setTextSize(14);
                    Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), getResources().getString(R.string.pro_text_regular));
                    description.setTypeface(typeface);

                    // Every occurrence of the `R.string.pt` text is replaced by the `R.string.px`
                    // text, after any `R.string.em` text inside `px` has itself been turned into
                    // `px`.
                    detail = detail.replace(getString(R.string.pt), getString(R.string.px).replace(getString(R.string.em), getString(R.string.px)));

                    String finalDetail = detail;
                    // The plain `Html` text is replaced right away by `setTextViewHTML`'s
                    // clickable version. `Linkify` then adds links for bare web addresses on top
                    // of that.
                    requireActivity().runOnUiThread(() -> {
                        description.setText(Html.fromHtml(finalDetail));
                        setTextViewHTML(description, finalDetail);
                        Linkify.addLinks(description, Linkify.WEB_URLS);
                    });
                } else {
                    description.setVisibility(View.GONE);
                }

                if (votingDetailResponse.getRequestDetails().get(0).getCreatedAt().length() > 0) {
                    date.setVisibility(View.VISIBLE);
                    String date1 = (votingDetailResponse.getRequestDetails().get(0).getCreatedAt());
                    // Parses `yyyy-MM-dd HH:mm:ss` and reformats it as day, short month, year and
                    // 12-hour time with an AM/PM marker, in the default locale and zone. On a
                    // parse failure the view stays visible with its old text.
                    SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    try {
                        Date d = f2.parse(date1);
                        SimpleDateFormat f3 = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
                        date1 = f3.format(d);
                        date.setText("Sent on: " + date1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    date.setVisibility(View.GONE);
                }

                subtitle.setText(votingDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));

                // The image pager is shown only when options exist and the image string is
                // non-empty. A null or empty image hides both the pager and the dots.
                if (votingDetailResponse.getRequestDetails().get(0).getOptions() != null) {
                    if (votingDetailResponse.getRequestDetails().get(0).getOptions().size() > 0) {

                        String image = "https://portal.example/public/uploads/" + votingDetailResponse.getRequestDetails().get(0).getImage();
                        if (votingDetailResponse.getRequestDetails().get(0).getImage() != null) {
                            if (votingDetailResponse.getRequestDetails().get(0).getImage().length() == 0) {
                                pager.setVisibility(View.GONE);
                                tabDots.setVisibility(View.GONE);
                            } else {
                                pager.setVisibility(View.VISIBLE);
                                tabDots.setVisibility(View.VISIBLE);
                                // The whole image string is wrapped in one entry.
                                // `setRecyclerView` then splits it on commas into separate pages.
                                ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArrPojoArr = new ArrayList<>();
                                ActionRequiredNotificationsPojo.ImgArr imgArrPojo = new ActionRequiredNotificationsPojo.ImgArr();
                                imgArrPojo.setImagePath(votingDetailResponse.getRequestDetails().get(0).getImage());
                                imgArrPojoArr.add(imgArrPojo);
                                setRecyclerView(imgArrPojoArr);
                            }
                        } else {
                            pager.setVisibility(View.GONE);
                            tabDots.setVisibility(View.GONE);
                        }
                    }else{
                        pager.setVisibility(View.GONE);
                        tabDots.setVisibility(View.GONE);
                    }


                    // Compares each option id, as text, with `optedOption`. For example, option
                    // ids 7 and 9 with `optedOption` "9" give `selectedVPosition` 1.
                    if (votingDetailResponse.getRequestDetails().get(0).getOptions().size() > 0) {
                        for (int i = 0; i < votingDetailResponse.getRequestDetails().get(0).getOptions().size(); i++) {
                            String id = votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getVotingOptionsId()+"";
                            String selectId = votingDetailResponse.getRequestDetails().get(0).getOptedOption();
                            if ((id).equals(selectId)) {
                                selectedVPosition = i;
                            }
                        }
                    }

                    Log.e("TAG", "votingType: "+votingType );
                    // Read-only is true when `votingType` is "Closed", ignoring case, and
                    // otherwise follows `isVoted`. `votingType` must therefore be present in the
                    // arguments.
                    adapterSelectedVotes = new AdapterSelectedVotes(getActivity(), votingDetailResponse, this, votingType.equalsIgnoreCase("Closed")?true:votingDetailResponse.getRequestDetails().get(0).isVoted(), selectedVPosition);
                    lstVotes.setAdapter(adapterSelectedVotes);

                    ArrayList<Integer> arr = new ArrayList<>();
                    List<SliceValue> pieData = new ArrayList<>();

                    for (int i = 0; i < votingDetailResponse.getRequestDetails().get(0).getOptions().size(); i++) {
                        arr.add(votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getTotalcount());
                    }

                    // Reset before summing so a refresh does not add to the previous total. For
                    // example, counts 3 and 1 give 4, which produces slices labelled 75.00% and
                    // 25.00%.
                    totalsum = 0;
                    for (int i = 0; i < arr.size(); i++) {
                        totalsum += arr.get(i);
                    }

                    // With no votes cast, neither the chart data nor the legend adapter is set.
                    if (totalsum > 0) {
                        List<VotingItemList> votingItemLists = new ArrayList<>();
                        for (int i = 0; i < votingDetailResponse.getRequestDetails().get(0).getOptions().size(); i++) {
                            arr.add(votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getTotalcount());
                            // The count is cast to float before dividing, so shares below 100% are
                            // kept instead of truncating to zero.
                            float res = ((float) votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getTotalcount() / totalsum) * 100;

                            VotingItemList items = new VotingItemList();
                            // Options at indexes 0 to 4 each get a fixed color, used both for the
                            // slice and for its legend entry. Options past index 4 add no slice.
                            if (i == 0) {
                                pieData.add(new SliceValue(res, Color.parseColor("#A8009D")).setLabel(String.format("%.2f", res) + "%"));
                                items.setColor(Color.parseColor("#A8009D"));
                            } else if (i == 1) {
                                pieData.add(new SliceValue(res, Color.parseColor("#315AD3")).setLabel(String.format("%.2f", res) + "%"));
                                items.setColor(Color.parseColor("#315AD3"));
                            } else if (i == 2) {
                                pieData.add(new SliceValue(res, Color.parseColor("#009E00")).setLabel(String.format("%.2f", res) + "%"));
                                items.setColor(Color.parseColor("#009E00"));
                            } else if (i == 3) {
                                pieData.add(new SliceValue(res, Color.parseColor("#FF9700")).setLabel(String.format("%.2f", res) + "%"));
                                items.setColor(Color.parseColor("#FF9700"));
                            } else if (i == 4) {
                                pieData.add(new SliceValue(res, Color.parseColor("#ED1700")).setLabel(String.format("%.2f", res) + "%"));
                                items.setColor(Color.parseColor("#ED1700"));
                            }

                            // Only options with at least one vote appear in the legend list.
                            if (votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getTotalcount() > 0) {
                                items.setVote(votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getOption());
                                votingItemLists.add(items);
                            }
                        }

                        // The legend adapter is built only while the fragment is attached to an
                        // activity.
                        if (getActivity() != null) {
                            adapterVotingListOptions = new AdapterVotingListOptions(getActivity(), votingItemLists);
                        }
                        votingList.setAdapter(adapterVotingListOptions);

                        PieChartData pieChartData = new PieChartData(pieData);
                        pieChartData.setHasLabels(true);
                        pieChartView.setPieChartData(pieChartData);

                        pieChartView.setVisibility(View.VISIBLE);
                    }
                } else {
                    lstVotes.setVisibility(View.GONE);
                }

                // A status of 0 always hides the submit button and shows the chart view,
                // overriding the `isVoted` choice made above.
                if (votingDetailResponse.getRequestDetails().get(0).getStatus() == 0) {
                    tv_submitvote.setVisibility(View.GONE);
                    pieChartView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Swaps one `URLSpan` for a `ClickableSpan` over the same range and with the same flags. A
     * click then opens the span's URL through an `ACTION_VIEW` intent.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.e("TAG", "onClick: " + span.getURL());
                Uri webpage = Uri.parse(span.getURL());
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Converts the HTML to spans and replaces each URL span with a clickable one. The
     * `LinkMovementMethod` is required for taps to reach those spans.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Splits the first entry's path on commas into the pager's page list, so a null or empty path
     * gives zero pages. It sets the "fromtodo" preference to false, attaches the adapter and dots,
     * and records one `ShareImageModel` per page. For example, "a.jpg,b.pdf" gives two pages, and
     * only the first is marked as an image.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArrPojo) {

        String[] arrIs = new String[0];
        if (imgArrPojo.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imgArrPojo.get(0).getImagePath() != null) {
            if (imgArrPojo.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                arrIs = imgArrPojo.get(0).getImagePath().split(",");
            }
        }

        if (getActivity() != null) {
            Prefs.putBoolean("fromtodo", false);
        }
        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(getActivity(), arrIs);
            pager.setAdapter(imageViewPager);
        }

        // Linking the dots after the adapter is set gives one dot per page.
        tabDots.setupWithViewPager(pager, true);

        if (arrIs != null) {
            if (arrIs.length > 0) {
                for (int i = 0; i < arrIs.length; i++) {
                    ShareImageModel imageModel = new ShareImageModel();
                    imageModel.setImageLoaded(false);
                    imageModel.setPosition(i);

                    // Any path containing ".pdf" is left unmarked as an image.
                    if (!arrIs[i].contains(".pdf")) {
                        imageModel.setImage(true);
                    }

                    imageViewsInstance.add(imageModel);
                }
            }
        }

        // Each callback of this listener has an empty body.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Called by `AdapterSelectedVotes`. The stored index is what `tv_submitvote` later uses to
     * pick the option.
     */
    @Override
    public void onSubmitVoteClick(int position) {
        selectedPosition = position;
    }

    /**
     * Treats `timeStamp` as seconds and multiplies it by 1000 before formatting in the default
     * zone; for example, 60 becomes 60000 ms. Any exception, such as a bad pattern, returns "".
     */
    public String getDate(long timeStamp, String dateFormate) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
            sdf.setTimeZone(TimeZone.getDefault());

            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.setTimeInMillis(timeStamp * 1000L);

            String date = sdf.format(calendar.getTime());
            calendar.clear();
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unregisters only at destroy, so events posted while the fragment is stopped are still
     * delivered. The check avoids unregistering twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Registration happens on every start, and the check prevents registering the same fragment
     * twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. Removing the sticky event keeps it from being delivered again on
     * the next registration, and `getdetail` then reloads the poll after a vote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.message.contains("update_voting_page")) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
            getdetail();
        }
    }
}

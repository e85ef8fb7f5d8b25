/*
 * Shows a user's open and closed voting items in two swipeable lists, fetched through a presenter
 * with a parameter map built from the fragment arguments and a login response stored as JSON in
 * Prefs. onCreateView binds the views, sets up both lists and calls getdata, which sends the first
 * request; onSuccess then decides which lists, headers, empty message and "more" button are
 * visible. Swiping a row and confirming sends that row's detail id to a delete presenter and drops
 * the row locally. A "delete_voting_notification" event reloads the list or the current search.
 * The moreview button runs getRestore, then showpopup, then restorenotification, which saves new
 * restore flags to Prefs for the next load to read.
 */
package com.taldato.app.view.fragment.ticket.voting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterCloseVote;
import com.taldato.app.adapter.AdapterCurrentVote;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperCloseVoting;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperVoting;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.voting.OnCloseNotificationClick;
import com.taldato.app.interfaces.voting.OnCurrentClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistPresenterImplt;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistView;
import com.taldato.app.presenters.tickets.votinglist.VotingListPresenterImplt;
import com.taldato.app.presenters.tickets.votinglist.VotingListView;
import com.taldato.app.response.home.RestoreData;
import com.taldato.app.response.home.RestoreNotification;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;
import com.taldato.app.response.tickets.voting.VotingItemResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotingListFragment extends Fragment implements VotingListView, OnCurrentClick, OnCloseNotificationClick, RecyclerItemTouchHelperVoting.RecyclerItemTouchHelperListener, RecyclerItemTouchHelperCloseVoting.RecyclerItemTouchHelperListener, DeletelistView, Fetchmore {

    @BindView(R.id.iv_current_list)
    RecyclerView iv_current_list;
    @BindView(R.id.iv_close_list)
    RecyclerView iv_close_list;

    @BindView(R.id.progressbar)
    ConstraintLayout progressbar;
    @BindView(R.id.nodata)
    CustomTextView nodata;

    @BindView(R.id.ll_welcome)
    CustomTextView ll_welcome;

    @BindView(R.id.ll_closevote)
    CustomTextView ll_closevote;
    @BindView(R.id.option_search)
    ImageView option_search;

    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.lay_search)
    RelativeLayout lay_search;
    @BindView(R.id.moreview)
    LinearLayout moreview;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    /**
     * Replaced by every non-null response in onSuccess; row clicks and swipes index its two lists
     * by adapter position, so it must hold the same data the adapters show.
     */
    VotingItemResponse votingItemResponse = new VotingItemResponse();
    /**
     * Read from the arguments in getdata; isArchive "1" means the archived view and a missing
     * value becomes "0", while type is compared with the text "null", for which "0" is sent
     * instead.
     */
    String type, userType, category, isArchive;
    ViewUtils viewUtils;
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    /**
     * Sent as the "page" parameter; every assignment in this class sets it to 1, on a new search
     * or when the search text is cleared.
     */
    int mPageSize = 1;
    AdapterCurrentVote adapterCurrentVote;
    AdapterCloseVote adapterCloseVote;
    /**
     * Voting restore flag as text, from getVoting() + "". Only "0" hides moreview on an empty
     * result; with the default "" a user of type "1" still sees moreview, because "" is not "0".
     */
    String restore_notification = "";
    /**
     * Adapter position of the row confirmed in a swipe dialog; removeview's id and the local
     * removal both read it.
     */
    int selectedindex;
    /**
     * True while the search bar is open, so an empty result shows the search message instead of
     * the layout's default text.
     */
    boolean isSearch_message;
    RestoreNotification restoreNotification;
    /**
     * Tooltip file name picked in open_tool; it keeps its last value between calls, and empty
     * means no tooltip was found.
     */
    String tooltip = "";

    /**
     * Needs bound views and non-null arguments, so it runs from onCreateView after
     * ButterKnife.bind. Gson returns null for the empty default string, so loginResponse is null
     * when nothing was stored under "loginresponse".
     */
    public void getdata() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category = getArguments().getString("category");
        isArchive = getArguments().getString("is_archive");
        if (isArchive == null) {
            isArchive = "0";
        }
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // Only for user type "1" with role 14: the stored restore response sets
        // restore_notification, and a voting flag of 0 hides the "more" button before the first
        // load.
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getVoting() + "";
                if (restoreNotification != null && restoreNotification.getVoting() == 0) {
                    moreview.setVisibility(View.GONE);
                }

            }
        }
        // The request goes out before the text listeners are attached, so setting up search cannot
        // start a second load.
        getvotinglist();
        option_search.setVisibility(View.VISIBLE);
        search();
    }

    /**
     * Wires two paths to the same page-1 reset: clearing the field reloads the full list, and the
     * keyboard search action runs a search for non-empty text.
     */
    public void search() {
        edt_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit but reloads only when the field becomes empty; for example,
                // deleting the last letter "a" leaves "" and calls getvotinglist.
                if (edt_search.getText().toString().equalsIgnoreCase("")) {
                    mPageSize = 1;
                    getvotinglist();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (edt_search.getText().toString().length() > 0) {
                mPageSize = 1;
                getNewsSearchGeneral();
            }
            // Returns true for every action id, so the editor's default action handling never
            // runs.
            return true;
        });
    }

    /**
     * Reads the restore flag from Prefs again on every load, because restorenotification may have
     * stored a newer response since getdata. When no response is stored, restore_notification
     * keeps its previous value.
     */
    public void getvotinglist() {
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getVoting() + "";
                if (restore_notification.equalsIgnoreCase("0")) {
                    moreview.setVisibility(View.GONE);
                }

            }
        }
        HashMap<String, String> map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        map.put("page", "" + mPageSize);
        // With a limit this large the whole list comes back as one page; the search request asks
        // for 10.
        map.put("limit", "200000");
        map.put("userType", userType);
        // The is_archive key is sent only in the archived view; otherwise it is left out of the
        // request.
        if (isArchive.equalsIgnoreCase("1")) {
            map.put("is_archive", isArchive);
        }
        if (!type.equalsIgnoreCase("null")) {
            map.put("type", type);
        } else {
            map.put("type", "0");
        }
        map.put("categoryType", category);
        progressbar.setVisibility(View.VISIBLE);
        // A new presenter for each request; the result comes back through
        // onSuccess(VotingItemResponse) or onError, which hide the progress bar.
        new VotingListPresenterImplt(this).votingList(map);
    }

    /**
     * Same request as getvotinglist except for a limit of 10, a fixed type of "0" and the typed
     * text as searchcontent; results go to the same onSuccess, so they replace the lists.
     */
    public void getNewsSearchGeneral() {
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getVoting() + "";
                if (restore_notification.equalsIgnoreCase("0")) {
                    moreview.setVisibility(View.GONE);
                }

            }
        }
        HashMap<String, String> map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        map.put("page", "" + mPageSize);
        map.put("limit", "10");
        map.put("userType", userType);
        map.put("type", "0");
        if (isArchive.equalsIgnoreCase("1")) {
            map.put("is_archive", isArchive);
        }
        map.put("categoryType", category);
        map.put("searchcontent", edt_search.getText().toString());
        progressbar.setVisibility(View.VISIBLE);
        new VotingListPresenterImplt(this).votingSearchList(map);
    }


    @OnClick({R.id.rv_button})
    void rv_leftClick() {
        // The back button finishes the host activity instead of popping this fragment.
        requireActivity().finish();
    }

    /**
     * Stores all four values as strings for getdata. isArchive may be null, but userType, type and
     * category are used directly, and userType and type have methods called on them, so those two
     * must not be null.
     */
    public static VotingListFragment newInstance(String category, String type, String userType, String isArchive) {
        VotingListFragment fragment = new VotingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("type", type);
        bundle.putString("is_archive", isArchive);
        bundle.putString("userType", userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_voting_list, container, false);
        // Must run first: every later step touches views that are bound here.
        ButterKnife.bind(this, view);
        // Prefs is set up before getdata reads the stored login, restore and tooltip JSON.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        title.setText("Voting Items");
        // Layout managers and swipe helpers are attached before getdata starts the request whose
        // response sets the adapters.
        recycleview_list();
        closerecycleview_list();
        getdata();
        return view;

    }

    /**
     * Left empty; the fragment shows and hides its own progressbar view around each request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Picks one of four layouts: both lists, open only, closed only, or neither. In the neither
     * case the empty message and the moreview rules apply. Nothing is changed when the activity is
     * gone or the response has no listing.
     */
    @Override
    public void onSuccess(VotingItemResponse votingItemResponse) {
        progressbar.setVisibility(View.GONE);
        if (getActivity() != null && votingItemResponse != null && votingItemResponse.getDetailListing() != null) {
            this.votingItemResponse = votingItemResponse;

            if (votingItemResponse.getDetailListing().getVotingList().size() > 0 && votingItemResponse.getDetailListing().getClosevotingList().size() > 0) {
                ll_welcome.setVisibility(View.VISIBLE);
                ll_closevote.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
                iv_current_list.setVisibility(View.VISIBLE);
                iv_close_list.setVisibility(View.VISIBLE);
                moreview.setVisibility(View.GONE);
                if (loginResponse != null && loginResponse.getData() != null) {
                    // Both lists are non-empty in this branch, so the current adapter is given "0"
                    // as its restore flag.
                    if (votingItemResponse.getDetailListing().getClosevotingList().size() > 0)
                        adapterCurrentVote = new AdapterCurrentVote(getActivity(), votingItemResponse, type,VotingListFragment.this,
                                "0", loginResponse.getData().get(0).getUserRole(), this, isArchive);
                    else
                        adapterCurrentVote = new AdapterCurrentVote(getActivity(), votingItemResponse, type, VotingListFragment.this,
                                restore_notification, loginResponse.getData().get(0).getUserRole(), this, isArchive);
                    iv_current_list.setAdapter(adapterCurrentVote);
                }
                if (loginResponse != null && loginResponse.getData() != null) {
                    adapterCloseVote = new AdapterCloseVote(requireActivity(), votingItemResponse, type, this,
                            restore_notification, loginResponse.getData().get(0).getUserRole(), this, isArchive);
                }
                iv_close_list.setAdapter(adapterCloseVote);
            } else if (votingItemResponse.getDetailListing().getVotingList().size() > 0) {
                ll_welcome.setVisibility(View.VISIBLE);
                ll_closevote.setVisibility(View.GONE);
                nodata.setVisibility(View.GONE);
                iv_current_list.setVisibility(View.VISIBLE);
                iv_close_list.setVisibility(View.GONE);
                if (votingItemResponse != null && votingItemResponse.getDetailListing() != null) {
                    if (votingItemResponse.getDetailListing().getClosevotingList().size() > 0)
                        adapterCurrentVote = new AdapterCurrentVote(getActivity(), votingItemResponse, type, this,
                                "0", loginResponse.getData().get(0).getUserRole(), this, isArchive);

                    else
                        adapterCurrentVote = new AdapterCurrentVote(getActivity(), votingItemResponse, type, this,
                                restore_notification, loginResponse.getData().get(0).getUserRole(), this, isArchive);
                    iv_current_list.setAdapter(adapterCurrentVote);
                }
            } else if (votingItemResponse.getDetailListing().getClosevotingList().size() > 0) {
                ll_welcome.setVisibility(View.GONE);
                ll_closevote.setVisibility(View.VISIBLE);
                iv_close_list.setVisibility(View.VISIBLE);
                iv_current_list.setVisibility(View.GONE);
                nodata.setVisibility(View.GONE);
                moreview.setVisibility(View.GONE);
                if (loginResponse != null && loginResponse.getData() != null) {
                    adapterCloseVote = new AdapterCloseVote(requireActivity(), votingItemResponse, type, this,
                            restore_notification, loginResponse.getData().get(0).getUserRole(), this, isArchive);
                }
                iv_close_list.setAdapter(adapterCloseVote);
            } else {
                // Empty result: only user type "1" can see moreview, and only when the restore
                // flag is not "0"; for example, a flag of "3" or "" shows it and "0" hides it.
                if (userType.equalsIgnoreCase("1")) {
                    if (!restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.VISIBLE);
                    } else {
                        moreview.setVisibility(View.GONE);
                    }
                } else {
                    moreview.setVisibility(View.GONE);
                }
                ll_welcome.setVisibility(View.GONE);
                ll_closevote.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                iv_current_list.setVisibility(View.GONE);
                iv_close_list.setVisibility(View.GONE);
                // The search text is set only while the search bar is open; otherwise the layout's
                // own text stays.
                if (isSearch_message) {
                    nodata.setText(R.string.no_search_data);
                }
                progressbar.setVisibility(View.GONE);
            }
        }
        // Asks for the keyboard state to be visible after every response, including ones that
        // changed nothing.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * The row was already removed locally when the swipe was confirmed, so this only hides the
     * loader and shows the server message on success "1".
     */
    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        customLoaderDialog.hide();
        if ((postResponse != null && postResponse.getSuccess().equalsIgnoreCase("1"))) {
            ViewUtils.showToast(getActivity(), postResponse.getMessage());
        }
    }

    public void recycleview_list() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        iv_current_list.setLayoutManager(linearLayoutManager);
        // Rows in the open list can only be swiped left, with no drag directions; this fragment is
        // given to the helper as its swipe listener.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelperVoting(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(iv_current_list);

    }

    public void closerecycleview_list() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        iv_close_list.setLayoutManager(linearLayoutManager);
        // Same left-swipe setup for the closed list, with the closed-list helper and this fragment
        // as its listener.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelperCloseVoting(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(iv_close_list);

    }

    /**
     * Opens the search bar; a submitted search starts again at page 1. isSearch_message makes empty
     * results show the search message until cross() clears it.
     */
    @OnClick({R.id.option_search})
    void option_search() {
        edt_search.setFocusable(true);
        edt_search.requestFocus();
        edt_search.setCursorVisible(true);
        lay_search.setVisibility(View.VISIBLE);
        isSearch_message = true;
        // A forced toggle opens the keyboard for the focused search field.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

    }

    @OnClick({R.id.cross})
    void cross() {
        // Hides the bar but keeps its text, so a later delete event still takes the search path in
        // onEventMainThread.
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = false;
    }

    public void hideKeyBoardFromCurrentFocus() {
        try {
            // Any exception is ignored, including the one thrown when no view has focus.
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * position indexes the open list of the last response. The detail fragment is added on top of
     * this one and put on the back stack, so back returns to this list as it was left.
     */
    @Override
    public void onNotificationClick(int isRead, int position, int notificationId) {
        VotingDetailFragment votingDetailFragment = VotingDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("requesttype", votingItemResponse.getDetailListing().getVotingList().get(position).getRequestType());
        bundle.putString("requestid", votingItemResponse.getDetailListing().getVotingList().get(position).getRequestId());
        bundle.putString("notificationType", userType);
        // The open path passes "open" and the closed path passes "Closed", with different case.
        bundle.putString("votingType", "open");

        votingDetailFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, votingDetailFragment);
        fragmentTransaction.addToBackStack(votingDetailFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void onCloseNotificationClick(int isRead, int position, int notificationId) {
        // Same as onNotificationClick, but it reads the closed list and passes "Closed".
        VotingDetailFragment votingDetailFragment = VotingDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("requesttype", votingItemResponse.getDetailListing().getClosevotingList().get(position).getRequestType());
        bundle.putString("requestid", votingItemResponse.getDetailListing().getClosevotingList().get(position).getRequestId());
        bundle.putString("notificationType", userType);
        bundle.putString("votingType", "Closed");
        votingDetailFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, votingDetailFragment);
        fragmentTransaction.addToBackStack(votingDetailFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void onError(String errorMessage) {
        // Shared by the voting and delete presenters, so it hides both the progress bar and the
        // loader dialog.
        progressbar.setVisibility(View.GONE);
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), errorMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart to onDestroy, so events still arrive while the fragment
        // is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check matters because onStart runs again after every stop, and EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Matches any message containing the text. The event is removed as sticky so it is not
        // delivered again, and the reload keeps the current search when the field has text.
        if (event.message.contains("delete_voting_notification")) {
            EventBus.getDefault().removeStickyEvent(event);
            if (edt_search.getText().toString().length() > 0)
                getNewsSearchGeneral();
            else
                getvotinglist();
        }
    }

    @OnClick({R.id.tooltip})
    void white_infoClick() {
        open_tool();
    }

    /**
     * Scans the stored tooltip list: user type "2" takes the entry for feature "Tickets" and every
     * other type takes "Actions". The loop does not stop, so the last match wins. With no match,
     * tooltip keeps its earlier value, and an empty value only shows a toast.
     */
    public void open_tool() {
        RulesPdfResponse detailresponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (detailresponse != null && detailresponse.getData() != null) {
            for (int i = 0; i < detailresponse.getData().size(); i++) {
                if (userType.equalsIgnoreCase("2")) {
                    if (detailresponse.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                        tooltip = detailresponse.getData().get(i).getFileName();

                    }
                } else {
                    if (detailresponse.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                        tooltip = detailresponse.getData().get(i).getFileName();

                    }
                }
            }

        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                // The file name is the viewer's title, and the same URL, made from a fixed base
                // plus the file name, is passed as both docURL and bucket.
                Intent i = new Intent(getActivity(), WebViewerActivity.class);
                i.putExtra("titleMsg", tooltip);
                i.putExtra("docURL", "https://files.example/public/uploads/tooltips/" + tooltip);
                i.putExtra("bucket", "https://files.example/public/uploads/tooltips/" + tooltip);
                startActivity(i);
            }
        }
    }


    /**
     * The dialog cannot be cancelled, so a button must be chosen. Its text says unarchive in the
     * archived view and archive otherwise.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        if (isArchive.equalsIgnoreCase("1")) {
            builder.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        builder.setPositiveButton(R.string.yes, (di, i) -> {
            di.dismiss();
            selectedindex = position;
            if (votingItemResponse != null && votingItemResponse.getDetailListing() != null) {
                // The management detail id is used when it is non-zero, else the personal one; for
                // example, management 0 and personal 57 sends "57".
                if (votingItemResponse.getDetailListing().getVotingList().get(selectedindex).getManagementNotificationDetailId() != 0) {
                    removeview("" + votingItemResponse.getDetailListing().getVotingList().get(selectedindex).getManagementNotificationDetailId());
                } else {
                    removeview("" + votingItemResponse.getDetailListing().getVotingList().get(selectedindex).getPersonalNotificationDetailId());
                }
            }
            // The row is removed locally right away, without waiting for the delete response.
            votingItemResponse.getDetailListing().getVotingList().remove(selectedindex);
            adapterCurrentVote.notifyDataSetChanged();
        });

        builder.setNegativeButton(R.string.cancel, (di, i) -> {
            di.dismiss();
            // Cancel redraws both lists so the row the ItemTouchHelper left swiped out is drawn
            // back in place.
            if (adapterCloseVote != null) {
                adapterCloseVote.notifyDataSetChanged();
            }
            if (adapterCurrentVote != null) {
                adapterCurrentVote.notifyDataSetChanged();
            }
        });
        builder.show();
    }

    /**
     * Builds the delete request from the user id, userType and the notification id. In the
     * archived view it also sends is_archive "0", which goes with the unarchive prompt. The reply
     * arrives in onSuccess(DeleteListViewResponse) or onError, and both hide the loader shown
     * here.
     */
    public void removeview(String id) {
        HashMap<String, String> map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        map.put("userType", userType);
        map.put("notification_id", id);
        if (isArchive.equalsIgnoreCase("1")) {
            map.put("is_archive", "0");
        }
        customLoaderDialog.show(false);
        new DeletelistPresenterImplt(this).deletelistview(map);
    }

    /**
     * Closed-list version of onSwiped: the same prompt and id choice, applied to the closed list
     * and its adapter.
     */
    @Override
    public void onSwipedclosed(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        if (isArchive.equalsIgnoreCase("1")) {
            builder.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectedindex = position;
                // Unlike the open path, this also requires the closed list to be non-empty before
                // reading an id.
                if (votingItemResponse != null && votingItemResponse.getDetailListing() != null && votingItemResponse.getDetailListing().getClosevotingList().size() > 0) {
                    if (votingItemResponse.getDetailListing().getClosevotingList().get(selectedindex).getManagementNotificationDetailId() != 0) {
                        removeview("" + votingItemResponse.getDetailListing().getClosevotingList().get(selectedindex).getManagementNotificationDetailId());
                    } else {
                        removeview("" + votingItemResponse.getDetailListing().getClosevotingList().get(selectedindex).getPersonalNotificationDetailId());
                    }
                }
                votingItemResponse.getDetailListing().getClosevotingList().remove(selectedindex);
                adapterCloseVote.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the closed adapter is redrawn here, since the swipe came from the closed
                // list.
                adapterCloseVote.notifyDataSetChanged();
            }
        });
        builder.show();
    }

    /**
     * Called through the Fetchmore interface that the adapters receive; the argument is not used,
     * and it starts the same restore request as the moreview button.
     */
    @Override
    public void fetch(int integer) {
        getRestore(loginResponse);
    }


    /**
     * Sends the user id with type "4". On success "1" with a message it opens showpopup. A null
     * result, another success value or a failure only hides the loader, with no message.
     */
    public void getRestore(LoginResponse loginResponse) {
        HashMap<String, String> map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            // The loader is shown only when login data exists.
            customLoaderDialog.show(true);
        }
        map.put("userid", loginResponse.getData().get(0).getId());
        map.put("type", "4");
        RestClient.get(map).getrestore(map, new Callback<RestoreData>() {
            @Override
            public void success(RestoreData restoreData, Response response) {
                customLoaderDialog.hide();
                if (restoreData == null || restoreData.getSuccess() == null) {
                    return;
                }
                if (restoreData.getSuccess().equalsIgnoreCase("1")) {
                    if (restoreData.getMessage() != null) {
                        showpopup();
                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
                customLoaderDialog.hide();
            }
        });
    }

    @OnClick({R.id.moreview})
    void moreview() {
        // The moreview button starts the same restore request as fetch.
        getRestore(loginResponse);
    }

    /**
     * Fetches fresh restore flags and, on success 1, stores them as JSON under "RESTORE_RESPONSE"
     * and hides moreview. restore_notification itself changes only when getvotinglist or a search
     * next reads that key.
     */
    private void restorenotification() {
        HashMap<String, String> map = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        RestClient.get(map).restorenotification(map, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null) {
                    if (restoreNotification.getSuccess() == 1) {
                        Gson gson = new Gson();
                        String json_restore = gson.toJson(restoreNotification);
                        Prefs.putString("RESTORE_RESPONSE", json_restore);
                        moreview.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request shows the error's localized message as a toast.
                ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
            }
        });
    }


    /**
     * A dialog that cannot be cancelled; its only button, "ok", runs restorenotification, which
     * ends the moreview, getRestore and popup sequence.
     */
    public void showpopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage(R.string.fetch_more_data);
        builder.setCancelable(false);
        builder.setPositiveButton("ok", (di, i) -> {
            di.dismiss();
            restorenotification();
        });
        builder.show();
    }
}

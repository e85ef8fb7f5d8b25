/*
 * Shows a paged, searchable list of approval items, with swipe-to-archive, a help document viewer
 * and a restore prompt. getdata reads the arguments and the stored login, builds the adapter with
 * a load-more hook, requests page 1 and attaches the search listeners, which restart at page 1.
 * Plain and search fetches both answer in onSuccess(NewsAndGeneralResponse) or onError, which
 * share mPageSize, isLoading and detailListing with the adapter's backing response. A confirmed
 * swipe sends removeview, and the delete reply drops the row at selectedindex. A "refreshpet"
 * event reloads page 1 in whichever mode is active.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.app.AlertDialog;
import android.content.Context;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterApprovalList;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperApproval;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnApprovalListClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistPresenterImplt;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistView;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresentImplt;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresenter;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListView;
import com.taldato.app.response.home.RestoreData;
import com.taldato.app.response.home.RestoreNotification;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;
import com.taldato.app.response.tickets.newgenerallist.DetailListing;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the view for both the list and delete presenters, the adapter's click and fetch
 * callbacks, and the swipe helper's listener, so every result and user action arrives on this one
 * instance.
 */
public class ApprovalListingFragment extends Fragment implements NewsGeneralListView, OnApprovalListClick, RecyclerItemTouchHelperApproval.RecyclerItemTouchHelperListener, DeletelistView, Fetchmore {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.lay_search)
    RelativeLayout lay_search;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.option_search)
    ImageView option_search;
    @BindView(R.id.approval_list)
    RecyclerView approval_list;
    @BindView(R.id.nodata)
    CustomTextView nodata;
    @BindView(R.id.moreview)
    LinearLayout moreview;


    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    NewsGeneralListPresenter newsGeneralListPresenter;
    /**
     * Next page number to request, starting at 1. It is reset to 1 for a fresh load or search and
     * raised in onSuccess only when a page returns rows; page 1 also decides whether the loader
     * shows and whether detailListing is cleared.
     */
    int mPageSize = 1;
    String type;
    String userType;
    String category;
    String isArchive;
    LoginResponse loginResponse;
    boolean isSearch_message;
    /**
     * String form of the stored restore approval value, filled only for userType "1" with role 14;
     * "0" hides moreview. It is handed to the adapter once, at construction.
     */
    String restore_notification = "";
    /**
     * File name chosen in open_tool; kept between calls, so a lookup that finds no match reuses
     * the last name found.
     */
    String tooltip = "";
    /**
     * Set by the load-more hook when it appends a null placeholder row; onSuccess and onError
     * clear it and remove that trailing entry.
     */
    boolean isLoading;
    /**
     * Holds rows across pages; onSuccess assigns it into newsAndGeneralResponse, so after the
     * first success both refer to this same list.
     */
    List<DetailListing> detailListing = new ArrayList<>();
    /**
     * Given to the adapter at construction; its detail list is replaced by detailListing, and the
     * load-more hook, onApprovalClick, onSwiped and the delete reply read and change rows through
     * it.
     */
    NewsAndGeneralResponse newsAndGeneralResponse = new NewsAndGeneralResponse();
    AdapterApprovalList adapterApprovalList;
    RestoreNotification restoreNotification;
    /**
     * Position of the swiped row the user confirmed; onSuccess(DeleteListViewResponse) removes
     * this index once the server reports success.
     */
    int selectedindex;

    /**
     * Stores the values under the keys "category", "type", "userType" and "is_archive", which
     * getdata reads back.
     */
    public static ApprovalListingFragment newInstance(String cat_ticket_id, String type, String userType, String is_archive, String ticket_text) {
        ApprovalListingFragment fragment = new ApprovalListingFragment();
        Bundle args = new Bundle();
        args.putString("category", cat_ticket_id);
        args.putString("type", type);
        args.putString("userType", userType);
        args.putString("is_archive", is_archive);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_approval_listing, container, false);
        // Binding has to come before getdata, which sets visibility on the bound views and
        // attaches listeners to them.
        ButterKnife.bind(this, v);
        viewUtils=new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Approvals");
        // The loader dialog is created before getdata, because its first getnewsgeneral call shows
        // the dialog for page 1.
        customLoaderDialog = new CustomLoaderDialog(requireActivity());
        getdata();

        return v;
    }

    public void getdata(){

        option_search.setVisibility(View.VISIBLE);
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        // These keys come from newInstance; a missing is_archive becomes "0" so the later
        // equalsIgnoreCase checks always have a value.
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category =getArguments().getString("category");
        isArchive=getArguments().getString("is_archive");
        if(isArchive==null){
            isArchive="0";
        }
        // Restores the login from the JSON saved under "loginresponse"; the null checks that
        // follow cover a login that could not be parsed.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // Only for userType "1" and user role 14, the stored restore response decides moreview: an
        // approval value of 0 becomes the string "0" and hides it. Both fetch methods repeat this
        // block, so every request rereads the stored value.
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null)
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if (restoreNotification != null) restore_notification = "" + restoreNotification.getApproval();
                    if (restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.GONE);
                    }
                }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        approval_list.setLayoutManager(layoutManager);
        // Rows swipe only to the left and have no drag directions; the result reaches onSwiped in
        // this fragment.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelperApproval(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(approval_list);
        // The adapter and its load-more hook are created only when a login was parsed;
        // getnewsgeneral below runs in either case.
        if (loginResponse != null && loginResponse.getData() != null) {
            // restore_notification is passed by value here, so later rereads in the fetch methods
            // change only the field, not what the adapter received.
            adapterApprovalList = new AdapterApprovalList(getActivity(), newsAndGeneralResponse, approval_list, this, restore_notification, loginResponse.getData().get(0).getUserRole(), this,isArchive);
            approval_list.setAdapter(adapterApprovalList);
            adapterApprovalList.setOnLoadMoreListener(() -> {
                // Appending null adds a placeholder row at the end; isLoading tells onSuccess or
                // onError to strip that last entry when the reply comes back.
                isLoading = true;
                newsAndGeneralResponse.getDetailListing().add(null);
                // Posting delays the insert notification to the view's message queue instead of
                // sending it from inside the current callback.
                approval_list.post(() -> adapterApprovalList.notifyItemInserted(newsAndGeneralResponse.getDetailListing().size() - 1));
                // The next page follows the active mode: text in the box continues the search,
                // otherwise the plain listing continues. mPageSize already points at the next
                // page.
                if (edt_search.getText().toString().length() > 0) {
                    getnewsSearchgeneral();
                } else {
                    getnewsgeneral();
                }
            });
        }
        getnewsgeneral();
        search();
    }
    public void search(){

        edt_search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the box reloads the plain list from page 1; any other edit does nothing
                // until the keyboard's search action.
                if (edt_search.getText().toString().equalsIgnoreCase("")) {
                    mPageSize = 1;
                    getnewsgeneral();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard shows a search action. Pressing it with text restarts the search at page 1,
        // and an empty box is ignored.
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edt_search.setOnEditorActionListener((v, actionId, event) -> {


            if (edt_search.getText().toString().length() > 0) {
                mPageSize = 1;
                getnewsSearchgeneral();
            }

            // Returning true consumes the action every time, including when the box is empty.
            return true;
        });
    }
    public void getnewsgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null)
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if (restoreNotification != null) restore_notification = "" + restoreNotification.getApproval();
                    if (restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.GONE);
                    }
                }
        }
        // Parameters: page is mPageSize and the limit is fixed at 10. is_archive is sent only with
        // the value "1" and is left out otherwise.
        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null)
            params.put("userid", loginResponse.getData().get(0).getId());
        params.put("page", mPageSize + "");
        params.put("limit", "10");
        params.put("userType", userType);
        params.put("type", type);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive",  isArchive);
        }
        params.put("categoryType", category);

        // The loader shows only for page 1; later pages rely on the placeholder row instead. The
        // isShowing check stops a second show while it is already up.
        if (mPageSize == 1) {
            if (!customLoaderDialog.isShowing())
                customLoaderDialog.show(false);
        }

        // A new presenter is built for every request with this fragment as its view, so results
        // come back through onSuccess(NewsAndGeneralResponse) or onError.
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenral(params);
    }
    /**
     * Works like getnewsgeneral except that type is always "0", searchcontent carries the box
     * text, and the page-1 loader is shown without an isShowing check; results return through
     * newgenralsearch to the same onSuccess.
     */
    public void getnewsSearchgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null)
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if (restoreNotification != null) restore_notification = "" + restoreNotification.getApproval();
                    if (restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.GONE);
                    }
                }
        }
        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null)
            params.put("userid", loginResponse.getData().get(0).getId());
        params.put("page", mPageSize + "");
        params.put("limit", "10");
        params.put("userType", userType);
        params.put("type", "0");
        params.put("categoryType", category);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive",  isArchive);
        }
        params.put("searchcontent", edt_search.getText().toString());
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenralsearch(params);
    }
    @OnClick(R.id.back_btnlay)
    void onBackBtnClick() {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // With more than one back stack entry, the top entry is popped at once, which closes a
        // detail screen opened by onApprovalClick; with one entry or none, the hosting activity
        // finishes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            ft.commit();
        } else {
            requireActivity().finish();
        }
    }
    /**
     * Opens the search bar, focuses the box and forces the soft keyboard; isSearch_message makes
     * an empty result show the no-search-results text.
     */
    @OnClick(R.id.option_search)
    void option_search() {
        edt_search.setFocusable(true);
        edt_search.requestFocus();
        edt_search.setCursorVisible(true);
        lay_search.setVisibility(View.VISIBLE);
        isSearch_message = true;
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    @OnClick(R.id.cross)
    void cross() {
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = true;
    }
    public void hideKeyBoardFromCurrentFocus() {
        // getCurrentFocus returns null when no view has focus; the catch takes that and any other
        // failure, so this method never throws.
        try {
            InputMethodManager imm;
            imm = (InputMethodManager)
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);

        } catch (Exception ignored) {

        }
    }
    /**
     * Merges one page into detailListing. Example: a first page of 10 rows moves mPageSize to 2
     * and stores show_bottom "0"; a later load-more appends null, and its reply removes that
     * placeholder, adds the next rows and moves mPageSize to 3.
     */
    @Override
    public void onSuccess(NewsAndGeneralResponse newsAndGeneralResponse) {
        customLoaderDialog.hide();
        // Success code 10 signs the user out through ViewUtils.logoutFromApp; 1 merges the page;
        // any other code ends paging and may show the server message.
        if (newsAndGeneralResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else {
            if (newsAndGeneralResponse.getSuccess() == 1) {
                // A page-1 reply replaces the rows already shown, so a new search or a refresh
                // does not add to old results.
                if (mPageSize == 1 && detailListing.size() > 0) {
                    detailListing.clear();
                }
                // Drops the last entry, which is the null placeholder added by the load-more hook,
                // and reports its old position as removed.
                if (isLoading) {
                    isLoading = false;
                    if (detailListing.size() > 0)
                        detailListing.remove(detailListing.size() - 1);
                    this.newsAndGeneralResponse.setDetailListing(detailListing);
                    adapterApprovalList.notifyItemRemoved(detailListing.size());
                }

                // mPageSize goes up only when rows arrived, so an empty page leaves the next
                // request on the same page number.
                if (newsAndGeneralResponse.getDetailListing().size() > 0) {
                    mPageSize++;
                    detailListing.addAll(newsAndGeneralResponse.getDetailListing());
                    // show_bottom is written to Prefs as "1" while the total held is under 10, for
                    // example a first page of 4, and as "0" from 10 upward.
                    if (detailListing.size() < 10) {
                        Prefs.putString("show_bottom", "1");
                    } else {
                        Prefs.putString("show_bottom", "0");
                    }
                    this.newsAndGeneralResponse.setDetailListing(detailListing);

                    adapterApprovalList.notifyItemInserted(detailListing.size());
                    adapterApprovalList.setLoaded();

                } else {
                    // With no new rows, show_bottom follows the stored restore approval value: 0
                    // gives "0" and any other value gives "1". Nothing is written when no restore
                    // response was loaded.
                    if (restoreNotification != null) {
                        if (restoreNotification.getApproval() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterApprovalList.notifyItemInserted(detailListing.size());
                            adapterApprovalList.setLoaded();
                        } else {
                            Prefs.putString("show_bottom", "1");
                            adapterApprovalList.notifyItemInserted(detailListing.size());
                            adapterApprovalList.setLoaded();
                        }
                    }
                }
                // When rows exist, both the empty text and moreview are hidden. An empty list
                // shows the empty text and, for userType "1", also shows moreview unless the
                // restore value is "0"; the search wording is used only after the search bar has
                // been opened.
                if (detailListing.size() > 0) {
                    nodata.setVisibility(View.GONE);
                    moreview.setVisibility(View.GONE);
                } else {
                    if (userType.equalsIgnoreCase("1")) {
                        if (!restore_notification.equalsIgnoreCase("0")) {
                            moreview.setVisibility(View.VISIBLE);
                        }
                    }
                    nodata.setVisibility(View.VISIBLE);
                    if (isSearch_message) {
                        nodata.setText(R.string.no_search_data);
                    }
                }
                // A full refresh after the targeted notifications redraws every row, covering the
                // placeholder and page changes above.
                adapterApprovalList.notifyDataSetChanged();
            } else {
                // A code other than 1 ends paging: the placeholder is dropped, the adapter is told
                // isEnd, and only a page-1 failure shows the server message.
                if (isLoading) {
                    isLoading = false;
                    if (detailListing.size() > 0)
                        detailListing.remove(detailListing.size() - 1);
                }
                if (adapterApprovalList != null) {
                    adapterApprovalList.notifyItemInserted(detailListing.size() - 1);
                    adapterApprovalList.notifyDataSetChanged();
                    adapterApprovalList.isEnd();
                }
                if (mPageSize == 1) {
                    ViewUtils.showToast(getActivity(), newsAndGeneralResponse.getMessage());

                }

            }
        }
        // Every reply, whatever its code, asks the window to keep the soft keyboard visible,
        // provided the activity is still attached.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    /**
     * Only a success of "1" shows the server message and removes the row at selectedindex from the
     * adapter's list; any other reply leaves the data unchanged.
     */
    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(getActivity(), postResponse.getMessage());
                newsAndGeneralResponse.getDetailListing().remove(selectedindex);
                adapterApprovalList.notifyDataSetChanged();

            }
        }
    }
    /**
     * Hides the loader and clears isLoading. It removes the trailing entry only if that entry is
     * the null placeholder, then resets the adapter with setLoaded and a full refresh.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
        if (isLoading) {
            isLoading = false;
            List<DetailListing> list = newsAndGeneralResponse.getDetailListing();
            if (list != null && !list.isEmpty() && list.get(list.size() - 1) == null)
                list.remove(list.size() - 1);
        }
        if (adapterApprovalList != null) {
            adapterApprovalList.setLoaded();
            adapterApprovalList.notifyDataSetChanged();
        }
        ViewUtils.showToast(getActivity(), message);
    }
    /**
     * Loading is shown through customLoaderDialog in the fetch methods, not through these
     * callbacks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
    /**
     * Picks the detail screen from the clicked row: a positive pet id opens
     * PetApprovalDetailFragment, else a positive ar id opens ApprovalDetailFragment, else
     * UserApprovalFragment. Each one is added on top of frame_container without replacing this
     * list and is pushed onto the back stack under its class name.
     */
    @Override
    public void onApprovalClick(String isread, int position, String notificationid, String notificationdata_type, String notificationdata_id) {
        if (newsAndGeneralResponse.getDetailListing().get(position).getPetId() > 0) {
            PetApprovalDetailFragment petApprovalDetailFragment = PetApprovalDetailFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, petApprovalDetailFragment);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notificationdata_type);
            bundle.putString("requestid", notificationdata_id);
            bundle.putString("userType", userType);
            petApprovalDetailFragment.setArguments(bundle);
            transaction.addToBackStack(petApprovalDetailFragment.getClass().getSimpleName());
            transaction.commit();
        } else if (newsAndGeneralResponse.getDetailListing().get(position).getArId() > 0) {
            ApprovalDetailFragment approvalDetailFragment = ApprovalDetailFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, approvalDetailFragment);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notificationdata_type);
            bundle.putString("requestid", notificationdata_id);
            bundle.putString("userType", userType);
            approvalDetailFragment.setArguments(bundle);
            transaction.addToBackStack(approvalDetailFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            UserApprovalFragment userApprovalFragment = UserApprovalFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, userApprovalFragment);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notificationdata_type);
            bundle.putString("requestid", notificationdata_id);
            bundle.putString("userType", userType);
            userApprovalFragment.setArguments(bundle);
            transaction.addToBackStack(userApprovalFragment.getClass().getSimpleName());
            transaction.commit();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because onStart runs again each time the fragment becomes visible,
        // while unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Runs on the main thread because it touches views. A "refreshpet" message is removed from the
     * sticky store and reloads page 1, as a search when the box has text and as the plain list
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.equalsIgnoreCase("refreshpet")) {
            EventBus.getDefault().removeStickyEvent(event);

            mPageSize = 1;
            if (edt_search.getText().toString().length() > 0) {
                getnewsSearchgeneral();
            } else {
                getnewsgeneral();
            }
        }
    }
    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }
    /**
     * Looks up the help document in the stored "tool_tip" list: userType "2" takes the entry whose
     * feature is "Tickets" and other user types take "Actions". If several entries match, the last
     * one wins.
     */
    public void open_tool() {
        RulesPdfResponse responseup = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (responseup != null && responseup.getData() != null) {
            for (int i = 0; i < responseup.getData().size(); i++) {
                if (userType.equalsIgnoreCase("2")) {
                    if (responseup.getData().get(i).getFeature().equalsIgnoreCase("Tickets"))
                        tooltip = responseup.getData().get(i).getFileName();
                } else {
                    if (responseup.getData().get(i).getFeature().equalsIgnoreCase("Actions"))
                        tooltip = responseup.getData().get(i).getFileName();
                }
            }
        }
        if (tooltip != null) {
            // A name opens WebViewerActivity, with the name as the title and the fixed uploads
            // base plus the name as both the document and bucket extras; an empty name shows
            // tool_tip_message.
            if (!tooltip.equalsIgnoreCase("")) {
                Intent i = new Intent(getActivity(), WebViewerActivity.class);
                i.putExtra("titleMsg", tooltip);
                i.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                i.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(i);
            } else {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            }
        }
    }
    /**
     * A swipe only asks for confirmation; the row stays in the data until the server confirms. In
     * the archive view, where isArchive is "1", the prompt asks to unarchive instead of archive.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        //for unarchive and archive
        if (isArchive.equalsIgnoreCase("1")) {
            builder.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            // The position is saved so that the delete reply knows which row to remove.
            selectedindex = position;
            if (newsAndGeneralResponse != null && newsAndGeneralResponse.getDetailListing() != null) {
                // A non-zero management id is sent; otherwise the personal id is used, so each row
                // goes out with whichever of the two ids it carries.
                if(newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId()!=0){
                    removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId());
                }else{
                    removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getPersonalNotificationDetailId());
                }

            }

        });
        // Cancel redraws every row so that the swiped row is shown in place again.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            adapterApprovalList.notifyDataSetChanged();
        });
        builder.show();

    }
    /**
     * Sends the id of the item to be removed from this list. In the archive view is_archive goes
     * out as "0", which matches the unarchive prompt; otherwise the flag is left out.
     */
    public void removeview(String notificationid) {
        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null)
            params.put("userid", loginResponse.getData().get(0).getId());
        params.put("userType", userType);
        params.put("notification_id",notificationid);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive",  "0");
        }

        customLoaderDialog.show(false);
        DeletelistPresenterImplt deletelistPresenterImplt = new DeletelistPresenterImplt(this);
        deletelistPresenterImplt.deletelistview(params);
    }
    /**
     * This callback and the moreview click both start getRestore with the stored login.
     */
    @Override
    public void fetch(int total) {
        getRestore(loginResponse);
    }
    /**
     * Sends a restore check with type "3" for the user. A reply of success "1" that carries a
     * message opens showpopup, and the loader is hidden whether the call succeeds or fails.
     */
    public void getRestore(LoginResponse loginResponse) {
        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {

            customLoaderDialog.show(false);
        }
        params.put("userid", loginResponse.getData().get(0).getId());
        params.put("type", "3");
        RestClient.get(params).getrestore(params, new Callback<RestoreData>() {
            @Override
            public void success(RestoreData restoreData, Response response) {
                customLoaderDialog.hide();
                if (restoreData != null && restoreData.getSuccess() != null) {
                    if (restoreData.getSuccess().equalsIgnoreCase("1")) {
                        if (restoreData.getMessage() != null) {
                            showpopup();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                customLoaderDialog.hide();
            }
        });
    }
    @OnClick(R.id.moreview)
    void moreview() {
        getRestore(loginResponse);
    }
        /**
         * Fetches the restore state. On success 1 it saves the response as RESTORE_RESPONSE, which
         * the fetch methods reread when deciding on moreview, and hides moreview at once; an
         * approval value of 0 also stores show_bottom "0" and refreshes the end of the list.
         */
        private void restorenotification() {
        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            params.put("userid", loginResponse.getData().get(0).getId());
        }

        RestClient.get(params).restorenotification(params, new retrofit.Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotificationResponse, Response response) {
                if (restoreNotificationResponse != null) {
                    if (restoreNotificationResponse.getSuccess() == 1) {
                        Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotificationResponse));
                        moreview.setVisibility(View.GONE);
                        if (restoreNotificationResponse.getApproval() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterApprovalList.notifyItemInserted(detailListing.size());
                            adapterApprovalList.setLoaded();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
            }
        });
    }

    /**
     * The prompt cannot be dismissed and has only an ok button, so the user must confirm; ok then
     * calls restorenotification.
     */
    public void showpopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage(R.string.fetch_more_data);

        builder.setCancelable(false);
        builder.setPositiveButton("ok", (dialog, which) -> {
            dialog.dismiss();
            restorenotification();
        });

        builder.show();
    }

}

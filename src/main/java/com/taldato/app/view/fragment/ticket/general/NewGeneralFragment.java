/*
 * Shows a paged, searchable list of notifications in a RecyclerView, requesting ten rows per page
 * through a list presenter and drawing them with AdapterNewGeneral. onCreateView calls getlisting,
 * which reads the fragment arguments and the stored login data, wires the adapter's load-more
 * callback and requests page 1. Each response comes back through onSuccess, which merges the rows
 * into detailListing and advances mPageSize. Submitting a search, emptying the search box and the
 * two EventBus refresh messages set mPageSize back to 1, so the next response replaces the list
 * instead of adding to it. Swiping a row left asks to archive or unarchive it, and the moreview
 * button or the adapter's fetch callback starts a chain of restore requests.
 */
package com.taldato.app.view.fragment.ticket.general;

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
import com.taldato.app.adapter.AdapterNewGeneral;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelper;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnNewGeneralListingClick;
import com.taldato.app.interfaces.remove_list_view.GeneralRemove;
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
 * One instance takes callbacks from the adapter (row clicks, fetch), the swipe helper, both
 * presenters and the restore calls, so they all share mPageSize, isLoading, detailListing and
 * selectedindex.
 */
public class NewGeneralFragment extends Fragment implements OnNewGeneralListingClick, NewsGeneralListView, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, GeneralRemove, DeletelistView, Fetchmore {


    /**
     * The four strings are read back in getlisting. A null is_archive is turned into "0" there, so
     * callers may leave it out.
     */
    public static NewGeneralFragment newInstance(String category, String type, String userType, String isArchive) {
        NewGeneralFragment fragment = new NewGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("type", type);
        bundle.putString("userType", userType);
        bundle.putString("is_archive", isArchive);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page number for the next request. It starts at 1 and grows only when a successful response
     * carries at least one row. Page 1 shows the loader dialog and clears the old rows when its
     * response arrives.
     */
    int mPageSize = 1;
    /**
     * Set by onLoadMore when it appends the null placeholder row. Cleared by the next list
     * response or error, so the placeholder is removed at most once.
     */
    boolean isLoading;


    @Override
    public void onSuccess(NewsAndGeneralResponse newsAndGeneralResponse) {
        customLoaderDialog.hide();
        if (newsAndGeneralResponse != null) {
            // A success code of 10 logs the user out and returns at once. This also skips the
            // soft-input change at the end of this method.
            if (newsAndGeneralResponse.getSuccess() == 10) {
                ViewUtils.logoutFromApp(getActivity());
                return;
            } else if (newsAndGeneralResponse.getSuccess() == 1) {
                // Page 1 replaces the content. For example, after a search sets mPageSize to 1,
                // the rows from the earlier listing are cleared before the new page is appended.
                if (mPageSize == 1 && detailListing.size() > 0) {
                    detailListing.clear();
                }
                // Runs before the new rows are appended, so the entry removed is the tail left
                // from before this page and never one of the incoming rows.
                if (isLoading) {
                    isLoading = false;
                    // drop the loading placeholder row added in onLoadMore
                    if (detailListing.size() > 0) {
                        detailListing.remove(detailListing.size() - 1);
                    }
                    this.newsAndGeneralResponse.setDetailListing(detailListing);
                    // The index is the size after removal, which is the position the removed last
                    // row held.
                    adapterNewGeneral.notifyItemRemoved(detailListing.size());
                }

                if (newsAndGeneralResponse.getDetailListing().size() > 0) {

                    // The page counter moves only on a non-empty page. An empty page leaves
                    // mPageSize as it is, so a later load-more asks for the same page again.
                    mPageSize++;
                    for (int i = 0; i < newsAndGeneralResponse.getDetailListing().size(); i++) {
                        detailListing.add(newsAndGeneralResponse.getDetailListing().get(i));
                    }

                    // Counts every row held across pages, not this page alone. A first page of 7
                    // rows stores "1", and the first time the total reaches 10 or more it stores
                    // "0".
                    if (detailListing.size() < 10) {
                        Prefs.putString("show_bottom", "1");
                    } else {
                        Prefs.putString("show_bottom", "0");
                    }
                    this.newsAndGeneralResponse.setDetailListing(detailListing);
                    adapterNewGeneral.notifyItemInserted(detailListing.size());
                    adapterNewGeneral.setLoaded();
                } else {
                    // On an empty page, show_bottom follows the restore state: "0" when its
                    // notification value is 0, otherwise "1". Nothing is stored when
                    // restoreNotification was never loaded, which happens only after the userType
                    // "1" and role 14 check passes.
                    if (restoreNotification != null) {
                        if (restoreNotification.getNotification() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterNewGeneral.notifyItemInserted(detailListing.size());
                            adapterNewGeneral.setLoaded();
                        } else {
                            Prefs.putString("show_bottom", "1");
                            adapterNewGeneral.notifyItemInserted(detailListing.size());
                            adapterNewGeneral.setLoaded();
                        }
                    }

                }
                // Empty state. The nodata text and moreview are hidden whenever at least one row
                // is held.
                if (detailListing.size() > 0) {
                    nodata.setVisibility(View.GONE);
                    moreview.setVisibility(View.GONE);
                } else {
                    // restore_notification stays "" unless the role check loaded it. An empty
                    // value also passes this test, so for userType "1" moreview appears unless the
                    // stored value is exactly "0".
                    if (userType.equalsIgnoreCase("1") && !restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.VISIBLE);
                    }
                    nodata.setVisibility(View.VISIBLE);

                    // isSearch_message is set when the search bar opens, which swaps the empty
                    // text to the search wording.
                    if (isSearch_message) {
                        nodata.setText(R.string.no_search_data);
                    }
                }
                adapterNewGeneral.notifyDataSetChanged();

            } else {
                // For any other success code, a pending placeholder is dropped and, when rows
                // remain, the adapter is told it reached the end. The server message is shown only
                // for page 1, so a failed load-more stays silent.
                dropLoadingRow();
                if (detailListing.size() > 0) {
                    adapterNewGeneral.notifyItemInserted(detailListing.size() - 1);
                    adapterNewGeneral.notifyDataSetChanged();
                    adapterNewGeneral.isEnd();
                }
                if (mPageSize == 1) {
                    ViewUtils.showToast(getActivity(), newsAndGeneralResponse.getMessage());
                }
            }
        }
        // Reached for every response except code 10, including a null response. It asks the window
        // to show the soft keyboard.
        if (getActivity() != null) {
            if (getActivity().getWindow() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        // A success of "1" removes the row at selectedindex, which onSwiped stored before sending
        // the request. Any other result leaves the list unchanged and shows no message.
        customLoaderDialog.hide();
        if (postResponse != null && postResponse.getSuccess().equalsIgnoreCase("1")) {
            ViewUtils.showToast(getActivity(), postResponse.getMessage());
            newsAndGeneralResponse.getDetailListing().remove(selectedindex);
            adapterNewGeneral.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {
        // The toast is shown only while attached to an activity. A pending load-more has its
        // placeholder removed, and setLoaded lets the adapter fire load-more again.
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
        if (isLoading) {
            dropLoadingRow();
            adapterNewGeneral.notifyDataSetChanged();
            adapterNewGeneral.setLoaded();
        }
    }

    /**
     * Because it checks isLoading itself, calling it when no placeholder was added leaves the list
     * untouched.
     */
    private void dropLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (detailListing.size() > 0) {
                detailListing.remove(detailListing.size() - 1);
            }
        }
    }

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.nodata)
    CustomTextView nodata;

    String userType;
    String type;
    String category;
    String isArchive;
    @BindView(R.id.new_general_list)
    RecyclerView new_general_list;
    /**
     * Rows collected across all loaded pages. onSuccess appends to this list and passes it to
     * newsAndGeneralResponse through setDetailListing.
     */
    List<DetailListing> detailListing = new ArrayList<>();
    /**
     * Given to the adapter in getlisting and never reassigned, so page updates go through
     * setDetailListing. The onSuccess parameter has the same name, which is why that method uses
     * "this." to reach the field.
     */
    NewsAndGeneralResponse newsAndGeneralResponse = new NewsAndGeneralResponse();
    NewsGeneralListPresenter newsGeneralListPresenter;
    AdapterNewGeneral adapterNewGeneral;
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.option_search)
    ImageView option_search;
    @BindView(R.id.lay_search)
    RelativeLayout lay_search;
    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Text form of the stored restore notification value. It is passed to the adapter at
     * construction and tested in onSuccess.
     */
    String restore_notification = "";
    LoginResponse loginResponse;

    @BindView(R.id.moreview)
    LinearLayout moreview;
    RestoreNotification restoreNotification;
    ViewUtils viewUtils;

    boolean adaptervalue = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before getlisting touches them. The loader must exist before the
        // first getnewsgeneral call, which shows it for page 1.
        View view = inflater.inflate(R.layout.fragment_newsgeneral, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        title.setText("Notifications");
        getlisting();
        return view;
    }

    public void getlisting() {
        option_search.setVisibility(View.VISIBLE);
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category = getArguments().getString("category");

        isArchive = getArguments().getString("is_archive");

        // Defaults to "0" so the later equalsIgnoreCase("1") checks on isArchive never run on
        // null.
        if (isArchive == null) {
            isArchive = "0";
        }

        // The parsed login may be null or have no data, so each later use checks both before
        // reading the first entry.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // For userType "1" with role 14, the restore state is read from preferences. A stored
        // notification value of 0 hides moreview.
        if (userType.equalsIgnoreCase("1") && loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
            restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
            if (restoreNotification != null) restore_notification = "" + restoreNotification.getNotification();
            if (restoreNotification != null && restoreNotification.getNotification() == 0) {
                moreview.setVisibility(View.GONE);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        new_general_list.setLayoutManager(linearLayoutManager);

        // Drag directions are 0, and only left swipes are enabled. Each swipe reaches onSwiped.
        ItemTouchHelper.SimpleCallback simpleCallback1 = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(simpleCallback1).attachToRecyclerView(new_general_list);

        // The adapter is built only when login data exists. Otherwise setAdapter receives null and
        // no load-more listener is attached.
        if (loginResponse != null && loginResponse.getData() != null) {
            adapterNewGeneral = new AdapterNewGeneral(getActivity(), newsAndGeneralResponse, new_general_list, this, this, restore_notification, loginResponse.getData().get(0).getUserRole(), this, isArchive);
        }


        new_general_list.setAdapter(adapterNewGeneral);
        if (adapterNewGeneral != null) {
            // Marks a load in progress and appends a null row for the loading indicator. It then
            // asks for page mPageSize, using the search request while the box holds text and the
            // plain listing otherwise.
            adapterNewGeneral.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    isLoading = true;
                    // null entry shows the loading row at the end of the list
                    newsAndGeneralResponse.getDetailListing().add(null);

                    // Posting defers the insert notification until the RecyclerView has finished
                    // its current layout or scroll pass, during which change notifications are not
                    // allowed.
                    new_general_list.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterNewGeneral.notifyItemInserted(newsAndGeneralResponse.getDetailListing().size() - 1);
                        }
                    });
                    if (edt_search.getText().toString().length() > 0) {
                        getnewsSearchgeneral();
                    } else {
                        getnewsgeneral();
                    }
                }
            });
        }

        // The first request uses page 1. search() runs after it and only registers listeners.
        getnewsgeneral();
        search();
    }

    public void search() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires when the box becomes empty, for example when the last character is
                // deleted. It reloads the unfiltered list from page 1, while typing text alone
                // sends no request.
                if (edt_search.getText().toString().equalsIgnoreCase("")) {
                    mPageSize = 1;
                    getnewsgeneral();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action with non-empty text starts a search at page 1. It returns true and
        // consumes the action even when the box is empty.
        edt_search.setOnEditorActionListener((v, i, e) -> {
            if (edt_search.getText().toString().length() > 0) {
                mPageSize = 1;
                getnewsSearchgeneral();
                edt_search.setCursorVisible(true);
                edt_search.setFocusable(true);
                edt_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_search, InputMethodManager.SHOW_FORCED);
            }
            return true;
        });

        edt_search.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_search, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    /**
     * Reloads the restore state first, so a value saved by restorenotification is seen on the next
     * request. is_archive is sent only when it is "1". The loader shows only for page 1, while
     * later pages rely on the placeholder row.
     */
    public void getnewsgeneral() {
        if (userType.equalsIgnoreCase("1") && loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
            restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
            if (restoreNotification != null) restore_notification = "" + restoreNotification.getNotification();
            if (restoreNotification != null && restoreNotification.getNotification() == 0) {
                moreview.setVisibility(View.GONE);
            }
        }


        HashMap<String, String> stringStringHashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
        }

        stringStringHashMap.put("page", "" + mPageSize);
        stringStringHashMap.put("limit", "10");
        stringStringHashMap.put("userType", userType);
        stringStringHashMap.put("type", type);
        if (isArchive.equalsIgnoreCase("1")) {
            stringStringHashMap.put("is_archive", isArchive);
        }
        stringStringHashMap.put("categoryType", category);
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        // A new presenter is made for every request, and its results arrive in
        // onSuccess(NewsAndGeneralResponse) or onError.
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenral(stringStringHashMap);
    }


    /**
     * Same parameters as getnewsgeneral, except type is fixed to "0" and searchcontent carries the
     * box text. The request goes through newgenralsearch.
     */
    public void getnewsSearchgeneral() {
        if (userType.equalsIgnoreCase("1") && loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
            restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
            if (restoreNotification != null) restore_notification = "" + restoreNotification.getNotification();
            if (restoreNotification != null && restoreNotification.getNotification() == 0) {
                moreview.setVisibility(View.GONE);
            }
        }


        HashMap<String, String> stringStringHashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
        }

        stringStringHashMap.put("page", "" + mPageSize);
        stringStringHashMap.put("limit", "10");
        stringStringHashMap.put("userType", userType);
        stringStringHashMap.put("type", "0");
        stringStringHashMap.put("categoryType", category);
        if (isArchive.equalsIgnoreCase("1")) {
            stringStringHashMap.put("is_archive", isArchive);
        }
        stringStringHashMap.put("searchcontent", edt_search.getText().toString());


        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenralsearch(stringStringHashMap);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // With more than one back stack entry, pops the top one, such as a detail fragment added
        // by getdetail. Otherwise it closes the activity.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            fragmentTransaction.commit();
        } else {
            requireActivity().finish();
        }
    }


    @Override
    public void onNewGeneralClick(String isread, int position, String notificationid, String requesttype, String requestid) {
        getdetail(position, requesttype, requestid);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Row position saved when a swipe is confirmed. It is later read by the delete success
     * callback to remove that row.
     */
    int selectedindex;

    /**
     * The detail fragment is added on top of frame_container rather than replacing this one. It
     * goes on the back stack under its class's simple name, so rv_leftClick can pop back to this
     * list.
     */
    public void getdetail(int position, String requesttype, String requestid) {
        NewsGeneralDetailFragment newsGeneralDetailFragment = NewsGeneralDetailFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

        Bundle args = new Bundle();
        args.putString("requesttype", requesttype);
        args.putString("requestid", requestid);
        args.putString("notificationType", userType);
        newsGeneralDetailFragment.setArguments(args);
        transaction.add(R.id.frame_container, newsGeneralDetailFragment);
        transaction.addToBackStack(newsGeneralDetailFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart and is removed only here, so events are still delivered
        // after onStop until the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Messages are matched with contains. Both messages reload from page 1 and keep the
        // current search text, and only the delete message also removes its sticky copy.
        if (event.message.contains("delete_create_notification")) {
            EventBus.getDefault().removeStickyEvent(event);
            mPageSize = 1;
            if (edt_search.getText().toString().length() > 0) {
                getnewsSearchgeneral();
            } else {
                getnewsgeneral();
            }
        } else if (event.message.contains("refresh_count_notify")) {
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

    @OnClick(R.id.option_search)
    void option_search() {
        // Resets paging only when no pages are loaded, so load-more on the open list keeps
        // appending. isSearch_message switches the empty-state text to the search message.
        if (detailListing.isEmpty()) {
            mPageSize = 1;
        }
        edt_search.setFocusable(true);
        edt_search.requestFocus();
        edt_search.setCursorVisible(true);
        lay_search.setVisibility(View.VISIBLE);
        isSearch_message = true;

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt_search, InputMethodManager.SHOW_FORCED);
    }

    @OnClick(R.id.cross)
    void cross() {
        // The search text stays in the box, so load-more and event refreshes keep using the search
        // request while it is non-empty.
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = false;
    }

    boolean isSearch_message = false;

    public void hideKeyBoardFromCurrentFocus() {
        try {
            // When no view has focus, getCurrentFocus returns null. The exception that follows is
            // swallowed, leaving the keyboard as it was.
            InputMethodManager inputManager = (InputMethodManager)
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    public void open_tool() {
        // Scans the stored tool-tip list for the "Tickets" feature when userType is "2" and for
        // "Actions" otherwise. When several entries match, the last one wins.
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
        // tooltip keeps its previous value when no entry matches. An empty name shows a message,
        // and any other name opens WebViewerActivity with that name as the title and appended to
        // the upload path.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }

    }

    /**
     * Starts empty, so a tap that finds no match before any successful lookup shows the tool-tip
     * message.
     */
    String tooltip = "";

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose Yes or
        // Cancel. The wording depends on whether the archive list is open.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        if (isArchive.equalsIgnoreCase("1")) {
            builder.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        // Stores the position for the delete callback. It sends the management detail id when that
        // id is non-zero and the personal detail id otherwise.
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            selectedindex = position;
            if (newsAndGeneralResponse != null && newsAndGeneralResponse.getDetailListing() != null) {
                if (newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId() != 0) {
                    removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId());
                } else {
                    removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getPersonalNotificationDetailId());
                }
            }

        });
        // Cancel refreshes the adapter so the swiped row is redrawn in place.
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            adapterNewGeneral.notifyDataSetChanged();
        });

        builder.show();
    }

    /**
     * Only shows a toast. Rows are actually removed through the swipe path.
     */
    @Override
    public void onGeneralremove(int position, String id) {
        ViewUtils.showToast(getActivity(), "Delete");
    }

    /**
     * When the archive list is open, is_archive "0" is added, so the same call unarchives;
     * otherwise the key is not sent. The result arrives in onSuccess(DeleteListViewResponse).
     */
    public void removeview(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hashMap.put("userid", loginResponse.getData().get(0).getId());
        }
        hashMap.put("userType", userType);
        hashMap.put("notification_id", id);
        if (isArchive.equalsIgnoreCase("1")) {
            hashMap.put("is_archive", "0");
        }
        customLoaderDialog.show(false);
        DeletelistPresenterImplt deleteListPresenter = new DeletelistPresenterImplt(this);
        deleteListPresenter.deletelistview(hashMap);
    }


    /**
     * Both this adapter callback and the moreview button start the same restore request using the
     * stored login.
     */
    @Override
    public void fetch(int position) {
        getRestore(loginResponse);
    }

    @OnClick(R.id.moreview)
    void moreview() {
        getRestore(loginResponse);
    }

    /**
     * Sends the user id with type "1". On success "1" with a non-null message it shows the
     * confirmation dialog, and any failure only hides the loader.
     */
    public void getRestore(LoginResponse loginResponse) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            customLoaderDialog.show(true);
        }
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("type", "1");

        RestClient.get(hashMap).getrestore(hashMap, new Callback<RestoreData>() {
            @Override
            public void success(RestoreData data, Response response) {
                customLoaderDialog.hide();
                if (data != null) {
                    if (data.getSuccess() != null) {
                        if (data.getSuccess().equalsIgnoreCase("1")) {
                            if (data.getMessage() != null) {
                                showpopup();
                            }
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

    /**
     * Runs after the dialog is confirmed. It saves the response under RESTORE_RESPONSE, so the
     * next list request reads the new state, and hides moreview. A notification value of 0 also
     * sets show_bottom to "0" and notifies the adapter.
     */
    private void restorenotification() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hashMap.put("userid", loginResponse.getData().get(0).getId());
        }
        RestClient.get(hashMap).restorenotification(hashMap, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null && restoreNotification.getSuccess() == 1) {
                    Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotification));
                    moreview.setVisibility(View.GONE);

                    if (restoreNotification.getNotification() == 0) {
                        Prefs.putString("show_bottom", "0");
                        adapterNewGeneral.notifyItemInserted(detailListing.size());
                        adapterNewGeneral.setLoaded();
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
     * The dialog cannot be cancelled, and its only button calls restorenotification. This
     * completes the chain from getRestore to the dialog to restorenotification.
     */
    public void showpopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("");
        alertDialogBuilder
                .setMessage(R.string.fetch_more_data)
                .setCancelable(false)
                .setPositiveButton("ok", (dialog, id) -> {
                    dialog.dismiss();
                    restorenotification();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}

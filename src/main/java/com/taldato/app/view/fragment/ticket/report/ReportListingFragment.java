/*
 * Shows a paged, searchable list of reported issues and opens a detail fragment when a row is
 * tapped. getlisting reads the fragment arguments and the stored login response, then builds the
 * adapter around the shared newsAndGeneralResponse and requests the first page. List presenters
 * report back through onSuccess or onError. mPageSize is the next page to request, and it goes
 * back to 1 whenever a search, a cleared search or a refresh event starts over. Rows build up in
 * detailListing, which is set into newsAndGeneralResponse for the adapter. Swiping archives or
 * unarchives a row through a second presenter. A restore flow (getRestore, then showpopup, then
 * restorenotification) saves its result in preferences, and the load methods read it back.
 */
package com.taldato.app.view.fragment.ticket.report;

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
import com.taldato.app.adapter.AdapterReport;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperReported;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnNewGeneralListingClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistPresenterImplt;
import com.taldato.app.presenters.tickets.deletelisting.DeletelistView;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresentImplt;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListPresenter;
import com.taldato.app.presenters.tickets.newsgeneral.NewsGeneralListView;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RestoreData;
import com.taldato.app.response.home.RestoreNotification;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.Datum;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements five callback roles: row taps from the adapter, results of the list presenter, left
 * swipes, results of the archive presenter, and fetch requests raised by the adapter.
 */
public class ReportListingFragment extends Fragment implements OnNewGeneralListingClick , NewsGeneralListView , RecyclerItemTouchHelperReported.RecyclerItemTouchHelperListener , DeletelistView, Fetchmore {
    String category;
    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    NewsGeneralListPresenter newsGeneralListPresenter;
    /**
     * One-based page number sent with the next list request. It goes up only when a page comes
     * back with rows, so an empty page is asked for again on the next load-more.
     */
    int mPageSize = 1;
    @BindView(R.id.report_list) RecyclerView report_list;
    AdapterReport adapterReport;
    @BindView(R.id.moreview) LinearLayout moreview;
    LoginResponse loginResponse;
    /**
     * True while onLoadMore has put a null placeholder row at the end of the list. onSuccess, or
     * onError for a failed page load, clears it and removes that row.
     */
    boolean isLoading;

    String type;
    String userType;
    String isArchive;

    /**
     * Rows from every page loaded so far, in order. After each successful page, this list is set
     * into newsAndGeneralResponse so the adapter can show it.
     */
    List<DetailListing> detailListing = new ArrayList<>();
    /**
     * The adapter gets this object when it is built. Later updates therefore change its listing
     * through setDetailListing and never replace the field itself.
     */
    NewsAndGeneralResponse newsAndGeneralResponse = new NewsAndGeneralResponse();

    @BindView(R.id.lay_search) RelativeLayout lay_search;
    @BindView(R.id.edt_search) EditText edt_search;
    @BindView(R.id.titleTxt) AppCompatTextView title;
    @BindView(R.id.option_search) ImageView option_search;
    @BindView(R.id.option_image) ImageView option_image;
    @BindView(R.id.nodata) CustomTextView nodata;

    RestoreNotification restoreNotification;
    /**
     * The stored report count as text. It is filled only for user type "1" with role 14 and a
     * readable restore response. onSuccess shows moreview on an empty list unless this is "0".
     */
    String restore_notification = "";
    /**
     * Set while the search bar is open. It makes an empty result show the no-search-data text
     * instead of the default text.
     */
    boolean isSearch_message;
    /**
     * File name picked by open_tool. It is a field, so a match from an earlier call stays when a
     * later call finds none.
     */
    String tooltip= "";

    /**
     * Position of the row the user confirmed for archiving. onSuccess(DeleteListViewResponse)
     * removes the row at this index.
     */
    int selectedindex;


    /**
     * The archive flag is stored under "is_archive", while the others use their parameter names.
     * getlisting reads these same keys and turns a null archive flag into "0".
     */
    public static ReportListingFragment newInstance(String category,String type ,String userType, String isArchive) {
        ReportListingFragment fragment = new ReportListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("type", type);
        bundle.putString("userType", userType);
        bundle.putString("is_archive", isArchive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_report_listing, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();


        title.setText("Issues Reported");
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // Runs on every view creation, so a new view rebinds the list, its listeners and the swipe
        // helper, and requests data again.
        getlisting();

        return view;
    }


    public void getlisting(){
        option_search.setVisibility(View.VISIBLE);
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);

        // Prefs has to be built with a context before the Prefs.getString calls below can read the
        // stored login and restore responses.
        new Prefs.Builder().setContext(getActivity()).build();
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category = getArguments().getString("category");
        isArchive = getArguments().getString("is_archive");
        // A default of "0" lets every later isArchive.equalsIgnoreCase call run, and it keeps
        // is_archive out of requests unless the value is "1".
        if(isArchive == null){
            isArchive = "0";
        }


        // Every use of loginResponse below checks it and its data for null first, except
        // getRestore's userid line.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // For user type "1" with role 14, reads the cached restore response. A report count of 0
        // hides the moreview button. The same block runs again before each list request.
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if ( restoreNotification != null) {
                        restore_notification = "" + restoreNotification.getReport();
                        if (restoreNotification.getReport() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        report_list.setLayoutManager(linearLayoutManager);
        // Drag directions are 0 and swipe direction is LEFT only. A completed swipe calls onSwiped
        // on this fragment.
        RecyclerItemTouchHelperReported itemTouchHelperCallback = new RecyclerItemTouchHelperReported(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(report_list);

        // Without login data the adapter stays null, setAdapter receives null, and no load-more
        // listener is attached.
        if (loginResponse != null && loginResponse.getData() != null) {
            adapterReport = new AdapterReport(getActivity(), newsAndGeneralResponse ,report_list,  this, restore_notification,loginResponse.getData().get(0).getUserRole(), this, isArchive);
        }
        report_list.setAdapter(adapterReport);

        // On load-more, appends a null row as a loading placeholder and sets isLoading so
        // removeLoadingRow can take it out again. The insert notice is posted because RecyclerView
        // rejects adapter change notices during its own scroll or layout pass.
        if (adapterReport != null) adapterReport.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoading = true;
                newsAndGeneralResponse.getDetailListing().add(null);
                report_list.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterReport.notifyItemInserted(newsAndGeneralResponse.getDetailListing().size() - 1);
                    }
                });
                // Continues whichever query is active. A non-empty search box fetches the next
                // search page, and an empty one fetches the next plain page.
                if (edt_search.getText().toString().length() > 0) {
                    getnewsSearchgeneral();
                } else {
                    getnewsgeneral();
                }
            }
        });


        getnewsgeneral();
        // Attaches the text and editor listeners. These are the only places that restart the list
        // from user input.
        search();
    }

    /**
     * Clearing the box reloads the plain list from page 1. The keyboard search action with text
     * reloads the filtered list from page 1. With an empty box that action does nothing, but it
     * still returns true and so consumes the event.
     */
    public void search(){
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edt_search.getText().toString().equalsIgnoreCase("")) {
                    mPageSize = 1;
                    getnewsgeneral();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (edt_search.getText().toString().length() > 0) {
                mPageSize = 1;
                getnewsSearchgeneral();
            }
            return true;
        });
    }

    /**
     * Sends the same request as getnewsgeneral, except that type is always "0" and the search text
     * goes in searchcontent. The presenter delivers the result to onSuccess or onError.
     */
    public void getnewsSearchgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if (restoreNotification != null) {
                        restore_notification = "" + restoreNotification.getReport();
                        if (restoreNotification.getReport() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        HashMap<String, String> params = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            params.put("userid", loginResponse.getData().get(0).getId());
        }
        params.put("page", "" + mPageSize);
        // Ten rows per page. onSuccess compares the total row count against the same 10 to set
        // show_bottom.
        params.put("limit", "10");
        params.put("userType", userType);
        params.put("type","0");
        params.put("categoryType",category);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive", isArchive);
        }
        params.put("searchcontent", edt_search.getText().toString());


        // The blocking loader appears only for the first page. Later pages rely on the placeholder
        // row added by onLoadMore.
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }

        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenralsearch(params);

        // Hides the keyboard after a search request. Failures are swallowed in
        // hideKeyBoardFromCurrentFocus.
        hideKeyBoardFromCurrentFocus();
    }


    /**
     * Requests a plain page with the type taken from the arguments. The params are rebuilt each
     * call, so mPageSize and isArchive are read as they stand now.
     */
    public void getnewsgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                    if (restoreNotification != null) {
                        restore_notification = "" + restoreNotification.getReport();
                        if (restoreNotification.getReport() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }


        HashMap<String, String> params = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            params.put("userid", loginResponse.getData().get(0).getId());
        }
        params.put("page", "" + mPageSize);
        params.put("limit", "10");
        params.put("userType", userType);
        // Unlike the search request, this passes the type from the fragment arguments instead of a
        // fixed "0".
        params.put("type", type);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive", isArchive);
        }
        params.put("categoryType",category);

        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }

        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        // A new presenter is built on every request with this fragment as its view, and results
        // come back to onSuccess(NewsAndGeneralResponse).
        newsGeneralListPresenter.newgenral(params);
    }


    /**
     * With more than one back-stack entry, pops the top entry immediately. Otherwise the host
     * activity is finished.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }


    /**
     * Opens the search bar and focuses the field. isSearch_message is set so an empty result shows
     * the search message, and the keyboard is forced open.
     */
    @OnClick(R.id.option_search)
    void option_search(){
        edt_search.setFocusable(true);
        edt_search.requestFocus();
        edt_search.setCursorVisible(true);
        lay_search.setVisibility(View.VISIBLE);
        isSearch_message = true;

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }


    /**
     * Hides the bar and keyboard and clears the flag. The query stays in edt_search, so load-more
     * and refresh events still run the search while it is not empty.
     */
    @OnClick(R.id.cross)
    void cross(){
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = false;
    }

    /**
     * The blocking loader is shown and hidden directly by this fragment, so these view callbacks
     * do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Code 10 logs out, and code 1 merges the page. For example, on page 1 with 7 rows, the old
     * rows are cleared, the 7 rows are added, mPageSize becomes 2, and show_bottom becomes "1"
     * because the total is under 10. With a first page of 10 and a second page of 10, the total is
     * 20 and show_bottom becomes "0". Any other code marks the adapter's end and shows a toast
     * only for page 1.
     */
    @Override
    public void onSuccess(NewsAndGeneralResponse newsAndGeneralResponse) {
        customLoaderDialog.hide();
        if (newsAndGeneralResponse != null) {
            if (newsAndGeneralResponse.getSuccess() == 10) {
                ViewUtils.logoutFromApp(getActivity());
                return;
            } else if (newsAndGeneralResponse.getSuccess() == 1) {

                // Page 1 means a fresh load from search, clear, refresh or first display, so rows
                // from earlier pages are dropped first.
                if (mPageSize == 1) {
                    if (detailListing.size() > 0) {
                        detailListing.clear();
                    }
                }
                // Runs after the page-1 clear and before the new rows are appended. This way only
                // the null placeholder is taken off the end, never a real row.
                removeLoadingRow();

                if (newsAndGeneralResponse.getDetailListing().size() > 0) {
                    mPageSize++;
                    for (int i = 0; i < newsAndGeneralResponse.getDetailListing().size(); i++) {
                        detailListing.add(newsAndGeneralResponse.getDetailListing().get(i));
                    }

                    // Checks the total rows held, not the size of this page.
                    if (detailListing.size() < 10) {
                        Prefs.putString("show_bottom", "1");
                    } else {
                        Prefs.putString("show_bottom", "0");
                    }

                    this.newsAndGeneralResponse.setDetailListing(detailListing);
                    adapterReport.notifyItemInserted(detailListing.size());
                    adapterReport.setLoaded();

                } else {
                    // For an empty page, show_bottom follows the stored report count: "0" when it
                    // is 0 and "1" otherwise. Nothing is set if no restore response was read.
                    if(restoreNotification != null && restoreNotification.getReport() != null) {
                        if (restoreNotification.getReport() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterReport.notifyItemInserted(detailListing.size());
                            adapterReport.setLoaded();

                        } else {
                            Prefs.putString("show_bottom", "1");
                            adapterReport.notifyItemInserted(detailListing.size());
                            adapterReport.setLoaded();
                        }
                    }

                }



                if(detailListing.size() > 0){
                    nodata.setVisibility(View.GONE);
                    moreview.setVisibility(View.GONE);
                }else{
                    // The restore button appears on an empty list only for user type "1", and only
                    // when the stored report count is not "0".
                    if(userType.equalsIgnoreCase("1")) {
                        if (!restore_notification.equalsIgnoreCase("0")) {
                            moreview.setVisibility(View.VISIBLE);
                        }
                    }
                    nodata.setVisibility(View.VISIBLE);
                    if(isSearch_message){
                        nodata.setText(R.string.no_search_data);
                    }
                }

                // A full refresh after the partial insert and remove notices, so the adapter
                // redraws from the merged list.
                adapterReport.notifyDataSetChanged();
            } else {
                // On a non-success code with rows already shown, the adapter is told the list has
                // ended so load-more stops.
                if (detailListing.size() > 0) {
                    adapterReport.notifyItemInserted(detailListing.size() - 1);
                    adapterReport.notifyDataSetChanged();
                    adapterReport.isEnd();
                }
                if (mPageSize == 1) {
                    ViewUtils.showToast(getActivity(),newsAndGeneralResponse.getMessage());
                }
            }

        }
        // Runs on every result, including a null response, but only while attached to an activity
        // with a window.
        if (ReportListingFragment.this.getActivity() != null && ReportListingFragment.this.getActivity().getWindow() != null) {
            ReportListingFragment.this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }


    /**
     * On success code "1" (a string here, unlike the list response), shows the message and removes
     * the row at selectedindex from the adapter's list. Any other code leaves the list as it is.
     */
    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {

                ViewUtils.showToast(getActivity(),postResponse.getMessage());

                newsAndGeneralResponse.getDetailListing().remove(selectedindex);

                adapterReport.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the loader and shows the message when attached. If a load-more was pending, its
     * placeholder is removed and the adapter can load again.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
        if (isLoading) {
            removeLoadingRow();
            adapterReport.setLoaded();
        }
    }

    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            // The size check covers the case where onSuccess's page-1 clear has already dropped
            // the footer.
            if (detailListing.size() > 0) {
                detailListing.remove(detailListing.size() - 1);
            }
            newsAndGeneralResponse.setDetailListing(detailListing);
            adapterReport.notifyItemRemoved(detailListing.size());
        }
    }



    /**
     * Only position, request type and request id are passed on. The read flag and notification
     * detail id are not used.
     */
    @Override
    public void onNewGeneralClick(String isread, int position, String notificationdetailid, String requesttype ,String requestid) {
        getdetail( position, requesttype, requestid);
    }


    /**
     * Adds the detail fragment on top of this one instead of replacing it, and records it on the
     * back stack under its class name. rv_leftClick or back then pops back to this list.
     */
    public void getdetail( int position, String requesttype ,String requestid){
        ReportDetailFragment reportDetailFragment = ReportDetailFragment.newInstance();
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();

        bundle.putString("requesttype", requesttype);
        bundle.putString("requestid", requestid);
        bundle.putString("userType", userType);

        reportDetailFragment.setArguments(bundle);
        // Because add is used instead of replace, this list fragment stays in the container
        // underneath the detail fragment.
        ft.add(R.id.frame_container, reportDetailFragment);
        ft.addToBackStack(reportDetailFragment.getClass().getSimpleName());
        ft.commit();
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice. onStart can run again while the
        // view still exists, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStart registers again after a new view, and onCreateView reloads the list then.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any message containing "refresh_issue_list" restarts from page 1 with the current query.
     * removeStickyEvent drops it if it was posted sticky, so it is not delivered again on a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("refresh_issue_list")) {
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
     * Looks through the stored tooltip entries and takes the file name of the "Tickets" feature
     * for user type "2", or of "Actions" otherwise. When several entries match, the last one wins.
     * An empty result shows a toast, and a found name opens the web viewer.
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
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(),getString(R.string.tool_tip_message));
            } else {
                // The file name is both the viewer's title and the last segment of the document
                // URL. The same URL is passed as docURL and as bucket.
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://residents.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://residents.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }



    /**
     * The prompt depends on archive mode, and the dialog cannot be cancelled, so the user must
     * pick a button. Yes saves the position and sends the management detail id, or the personal
     * detail id when the management id is 0. Cancel redraws the list, which brings the swiped row
     * back into view.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,  int direction, final int position) {
        AlertDialog.Builder confirm = new AlertDialog.Builder(getActivity());
        confirm.setTitle("");
        confirm.setCancelable(false);
        if(isArchive.equalsIgnoreCase("1")) {
            confirm.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            confirm.setMessage("Would you like to archive the following item from the list?");
        }

        confirm.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectedindex = position;
                if (newsAndGeneralResponse != null && newsAndGeneralResponse.getDetailListing() != null) {
                    if(newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId() != 0){
                        removeview(newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId() + "");
                    }else{
                        removeview(newsAndGeneralResponse.getDetailListing().get(selectedindex).getPersonalNotificationDetailId() + "");
                    }
                }
            }
        });

        confirm.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                adapterReport.notifyDataSetChanged();
            }
        });
        confirm.show();
    }

    /**
     * In archive mode, is_archive is sent as "0". Otherwise it is left out. The result arrives in
     * onSuccess(DeleteListViewResponse) or onError.
     */
    public void  removeview(String notification_id){
        HashMap<String, String> params = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            params.put("userid", loginResponse.getData().get(0).getId());
        }

        params.put("userType",userType);
        params.put("notification_id",notification_id);
        if (isArchive.equalsIgnoreCase("1")) {
            params.put("is_archive", "0");
        }
        customLoaderDialog.show(false);
        DeletelistPresenterImplt presenterImplt = new DeletelistPresenterImplt( this);
        presenterImplt.deletelistview(params);
    }

    /**
     * Called by the adapter. The position is ignored, and the restore request always runs for the
     * stored login.
     */
    @Override
    public void fetch(int postion) {
        getRestore(loginResponse);
    }

    /**
     * Requests restore data with type "2". The loader is shown only when login data exists. A
     * success of "1" with a message opens showpopup, which leads on to restorenotification. A
     * failure only hides the loader.
     */
    public void getRestore(LoginResponse loginResponse){
        Map<String, String> params = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            customLoaderDialog.show(true);
        }

        params.put("userid", loginResponse.getData().get(0).getId());
        params.put("type","2");
        RestClient.get(params).getrestore(params, new Callback<RestoreData>() {
            @Override
            public void success(RestoreData restoreData, Response response) {
                customLoaderDialog.hide();
                if (restoreData != null) {
                    if (restoreData.getSuccess() != null) {
                        if (restoreData.getSuccess().equalsIgnoreCase("1")) {
                            if (restoreData.getMessage() != null) {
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
     * The moreview button starts the same restore request as the adapter's fetch callback.
     */
    @OnClick(R.id.moreview)
    void moreview(){
        getRestore(loginResponse);
    }

    /**
     * On success code 1, saves the response under RESTORE_RESPONSE, which the load methods read
     * back, and hides moreview. A report count of 0 also sets show_bottom to "0" and notifies the
     * adapter. The list is not reloaded here.
     */
    private void restorenotification() {
        Map<String, String> map = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        RestClient.get(map).restorenotification(map, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null) {
                    if (restoreNotification.getSuccess() == 1) {
                        Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotification));
                        moreview.setVisibility(View.GONE);
                        if (restoreNotification.getReport() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterReport.notifyItemInserted(detailListing.size());
                            adapterReport.setLoaded();

                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ViewUtils.showToast(getActivity(),error.getLocalizedMessage());
            }
        });
    }

    /**
     * The dialog cannot be cancelled, and its only button runs restorenotification. It is reached
     * only after a successful getRestore.
     */
    public void showpopup() {
        AlertDialog.Builder confirm = new AlertDialog.Builder(getActivity());
        confirm.setTitle("");
        confirm.setMessage(R.string.fetch_more_data);
        confirm.setCancelable(false);
        confirm.setPositiveButton("ok", (dialog, which) -> {
            dialog.dismiss();
            restorenotification();
        });

        confirm.show();
    }

    /**
     * Any exception is swallowed, such as no focused view or no attached activity, so calling this
     * never interrupts the request that called it.
     */
    public void hideKeyBoardFromCurrentFocus() {
        try {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    requireActivity().getCurrentFocus().getWindowToken(),0);
        } catch (Exception ignored) {
        }
    }


    @OnClick(R.id.edt_search)
    void edt_search(){
    }
}

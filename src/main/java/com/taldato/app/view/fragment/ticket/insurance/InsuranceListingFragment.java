/*
 * Shows a paged, searchable list of claim entries for one category and lets the user archive,
 * unarchive or open each entry. newInstance packs the arguments, and getlisting reads them, wires
 * the RecyclerView, the swipe helper and the load-more callback, fetches page one and installs the
 * search listeners. Paging state lives in mPageSize and isLoading: load-more appends a null
 * placeholder row, and onSuccess or onError removes it before new rows are merged. Swiping sends
 * an id to a delete-list presenter, and a restore flow refreshes cached counts in preferences.
 * EventBus messages containing "refresh_insurance" reload from page one.
 */
package com.taldato.app.view.fragment.ticket.insurance;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.taldato.app.adapter.AdapterInsurance;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperInsurance;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.voting.OnInsuranceListClick;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One instance serves as the view for both presenters, the row-click target, the swipe listener
 * and the Fetchmore callback, so all of these callbacks share the fields below.
 */
public class InsuranceListingFragment extends Fragment implements OnInsuranceListClick,  NewsGeneralListView, RecyclerItemTouchHelperInsurance.RecyclerItemTouchHelperListener, DeletelistView , Fetchmore {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.insurance_list)
    RecyclerView insurance_list;
    @BindView(R.id.option_search)
    ImageView option_search;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.lay_search)
    RelativeLayout lay_search;
    @BindView(R.id.nodata)
    CustomTextView nodata;
    @BindView(R.id.moreview)
    LinearLayout moreview;
    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    NewsGeneralListPresenter newsGeneralListPresenter;
    String userType,type;
    LoginResponse loginResponse;
    RestoreNotification restoreNotification;
    String restore_notification = "";
    /**
     * Next page number to request. Callers reset it to 1 before a fresh load, and it is
     * incremented only when a page returns at least one item. Page 1 is also the only page that
     * shows the blocking loader and clears the list.
     */
    int mPageSize = 1;
    /**
     * True while a null placeholder row sits at the end of the list for load-more;
     * removeLoadingRow clears it.
     */
    boolean isLoading;
    /**
     * Position confirmed in the swipe dialog, read later by the delete response to drop that row.
     */
    int selectedindex;
    /**
     * Set while the search bar is open; an empty result then shows the no-search-results text.
     */
    boolean isSearch_message;
    String tooltip = "";
    /**
     * Accumulated rows across pages. The adapter is built with newsAndGeneralResponse, and each
     * success stores this list into it with setDetailListing before notifying.
     */
    List<DetailListing> detailListing = new ArrayList<>();
    NewsAndGeneralResponse newsAndGeneralResponse = new NewsAndGeneralResponse();
    AdapterInsurance adapterInsurance;

    String category;
    /**
     * "1" marks the archive view; it controls the is_archive request key and the swipe dialog
     * text.
     */
    String isArchive;

    public InsuranceListingFragment() {
    }

    /**
     * Stores the four values under the keys that getlisting reads back. isArchive may be null, and
     * getlisting maps null to "0".
     */
    public static InsuranceListingFragment newInstance(String categoryType, String type, String userType , String isArchive) {
        InsuranceListingFragment fragment = new InsuranceListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryType);
        bundle.putString("type", type);
        bundle.putString("userType", userType);
        bundle.putString("is_archive", isArchive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insurance_listing, container, false);
        // Views must be bound before getlisting, because it touches option_search, edt_search,
        // moreview and insurance_list.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        viewUtils.statusbarColor();
        title.setText("Insurance Claims");
        getlisting();
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        return view;
    }

    /**
     * Sends a caller-built parameter map to a new list presenter; results return through onSuccess
     * or onError. The loader appears only for the first page, so later pages load behind the
     * placeholder row.
     */
    public void getnewsgeneral(HashMap hasmap) {
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(InsuranceListingFragment.this);
        newsGeneralListPresenter.newgenral(hasmap);

    }

    public void getlisting() {
        option_search.setVisibility(View.VISIBLE);
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category = getArguments().getString("category");
        isArchive = getArguments().getString("is_archive");
        // A missing argument becomes "0" so the later equalsIgnoreCase checks have a value and the
        // archive key is left out.
        if(isArchive==null){
            isArchive = "0";
        }

        // Login data is cached as JSON in preferences; Gson yields null for an empty string, which
        // is why the later checks test for null.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (userType.equalsIgnoreCase("1")) {
            // For userType "1" with role 14, the cached restore counts fill restore_notification,
            // and an insurance count of 0 hides the more-data view.
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getInsurance() + "";
                if (restoreNotification != null && restoreNotification.getInsurance() == 0) {
                    moreview.setVisibility(View.GONE);
                }
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        insurance_list.setLayoutManager(linearLayoutManager);
        // Drag directions are 0 and only left swipes are reported, so onSwiped is the only gesture
        // path.
        RecyclerItemTouchHelperInsurance itemTouchHelperCallback = new RecyclerItemTouchHelperInsurance(0, ItemTouchHelper.LEFT, InsuranceListingFragment.this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(insurance_list);

        // The adapter is created only when login data exists; otherwise a null adapter is set and
        // load-more is never wired.
        if (loginResponse != null && loginResponse.getData() != null) {
            adapterInsurance = new AdapterInsurance(this.getActivity(), newsAndGeneralResponse, insurance_list, InsuranceListingFragment.this, restore_notification, loginResponse.getData().get(0).getUserRole(), InsuranceListingFragment.this,isArchive);
        }

        insurance_list.setAdapter(adapterInsurance);

        // Marks the load as pending and appends a null row to act as the loading placeholder. The
        // insert notification is posted to the list's queue, so it runs after the current callback
        // returns.
        if (adapterInsurance != null) adapterInsurance.setOnLoadMoreListener(() -> {
            isLoading = true;
            newsAndGeneralResponse.getDetailListing().add(null);
            insurance_list.post(() -> {
                adapterInsurance.notifyItemInserted(newsAndGeneralResponse.getDetailListing().size() - 1);
            });

            // Load-more follows the current mode: while search text is present, it continues the
            // search pages instead of the plain list.
            if (edt_search.getText().toString().length() > 0) {
                getnewsSearchgeneral();
            } else {
                getnewsgeneral();
            }
        });

        // First page load; mPageSize is still 1 here, so the loader dialog shows.
        getnewsgeneral();


        search();

    }

    public void search() {

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, but only a fully cleared field restarts the plain list
                // at page 1. Typing alone never starts a search.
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
        // The IME search action starts a search at page 1 when text is present. It returns true in
        // every case, so the action is consumed even for an empty field.
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (edt_search.getText().toString().length() > 0) {
                mPageSize = 1;
                getnewsSearchgeneral();
            }
            return true;
        });
    }

    /**
     * Rebuilds the request from fragment state on every call. For example, page 3 in the archive
     * view sends userid, page "3", limit "10", userType, type, categoryType and is_archive "1".
     * The restore cache is re-read first, and its string form "0" hides the more-data view.
     */
    public void getnewsgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getInsurance() + "";
                if (restore_notification.equalsIgnoreCase("0")) {
                    moreview.setVisibility(View.GONE);
                }
            }
        }

        HashMap hasmap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hasmap.put("userid", loginResponse.getData().get(0).getId());
        }
        hasmap.put("page", mPageSize + "");
        hasmap.put("limit", "10");
        hasmap.put("userType", userType);
        hasmap.put("type", type);
        // The normal view omits is_archive entirely rather than sending "0".
        if(isArchive.equalsIgnoreCase("1")){
            hasmap.put("is_archive", isArchive);
        }
        hasmap.put("categoryType", category);

        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(InsuranceListingFragment.this);
        newsGeneralListPresenter.newgenral(hasmap);
    }

    /**
     * Builds the same request as getnewsgeneral, but with type fixed to "0" and the field text as
     * searchcontent, and sends it through newgenralsearch. mPageSize is shared with the plain
     * list, so callers reset it to 1 when switching modes.
     */
    public void getnewsSearchgeneral() {

        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0).getUserRole() == 14) {
                restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                if (restoreNotification != null) restore_notification = restoreNotification.getInsurance() + "";
                if (restore_notification.equalsIgnoreCase("0")) {
                    moreview.setVisibility(View.GONE);
                }
            }
        }

        HashMap hasmap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hasmap.put("userid", loginResponse.getData().get(0).getId());
        }
        hasmap.put("page", mPageSize + "");
        hasmap.put("limit", "10");
        hasmap.put("userType", userType);
        hasmap.put("type", "0");
        hasmap.put("categoryType", category);
        if(isArchive.equalsIgnoreCase("1")){
            hasmap.put("is_archive", isArchive);
        }
        hasmap.put("searchcontent", edt_search.getText().toString());

        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }

        newsGeneralListPresenter = new NewsGeneralListPresentImplt(InsuranceListingFragment.this);
        newsGeneralListPresenter.newgenralsearch(hasmap);
    }

    @OnClick(R.id.option_search)
    void option_search() {
        // Opens the search bar, focuses the field and forces the keyboard. The flag makes empty
        // results show the search-specific text.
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

    @OnClick(R.id.cross)
    void cross() {
        // Hides the bar and keyboard but leaves the text in the field, so load-more keeps taking
        // the search branch while that text remains.
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = false;
    }

    /**
     * getCurrentFocus can return null; the catch swallows that and any other exception, leaving
     * the keyboard as it is.
     */
    public void hideKeyBoardFromCurrentFocus() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.back_image)
    void onBackBtnClick() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // With more than one back-stack entry, the top one is popped at once; otherwise the
        // hosting activity is finished.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Loading feedback comes from customLoaderDialog in the request methods and callbacks, so
     * these view hooks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hides the loader and shows the error. If a load-more was pending, it removes the placeholder
     * and calls setLoaded so a later scroll can trigger load-more again.
     */
    @Override
    public void onError(String error) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), error);
        if (isLoading) {
            removeLoadingRow();
            adapterInsurance.setLoaded();
        }
    }

    /**
     * Removes the last element of detailListing as the placeholder and stores the list back. It
     * then notifies removal at the new size, which is the old last index. Example: 11 elements
     * become 10, and removal is reported at 10. It does nothing when no load is pending, so
     * onSuccess can call it on every page.
     */
    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (detailListing.size() > 0) {
                detailListing.remove(detailListing.size() - 1);
            }
            newsAndGeneralResponse.setDetailListing(detailListing);
            adapterInsurance.notifyItemRemoved(detailListing.size());
        }
    }

    @Override
    public void onSuccess(NewsAndGeneralResponse insuranceClaimResponse) {
        customLoaderDialog.hide();
        // A success code of 10 logs the user out through ViewUtils; code 1 merges a page; any
        // other code marks the adapter as ended.
        if (insuranceClaimResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else {
            if (insuranceClaimResponse.getSuccess() == 1) {
                // A first-page response replaces the list instead of appending to it.
                if (mPageSize == 1) {
                    if (detailListing.size() > 0) {
                        detailListing.clear();
                    }
                }
                // The placeholder is removed before appending, so new rows follow the last real
                // item.
                removeLoadingRow();
                if (insuranceClaimResponse.getDetailListing().size() > 0) {
                    // Only a non-empty page advances the counter, so after an empty page the next
                    // request asks for the same page number.
                    mPageSize++;
                    detailListing.addAll(insuranceClaimResponse.getDetailListing());
                    // show_bottom is "1" while the running total is under ten, else "0". Example:
                    // a first page of 7 gives "1", and a second page bringing the total to 17
                    // gives "0".
                    if (detailListing.size() < 10) {
                        Prefs.putString("show_bottom", "1");
                    } else {
                        Prefs.putString("show_bottom", "0");
                    }
                    newsAndGeneralResponse.setDetailListing(detailListing);
                    adapterInsurance.notifyItemInserted(detailListing.size());
                    adapterInsurance.setLoaded();
                } else {
                    // An empty page sets show_bottom from the cached insurance count: 0 gives "0",
                    // any other value gives "1". Without a cache, or with a null count, nothing
                    // changes here.
                    if (restoreNotification != null) {
                        if (restoreNotification.getInsurance() != null) {
                            if (restoreNotification.getInsurance() == 0) {
                                Prefs.putString("show_bottom", "0");
                                adapterInsurance.notifyItemInserted(detailListing.size());
                                adapterInsurance.setLoaded();
                            } else {

                                Prefs.putString("show_bottom", "1");
                                adapterInsurance.notifyItemInserted(detailListing.size());
                                adapterInsurance.setLoaded();
                            }
                        }
                    }

                }
                // A non-empty list hides both the no-data text and the more-data view. An empty
                // list shows the no-data text, and for userType "1" it also shows the more-data
                // view unless restore_notification is "0". Its default "" counts as not "0".
                if (detailListing.size() > 0) {
                    nodata.setVisibility(View.GONE);
                    moreview.setVisibility(View.GONE);
                } else {
                    if (userType.equalsIgnoreCase("1") && !restore_notification.equalsIgnoreCase("0")) {
                        moreview.setVisibility(View.VISIBLE);
                    }
                    nodata.setVisibility(View.VISIBLE);
                    if (isSearch_message) {
                        nodata.setText(R.string.no_search_data);
                    }
                }
                adapterInsurance.notifyDataSetChanged();
            } else {
                // Any other success code stops further paging via isEnd. The server message is
                // shown only when the failed request was the first page.
                adapterInsurance.notifyItemInserted(detailListing.size() - 1);
                adapterInsurance.notifyDataSetChanged();
                adapterInsurance.isEnd();
                if (mPageSize == 1) {
                    ViewUtils.showToast(getActivity(), insuranceClaimResponse.getMessage());
                }
            }
        }
        // Runs after every list response, whatever its code, as long as the fragment is still
        // attached.
        if (getActivity() != null) {
            if (getActivity().getWindow() != null)
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

    }

    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        customLoaderDialog.hide();
        // Only code "1" removes the row at selectedindex. On other codes the list stays unchanged,
        // and the loader is still hidden.
        if (postResponse != null && postResponse.getSuccess().equalsIgnoreCase("1")) {
            ViewUtils.showToast(getActivity(), postResponse.getMessage());
            newsAndGeneralResponse.getDetailListing().remove(selectedindex);
            adapterInsurance.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewGeneralClick(String isread, int position, String notificationid, String reqtype, String id) {
        getdetail(position, reqtype, id);
    }

    /**
     * Adds the detail screen over this one in frame_container and records it on the back stack
     * under its class name, so onBackBtnClick can pop it. Because it uses add, this fragment's
     * view stays underneath.
     */
    public void getdetail(int position, String reqtype, String id) {
        InsuranceDetailFragment insuranceDetailFragment = InsuranceDetailFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("requesttype", reqtype);
        bundle.putString("requestid", id);
        bundle.putString("userType", userType);
        insuranceDetailFragment.setArguments(bundle);
        transaction.add(R.id.frame_container, insuranceDetailFragment);
        transaction.addToBackStack(insuranceDetailFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, hence the isRegistered guard.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("refresh_insurance")) {
            EventBus.getDefault().removeStickyEvent(event);
            mPageSize = 1;
            if (edt_search.getText().toString().length() > 0) {
                getnewsSearchgeneral();
            } else {
                getnewsgeneral();
            }
        } else if (event.message.contains("refresh_insurance_list")) {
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
     * Looks up a help file name in the cached tooltip list. userType "2" matches feature
     * "Tickets", and every other type matches "Actions". Because the loop keeps going, the last
     * match wins; with no match, tooltip keeps its value from an earlier call.
     */
    public void open_tool() {
        RulesPdfResponse pdf = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (pdf != null) {
            if (pdf.getData() != null) {
                for (int i = 0; i < pdf.getData().size(); i++) {
                    if (userType.equalsIgnoreCase("2")) {
                        if (pdf.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                            tooltip = pdf.getData().get(i).getFileName();
                        }
                    }
                    else {
                        if (pdf.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                            tooltip = pdf.getData().get(i).getFileName();
                        }
                    }
                }
            }
        }

        // getFileName may yield null, so this check guards the string comparison. An empty name
        // shows a notice instead of opening the viewer.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                // The same base path plus the file name fills both the docURL and bucket extras of
                // the web viewer.
                Intent mIntent = new Intent(getActivity(), WebViewerActivity.class);
                mIntent.putExtra("titleMsg", tooltip);
                mIntent.putExtra("docURL", "https://resident.app-host.example/public/uploads/tooltips/" + tooltip);
                mIntent.putExtra("bucket", "https://resident.app-host.example/public/uploads/tooltips/" + tooltip);
                startActivity(mIntent);
            }
        }
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, final int position) {

        // The dialog cannot be dismissed without choosing; its wording depends on whether this is
        // the archive view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        if(isArchive.equalsIgnoreCase("1")){
            builder.setMessage("Would you like to unarchive the following item from the list?");
        }else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                selectedindex = position;
                if (newsAndGeneralResponse != null) {
                    if (newsAndGeneralResponse.getDetailListing() != null) {
                        // The management id is preferred when it is non-zero; otherwise the
                        // personal id is used. Example: management 0 and personal 42 sends "42".
                        if (newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId() != 0) {
                            removeview(newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId()+"");
                        } else {
                            removeview( newsAndGeneralResponse.getDetailListing().get(position).getPersonalNotificationDetailId()+"");
                        }
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, i) -> {
            dialog.dismiss();
            // Redrawing the whole list brings the swiped row back into place after a cancel.
            adapterInsurance.notifyDataSetChanged();
        });
        builder.show();
    }

    /**
     * In the archive view, the same delete call carries is_archive "0", which turns the swipe into
     * an unarchive; otherwise the key is absent. The loader shown here is hidden by either delete
     * callback or by onError.
     */
    public void removeview(String id) {
        HashMap hasmap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hasmap.put("userid", loginResponse.getData().get(0).getId());

        }
        hasmap.put("userType", userType);
        hasmap.put("notification_id", id);
        if(isArchive.equalsIgnoreCase("1")){
            hasmap.put("is_archive", "0");
        }
        customLoaderDialog.show(false);
        DeletelistPresenterImplt deletelistPresenterImplt = new DeletelistPresenterImplt(InsuranceListingFragment.this);
        deletelistPresenterImplt.deletelistview(hasmap);
    }

    @Override
    public void fetch(int pos) {
        getRestore(loginResponse);
    }

    /**
     * Sends a restore check of type "5". Only success "1" with a non-null message opens the
     * confirmation popup; a failure just hides the loader. The parameter shadows the field, and
     * both callers pass the field.
     */
    public void getRestore(LoginResponse loginResponse) {

        HashMap hasmap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            customLoaderDialog.show(true);
        }
        hasmap.put("userid", loginResponse.getData().get(0).getId());
        hasmap.put("type", "5");
        RestClient.get(hasmap).getrestore(hasmap, new Callback<RestoreData>() {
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

    @OnClick(R.id.moreview)
    void moreview() {
        // Tapping the more-data view starts the same flow as the adapter's fetch: getRestore, then
        // showpopup, then restorenotification.
        getRestore(loginResponse);
    }

    /**
     * Fetches fresh restore counts. On success 1, it caches them as JSON under the key that
     * getlisting and the page loaders read, and hides the more-data view. An insurance count of 0
     * also sets show_bottom to "0". A failure only shows the error text.
     */
    private void restorenotification() {
        HashMap hasmap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hasmap.put("userid", loginResponse.getData().get(0).getId());
        }
        RestClient.get(hasmap).restorenotification(hasmap, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null && restoreNotification.getSuccess() == 1) {
                    Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotification));
                    moreview.setVisibility(View.GONE);
                    if (restoreNotification.getInsurance() == 0) {
                        Prefs.putString("show_bottom", "0");
                        adapterInsurance.notifyItemInserted(detailListing.size());
                        adapterInsurance.setLoaded();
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
     * The popup has a single button and cannot be cancelled, so OK always proceeds to
     * restorenotification.
     */
    public void showpopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage(R.string.fetch_more_data);
        builder.setCancelable(false);
        builder.setPositiveButton("ok", (dialog, i) -> {
            dialog.dismiss();
            restorenotification();
        });
        builder.show();
    }

}

/*
 * Shows a paged, searchable list of security notifications. Pages of ten come from a list
 * presenter and are appended to one shared list, which the adapter reads through
 * newsAndGeneralResponse. getdata reads the fragment arguments and the stored login, wires the
 * adapter's load-more callback and asks for the first page; onSuccess and onError then move
 * mPageSize, drop the loading placeholder and switch the empty-state views. Swiping a row left
 * asks for confirmation and sends an archive or unarchive request, and a successful reply removes
 * that row. The more view and the adapter's fetch callback start a restore request that can end
 * with the restore reply being saved to preferences for later requests to read.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import android.widget.TextView;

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
import com.taldato.app.adapter.AdapterSecurityList;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.healper.swipeview.RecyclerItemTouchHelperSecurity;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnNewGeneralListingClick;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the callback target for five interfaces: list replies and errors from the presenters,
 * row clicks, left swipes and fetch requests from the adapter. The same instance is handed to each
 * of them as its listener.
 */
public class SecurityListFragment extends Fragment implements NewsGeneralListView,
        OnNewGeneralListingClick, RecyclerItemTouchHelperSecurity.RecyclerItemTouchHelperListener,
        DeletelistView, Fetchmore {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_search)
    ImageView option_search;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.moreview)
    LinearLayout moreview;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.security_list)
    RecyclerView security_list;
    @BindView(R.id.lay_search)
    RelativeLayout lay_search;
    @BindView(R.id.nodata)
    CustomTextView nodata;
    /**
     * True while the search bar is open; an empty reply then shows the no-search-data text instead
     * of the default empty text.
     */
    boolean isSearch_message;
    /**
     * All three are read from the arguments in getdata. A userType of "1" turns on the restore
     * checks, and "2" makes open_tool look for the Tickets tooltip.
     */
    String category, type, userType;
    CustomLoaderDialog customLoaderDialog;
    NewsGeneralListPresenter newsGeneralListPresenter;
    ViewUtils viewUtils;
    LoginResponse loginResponse;
    AdapterSecurityList adapterSecurityList;
    /**
     * After a load-more it points at the adapter's listing, including the placeholder, and is used
     * only to work out the position of the inserted row.
     */
    List<DetailListing> newsAndGeneralResponses;
    /**
     * Set when the adapter asks for more rows, so that the next reply or error knows the last
     * element is the null placeholder and removes it.
     */
    boolean isLoading;
    /**
     * Text form of getSecurity from the stored restore reply; it stays "" when nothing is stored.
     * It is passed to the adapter and compared with "0" to decide whether moreview appears on an
     * empty list.
     */
    String restore_notification = "";
    /**
     * "1" marks the archive list; getdata turns a missing argument into "0".
     */
    String isArchive;
    /**
     * Page number sent as "page". It starts at 1, rises after each non-empty page, and returns to
     * 1 on a submitted search, a cleared search box or a refresh event.
     */
    int mPageSize = 1;
    /**
     * The object the adapter was built with. Each reply sets its listing to detailListing, so the
     * adapter and this fragment read the same list.
     */
    NewsAndGeneralResponse newsAndGeneralResponse = new NewsAndGeneralResponse();
    /**
     * Rows gathered across all pages loaded so far, plus the null placeholder while a load-more is
     * pending.
     */
    List<DetailListing> detailListing = new ArrayList<>();
    RestoreNotification restoreNotification;
    /**
     * Position of the row confirmed for archiving. The delete reply removes the row at this index,
     * so it must still point at that row when the reply arrives.
     */
    int selectedindex;
    /**
     * File name of the last matching tooltip entry; "" means no entry has matched yet. It keeps
     * its value between calls to open_tool.
     */
    String tooltip = "";

    public SecurityListFragment() {

    }

    /**
     * Stores the four strings under the keys getdata reads back; isArchive is saved under
     * "is_archive".
     */
    public static SecurityListFragment newInstance(String category, String type, String userType, String isArchive) {
        SecurityListFragment fragment = new SecurityListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("type", type);
        args.putString("userType", userType);
        args.putString("is_archive", isArchive);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are bound and the loader dialog is created before getdata runs, because getdata
     * touches the bound views and its first request shows that dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_security_list, container, false);
        ButterKnife.bind(this, v);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Security");
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        getdata();
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        return v;
    }

    public void getdata() {
        option_search.setVisibility(View.VISIBLE);
        type = getArguments().getString("type");
        userType = getArguments().getString("userType");
        category = getArguments().getString("category");
        isArchive = getArguments().getString("is_archive");
        newsAndGeneralResponses = new ArrayList<>();
        // A missing archive flag becomes "0", so the later equalsIgnoreCase calls on isArchive
        // always have a receiver.
        if (isArchive == null)
            isArchive = "0";
        // The login reply is kept as JSON in preferences; the null checks below cover the case
        // where none is stored.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // Only for userType "1" whose first login entry has role 14. The stored restore reply is
        // read, its security value is copied into restore_notification, and a value of 0 hides
        // moreview. getnewsgeneral and getnewsSearchgeneral repeat this block, so every request
        // rereads the stored reply.
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    if (loginResponse.getData().get(0).getUserRole() == 14) {
                        restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                        if (restoreNotification != null) restore_notification = "" + restoreNotification.getSecurity();
                        if (restoreNotification != null && restoreNotification.getSecurity() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        security_list.setLayoutManager(llm);
        // Only left swipes are enabled and no drag directions; each swipe is reported to onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelperSecurity(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(security_list);
        // The adapter and the load-more listener are set up only when login data exists; without
        // it adapterSecurityList stays null.
        if (loginResponse != null) {
            if (loginResponse.getData() != null)
                adapterSecurityList = new AdapterSecurityList(getActivity(), newsAndGeneralResponse, security_list, this, restore_notification, loginResponse.getData().get(0).getUserRole(), this,
                        isArchive);
            security_list.setAdapter(adapterSecurityList);
            if (adapterSecurityList != null) {
                // isLoading is set so that the next reply or error strips the placeholder. A
                // non-empty search box makes paging continue the current query instead of the
                // plain list.
                adapterSecurityList.setOnLoadMoreListener(() -> {
                    isLoading = true;
                    // null entry shows the loading row at the end of the list
                    newsAndGeneralResponse.getDetailListing().add(null);
                    newsAndGeneralResponses = newsAndGeneralResponse.getDetailListing();
                    // The insert notice is posted to the RecyclerView, so it runs on a later pass
                    // of the view's message queue rather than inside the listener call.
                    security_list.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterSecurityList.notifyItemInserted(newsAndGeneralResponses.size() - 1);
                        }
                    });

                    if (edt_search.getText().toString().length() > 0) {
                        getnewsSearchgeneral();
                    } else {
                        getnewsgeneral();
                    }
                });
            }
        }
        // The first page is requested whether or not an adapter was created; search() then
        // attaches the text and editor listeners.
        getnewsgeneral();
        search();
    }

    /**
     * Two triggers are set up. Emptying the box reloads page 1 of the plain list, and the keyboard
     * search action with non-empty text starts page 1 of a filtered list.
     */
    public void search() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change, but only an empty box sends a request; typing by
                // itself never queries.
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
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                String text = edt_search.getText().toString();
                if (text.length() > 0) {
                    mPageSize = 1;
                    getnewsSearchgeneral();
                }

                // Returning true consumes every editor action, even one sent with an empty box.
                return true;
            }
        });
    }

    /**
     * Builds the form map for the plain list. Example: first page of the archive list sends page
     * "1", limit "10" and is_archive "1"; outside the archive the is_archive key is left out. The
     * loader shows only for page 1, because later pages use the placeholder row instead.
     */
    public void getnewsgeneral() {
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    if (loginResponse.getData().get(0).getUserRole() == 14) {
                        restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                        if (restoreNotification != null) restore_notification = "" + restoreNotification.getSecurity();
                        if (restoreNotification != null && restoreNotification.getSecurity() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        HashMap<String, String> data = new HashMap();
        if (loginResponse != null) {
            if (loginResponse.getData() != null)
                data.put("userid", loginResponse.getData().get(0).getId());
        }
        data.put("page", "" + mPageSize);
        data.put("limit", "" + 10);
        data.put("userType", userType);
        data.put("type", type);
        if (isArchive.equalsIgnoreCase("1")) {
            data.put("is_archive", "" + isArchive);
        }
        data.put("categoryType", category);
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        // A new presenter is made for each request, with this fragment as its view.
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenral(data);
    }

    /**
     * Sends the same map as getnewsgeneral, except that type is always "0" instead of the argument
     * type, and the box text is added as searchcontent.
     */
    public void getnewsSearchgeneral() {
        if (userType.equalsIgnoreCase("1")) {
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    if (loginResponse.getData().get(0).getUserRole() == 14) {
                        restoreNotification = new Gson().fromJson(Prefs.getString("RESTORE_RESPONSE", ""), RestoreNotification.class);
                        if (restoreNotification != null) restore_notification = "" + restoreNotification.getSecurity();
                        if (restoreNotification != null && restoreNotification.getSecurity() == 0) {
                            moreview.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        HashMap<String, String> data = new HashMap();
        if (loginResponse != null) {
            if (loginResponse.getData() != null)
                data.put("userid", loginResponse.getData().get(0).getId());
        }
        data.put("page", "" + mPageSize);
        data.put("limit", "" + 10);
        data.put("userType", userType);
        data.put("type", "0");
        if (isArchive.equalsIgnoreCase("1")) {
            data.put("is_archive", "" + isArchive);
        }
        data.put("categoryType", category);
        data.put("searchcontent", "" + edt_search.getText().toString());
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        newsGeneralListPresenter = new NewsGeneralListPresentImplt(this);
        newsGeneralListPresenter.newgenralsearch(data);
    }

    @OnClick(R.id.backbtn_lay)
    void onBackBtnClick() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // With more than one back-stack entry the top one is popped; otherwise the whole activity
        // finishes.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            transaction.commit();
        } else {
            getActivity().finish();
        }
    }

    /**
     * The page goes back to 1 when a search is submitted, so the first search submission starts a
     * fresh list.
     */
    @OnClick(R.id.option_search)
    void option_search() {
        // Shows the search bar, focuses the box and forces the soft keyboard open. It also sets
        // isSearch_message so that an empty reply shows the search-specific text.
        edt_search.setFocusable(true);
        edt_search.requestFocus();
        edt_search.setCursorVisible(true);
        lay_search.setVisibility(View.VISIBLE);
        isSearch_message = true;
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Hides the bar and clears the flag but leaves the typed text. While text remains, load-more
     * and refresh events keep using the search request.
     */
    @OnClick(R.id.cross)
    void cross() {
        lay_search.setVisibility(View.GONE);
        hideKeyBoardFromCurrentFocus();
        isSearch_message = false;
    }

    /**
     * Any exception is swallowed, including the one raised when no view has focus, so a failure to
     * hide the keyboard is silent.
     */
    public void hideKeyBoardFromCurrentFocus() {
        try {
            InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Left empty; the request methods and replies show and hide customLoaderDialog directly.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Handles the list reply by its success code: 10 logs out, 1 merges the page, and any other
     * code marks the end of the list.
     */
    @Override
    public void onSuccess(NewsAndGeneralResponse securityRequestResponse) {
        customLoaderDialog.hide();
        if (securityRequestResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (securityRequestResponse.getSuccess() == 1) {
            // On page 1 the old rows are cleared before appending, so a new search or refresh
            // replaces the list instead of extending it.
            if (mPageSize == 1) {
                if (detailListing.size() > 0)
                    detailListing.clear();
            }

            // This only acts when the reply answers a load-more, because removeLoadingRow checks
            // isLoading.
            removeLoadingRow();

            // Example: page 1 brings 10 rows, so mPageSize becomes 2 and show_bottom is "0"; a
            // first page of 4 rows gives "1". The check uses the total gathered so far, so once 10
            // rows are held it stays "0".
            if (securityRequestResponse.getDetailListing().size() > 0) {
                mPageSize++;
                detailListing.addAll(securityRequestResponse.getDetailListing());
                if (detailListing.size() < 10) {
                    Prefs.putString("show_bottom", "1");
                } else {
                    Prefs.putString("show_bottom", "0");
                }
                // setLoaded lets the adapter ask for the next page again.
                newsAndGeneralResponse.setDetailListing(detailListing);
                adapterSecurityList.notifyItemInserted(detailListing.size());
                adapterSecurityList.setLoaded();
            } else {
                // On an empty page mPageSize is not raised, and show_bottom follows the stored
                // restore security value. With no stored restore reply, setLoaded is not called
                // here.
                if (restoreNotification != null) {
                    if (restoreNotification.getSecurity() == 0) {
                        Prefs.putString("show_bottom", "0");
                        adapterSecurityList.notifyItemInserted(detailListing.size());
                        adapterSecurityList.setLoaded();
                    } else {
                        Prefs.putString("show_bottom", "1");
                        adapterSecurityList.notifyItemInserted(detailListing.size());
                        adapterSecurityList.setLoaded();
                    }
                }
            }

            if (detailListing.size() > 0) {
                nodata.setVisibility(View.GONE);
                moreview.setVisibility(View.GONE);
            } else {
                // moreview is offered only to userType "1" when restore_notification is not "0",
                // which includes the "" case where nothing is stored.
                if (userType.equalsIgnoreCase("1")) {
                    if (!restore_notification.equalsIgnoreCase("0"))
                        moreview.setVisibility(View.VISIBLE);
                }
                nodata.setVisibility(View.VISIBLE);
                if (isSearch_message) {
                    nodata.setText(R.string.no_search_data);
                }
            }
            adapterSecurityList.notifyDataSetChanged();
        } else {
            // Any other success code calls isEnd on the adapter. A toast appears only on page 1,
            // so a failed later page stays silent.
            try {
                adapterSecurityList.notifyItemInserted(detailListing.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapterSecurityList.notifyDataSetChanged();
            adapterSecurityList.isEnd();
            if (mPageSize == 1) {
                ViewUtils.showToast(getActivity(), securityRequestResponse.getMessage());
            }
        }
        // Every list reply, whatever its code, sets the soft keyboard to visible when the activity
        // window is present.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


    }

    /**
     * Only success "1" removes the row at selectedindex and redraws the list; any other reply
     * leaves the list unchanged.
     */
    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                if (getActivity() != null)
                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                newsAndGeneralResponse.getDetailListing().remove(selectedindex);
                adapterSecurityList.notifyDataSetChanged();
            }
        }
    }

    /**
     * The placeholder is removed and the adapter re-armed only when the error came from a
     * load-more. mPageSize does not change, so the next load-more asks for the same page again.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
        if (isLoading) {
            removeLoadingRow();
            adapterSecurityList.setLoaded();
        }
    }

    /**
     * Assumes the placeholder is the last element. Example: 11 entries with the null at index 10;
     * after removal the size is 10, so position 10 is reported as removed.
     */
    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (detailListing.size() > 0)
                detailListing.remove(detailListing.size() - 1);
            newsAndGeneralResponse.setDetailListing(detailListing);
            adapterSecurityList.notifyItemRemoved(detailListing.size());
        }
    }

    /**
     * Each branch opens the same detail fragment with the same three arguments; the tip-off and
     * silent-alert ids only decide which branch runs. The fragment is added over this list, not
     * put in its place, and goes on the back stack so the back button can pop it.
     */
    @Override
    public void onNewGeneralClick(String isread, int adapterPosition, String notification_id, String notification_type, String personalNotificationDetailId) {

        if (newsAndGeneralResponse.getDetailListing().get(adapterPosition).getTipOffId() > 0) {
            AnonymousDetailFragment fragemnt = AnonymousDetailFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragemnt);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notification_type);
            bundle.putString("requestid", personalNotificationDetailId);
            bundle.putString("notificationType", userType);
            fragemnt.setArguments(bundle);
            transaction.addToBackStack(fragemnt.getClass().getSimpleName());
            transaction.commit();
        } else if (newsAndGeneralResponse.getDetailListing().get(adapterPosition).getSilentAlertid() > 0) {
            AnonymousDetailFragment fragemnt = AnonymousDetailFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragemnt);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notification_type);
            bundle.putString("requestid", personalNotificationDetailId);
            bundle.putString("notificationType", userType);
            fragemnt.setArguments(bundle);
            transaction.addToBackStack(fragemnt.getClass().getSimpleName());
            transaction.commit();
        } else {
            AnonymousDetailFragment fragemnt = AnonymousDetailFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragemnt);
            Bundle bundle = new Bundle();
            bundle.putString("requesttype", notification_type);
            bundle.putString("requestid", personalNotificationDetailId);
            bundle.putString("notificationType", userType);
            fragemnt.setArguments(bundle);
            transaction.addToBackStack(fragemnt.getClass().getSimpleName());
            transaction.commit();
        }
    }

    /**
     * Registration lasts from onStart to onDestroy, so events still arrive while the fragment is
     * stopped; the isRegistered checks stop a second registration when onStart runs again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any message containing the refresh text reloads page 1, using the search request if the box
     * still holds text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("refresh_securitynotify")) {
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
     * Scans every entry and keeps the file name of the last match: "Tickets" for userType "2",
     * "Actions" for every other type. If nothing has matched the user gets a toast; otherwise the
     * name is used as the title and appended to the tooltip base address for both the document and
     * bucket extras.
     */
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
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent manuals = new Intent(getActivity(), WebViewerActivity.class);
                manuals.putExtra("titleMsg", tooltip);
                manuals.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                manuals.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(manuals);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes sends the management id when it
     * is non-zero and otherwise the personal id; for example management 0 and personal 57 sends
     * "57". Cancel redraws the list so the swiped row returns to view.
     */
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        if (isArchive.equalsIgnoreCase("1")) {
            builder.setMessage("Would you like to unarchive the following item from the list?");
        } else {
            builder.setMessage("Would you like to archive the following item from the list?");
        }
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if (newsAndGeneralResponse != null) {
                selectedindex = position;
            }
            if (selectedindex >= 0) {
                if (newsAndGeneralResponse.getDetailListing() != null) {
                    if (newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId() != 0) {
                        removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getManagementNotificationDetailId());
                    } else {
                        removeview("" + newsAndGeneralResponse.getDetailListing().get(selectedindex).getPersonalNotificationDetailId());
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            adapterSecurityList.notifyDataSetChanged();
        });
        builder.show();
    }

    /**
     * Shows the loader and sends the archive request; the reply comes back to
     * onSuccess(DeleteListViewResponse) or to onError.
     */
    public void removeview(String id) {
        HashMap<String, String> data = new HashMap<>();
        if (loginResponse != null) {
            if (loginResponse.getData() != null)
                data.put("userid", loginResponse.getData().get(0).getId());
        }
        data.put("userType", userType);
        data.put("notification_id", id);
        // in the archive list the item is moved back out of the archive
        if (isArchive.equalsIgnoreCase("1")) {
            data.put("is_archive", "0");
        }
        customLoaderDialog.show(false);
        DeletelistPresenterImplt listPresenter = new DeletelistPresenterImplt(this);
        listPresenter.deletelistview(data);
    }

    /**
     * Posts the user id with type "6". A success of "1" with a non-null message opens the fetch
     * popup; a failure only hides the loader.
     */
    public void getRestore(LoginResponse loginResponse) {
        Map<String, String> data = new HashMap();
        if (loginResponse != null) {
            if (loginResponse.getData() != null)
                customLoaderDialog.show(true);
        }
        data.put("userid", loginResponse.getData().get(0).getId());
        data.put("type", "6");

        RestClient.get(data).getrestore(data, new Callback<RestoreData>() {
            @Override
            public void success(RestoreData RestoreData, Response response) {
                customLoaderDialog.hide();
                if (RestoreData != null) {
                    if (RestoreData.getSuccess() != null) {
                        if (RestoreData.getSuccess().equalsIgnoreCase("1")) {
                            if (RestoreData.getMessage() != null)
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

    /**
     * Starts the same restore request as a tap on moreview.
     */
    @Override
    public void fetch(int adapterPosition) {
        getRestore(loginResponse);
    }

    @OnClick(R.id.moreview)
    void moreview() {
        getRestore(loginResponse);
    }

    /**
     * On success 1 the reply is saved as RESTORE_RESPONSE, which the next list request reads, and
     * moreview is hidden. A security value of 0 also sets show_bottom to "0" and re-arms the
     * adapter. This method does not reload the list itself, and a failure shows the error's
     * localized message.
     */
    private void restoreNotification() {
        Map<String, String> data = new HashMap();
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                data.put("userid", loginResponse.getData().get(0).getId());
            }
        }
        RestClient.get(data).restorenotification(data, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null) {
                    if (restoreNotification.getSuccess() == 1) {
                        Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotification));
                        moreview.setVisibility(View.GONE);
                        if (restoreNotification.getSecurity() == 0) {
                            Prefs.putString("show_bottom", "0");
                            adapterSecurityList.notifyItemInserted(detailListing.size());
                            adapterSecurityList.setLoaded();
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
     * A popup that cannot be cancelled and has a single button; pressing it starts
     * restoreNotification.
     */
    public void showpopup() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage(R.string.fetch_more_data);
        builder.setCancelable(false);
        builder.setPositiveButton("ok", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            restoreNotification();
        });
        builder.show();
    }
}

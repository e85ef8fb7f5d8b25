/*
 * Shows a paged list of property search results for the logged-in user, using the text typed into
 * a search box and fetching results through a search presenter. onCreateView binds the views,
 * builds the list and its adapter, reads the stored login, sends the first search and then wires
 * up the search button and keyboard action. Each request goes out through setSearch_content, and
 * the presenter answers through onSuccess or onError, which merge pages into detailListing and
 * refresh the adapter. mPageSize and isLoading are shared by the load-more listener, the search
 * triggers and those callbacks.
 */
package com.taldato.app.view.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterSearch;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.search.SearchPresenter;
import com.taldato.app.presenters.search.SearchPresenterImplt;
import com.taldato.app.presenters.search.SearchView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.search.PropertyUserDetails;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class PropertySearchFragment extends Fragment implements OnSearchlistClick, SearchView {

    /**
     * Login data parsed from preferences in getdata; when nothing is stored it stays null and no
     * search is sent.
     */
    LoginResponse userdetail;
    AdapterSearch adapterSearch;
    SearchPresenter searchPresenter;
    /**
     * Rows gathered over all loaded pages; cleared on a fresh search and handed to the adapter's
     * response object after each change.
     */
    List<PropertyUserDetails> detailListing = new ArrayList<>();
    /**
     * Page number for the next request rather than a size: starts at 1, reset to 1 by every search
     * press, and raised by one after each page that returns rows, so after a first page of results
     * the next scroll asks for page 2.
     */
    int mPageSize = 1;

    /**
     * The object the adapter reads rows from; its property list is replaced by detailListing
     * whenever the results change.
     */
    SearchResponse propertysearchNewResponse = new SearchResponse();
    CustomLoaderDialog customLoaderDialog;

    @BindView(R.id.rv_property_result)
    RecyclerView rv_property_result;

    @BindView(R.id.et_search)
    MyEditView et_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.nodata)
    CustomTextView nodata;

    public static PropertySearchFragment newInstance() {
        return new PropertySearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_search, container, false);
        ButterKnife.bind(this, view);
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // The adapter must exist before getdata registers its load-more listener and may start a
        // search, and the loader dialog is created first because setSearch_content shows it.
        setRecycleview();
        getdata();
        search();
        return view;
    }

    public void getdata() {
        Gson gson = new Gson();
        // A missing entry yields an empty string, which Gson parses to null, leaving userdetail
        // null.
        String json = Prefs.getString("loginresponse", "");
        userdetail = gson.fromJson(json, LoginResponse.class);

        // Runs when the adapter asks for the next page: it marks isLoading, appends a loading row,
        // and requests page mPageSize.
        adapterSearch.setOnLoadMoreListener(() -> {

            isLoading = true;
            // null entry stands for the loading row while the next page is fetched
            propertysearchNewResponse.getPropertyUserDetails().add(null);
            // The insert notice is posted so the adapter is told on a later pass of the UI thread,
            // not inside its own load-more callback.
            rv_property_result.post(new Runnable() {
                @Override
                public void run() {
                    adapterSearch.notifyItemInserted(propertysearchNewResponse.getPropertyUserDetails().size() - 1);
                }
            });

            if (userdetail != null) {
                if (userdetail.getData() != null) {
                    setSearch_content();
                }
            }
        });

        // Loads page 1 as soon as the view is built, with whatever text the box holds.
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                setSearch_content();
            }
        }
    }


    /**
     * The button and the keyboard search action follow the same rule. A search is sent only when
     * login data is stored, and only a non-empty query hides the keyboard.
     */
    public void search() {

        iv_search.setOnClickListener(v -> {
            if (et_search.getText().toString().length() > 0) {
                // Restarting at page 1 makes setSearch_content show the loader and onSuccess clear
                // the earlier rows.
                mPageSize = 1;
                if (userdetail != null && userdetail.getData() != null) {
                    setSearch_content();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            } else {
                if (userdetail != null) {
                    if (userdetail.getData() != null) {
                        mPageSize = 1;
                        setSearch_content();
                    }
                }
            }

        });


        // Makes the keyboard's action key a Search key; the listener below returns true for any
        // action, so every action is consumed.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (et_search.getText().toString().length() > 0) {
                    mPageSize = 1;
                    if (userdetail != null && userdetail.getData() != null) {
                        setSearch_content();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                } else {
                    if (userdetail != null) {
                        if (userdetail.getData() != null) {
                            mPageSize = 1;
                            setSearch_content();
                        }
                    }
                }
                return true;
            }
        });
    }

    public void setSearch_content() {
        // Only the first page shows the blocking loader; later pages rely on the loading row added
        // by the load-more listener.
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        String searchtext = et_search.getText().toString();
        if (searchtext != null) {
            // A new presenter is built on each call with this fragment as its view, so replies
            // come back to onSuccess or onError.
            searchPresenter = new SearchPresenterImplt(this);
        }
        // User id and estate id come from the first entry of the login data, so getData() must
        // hold at least one entry. The constant "2" is passed where the vehicle screen passes "3",
        // and the page number is sent as text.
        searchPresenter.getsearch("" + userdetail.getData().get(0).getId(), "" + userdetail.getData().get(0).getEstateId(),
                searchtext, "2", "" + mPageSize, "20");
    }

    public void setRecycleview() {
        LinearLayoutManager lmanager_owner = new LinearLayoutManager(getActivity());
        rv_property_result.setLayoutManager(lmanager_owner);
        // The adapter gets the response object rather than detailListing, and learns of changes
        // only through the notify calls below.
        adapterSearch = new AdapterSearch(getActivity(), propertysearchNewResponse, rv_property_result, this);
        rv_property_result.setAdapter(adapterSearch);
    }

    @Override
    public void onSuccess(SearchResponse response) {
        customLoaderDialog.hide();
        // A status of 10 logs the user out, 1 carries a page of results, and any other value goes
        // to the no-results branch.
        if (response.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (response.getSuccess() == 1) {
            // On page 1 the old rows are cleared so the new search replaces them.
            if(mPageSize == 1){
                if (detailListing.size() > 0) {
                    detailListing.clear();
                }
            }

            // A load-more request is pending, so the last entry of detailListing is taken as its
            // loading row and removed before new rows are added. Example: 20 rows plus the loading
            // row make 21 entries; removing index 20 leaves 20, and notifyItemRemoved(20) reports
            // that slot.
            if (isLoading) {
                isLoading = false;
                if (detailListing.size() > 0) {
                    detailListing.remove(detailListing.size() - 1);
                }
                propertysearchNewResponse.setPropertyUserDetails(detailListing);
                adapterSearch.notifyItemRemoved(detailListing.size());
            }
            // Only a non-empty page advances mPageSize and calls setLoaded to allow the next
            // load-more; a second page of 5 rows after 20 gives 25 rows and sets mPageSize to 3.
            if (response.getPropertyUserDetails().size() > 0) {
                mPageSize++;
                detailListing.addAll(response.getPropertyUserDetails());
                propertysearchNewResponse.setPropertyUserDetails(detailListing);
                adapterSearch.notifyItemInserted(detailListing.size());
                adapterSearch.setLoaded();
            }
            if (detailListing.size() > 0) {
                nodata.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
            // A full refresh follows the item notices, so the list always ends up matching
            // detailListing.
            adapterSearch.notifyDataSetChanged();
        } else {
            // A fresh search without results drops the earlier results.
            if (mPageSize == 1) {
                detailListing.clear();
                propertysearchNewResponse.setPropertyUserDetails(detailListing);
                nodata.setVisibility(View.VISIBLE);
                adapterSearch.notifyDataSetChanged();
            }

            // When rows remain from earlier pages the adapter is refreshed and isEnd is called on
            // it; the message toast below is shown only for a first-page search.
            if (detailListing.size() > 0) {
                adapterSearch.notifyItemInserted(detailListing.size() - 1);
                adapterSearch.notifyDataSetChanged();
                adapterSearch.isEnd();
            }
            if (mPageSize == 1) {
                ViewUtils.showToast(getActivity(), response.getMessage());
            }
        }
    }

    /**
     * Hides the loader, drops a pending loading row so paging can run again, and shows the error.
     * mPageSize keeps its value.
     */
    @Override
    public void onError(String s) {
        customLoaderDialog.hide();
        // The loading row is removed only when a load-more request was pending, and setLoaded lets
        // the adapter ask again; a page 1 error only hides the loader and shows the message.
        if (isLoading) {
            isLoading = false;
            if (detailListing.size() > 0) {
                detailListing.remove(detailListing.size() - 1);
            }
            adapterSearch.notifyItemRemoved(detailListing.size());
            adapterSearch.setLoaded();
        }
        ViewUtils.showToast(getActivity(), s);
    }

    /**
     * Left empty: progress is shown through customLoaderDialog instead.
     */
    @Override
    public void showProgress() {

    }

    /**
     * True from the load-more listener until onSuccess with status 1 or onError clears it.
     */
    boolean isLoading;

    @Override
    public void hideProgress() {

    }

    @Override
    public void SearchClick(View view, String id) {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        // A null id opens nothing; otherwise the id goes to UserProfileActivity under the key
        // "residentid".
        if (id != null) {
            intent.putExtra("residentid", id);
            startActivity(intent);
        }
    }
}

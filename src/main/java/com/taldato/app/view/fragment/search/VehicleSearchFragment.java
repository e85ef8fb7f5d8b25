/*
 * Shows a paged list of vehicle search results for the logged-in user, working like the property
 * search screen but with the vehicle adapter, the vehicle rows of SearchResponse and the constant
 * "3" in each request. onCreateView binds the views, sets up the list, reads the stored login,
 * sends page 1 and wires the search triggers. Requests go out through setSearch_content and come
 * back to onSuccess or onError, which share removeLoadingRow to drop a pending loading row.
 * mPageSize and isLoading link the load-more listener, the triggers and the callbacks.
 */
package com.taldato.app.view.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterSearchVehicle;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.search.SearchPresenter;
import com.taldato.app.presenters.search.SearchPresenterImplt;
import com.taldato.app.presenters.search.SearchView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.search.UsersVehicle;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class VehicleSearchFragment extends Fragment implements OnSearchlistClick, SearchView {

    LoginResponse userdetail;
    AdapterSearchVehicle adapterSearchVehicle;
    SearchPresenter searchPresenter;
    /**
     * Vehicle rows gathered over all loaded pages; cleared on a fresh search and handed to the
     * adapter's response object after each change.
     */
    List<UsersVehicle> vehicle_detailListing = new ArrayList<>();
    /**
     * Page number for the next request: reset to 1 by a new search and raised by one after each
     * page that returns rows.
     */
    int mPageSize = 1;
    /**
     * The object the adapter reads rows from; its vehicle list is replaced by
     * vehicle_detailListing whenever results change.
     */
    SearchResponse vehicle_searchNewResponse = new SearchResponse();
    CustomLoaderDialog customLoaderDialog;

    @BindView(R.id.rv_property_result)
    RecyclerView rv_property_result;

    @BindView(R.id.et_search)
    MyEditView et_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.nodata)
    CustomTextView nodata;

    public static VehicleSearchFragment newInstance() {
        return new VehicleSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_search, container, false);
        ButterKnife.bind(this, view);
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // The adapter must exist before getdata registers its load-more listener, and the loader
        // dialog must exist before any search shows it.
        setRecycleview();
        getdata();
        search();
        return view;
    }

    public void getdata() {
        Gson gson = new Gson();
        // A missing entry yields an empty string, which Gson parses to null, so no search is sent.
        String json = Prefs.getString("loginresponse", "");
        userdetail = gson.fromJson(json, LoginResponse.class);

        // Runs when the adapter asks for the next page: it marks isLoading, appends a null loading
        // row, posts the insert notice to a later UI pass, and requests page mPageSize.
        adapterSearchVehicle.setOnLoadMoreListener(() -> {

            isLoading = true;
            // null entry stands for the loading row while the next page is fetched
            vehicle_searchNewResponse.getUsersVehicle().add(null);
            rv_property_result.post(() -> adapterSearchVehicle.notifyItemInserted(vehicle_searchNewResponse.getUsersVehicle().size() - 1));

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
     * The button and the keyboard action share one rule. Any press restarts at page 1, and a
     * search is sent only when login data is stored.
     */
    public void search() {

        iv_search.setOnClickListener(v -> {
            if (et_search.getText().toString().length() > 0) {
                // Restarting at page 1 makes onSuccess clear the earlier rows; only a non-empty
                // query hides the keyboard.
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


        // Makes the keyboard's action key a Search key; the listener returns true for any action,
        // so every action is consumed.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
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
        });
    }


    public void setRecycleview() {
        LinearLayoutManager lmanager_owner = new LinearLayoutManager(getActivity());
        rv_property_result.setLayoutManager(lmanager_owner);
        adapterSearchVehicle = new AdapterSearchVehicle(getActivity(), vehicle_searchNewResponse, rv_property_result, this);
        rv_property_result.setAdapter(adapterSearchVehicle);
    }

    public void setSearch_content() {
        // Only the first page shows the blocking loader; later pages rely on the loading row.
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        String searchtext = et_search.getText().toString();
        if (searchtext != null) {
            // A new presenter is built on each call with this fragment as its view, so replies
            // come back to onSuccess or onError.
            searchPresenter = new SearchPresenterImplt(this);
        }
        // Ids come from the first entry of the login data, so getData() must hold at least one
        // entry; the page number is sent as text.
        searchPresenter.getsearch("" + userdetail.getData().get(0).getId(), "" + userdetail.getData().get(0).getEstateId(), searchtext, "3", mPageSize + "", "20");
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

    @Override
    public void onSuccess(SearchResponse response) {
        customLoaderDialog.hide();
        // A status of 10 logs the user out, 1 carries a page of results, and any other value goes
        // to the no-results branch.
        if (response.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (response.getSuccess() == 1) {

            if(mPageSize == 1){
                if (vehicle_detailListing.size() > 0) {
                    vehicle_detailListing.clear();
                }
            }

            // Drops the pending loading row, if any, before new rows are appended.
            removeLoadingRow();
            // Only a non-empty page advances mPageSize and calls setLoaded; 20 rows on page 1 give
            // 20 rows and set mPageSize to 2.
            if (response.getUsersVehicle().size() > 0) {
                mPageSize++;
                vehicle_detailListing.addAll(response.getUsersVehicle());
                vehicle_searchNewResponse.setUsersVehicle(vehicle_detailListing);
                adapterSearchVehicle.notifyItemInserted(vehicle_detailListing.size());
                adapterSearchVehicle.setLoaded();
            }
            if (vehicle_detailListing.size() > 0) {
                nodata.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
            // A full refresh follows the item notices, so the list always ends up matching
            // vehicle_detailListing.
            adapterSearchVehicle.notifyDataSetChanged();
        } else {
            // A fresh search without results drops the earlier results.
            if (mPageSize == 1) {
                vehicle_detailListing.clear();
                vehicle_searchNewResponse.setUsersVehicle(vehicle_detailListing);
                nodata.setVisibility(View.VISIBLE);
                adapterSearchVehicle.notifyDataSetChanged();
            }

            // When rows remain from earlier pages the adapter is refreshed and isEnd is called on
            // it; the toast below appears only for a first-page search.
            if (vehicle_detailListing.size() > 0) {
                adapterSearchVehicle.notifyItemInserted(vehicle_detailListing.size() - 1);
                adapterSearchVehicle.notifyDataSetChanged();
                adapterSearchVehicle.isEnd();
            }
            if (mPageSize == 1) {
                ViewUtils.showToast(getActivity(), response.getMessage());
            }

        }
    }

    /**
     * True from the load-more listener until removeLoadingRow clears it.
     */
    boolean isLoading;

    /**
     * Hides the loader and drops a pending loading row so paging can run again. mPageSize keeps
     * its value.
     */
    @Override
    public void onError(String s) {
        // Unlike the property screen, no message is shown to the user here.
        customLoaderDialog.hide();
        if (isLoading) {
            removeLoadingRow();
            adapterSearchVehicle.setLoaded();
        }
    }

    /**
     * Does nothing unless a load-more request is pending; otherwise it clears isLoading, removes
     * the last row as the loading row and reports that slot removed. Because isLoading is cleared
     * first, a second call cannot remove a real row.
     */
    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (vehicle_detailListing.size() > 0) {
                vehicle_detailListing.remove(vehicle_detailListing.size() - 1);
            }
            vehicle_searchNewResponse.setUsersVehicle(vehicle_detailListing);
            adapterSearchVehicle.notifyItemRemoved(vehicle_detailListing.size());
        }
    }

    /**
     * Left empty: progress is shown through customLoaderDialog instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}

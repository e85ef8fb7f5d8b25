/*
 * Runs a paged search whose results are UsersPet rows and lists them. The flow matches
 * PeopleSearchFragment except in three ways: setSearch_content checks the stored login itself, "4"
 * is sent where that class sends "1", and onError always shows the message it receives.
 * onCreateView sets up the list, loads the saved login and runs a first search, and the search
 * icon and keyboard action restart at page one. Reaching the list's end appends a null loading row
 * and requests the next page, and onSuccess merges each page into pet_detailListing, which
 * pet_searchNewResponse exposes to the adapter.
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
import com.taldato.app.adapter.AdapterSearchPet;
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
import com.taldato.app.response.search.UsersPet;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class PetSearchFragment extends Fragment implements OnSearchlistClick, SearchView {

    public static PetSearchFragment newInstance() {
        return new PetSearchFragment();
    }

    @BindView(R.id.rv_property_result)
    RecyclerView rv_property_result;

    @BindView(R.id.et_search)
    MyEditView et_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.nodata)
    CustomTextView nodata;

    AdapterSearchPet adapterSearchPet;
    CustomLoaderDialog customLoaderDialog;
    SearchPresenter searchPresenter;
    LoginResponse userdetail;
    boolean isLoading;
    SearchResponse pet_searchNewResponse = new SearchResponse();
    /**
     * Holds all rows gathered for the current query. It is cleared when page one of a new query
     * succeeds.
     */
    List<UsersPet> pet_detailListing = new ArrayList<>();
    /**
     * Next page to ask for: 1 for a new query, plus one after each page that brings rows.
     */
    int mPageSize = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_search, container, false);
        ButterKnife.bind(this, view);

        customLoaderDialog = new CustomLoaderDialog(getActivity());
        setRecycleview();
        getdata();
        search();

        return view;
    }

    public void getdata() {
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // The adapter calls this at the end of the list: a null loading row is added, its insert
        // notice is posted to run outside the current callback, and the next page is requested.
        adapterSearchPet.setOnLoadMoreListener(() -> {
            isLoading = true;
            pet_searchNewResponse.getUsersPet().add(null);
            rv_property_result.post(() ->
                    adapterSearchPet.notifyItemInserted(pet_searchNewResponse.getUsersPet().size() - 1));
            if (userdetail != null && userdetail.getData() != null) {
                setSearch_content();
            }
        });

        if (userdetail != null && userdetail.getData() != null) {
            setSearch_content();
        }
    }

    public void search() {

        iv_search.setOnClickListener(view -> {
            // Non-empty text needs no login check here because setSearch_content returns early
            // without a login. The keyboard is closed only in this case.
            if (et_search.getText().toString().length() > 0) {
                mPageSize = 1;
                setSearch_content();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            } else {
                if (userdetail != null && userdetail.getData() != null) {
                    mPageSize = 1;
                    setSearch_content();
                }
            }
        });

        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Follows the same rules as the icon. Returning true keeps the IME from handling the
        // action further.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (et_search.getText().toString().length() > 0) {
                mPageSize = 1;
                setSearch_content();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            } else {
                if (userdetail != null && userdetail.getData() != null) {
                    mPageSize = 1;
                    setSearch_content();
                }
            }
            return true;
        });

    }

    public void setSearch_content() {
        // With no saved login, or no data in it, nothing is requested and no loader appears.
        if (userdetail == null || userdetail.getData() == null) {
            return;
        }
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        String s = et_search.getText().toString();
        if (s != null) {
            searchPresenter = new SearchPresenterImplt(this);
        }

        // The first data entry supplies the user id and estate id. "4" and "20" are fixed values,
        // and the page number is sent as text.
        searchPresenter.getsearch("" + userdetail.getData().get(0).getId(),
                "" + userdetail.getData().get(0).getEstateId(),
                s, "4", mPageSize + "",
                "20");

    }

    public void setRecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rv_property_result.setLayoutManager(linearLayoutManager);

        adapterSearchPet = new AdapterSearchPet(getActivity(), pet_searchNewResponse, rv_property_result, this);
        rv_property_result.setAdapter(adapterSearchPet);

    }

    @Override
    public void SearchClick(View view, String s) {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        if(s!=null) {
            intent.putExtra("residentid",s);
            startActivity(intent);
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String response) {
        customLoaderDialog.hide();
        // After a failed load-more, the loading row is removed and setLoaded is called on the
        // adapter. The toast appears for every failure, whether on the first page or a later one.
        if (isLoading) {
            removeLoadingRow();
            adapterSearchPet.setLoaded();
        }
        ViewUtils.showToast(getActivity(), response);
    }

    /**
     * Removes the last entry of pet_detailListing and reports it at the index it had; for example,
     * 11 entries become 10 with position 10 removed. Nothing happens unless a load-more is
     * pending.
     */
    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (pet_detailListing.size() > 0) {
                pet_detailListing.remove(pet_detailListing.size() - 1);
            }
            pet_searchNewResponse.setUsersPet(pet_detailListing);
            adapterSearchPet.notifyItemRemoved(pet_detailListing.size());
        }
    }

    @Override
    public void onSuccess(SearchResponse searchNewResponse) {
        customLoaderDialog.hide();
        // 10 logs the user out, 1 carries rows, and any other value counts as no results.
        if (searchNewResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (searchNewResponse.getSuccess() == 1) {
            if (mPageSize == 1 && pet_detailListing.size() > 0) {
                pet_detailListing.clear();
            }
            removeLoadingRow();
            // When rows arrive, mPageSize moves on; page 1 with 20 rows makes it 2. An empty page
            // keeps mPageSize unchanged.
            if (searchNewResponse.getUsersPet().size() > 0) {
                mPageSize++;
                this.pet_detailListing.addAll(searchNewResponse.getUsersPet());
                pet_searchNewResponse.setUsersPet(pet_detailListing);
                adapterSearchPet.notifyItemInserted(pet_detailListing.size());
                adapterSearchPet.setLoaded();
            }

            // nodata depends on the whole list, so an empty later page still leaves the earlier
            // rows visible.
            if(pet_detailListing.size()>0){
                nodata.setVisibility(View.GONE);
            }else {
                nodata.setVisibility(View.VISIBLE);
            }

            adapterSearchPet.notifyDataSetChanged();

        } else {
            // A fresh search without results drops the earlier results.
            if (mPageSize == 1) {
                pet_detailListing.clear();
                pet_searchNewResponse.setUsersPet(pet_detailListing);
                nodata.setVisibility(View.VISIBLE);
                adapterSearchPet.notifyDataSetChanged();
            }
            // On later pages the rows already shown are kept and isEnd is called on the adapter.
            // The toast below is limited to page one.
            if (pet_detailListing.size() > 0) {
                adapterSearchPet.notifyItemInserted(pet_detailListing.size() - 1);
                adapterSearchPet.notifyDataSetChanged();
                adapterSearchPet.isEnd();
            }
            if (mPageSize == 1) {
                ViewUtils.showToast(getActivity(), searchNewResponse.getMessage());
            }

        }
    }

    @Override
    public void showProgress() {

    }

}

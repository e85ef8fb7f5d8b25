/*
 * Runs a paged people search for the logged-in user's estate and lists the results. onCreateView
 * builds the list and adapter, reads the stored login and runs a first search; the search icon and
 * the keyboard's search action rerun the query from page one. Each request goes through
 * setSearch_content to a new SearchPresenterImplt, which answers through onSuccess or onError.
 * mPageSize, isLoading, people_detailListing and people_searchNewResponse are shared by these
 * steps: the adapter reads rows from people_searchNewResponse, and reaching the list's end adds a
 * placeholder row and asks for the next page.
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
import com.taldato.app.adapter.AdapterSearchPeople;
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
import com.taldato.app.response.search.UsersDetail;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class PeopleSearchFragment extends Fragment implements OnSearchlistClick , SearchView{

    public static PeopleSearchFragment newInstance() {
        return new PeopleSearchFragment();
    }

    @BindView(R.id.rv_property_result)
    RecyclerView rv_property_result;

    @BindView(R.id.et_search)
    MyEditView et_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.nodata)
    CustomTextView nodata;

    AdapterSearchPeople adapterSearchPeople;
    CustomLoaderDialog customLoaderDialog;
    SearchPresenter searchPresenter;

    LoginResponse userdetail;
    /**
     * Holds every row received for the current query across pages. It is handed back to
     * people_searchNewResponse after each change.
     */
    List<UsersDetail> people_detailListing = new ArrayList<>();
    boolean isLoading;
    /**
     * Number of the next page to request, sent as text to the presenter. It restarts at 1 for each
     * new query and grows by one after each response that brings rows.
     */
    int mPageSize = 1;
    SearchResponse people_searchNewResponse = new SearchResponse();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_search, container, false);
        ButterKnife.bind(this, view);

        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // setRecycleview must run before getdata, because getdata installs the load-more listener
        // on the adapter that setRecycleview creates.
        setRecycleview();
        getdata();
        search();

        return view;
    }

    public void getdata() {
        // The login response is kept as JSON in preferences. Without its data no search is sent,
        // since every request needs the user id and estate id from the first data entry.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // The adapter calls this at the end of the list: a null entry is appended as a loading row
        // and the next page is requested. The insert notice is posted so that it runs after the
        // callback that triggered it, not during it.
        adapterSearchPeople.setOnLoadMoreListener(() -> {
            isLoading = true;
            people_searchNewResponse.getUsersDetails().add(null);
            rv_property_result.post(() ->
                    adapterSearchPeople.notifyItemInserted(people_searchNewResponse.getUsersDetails().size() - 1));
            if (userdetail != null && userdetail.getData() != null) {
                setSearch_content();
            }
        });

        if (userdetail != null && userdetail.getData() != null) {
            setSearch_content();
        }
    }

    public void search() {
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both non-empty and empty text restart at page one. An empty query still
                // searches, but only a non-empty one closes the keyboard.
                if (et_search.getText().toString().length()>0) {
                    mPageSize = 1;
                    if (userdetail != null && userdetail.getData() != null) {
                        setSearch_content();
                    }
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                }
                else {
                    if (userdetail!=null && userdetail.getData() != null) {
                        mPageSize = 1;
                        setSearch_content();
                    }
                }
            }
        });

        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (et_search.getText().toString().length()>0) {
                mPageSize = 1;
                if (userdetail != null && userdetail.getData() != null) {
                    setSearch_content();
                }
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            }
            else {
                if (userdetail != null && userdetail.getData() != null) {
                    mPageSize = 1;
                    setSearch_content();
                }
            }
            return true;
        });

    }
    /**
     * Callers must first check that userdetail and its data are present, because this method reads
     * the first data entry without its own check. The loader appears only for page one, so loading
     * further pages keeps the list usable.
     */
    public void setSearch_content() {
        if (mPageSize == 1) {
            customLoaderDialog.show(false);
        }
        String s = et_search.getText().toString();
        if (s != null) {
            searchPresenter = new SearchPresenterImplt(this);
        }

        // Along with user id, estate id, query and page number, the fixed values "1" and "20" are
        // sent; PetSearchFragment sends "4" in the slot where this sends "1".
        searchPresenter.getsearch("" + userdetail.getData().get(0).getId(),
                "" + userdetail.getData().get(0).getEstateId(),
                s, "1", mPageSize + "",
                "20");

    }

    public void setRecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_property_result.setLayoutManager(linearLayoutManager);

        adapterSearchPeople = new AdapterSearchPeople(getActivity(), people_searchNewResponse, rv_property_result, this);
        rv_property_result.setAdapter(adapterSearchPeople);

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
        // After a failed load-more request, the loading row is removed and setLoaded is called on
        // the adapter. A failed first page only hides the loader, with no message.
        if (isLoading) {
            removeLoadingRow();
            adapterSearchPeople.setLoaded();
        }
    }

    /**
     * Drops the last entry of people_detailListing and reports its removal at the index it held;
     * for example, 21 entries become 20 and position 20 is removed. The isLoading check makes this
     * do nothing unless a load-more is pending.
     */
    private void removeLoadingRow() {
        if (isLoading) {
            isLoading = false;
            if (people_detailListing.size() > 0) {
                people_detailListing.remove(people_detailListing.size() - 1);
            }
            people_searchNewResponse.setUsersDetails(people_detailListing);
            adapterSearchPeople.notifyItemRemoved(people_detailListing.size());
        }
    }

    @Override
    public void onSuccess(SearchResponse searchNewResponse) {
        customLoaderDialog.hide();
        // Code 10 logs the user out, 1 carries rows, and any other value is handled as no results.
        if (searchNewResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else if (searchNewResponse.getSuccess() == 1) {
            if (mPageSize == 1 && people_detailListing.size() > 0) {
                people_detailListing.clear();
            }
            removeLoadingRow();
            // For example, page one bringing 20 rows moves mPageSize to 2, so the next load-more
            // asks for page 2. An empty list leaves mPageSize as it was.
            if (searchNewResponse.getUsersDetails().size() > 0) {
                mPageSize++;
                this.people_detailListing.addAll(searchNewResponse.getUsersDetails());
                people_searchNewResponse.setUsersDetails(people_detailListing);
                adapterSearchPeople.notifyItemInserted(people_detailListing.size());
                adapterSearchPeople.setLoaded();
            }

            if(people_detailListing.size()>0){
                nodata.setVisibility(View.GONE);
            }else {
                nodata.setVisibility(View.VISIBLE);
            }

            adapterSearchPeople.notifyDataSetChanged();

        } else {
            // A fresh search without results drops the earlier results.
            if (mPageSize == 1) {
                people_detailListing.clear();
                people_searchNewResponse.setUsersDetails(people_detailListing);
                nodata.setVisibility(View.VISIBLE);
                adapterSearchPeople.notifyDataSetChanged();
            }
            // On a later page the rows already listed are kept and isEnd is called on the adapter.
            // The toast below is limited to page one, so running out of pages while scrolling
            // stays silent.
            if (people_detailListing.size() > 0) {
                adapterSearchPeople.notifyItemInserted(people_detailListing.size() - 1);
                adapterSearchPeople.notifyDataSetChanged();
                adapterSearchPeople.isEnd();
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

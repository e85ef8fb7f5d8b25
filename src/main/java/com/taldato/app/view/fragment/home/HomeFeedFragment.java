package com.taldato.app.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterPaginationFeed;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.homefeed.HomeFeedListPresenter;
import com.taldato.app.presenters.homefeed.HomeFeedListPresenterImplt;
import com.taldato.app.presenters.homefeed.HomeFeedListView;
import com.taldato.app.response.homefeed.HomefeedResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The partner site's news feed, hosted by HomeFeedActivity. Posts are requested a page at a time
 * and the next page is asked for when the last card scrolls into view; a card opens its link in
 * FeedWebViewActivity (done by the adapter).
 */
public class HomeFeedFragment extends Fragment implements HomeFeedListView {

    /** Posts per page. A shorter page is the last one. */
    private static final int PAGE_SIZE = 10;

    private final ArrayList<HomefeedResponse> feedList = new ArrayList<>();
    private AdapterPaginationFeed adapter;
    private HomeFeedListPresenter homeFeedListPresenter;
    private CustomLoaderDialog loadingDialog;
    private TextView nodata;
    /** The next page to request, from 1. */
    private int page = 1;

    public static HomeFeedFragment newInstance() {
        return new HomeFeedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_feed, container, false);
        nodata = view.findViewById(R.id.nodata);
        loadingDialog = new CustomLoaderDialog(getActivity());
        homeFeedListPresenter = new HomeFeedListPresenterImplt(this);

        RecyclerView rvFeed = view.findViewById(R.id.rv_feed);
        // The adapter's paging listener needs the layout manager in place first.
        rvFeed.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterPaginationFeed(getActivity(), feedList, rvFeed);
        rvFeed.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // A null entry is the adapter's loading row; onSuccess or onError removes it.
            feedList.add(null);
            adapter.notifyItemInserted(feedList.size() - 1);
            requestPage();
        });

        requestPage();
        return view;
    }

    private void requestPage() {
        homeFeedListPresenter.homefeed(String.valueOf(PAGE_SIZE), "publish", String.valueOf(page));
    }

    private void removeLoadingRow() {
        if (!feedList.isEmpty() && feedList.get(feedList.size() - 1) == null) {
            feedList.remove(feedList.size() - 1);
            adapter.notifyItemRemoved(feedList.size());
        }
    }

    @Override
    public void showProgress() {
        // Later pages show the adapter's loading row instead.
        if (page == 1) {
            loadingDialog.show(false);
        }
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    /**
     * The reply is the posts array of one page. Anything else (an error object from the partner
     * site, for example past the last page) ends paging.
     */
    @Override
    public void onSuccess(JsonElement homefeedcount) {
        if (getActivity() == null) {
            return;
        }
        removeLoadingRow();
        ArrayList<HomefeedResponse> posts = new ArrayList<>();
        if (homefeedcount != null && homefeedcount.isJsonArray()) {
            posts = new Gson().fromJson(homefeedcount, new TypeToken<ArrayList<HomefeedResponse>>() {
            }.getType());
        }
        feedList.addAll(posts);
        adapter.notifyDataSetChanged();
        page++;
        if (posts.size() < PAGE_SIZE) {
            adapter.isEnd();
        } else {
            adapter.setLoaded();
        }
        nodata.setVisibility(feedList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String error) {
        if (getActivity() == null) {
            return;
        }
        removeLoadingRow();
        adapter.setLoaded();
        nodata.setVisibility(feedList.isEmpty() ? View.VISIBLE : View.GONE);
        ViewUtils.showToast(getActivity(), error);
    }
}

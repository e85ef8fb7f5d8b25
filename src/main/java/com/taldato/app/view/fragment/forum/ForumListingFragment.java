/*
 * Requests forum topics a page at a time through ForumListPresenterImplt and fills two lists,
 * current and closed, each shown by its own adapter. The page field links a request to its reply:
 * page 1 replaces both lists, later pages append, and a failed request steps the counter back. A
 * tap on a topic opens ForumDetailFragment in frame_container, above this list on the back stack.
 * An EventBus subscription that stays active until onDestroy reloads page 1 when a matching
 * message arrives.
 */
package com.taldato.app.view.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.forums.AdapterCloseForum;
import com.taldato.app.adapter.forums.AdapterCurrentForum;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.forum.OnForumCloseClick;
import com.taldato.app.interfaces.forum.OnForumListClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.presenters.forum.getlist.ForumListPresenterImplt;
import com.taldato.app.presenters.forum.getlist.ForumListView;
import com.taldato.app.response.forum.Forum;
import com.taldato.app.response.forum.ForumListingResponse;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Forum topics from getForumTopic in a current and a closed list; the adapters mark unread topics
 * "New" and unread comments "New Comment". Pages hold 10 rows per list, and "Load more" (shown
 * while a page comes back full) appends the next page. A tap opens ForumDetailFragment; the list
 * reloads when the detail posts "delete_forum_notification".
 */
public class ForumListingFragment extends Fragment implements ForumListView, OnForumListClick, OnForumCloseClick, Fetchmore {
    /**
     * Sent as the request limit and compared against the reply sizes to decide whether another
     * page may exist.
     */
    static final int LIMIT = 10;

    View tv_current, tv_closed, nodata, moreview;
    CustomLoaderDialog customLoaderDialog;
    LoginResponse loginResponse;
    final List<Forum> forums = new ArrayList<>();
    final List<Forum> closedForums = new ArrayList<>();
    AdapterCurrentForum adapterCurrentForum;
    AdapterCloseForum adapterCloseForum;
    /**
     * Page last asked for (stepped back when that request fails): page 1 replaces both lists,
     * later pages are appended.
     */
    int page = 1;

    public static ForumListingFragment newInstance() {
        return new ForumListingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_listing, container, false);
        new ViewUtils(getActivity()).statusbarColor();
        ((TextView) view.findViewById(R.id.titleTxt)).setText("Discussion Forum");
        view.findViewById(R.id.rv_left).setOnClickListener(v -> requireActivity().finish());
        tv_current = view.findViewById(R.id.tv_current);
        tv_closed = view.findViewById(R.id.tv_closed);
        nodata = view.findViewById(R.id.nodata);
        moreview = view.findViewById(R.id.moreview);
        // fetch ignores its argument and always asks for page + 1.
        moreview.setOnClickListener(v -> fetch(forums.size() - 1));
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // The role comes from the first data entry of the saved login, and is 0 when no login is
        // stored.
        int userRole = loginResponse != null && loginResponse.getData() != null ? loginResponse.getData().get(0).getUserRole() : 0;

        // "0" keeps the adapters' own restore bar hidden; paging uses moreview instead.
        RecyclerView rvCurrent = view.findViewById(R.id.rv_current);
        rvCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters share the same list instances, so this fragment's changes to them need
        // only notifyDataSetChanged.
        adapterCurrentForum = new AdapterCurrentForum(getActivity(), forums, this, "0", userRole, this);
        rvCurrent.setAdapter(adapterCurrentForum);
        RecyclerView rvClosed = view.findViewById(R.id.rv_closed);
        rvClosed.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterCloseForum = new AdapterCloseForum(getActivity(), closedForums, this, "0", userRole, this);
        rvClosed.setAdapter(adapterCloseForum);
        // Page 1 on every view creation, so returning to a rebuilt view starts the lists over.
        getforumlist(1);
        return view;
    }

    /**
     * page is stored before the request goes out so that onSuccess and onError see the page that
     * was asked for.
     */
    public void getforumlist(int page) {
        // Without a stored login nothing is requested, and the lists and empty view stay as they
        // are.
        if (loginResponse == null || loginResponse.getData() == null) {
            return;
        }
        this.page = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getData().get(0).getId());
        map.put("page", "" + page);
        map.put("limit", "" + LIMIT);
        new ForumListPresenterImplt(this).forumlisting(map);
    }

    @Override
    public void showProgress() {
        customLoaderDialog.show(false);
    }

    @Override
    public void hideProgress() {
        customLoaderDialog.hide();
    }

    @Override
    public void onSuccess(ForumListingResponse forumListingResponse) {
        if (getActivity() == null || forumListingResponse == null) {
            return;
        }
        // A success code of 10 logs the user out instead of showing the lists.
        if (forumListingResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
            return;
        }
        // Example: a reload after the detail screen posts its message sends page 1, clears both
        // lists, and then refills them.
        if (page == 1) {
            forums.clear();
            closedForums.clear();
        }
        List<Forum> current = forumListingResponse.getForums();
        List<Forum> closed = forumListingResponse.getClosedForums();
        if (current != null) {
            forums.addAll(current);
        }
        if (closed != null) {
            closedForums.addAll(closed);
        }
        // Either list coming back full keeps Load more visible. Example: 10 current and 3 closed
        // shows it, while 9 and 3 hide it.
        boolean more = (current != null && current.size() >= LIMIT) || (closed != null && closed.size() >= LIMIT);
        moreview.setVisibility(more ? View.VISIBLE : View.GONE);
        tv_current.setVisibility(forums.isEmpty() ? View.GONE : View.VISIBLE);
        tv_closed.setVisibility(closedForums.isEmpty() ? View.GONE : View.VISIBLE);
        // The no-data view counts both lists, so one non-empty list is enough to hide it.
        nodata.setVisibility(forums.isEmpty() && closedForums.isEmpty() ? View.VISIBLE : View.GONE);
        adapterCurrentForum.notifyDataSetChanged();
        adapterCloseForum.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        // Example: page 2 fails, page drops back to 1, and the next Load more asks for page 2
        // again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        if (getActivity() != null) {
            ViewUtils.showToast(getActivity(), error);
        }
    }

    @Override
    public void OnForumlistClick(int position) {
        // Positions come from the current adapter, which shows the forums list.
        openDetail(forums.get(position), false);
    }

    @Override
    public void OnForumCloseClick(int position) {
        openDetail(closedForums.get(position), true);
    }

    /**
     * Prefs "forum" lets the comment screen mark the last comment read; "close_forum" makes it
     * read-only.
     */
    void openDetail(Forum forum, boolean closed) {
        Prefs.putBoolean("forum", true);
        Prefs.putBoolean("close_forum", closed);
        ForumDetailFragment forumDetailFragment = ForumDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        // The detail screen receives request type "3" with the topic's request id.
        bundle.putString("requesttype", "3");
        bundle.putString("requestid", forum.getRequestId());
        forumDetailFragment.setArguments(bundle);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // add rather than replace, so this list stays underneath and is shown again when the
        // detail is popped.
        transaction.add(R.id.frame_container, forumDetailFragment);
        transaction.addToBackStack(forumDetailFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void fetch(int position) {
        getforumlist(page + 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and the check prevents registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the subscription alive while the detail screen
        // covers the list.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The match is by substring. The event is removed from the sticky store, so a copy posted
        // as sticky is not delivered again.
        if (event.message.contains("delete_forum_notification")) {
            EventBus.getDefault().removeStickyEvent(event);
            getforumlist(1);
        }
    }
}

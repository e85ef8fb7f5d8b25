/*
 * Shows the signed-in user's to-do tasks in two lists, pending and completed, and opens the
 * detail, add and help screens from them. onCreateView binds the views and creates both adapters
 * over one shared TaskListResponse. It then reads the stored login response and calls getlist,
 * which sends a task-list request through TaskListPresenterImplt. The presenter answers through
 * onSuccess or onError; onSuccess copies the new lists into the shared object and notifies both
 * adapters, so that object must never be swapped for another. While the fragment is registered
 * between onStart and onDestroy, an EventBus message containing "referesh_todo" runs getlist
 * again.
 */
package com.taldato.app.view.fragment.todao_task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.todotask.AdapterToDO_Complete;
import com.taldato.app.adapter.todotask.AdapterToDo_Pending;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnNewsGeneralClick;
import com.taldato.app.interfaces.todo.OnCompleteTaskClick;
import com.taldato.app.interfaces.todo.OnPendingTaskClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.presenters.todo.todolisting.TaskListPresenterImplt;
import com.taldato.app.presenters.todo.todolisting.TaskListView;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.todotask.CompleteTask;
import com.taldato.app.response.todotask.PendingTask;
import com.taldato.app.response.todotask.TaskListResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoListingFragment extends Fragment implements OnNewsGeneralClick, TaskListView, OnPendingTaskClick, OnCompleteTaskClick {


    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R.id.pendinglayout)
    LinearLayout pendinglayout;

    @BindView(R.id.Completelayout)
    LinearLayout Completelayout;

    @BindView(R.id.pending_list)
    RecyclerView pending_list;

    @BindView(R.id.complete_list)
    RecyclerView complete_list;

    /**
     * Created in onCreateView and used here to color the status bar.
     */
    ViewUtils viewUtils;


    @BindView(R.id.option_image)
    ImageView option_image;


    /**
     * Shown by getlist before each request and hidden by onSuccess or onError.
     */
    CustomLoaderDialog customLoaderDialog;

    AdapterToDO_Complete adapterToDO_complete;
    AdapterToDo_Pending adapterToDo_pending;

    /**
     * Passed to both adapters at creation; later results only replace its lists, so the adapters
     * keep seeing current data.
     */
    TaskListResponse taskListResponse = new TaskListResponse();

    LoginResponse loginResponse;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    /**
     * Starts empty and is never reset, so open_tool uses the file name from its last matching
     * scan, or shows a toast if none has matched yet.
     */
    String tooltip = "";


    public static TodoListingFragment newInstance() {
        TodoListingFragment fragment = new TodoListingFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_todo_listing, container, false);

        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();

        customLoaderDialog = new CustomLoaderDialog(getActivity());
        title.setText("To-Do List");


        recycleview_list();
        recycleview_lists();


        // If this gives null, or an object with null data, getlist sends no request and both lists
        // stay empty.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getlist();


        return view;
    }

    /**
     * Takes the user id, estate id and role from the first entry of the login data, so that list
     * must hold at least one entry. Page 1 with limit 1000 asks for every task in a single call.
     */
    public void getlist() {

        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);

        new Prefs.Builder()
                .setContext(getActivity())
                .build();

        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("userid", loginResponse.getData().get(0).getId());
                hashMap.put("type", "3");
                hashMap.put("estate_id", loginResponse.getData().get(0).getEstateId());
                hashMap.put("page", 1);
                hashMap.put("limit", 1000);
                hashMap.put("userrole", loginResponse.getData().get(0).getUserRole());
                // Shown before the request; the loader is hidden again in onSuccess or onError.
                customLoaderDialog.show(false);
                new TaskListPresenterImplt(this).tasklist(hashMap);

            }
        }
    }

    /**
     * Finishes the whole host activity rather than popping a fragment.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        requireActivity().finish();
    }


    public void recycleview_list() {
        // Each RecyclerView gets its own LayoutManager, since a LayoutManager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        pending_list.setLayoutManager(layoutManager);

        adapterToDo_pending = new AdapterToDo_Pending(getActivity(), taskListResponse, this);
        pending_list.setAdapter(adapterToDo_pending);
    }

    public void recycleview_lists() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        complete_list.setLayoutManager(layoutManager1);

        adapterToDO_complete = new AdapterToDO_Complete(getActivity(), taskListResponse, this);
        complete_list.setAdapter(adapterToDO_complete);
    }

    /**
     * Adds AddToDoFragment in create mode (isEdit false) on top of this one. Using add keeps this
     * fragment's view underneath, and the back-stack entry lets Back return here.
     */
    @OnClick(R.id.tv_task)
    void tv_taskClick() {
        AddToDoFragment addToDoFragment = AddToDoFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putBoolean("isEdit", false);
        addToDoFragment.setArguments(args);
        transaction.add(R.id.frame_container, addToDoFragment);
        transaction.addToBackStack(addToDoFragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Has no action in this list.
     */
    @Override
    public void onNewsClick() {

    }

    /**
     * Progress is driven through customLoaderDialog in getlist, onSuccess and onError instead of
     * these two callbacks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Needs non-null pending and completed lists in the response; a section is hidden when its
     * list is empty. Example: 2 pending and 0 completed tasks show the pending section and hide
     * the completed one.
     */
    @Override
    public void onSuccess(TaskListResponse taskListResponse) {
        customLoaderDialog.hide();

        scroll_view.setVisibility(View.VISIBLE);

        if (taskListResponse != null) {

            // 10 means the session is no longer valid
            if (taskListResponse.getSuccess() == 10) {
                ViewUtils.logoutFromApp(getActivity());
            } else {

                if (taskListResponse != null) {

                    // The lists are copied into the field object rather than replacing it, so both
                    // adapters pick them up on notifyDataSetChanged.
                    this.taskListResponse.setCompleteTask(taskListResponse.getCompleteTask());
                    this.taskListResponse.setPendingTask(taskListResponse.getPendingTask());


                    if (taskListResponse.getPendingTask().size() == 0) {

                        pendinglayout.setVisibility(View.GONE);

                    } else {
                        pendinglayout.setVisibility(View.VISIBLE);
                    }

                    if (taskListResponse.getCompleteTask().size() == 0) {
                        Completelayout.setVisibility(View.GONE);
                    } else {
                        Completelayout.setVisibility(View.VISIBLE);
                    }


                    adapterToDo_pending.notifyDataSetChanged();
                    adapterToDO_complete.notifyDataSetChanged();

                    if (taskListResponse.getCompleteTask().size() > 0) {

                    } else if (taskListResponse.getPendingTask().size() > 0) {

                    } else {

                    }

                } else {
                    ViewUtils.showToast(getActivity(),taskListResponse.getMessage());
                }
            }
        }
    }

    /**
     * The fragment may be detached when the callback arrives, so the toast is shown only while an
     * activity is still attached.
     */
    @Override
    public void onError(String error) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), error);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times before onDestroy, and EventBus rejects registering the same
        // subscriber twice, hence the check.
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
     * Delivered on the main thread, so getlist can touch views directly. The match is by
     * substring, so any message containing the key triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("referesh_todo")) {
            getlist();
        }
    }

    /**
     * Opens the detail screen with request type "29" and the task id as a string, added over this
     * fragment with a back-stack entry.
     */
    @Override
    public void onCompleteTaskClick(CompleteTask completeTask) {
        FragmentTaskDetail fragmentTaskDetail = FragmentTaskDetail.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putString("requesttype", "29");
        args.putString("requestid", "" + completeTask.getId());
        fragmentTaskDetail.setArguments(args);
        transaction.add(R.id.frame_container, fragmentTaskDetail);
        transaction.addToBackStack(fragmentTaskDetail.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Does the same as onCompleteTaskClick for a pending task.
     */
    @Override
    public void onPendingTaskClick(PendingTask pendingTask) {
        FragmentTaskDetail fragmentTaskDetail = FragmentTaskDetail.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putString("requesttype", "29");
        args.putString("requestid", "" + pendingTask.getId());
        fragmentTaskDetail.setArguments(args);
        transaction.add(R.id.frame_container, fragmentTaskDetail);
        transaction.addToBackStack(fragmentTaskDetail.getClass().getSimpleName());
        transaction.commit();
    }



    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    /**
     * Scans the cached "tool_tip" JSON for entries whose feature equals "To-Do", ignoring case;
     * when several match, the last one wins. With no file name the user gets a toast. Otherwise
     * WebViewerActivity opens with the name as its title and a fixed uploads path plus the name as
     * both docURL and bucket.
     */
    public void open_tool(){

        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null) {
            if (rulesPdfResponse.getData() != null) {


                for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {

                    if (rulesPdfResponse.getData().get(i).getFeature()
                            .equalsIgnoreCase("To-Do")) {
                        tooltip = rulesPdfResponse.getData().get(i).getFileName();
                    }

                }
            }
        }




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

}

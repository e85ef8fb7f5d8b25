/*
 * onCreateView binds the views, reads requesttype and requestid from the arguments and the login
 * from preferences, then getdetail asks NewsDetailPresenterImplt for the task. The reply returns
 * through onSuccess(NewGeneralDetailResponse), and setdetail fills the screen. The two onSuccess
 * overloads serve the two view interfaces and differ only by parameter type:
 * NewGeneralDetailResponse for loading, PostResponse for done or delete. isPending and
 * newGeneralDetailResponse are set only by a successful load, and the edit, done and delete
 * handlers do nothing until then. EventBus registration lasts from onStart to onDestroy, so an
 * edit made on top of this screen triggers a reload.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterTodoViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.presenters.todo.deletetask.DeleteTaskPresenterImplt;
import com.taldato.app.presenters.todo.deletetask.DeleteTaskView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one to-do task (arguments "requesttype" "29" and "requestid"), loaded through
 * personalNotiAlert: number, status, category, assignee, due date, description and an attachments
 * pager. A pending task (status 0) can be edited in AddToDoFragment or marked as done; any task can
 * be deleted. Done and delete go to deleteOrMarkAsComplete{userid, taskid, type "2" done or "1"
 * delete}, then post "referesh_todo" and go back.
 */
public class FragmentTaskDetail extends Fragment implements NewsDetailView, DeleteTaskView {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.tv_title)
    CustomTextView tv_title;
    @BindView(R.id.tv_assign)
    CustomTextView tv_assign;
    @BindView(R.id.tv_category)
    CustomTextView tv_category;
    @BindView(R.id.tv_date)
    CustomTextView tv_date;
    @BindView(R.id.et_notification_message)
    CustomTextView et_notification_message;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.pendingtask)
    CustomTextView pendingtask;
    @BindView(R.id.edit_lay)
    LinearLayout edit_lay;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.done_lay)
    LinearLayout done_lay;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Both stay null when the fragment has no arguments; getdetail and updateTask then put null
     * values into their maps.
     */
    String requesttype;
    String requestid;
    /**
     * False until setdetail runs, so edit and done stay inert before the first load.
     */
    boolean isPending;
    /**
     * Holds the last file name found across clicks and is never reset, so a later click with no
     * matching entry still opens the earlier file.
     */
    String tooltip = "";
    LoginResponse loginResponse;
    /**
     * The last successful load, handed whole to AddToDoFragment as the pending_task argument.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    CustomLoaderDialog customLoaderDialog;

    /**
     * Sets no arguments; the caller must supply requesttype and requestid before the fragment is
     * shown, or the load sends nulls.
     */
    public static FragmentTaskDetail newInstance() {
        return new FragmentTaskDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_detail, container, false);
        ButterKnife.bind(this, view);
        // Prefs is built here because the Prefs.getString call below depends on it being
        // initialised.
        new Prefs.Builder().setContext(requireActivity()).build();
        new ViewUtils(requireActivity()).statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(requireActivity());
        title.setText("Task Detail");
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        if (getArguments() != null) {
            requesttype = getArguments().getString("requesttype");
            requestid = getArguments().getString("requestid");
        }
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getdetail();
        return view;
    }

    public void getdetail() {
        // When no usable login is stored and loginResponse or its data is null, no request is sent
        // and the screen stays empty.
        if (loginResponse != null && loginResponse.getData() != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // The user id comes from the first entry of the stored login data.
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            hashMap.put("requestType", requesttype);
            hashMap.put("requestId", requestid);
            // A new presenter is made for each call, and it reports back to this fragment through
            // the NewsDetailView methods.
            new NewsDetailPresenterImplt(this).newgenraldetail(hashMap);
        }
    }

    @Override
    public void onSuccess(NewGeneralDetailResponse response) {
        // The reply can arrive after the user has left. Without the isAdded check, requireActivity
        // would throw on a detached fragment.
        if (getActivity() == null || !isAdded() || response == null) {
            return;
        }
        // Only the first request detail is shown. An empty or missing list leaves earlier content
        // and state as they were.
        if (response.getRequestDetails() != null && response.getRequestDetails().size() > 0) {
            newGeneralDetailResponse = response;
            setdetail(response.getRequestDetails().get(0));
        } else {
            ViewUtils.showToast(requireActivity(), "This task does not exist anymore.");
        }
    }

    private void setdetail(RequestDetail detail) {
        nestedScroll.setVisibility(View.VISIBLE);
        // The id gets a fixed prefix, so id 57 shows as #TDL57.
        tv_title.setText("#TDL" + detail.getId());
        if (detail.getLabel() != null)
            tv_category.setText(detail.getLabel().replace("\\", ""));
        if (detail.getName() != null)
            tv_assign.setText(detail.getName().replace("\\", ""));
        if (detail.getDescription() != null)
            et_notification_message.setText(detail.getDescription().replace("\\", ""));
        // Due dates come as "yyyy-MM-dd HH:mm:ss"; an unparsable value is shown as it is.
        String dueDate = detail.getDueDate();
        if (dueDate == null || dueDate.length() == 0) {
            tv_date.setText("No due date");
        } else {
            try {
                // HH on input and hh with a on output, so an input time of 14:30:00 shows as 02:30
                // PM, with the month name in English.
                tv_date.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
                        .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dueDate)));
            } catch (ParseException e) {
                tv_date.setText(dueDate);
            }
        }
        // Status 0 is the only pending value; any other number shows as Completed and hides the
        // edit and done rows.
        isPending = detail.getStatus() == 0;
        pendingtask.setText(isPending ? "Pending" : "Completed");
        edit_lay.setVisibility(isPending ? View.VISIBLE : View.GONE);
        done_lay.setVisibility(isPending ? View.VISIBLE : View.GONE);

        String attachment = detail.getAttachment();
        if (attachment == null || attachment.length() == 0) {
            pager.setVisibility(View.GONE);
            tabDots.setVisibility(View.GONE);
        } else {
            // Makes the image slider read the files from the task upload folder.
            Prefs.putBoolean("fromtodo", true);
            pager.setVisibility(View.VISIBLE);
            tabDots.setVisibility(View.VISIBLE);
            // Attachment names are comma-separated with one page per name, so a value holding two
            // names gives two pages and two dots.
            pager.setAdapter(new AdapterTodoViewPager(requireActivity(), attachment.split(",")));
            // The true flag keeps the dots in step with later adapter changes.
            tabDots.setupWithViewPager(pager, true);
        }
    }

    @OnClick(R.id.edit_lay)
    void onEditClick() {
        // Nothing happens until a pending task has loaded.
        if (newGeneralDetailResponse == null || !isPending) {
            return;
        }
        AddToDoFragment addToDoFragment = AddToDoFragment.newInstance();
        Bundle args = new Bundle();
        args.putBoolean("isEdit", true);
        // Always true here, because the guard above returns for completed tasks.
        args.putBoolean("isPending", true);
        args.putSerializable("pending_task", newGeneralDetailResponse);
        addToDoFragment.setArguments(args);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // add rather than replace keeps this fragment, and its EventBus subscription, alive under
        // the edit screen, so the refresh event posted after an edit reaches it.
        transaction.add(R.id.frame_container, addToDoFragment);
        // Named after the class, so back pops the edit screen and returns here.
        transaction.addToBackStack(addToDoFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @OnClick(R.id.done_lay)
    void onDoneClick() {
        // Done is allowed only for pending tasks, matching the row visibility set in setdetail.
        if (newGeneralDetailResponse != null && isPending) {
            updateTask("2");
        }
    }

    @OnClick(R.id.delete_lay)
    void onDeleteClick() {
        // Delete works for any loaded task, pending or completed.
        if (newGeneralDetailResponse != null) {
            updateTask("1");
        }
    }

    /**
     * type "1" deletes the task, "2" marks it as complete.
     */
    private void updateTask(String type) {
        if (loginResponse != null && loginResponse.getData() != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            // The id sent is the one from the arguments, not the id field of the loaded detail.
            hashMap.put("taskid", requestid);
            hashMap.put("type", type);
            new DeleteTaskPresenterImplt(this).deleteList(hashMap);
        }
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Same early exit as the load reply; a reply with no success code is ignored.
        if (getActivity() == null || postResponse == null || postResponse.getSuccess() == null) {
            return;
        }
        // "10" logs the user out and "1" counts as done. Any other code only shows the server
        // message and keeps the screen open.
        if (postResponse.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(requireActivity());
        } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
            ViewUtils.showToast(requireActivity(), postResponse.getMessage());
            // Sticky, so a subscriber that registers after this post still receives the refresh.
            EventBus.getDefault().postSticky(new MessageEvent("referesh_todo"));
            // Leaves the screen the same way the back arrow does.
            onRVLeftClick();
        } else {
            ViewUtils.showToast(requireActivity(), postResponse.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        if (getActivity() != null && message != null)
            ViewUtils.showToast(requireActivity(), message);
    }

    @Override
    public void showProgress() {
        customLoaderDialog.show(false);
    }

    @Override
    public void hideProgress() {
        customLoaderDialog.hide();
    }

    @OnClick(R.id.rv_left)
    void onRVLeftClick() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // With more than one back stack entry, the top one is popped at once; otherwise the
        // hosting activity is closed.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            requireActivity().finish();
        }
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        // The last tooltip entry for the "To-Do" feature wins.
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        // A null result or null data list leaves tooltip unchanged.
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("To-Do")) {
                    tooltip = rulesPdfResponse.getData().get(i).getFileName();
                }
            }
        }
        // With no file name, a toast with tool_tip_message is shown instead of opening the viewer.
        if (tooltip == null || tooltip.length() == 0) {
            ViewUtils.showToast(requireActivity(), getString(R.string.tool_tip_message));
        } else {
            // The file name becomes the viewer title and is appended to the tooltip upload folder
            // for both the docURL and bucket extras.
            Intent intent = new Intent(requireActivity(), WebViewerActivity.class);
            intent.putExtra("titleMsg", tooltip);
            intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
            intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // register throws if this subscriber is already registered. Since unregistering waits
        // until onDestroy, a later onStart after a stop would hit that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped but not yet destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * AddToDoFragment posts "referesh_complete_pending_list" after an edit: the task is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // contains rather than equals, so any message that includes this text triggers a reload.
        if (event.message.contains("referesh_complete_pending_list")) {
            getdetail();
        }
    }
}

/*
 * Shows one discussion-forum entry and lets the user act on it. On view creation it reads a
 * request type and id from the fragment arguments and the stored login from Prefs, then asks
 * NewsDetailPresenterImplt for the detail. The NewGeneralDetailResponse callback fills the title,
 * author, HTML description, audience, image pager, date, closed-by line and comment list. Close,
 * reopen and delete go through CloseForumPresenterImplt or DeleteNewsPresenterImplt, and both
 * answer in onSuccess(PostResponse). The last loaded response is kept in a field that the menu,
 * audience and comment actions read, and EventBus messages from other screens trigger a reload.
 */
package com.taldato.app.view.fragment.forum;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterComment;
import com.taldato.app.adapter.ImageViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.voting.OnCommentListClick;
import com.taldato.app.model.ActionRequiredNotificationsPojo;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.ShareImageModel;
import com.taldato.app.presenters.forum.closeforum.CloseForumPresenterImplt;
import com.taldato.app.presenters.forum.closeforum.CloseForumView;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsPresenterImplt;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.forum.Forum;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.ActivitySelectedAudianceActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForumDetailFragment extends Fragment implements DeleteNewsView, CloseForumView, OnCommentListClick, NewsDetailView {
    ViewUtils viewUtils;
    /**
     * Decoded from the "loginresponse" Prefs entry in getdata and again in getdetail; setData and
     * the option menu read element 0 of its data list for the user id and the role value.
     */
    LoginResponse loginResponse;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.audiance_title)
    AppCompatTextView audiance_title;
    @BindView(R.id.tv_audience)
    AppCompatTextView tv_audience;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.userName)
    AppCompatTextView userName;
    @BindView(R.id.commentslist)
    RecyclerView commentslist;
    @BindView(R.id.titlee)
    AppCompatTextView titlee;
    /**
     * Shown with show(false) before each network request and hidden in onError,
     * onSuccess(PostResponse), setData, or the branch for an empty detail list.
     */
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.closedBy)
    AppCompatTextView closedBy;

    @BindView(R.id.discussion)
    LinearLayout discussion;

    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;

    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.tabDots)
    TabLayout tabDots;

    @BindView(R.id.lay1)
    NestedScrollView lay1;


    ImageViewPager imageViewPager;
    /**
     * setRecyclerView appends one entry per comma-separated image path, flagging paths without
     * ".pdf" as images.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();

    /**
     * When true, setData shows the three-dot icon early; the role check near the end of setData
     * then sets the icon's final visibility either way.
     */
    boolean isDetailPage = false;
    /**
     * String form of the forum status, set in setData; onOptionClick inflates the forum_detail
     * menu when it is "0" and action_edit_delete otherwise.
     */
    String show_delete;
    /**
     * Read from the arguments in getdata; requestid is also sent as the notification id for
     * deletion and as the id in the violation report.
     */
    String requesttype, requestid;


    /**
     * Returns a fragment with no arguments; getdata reads "requesttype" and "requestid" from
     * getArguments, so the caller must attach a Bundle with both keys before the view is created.
     */
    public static ForumDetailFragment newInstance() {
        return new ForumDetailFragment();
    }

    /**
     * Rebuilt on every setData from the comments of the first request detail.
     */
    AdapterComment adapterComment;

    /**
     * The order matters here. ButterKnife.bind must run before any bound view is used, and
     * customLoaderDialog must exist before getdata reaches getdetail, which shows it. Prefs must
     * be built before any Prefs read. recycleview_list attaches the layout manager before setData
     * sets the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_forum_detail, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Discussion Forum");
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        new Prefs.Builder().setContext(getActivity()).build();
        recycleview_list();
        getdata();

        return view;
    }

    /**
     * Also called from the EventBus handler to reload the detail after another screen changes the
     * forum or its comments.
     */
    public void getdata() {
        new Prefs.Builder().setContext(getActivity()).build();
        requesttype = getArguments().getString("requesttype");
        requestid = getArguments().getString("requestid");
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getdetail(requesttype, requestid);
    }

    /**
     * Sends the user id from the first login data entry, the request type and id, and a fixed
     * notificationType of "0". The reply arrives in onSuccess(NewGeneralDetailResponse) or
     * onError. No request is sent when the login or its data list is null.
     */
    public void getdetail(String requesttype, String requestid) {
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        customLoaderDialog.show(false);
        HashMap hashMap = new HashMap();
        if (loginResponse != null && loginResponse.getData() != null) {
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            hashMap.put("requestType", requesttype);
            hashMap.put("notificationType", "0");
            hashMap.put("requestId", requestid);
            new NewsDetailPresenterImplt(this).newgenraldetail(hashMap);
        }
    }


    /**
     * Only element 0 of resultArray is read, and its path is a comma-separated list. For example,
     * "a.jpg,b.pdf" gives two pages, and only the first is flagged as an image. A null path hides
     * the pager, and an empty path hides both pager and dots. In both cases arrayStrings stays
     * empty, so the adapter gets zero pages.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> resultArray) {
        String[] arrayStrings = {};

        if (resultArray.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }

        if (resultArray.get(0).getImagePath() != null) {
            if (resultArray.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                arrayStrings = resultArray.get(0).getImagePath().split(",");
            }
        }

        Prefs.putBoolean("fromtodo", false);

        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(getActivity(), arrayStrings);
            pager.setAdapter(imageViewPager);
        }
        // Passing true as autoRefresh keeps the dot indicator in step with the adapter's page
        // count when its content changes.
        tabDots.setupWithViewPager(pager, true);

        if (arrayStrings != null && arrayStrings.length > 0) {
            for (int position = 0; position < arrayStrings.length; position++) {
                ShareImageModel dataHolder = new ShareImageModel();
                dataHolder.setImageLoaded(false);
                dataHolder.setPosition(position);
                // The check matches ".pdf" anywhere in the path, not only at the end; PDF entries
                // keep the model's default image flag.
                if (!arrayStrings[position].contains(".pdf")) {
                    dataHolder.setImage(true);
                }
                imageViewsInstance.add(dataHolder);
            }
        }

        // The listener's callbacks are empty, so page changes trigger nothing here.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A tap on any comment row, whatever its position, opens the full comment screen through
     * onCommentClick; long presses do nothing.
     */
    public void recycleview_list() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        commentslist.setLayoutManager(layoutManager);
        commentslist.addOnItemTouchListener(new RecyclerItemClickListener(requireActivity(), commentslist, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onCommentClick();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Compares the displayed label, which setData sets from R.string.Selectedresidents for that
     * audience, rather than the raw audience value. On a match it passes the last loaded detail
     * response to the audience list screen.
     */
    @OnClick(R.id.tv_audience)
    void selected_audiance() {
        if (tv_audience.getText().toString().equalsIgnoreCase("Selected Residents")) {
            Intent i = new Intent(getActivity(), ActivitySelectedAudianceActivity.class);
            i.putExtra("forumListingResponse", newGeneralDetailResponse);
            startActivity(i);
        }

    }

    /**
     * Also used after a successful close, reopen or delete. With more than one back-stack entry it
     * pops immediately; with one or none it starts HomeActivity and finishes the host activity.
     */
    @OnClick(R.id.rv_leftClick)
    void rv_leftClick() {

        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            supportFragmentManager.popBackStackImmediate();
            ft.commit();
        } else {
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    /**
     * Relies on setData having run, because show_delete and loginResponse are read without checks.
     * findItem is called on whichever menu was inflated, so both menu resources must define
     * action_settings1 and action_settings2. Only the role value 14 makes both items visible.
     */
    @OnClick(R.id.option_image)
    void onOptionClick() {
        PopupMenu popup = new PopupMenu(requireActivity(), option_image);

        if (show_delete.equalsIgnoreCase("0")) {
            popup.inflate(R.menu.forum_detail);
        } else {
            popup.inflate(R.menu.action_edit_delete);
        }
        if (loginResponse.getData().get(0).getUserRole() == 14) {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(true);
            popup.getMenu().findItem(R.id.action_settings2).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.action_settings1).setVisible(false);
            popup.getMenu().findItem(R.id.action_settings2).setVisible(false);
        }
        // Close and reopen both call closeforum and differ only in the action value, with the
        // forum id taken from the first request detail of the last loaded response.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_close: {
                    if (loginResponse != null && loginResponse.getData() != null) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("forumid", newGeneralDetailResponse.getRequestDetails().get(0).getFId());
                        hashMap.put("userid", loginResponse.getData().get(0).getId());
                        hashMap.put("action", "2");   // for close forum
                        closeforum(hashMap);
                    }
                    return true;
                }
                case R.id.action_open: {
                    if (loginResponse != null && loginResponse.getData() != null) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("forumid", newGeneralDetailResponse.getRequestDetails().get(0).getFId());
                        hashMap.put("userid", loginResponse.getData().get(0).getId());
                        hashMap.put("action", "1");  // for reopen forum
                        closeforum(hashMap);
                    }

                    return true;
                }
                case R.id.action_settings1: {

                    // The whole loaded response is passed as "data", together with edit and
                    // discussion flags, so the editor can prefill the form.
                    Intent intent = new Intent(requireActivity(), DiscussionForumActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("data", newGeneralDetailResponse);
                    intent.putExtra("is_discussion", true);
                    startActivity(intent);

                    return true;
                }
                case R.id.action_settings2: {
                    if (loginResponse != null && loginResponse.getData() != null) {
                        HashMap hashMap = new HashMap();
                        // Deletion identifies the forum by the requestid from the arguments, sent
                        // as the notification id with a fixed type of "2".
                        hashMap.put("type", "2");
                        hashMap.put("notificationid", requestid);
                        hashMap.put("userid", loginResponse.getData().get(0).getId());
                        deleteforum(hashMap);
                    }

                    return true;
                }
                case R.id.action_report: {
                    // The report dialog receives the request id and the fixed source label
                    // "Discussion Detail"; the dialog uses the shared loader.
                    ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid, "Discussion Detail", "", customLoaderDialog);
                    return true;
                }
                case R.id.action_pdf: {
                    open_tool();
                    return true;
                }

                default:
                    return false;
            }
        });

        popup.show();

    }

    /**
     * Shows the loader; the presenter answers in onSuccess(PostResponse) or onError.
     */
    public void deleteforum(HashMap hashMap) {
        customLoaderDialog.show(false);
        DeleteNewsPresenterImplt userPresenterImplt = new DeleteNewsPresenterImplt(ForumDetailFragment.this);
        userPresenterImplt.deletenewgenral(hashMap);
    }

    /**
     * Shares the onSuccess(PostResponse) callback with deleteforum, so close, reopen and delete
     * outcomes are handled identically.
     */
    public void closeforum(HashMap hashMap) {
        customLoaderDialog.show(false);

        CloseForumPresenterImplt userPresenterImplt = new CloseForumPresenterImplt(ForumDetailFragment.this);
        userPresenterImplt.closeforumlisting(hashMap);
    }

    /**
     * A success code of "10" logs the user out. A code of "1" shows the server message if present,
     * posts the sticky event and navigates back. Any other code, or a null response, only hides
     * the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(getActivity());
            } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                if (postResponse.getMessage() != null) {
                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                }

                // Posted as sticky so a subscriber that registers after this screen closes still
                // receives it.
                EventBus.getDefault().postSticky(new MessageEvent("delete_forum_notification"));
                rv_leftClick();
            }
        }
    }

    /**
     * Starts as an empty instance rather than null, so the menu, audience and comment actions call
     * methods on an object even before the first load completes.
     */
    NewGeneralDetailResponse newGeneralDetailResponse = new NewGeneralDetailResponse();

    /**
     * Stores the response before the isAdded check, so the field is updated even when the fragment
     * is detached and nothing is rendered. An empty detail list hides the loader, shows a toast
     * and leaves the screen.
     */
    @Override
    public void onSuccess(NewGeneralDetailResponse postResponse) {
        newGeneralDetailResponse = postResponse;
        if (!isAdded()) {
            return;
        }
        if (getActivity() != null && postResponse != null && postResponse.getRequestDetails() != null) {
            if (postResponse.getRequestDetails().size() > 0)
                setData(postResponse);
            else {
                customLoaderDialog.hide();
                ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                requireActivity().onBackPressed();
            }
        }
    }

    /**
     * Always hides the loader; the toast is shown only while an activity is attached.
     */
    @Override
    public void onError(String error) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The isRegistered guard matters because onStart runs each time the screen returns to the
     * foreground, while unregistering happens only in onDestroyView; EventBus throws if the same
     * subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives Forum events on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Forum discussionForumResponse) {

    }

    /**
     * Messages are matched with contains, so any message text that includes these words triggers
     * the branch. "update_forum_page" removes its own sticky event so it is not redelivered on the
     * next register, posts the notification event and reloads. "forum_comment" only reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (event.message.contains("update_forum_page")) {
            EventBus.getDefault().removeStickyEvent(event);
            EventBus.getDefault().postSticky(new MessageEvent("delete_forum_notification"));
            getdata();
        } else if (event.message.contains("forum_comment")) {
            getdata();
        }
    }

    /**
     * Reached from the send-comment view, any comment row tap and the adapter callback. It acts
     * only once details are loaded, passing the forum id as a string and a fixed requestType of
     * "3".
     */
    @OnClick(R.id.sendcomment)
    void onCommentClick() {
        Log.e("TAG", "onCommentClick: ");
        if (newGeneralDetailResponse.getRequestDetails() != null && newGeneralDetailResponse.getRequestDetails().size() > 0) {
            startActivity(new Intent(requireActivity(), ViewFullCommentActivity.class)
                    .putExtra("screen", "forumdetail")
                    .putExtra("requestId", newGeneralDetailResponse.getRequestDetails().get(0).getfId() + "")  // for forum request id
                    .putExtra("requestType", "3"));
        }
    }

    @Override
    public void onCommentLongPress(Comment comment, View view) {

    }

    /**
     * Adapter callback routed to the same handler as a row tap.
     */
    @Override
    public void OnCommentListClick() {
        onCommentClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onStart registers again after a new view, and onCreateView reloads the detail then.
        EventBus.getDefault().unregister(this);
        // Every teardown of the view also posts the sticky notification event, not just a close or
        // delete.
        EventBus.getDefault().postSticky(new MessageEvent("delete_forum_notification"));
    }

    /**
     * Expects at least one request detail, which the caller checks, and a loginResponse with data;
     * every displayed value comes from element 0 of the detail list.
     */
    public void setData(NewGeneralDetailResponse newGeneralDetailResponse) {
        lay1.setVisibility(View.VISIBLE);
        customLoaderDialog.hide();

        if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
            if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                commentslist.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    adapterComment = new AdapterComment(getActivity(), newGeneralDetailResponse.getRequestDetails().get(0).getComments(), loginResponse.getData().get(0).getId() + "", this);
                    commentslist.setAdapter(adapterComment);
                }
            } else {
                sendcomment.setVisibility(View.VISIBLE);
            }

            // For example, status 0 becomes "0", which selects the forum_detail menu and also
            // shows the closed-by line below.
            show_delete = String.valueOf(newGeneralDetailResponse.getRequestDetails().get(0).getStatus());

            if (isDetailPage) {
                option_image.setVisibility(View.VISIBLE);
                option_image.setImageResource(R.drawable.three_dot);
                if (getActivity() != null && getResources() != null) option_image.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
            } else {
                option_image.setVisibility(View.GONE);
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                // Backslashes are stripped, so an escaped title such as "Pool\'s rules" displays
                // as "Pool's rules".
                titlee.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null) {
                String name;
                name = newGeneralDetailResponse.getRequestDetails().get(0).getName();
                // Sets the name with an empty surname first; the next block overwrites it when a
                // surname is also present.
                userName.setText(getString(R.string.forum_user_name, name, ""));
            }

            if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null && newGeneralDetailResponse.getRequestDetails().get(0).getSurName() != null) {
                userName.setText(getString(R.string.forum_user_name, newGeneralDetailResponse.getRequestDetails().get(0).getName(), newGeneralDetailResponse.getRequestDetails().get(0).getSurName()));
            }

            if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription() != null) {
                String texttoshow = newGeneralDetailResponse.getRequestDetails().get(0).getDescription();

                description.setTextSize(14);
                Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), getResources().getString(R.string.pro_text_regular));
                description.setTypeface(typeface);
                Log.d("TAG", "setdataa: " + texttoshow);

                // Every occurrence of the R.string.pt text is replaced by the R.string.px text
                // before the HTML is parsed. The px text itself first has its R.string.em
                // occurrences swapped for px.
                String test = texttoshow.replace(getString(R.string.pt), getString(R.string.px).replace(getString(R.string.em), getString(R.string.px)));
                setTextViewHTML(description, test);
                // After the HTML links are made clickable, Linkify also turns bare web addresses
                // in the rendered text into links.
                Linkify.addLinks(description, Linkify.WEB_URLS);

            }


            // Only the role value 14 shows the audience block. Known audience values map to string
            // resources, and any other value is shown as sent, with backslashes removed.
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                discussion.setVisibility(View.VISIBLE);

                if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience() != null) {
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                        tv_audience.setText(R.string.all_content);
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                        tv_audience.setText(R.string.Ownersss);
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                        tv_audience.setText(R.string.Tenantss);
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                        tv_audience.setText(R.string.AdditionalUsers);
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                        tv_audience.setText(R.string.Selectedresidents);
                    } else {
                        tv_audience.setText(newGeneralDetailResponse.getRequestDetails().get(0).getAudience().replace("\\", ""));
                    }
                }
            } else {
                discussion.setVisibility(View.GONE);
            }

            // The single image field is wrapped in one ImgArr, because setRecyclerView reads only
            // element 0 and splits its path on commas.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {

                pager.setVisibility(View.VISIBLE);
                ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArray = new ArrayList<>();
                ActionRequiredNotificationsPojo.ImgArr imgArray2 = new ActionRequiredNotificationsPojo.ImgArr();
                imgArray2.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                imgArray.add(imgArray2);
                setRecyclerView(imgArray);
            } else {
                pager.setVisibility(View.GONE);
            }


            // Converts the "yyyy-MM-dd HH:mm:ss" server format to "MMM dd, HH:mm" with English
            // month abbreviations, dropping the year and seconds. On a parse failure the previous
            // date text stays.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getCreatedAt() != null) {
                Date timedate;
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    timedate = parser.parse(newGeneralDetailResponse.getRequestDetails().get(0).getCreatedAt());
                    SimpleDateFormat fmgt = new SimpleDateFormat("MMM dd, HH:mm", Locale.ENGLISH);
                    String date_conversionString = null;
                    if (timedate != null) {
                        date_conversionString = fmgt.format(timedate);
                    }
                    date.setText(date_conversionString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            // This role check runs after the isDetailPage block, so it sets the final visibility
            // of the option icon along with the audience views.
            if (loginResponse != null && loginResponse.getData() != null) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    option_image.setVisibility(View.VISIBLE);
                    option_image.setImageResource(R.drawable.three_dot);
                    audiance_title.setVisibility(View.VISIBLE);
                    tv_audience.setVisibility(View.VISIBLE);
                } else {
                    audiance_title.setVisibility(View.GONE);
                    tv_audience.setVisibility(View.GONE);
                    option_image.setVisibility(View.GONE);
                }
            }
            // A null or empty username is shown as "N/A" inside the closed_by string resource.
            String closed_by = newGeneralDetailResponse.getRequestDetails().get(0).getStatusChangedByUsername();
            closedBy.setVisibility(newGeneralDetailResponse.getRequestDetails().get(0).getStatus() == 0 ? View.VISIBLE : View.GONE);
            closedBy.setText(getString(R.string.closed_by, closed_by == null || closed_by.equals("") ? "N/A" : closed_by));
        }
    }

    /**
     * Reads the span's start, end and flags before removing it, then places a ClickableSpan over
     * the same range. A tap therefore opens the URL through an ACTION_VIEW intent from this
     * fragment.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.e("TAG", "onClick: " + span.getURL());
                Uri uri = Uri.parse(span.getURL());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Converts the HTML to spans and replaces each URLSpan through makeLinkClickable.
     * LinkMovementMethod is needed so taps on the ClickableSpans are dispatched at all.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Kept as a field, so when a later call finds no matching feature it reuses the file name
     * found earlier.
     */
    String tooltip = "";

    /**
     * Reads the cached "tool_tip" JSON and keeps the file name of the last entry whose feature
     * equals "Discussion Forum", ignoring case. An empty name shows a toast. Otherwise
     * WebViewerActivity opens with the file name as the title and the uploads path plus that name
     * as both docURL and bucket.
     */
    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {

            for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Discussion Forum")) {
                    tooltip = rulesPdfResponse.getData().get(i).getFileName();
                }
            }

        }


        if (this.tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent7 = new Intent(requireActivity(), WebViewerActivity.class);
                intent7.putExtra("titleMsg", tooltip);
                intent7.putExtra("docURL", "https://app.example/public/uploads/tooltips/" + tooltip);
                intent7.putExtra("bucket", "https://app.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent7);
            }
        }
    }
}

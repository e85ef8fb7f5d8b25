/*
 * Runs the signed-in resident's home screen: it reads the cached login JSON from Prefs, greets the
 * user by time of day, shows their photo or initials and up to three latest notifications, and
 * builds a four-column grid of feature tiles. Presenter callbacks arrive through the overloaded
 * onSuccess methods, which are picked by argument type; fresh user details are written back to
 * Prefs and repaint the header. Each onResume asks again for user details, badge counts and the
 * live-chat preference. The count reply rebuilds the grid through show_view and then writes counts
 * onto tiles whose names match. Fixed tiles play a rotate animation and navigate when it ends,
 * while grid tiles navigate through onHomeIconClick, keyed by icon name.
 */
package com.taldato.app.view.fragment.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.HomeIconAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnHomeIconsClick;
import com.taldato.app.model.HomeListModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationPresenterImplt;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationView;
import com.taldato.app.presenters.home.totalnotification.NotificationCountPresenter;
import com.taldato.app.presenters.home.totalnotification.NotificationCountPresenterImplt;
import com.taldato.app.presenters.home.totalnotification.NotificationCountView;
import com.taldato.app.presenters.home.userdetail.UserDetailPresenter;
import com.taldato.app.presenters.home.userdetail.UserDetailPresenterImplt;
import com.taldato.app.presenters.home.userdetail.UserDetailView;
import com.taldato.app.presenters.logout.LogoutPresenterImplt;
import com.taldato.app.presenters.logout.LogoutView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.GetAppReviewData;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.home.TotalNotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.login.LoginVoteResponse;
import com.taldato.app.response.notificationsetting.GetNotificationResponse;
import com.taldato.app.response.pulsefibre.MarketPartnerListResponse;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.create.ReportIssueActivity;
import com.taldato.app.view.activity.drawer.EditProfileActivity;
import com.taldato.app.view.activity.facility.FaciltyActivity;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.mail.MailActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.nearbyplaces.NearbyPlacesActivity;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating1;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating4;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating5;
import com.taldato.app.view.activity.search.SearchActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;
import com.taldato.app.view.activity.todotask.ToDoActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One fragment serves as the view for the user-detail, notification-count, authorisation and
 * logout presenters, as the grid adapter's click listener, and as a connectivity listener. The
 * shared fields loginResponse, userdetail and homeListModels tie these callbacks together.
 */
public class HomeFragment extends Fragment implements UserDetailView
        , NotificationCountView, AuthorisationView, OnHomeIconsClick, LogoutView, InternetConnectivityListener {

    @BindView(R.id.option_menu)
    TextView option_menu;

    @BindView(R.id.namefirstletter)
    CustomTextView namefirstletter;

    @BindView(R.id.tvfrm1Title1)
    CustomTextView tvfrm1Title1;

    /**
     * The strip that lists the latest notifications, holding latest1 to latest3. setimage shows or
     * hides it, and tapping it opens the tickets screen chosen from the user's role.
     */
    @BindView(R.id.layoutlatest)
    LinearLayout latest_layout;

    @BindView(R.id.booking)
    FrameLayout booking;

    /**
     * Badge counters for the fixed tiles. onSuccess(TotalNotificationResponse) shows each one only
     * when its count is above zero.
     */
    @BindView(R.id.ticketcount)
    CustomTextView ticketcount;

    @BindView(R.id.mailcount)
    CustomTextView mailcount;

    @BindView(R.id.chatcount)
    CustomTextView chatcount;

    @BindView(R.id.actioncount)
    CustomTextView actioncount;

    @BindView(R.id.forumcount)
    CustomTextView forumcount;

    @BindView(R.id.todocount)
    CustomTextView todocount;

    /**
     * The loading indicator inside the latest-notifications strip. setimage always leaves it
     * hidden.
     */
    @BindView(R.id.progress_bar)
    AVLoadingIndicatorView progressBar;

    /**
     * The loading indicator for the icon grid. Both branches at the end of show_view hide it, and
     * so does the market-partner request.
     */
    @BindView(R.id.grid_progress)
    AVLoadingIndicatorView grid_progress;

    @BindView(R.id.homelayout)
    ScrollView homelayout;

    @BindView(R.id.latest1)
    CustomTextView latest1;

    @BindView(R.id.latest2)
    CustomTextView latest2;

    @BindView(R.id.latest3)
    CustomTextView latest3;

    @BindView(R.id.layout_todo)
    FrameLayout layout_todo;

    @BindView(R.id.layout_chat)
    FrameLayout layout_chat;

    @BindView(R.id.ll_ticket)
    FrameLayout ll_ticket;

    @BindView(R.id.action_layout)
    FrameLayout action_layout;

    @BindView(R.id.bookings)
    ImageView bookings;

    @BindView(R.id.layoutmail)
    FrameLayout layoutmail;

    @BindView(R.id.user_img)
    CircleImageView user_img;

    @BindView(R.id.text_name)
    LinearLayout text_name;

    @BindView(R.id.editprofile)
    FrameLayout editprofile;

    @BindView(R.id.creation_centre)
    FrameLayout creation_centre;

    @BindView(R.id.discussion_forum)
    FrameLayout discussion_forum;

    /**
     * RecyclerView for the feature tiles, backed by homeListModels through homeIconAdapter.
     */
    @BindView(R.id.home_icons_grid)
    RecyclerView homeIconsGrid;

    @BindView(R.id.security)
    LinearLayout security;

    @BindView(R.id.nearby_layout)
    LinearLayout nearby_layout;

    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    @BindView(R.id.access_control)
    LinearLayout access_control;

    @BindView(R.id.manager_layout)
    View manager_layout;

    /**
     * Shows the greeting joined with the user's first name, for example "Good Evening, " followed
     * by the name.
     */
    @BindView(R.id.tv_user_name)
    CustomTextView tv_user_name;


    /**
     * The login data cached in Prefs under "loginresponse". getdata, show_view and the event
     * handler reload it; Gson gives null when nothing is stored. Most requests take the user id
     * from its first data entry.
     */
    LoginResponse loginResponse;
    NotificationCountPresenter notificationCountPresenter;
    UserDetailPresenter userDetailPresenter;
    ViewUtils viewUtils;
    InternetAvailabilityChecker mInternetAvailabilityChecker;
    private CustomLoaderDialog loadingDialog;

    /**
     * The list object handed to homeIconAdapter. show_view clears and refills this same instance,
     * because replacing it would leave the adapter showing the old list.
     */
    ArrayList<HomeListModel> homeListModels = new ArrayList<>();
    HomeIconAdapter homeIconAdapter;

    /**
     * first and second hold initials for the avatar text. String_type and Refrence are scratch
     * values that each notification row overwrites before building its text.
     */
    String first = "", second = "", String_type = "", Refrence = "";

    /**
     * The most recent user-detail reply from the server, stored even when it is null. It starts as
     * an empty object, so latest_layoutClick can read it before any reply arrives.
     */
    LoginResponse userdetail = new LoginResponse();
    /**
     * The last market-partner reply that had data. show_view empties its list before each rebuild.
     */
    MarketPartnerListResponse marketPartnerListResponse = new MarketPartnerListResponse();
    /**
     * Tooltip document list parsed from the "tool_tip" pref. open_tool searches it for the
     * homepage entry.
     */
    RulesPdfResponse rulesPdfResponse;
    /**
     * File name of the homepage tooltip document. open_tool only assigns it on a match, so it
     * keeps an earlier value when a later search finds nothing.
     */
    String homepage_pdf = "";


    public HomeFragment() {
        // Required empty public constructor
    }


    /**
     * Sets up the view in a fixed order: bind views, register for events, set up Prefs, attach the
     * grid adapter, set the greeting, then load cached data. Later steps use what earlier steps
     * prepared.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);
        // The isRegistered check stops a second registration, which EventBus rejects, when the
        // view is created again for the same fragment instance. Unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Prefs has to be built with a context before getdata and the other Prefs reads in this
        // class can run.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();
        // Four columns. show_view depends on this to place its "create" tile at the end of the
        // first row.
        homeIconsGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homelayout.fullScroll(ScrollView.FOCUS_UP);

        // The adapter keeps a reference to homeListModels, so later changes to that list only
        // appear after notifyDataSetChanged.
        homeIconAdapter = new HomeIconAdapter(getActivity(), homeListModels, this);
        homeIconsGrid.setAdapter(homeIconAdapter);


        viewUtils = new ViewUtils(getActivity());
        loadingDialog = new CustomLoaderDialog(getActivity());

        // getting current hours from current time
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23, so one branch always matches: 0–11 gives morning, 12–17
        // afternoon and 18–23 evening. For example, 17:59 has hour 17 and shows "Good Afternoon".
        // setimage later copies this text into the name line.
        if (hours >= 0 && hours < 12) {
            tvfrm1Title1.setText("Good Morning");
        } else if (hours >= 12 && hours < 18) {
            tvfrm1Title1.setText("Good Afternoon");
        } else if (hours >= 18 && hours < 24) {
            tvfrm1Title1.setText("Good Evening");
        }

        // getdata fills loginResponse, which the two checks below read, so it has to run first.
        getdata();

        if (loginResponse != null) {
            // Asks the server for fresh details. The reply comes back in onSuccess(LoginResponse),
            // which stores it and repaints the header.
            setUserDetailPresenter(loginResponse);
        }

        if (loginResponse!=null && loginResponse.getData()!=null){
            // Paints the header at once from the cached login, so the screen shows a name and
            // avatar before the server replies.
            setimage(loginResponse);
        }


        return v;
    }

    /*******************************************************
     * Get app review status
     ******************************************************/
    void getAppReviewStatus() {

        // The request is skipped when the fragment is detached, since the reply would start
        // activities from it.
        if (isAdded() && getActivity() != null) {

            HashMap<String, String> params = new HashMap<>();
            // Without cached user data the request goes out with no userid.
            if (loginResponse != null && loginResponse.getData() != null) {
                params.put("userid", loginResponse.getData().get(0).getId());
            }

            RestClient.get(params).getAppReviewData(params, new retrofit.Callback<GetAppReviewData>() {
                @Override
                public void success(GetAppReviewData getAppReviewData, Response response) {

                    // Success code 10 ends the handling here, before any rating screen opens.
                    if (getActivity() != null && getAppReviewData.getSuccess() == 10) {
                        return;
                    }
                    if (getActivity() != null) {
                        // Codes 2, -2 and 3 mean no rating screen. Any other code goes on to the
                        // ratingstatus/isactive table.
                        if (getAppReviewData.getSuccess() != 2 && getAppReviewData.getSuccess() != -2 && getAppReviewData.getSuccess() != 3) {
                            // Mapping: (ratingstatus 0, isactive 1) opens ActivityAppRating1; (0,
                            // 2) and (1, 2) open ActivityAppRating5; (-1, 2) opens
                            // ActivityAppRating4; every other pair opens nothing. For example,
                            // ratingstatus 1 with isactive 1 shows no screen.
                            if (getAppReviewData.getData().getRatingstatus() == 0 && getAppReviewData.getData().getIsactive() == 1) {
                                if (getActivity() != null) {
                                    startActivity(new Intent(getActivity(), ActivityAppRating1.class));
                                }

                            } else if (getAppReviewData.getData().getRatingstatus() == 0 && getAppReviewData.getData().getIsactive() == 2) {
                                if (getActivity() != null) {
                                    startActivity(new Intent(getActivity(), ActivityAppRating5.class));
                                }

                            } else if (getAppReviewData.getData().getRatingstatus() == 1 && getAppReviewData.getData().getIsactive() == 2) {
                                if (getActivity() != null) {
                                    startActivity(new Intent(getActivity(), ActivityAppRating5.class));
                                }

                            } else if (getAppReviewData.getData().getRatingstatus() == -1 && getAppReviewData.getData().getIsactive() == 2) {
                                if (getActivity() != null) {
                                    startActivity(new Intent(getActivity(), ActivityAppRating4.class));
                                }

                            }
                        }

                    }
                }

                // Errors are ignored, so a failed check simply shows no rating prompt.
                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }


    /**
     * Loads both cached JSON blobs, then starts the review check, which uses the freshly loaded
     * loginResponse for its userid.
     */
    public void getdata() {
        Gson gson = new Gson();
        String json = Prefs.getString("loginresponse", "");
        loginResponse = gson.fromJson(json, LoginResponse.class);

        String tool_response = Prefs.getString("tool_tip", "");
        rulesPdfResponse = gson.fromJson(tool_response, RulesPdfResponse.class);

        getAppReviewStatus();
    }

    /**
     * Rotates the menu button first and opens the drawer only when the animation ends. Every
     * fixed-tile handler below follows this animate-then-navigate pattern.
     */
    @OnClick(R.id.option_menu)
    public void onSkipClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((HomeActivity) requireActivity()).setDrawer_layout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        option_menu.startAnimation(animation);
    }

    @OnClick(R.id.editprofile)
    void editprofileClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        editprofile.startAnimation(animation);
    }

    @OnClick(R.id.creation_centre)
    void creation_centreClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), CreationCenterctivity.class);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        creation_centre.startAnimation(animation);
    }

    @OnClick(R.id.ll_ticket)
    void ll_ticketClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), TicketActivity.class);
                // TicketActivity reads these three extras. This tile sends userType "2",
                // markunread "1" and the "My Tickets" title, while the TICKETS grid tile sends the
                // same userType with markunread "0".
                intent.putExtra("userType", "2");
                intent.putExtra("markunread", "1");
                intent.putExtra("title", "My Tickets");
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_ticket.startAnimation(animation);
    }

    @OnClick(R.id.action_layout)
    void action_layoutClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), TicketActivity.class);
                // The actions view of the same activity uses userType "1". The ACTIONS grid tile
                // sends the same three values.
                intent.putExtra("userType", "1");
                intent.putExtra("markunread", "1");
                intent.putExtra("title", "Actions");
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        action_layout.startAnimation(animation);
    }


    @OnClick(R.id.layoutlatest)
    void latest_layoutClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), TicketActivity.class);
                // The screen is chosen from the server's latest reply (userdetail), not from the
                // cached login. If that reply has no data entries, nothing opens at all.
                if (userdetail != null && userdetail.getData() != null && userdetail.getData().size() > 0) {
                    // Role 14 opens the actions list with markunread "1". Any other role opens "My
                    // Tickets" with markunread "0".
                    if (userdetail.getData().get(0).getUserRole() == 14) {
                        intent.putExtra("userType", "1");
                        intent.putExtra("markunread", "1");
                        intent.putExtra("title", "Actions");

                    } else {
                        intent.putExtra("userType", "2");
                        intent.putExtra("markunread", "0");
                        intent.putExtra("title", "My Tickets");
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        latest_layout.startAnimation(animation);
    }

    @OnClick(R.id.discussion_forum)
    void discussion_forumClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), DiscusionForumListingActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        discussion_forum.startAnimation(animation);
    }

    @OnClick(R.id.layout_chat)
    void layout_chatClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layout_chat.startAnimation(animation);
    }

    /**
     * Builds a launcher shortcut for the given intent. Below API 25 (N_MR1) it returns null
     * without touching the intent. The rank sets where the shortcut appears among the app's
     * dynamic shortcuts.
     */
    public ShortcutInfo addShortcuts(Intent shortcutIntent, String shortcutName, String shortcutId, int shortcutIcon, int shortcutRank) {

        ShortcutInfo shortcut = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The shortcut intent gets the VIEW action and the NEW_TASK|CLEAR_TASK flags, so a
            // launch from the launcher starts the target in a fresh task. The caller's intent
            // object is changed in place.
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shortcut = new ShortcutInfo.Builder(requireActivity(), shortcutId)
                    .setShortLabel(shortcutName)
                    .setLongLabel(shortcutName)
                    .setRank(shortcutRank)
                    .setIcon(Icon.createWithResource(requireActivity(), shortcutIcon))
                    .setIntent(shortcutIntent)
                    .build();
        }
        return shortcut;
    }

    @OnClick(R.id.layoutmail)
    void layoutmailClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), MailActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutmail.startAnimation(animation);
    }

    @OnClick(R.id.security)
    void securityClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), HomeSecurityActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        security.startAnimation(animation);
    }

    @OnClick(R.id.access_control)
    void access_controlClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The access tile checks authorisation with the server instead of opening a screen
                // straight away. The server's reply picks the destination.
                checkauthrisation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        access_control.startAnimation(animation);
    }

    /**
     * Offline, it shows the internet dialog and sends nothing. Online, it shows the loader and
     * sends the authorisation request, whose reply comes to onSuccess(UserAuthorisationResponse)
     * or onError, both of which hide the loader. It reads the id from the first cached data entry.
     */
    public void checkauthrisation() {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            HashMap<String, String> hashMap = new HashMap<>();
            // The same id is sent under both "user_id" and "userid". The identity fields go out as
            // empty strings from this screen.
            hashMap.put("user_id", loginResponse.getData().get(0).getId());
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            hashMap.put("id_number", "");
            hashMap.put("phone_number", "");
            hashMap.put("country_code", "");
            AuthorisationPresenterImplt authorisationPresenterImplt = new AuthorisationPresenterImplt(HomeFragment.this);
            authorisationPresenterImplt.authorisation(hashMap);
        }

    }

    @OnClick(R.id.nearby_layout)
    void nearby_layoutClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), NearbyPlacesActivity.class);

                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        nearby_layout.startAnimation(animation);
    }

    @OnClick(R.id.booking)
    void bookingClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent(getActivity(), FaciltyActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        booking.startAnimation(animation);
    }

    @OnClick(R.id.layout_todo)
    void layout_todoClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Intent i = new Intent(getActivity(), ToDoActivity.class);
                startActivity(i);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layout_todo.startAnimation(animation);
    }

    @OnClick(R.id.search_layout)
    void search_layoutClick() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Intent i = new Intent(getActivity(), SearchActivity.class);
                startActivity(i);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        search_layout.startAnimation(animation);
    }

    /**
     * Removes the connectivity listener added in onResume, so repeated resume/pause cycles never
     * register it twice.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mInternetAvailabilityChecker != null) {
            mInternetAvailabilityChecker.removeInternetConnectivityListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for connectivity changes, though onInternetConnectivityChanged does nothing.
        // Connectivity is actually checked at each request through viewUtils.IsInternetOn.
        mInternetAvailabilityChecker = InternetAvailabilityChecker.getInstance();
        mInternetAvailabilityChecker.addInternetConnectivityListener(this);
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            // Reads the cached login into a local variable that shadows the field, so this refresh
            // leaves the field loginResponse as it was.
            Gson gson = new Gson();
            String json = Prefs.getString("loginresponse", "");
            LoginResponse loginResponse = gson.fromJson(json, LoginResponse.class);
            if (loginResponse != null) {
                setUserDetailPresenter(loginResponse);
            }

            // Badge counts are requested only when there is a first data entry. Their reply
            // rebuilds the icon grid through show_view.
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0) != null) {
                notificationCountPresenter = new NotificationCountPresenterImplt(this);
                notificationCountPresenter.settotalcount("" + loginResponse.getData().get(0).getId());
            }
            // Runs even with no cached login. get_notifications then sends an empty parameter map.
            get_notifications(loginResponse);


        }
    }

    /**
     * Fetches the user's notification settings and keeps only the management live-chat flag,
     * stored in Prefs as "LiveChat".
     */
    public void get_notifications(LoginResponse loginResponse) {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            HashMap<String, String> params = new HashMap<>();
            if (loginResponse != null && loginResponse.getData() != null) {
                params.put("userid", loginResponse.getData().get(0).getId());
            }

            RestClient.get(params).getnotification(params, new Callback<GetNotificationResponse>() {
                @Override
                public void success(GetNotificationResponse postResponse, Response response) {

                    if (postResponse != null && postResponse.getManagementPreferences() != null && postResponse.getManagementPreferences().getLiveChat() != null) {

                        // Only a case-insensitive "0" stores "0". Any other non-null value, such
                        // as "2", stores "1". If any part of the chain is null, or the request
                        // fails, the stored flag stays unchanged.
                        if (postResponse.getManagementPreferences().getLiveChat().equalsIgnoreCase("0")) {
                            Prefs.putString("LiveChat", "0");
                        } else {
                            Prefs.putString("LiveChat", "1");
                        }
                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    /**
     * Repaints the header from one LoginResponse: the greeting line, then a photo or initials,
     * then the latest-notification rows. Nothing happens unless there is at least one data entry.
     */
    public void setimage(LoginResponse userdetail) {
        if (userdetail != null && userdetail.getData() != null && userdetail.getData().size() > 0) {
            tv_user_name.setText(tvfrm1Title1.getText().toString().trim() + ", " + userdetail.getData().get(0).getName());
            if (userdetail.getData().get(0).getImage() != null) {
                // A non-empty image name is loaded with Glide from the uploads folder, and the
                // initials box is hidden. A null or empty name shows initials instead.
                if (!userdetail.getData().get(0).getImage().equalsIgnoreCase("")) {
                    user_img.setVisibility(View.VISIBLE);
                    text_name.setVisibility(View.GONE);
                    Glide.with(getActivity()).load("https://residents.portal.example/public/uploads/" + userdetail.getData().get(0).getImage()).into(user_img);
                } else {
                    user_img.setVisibility(View.GONE);
                    text_name.setVisibility(View.VISIBLE);
                    // The initials are the first letter of the name and of the surname joined by a
                    // space, so names starting A and D give "A D". This branch writes the fields
                    // first and second, so a letter set by an earlier call stays when the current
                    // name or surname is empty.
                    if (userdetail.getData().get(0).getName() != null && userdetail.getData().get(0).getName().length() > 0) {
                        first = userdetail.getData().get(0).getName().substring(0, 1);
                    }
                    if (userdetail.getData().get(0).getSurName() != null && userdetail.getData().get(0).getSurName().length() > 0) {
                        second = userdetail.getData().get(0).getSurName().substring(0, 1);
                    }
                    namefirstletter.setText(first + " " + second);
                }
            } else {
                user_img.setVisibility(View.GONE);
                text_name.setVisibility(View.VISIBLE);
                // This branch uses fresh locals that start empty. A missing surname here gives a
                // letter followed by a trailing space.
                String first = "";
                String second = "";
                if (userdetail.getData().get(0).getName() != null && userdetail.getData().get(0).getName().length() > 0) {
                    first = userdetail.getData().get(0).getName().substring(0, 1);
                }
                if (userdetail.getData().get(0).getSurName() != null && userdetail.getData().get(0).getSurName().length() > 0) {
                    second = userdetail.getData().get(0).getSurName().substring(0, 1);
                }
                namefirstletter.setText(first + " " + second);
            }
            if (userdetail.getData().get(0).getLatestnotifications() != null && userdetail.getData().get(0).getLatestnotifications().size() > 0) {
                latest_layout.setVisibility(View.VISIBLE);
                // The indicator is shown and hidden straight away, so it ends up hidden whenever
                // there are notifications.
                progressBar.setVisibility(View.VISIBLE);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (userdetail.getData().get(0).getLatestnotifications() != null) {

                    // If the first entry is null, row one is hidden. If the entry exists but has
                    // no request id, the row's visibility and text are left untouched.
                    if (userdetail.getData().get(0).getLatestnotifications().get(0) != null) {
                        if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestId() != null) {
                            latest1.setVisibility(View.VISIBLE);
                            // Request type picks a label and a reference prefix: 1 #APP, 2 #COM, 3
                            // #FOR, 4 #INS, 5 #NOT, 6 #PET, 7 #REP, 8 #ANON, 9 #VOT, 10 #REG, 27
                            // #SOS and 29 #TDL. Any other type gives an empty label and prefix.
                            if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 1) {
                                String_type = "General Request";
                                Refrence = "#APP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 2) {
                                String_type = "Community Alert";
                                Refrence = "#COM";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 3) {
                                String_type = "Forum";
                                Refrence = "#FOR";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 4) {
                                String_type = "Insurance Claim";
                                Refrence = "#INS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 5) {
                                String_type = "Notification";
                                Refrence = "#NOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 6) {
                                String_type = "Pet Request";
                                Refrence = "#PET";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 7) {
                                String_type = "Report";
                                Refrence = "#REP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 8) {
                                String_type = "Tip Off";
                                Refrence = "#ANON";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 9) {
                                String_type = "Voting Item";
                                Refrence = "#VOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 10) {
                                String_type = "Registration";
                                Refrence = "#REG";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 27) {
                                String_type = "Silent Alert";
                                Refrence = "#SOS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(0).getRequestType() == 29) {
                                String_type = "Task";
                                Refrence = "#TDL";
                            } else {
                                String_type = "";
                                Refrence = "";
                            }

                            // Row text is prefix + id + " - " + label + " - " + title. For
                            // example, type 2, id 57 and title "Water off" gives "#COM57 -
                            // Community Alert - Water off". An unknown type gives "57 -  - Water
                            // off".
                            latest1.setText("" + Refrence + "" + userdetail.getData().get(0).getLatestnotifications().get(0).getRequestId() + " - " + String_type + " - " + userdetail.getData().get(0).getLatestnotifications().get(0).getTitle());
                        }
                    } else {
                        latest1.setVisibility(View.GONE);
                    }


                    // The second row is filled only when there are at least two entries. With two
                    // or more entries but a null entry or null id, the row is left as it was.
                    if (userdetail.getData().get(0).getLatestnotifications().size() > 1) {
                        if (userdetail.getData().get(0).getLatestnotifications().get(1) != null && userdetail.getData().get(0).getLatestnotifications().get(1).getRequestId() != null) {
                            latest2.setVisibility(View.VISIBLE);
                            if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 1) {
                                String_type = "General Request";
                                Refrence = "#APP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 2) {
                                String_type = "Community Alert";
                                Refrence = "#COM";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 3) {
                                String_type = "Forum";
                                Refrence = "#FOR";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 4) {
                                String_type = "Insurance Claim";
                                Refrence = "#INS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 5) {
                                String_type = "Notification";
                                Refrence = "#NOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 6) {
                                String_type = "Pet Request";
                                Refrence = "#PET";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 7) {
                                String_type = "Report";
                                Refrence = "#REP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 8) {
                                String_type = "Tip Off";
                                Refrence = "#ANON";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 9) {
                                String_type = "Voting Item";
                                Refrence = "#VOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 10) {
                                String_type = "Registration";
                                Refrence = "#REG";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 27) {
                                String_type = "Silent Alert";
                                Refrence = "#SOS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(1).getRequestType() == 29) {
                                String_type = "Task";
                                Refrence = "#TDL";
                            } else {
                                String_type = "";
                                Refrence = "";
                            }

                            latest2.setText("" + Refrence + "" + userdetail.getData().get(0).getLatestnotifications().get(1).getRequestId() + " - " + String_type + " - " + userdetail.getData().get(0).getLatestnotifications().get(1).getTitle());
                        }
                    } else {
                        latest2.setVisibility(View.GONE);
                    }

                    // The third row follows the same rule as the second, needing at least three
                    // entries.
                    if (userdetail.getData().get(0).getLatestnotifications().size() > 2) {
                        if (userdetail.getData().get(0).getLatestnotifications().get(2) != null && userdetail.getData().get(0).getLatestnotifications().get(2).getRequestId() != null) {
                            latest3.setVisibility(View.VISIBLE);
                            if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 1) {
                                String_type = "General Request";
                                Refrence = "#APP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 2) {
                                String_type = "Community Alert";
                                Refrence = "#COM";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 3) {
                                String_type = "Forum";
                                Refrence = "#FOR";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 4) {
                                String_type = "Insurance Claim";
                                Refrence = "#INS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 5) {
                                String_type = "Notification";
                                Refrence = "#NOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 6) {
                                String_type = "Pet Request";
                                Refrence = "#PET";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 7) {
                                String_type = "Report";
                                Refrence = "#REP";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 8) {
                                String_type = "Tip Off";
                                Refrence = "#ANON";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 9) {
                                String_type = "Voting Item";
                                Refrence = "#VOT";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 10) {
                                String_type = "Registration";
                                Refrence = "#REG";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 27) {
                                String_type = "Silent Alert";
                                Refrence = "#SOS";
                            } else if (userdetail.getData().get(0).getLatestnotifications().get(2).getRequestType() == 29) {
                                // In this third row, type 29 is labelled "To Do", while rows one
                                // and two use "Task" for the same type.
                                String_type = "To Do";
                                Refrence = "#TDL";
                            } else {
                                String_type = "";
                                Refrence = "";
                            }
                            latest3.setText("" + Refrence + "" + userdetail.getData().get(0).getLatestnotifications().get(2).getRequestId() + " - " + String_type + " - " + userdetail.getData().get(0).getLatestnotifications().get(2).getTitle());
                        }
                    } else {
                        latest3.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    latest_layout.setVisibility(View.GONE);
                }


            } else {
                progressBar.setVisibility(View.GONE);
                latest_layout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Handles the user-detail reply. It keeps the reply in userdetail, and for an active estate it
     * refreshes shortcuts, the cached login and the header.
     */
    @Override
    public void onSuccess(LoginResponse loginResponse) {
        userdetail = loginResponse;
        if (loginResponse != null) {
            if (loginResponse.getSuccess().equalsIgnoreCase("10")) {
                // Code "10" starts the app's logout. Since "10" is not "1", the flow still reaches
                // the else branch below and shows the alert as well.
                ViewUtils.logoutFromApp(getActivity());
            }
            if (loginResponse.getSuccess().equalsIgnoreCase("1")) {
                if (loginResponse.getData() != null && loginResponse.getData().size() > 0 && loginResponse.getData().get(0).getEstatestatus() != null) {
                    // Only estatestatus "1" refreshes anything. Any other value, or a null one,
                    // leaves the screen and the cache as they were.
                    if (loginResponse.getData().get(0).getEstatestatus().equalsIgnoreCase("1")) {
                        if (getActivity() != null) {
                            // Rebuilds the launcher shortcuts from the estate's access-control and
                            // panic-button flags.
                            createQuickAccessControlShortcut(loginResponse.getData().get(0).getEstateAccessControl(), loginResponse.getData().get(0).getEstatefeature().getPanicButton());

                            Gson gson = new Gson();
                            String json = gson.toJson(loginResponse);
                            // Writes the fresh reply back to the cache, so later reads of
                            // "loginresponse" in show_view, onResume and the event handler see the
                            // updated data.
                            Prefs.putString("loginresponse", json);

                            setimage(loginResponse);
                            tv_user_name.setText(tvfrm1Title1.getText().toString().trim() + ", " + loginResponse.getData().get(0).getName());
                            // A sticky post, so a subscriber that registers after this moment
                            // still receives the "userdetail" message. This fragment's own handler
                            // ignores that message.
                            EventBus.getDefault().postSticky(new MessageEvent("userdetail"));
                        }

                    }

                }

            } else {
                // Any success code other than "1" shows this alert, offering logout or a vote.
                errorAlert("Dear Resident,\n\nUnfortunately your community is no longer available on the platform and the subscription between your community and ResidentHub has been cancelled or placed on hold. For more information on this, please contact your management or alternatively contact us. You obviously tried to login for a reason and if you would like to motivate your community to keep this platform then please vote on doing so below.\n\nI'd like to see the mobile app back in our community!");

            }
        }
    }

    /**
     * Shows a two-button alert only while an activity is attached. Logout dismisses it and logs
     * the user out. Vote calls UserVote, which also logs out once the vote succeeds.
     */
    public void errorAlert(String message) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("");
            builder.setMessage(message);
            builder.setPositiveButton("Logout", (di, i) -> {
                di.dismiss();
                ViewUtils.logoutUser(requireActivity());
            });
            builder.setNegativeButton("Vote", (di, i) -> UserVote());
            builder.show();
        }
    }


    /**
     * show_view runs first, so the grid is rebuilt with fresh tiles before the loop below copies
     * counts onto them. A null reply or a success code other than 1 still rebuilds the grid but
     * changes no badge.
     */
    @Override
    public void onSuccess(TotalNotificationResponse totalNotificationResponse) {
        show_view();
        if (totalNotificationResponse != null) {
            if (totalNotificationResponse.getSuccess() == 1) {
                // Each fixed badge is visible only for a count above zero. For example, a mail
                // count of 0 hides mailcount and a count of 4 shows "4".
                ticketcount.setVisibility(totalNotificationResponse.getPersonalNotificationCount() > 0 ? View.VISIBLE : View.GONE);
                ticketcount.setText(totalNotificationResponse.getPersonalNotificationCount() > 0 ? "" + totalNotificationResponse.getPersonalNotificationCount() : "");
                if (totalNotificationResponse.getPersonalNotificationCount() > 0) {
                    ticketcount.setVisibility(View.VISIBLE);
                    ticketcount.setText("" + totalNotificationResponse.getPersonalNotificationCount());
                } else {
                    ticketcount.setVisibility(View.GONE);
                }

                if (totalNotificationResponse.getMail_count() > 0) {
                    mailcount.setVisibility(View.VISIBLE);
                    mailcount.setText("" + totalNotificationResponse.getMail_count());
                } else {
                    mailcount.setVisibility(View.GONE);
                }
                actioncount.setVisibility(totalNotificationResponse.getManageNotificationCount() > 0 ? View.VISIBLE : View.GONE);
                actioncount.setText(totalNotificationResponse.getManageNotificationCount() > 0 ? "" + totalNotificationResponse.getManageNotificationCount() : "");

                if (totalNotificationResponse.getChatNotification() > 0) {
                    chatcount.setVisibility(View.VISIBLE);
                    chatcount.setText("" + totalNotificationResponse.getChatNotification());
                } else {
                    chatcount.setVisibility(View.GONE);
                }
                if (totalNotificationResponse.getForumcount() > 0) {
                    forumcount.setVisibility(View.VISIBLE);
                    forumcount.setText("" + totalNotificationResponse.getForumcount());
                } else {
                    forumcount.setVisibility(View.GONE);
                }


                // Counts are matched to tiles by icon name, ignoring case, and only counts above
                // zero are written. These names have to match the ones show_view sets, such as
                // "TICKETS" and "TO DO".
                if (homeListModels != null) {
                    for (int i = 0; i < homeListModels.size(); i++) {
                        if (totalNotificationResponse.getPersonalNotificationCount() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("TICKETS")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getPersonalNotificationCount());
                        }

                        if (totalNotificationResponse.getMail_count() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("MAIL")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getMail_count());
                        }

                        if (totalNotificationResponse.getManageNotificationCount() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("ACTIONS")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getManageNotificationCount());
                        }

                        if (totalNotificationResponse.getChatNotification() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("CHAT")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getChatNotification());
                        }

                        if (totalNotificationResponse.getForumcount() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("FORUM")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getForumcount());
                        }

                        if (totalNotificationResponse.getTaskNotification() > 0 && homeListModels.get(i).getIconName().equalsIgnoreCase("TO DO")) {
                            homeListModels.get(i).setCount(totalNotificationResponse.getTaskNotification());
                        }

                    }
                }
                // One refresh after all counts are set, instead of one per tile.
                homeIconAdapter.notifyDataSetChanged();
                // The stored total covers personal, mail, manage and chat counts, but not forum or
                // task counts. For example, 2 + 1 + 0 + 3 stores 6 under "bgcount".
                int i = totalNotificationResponse.getPersonalNotificationCount() + totalNotificationResponse.getMail_count() + totalNotificationResponse.getManageNotificationCount() + totalNotificationResponse.getChatNotification();
                Prefs.putInt("", i);
                Prefs.putInt("bgcount", i);

            }

        }
    }


    /**
     * Sends the BADGE_COUNT_UPDATE broadcast with the count, this package and the launcher
     * activity's class. If no launcher activity is found for this package, it logs and sends
     * nothing.
     */
    public static void setBadge(Context context, int count) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            Log.e("classname", "null");
            return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Lists all MAIN/LAUNCHER activities on the device and returns the class name of the first one
     * whose package equals this app's, ignoring case. It returns null when none matches.
     */
    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                String className = resolveInfo.activityInfo.name;
                return className;
            }
        }
        return null;
    }

    /**
     * Replaces the app's dynamic shortcuts (API 25+ only). Quick Access (rank 0) is added only
     * when accessControl is 1, Report Issue (rank 1) is always added, and Panic Button (rank 2)
     * only when panicButton is "1". For example, accessControl 0 and panicButton "1" gives two
     * shortcuts. Any exception is logged and leaves the existing shortcuts.
     */
    void createQuickAccessControlShortcut(int accessControl, String panicButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                if (getActivity() != null && isAdded()) {
                    ShortcutManager shortcutManager = getActivity().getSystemService(ShortcutManager.class);
                    List<ShortcutInfo> infos = new ArrayList<>();
                    // When more than two dynamic shortcuts exist, the three known ids are removed
                    // before the new set is built. setDynamicShortcuts below replaces the whole
                    // set anyway.
                    if (shortcutManager.getDynamicShortcuts().size() > 2) {
                        shortcutManager.removeDynamicShortcuts(Arrays.asList("openAccessControl", "reportAnIssue", "panicButton"));
                    }

                    if (accessControl == 1) {
                        infos.add(addShortcuts(new Intent(getActivity(), AccessControlActivity.class), "Quick Access", "openAccessControl", R.drawable.access_code, 0));
                    }

                    infos.add(addShortcuts(new Intent(getActivity(), ReportIssueActivity.class), "Report Issue", "reportAnIssue", R.drawable.report_icon, 1));

                    if (panicButton.equals("1")) {
                        infos.add(addShortcuts(new Intent(getActivity(), HomeSecurityActivity.class), "Panic Button", "panicButton", R.drawable.panic_ic, 2));
                    }

                    shortcutManager.setDynamicShortcuts(infos);
                }
            } catch (Exception e) {
                Log.e("TAG", "createQuickAccessControlShortcut: " + e);
            }
        }
    }

    /**
     * Handles the access-control authorisation reply. It hides the loader and caches the reply as
     * "userAuth" before choosing where to go.
     */
    @Override
    public void onSuccess(UserAuthorisationResponse userAuthorisationResponse) {
        loadingDialog.hide();
        Gson gson = new Gson();
        String json = gson.toJson(userAuthorisationResponse);
        Prefs.putString("userAuth", json);

        // showWebView 1 takes priority over the success code and opens the web view. "checkAuth"
        // gets the URL unchanged, while "link" gets it after the replaceAll.
        if (userAuthorisationResponse.getShowWebView() == 1) {
            Intent intent = new Intent(requireActivity(), FeedWebViewActivity.class);
            intent.putExtra("checkAuth", userAuthorisationResponse.getWebViewUrl());
            String navLink = userAuthorisationResponse.getWebViewUrl().replaceAll("\\//g", "");
            intent.putExtra("link", navLink);
            startActivity(intent);
        } else {
            // Codes "1" and "3" open AccessControlActivity with the whole reply as an extra, "2"
            // shows the visitor dialog, and any other code shows the server's message as a toast.
            if (userAuthorisationResponse.getSuccess().equalsIgnoreCase("1")) {
                if (getActivity() != null)
                    startActivity(new Intent(getActivity(), AccessControlActivity.class).putExtra("authorisation", userAuthorisationResponse));
            } else if (userAuthorisationResponse.getSuccess().equalsIgnoreCase("2")) {
                showVisitorDialogue();
            } else if (userAuthorisationResponse.getSuccess().equalsIgnoreCase("3")) {
                startActivity(new Intent(getActivity(), AccessControlActivity.class).putExtra("authorisation", userAuthorisationResponse));
            } else {
                ViewUtils.showToast(getActivity(), userAuthorisationResponse.getMessage());
            }
        }
    }

    /**
     * Handles the logout reply. Code "10" goes through the app's logout helper. Any other code
     * clears every notification this app posted, opens login and finishes the host. A null reply
     * only hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(getActivity());
            } else {
                if (getActivity() != null) {
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * The shared error callback for the presenters. It only hides the loader, and only while
     * attached, so no error text reaches the user here.
     */
    @Override
    public void onError(String msg) {
        if (getActivity() != null) {
            loadingDialog.hide();
        }
    }

    /**
     * The window is sized to the content and given a transparent background, so the dialog
     * layout's own shape is what shows. The okay button only dismisses it.
     */
    public void showVisitorDialogue() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialogue_visitor_access);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_okay = dialog.findViewById(R.id.tv_okay);
        tv_okay.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Rebuilds the tile list from the cached login's role and estate feature flags. Tile order is
     * NEARBY, CHAT, TICKETS, SEARCH, MAIL, FORUM, SECURITY, TO DO, BOOKING, ACTIONS, ACCESS, and
     * then any market-partner tiles, each added only when its condition holds.
     */
    public void show_view() {
        Gson gson = new Gson();
        String json = Prefs.getString("loginresponse", "");
        // Reloads the cache, which onSuccess(LoginResponse) may have just rewritten, so the tiles
        // follow the newest feature flags.
        loginResponse = gson.fromJson(json, LoginResponse.class);
        if (homeListModels == null) {
            homeListModels = new ArrayList<>();
        }

        // The list is cleared in place because the adapter holds this same instance.
        if (homeListModels.size() > 0) {
            homeListModels.clear();
        }

        if (marketPartnerListResponse != null && marketPartnerListResponse.getData() != null && marketPartnerListResponse.getData().size() > 0) {
            marketPartnerListResponse.getData().clear();
        }

        creation_centre.setVisibility(View.VISIBLE);

        HomeListModel homeListModel = new HomeListModel();
        homeListModel.setBackgroundDrawable(R.drawable.shape_nearby);
        homeListModel.setIconName("NEARBY");
        if (getActivity() != null) {
            homeListModel.setIcon(getActivity().getResources().getString(R.string.icon_nearby));
        }
        homeListModels.add(homeListModel);
        if (loginResponse != null) {
            // Role 14 gets a chat tile when live chat or group chat is "1". Other roles get one
            // only when live chat is "1".
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                //if condition for check groupchat and livechat both is 0 then chat icon will not show
                if (loginResponse.getData().get(0).getEstatefeature().getLiveChat().equalsIgnoreCase("1") || loginResponse.getData().get(0).getEstatefeature().getGroupChat().equalsIgnoreCase("1")) {
                    HomeListModel homeListModel1 = new HomeListModel();
                    homeListModel1.setBackgroundDrawable(R.drawable.shape_chat);
                    homeListModel1.setIconName("CHAT");
                    if (getActivity() != null) {
                        homeListModel1.setIcon(getActivity().getResources().getString(R.string.icon_chat_new));
                    }
                    homeListModels.add(homeListModel1);
                }
            } else {
                if (loginResponse.getData().get(0).getEstatefeature().getLiveChat().equalsIgnoreCase("1")) {
                    HomeListModel homeListModel1 = new HomeListModel();
                    homeListModel1.setBackgroundDrawable(R.drawable.shape_chat);
                    homeListModel1.setIconName("CHAT");
                    if (getActivity() != null) {
                        homeListModel1.setIcon(getActivity().getResources().getString(R.string.icon_chat_new));
                    }
                    homeListModels.add(homeListModel1);
                }
            }
        }


        HomeListModel homeListModel2 = new HomeListModel();
        homeListModel2.setBackgroundDrawable(R.drawable.shape_tickets);
        homeListModel2.setIconName("TICKETS");
        if (getActivity() != null) {
            homeListModel2.setIcon(getActivity().getResources().getString(R.string.fa_bell));
        }
        homeListModels.add(homeListModel2);

        // A "create" tile is added the first time the list reaches three, and there is a check
        // after TICKETS and after each later optional tile up to SECURITY. The list holds two or
        // three tiles after TICKETS, and SECURITY is always added, so a completed rebuild has
        // exactly one create tile, at index 3. With four columns that places it at the end of the
        // first row.
        if (homeListModels.size() == 3) {
            HomeListModel homeListModel3 = new HomeListModel();
            homeListModel3.setCreate(true);
            homeListModels.add(homeListModel3);
        }


        // Role 14 adds SEARCH. For example, role 14 with chat enabled gives NEARBY, CHAT, TICKETS,
        // create, SEARCH.
        if (loginResponse.getData().get(0).getUserRole() == 14) {
            HomeListModel homeListModel12 = new HomeListModel();
            homeListModel12.setBackgroundDrawable(R.drawable.shape_search);
            homeListModel12.setIconName("SEARCH");
            if (getActivity() != null) {
                homeListModel12.setIcon(getActivity().getResources().getString(R.string.icon_search));
            }
            homeListModels.add(homeListModel12);

        }


        if (homeListModels.size() == 3) {
            HomeListModel homeListModel4 = new HomeListModel();
            homeListModel4.setCreate(true);
            homeListModels.add(homeListModel4);
        }

        // MAIL follows the mail flag. For example, a non-14 role with live chat "0" and mail "1"
        // gives NEARBY, TICKETS, MAIL, create.
        if (loginResponse.getData().get(0).getEstatefeature().getMyMail().equalsIgnoreCase("1")) {
            HomeListModel homeListModel13 = new HomeListModel();
            homeListModel13.setBackgroundDrawable(R.drawable.shape_mail);
            homeListModel13.setIconName("MAIL");
            if (getActivity() != null) {
                homeListModel13.setIcon(getActivity().getResources().getString(R.string.fa_envelope));
            }
            homeListModels.add(homeListModel13);
        }


        if (homeListModels.size() == 3) {
            HomeListModel homeListModel5 = new HomeListModel();
            homeListModel5.setCreate(true);
            homeListModels.add(homeListModel5);
        }


        if (loginResponse.getData().get(0).getEstatefeature().getDiscussionForum().equalsIgnoreCase("1")) {
            HomeListModel homeListModel14 = new HomeListModel();
            homeListModel14.setBackgroundDrawable(R.drawable.shape_forum);
            homeListModel14.setIconName("FORUM");
            if (getActivity() != null) {
                homeListModel14.setIcon(getActivity().getResources().getString(R.string.fa_chating));
            }
            homeListModels.add(homeListModel14);
        }


        if (homeListModels.size() == 3) {
            HomeListModel homeListModel6 = new HomeListModel();
            homeListModel6.setCreate(true);
            homeListModels.add(homeListModel6);
        }

        HomeListModel homeListModel15 = new HomeListModel();
        homeListModel15.setBackgroundDrawable(R.drawable.shape_security);
        homeListModel15.setIconName("SECURITY");
        if (getActivity() != null) {
            homeListModel15.setIcon(getActivity().getResources().getString(R.string.icon_security));
        }
        homeListModels.add(homeListModel15);


        if (homeListModels.size() == 3) {
            HomeListModel homeListModel7 = new HomeListModel();
            homeListModel7.setCreate(true);
            homeListModels.add(homeListModel7);
        }

        if (loginResponse.getData().get(0).getUserRole() == 14) {
            if (loginResponse.getData().get(0).getEstatefeature().getTaskManager().equalsIgnoreCase("1")) {
                HomeListModel homeListModel16 = new HomeListModel();
                homeListModel16.setBackgroundDrawable(R.drawable.shape_todo);
                homeListModel16.setIconName("TO DO");
                if (getActivity() != null) {
                    homeListModel16.setIcon(getActivity().getResources().getString(R.string.icon_todo));
                }
                homeListModels.add(homeListModel16);
            }
        }


        if (loginResponse.getData().get(0).getEstatefeature().getBookingFacilities().equalsIgnoreCase("1")) {
            HomeListModel homeListModel18 = new HomeListModel();
            homeListModel18.setBackgroundDrawable(R.drawable.shape_booking);
            homeListModel18.setIconName("BOOKING");
            if (getActivity() != null) {
                homeListModel18.setIcon(getActivity().getResources().getString(R.string.fa_booking));
            }
            homeListModels.add(homeListModel18);
        }

        if (loginResponse.getData().get(0).getUserRole() == 14) {
            HomeListModel homeListModel17 = new HomeListModel();
            homeListModel17.setBackgroundDrawable(R.drawable.shape_actions);
            homeListModel17.setIconName("ACTIONS");
            if (getActivity() != null) {
                homeListModel17.setIcon(getActivity().getResources().getString(R.string.icon_actions));
            }
            homeListModels.add(homeListModel17);
        }

        if (loginResponse.getData().get(0).getEstatefeature().getAccessControl().equalsIgnoreCase("1")) {
            HomeListModel homeListModel19 = new HomeListModel();
            homeListModel19.setBackgroundDrawable(R.drawable.shape_access);
            homeListModel19.setIconName("ACCESS");
            if (getActivity() != null) {
                homeListModel19.setIcon(getActivity().getResources().getString(R.string.fa_access));
            }
            homeListModels.add(homeListModel19);
        }

        // With market partners enabled, the adapter refresh waits for the partner request's reply.
        // Otherwise the grid is shown and refreshed now.
        if (loginResponse.getData().get(0).getEstatefeature().getMarketPartners().equalsIgnoreCase("1")) {
            MarketPartnerList();
        } else {
            homeIconsGrid.setVisibility(View.VISIBLE);
            grid_progress.setVisibility(View.GONE);
            homeIconAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Chooses the destination from the tile's icon name, ignoring case, so these names have to
     * match those set in show_view. TICKETS and ACTIONS pass the same extras as the fixed tiles,
     * except that TICKETS sends markunread "0".
     */
    @Override
    public void onHomeIconClick(HomeListModel homeListModel) {
        Intent intent = null;
        if (homeListModel.getIconName().equalsIgnoreCase("NEARBY")) {
            intent = new Intent(getActivity(), NearbyPlacesActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("CHAT")) {
            intent = new Intent(getActivity(), ChatActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("TICKETS")) {
            intent = new Intent(getActivity(), TicketActivity.class);
            intent.putExtra("userType", "2");
            intent.putExtra("title", "My Tickets");
            intent.putExtra("markunread", "0");
        } else if (homeListModel.getIconName().equalsIgnoreCase("SEARCH")) {
            intent = new Intent(getActivity(), SearchActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("MAIL")) {
            intent = new Intent(getActivity(), MailActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("FORUM")) {
            intent = new Intent(getActivity(), DiscusionForumListingActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("SECURITY")) {
            intent = new Intent(getActivity(), HomeSecurityActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("TO DO")) {
            intent = new Intent(getActivity(), ToDoActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("BOOKING")) {
            intent = new Intent(getActivity(), FaciltyActivity.class);
        } else if (homeListModel.getIconName().equalsIgnoreCase("ACTIONS")) {
            intent = new Intent(getActivity(), TicketActivity.class);
            intent.putExtra("userType", "1");
            intent.putExtra("title", "Actions");
            intent.putExtra("markunread", "1");
        } else if (homeListModel.getIconName().equalsIgnoreCase("ACCESS")) {
            // ACCESS goes through the server authorisation check, which picks the screen itself,
            // so the method returns before startActivity.
            checkauthrisation();
            return;
        }
        startActivity(intent);
    }

    /**
     * Saves the partner id and title in Prefs under the "for_return_home_" keys before opening
     * PulseFibreActivity with the same values and back "1".
     */
    @Override
    public void onAPIHomeIconClick(HomeListModel homeListModel, String marketpartnerid, String titlename) {
        Prefs.putString("for_return_home_marketpartnerid", marketpartnerid);
        Prefs.putString("for_return_home_titlename", titlename);

        startActivity(new Intent(getActivity(), PulseFibreActivity.class).putExtra("marketpartnerid", marketpartnerid).putExtra("titlename", titlename).putExtra("back", "1"));
    }

    /**
     * Unregisters here, not in onDestroyView, to match the single registration guarded in
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Only "userimage" is handled. It reloads the cached login and asks the server for fresh
     * details, and their reply repaints the header. Every other message, including "userdetail",
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.equalsIgnoreCase("userimage")) {
            Gson gson = new Gson();
            String json = Prefs.getString("loginresponse", "");
            loginResponse = gson.fromJson(json, LoginResponse.class);

            if (loginResponse != null) {
                setUserDetailPresenter(loginResponse);
            }
        }
    }

    /**
     * The presenters' progress hooks do nothing. This screen shows and hides loadingDialog itself
     * around each request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Creates a new presenter for each request and sends the first data entry's id as a string.
     * The reply arrives in onSuccess(LoginResponse).
     */
    public void setUserDetailPresenter(LoginResponse loginResponse) {
        userDetailPresenter = new UserDetailPresenterImplt(this);
        userDetailPresenter.setuserdetailt(String.valueOf(loginResponse.getData().get(0).getId()));

    }


    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {

    }


    /**
     * Offline, it shows the internet dialog. Online, it sends the user id and the stored device
     * token, and the reply comes back in onSuccess(PostResponse).
     */
    private void logout() {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(true);
            LogoutPresenterImplt logoutPresenterImplt = new LogoutPresenterImplt(HomeFragment.this);
            logoutPresenterImplt.setlogout(String.valueOf(loginResponse.getData().get(0).getId()), Prefs.getString("devicetoken", ""));
        }
    }

    /**
     * Fetches market-partner features and appends them as extra tiles after the ones show_view
     * built. On success the grid becomes visible, and the adapter is refreshed only when the reply
     * has data.
     */
    private void MarketPartnerList() {
        grid_progress.setVisibility(View.GONE);
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            HashMap< String, String> params = new HashMap<>();
            if (loginResponse != null && loginResponse.getData() != null) {
                params.put("userid", loginResponse.getData().get(0).getId());
            }

            RestClient.get(params).marketpartnerlist(params, new Callback<MarketPartnerListResponse>() {
                @Override
                public void success(MarketPartnerListResponse marketPartnerListResponse12, Response response) {
                    homeIconsGrid.setVisibility(View.VISIBLE);
                    grid_progress.setVisibility(View.GONE);
                    if (marketPartnerListResponse12.getData() != null && marketPartnerListResponse12.getData().size() > 0) {
                        marketPartnerListResponse = marketPartnerListResponse12;
                        // A partner is skipped when a tile marked "fromapi" already carries its
                        // id. Tiles added in this loop count too, so a reply listing ids 7, 7 and
                        // 9 gives two tiles, for 7 and 9.
                        boolean remove_duplicate;
                        for (int i = 0; i < marketPartnerListResponse12.getData().size(); i++) {
                            remove_duplicate = false;

                            for (int j = 0; j < homeListModels.size(); j++) {
                                if (homeListModels.get(j).getFromapi().equalsIgnoreCase("fromapi")) {
                                    if (("" + marketPartnerListResponse12.getData().get(i).getAppDisplay().getMarketPartnerId()).equalsIgnoreCase(homeListModels.get(j).getMarketpartnerid())) {
                                        remove_duplicate = true;
                                        break;
                                    }
                                }
                            }

                            if (!remove_duplicate) {
                                HomeListModel homeListModel16 = new HomeListModel();
                                homeListModel16.setBackgroundDrawable(R.drawable.shape_tickets);
                                // The "fromapi" mark and the partner id are what the duplicate
                                // check above compares. The tile's name comes from the server's
                                // feature name.
                                homeListModel16.setFromapi("fromapi");
                                homeListModel16.setMarketpartnerid("" + marketPartnerListResponse12.getData().get(i).getAppDisplay().getMarketPartnerId());

                                homeListModel16.setIconName(marketPartnerListResponse12.getData().get(i).getAppDisplay().getAppFeatureName());
                                if (getActivity() != null) {
                                    // For these tiles the icon is the full URL of the uploaded
                                    // feature icon, built from its file name.
                                    homeListModel16.setIcon("https://residents.portal.example/public/uploads/Market-files/" + marketPartnerListResponse12.getData().get(i).getAppDisplay().getFeatureIcon());
                                }
                                homeListModels.add(homeListModel16);
                            }
                        }
                        homeIconAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure shows the error text as a toast and hides the grid indicator.
                    if (getActivity() != null) {
                        ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
                    }
                    grid_progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sends the user and estate ids as a vote. Any successful reply logs the user out. A failure
     * shows the error as a toast, and the user stays on the alert's result screen.
     */
    private void UserVote() {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(true);
            HashMap<String, String> params = new HashMap<>();
            if (loginResponse != null && loginResponse.getData() != null) {
                params.put("userid", loginResponse.getData().get(0).getId());
                params.put("estateid", loginResponse.getData().get(0).getEstateId());
            }

            RestClient.get(params).uservote(params, new Callback<LoginVoteResponse>() {
                @Override
                public void success(LoginVoteResponse loginResponse, Response response) {
                    loadingDialog.hide();
                    ViewUtils.logoutUser(requireActivity());
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingDialog.hide();
                    ViewUtils.showToast(getActivity(), error.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * The info button opens the homepage tooltip document.
     */
    @OnClick(R.id.white_info)
    void white_infoClick() {
        open_tool();
    }

    /**
     * Looks for the tooltip entry whose feature is "Homepage", ignoring case; when several match,
     * the last one wins. An empty file name shows the tooltip toast; otherwise WebViewerActivity
     * opens with the file name as title and the same uploads URL in both docURL and bucket.
     */
    public void open_tool() {
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Homepage")) {
                    homepage_pdf = rulesPdfResponse.getData().get(i).getFileName();
                }
            }
        }

        if (homepage_pdf != null) {
            if (homepage_pdf.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", homepage_pdf);
                intent.putExtra("docURL", "https://residents.portal.example/public/uploads/tooltips/" + homepage_pdf);
                intent.putExtra("bucket", "https://residents.portal.example/public/uploads/tooltips/" + homepage_pdf);
                startActivity(intent);
            }
        }
    }

}

/*
 * Shows one general notification loaded from the server and lets the user open its help file,
 * report it, edit it or delete it. onCreateView binds the views and calls getdata, which reads the
 * "requesttype", "requestid" and "notificationType" arguments and the cached login JSON from
 * Prefs. getdetail then sends these through NewsDetailPresenterImplt, and the reply arrives in
 * onSuccess(NewGeneralDetailResponse), which keeps the response and fills the views through
 * setdetaildata. A delete goes through DeleteNewsPresenterImplt and ends in
 * onSuccess(PostResponse), which posts a sticky EventBus event and navigates back. EventBus stays
 * registered from onStart to onDestroy, and an "update_create_notification" event reruns getdata
 * so the screen reloads after an edit.
 */
package com.taldato.app.view.fragment.ticket.general;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.ImageViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.ActionRequiredNotificationsPojo;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.ShareImageModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsPresenterImplt;
import com.taldato.app.presenters.tickets.deletenewsgeneral.DeleteNewsView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.create.NewsNotificationActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.ActivitySelectedAudianceActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenter callback interfaces, so the loader shown before each request is hidden
 * in whichever onSuccess or onError comes back.
 */
public class NewsGeneralDetailFragment extends Fragment implements NewsDetailView, DeleteNewsView {
    /**
     * Holds one ShareImageModel per attachment in the pager, appended by setRecyclerView. Nothing
     * in this class clears it, so each reload through getdata adds another set.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();
    String requestid;
    ImageViewPager imageViewPager;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.titles)
    CustomTextView titles;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.date)
    CustomTextView date;
    String requesttype;
    @BindView(R.id.audiance)
    CustomTextView audiance;
    @BindView(R.id.audiancetitle)
    CustomTextView audiancetitle;
    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;
    LoginResponse loginResponse;
    NewGeneralDetailResponse newGeneralDetailResponse;
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Set in getdata to true only for user role 14 and read in notifyCountClick.
     */
    Boolean show_option;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Holds the help file name chosen by open_tool. It starts empty, which makes open_tool show a
     * toast instead of opening the viewer.
     */
    String tooltip="";
    String notificationType;

    public NewsGeneralDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, but getdata reads requesttype, requestid and notificationType from
     * getArguments, so callers attach a Bundle with those keys before the fragment is shown.
     */
    public static NewsGeneralDetailFragment newInstance() {
        NewsGeneralDetailFragment fragment = new NewsGeneralDetailFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_general_detail, container, false);
        // Binding must happen before getdata, because getdata writes to title and option_image
        // through the bound fields.
        ButterKnife.bind(this, view);
        getdata();
        return view;
    }

    /**
     * Initialises Prefs, the status bar colour and the loader, reads the arguments and the stored
     * login, and starts the detail request. It then sets up the option icon. It runs from
     * onCreateView and again whenever an update event arrives.
     */
    public void getdata() {
        Prefs.Builder prefsBuilder = new Prefs.Builder();
        prefsBuilder.setContext(requireActivity()).build();
        viewUtils = new ViewUtils(requireActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(requireActivity());
        title.setText("Notifications");
        assert getArguments() != null;
        requesttype = getArguments().getString("requesttype");
        requestid = getArguments().getString("requestid");
        notificationType= getArguments().getString("notificationType");
        // The login is stored as JSON under "loginresponse". If nothing is stored, Gson returns
        // null for the empty string, and getdetail then sends no request.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getdetail(requesttype, requestid);
        // The icon is made visible and given the same image for every role; only show_option
        // differs. The inner if/else belongs to this null check, so neither branch runs without
        // login data.
        if (loginResponse != null && loginResponse.getData()!=null)
        if (loginResponse.getData().get(0).getUserRole() == 14) {
            option_image.setVisibility(View.VISIBLE);
            option_image.setImageResource(R.drawable.three_dot);
            show_option = true;
        } else {
            option_image.setVisibility(View.VISIBLE);
            option_image.setImageResource(R.drawable.three_dot);
            show_option = false;
        }
    }

    /**
     * Shows the loader and sends userid (taken from the first login data entry), requestType,
     * requestId and notificationType to the detail presenter. The request goes out only when login
     * data exists, and its result comes back in onSuccess(NewGeneralDetailResponse) or onError.
     */
    public void getdetail(String requesttype, String requestid) {
        customLoaderDialog.show(false);
        HashMap hashMap = new HashMap<>();
        if (loginResponse != null && loginResponse.getData()!=null) {
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            hashMap.put("requestType", requesttype);
            hashMap.put("requestId", requestid);
            hashMap.put("notificationType",notificationType);
            new NewsDetailPresenterImplt(this).newgenraldetail(hashMap);
        }
    }

    /**
     * Builds the popup from menuoption7. The show_option block runs first, but the role check
     * after it sets the edit and delete items again. In effect edit and delete are visible only
     * for role 14, and show_option only forces the report item visible when it is true.
     */
    @OnClick(R.id.option_image)
    void notifyCountClick() {
        PopupMenu popup1 = new PopupMenu(requireActivity(), option_image);
        popup1.inflate(R.menu.menuoption7);
        if (show_option) {
            popup1.getMenu().findItem(R.id.action_settings1).setVisible(true);
            popup1.getMenu().findItem(R.id.action_settings2).setVisible(true);
            popup1.getMenu().findItem(R.id.action_report).setVisible(true);
        } else {
            popup1.getMenu().findItem(R.id.action_settings1).setVisible(false);
            popup1.getMenu().findItem(R.id.action_settings2).setVisible(false);
        }
        if (loginResponse.getData().get(0).getUserRole() == 14) {
            popup1.getMenu().findItem(R.id.action_settings1).setVisible(true);
            popup1.getMenu().findItem(R.id.action_settings2).setVisible(true);
        } else {
            popup1.getMenu().findItem(R.id.action_settings1).setVisible(false);
            popup1.getMenu().findItem(R.id.action_settings2).setVisible(false);
        }
        // Edit passes the loaded response to NewsNotificationActivity with isEdit set; the extra
        // is null until onSuccess has stored a response. Delete sends type "1", notificationid and
        // userid to deletegeneral.
        popup1.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_pdf:
                    open_tool();
                    return true;
                case R.id.action_report:
                    ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid, "Notifications Detail", "", customLoaderDialog);
                    return true;
                case R.id.action_settings1:
                    Intent intent = new Intent(requireActivity(), NewsNotificationActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("newGeneralDetailResponse", newGeneralDetailResponse);
                    startActivity(intent);
                    return true;
                case R.id.action_settings2:
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("type", "1");
                    hashMap.put("notificationid", requestid);
                    if (loginResponse != null && loginResponse.getData()!=null)
                        hashMap.put("userid", loginResponse.getData().get(0).getId());
                    deletegeneral(hashMap);
                    return true;
                default:
                    return false;
            }
        });
        popup1.show();
    }

    /**
     * Looks through the cached "tool_tip" JSON list for a help file. notificationType "2" matches
     * the entry whose feature is "Tickets", and any other type matches "Actions". The loop does
     * not stop early, so the last match wins. If nothing matches, tooltip keeps its previous
     * value, and an empty value shows a toast. Otherwise WebViewerActivity opens, with the file
     * name as its title and the uploads address plus the file name passed as both docURL and
     * bucket.
     */
    public  void open_tool(){
        RulesPdfResponse pdfResponse= new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (pdfResponse!=null && pdfResponse.getData()!=null){
            for (int i=0;i<pdfResponse.getData().size();i++){
                if (notificationType.equalsIgnoreCase("2")){
                    if (pdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Tickets")){
                        tooltip=pdfResponse.getData().get(i).getFileName();
                    }
                }else {
                    if (pdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Actions")){
                        tooltip=pdfResponse.getData().get(i).getFileName();
                    }
                }
            }
        }
        if (tooltip!=null){
            if (tooltip.equalsIgnoreCase("")){
                ViewUtils.showToast(requireActivity(),getString(R.string.tool_tip_message));
            }else {
                Intent intent = new Intent(requireActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                String url = "https://uploads.example/public/uploads/tooltips/"+tooltip;
                intent.putExtra("docURL", url);
                intent.putExtra("bucket", url);
                startActivity(intent);
            }
        }

    }

    /**
     * The loader stays up until onSuccess(PostResponse) or onError hides it.
     */
    public void deletegeneral(HashMap hashMap) {
        customLoaderDialog.show(false);
        new DeleteNewsPresenterImplt(this).deletenewgenral(hashMap);
    }

    /**
     * With more than one back-stack entry, pops this fragment synchronously. Otherwise it starts
     * HomeActivity and finishes the host activity, so the user never lands on an empty container.
     * onSuccess(PostResponse) reuses this method after a delete.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction mFragmentTransaction = Objects.requireNonNull(requireActivity()).getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            mFragmentTransaction.commitAllowingStateLoss();
        } else {
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    /**
     * Opens the resident list only when the shown audience text equals "Selected Residents",
     * ignoring case. setdetaildata sets that text from R.string.Selectedresidents, so the check
     * matches only when that resource reads the same. The whole loaded response is passed along.
     */
    @OnClick(R.id.audiance)
    void audianceClick() {
        if (audiance.getText().toString().equalsIgnoreCase("Selected Residents")) {
            Intent intent = new Intent(requireActivity(), ActivitySelectedAudianceActivity.class);
            intent.putExtra("audiance", newGeneralDetailResponse);
            startActivity(intent);
        }

    }

    /**
     * Progress is shown and hidden through customLoaderDialog directly, so these callbacks do
     * nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    /**
     * Hides the loader first, then ignores the reply if the fragment is no longer attached. A
     * response is stored and shown only when it has at least one request detail. An empty or null
     * detail list shows a toast, and a null response does nothing more.
     */
    @Override
    public void onSuccess(NewGeneralDetailResponse newGeneralDetailResponse) {
        customLoaderDialog.hide();
        if (getActivity() != null && isAdded()) {
            if (newGeneralDetailResponse!=null) {
                if (newGeneralDetailResponse.getRequestDetails() != null) {
                    if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                        this.newGeneralDetailResponse = newGeneralDetailResponse;
                        detail_layout.setVisibility(View.VISIBLE);
                        setdetaildata(newGeneralDetailResponse);
                    } else
                        ViewUtils.showToast(requireActivity(), "This request does not exist anymore.");
                } else
                    ViewUtils.showToast(requireActivity(), "This request does not exist anymore.");
            }
        }
    }

    /**
     * Success code "10" logs the user out. Code "1" shows the server message, posts a sticky
     * "delete_create_notification" event for other screens and navigates back. Any other code only
     * hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(requireActivity());
        } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
            if (postResponse.getMessage() != null)
                ViewUtils.showToast(requireActivity(), postResponse.getMessage());
            EventBus.getDefault().postSticky(new MessageEvent("delete_create_notification"));
            rv_leftClick();
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
    }

    /**
     * Posts a sticky "refresh_count_notify" event, then fills the views from the first request
     * detail only. Role 14 sees the audience mapped to a string resource, while other roles have
     * the audience row hidden. The image field holds comma-separated names; when it is empty or
     * null, the pager and dots are hidden.
     */
    public void setdetaildata(NewGeneralDetailResponse newGeneralDetailResponse) {
        EventBus.getDefault().postSticky(new MessageEvent("refresh_count_notify"));
        if (newGeneralDetailResponse!= null && newGeneralDetailResponse.getRequestDetails() != null) {
            if (newGeneralDetailResponse.getRequestDetails().size() > 0) {
                if (loginResponse.getData().get(0).getUserRole() == 14) {
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience() != null) {
                        if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                            audiance.setText(R.string.all_content);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                            audiance.setText(R.string.Ownersss);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                            audiance.setText(R.string.Tenantss);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                            audiance.setText(R.string.AdditionalUsers);
                        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                            audiance.setText(R.string.Selectedresidents);
                        } else
                            audiance.setText(newGeneralDetailResponse.getRequestDetails().get(0).getAudience().replace("\\", ""));
                    }
                } else {
                    audiancetitle.setVisibility(View.GONE);
                    audiance.setVisibility(View.GONE);
                }
                if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getImage().length() == 0) {
                        pager.setVisibility(View.GONE);
                        tabDots.setVisibility(View.GONE);
                    } else {
                        pager.setVisibility(View.VISIBLE);
                        // The whole comma-separated image string goes into a single ImgArr;
                        // setRecyclerView splits it into pages.
                        ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgarr = new ArrayList<ActionRequiredNotificationsPojo.ImgArr>();
                        ActionRequiredNotificationsPojo.ImgArr imgArr = new ActionRequiredNotificationsPojo.ImgArr();
                        imgArr.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                        imgarr.add(imgArr);
                       setRecyclerView(imgarr);
                    }
                } else {
                    pager.setVisibility(View.GONE);
                    tabDots.setVisibility(View.GONE);
                }
                if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                    titles.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));
                }

                if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription()!=null){
                    String description_value=newGeneralDetailResponse.getRequestDetails().get(0).getDescription();
                                if (description_value.length()>0){

                                    description.setTextSize((float) 14.0);
                                    // The typeface is loaded from the asset path named in the
                                    // pro_text_regular resource.
                                    Typeface face = Typeface.createFromAsset( getActivity().getAssets(), getResources().getString(R.string.pro_text_regular));
                                    description.setTypeface(face);
                                    String description_valued;
                                    description_valued = description_value.replace(getString(R.string.pt),getString(R.string.px)
                                            .replace(getString(R.string.em),getString(R.string.px)));
                                    // setTextViewHTML turns the HTML anchors into clickable spans,
                                    // and Linkify then also links plain web addresses in the text.
                                    setTextViewHTML(description, description_valued);
                                    Linkify.addLinks(description, Linkify.WEB_URLS);
                                }

                }

                // updatedAt must match "yyyy-MM-dd HH:mm:ss". It is shown as "dd MMM yyyy, hh:mm
                // a", so a time of 14:07:00 appears as 02:07 PM. If parsing fails, the stack trace
                // is printed and the date view keeps its earlier text.
                String datte = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date date1 = null;
                try {
                    date1 = simpleDateFormat.parse(datte);
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
                    String covertTimeToText = simpleDateFormat1.format(date1);
                    date.setText(covertTimeToText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Splits the first path string on commas into file names and builds an ImageViewPager over
     * them, with tabDots tied to the pager. Each name gets a ShareImageModel, and setImage(true)
     * is called unless the name contains ".pdf". For example, "a.jpg,b.pdf" gives two pages, and
     * only the first is marked as an image. A null or empty path leaves valuesi empty, so the
     * adapter gets no pages.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imagesAr) {
        String[] valuesi = new String[0];
        if (imagesAr.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imagesAr.get(0).getImagePath()!= null) {
            if (imagesAr.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                valuesi = imagesAr.get(0).getImagePath().split(",");
            }
        }
        // Resets the shared "fromtodo" flag in Prefs to false whenever the pager is built here.
        Prefs.putBoolean("fromtodo", false);
        if (requireActivity()!=null) {
            imageViewPager = new ImageViewPager(requireActivity(), valuesi);
            pager.setAdapter(imageViewPager);
        }
        tabDots.setupWithViewPager(pager, true);
        if (valuesi!= null && valuesi.length > 0) {
            for (int i = 0; i < valuesi.length; i++) {
                ShareImageModel imageViewsModel = new ShareImageModel();
                imageViewsModel.setImageLoaded(false);
                imageViewsModel.setPosition(i);
                if (!valuesi[i].contains(".pdf"))
                    imageViewsModel.setImage(true);
                imageViewsInstance.add(imageViewsModel);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range with the same flags. A click logs
     * the URL and sends an ACTION_VIEW intent for it, so the system picks the app that handles it.
     * The original span is removed so that only one handler stays on the range.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.e("TAG", "onClick: "+span.getURL() );
                Uri uri = Uri.parse(span.getURL());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(browserIntent);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the HTML with Html.fromHtml, copies it into a mutable builder and replaces every
     * URLSpan. LinkMovementMethod is needed, or the TextView never passes taps to the spans.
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
     * Treats timeStamp as seconds and multiplies it by 1000, so 60 becomes 60000 ms. It formats
     * the result with the given pattern in the default time zone. Any exception, such as an
     * invalid pattern, prints the stack trace and returns "".
     */
    public String getDate(long timeStamp, String dateFormate) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormate);
            sdf1.setTimeZone(TimeZone.getDefault());
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.setTimeInMillis(timeStamp * 1000L);
            String date1 = sdf1.format(cal.getTime());
            cal.clear();
            return date1;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unregisters only here, so events are still delivered while the fragment is stopped but not
     * yet destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The isRegistered check stops a second register call when onStart runs again after the
     * fragment was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread and reacts to any message containing "update_create_notification".
     * It removes the sticky event so it is not delivered again, then reruns getdata to fetch the
     * detail afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains(("update_create_notification"))) {
            EventBus.getDefault().removeStickyEvent(event);
            getdata();
        }
    }
}

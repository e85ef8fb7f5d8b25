/*
 * Shows the detail screen for one security notification: an SOS alert when the request type is
 * "27", a community alert when it is "2", and an anonymous tip-off for any other type. When the
 * view is created, the fragment reads its arguments and the stored login data, shows the loader,
 * and asks NewsDetailPresenterImplt for the detail. The presenter answers through the
 * NewsDetailView callbacks. onSuccess keeps the response and hands it to setdetaildata, which
 * fills the bound views from the first request-detail entry and builds the attachment pager
 * through setRecyclerView. The click handlers later read the kept loginResponse, requestid and
 * response.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnonymousDetailFragment extends Fragment implements NewsDetailView {
    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;

    @BindView(R.id.description)
    CustomTextView description;

    @BindView(R.id.datetime)
    CustomTextView datetime;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.sendby)
    CustomTextView sendby;

    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.option_search)
    ImageView option_search;

    @BindView(R.id.types)
    CustomTextView types;

    @BindView(R.id.priority)
    CustomTextView priority;

    @BindView(R.id.refrence)
    CustomTextView refrence;

    @BindView(R.id.iv_location)
    ImageView iv_location;

    @BindView(R.id.tv_viewprofile)
    RelativeLayout tv_viewprofile;

    @BindView(R.id.tabDots)
    TabLayout tabDots;

    /**
     * requesttype selects the layout branch in getData and setdetaildata. requestid goes to the
     * server and to the violation dialog. notificationType goes to the server and also picks which
     * tooltip feature open_tool looks for.
     */
    String requesttype, requestid, notificationType;
    /**
     * Parsed from Prefs in getDetail and read again by onCautionClick and by the role check in the
     * community-alert branch of setdetaildata.
     */
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    ImageViewPager imageViewPager;
    /**
     * Gets one ShareImageModel per comma-separated attachment path, holding its pager position and
     * whether the path is an image rather than a PDF.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<ShareImageModel>();

    @BindView(R.id.pager)
    ViewPager pager;
    ViewUtils viewUtils;
    /**
     * Set only by onSuccess, and only when the response has request details; tv_viewprofileClick
     * depends on it being set.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;

    /**
     * Creates the fragment without arguments. getData calls getArguments().getString for
     * requesttype, requestid and notificationType, so the caller must attach a Bundle with those
     * keys before the fragment is shown; a missing requesttype fails at its first
     * equalsIgnoreCase.
     */
    public static AnonymousDetailFragment newInstance() {
        AnonymousDetailFragment fragment = new AnonymousDetailFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_anonymous_detail, container, false);
        // Binding has to come before getData, because getData changes option_image and
        // option_search right away.
        ButterKnife.bind(this, view);
        // Created before getData because getDetail calls show on it straight away.
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        getData();
        return view;
    }

    /**
     * Holds the tooltip file name last matched by open_tool. The empty start value is what
     * open_tool treats as "no tooltip available", and as a field it keeps a name matched by an
     * earlier call.
     */
    String tooltip = "";

    /**
     * Sets up the header icons and status bar, reads the three arguments and starts the detail
     * request. Prefs must be built here, before getDetail reads the stored login JSON.
     */
    public void getData() {

        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        option_search.setImageResource(R.drawable.problem);

        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();

        requesttype = getArguments().getString("requesttype");
        requestid = getArguments().getString("requestid");
        notificationType = getArguments().getString("notificationType");

        // Only non-SOS types make the caution icon visible here; SOS alerts leave it as the layout
        // defines it.
        if(!requesttype.equalsIgnoreCase("27")){
            option_search.setVisibility(View.VISIBLE);
        }

        getDetail(requesttype, requestid);
    }


    @OnClick(R.id.option_search)
    void onCautionClick() {
        // Uses the loginResponse loaded in getDetail and this fragment's requestid, labelled as a
        // security detail report, and passes the shared loader dialog to the dialog helper.
        ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, requestid, "Security Detail", "",customLoaderDialog);
    }

    /**
     * Rebuilds the logged-in user from the JSON stored under loginresponse; with the empty
     * default, Gson returns null and the guarded block is skipped. The request map carries the
     * user id, the request type, the notification type and the request id. The loader is shown
     * first and is hidden again in onSuccess or onError.
     */
    public void getDetail(String requesttype, String requestid) {
        Gson gson = new Gson();
        loginResponse = gson.fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        customLoaderDialog.show(false);
        if (loginResponse != null && loginResponse.getData() != null) {
            HashMap param = new HashMap<>();
            // Takes the id from the first login data entry, so the data list must not be empty.
            param.put("userid", loginResponse.getData().get(0).getId());
            param.put("requestType", requesttype);

            param.put("notificationType", notificationType);
            param.put("requestId", requestid);


            // Passes this fragment as the view, so the result comes back through onSuccess or
            // onError.
            new NewsDetailPresenterImplt(this).newgenraldetail(param);
        }
    }

    @OnClick(R.id.tv_viewprofile)
    void tv_viewprofileClick() {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        // Reads the sender's user id from the first stored detail entry; the empty-string prefix
        // turns it into a String extra. This only works after onSuccess has stored the response.
        intent.putExtra("residentid", "" + newGeneralDetailResponse.getRequestDetails().get(0).getUserId());
        startActivity(intent);
    }


    @OnClick(R.id.option_image)
    void option_imageClick() {
        Log.e("TAG", "option_imageClick: " );
        open_tool();

    }

    /**
     * Scans every tooltip entry stored under tool_tip. Notification type "2" matches the feature
     * "Tickets" and any other type matches "Actions". The loop has no break, so the last match
     * wins: for entries Tickets:a, Actions:b, Tickets:c and type "2", tooltip ends up as c.
     */
    public void open_tool() {
        Gson gson = new Gson();
        String json = Prefs.getString("tool_tip", "");
        RulesPdfResponse tooltip_list = gson.fromJson(json, RulesPdfResponse.class);

        if (tooltip_list != null) {
            if (tooltip_list.getData() != null) {
                for (int i = 0; i < tooltip_list.getData().size(); i++) {
                    if (notificationType.equalsIgnoreCase("2")) {
                        if (tooltip_list.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                            tooltip = tooltip_list.getData().get(i).getFileName();

                        }
                    } else {
                        if (tooltip_list.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                            tooltip = tooltip_list.getData().get(i).getFileName();

                        }
                    }
                }
            }
        }


        // An empty name shows the tool_tip_message toast. Otherwise WebViewerActivity opens with
        // the file name as its title, and both docURL and bucket point at that file under the
        // tooltips upload path.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", this.tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + this.tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + this.tooltip);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.backBtn)
    void onBackBtnClick() {
        // With more than one back-stack entry, the top fragment is popped at once. Otherwise
        // HomeActivity is started and the host activity is finished.
        final FragmentTransaction fragmentTar = getActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            fragmentTar.commit();
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }
    }


    /**
     * Left empty; this fragment shows its progress through customLoaderDialog, shown in getDetail
     * and hidden in onSuccess and onError.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hides the loader on every reply, but stores the response and reveals detail_layout only when
     * request details exist. setdetaildata then reads entry 0, so that list must be non-empty.
     */
    @Override
    public void onSuccess(NewGeneralDetailResponse newGeneralDetailResponse) {
        customLoaderDialog.hide();

        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails() != null) {
                this.newGeneralDetailResponse = newGeneralDetailResponse;
                detail_layout.setVisibility(View.VISIBLE);
                setdetaildata(newGeneralDetailResponse);
            }
        }
    }

    @Override
    public void onError(String localizedMessage) {
        customLoaderDialog.hide();
        // getActivity is null once the fragment is detached, so the toast is skipped for replies
        // that arrive after the user has left.
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), localizedMessage);
    }

    /**
     * First posts a sticky refresh_securitynotify event, so subscribers that register later still
     * receive it. Then it fills the views for one of three cases: SOS alert ("27"), community
     * alert ("2") or anonymous tip-off (anything else). Every branch reads only the first
     * request-detail entry.
     */
    public void setdetaildata(final NewGeneralDetailResponse newGeneralDetailResponse) {

        EventBus.getDefault().postSticky(new MessageEvent("refresh_securitynotify"));
        if (requesttype.equalsIgnoreCase("27")) {
            tv_viewprofile.setVisibility(View.VISIBLE);
            title.setText("SOS Alert");
            // Reference is "#SOS" followed by the silent alert id.
            refrence.setText(" Reference: #SOS" + newGeneralDetailResponse.getRequestDetails().get(0).getSilent_alertid());
            String dt = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
            // The server value uses the year-month-day, 24-hour pattern and is shown as day, short
            // month, year and 12-hour time with AM/PM in the default locale. If parsing fails, the
            // stack trace is printed and datetime keeps its previous text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(dt);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
                String formattedDate = simpleDateFormat1.format(date);
                datetime.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The sender line appears only when a property number exists. With a residence type,
            // it is "name surname - " plus the label from ViewUtils.showResidentType; without one,
            // name and surname are joined by " - ".
            if (newGeneralDetailResponse.getRequestDetails().get(0).getPropertyNumber() != null) {
                sendby.setVisibility(View.VISIBLE);
                if (newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType() != null) {
                    sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType()));
                } else
                    sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " - " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName());
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                // The title is shown with every backslash removed, so It\'s appears as It's. For
                // types 1 to 3 this text is overwritten a few lines below.
                types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));
            } else types.setVisibility(View.GONE);

            if (requesttype.equalsIgnoreCase("27")) {
                // SOS alerts show a static location map in place of the attachment pager and its
                // dots.
                iv_location.setVisibility(View.VISIBLE);
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);

                // Builds a static map request with a red marker at latitude,longitude, zoom 13 and
                // a 345x128 pixel image; %7C is the encoded "|" separator the marker syntax uses.
                String url = "http://maps.google.com/maps/api/staticmap?markers=color:red%7C" +
                        newGeneralDetailResponse.getRequestDetails().get(0).getLatitude() +
                        "," +
                        (newGeneralDetailResponse.getRequestDetails().get(0).getLongitude()) +
                        "&zoom=13&size=345x128&sensor=true" + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY";
                // fit() waits until iv_location has been measured and scales the image to its
                // bounds; centerCrop fills those bounds and crops any overflow.
                Picasso.with(getActivity()).load(url).fit().centerCrop()
                        .into(iv_location);

                // A tap opens a maps query of the form loc:latitude,longitude followed by the
                // sender's name and surname in parentheses, sent through ACTION_VIEW to whichever
                // app handles the URI.
                iv_location.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String strUri = "http://maps.google.com/maps?q=loc:" +
                                newGeneralDetailResponse.getRequestDetails().get(0).getLatitude() + "," +
                                newGeneralDetailResponse.getRequestDetails().get(0).getLongitude() +
                                " (" + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " +
                                newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
                        startActivity(intent);

                    }
                });

                // Type "1" is labelled Emergency Number, "2" Silent Alert and "3" Call Response;
                // any other type keeps the title set above. Types 2 and 3 share the same message,
                // while type 1 says the person contacted Emergency response. Name gets a trailing
                // space and surname a trailing comma only when present, so name A and surname B
                // produce "A  B, Property Number ..." with two spaces.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getType().equalsIgnoreCase("1")) {
                    types.setText("Emergency Number");
                    String name = "";
                    String surname = "";

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null) {
                        name = newGeneralDetailResponse.getRequestDetails().get(0).getName() + " ";
                    }

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getSurName() != null) {
                        surname = newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + ", ";
                    }
                    description.setText(name + " " + surname + "Property Number " + newGeneralDetailResponse.getRequestDetails().get(0).getPropertyNumber() + " has contacted Emergency response! Please make sure they are OK. The app has recorded their geolocation. Click on below button to view location.");
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getType().equalsIgnoreCase("2")) {
                    types.setText("Silent Alert");
                    String name = "";
                    String surname = "";

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null) {
                        name = newGeneralDetailResponse.getRequestDetails().get(0).getName() + " ";
                    }

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getSurName() != null) {
                        surname = newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + ", ";
                    }
                    description.setText(name + " " + surname + "Property Number " + newGeneralDetailResponse.getRequestDetails().get(0).getPropertyNumber() + " has requested immediate response! Please make sure they are OK. The app has recorded their geolocation. Click on below button to view location.");
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getType().equalsIgnoreCase("3")) {
                    types.setText("Call Response");
                    String name = "";
                    String surname = "";

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null) {
                        name = newGeneralDetailResponse.getRequestDetails().get(0).getName() + " ";
                    }

                    if (newGeneralDetailResponse.getRequestDetails().get(0).getSurName() != null) {
                        surname = newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + ", ";
                    }
                    description.setText(name + " " + surname + "Property Number " + newGeneralDetailResponse.getRequestDetails().get(0).getPropertyNumber() + " has requested immediate response! Please make sure they are OK. The app has recorded their geolocation. Click on below button to view location.");
                }
            }

        } else if (requesttype.equalsIgnoreCase("2")) {

            // Only users with role 14 get the view-profile button for community alerts.
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                tv_viewprofile.setVisibility(View.VISIBLE);
            } else tv_viewprofile.setVisibility(View.GONE);

            title.setText("Community Alert");
            // Reference is "#COM " followed by the property number.
            refrence.setText(" Reference: #COM " + newGeneralDetailResponse.getRequestDetails().get(0).getProperty_number());
            String dt = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(dt);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
                String formattedDate = simpleDateFormat1.format(date);
                datetime.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The sender line appears only when a community alert id exists, in one of three
            // forms: "name - surname - residence label" when a surname exists, "name - residence
            // label" when only a residence type exists, or just the name.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getCommunity_alert_id() != null) {
                sendby.setVisibility(View.VISIBLE);

                if (newGeneralDetailResponse.getRequestDetails().get(0).getSurName() != null) {
                    sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " - " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType()));
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType() != null) {
                    sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType()));

                } else
                    sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName());
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));
            } else types.setVisibility(View.GONE);

            // A non-empty description is shown, an empty one hides the view, and a null one leaves
            // the view as it was.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription().length() > 0) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getDescription().replace("\\", ""));
                } else
                    description.setVisibility(View.GONE);
            }

            // A null or empty attachment hides the pager and its dots. Otherwise the whole string
            // is wrapped in a single ImgArr, which setRecyclerView splits on commas.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getAttachment() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getAttachment().length() == 0) {
                    pager.setVisibility(View.GONE);
                    tabDots.setVisibility(View.GONE);
                } else {
                    pager.setVisibility(View.VISIBLE);
                    tabDots.setVisibility(View.VISIBLE);
                    ArrayList<ActionRequiredNotificationsPojo.ImgArr> images = new ArrayList<>();
                    ActionRequiredNotificationsPojo.ImgArr image = new ActionRequiredNotificationsPojo.ImgArr();
                    image.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getAttachment());
                    images.add(image);
                    setRecyclerView(images);
                }
            } else {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            }

            // Runs after the description step, so a non-empty rMessage replaces the description
            // text, and an empty one hides the view even when a description was just shown.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().length() > 0) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().replace("\\", ""));
                } else
                    description.setVisibility(View.GONE);
            }

        } else {
            // Tip-offs never show the profile button; the reference is "#ANON" plus the tip-off
            // id.
            tv_viewprofile.setVisibility(View.GONE);
            title.setText("Anonymous Tip-Off");
            refrence.setText(" Reference: #ANON" + newGeneralDetailResponse.getRequestDetails().get(0).getTip_off_id());
            String dt = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(dt);
                // Tip-offs use a shorter display without the year: short month, day and 12-hour
                // time.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM dd, hh:mm a");
                String formattedDate = simpleDateFormat1.format(date);
                datetime.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                types.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle().replace("\\", ""));
            } else types.setVisibility(View.GONE);

            if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription().length() > 0) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getDescription().replace("\\", ""));
                } else
                    description.setVisibility(View.GONE);
            }

            if (newGeneralDetailResponse.getRequestDetails().get(0).getAttachment() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getAttachment().length() == 0) {
                    pager.setVisibility(View.GONE);
                    tabDots.setVisibility(View.GONE);
                } else {
                    pager.setVisibility(View.VISIBLE);
                    tabDots.setVisibility(View.VISIBLE);
                    ArrayList<ActionRequiredNotificationsPojo.ImgArr> images = new ArrayList<>();
                    ActionRequiredNotificationsPojo.ImgArr image = new ActionRequiredNotificationsPojo.ImgArr();
                    image.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getAttachment());
                    images.add(image);
                    setRecyclerView(images);
                }
            } else {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            }

            // Same order as in the community branch: rMessage, when present, overrides the
            // description set just above.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().length() > 0) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getrMessage().replace("\\", ""));
                } else
                    description.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Reads only the first ImgArr and splits its path on commas into pager pages. For
     * "a.jpg,b.pdf" the adapter gets two pages and two ShareImageModel entries at positions 0 and
     * 1; only a.jpg is flagged as an image, because b.pdf contains ".pdf".
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArr) {

        // Starts empty, so a null or empty path still gives the adapter a valid array with zero
        // pages.
        String[] imagelsts = new String[0];

        if (imgArr.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imgArr.get(0).getImagePath() != null) {
            if (imgArr.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                imagelsts = imgArr.get(0).getImagePath().split(",");
            }
        }


        Prefs.putBoolean("fromtodo", false);

        // The adapter needs a Context, so it is created only while the fragment is attached.
        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(getActivity(), imagelsts);
            pager.setAdapter(imageViewPager);
        }

        // With autoRefresh set to true, the dot tabs follow the adapter, one dot per page, and
        // update when its data changes.
        tabDots.setupWithViewPager(pager, true);
        if (imagelsts != null && imagelsts.length > 0) {


            for (int i = 0; i < imagelsts.length; i++) {
                ShareImageModel obj = new ShareImageModel();
                obj.setImageLoaded(false);
                obj.setPosition(i);
                if (!imagelsts[i].contains(".pdf")) {
                    obj.setImage(true);
                }
                imageViewsInstance.add(obj);
            }
        }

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

}

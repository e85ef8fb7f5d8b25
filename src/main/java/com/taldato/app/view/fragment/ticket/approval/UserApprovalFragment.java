/*
 * Shows one approval request in detail and lets a permitted user accept or reject it. getdata
 * reads requesttype, requestid and userType from the arguments, and getdetail sends them with the
 * stored login id through NewsDetailPresenterImplt. The reply arrives in
 * onSuccess(NewGeneralDetailResponse), which keeps it in newGeneralDetailResponse and fills the
 * screen through setdetaildata. Accept and reject each open a confirmation dialog, and on OK
 * setaction posts the decision through UserApprovalPresenterImplt; its success reply posts a
 * sticky refresh event and leaves the screen. loginResponse and newGeneralDetailResponse are
 * shared state read by setaction and showUpdatedOnText, so those rely on the detail request having
 * completed first.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.presenters.tickets.userapproval.UserApprovalPresenterImplt;
import com.taldato.app.presenters.tickets.userapproval.UserApprovalView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters, so it receives three onSuccess overloads told apart by
 * response type, plus a single onError implementation used by whichever presenter reports an
 * error.
 */
public class UserApprovalFragment extends Fragment implements NewsDetailView, UserApprovalView, NotificationView {
    @BindView(R.id.acceptrules)
    CustomTextView acceptrules;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.relative_lay)
    LinearLayout relative_lay;

    /*detail*/
    @BindView(R.id.updatedOnTxt)
    CustomTextView updatedOnTxt;
    @BindView(R.id.refrence)
    CustomTextView refrence;
    @BindView(R.id.sentto)
    CustomTextView sentto;

    /*user data*/
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.name)
    CustomTextView name;
    @BindView(R.id.phoneno)
    CustomTextView phoneno;
    @BindView(R.id.email)
    CustomTextView email;
    @BindView(R.id.community)
    CustomTextView community;
    @BindView(R.id.street)
    CustomTextView street;
    @BindView(R.id.propertyno)
    CustomTextView propertyno;
    @BindView(R.id.residencetype)
    CustomTextView residencetype;
    @BindView(R.id.sendby)
    CustomTextView sendby;
    @BindView(R.id.statuslayout)
    LinearLayout statuslayout;
    @BindView(R.id.type)
    CustomTextView type;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.statusimage)
    ImageView statusimage;
    @BindView(R.id.currentstatus)
    CustomTextView currentstatus;
    @BindView(R.id.accept)
    RelativeLayout accept;
    @BindView(R.id.reject)
    RelativeLayout reject;

    /*set action by user*/
    @BindView(R.id.action_by_user)
    LinearLayout action_by_user;
    @BindView(R.id.s_image)
    ImageView s_image;
    @BindView(R.id.userstatus)
    CustomTextView userstatus;

    @BindView(R.id.tv_viewprofile)
    RelativeLayout tv_viewprofile;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Parsed from the stored login JSON in getdetail; its first data entry supplies the user id
     * and the role read later in setdetaildata.
     */
    LoginResponse loginResponse;
    ViewUtils viewUtils;
    /**
     * Set only when a detail reply has at least one request entry; tv_viewprofileClick, setaction
     * and showUpdatedOnText all read entry zero from it.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    CustomLoaderDialog customLoaderDialog;
    /**
     * Copied from the fragment arguments in getdata; userType is also sent as notificationType and
     * chooses the help topic in open_tool.
     */
    String requesttype, requestid,userType;
    /**
     * Created only when setNotificationDialog is called; its reply lands in the empty
     * onSuccess(NotificationResponse).
     */
    NotificationPresenter notificationPresenter;

    public static UserApprovalFragment newInstance() {
        return new UserApprovalFragment();
    }


    public UserApprovalFragment()
    {
    }
    /**
     * Name of the help document, filled by open_tool; it keeps its last value between taps, and an
     * empty value means no document was found.
     */
    String tooltip = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_approval, container, false);
        // Binds the annotated fields and click handlers to this view; the fields are null before
        // this call.
        ButterKnife.bind(this, view);
        // The top-bar option icon serves as an info button that opens the help document through
        // option_imageClick.
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        viewUtils = new ViewUtils (getActivity());
        viewUtils.statusbarColor();
        title.setText("Approvals");
        // Starts the detail request while the view is being created, so the arguments must already
        // hold the three keys read there.
        getdata();
        return view;
    }

    public void getdata() {
        // Initialises the preference store with the activity context before getdetail reads the
        // saved login and open_tool reads the tooltip list.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils = new ViewUtils (getActivity());
        viewUtils.statusbarColor();
        // The loader stays up until one of the presenter callbacks hides it.
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        customLoaderDialog.show(false);
        // Requires arguments to be set on the fragment; newInstance alone does not set any.
        requesttype =getArguments().getString("requesttype");
        requestid =getArguments().getString("requestid");
        userType = getArguments().getString("userType");
        getdetail(requesttype, requestid);
    }

    public void getdetail(String requestType, String requestid) {
        Gson gson = new Gson();
        // An absent preference yields an empty string, which Gson parses to null, so loginResponse
        // may be null here.
        loginResponse = gson.fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        customLoaderDialog.show(false);
        HashMap hasmap = new HashMap<>();
        // The user id is added only when a login with data exists; the other three keys are always
        // sent.
        if(null != loginResponse && null != loginResponse.getData())
        hasmap.put("userid", loginResponse.getData().get(0).getId());
        hasmap.put("requestType", requestType);
        hasmap.put("notificationType",userType);
        hasmap.put("requestId", requestid);
        // The response comes back through onSuccess(NewGeneralDetailResponse) or onError.
        new NewsDetailPresenterImplt(UserApprovalFragment.this).newgenraldetail(hasmap);
    }


    /**
     * Progress is shown with customLoaderDialog instead, so these callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(NewGeneralDetailResponse postResponse) {
        // The loader is hidden before any check, so an empty reply still clears it.
        customLoaderDialog.hide();
        if (postResponse != null) {
           if (postResponse.getRequestDetails() != null) {
                    // An empty list and a null list give the same toast; a null response gives no
                    // message and leaves the fields unchanged.
                    if (postResponse.getRequestDetails().size() > 0) {
                       // Stored before setdetaildata because showUpdatedOnText inside it reads
                       // this field rather than its parameter.
                       newGeneralDetailResponse = postResponse;
                        setdetaildata(postResponse);
                    } else {
                        ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                    }
                } else {
                    ViewUtils.showToast(getActivity(), "This request does not exist anymore.");
                }
            }
    }

    /**
     * Handles the reply to setaction; only a success value equal to "1", ignoring case, counts,
     * and anything else just hides the loader.
     */
    @Override
    public void onSuccess(PostResponse responseBody) {
        customLoaderDialog.hide();
        if (responseBody != null) {
            if (responseBody.getSuccess() != null) {
                if (responseBody.getSuccess().equalsIgnoreCase("1")) {
                    // Sticky, so a subscriber that registers later still receives the refresh
                    // request.
                    EventBus.getDefault().postSticky(new MessageEvent ("refreshpet"));
                     // Leaves this screen the same way as the back button.
                     rv_leftClick();
                }
            }
        }
    }

    @Override
    public void onSuccess(NotificationResponse responseBody) {
        
    }

    @Override
    public void onError(String errorMessage) {
        customLoaderDialog.hide();
        // Guarded because the reply can arrive after the fragment has left its activity.
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), errorMessage);
    }

    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(UserApprovalFragment.this);
        notificationPresenter.createnotification(hasmap);
    }

    @OnClick(R.id.tv_viewprofile)
    void tv_viewprofileClick() {
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        // The resident id is added only when a detail reply is stored; otherwise the profile
        // screen starts without the residentid extra.
        if(newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails() != null && newGeneralDetailResponse.getRequestDetails().get(0) != null)
            intent.putExtra("residentid", newGeneralDetailResponse.getRequestDetails().get(0).getId() + "");
        startActivity (intent);
    }

    @OnClick(R.id.option_image)
    void option_imageClick() {
        open_tool();
    }

    /**
     * Picks the help file name from the saved tooltip list: userType "2" looks for the Tickets
     * feature and any other value for Actions. The loop does not stop at a match, so the last
     * matching entry wins; for example, Actions entries at positions 1 and 3 leave the name from
     * position 3.
     */
    public void open_tool()
    {
        Gson gson =new Gson();
        RulesPdfResponse rulesPdfResponse = gson.fromJson(Prefs.getString("tool_tip",""), RulesPdfResponse.class);
        // A missing preference parses to null, which skips the search and leaves tooltip as it
        // was.
        if(rulesPdfResponse != null && rulesPdfResponse.getData() != null)
        {
            for (int i = 0; i < rulesPdfResponse.getData().size(); i++)
            {
                if(userType.equalsIgnoreCase("2"))
                {
                    if(rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Tickets"))
                    {
                        tooltip =  rulesPdfResponse.getData().get(i).getFileName();
                    }
                }
                else
                {
                    if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Actions"))
                    {
                        tooltip =  rulesPdfResponse.getData().get(i).getFileName();
                    }
                }
            }
        }

        // tooltip becomes null only if a matching entry had a null file name, and then nothing
        // happens.
        if(tooltip != null)
        {
            // Empty means no matching entry ever set a name, so the user gets the standard help
            // toast.
            if(tooltip.equalsIgnoreCase(""))
            {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            }
            else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                // The file name serves as the viewer's title and is appended to the same upload
                // folder for both the document and bucket extras.
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

    /**
     * Goes back one step when the fragment back stack has more than one entry; otherwise it opens
     * the home screen and finishes the current activity, since there is nothing to pop to.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            // Pops synchronously, so the previous fragment is back before this method returns.
            fm.popBackStackImmediate();
            ft.commitAllowingStateLoss();
        } else {
            startActivity (new Intent(getActivity(), HomeActivity.class));
            // Finishing removes this activity, so back does not return to it.
            requireActivity().finish();
        }
    }

    @OnClick(R.id.accept)
    void setacceptClick() {
        // Status "1" is sent as approvedOrReject for acceptance.
        action("Accept!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to ACCEPT this item?", "1");
    }

    @OnClick(R.id.reject)
    void setrejectClick() {
        // Status "2" marks rejection.
        action("Reject!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to REJECT this item?", "2");
    }

    /**
     * Shows a confirmation dialog; only OK sends the status through setaction, while Cancel closes
     * the dialog without a request.
     */
    public void action(String title, String message, String status) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle(title);
        builder1.setMessage(message);
        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> {
                    setaction(status);
                    dialog.dismiss();
                });

        builder1.setNegativeButton(
                "Cancel",
                (dialog, id) -> dialog.cancel());

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Builds the decision request from the logged-in user's id, the chosen status and the id of
     * the first request entry; requires loginResponse with data and a loaded
     * newGeneralDetailResponse.
     */
    public void setaction(String status) {
        HashMap hasmap = new HashMap<>();
        // Ids become strings by appending an empty string.
        hasmap.put("userid", loginResponse.getData().get(0).getId() + "");
        hasmap.put("approvedOrReject", status);
        hasmap.put("otheruserid", newGeneralDetailResponse.getRequestDetails().get(0).getId() + "");
        customLoaderDialog.show(false);
        // The result returns through onSuccess(PostResponse) or onError.
        new UserApprovalPresenterImplt(UserApprovalFragment.this).userapproval(hasmap);
    }

    /**
     * Fills every part of the screen from the first request entry.
     */
    public void setdetaildata(NewGeneralDetailResponse postResponse) {

        // Stops early when the fragment is detached, since the colors and images below need the
        // activity.
        if(getActivity() == null) return;
        if (postResponse != null && postResponse.getRequestDetails() != null && postResponse.getRequestDetails().size() > 0) {
           relative_lay.setVisibility(View.VISIBLE);
            // Posts the same sticky refresh event that a decision posts, each time details are
            // shown.
            EventBus.getDefault().postSticky(new MessageEvent("refreshpet"));
            // Example: entry id 57 gives the text " Reference: #REG57".
            refrence.setText(" Reference: #REG" + postResponse.getRequestDetails().get(0).getId());

            String dateStr = postResponse.getRequestDetails().get(0).getCreatedAt();
            // Without a Locale this parser uses the device default locale, unlike
            // showUpdatedOnText which fixes English; a time of 14:05:00 comes out as 02:05 PM in
            // the output pattern.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = curFormater.parse(dateStr);
                SimpleDateFormat postFormater = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
                String newDateStr = postFormater.format(date);
                sentto.setText("Sent on: " + newDateStr);
            } catch (ParseException e) {
                // On a parse failure sentto keeps its previous text, and the rest of the screen is
                // still filled.
                e.printStackTrace();
            }

            // The buttons are offered only while status is 0; this choice is replaced later
            // whenever login data is present.
            if(postResponse.getRequestDetails().get(0).getStatus() == 0)
            {
                accept.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
            }
            else
            {
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
            }


            // An empty image name hides the picture instead of loading the bare folder path;
            // Picasso shows the placeholder until the photo loads, and fit with centerCrop scales
            // it to the view's size.
            if (postResponse.getRequestDetails().get(0).getImage().length() > 0) {
                Picasso.with(getActivity())
                        .load("https://portal.example/public/uploads/" + postResponse.getRequestDetails().get(0).getImage())
                        .fit()
                        .centerCrop().
                        placeholder(R.drawable.pet_no_image)
                        .into(user_img);
            } else
                user_img.setVisibility(View.GONE);

            name.setText(postResponse.getRequestDetails().get(0).getName() + " " + postResponse.getRequestDetails().get(0).getSurName());
            email.setText(postResponse.getRequestDetails().get(0).getEmail());
            phoneno.setText(postResponse.getRequestDetails().get(0).getCell());
            community.setText(postResponse.getRequestDetails().get(0).getEstateName());
            street.setText(postResponse.getRequestDetails().get(0).getStreetNumber());
            // The property number is shown after a hash sign.
            propertyno.setText("#" + postResponse.getRequestDetails().get(0).getProperty_number());

            // When the residence type is null, residencetype keeps its layout text. add_user takes
            // precedence; otherwise the user category gives Owner or Tenant, and any other
            // category shows Resident.
            if (postResponse.getRequestDetails().get(0).getResidenceType() != null) {
                if(postResponse.getRequestDetails().get(0).getResidenceType().equalsIgnoreCase("add_user"))
                    residencetype.setText("Additional User");
                else
                {
                    if (postResponse.getRequestDetails().get(0).getUserCategory().equalsIgnoreCase("Owner"))
                        residencetype.setText("Owner");
                    else if (postResponse.getRequestDetails().get(0).getUserCategory().equalsIgnoreCase("Tenant"))
                        residencetype.setText("Tenant");
                    else
                        residencetype.setText("Resident");
                }
            }
            // Joins name, surname, the label ViewUtils.showResidentType returns for the residence
            // type, and the property number, separated by dashes.
            sendby.setText("Sent by: " + postResponse.getRequestDetails().get(0).getName() + " " +
                    postResponse.getRequestDetails().get(0).getSurName() + " - " +
                    ViewUtils.showResidentType(postResponse.getRequestDetails().get(0).getResidenceType())
                            + " - #" + postResponse.getRequestDetails().get(0).getProperty_number());


                    // approved 0 means pending, 1 approved, and any other value is shown as
                    // rejected; all three branches call showUpdatedOnText first.
                    if (postResponse.getRequestDetails().get(0).getApproved() == 0) {

                        showUpdatedOnText();
                        currentstatus.setText("Pending");
                        statusimage.setImageResource(R.drawable.iconwatch);
                        statuslayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.pending_color));
                        view_status.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.pending_color));
                        // No acting user is shown while the request is pending.
                        action_by_user.setVisibility(View.GONE);

                    }  else if (postResponse.getRequestDetails().get(0).getApproved() == 1) {

                        showUpdatedOnText();
                        currentstatus.setText("Approved");
                        statusimage.setImageResource(R.drawable.icon_solve);
                        statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
                        view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
                        action_by_user.setVisibility(View.VISIBLE);
                        if(getActivity() != null)
                        {
                            s_image.setImageResource(R.drawable.icon_solve);
                            s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_green_icons), PorterDuff.Mode.MULTIPLY);
                            // An otp value of "1" replaces the acting user's name with a fixed OTP
                            // message. A null otp or any other value falls back to the acting
                            // user's name and hides the row when that name is empty.
                            if(postResponse.getRequestDetails().get(0).getOtp() != null)
                            {
                                if(postResponse.getRequestDetails().get(0).getOtp().equalsIgnoreCase("1"))
                                {
                                    userstatus.setText("Resident was approved because they used an OTP");
                                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                                }
                                else
                                {
                                    if(postResponse.getRequestDetails().get(0).getActionMadeByUsername().equalsIgnoreCase(""))
                                        action_by_user.setVisibility(View.GONE);
                                    else {
                                        userstatus.setText(postResponse.getRequestDetails().get(0).getActionMadeByUsername());
                                        userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                                    }
                                }
                            }
                            else
                            {
                                if(postResponse.getRequestDetails().get(0).getActionMadeByUsername().equalsIgnoreCase(""))
                                    action_by_user.setVisibility(View.GONE);
                                else {
                                    userstatus.setText(postResponse.getRequestDetails().get(0).getActionMadeByUsername());
                                    userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_green_icons));
                                }
                            }
                        }

                    } else {

                        showUpdatedOnText();
                        currentstatus.setText("Rejected");
                        statusimage.setImageResource(R.drawable.cross_icon);
                        statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                        view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                        action_by_user.setVisibility(View.VISIBLE);
                        if(getActivity() != null)
                        {
                            s_image.setImageResource(R.drawable.cross_icon);
                            s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color._colordark_red), PorterDuff.Mode.MULTIPLY);
                            // Rejections show the acting user in red, or hide the row when no name
                            // came back.
                            if(postResponse.getRequestDetails().get(0).getActionMadeByUsername().equalsIgnoreCase(""))
                                action_by_user.setVisibility(View.GONE);
                            else {
                                userstatus.setText(postResponse.getRequestDetails().get(0).getActionMadeByUsername());
                                userstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color._colordark_red));
                            }
                        }
                    }

            // This block has the final say on the buttons. With login data present, only role
            // value 14 sees the profile link, and its buttons follow approved rather than status;
            // every other role loses both buttons and the link. Without login data, the earlier
            // status-based choice stands.
            if (null != loginResponse && null != loginResponse.getData()) {
                if (loginResponse.getData().get(0).getUserRole() ==14) {
                    tv_viewprofile.setVisibility(View.VISIBLE);
                    if(postResponse.getRequestDetails().get(0).getApproved() == 0)
                    {
                        accept.setVisibility(View.VISIBLE);
                        reject.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        accept.setVisibility(View.GONE);
                        reject.setVisibility(View.GONE);
                    }
                } else {
                    accept.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    tv_viewprofile.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Formats updatedAt from the stored response with English month names; for example, a time of
     * 09:30:00 gives 09:30 AM. On a parse failure the label is still made visible, showing
     * whatever text it already had.
     */
    private void showUpdatedOnText() {
        updatedOnTxt.setVisibility(View.VISIBLE);
        String createUpdated = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = curFormater.parse(createUpdated);
            SimpleDateFormat postFormater = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            String newDateStr = postFormater.format(date);
            String updateOnText = "Updated on: ";
            updatedOnTxt.setText(updateOnText + newDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}

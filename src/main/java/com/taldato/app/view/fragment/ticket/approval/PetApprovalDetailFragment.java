/*
 * Shows one pet approval request and lets eligible users accept or reject it. onCreateView binds
 * the views and sets up both lists, then getdata reads the request type, id and user type from the
 * fragment arguments and asks NewsDetailPresenterImplt for the detail. Its onSuccess callback
 * stores the response and fills the screen through setdetaildata, which also decides which buttons
 * and menu items are visible. Accept or reject goes through a confirmation dialog to
 * PetAcceptPresenterImplt; a success reply posts a sticky "refreshpet" event and leaves the
 * screen. The login response, request id and loaded detail are shared fields, so the detail must
 * load before the actions, edit menu or profile button use them.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterComment;
import com.taldato.app.adapter.AdapterMajorityVoting;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.voting.OnCommentListClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.presenters.tickets.petacceptreject.PetAcceptPresenterImplt;
import com.taldato.app.presenters.tickets.petacceptreject.PetAcceptView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.pet.AddPetActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for three presenters and as the comment adapter's click listener; only the
 * detail, accept/reject and comment-click callbacks do work, while the notification, progress and
 * long-press callbacks are empty.
 */
@SuppressWarnings("ALL")
public class PetApprovalDetailFragment extends Fragment implements NewsDetailView, PetAcceptView, NotificationView, OnCommentListClick {

    /**
     * Thin status strip, tinted with the same colour as statuslayout for the current status.
     */
    @BindView(R.id.view_status)
    View view_status;

    /**
     * Icon beside the name of the user who changed the status, tinted green for approved and dark
     * red for rejected.
     */
    @BindView(R.id.s_image)
    ImageView s_image;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.type)
    CustomTextView type;

    @BindView(R.id.gender)
    CustomTextView gender;

    @BindView(R.id.neutred)
    CustomTextView neutred;

    @BindView(R.id.weight)
    CustomTextView weight;

    @BindView(R.id.breed)
    CustomTextView breed;

    @BindView(R.id.name)
    CustomTextView name;

    @BindView(R.id.senby)
    CustomTextView senby;

    @BindView(R.id.datetime)
    CustomTextView datetime;

    @BindView(R.id.currentstatus)
    CustomTextView currentstatus;

    /**
     * Holds the name of the user who changed the status, coloured to match the status.
     */
    @BindView(R.id.userstatus)
    CustomTextView userstatus;

    @BindView(R.id.ruleaccepted)
    CustomTextView ruleaccepted;

    @BindView(R.id.refrence)
    CustomTextView refrence;

    /**
     * Becomes visible only for approved or rejected requests, through showUpdatedOnText.
     */
    @BindView(R.id.updatedOnTxt)
    CustomTextView updatedOnTxt;

    @BindView(R.id.layout_pet)
    LinearLayout layout_pet;

    @BindView(R.id.statuslayout)
    LinearLayout statuslayout;

    /**
     * Row naming who changed the status; hidden while pending, when that name is empty, and for
     * majority-vote requests.
     */
    @BindView(R.id.action_by_user)
    LinearLayout action_by_user;

    /**
     * The accept and reject buttons get their visibility twice in setdetaildata; the role check at
     * its end overrides the status check when login data exists.
     */
    @BindView(R.id.reject)
    RelativeLayout reject;

    @BindView(R.id.commentslist)
    RecyclerView commentslist;

    /**
     * Anchor for the popup menu; the click itself is bound to option_three.
     */
    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.accept)
    RelativeLayout accept;

    @BindView(R.id.statusimage)
    ImageView statusimage;

    @BindView(R.id.petimage)
    ImageView petimage;

    @BindView(R.id.majoritylist)
    RecyclerView majoritylist;

    /**
     * Scroll container that becomes visible once a detail has loaded.
     */
    @BindView(R.id.relative_lay)
    NestedScrollView relative_lay;

    /**
     * Opens the full comment screen; shown whenever the comment list is non-null, even when empty.
     */
    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;

    @BindView(R.id.tv_viewprofile)
    RelativeLayout tv_viewprofile;

    /**
     * Filled from the fragment arguments on each getdata call; requestid is also sent as the pet
     * id on accept or reject, and userType chooses both the tooltip feature and whether actions
     * are allowed.
     */
    String requesttype, requestid, userType;
    /**
     * Parsed from preferences in getdetail and read later by setaction and setdetaildata, so
     * getdetail must run before those.
     */
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    NotificationPresenter notificationPresenter;
    ViewUtils viewUtils;
    AdapterComment adapterComment;
    AdapterMajorityVoting adapterMajorityVoting;
    /**
     * Set only from a reply with at least one request detail, so get(0) on it is safe; a failed
     * reload keeps the previous detail.
     */
    NewGeneralDetailResponse newGeneralDetailResponse;
    /**
     * True only when the current user owns the request and it is still pending; when the user is
     * not the owner it keeps its previous value.
     */
    Boolean show_option = false;
    /**
     * Kept in a field, so a file name found on an earlier open_tool call remains when a later call
     * finds no match.
     */
    String tooltip = "";

    /**
     * Returns a fragment with no arguments; callers must set "requesttype", "userType" and
     * "requestid" before it is shown, because getdata reads them.
     */
    public static PetApprovalDetailFragment newInstance() {
        return new PetApprovalDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_approval_detail, container, false);
        // Binding must come before any view access below, including the list setup and the loader.
        ButterKnife.bind(this, view);
        title.setText("Approval");
        // Both RecyclerViews get layout managers before getdata can attach adapters to them.
        recycleview_list();
        majoritylist_list();
        getdata();
        return view;
    }

    /**
     * Also the reload path for the EventBus handler, so each reload builds a new ViewUtils and
     * loader dialog and rereads the arguments.
     */
    public void getdata() {
        // Prefs is set up here so that getdetail and the menu can read stored values.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        customLoaderDialog.show(false);
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.three_dot);
        requesttype = getArguments().getString("requesttype");
        userType = getArguments().getString("userType");
        requestid = getArguments().getString("requestid");
        getdetail(requesttype, requestid);
    }

    /**
     * Sends the user id from the first login entry with the request type, user type and request
     * id; the reply arrives in onSuccess(NewGeneralDetailResponse) or onError.
     */
    public void getdetail(String requesttype, String requestid) {
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        customLoaderDialog.show(false);
        HashMap hashMap = new HashMap();
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("requestType", requesttype);
        hashMap.put("notificationType", userType);
        hashMap.put("requestId", requestid);
        new NewsDetailPresenterImplt(PetApprovalDetailFragment.this).newgenraldetail(hashMap);
    }

    /**
     * Also reached by tapping a comment row and through the adapter callback; it clears
     * "close_forum" before opening the full comment screen with screen "pet_req", the request id
     * and the type.
     */
    @OnClick(R.id.sendcomment)
    void onCommentClick() {
        Prefs.putBoolean("close_forum", false);
        startActivity(new Intent(getActivity(), ViewFullCommentActivity.class).putExtra("screen", "pet_req").putExtra("requestId", requestid).putExtra("requestType", requesttype));
    }

    /**
     * The edit item is shown only when show_option is true; it passes the stored detail and an
     * "updatepet" flag to AddPetActivity, while the pdf item opens the tooltip document.
     */
    @OnClick(R.id.option_three)
    void notifycountClick() {
        PopupMenu popupMenu = new PopupMenu(requireActivity(), option_image);
        popupMenu.inflate(R.menu.menu_onlyedit);
        if (show_option) {
            popupMenu.getMenu().findItem(R.id.action_settings1).setVisible(true);
        } else {
            popupMenu.getMenu().findItem(R.id.action_settings1).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_pdf:
                    open_tool();
                    return true;
                case R.id.action_settings1:
                    Intent i = new Intent(getActivity(), AddPetActivity.class);
                    i.putExtra("petdetailResponse", newGeneralDetailResponse);
                    i.putExtra("updatepet", true);
                    startActivity(i);
                    return true;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * Scans every entry of the stored "tool_tip" list, and the last matching feature wins:
     * userType "2" matches "Tickets", any other value "Actions". For example, entries
     * Tickets:a.pdf and Actions:b.pdf with userType "1" give tooltip b.pdf. An empty name shows a
     * toast; otherwise WebViewerActivity opens with the file name as title and the same address
     * for docURL and bucket.
     */
    public void open_tool() {
        RulesPdfResponse response = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (response != null && response.getData() != null) {
            for (int i = 0; i < response.getData().size(); i++) {
                if (userType.equalsIgnoreCase("2")) {
                    if (response.getData().get(i).getFeature().equalsIgnoreCase("Tickets")) {
                        tooltip = response.getData().get(i).getFileName();
                    }
                } else {
                    if (response.getData().get(i).getFeature().equalsIgnoreCase("Actions")) {
                        tooltip = response.getData().get(i).getFileName();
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
                intent.putExtra("docURL", "https://files.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://files.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

    /**
     * A tap on any comment row opens the full comment screen whatever its position; long presses
     * do nothing.
     */
    public void recycleview_list() {
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(getActivity());
        commentslist.setLayoutManager(verticalLayoutmanager);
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
     * Only the layout manager is set here; setdetaildata attaches the adapter when votes exist.
     */
    public void majoritylist_list() {
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(getActivity());
        majoritylist.setLayoutManager(verticalLayoutmanager);
    }

    /**
     * Hides the loader first; a null reply does nothing more, while a null or empty detail list
     * shows a toast and leaves the screen and stored detail as they were.
     */
    @Override
    public void onSuccess(NewGeneralDetailResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getRequestDetails() != null) {
                if (postResponse.getRequestDetails().size() > 0) {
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
     * Reply to accept or reject: "1" posts a sticky "refreshpet" and leaves through rv_leftClick,
     * "10" logs out, and "0" or any other value shows the server message in an alert. A null reply
     * or null success field only hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                EventBus.getDefault().postSticky(new MessageEvent("refreshpet"));
                rv_leftClick();
            } else if (postResponse.getSuccess().equalsIgnoreCase("0")) {
                errorAlert(postResponse.getMessage());
            } else if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(getActivity());
            } else {
                errorAlert(postResponse.getMessage());
            }
        }
    }

    /**
     * With more than one back stack entry it pops to the previous fragment at once; for example,
     * two entries return to the earlier fragment, while one entry opens HomeActivity and finishes
     * this activity.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            transaction.commit();
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }

    @Override
    public void onError(String error) {
        // Errors hide the loader and show the error message, so the screen stays as it was.
        customLoaderDialog.hide();
        // The toast is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
            ViewUtils.showToast(getActivity(), error);
        }
    }

    /**
     * Progress callbacks stay empty because the loader dialog is shown and hidden directly around
     * each request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Sends the map to NotificationPresenterImplt; its reply reaches
     * onSuccess(NotificationResponse), which does nothing.
     */
    public void setNotificationDialog(HashMap hashMap) {
        notificationPresenter = new NotificationPresenterImplt(PetApprovalDetailFragment.this);
        notificationPresenter.createnotification(hashMap);
    }

    /**
     * The "residentid" extra is added only once a detail has loaded, as a string of the first
     * request detail's user details id; otherwise the profile screen opens without it.
     */
    @OnClick(R.id.tv_viewprofile)
    void tv_viewprofileClick() {
        Intent i = new Intent(getActivity(), UserProfileActivity.class);
        if (newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails() != null && newGeneralDetailResponse.getRequestDetails().get(0) != null) {
            i.putExtra("residentid", "" + newGeneralDetailResponse.getRequestDetails().get(0).getUserDetailsId());
        }
        startActivity(i);
    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    /**
     * Both buttons only close the dialog; the title is empty, so only the message shows.
     */
    public void errorAlert(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("");
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Status "1" means accept, the same code that setdetaildata shows as Approved.
     */
    @OnClick(R.id.accept)
    void setacceptClick() {
        action("Accept!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to Accept this item?", "1");
    }

    /**
     * Status "2" means reject, the same code that setdetaildata shows as Rejected.
     */
    @OnClick(R.id.reject)
    void setrejectClick() {
        action("Reject!", "Please NOTE that once you make a decision you cannot UNDO the decision. All management and the resident will be notified of the decision made. \nAre you sure you would like to REJECT this item?", "2");
    }

    /**
     * The request is sent only when OK is pressed; Cancel closes the dialog without sending
     * anything.
     */
    public void action(String title, String msg, String status) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            setaction(status);
            dialog.dismiss();
        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Uses loginResponse, so it relies on getdetail having run; the user id is sent as a string
     * and requestid goes in as "petid".
     */
    public void setaction(String status) {
        HashMap hashMap = new HashMap();
        hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
        hashMap.put("approvedOrReject", status);
        hashMap.put("petid", requestid);
        customLoaderDialog.show(false);
        new PetAcceptPresenterImplt(this).petacceptreject(hashMap);
    }

    /**
     * Returns at once when detached, since the colour lookups below need an activity; only the
     * first request detail is read.
     */
    public void setdetaildata(NewGeneralDetailResponse pendingtickitnsresponse) {
        if (getActivity() == null) {
            return;
        }
        // Posted on each successful load; this fragment's own handler reacts only to
        // "update_pet_detail" and "forum_comment", so it does not reload itself from this event.
        EventBus.getDefault().postSticky(new MessageEvent("refreshpet"));
        relative_lay.setVisibility(View.VISIBLE);
        // A null comment list leaves the comment button and adapter as they were; an empty list
        // shows the button without an adapter.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getComments() != null) {
            if (pendingtickitnsresponse.getRequestDetails().get(0).getComments().size() > 0) {
                sendcomment.setVisibility(View.VISIBLE);
                adapterComment = new AdapterComment(getActivity(), pendingtickitnsresponse.getRequestDetails().get(0).getComments(), "" + loginResponse.getData().get(0).getId(), PetApprovalDetailFragment.this);
                commentslist.setAdapter(adapterComment);
            } else {
                sendcomment.setVisibility(View.VISIBLE);
            }
        }
        // Only the owner's check can change show_option; for other users it keeps its earlier
        // value.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getUserDetailsId().equals(loginResponse.getData().get(0).getId())) {
            if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 0) {
                show_option = true;
            } else {
                show_option = false;
            }
        }
        /*Pet Reference*/
        refrence.setText(" Reference: #PET" + pendingtickitnsresponse.getRequestDetails().get(0).getPetId());
        String dateTimeTxt = pendingtickitnsresponse.getRequestDetails().get(0).getCreatedAt();
        // This parser and the formatter below use the default locale, so month names follow the
        // device language, unlike showUpdatedOnText, which fixes English. The output uses a
        // 12-hour hh together with an AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If the created time doesn't parse, the stack trace is printed and the date text keeps
        // its earlier value.
        try {
            Date date1 = dateFormat.parse(dateTimeTxt);
            String createddatetime = new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(date1);
            datetime.setText("Sent on: " + createddatetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This first pass goes by status alone; the role block at the end decides the final
        // visibility when login data is present.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 0) {
            accept.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
        } else {
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
        }
        // An empty image name hides the image view; otherwise Picasso loads it cropped to fit with
        // a placeholder, and a tap opens the same address full screen.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getImage().length() > 0) {
            Picasso.with(getActivity()).load("https://files.example/public/uploads/" + pendingtickitnsresponse.getRequestDetails().get(0).getImage()).fit().centerCrop().placeholder(R.drawable.pet_no_image).into(petimage);
            petimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ActivityFullScreenLayout.class).putExtra("imagePath", "https://files.example/public/uploads/" + pendingtickitnsresponse.getRequestDetails().get(0).getImage()));
                }
            });
        } else {
            petimage.setVisibility(View.GONE);
        }
        /*name*/
        name.setText(pendingtickitnsresponse.getRequestDetails().get(0).getPetName());
        /*breed*/
        breed.setText(pendingtickitnsresponse.getRequestDetails().get(0).getBreedName());
        /*senby*/
        senby.setText(("Sent by: " + pendingtickitnsresponse.getRequestDetails().get(0).getProperty_number() + " - " + pendingtickitnsresponse.getRequestDetails().get(0).getName() + " " + pendingtickitnsresponse.getRequestDetails().get(0).getSurName()).replace("\\", ""));
        // Only this text stays visible, because it replaces the one set on the line above; it
        // reads name, surname, resident type and "#" with the property number.
        senby.setText("Sent by: " + pendingtickitnsresponse.getRequestDetails().get(0).getName() + " " + pendingtickitnsresponse.getRequestDetails().get(0).getSurName() + " - " + ViewUtils.showResidentType(pendingtickitnsresponse.getRequestDetails().get(0).getResidenceType()) + " - #" + pendingtickitnsresponse.getRequestDetails().get(0).getProperty_number());
        /*Type*/
        type.setText("Pet Approval");
        /*gender*/
        if (pendingtickitnsresponse.getRequestDetails().get(0).getGender() == 1) {
            gender.setText("Male");
        } else {
            gender.setText("Female");
        }
        /*neutred*/
        if (pendingtickitnsresponse.getRequestDetails().get(0).getSterilized() == 1) {
            neutred.setText("Yes");
        } else {
            neutred.setText("No");
        }
        // Status 0 is Pending, 1 Approved and 2 Rejected; any other value leaves the status views
        // unchanged.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 0) {
            currentstatus.setText("Pending");
            statusimage.setImageResource(R.drawable.iconwatch);
            statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
            view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
            action_by_user.setVisibility(View.GONE);
        } else if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 1) {
            // showUpdatedOnText reads the stored field rather than this parameter; onSuccess
            // assigns that field before calling here, so both hold the same reply.
            showUpdatedOnText();
            currentstatus.setText("Approved");
            statusimage.setImageResource(R.drawable.icon_solve);
            statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
            view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dark_btn));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.icon_solve);
                s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_green_icons), PorterDuff.Mode.MULTIPLY);
                // An empty changer name hides the row that was just made visible.
                if (pendingtickitnsresponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(pendingtickitnsresponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green_icons));
                }
            }
        } else if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 2) {
            showUpdatedOnText();
            currentstatus.setText("Rejected");
            statusimage.setImageResource(R.drawable.cross_icon);
            statuslayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
            view_status.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
            action_by_user.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                s_image.setImageResource(R.drawable.cross_icon);
                s_image.setColorFilter(ContextCompat.getColor(getActivity(), R.color._colordark_red), PorterDuff.Mode.MULTIPLY);
                if (pendingtickitnsresponse.getRequestDetails().get(0).getStatusChangedByUsername().equalsIgnoreCase("")) {
                    action_by_user.setVisibility(View.GONE);
                } else {
                    userstatus.setText(pendingtickitnsresponse.getRequestDetails().get(0).getStatusChangedByUsername());
                    userstatus.setTextColor(ContextCompat.getColor(getActivity(), R.color._colordark_red));
                }
            }
        }
        // The vote label is compared ignoring case; when it matches, the vote list appears and the
        // changer row is hidden, whatever the status branch set.
        if (pendingtickitnsresponse.getRequestDetails().get(0).getIsmajorityvoting().equalsIgnoreCase("Majority Vote Approval")) {
            majoritylist.setVisibility(View.VISIBLE);
            action_by_user.setVisibility(View.GONE);
            if (pendingtickitnsresponse.getRequestDetails().get(0).getMajorityvotingdetails() != null) {
                // The adapter is attached only when the vote details hold at least one entry.
                if (pendingtickitnsresponse.getRequestDetails().get(0).getMajorityvotingdetails().getData().size() > 0) {
                    adapterMajorityVoting = new AdapterMajorityVoting(getActivity(), pendingtickitnsresponse.getRequestDetails().get(0).getMajorityvotingdetails().getData());
                    majoritylist.setAdapter(adapterMajorityVoting);
                }
            }
        } else {
            majoritylist.setVisibility(View.GONE);
        }
        // Final gate for the actions: only role 14 with userType "1" can see the profile button
        // and the accept and reject buttons, and those buttons appear only while pending. A
        // majority vote hides them once the user has voted; for example, role 14, userType "1",
        // status 0, a majority vote and userVoted true hide both. Null login data keeps the
        // status-based visibility set earlier.
        if (loginResponse != null && loginResponse.getData() != null) {
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                if (userType.equalsIgnoreCase("1")) {
                    tv_viewprofile.setVisibility(View.VISIBLE);
                    if (pendingtickitnsresponse.getRequestDetails().get(0).getStatus() == 0) {
                        if (pendingtickitnsresponse.getRequestDetails().get(0).getIsmajorityvoting().equalsIgnoreCase("Majority Vote Approval")) {
                            if (pendingtickitnsresponse.getRequestDetails().get(0).getMajorityvotingdetails() != null && pendingtickitnsresponse.getRequestDetails().get(0).getMajorityvotingdetails().getUserVoted()) {
                                accept.setVisibility(View.GONE);
                                reject.setVisibility(View.GONE);
                            } else {
                                accept.setVisibility(View.VISIBLE);
                                reject.setVisibility(View.VISIBLE);
                            }
                        } else {
                            accept.setVisibility(View.VISIBLE);
                            reject.setVisibility(View.VISIBLE);
                        }
                    } else {
                        accept.setVisibility(View.GONE);
                        reject.setVisibility(View.GONE);
                    }
                } else {
                    accept.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                    tv_viewprofile.setVisibility(View.GONE);
                }
            } else {
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                tv_viewprofile.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the label visible before parsing, so a parse failure leaves it visible with its
     * earlier text; both formats here fix English.
     */
    private void showUpdatedOnText() {
        updatedOnTxt.setVisibility(View.VISIBLE);
        String dateTimeTxt = newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date1 = dateFormat.parse(dateTimeTxt);
            String createddatetime = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date1);
            updatedOnTxt.setText(
                    "".concat("Updated on: ").concat(createddatetime)
            );
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration is guarded because onStart runs again after each stop, while the fragment stays
     * registered until onDestroyView.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread; both messages match by substring and reload the whole detail
     * through getdata.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.message.contains("update_pet_detail")) {
            getdata();
        } else if (event.message.contains("forum_comment")) {
            getdata();
        }
    }

    /**
     * Long presses on comments are ignored.
     */
    @Override
    public void onCommentLongPress(Comment comment, View v) {

    }

    /**
     * The adapter's click goes to the same full comment screen as a row tap.
     */
    @Override
    public void OnCommentListClick() {
        onCommentClick();
    }
}

/*
 * Shows one insurance claim and lets the user forward it, either by confirming the policy already
 * on file or by entering new insurer details. newInstance stores the claim response in the
 * arguments. onCreateView binds the views and calls getdata, which fills the header, the optional
 * policy text and an image pager from the first request detail. Tapping yes sends the action
 * straight away. Tapping no reveals a form whose submit button validates the input first. Both
 * paths build a parameter map and pass it to action, which shows a loader and calls the insurance
 * action presenter. The presenter reports back through onSuccess or onError, and a success also
 * refreshes the detail screen and leaves this one.
 */
package com.taldato.app.view.fragment.ticket.insurance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.insuranceaction.InsuranceActionPresenterImplt;
import com.taldato.app.presenters.tickets.insuranceaction.InsuranceActionView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters. Only the insurance action result is handled; the
 * notification result callback does nothing.
 */
public class InsuranceForwardFragment extends Fragment implements InsuranceActionView, NotificationView {


    @BindView(R.id.priority)
    CustomTextView priority;
    @BindView(R.id.datetime)
    CustomTextView datetime;
    @BindView(R.id.refrence)
    CustomTextView refrence;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.sendby)
    CustomTextView sendby;
    @BindView(R.id.types)
    CustomTextView types;

    @BindView(R.id.normal_message)
    EditText normal_message;

    @BindView(R.id.message)
    EditText message;

    @BindView(R.id.tv_submit)
    RelativeLayout tv_submit;

    @BindView(R.id.ll_normal_view)
    public LinearLayout ll_normal_view;

    @BindView(R.id.ll_fill_detail_view)
    public LinearLayout ll_fill_detail_view;

    @BindView(R.id.companyname)
    EditText companyname;
    @BindView(R.id.contacthere)
    EditText contacthere;
    @BindView(R.id.policynumber)
    EditText policynumber;
    @BindView(R.id.email_address)
    EditText email_address;

    @BindView(R.id.tv_yes)
    RelativeLayout tv_yes;

    @BindView(R.id.tv_no)
    RelativeLayout tv_no;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Shown in action and hidden in onSuccess or onError, so it spans exactly one network request.
     */
    CustomLoaderDialog customLoaderDialog;
    ViewUtils viewUtils;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    @BindView(R.id.company_details)
    CustomTextView company_details;


    ImageViewPager imageViewPager;
    /**
     * Holds one entry per image path, appended by setRecyclerView in page order.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();

    /**
     * Parsed from preferences in getdata, and only its first data entry's id is used, as the
     * userid parameter.
     */
    LoginResponse loginResponse;

    NotificationPresenter notificationPresenter;
    NewGeneralDetailResponse newGeneralDetailResponse;


    /**
     * Stores the response under the same key that getdata reads back. The response must therefore
     * be Serializable and must not be null.
     */
    public static InsuranceForwardFragment newInstance(NewGeneralDetailResponse newGeneralDetailResponse) {
        InsuranceForwardFragment fragment = new InsuranceForwardFragment();
        Bundle args = new Bundle();
        args.putSerializable("newGeneralDetailResponse", newGeneralDetailResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insurance_forward, container, false);

        // Binding has to happen before viewUtils or getdata touch any bound field, because those
        // fields are null until then.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();

        customLoaderDialog = new CustomLoaderDialog(getActivity());
        title.setText("Claim");

        getdata();
        return view;
    }


    /**
     * Reads everything from element 0 of getRequestDetails, so the list must not be empty and the
     * urgency must not be null.
     */
    public void getdata() {

        Gson gson = new Gson();
        loginResponse = gson.fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        newGeneralDetailResponse = (NewGeneralDetailResponse) getArguments().getSerializable("newGeneralDetailResponse");

        // Urgency is matched with contains, and High is tested before Medium. A value such as
        // "High" or "VeryHigh" gets the high label. A value that contains neither word falls
        // through to Low Priority.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("High")) {
            priority.setText("High Priority");
            priority.setTextColor(Color.parseColor("#c23f3f"));
        } else if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureUrgency().contains("Medium")) {
            priority.setText("Medium Priority");
            priority.setTextColor(Color.parseColor("#FF801E"));
        } else {
            priority.setText("Low Priority");
            priority.setTextColor(Color.parseColor("#2fba82"));

        }


        // If there are no policy details, company_details keeps its layout text. Otherwise it
        // shows company, contact, email and policy number, one per line.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getPolicyDetails() != null) {
            RequestDetail.PolicyDetails policyDetails = newGeneralDetailResponse.getRequestDetails().get(0).getPolicyDetails();
            company_details.setText(policyDetails.getIccompany() + "\n" + policyDetails.getIccontact() + "\n" + policyDetails.getIcemail() + "\n" + policyDetails.getIcpolicyno());


        }

        // A null or empty image string hides both the pager and the dots. Otherwise the whole
        // string is wrapped in a single ImgArr, and setRecyclerView splits it into pages.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getImage().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                pager.setVisibility(View.VISIBLE);

                ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArrss = new ArrayList<>();
                ActionRequiredNotificationsPojo.ImgArr imgArr = new ActionRequiredNotificationsPojo.ImgArr();
                imgArr.setImagePath(newGeneralDetailResponse.getRequestDetails().get(0).getImage());
                imgArrss.add(imgArr);
                setRecyclerView(imgArrss);

            }
        } else {
            pager.setVisibility(View.GONE);
            tabDots.setVisibility(View.GONE);

        }
        refrence.setText(" Reference: #INS" + newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());
        sendby.setText("Sent by: " + newGeneralDetailResponse.getRequestDetails().get(0).getName() + " " + newGeneralDetailResponse.getRequestDetails().get(0).getSurName() + " - " + ViewUtils.showResidentType(newGeneralDetailResponse.getRequestDetails().get(0).getResidenceType()) + " - #" + newGeneralDetailResponse.getRequestDetails().get(0).getProperty_number());
        // Converts a timestamp of the form year-month-day with 24-hour time into short month name,
        // day, hours:minutes. If parsing fails, datetime keeps its previous text and only a stack
        // trace is printed.
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "MMM dd, HH:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

        Date minDateT = null;
        try {
            minDateT = inputFormat.parse(newGeneralDetailResponse.getRequestDetails().get(0).getUpdatedAt());
            String dd = new SimpleDateFormat(outputPattern).format(minDateT);
            datetime.setText("Send on: " + dd);

        } catch (ParseException e) {
            e.printStackTrace();
        }
         types.setText("Claim");

        // Backslashes are removed before display. A null message leaves the description's
        // visibility as set in the layout.
        if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage() != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage().length() > 0) {
                description.setVisibility(View.VISIBLE);
                description.setText(newGeneralDetailResponse.getRequestDetails().get(0).getInsureMessage().replace("\\", ""));
            } else {
                description.setVisibility(View.GONE);
            }


        }

    }



    /**
     * Only element 0 is read. Its path is split on commas into one pager page per entry; for
     * example "a.jpg,b.pdf" gives two pages and two ShareImageModel entries. A null or empty path
     * leaves imageArray at length 0.
     */
    private void setRecyclerView(final ArrayList<ActionRequiredNotificationsPojo.ImgArr> imgArrs) {

        String[] imageArray = new String[0];
        if (imgArrs.get(0).getImagePath() == null) {
            pager.setVisibility(View.GONE);
        }
        if (imgArrs.get(0).getImagePath() != null) {

            if (imgArrs.get(0).getImagePath().length() == 0) {
                pager.setVisibility(View.GONE);
                tabDots.setVisibility(View.GONE);
            } else {
                imageArray = imgArrs.get(0).getImagePath().split(",");
            }
        }


        // Writes false to the shared "fromtodo" preference every time the pager is built.
        Prefs.putBoolean("fromtodo", false);
        // The adapter is only created while the fragment is attached to an activity. The dots are
        // linked to the pager either way.
        if (getActivity() != null) {
            imageViewPager = new ImageViewPager(getActivity(), imageArray);
            pager.setAdapter(imageViewPager);
        }
        // The true argument makes the TabLayout rebuild its dots whenever the adapter's data
        // changes.
        tabDots.setupWithViewPager(pager, true);


        if (imageArray != null) {
            if (imageArray.length <= 0) {

            } else {

                for (int i = 0; i < imageArray.length; i++) {
                    ShareImageModel shareImageModel = new ShareImageModel();
                    shareImageModel.setImageLoaded(false);
                    shareImageModel.setPosition(i);
                    // Any path that contains ".pdf" anywhere keeps the model's default image flag.
                    // All other paths are marked as images. In the example above, a.jpg is marked
                    // as an image and b.pdf is not.
                    if (!imageArray[i].contains(".pdf")) {
                        shareImageModel.setImage(true);
                    }

                    imageViewsInstance.add(shareImageModel);
                }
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

    /**
     * Back works on two levels. First it closes the detail form and returns to the yes/no view.
     * Only then does it leave the screen: it pops this fragment when the back stack has more than
     * one entry, or else finishes the activity.
     */
    @OnClick(R.id.rv_left)
    void onBackBtnClick() {
        if (ll_fill_detail_view.getVisibility() == View.VISIBLE) {
            ll_fill_detail_view.setVisibility(View.GONE);
            ll_normal_view.setVisibility(View.VISIBLE);
        } else {
            FragmentTransaction fr = requireActivity().getSupportFragmentManager().beginTransaction();
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 1) {
                manager.popBackStackImmediate();
                fr.commit();
            } else {
                requireActivity().finish();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears. For example,
     * filled company and contact fields with an empty policy number show only the policy number
     * message. The email must pass ViewUtils.isEmailValid as well as being non-empty.
     */
    @OnClick(R.id.tv_submit)
    void tv_submit() {
        if (companyname.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter insurance company name.");
            return;
        }
        if (contacthere.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter contact name.");
            return;
        }
        if (policynumber.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter policy number.");
            return;
        }
        if (email_address.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter email address.");
            return;
        }
        if (!ViewUtils.isEmailValid(email_address.getText().toString())) {
            ViewUtils.showToast(getActivity(), "Please enter valid email address.");
            return;
        }
        // Same action code and insureId as yesClick, but exist is "0". The comment comes from the
        // form's message field, and the four insurer fields are sent too.
        HashMap hashMap = new HashMap();

        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("action", "4");
        hashMap.put("insureId", newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());

        hashMap.put("exist", "0");
        hashMap.put("comments", message.getText().toString());

        hashMap.put("contact_name", contacthere.getText().toString());
        hashMap.put("company_name", companyname.getText().toString());
        hashMap.put("policy_no", policynumber.getText().toString());
        hashMap.put("insurance_email", email_address.getText().toString());


        action(hashMap);

    }

    /**
     * No validation is done on this path. exist is "1", and the comment comes from normal_message,
     * which sits in the normal view rather than the form.
     */
    @OnClick(R.id.tv_yes)
    void yesClick() {
        HashMap hashMap = new HashMap();

        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("action", "4");
        hashMap.put("insureId", newGeneralDetailResponse.getRequestDetails().get(0).getInsureId());

        hashMap.put("exist", "1");
        hashMap.put("comments", normal_message.getText().toString());


        action(hashMap);

    }

    /**
     * Swaps to the detail form. onBackBtnClick reverses this while the form is visible.
     */
    @OnClick(R.id.tv_no)
    void noClick() {
        ll_fill_detail_view.setVisibility(View.VISIBLE);
        ll_normal_view.setVisibility(View.GONE);
    }


    /**
     * The loader is shown before the request starts. The presenter's result arrives in
     * onSuccess(PostResponse) or onError, and both of those hide the loader.
     */
    public void action(HashMap hashMap) {
        customLoaderDialog.show(false);
        new InsuranceActionPresenterImplt(this).insuranceaction(hashMap);
    }

    /**
     * Presenter progress callbacks are left empty because customLoaderDialog is driven directly
     * from action, onSuccess and onError.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // When postResponse is null, nothing in this method runs, including the loader hide.
        if (postResponse != null) {
            // Code "10" logs the user out. Only code "1" counts as success, and other codes hide
            // the loader and show the server message.
            if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(getActivity());
            } else {
                if ("1".equalsIgnoreCase(postResponse.getSuccess())) {

                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                    // Posted as sticky so that a subscriber that registers after this fragment
                    // pops still receives the refresh request.
                    EventBus.getDefault().postSticky(new MessageEvent("REFRESH_INSURANCE_Detail"));
                    customLoaderDialog.hide();
                    FragmentTransaction fr = requireActivity().getSupportFragmentManager().beginTransaction();
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    // The loader is hidden before popping. The pop then returns to the previous
                    // fragment immediately.
                    manager.popBackStackImmediate();
                    fr.commit();
                } else {
                    customLoaderDialog.hide();
                    ViewUtils.showToast(getActivity(), postResponse.getMessage());
                }

            }
        }
    }

    /**
     * Sends a create-notification request. Its success comes back through
     * onSuccess(NotificationResponse), and its failure through the shared onError.
     */
    public void setNotificationDialog(HashMap hashMap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hashMap);

    }

    /**
     * Used by both presenters. The toast is skipped once the fragment is detached, because
     * getActivity would then be null.
     */
    @Override
    public void onError(String errormsg) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), errormsg);
    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {


    }
}

/*
 * Shows one community alert in full. onCreateView looks up its views, wires the back button and,
 * when a login is stored, asks NewsDetailPresenterImplt for the request named in the arguments.
 * onSuccess fills the views from the first returned detail and posts a sticky refresh event. Texts
 * that are missing are hidden, and any attachments are shown as paged images with dot indicators.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.adapter.ImageViewPager;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailPresenterImplt;
import com.taldato.app.presenters.tickets.newsgeneraldetail.NewsDetailView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of one community alert (requestType "2"), read with personalNotiAlert like
 * AnonymousDetailFragment: subject, reference, date, sender, message and attachments. Arguments
 * "requestid" and "notificationType". Only the title is bound by the binding; the other views are
 * looked up by id.
 */
public class CommunityDetailFragment extends Fragment implements NewsDetailView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    /**
     * Made visible only in onSuccess, once a detail has arrived.
     */
    View detail_layout;
    CustomTextView types, refrence, datetime, sendby, description;
    ViewPager pager;
    TabLayout tabDots;
    CustomLoaderDialog customLoaderDialog;

    public static CommunityDetailFragment newInstance() {
        return new CommunityDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_detail, container, false);
        ButterKnife.bind(this, view);
        detail_layout = view.findViewById(R.id.detail_layout);
        types = view.findViewById(R.id.types);
        refrence = view.findViewById(R.id.refrence);
        datetime = view.findViewById(R.id.datetime);
        sendby = view.findViewById(R.id.sendby);
        description = view.findViewById(R.id.description);
        pager = view.findViewById(R.id.pager);
        tabDots = view.findViewById(R.id.tabDots);
        // Pops when this fragment sits over another entry; as the only entry it closes the host
        // activity.
        view.findViewById(R.id.rv_left).setOnClickListener(v -> {
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 1) {
                manager.popBackStackImmediate();
            } else {
                requireActivity().finish();
            }
        });
        new ViewUtils(getActivity()).statusbarColor();
        title.setText("Community Alert");
        customLoaderDialog = new CustomLoaderDialog(getActivity());

        LoginResponse loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // Without a stored login no request is made, so the detail layout is never shown.
        if (loginResponse != null && loginResponse.getData() != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userid", loginResponse.getData().get(0).getId());
            param.put("requestType", "2");
            // Reads the arguments without a null check, so the fragment must be created with
            // arguments set.
            param.put("notificationType", getArguments().getString("notificationType", "0"));
            // The argument key is "requestid" but the request parameter is "requestId".
            param.put("requestId", getArguments().getString("requestid"));
            new NewsDetailPresenterImplt(this).newgenraldetail(param);
        }
        return view;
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
    public void onSuccess(NewGeneralDetailResponse response) {
        if (getActivity() == null || response == null || response.getRequestDetails() == null
                || response.getRequestDetails().isEmpty()) {
            return;
        }
        // The security list refreshes its read marks on this event.
        EventBus.getDefault().postSticky(new MessageEvent("refresh_securitynotify"));
        // Only the first detail is shown; any further entries are ignored.
        RequestDetail detail = response.getRequestDetails().get(0);
        detail_layout.setVisibility(View.VISIBLE);
        // Example: community alert id 42 shows " Reference: #COM42".
        refrence.setText(" Reference: #COM" + detail.getCommunity_alert_id());
        try {
            // Converts the server's 24-hour timestamp to a day, short month, year and 12-hour time
            // with an AM/PM marker. Both formats use the default time zone, so the clock time is
            // not shifted. If parsing fails, the date view keeps its layout text.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(detail.getUpdatedAt());
            datetime.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A name and surname give "Sent by: name surname"; a residence type adds " - " and the
        // label ViewUtils gives for it.
        String sender = "Sent by: " + detail.getName();
        if (detail.getSurName() != null) {
            sender += " " + detail.getSurName();
        }
        if (detail.getResidenceType() != null) {
            sender += " - " + ViewUtils.showResidentType(detail.getResidenceType());
        }
        sendby.setText(sender);
        if (detail.getTitle() != null) {
            // Backslashes are stripped, so an escaped "it\'s" shows as "it's".
            types.setText(detail.getTitle().replace("\\", ""));
        } else {
            types.setVisibility(View.GONE);
        }
        if (detail.getDescription() != null && detail.getDescription().length() > 0) {
            description.setText(detail.getDescription().replace("\\", ""));
        } else {
            description.setVisibility(View.GONE);
        }
        if (detail.getAttachment() != null && detail.getAttachment().length() > 0) {
            pager.setVisibility(View.VISIBLE);
            tabDots.setVisibility(View.VISIBLE);
            Prefs.putBoolean("fromtodo", false);
            // "a.jpg,b.pdf" gives two pages.
            pager.setAdapter(new ImageViewPager(getActivity(), detail.getAttachment().split(",")));
            // With auto-refresh on, the dots follow the adapter: one dot per page.
            tabDots.setupWithViewPager(pager, true);
        } else {
            pager.setVisibility(View.GONE);
            tabDots.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String message) {
        // A detached fragment has no activity for a toast, so the message is dropped.
        if (getActivity() != null) {
            ViewUtils.showToast(getActivity(), message);
        }
    }
}

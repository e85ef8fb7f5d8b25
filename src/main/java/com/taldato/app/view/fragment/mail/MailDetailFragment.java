/*
 * Shows one community email: its sender, a reformatted date, an attachments card, and the body
 * loaded into a WebView from a server address built from the logged-in user's id and the email's
 * id and type. newInstance stores the Email in the arguments. onCreateView binds the views, reads
 * the Email and the stored login JSON, and then getdata fills the screen. Attachments that have a
 * non-empty final name are copied into a separate Email, which the attachment card hands to
 * FragmentImageSlider. The nested WebViewClient shows and hides the progress bar and sends tel:
 * and mailto: links out of the page.
 */
package com.taldato.app.view.fragment.mail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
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
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.mail.Attachment;
import com.taldato.app.response.mail.Email;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MailDetailFragment extends Fragment {

    Email communityEmailsResponse;
    public WebView wbDescription;

    @BindView(R.id.titleTxt)
    AppCompatTextView topTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    @BindView(R.id.progressBar3)
    ProgressBar progressBar;

    @BindView(R.id.linear_lay)
    LinearLayout linearLay;

    @BindView(R.id.cv_attachment)
    CardView attachmentCV;

    String[] images;
    List<Attachment> attachments;
    /**
     * Only its attachment list is set, in getdata. This object, not the original Email, is what
     * the attachment slider receives.
     */
    Email filteredCommunityEmailsResponse = new Email();
    /**
     * Set in getdata and reused by both click handlers to open the same page in an outside app.
     */
    String loadingURL;
    public LoginResponse currentUser;
    ViewUtils viewUtils;
    CustomLoaderDialog loadingDialog;


    public MailDetailFragment() {
    }

    public static MailDetailFragment newInstance(Email communityEmailsResponse) {
        MailDetailFragment fragment = new MailDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("community_mails", communityEmailsResponse);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mail_detail, container, false);
        ButterKnife.bind(this, view);

        viewUtils = new ViewUtils(getActivity());
        // Prefs must be built before the Prefs.getString call below reads the stored login.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();
        topTitle.setText("Mails");
        wbDescription = view.findViewById(R.id.wb_content);

        loadingDialog = new CustomLoaderDialog(getActivity());
        // A builder with no detections enabled, so this replaces any active VM policy with one
        // that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        communityEmailsResponse = (Email) getArguments().getSerializable("community_mails");

        // getdata reads the id of the first entry in this object's data list, so the stored login
        // must parse to an object with at least one data entry.
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getdata();

        return view;
    }

    public void getdata() {

        // Posted as sticky, so subscribers that register later still receive the most recent
        // REFRESH_MAIL event.
        EventBus.getDefault().postSticky(new MessageEvent("REFRESH_MAIL"));
        // The path ends in three segments: user id, email id and type. For example, user 12, email
        // 345 and type "c" give a path ending "/12/345/c".
        loadingURL = "https://resident.portal.example/api/v22/communityEmailsWeb_View/" +
                currentUser.getData().get(0).getId() + "/" + communityEmailsResponse.getEmId() + "/" + communityEmailsResponse.getType();
        attachments = new ArrayList<>();
        // Keeps only attachments whose final name is non-empty. For example, names "a.jpg", "" and
        // "b.pdf" keep two entries. The attachment list and each final name must be non-null.
        for (int i = 0; i < communityEmailsResponse.getAttachments().size(); i++) {
            if (communityEmailsResponse.getAttachments().get(i).getFinalname().length() != 0) {
                attachments.add(communityEmailsResponse.getAttachments().get(i));
            }
        }
        filteredCommunityEmailsResponse.setAttachments(attachments);
        // The card is only ever switched to visible here, never hidden. With no named attachments
        // it keeps the visibility set in the layout.
        if (filteredCommunityEmailsResponse.getAttachments() != null && filteredCommunityEmailsResponse.getAttachments().size() > 0) {
            attachmentCV.setVisibility(View.VISIBLE);
        }

        if (communityEmailsResponse.getDate() != null) {
            String time = communityEmailsResponse.getDate();
            // The server's "yyyy-MM-dd HH:mm:ss" text becomes a short month name, the day and the
            // 24-hour time, using the default locale. If parsing fails, the subtitle is left
            // unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            try {
                d = sdf.parse(time);
                SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, HH:mm");
                String date = formatter.format(d);
                tvSubTitle.setText(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (communityEmailsResponse.getSender() != null) {
            String sender = communityEmailsResponse.getSender();
            // Strips every backslash, so an escaped sender such as a\"b shows as a"b.
            tvTitle.setText(sender.replace("\\", ""));
        }

        if (loadingURL != null) {
            wbDescription.getSettings().setJavaScriptEnabled(true);
            wbDescription.loadUrl(loadingURL);
            // From now on, link taps inside the page go through WebViewController rather than the
            // WebView's default handling.
            wbDescription.setWebViewClient(new WebViewController());

            // Tapping the WebView opens the same address in an outside app through ACTION_VIEW.
            wbDescription.setOnClickListener(view -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(loadingURL));
                startActivity(i);
            });
        }
    }

    /**
     * Does the same as the WebView's own click listener, for taps on the overlay frame.
     */
    @OnClick(R.id.clicked_frame)
    void onFrameClick() {
        if (loadingURL != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(loadingURL));
            startActivity(i);
        }
    }

    @OnClick(R.id.cv_attachment)
    void onAttachmentClick() {

        // add keeps this fragment underneath the slider. The back stack entry, named after the
        // slider class, lets back navigation remove the slider again.
        FragmentImageSlider fragmentImageSlider = FragmentImageSlider.newInstance(filteredCommunityEmailsResponse);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, fragmentImageSlider);
        transaction.addToBackStack(fragmentImageSlider.getClass().getSimpleName());
        transaction.commit();
    }

    @OnClick(R.id.rv_left)
    void onrvLeftClick() {

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // Uses the same rule as the slider's back control: pop when more than one entry exists,
        // otherwise finish the activity.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * An inner class, so it can reach progressBar and the fragment's methods such as
     * getPermissionOfCall.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // After every page load it posts a sticky event asking listeners to refresh the
            // notification count.
            EventBus.getDefault().postSticky(new MessageEvent("refersh_countnoti"));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("url:", url);
            if (url.startsWith("tel:")) {
                getPermissionOfCall(url);

            } else if (url.startsWith("mailto:")) {
                MailTo mt = MailTo.parse(url);
                Intent i = newEmailIntent(mt.getTo());
                requireActivity().startActivity(i);
            } else if (url.startsWith("skype:")) {
                // skype links are ignored
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Asks for CALL_PHONE through Dexter. Once it is granted, the tel: URI is opened in the
     * dialer; if it is denied, nothing happens.
     */
    void getPermissionOfCall(final String phone) {
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Log.d("Permission is Granted: ", response.toString());
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
                        // Returns without dialing if the permission is still not held at this
                        // moment.
                        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing lets the system permission dialog appear again after a
                        // rationale case.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The message/rfc822 type limits the chooser to apps that handle email messages. The single
     * address becomes the only recipient.
     */
    private Intent newEmailIntent(String address) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        i.setType("message/rfc822");
        return i;
    }
}

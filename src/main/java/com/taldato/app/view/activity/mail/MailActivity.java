package com.taldato.app.view.activity.mail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterMailListing;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnEmailClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.presenters.mail.getmail.GetMailPresenter;
import com.taldato.app.presenters.mail.getmail.GetMailPresenterImplt;
import com.taldato.app.presenters.mail.getmail.GetMailView;
import com.taldato.app.presenters.mail.mail_unread_count.MailCountPresenter;
import com.taldato.app.presenters.mail.mail_unread_count.MailCountPresenterImplt;
import com.taldato.app.presenters.mail.mail_unread_count.MailCountView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.mail.GetEmailResponse;
import com.taldato.app.view.fragment.mail.MailDetailFragment;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's mails. The list is the root fragment of frame_container's back stack, so a mail
 * opened over it (MailDetailFragment) comes back to the list on back.
 */
public class MailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        new ViewUtils(this).statusbarColor();
        if (savedInstanceState != null) return;
        MailListFragment mailListFragment = new MailListFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, mailListFragment)
                .addToBackStack(mailListFragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops while something lies over the list; at the list the activity closes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            finish();
        }
    }

    /**
     * Mail list with the unread count: communityEmails, then communityEmailsCount, both with the
     * user's userid and estateid. Tapping a row replaces the list with MailDetailFragment; the list
     * is rebuilt, and so reloaded, when the detail is popped.
     */
    public static class MailListFragment extends Fragment implements GetMailView, MailCountView, OnEmailClick {

        private RecyclerView rvMails;
        private TextView tvUnreadCount;
        private TextView nodata;
        private CustomLoaderDialog loadingDialog;
        private GetEmailResponse getEmailResponse;
        private final HashMap<String, String> map = new HashMap<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_mail_list, container, false);
            ((TextView) view.findViewById(R.id.titleTxt)).setText("Mails");
            view.findViewById(R.id.rv_left).setOnClickListener(v -> requireActivity().finish());
            tvUnreadCount = view.findViewById(R.id.tv_unread_count);
            nodata = view.findViewById(R.id.nodata);
            rvMails = view.findViewById(R.id.rv_mails);
            rvMails.setLayoutManager(new LinearLayoutManager(getActivity()));
            loadingDialog = new CustomLoaderDialog(getActivity());

            LoginResponse currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
            map.put("userid", currentUser.getData().get(0).getId() + "");
            map.put("estateid", currentUser.getData().get(0).getEstateId() + "");
            GetMailPresenter getMailPresenter = new GetMailPresenterImplt(this);
            getMailPresenter.getemail(map);
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            EventBus.getDefault().register(this);
        }

        @Override
        public void onStop() {
            EventBus.getDefault().unregister(this);
            super.onStop();
        }

        /**
         * MailDetailFragment posts these while it is shown (read state and counts changed). The
         * list reloads when it comes back, so the sticky events are only taken off the bus here.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            if ("REFRESH_MAIL".equals(event.message) || "refersh_countnoti".equals(event.message)) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }

        @Override
        public void showProgress() {
            loadingDialog.show(false);
        }

        @Override
        public void hideProgress() {
            loadingDialog.hide();
        }

        @Override
        public void onSuccess(GetEmailResponse postResponse) {
            if (getActivity() == null) {
                return;
            }
            if (postResponse.getSuccess() == 10) {
                ViewUtils.logoutFromApp(getActivity());
                return;
            }
            boolean empty = postResponse.getEmails() == null || postResponse.getEmails().isEmpty();
            if (!empty) {
                getEmailResponse = postResponse;
                rvMails.setAdapter(new AdapterMailListing(getActivity(), postResponse, this));
            }
            rvMails.setVisibility(empty ? View.GONE : View.VISIBLE);
            nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            MailCountPresenter mailCountPresenter = new MailCountPresenterImplt(this);
            mailCountPresenter.emailcount(map);
        }

        /**
         * The unread count arrives as the message of a "1" answer.
         */
        @Override
        public void onSuccess(PostResponse postResponse) {
            if (getActivity() == null) {
                return;
            }
            if ("10".equals(postResponse.getSuccess())) {
                ViewUtils.logoutFromApp(getActivity());
            } else if ("1".equals(postResponse.getSuccess())) {
                tvUnreadCount.setText("Unread: " + postResponse.getMessage());
            }
        }

        @Override
        public void onError(String message) {
            if (getActivity() != null) {
                ViewUtils.showToast(getActivity(), message);
            }
        }

        @Override
        public void onEmailClickInterface(int position) {
            MailDetailFragment mailDetailFragment = MailDetailFragment.newInstance(getEmailResponse.getEmails().get(position));
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, mailDetailFragment)
                    .addToBackStack(mailDetailFragment.getClass().getSimpleName())
                    .commit();
        }
    }
}

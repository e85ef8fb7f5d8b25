/*
 * Gives the anonymous tip-off form a second use as a community alert. onCreateView inflates its
 * own layout and then reuses the parent's setup, so pictures, uploads and validation all work as
 * in AddAnonymousFragment. It adds a live character count under the message, and its submit sends
 * the built parameters to the community alert presenter. Success and error replies arrive through
 * the inherited callbacks.
 */
package com.taldato.app.view.fragment.security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.homesecurity.addcommunityalert.CommunityAlertPresenterImplt;
import com.taldato.app.presenters.homesecurity.addcommunityalert.CommunityAlertView;

import java.util.HashMap;

/**
 * Community alert form: the form of AddAnonymousFragment with its own title field and a count of
 * the message length, sent through CommunityAlertPresenterImplt to addCommunityAlert.
 */
public class AlertCommunityFragment extends AddAnonymousFragment implements CommunityAlertView {
    /**
     * This layout's own title field; params is given this field instead of edt_title.
     */
    @BindView(R.id.edttitle)
    EditText edttitle;
    @BindView(R.id.text_count)
    CustomTextView text_count;

    public static AlertCommunityFragment newInstance() {
        return new AlertCommunityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_alert_community, container, false);
        // One bind call fills the @BindView fields of both this class and AddAnonymousFragment.
        ButterKnife.bind(this, root);
        setup("Community Alert");
        // Added after setup, so the counter only tracks typing in the inherited message field.
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The layout caps the message at 500 characters.
                text_count.setText(s.length() + "/500");
            }
        });
        return root;
    }

    /**
     * Java dispatch sends the click to this override, so the community alert presenter is used
     * instead of the tip-off one.
     */
    @Override
    @OnClick(R.id.tv_submit)
    void tv_submitClick() {
        // Validates edttitle and the inherited message field; null means a toast was already
        // shown.
        HashMap<String, String> params = params(edttitle);
        if (params != null) {
            new CommunityAlertPresenterImplt(this).communityalert(params);
        }
    }
}

/*
 * Shows a security information screen whose only behavior is a title and two back controls.
 * onCreateView inflates the layout, binds the annotated views, sets up the Prefs library and the
 * status bar, and then sets the title. Both click handlers follow the same back-navigation rule:
 * pop the top back-stack entry when more than one exists, otherwise finish the hosting activity.
 */
package com.taldato.app.view.fragment.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class SecurityInfoFragment extends Fragment {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    ViewUtils viewUtils;
    public SecurityInfoFragment() {
        // Required empty public constructor
    }
    public static SecurityInfoFragment newInstance() {
        SecurityInfoFragment fragment = new SecurityInfoFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_security_info, container, false);
        // Binding must follow inflation and come before any use of title, which stays null until
        // this call fills it.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Initializes the Prefs library with the hosting activity as its context.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();
        viewUtils.statusbarColor();
        title.setText("Security");


        return view;


    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        manager = requireActivity().getSupportFragmentManager();
        // With a count of 2 or more, the top entry is removed synchronously and the previous
        // screen returns. With 1 or 0, nothing is popped and the activity is finished instead.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Uses the same rule as rv_leftClick but is bound to the separate back view, so either control
     * navigates the same way.
     */
    @OnClick(R.id.back)
    void backClick() {

        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        manager = requireActivity().getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }


}

/*
 * Shows the partners screen with a fixed title. The back control either pops the fragment back
 * stack or closes the host activity, and tapping one image opens a web page through the system.
 */
package com.taldato.app.view.fragment.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;

public class FragmentServiceProviderPartners extends Fragment {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    /**
     * The factory takes no arguments, so the fragment carries no state apart from its bound views.
     */
    public static FragmentServiceProviderPartners newInstance() {
        FragmentServiceProviderPartners fragment = new FragmentServiceProviderPartners();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_provider_our_partners, container, false);
        // The title field stays null until this bind call runs, so the bind must come before
        // setText.
        ButterKnife.bind(this, view);
        title.setText("Our Partners");
        return view;
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick() {

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

        FragmentManager mFragmentManager = requireActivity().getSupportFragmentManager();
        int backCount = mFragmentManager.getBackStackEntryCount();
        if (backCount > 1) {

            // Doing this will remove upper fragment from stack
            mFragmentManager.popBackStackImmediate();
            transaction.commit();
        }else{
            requireActivity().finish();
        }

    }

    @OnClick(R.id.iv_kaunda_click)
    void onKaundaClick() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kandua.com/legal/"));
        startActivity(browserIntent);
    }
}

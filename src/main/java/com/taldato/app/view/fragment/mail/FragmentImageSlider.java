/*
 * Shows an email's attachments as a swipeable pager with a dot indicator under the fixed title
 * "Attachments". A caller builds it through newInstance, which stores the Email in the argument
 * bundle. onCreateView reads that Email back and hands it to the sliding-image adapter. The back
 * control pops the fragment back stack when it holds more than one entry, and otherwise closes the
 * host activity.
 */
package com.taldato.app.view.fragment.mail;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.FragmentSlidingImageAdapter;
import com.taldato.app.response.mail.Email;
import com.google.android.material.tabs.TabLayout;

public class FragmentImageSlider extends Fragment {

    Email communityEmailsResponse;

    @BindView(R.id.titleTxt)
    AppCompatTextView topTitle;

    @BindView(R.id.pager)
    ViewPager mPager;

    public FragmentImageSlider() {
    }

    /**
     * The Email travels in the argument bundle, so the fragment can be recreated from it. The key
     * "community_mails" must match the key read back in onCreateView.
     */
    public static FragmentImageSlider newInstance(Email communityEmailsResponse) {
        FragmentImageSlider fragment = new FragmentImageSlider();
        Bundle bundle = new Bundle();
        bundle.putSerializable("community_mails", communityEmailsResponse);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fragment_image_slider, container, false);

        ButterKnife.bind(this, view);
        // getArguments() is only non-null when the fragment was built through newInstance; with
        // the bare constructor this line throws a NullPointerException.
        communityEmailsResponse = (Email) getArguments().getSerializable("community_mails");
        topTitle.setText("Attachments");
        mPager.setAdapter(new FragmentSlidingImageAdapter(getActivity(), communityEmailsResponse, false));
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabDots);
        // Passing true lets the dot tabs rebuild when the adapter's data changes, giving one dot
        // per page.
        tabLayout.setupWithViewPager(mPager, true);
        return view;
    }

    @OnClick(R.id.rv_left)
    void onrvLeftClick() {

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // If the count is 2, one entry is popped and 1 remains; if the count is 1 or 0, the whole
        // activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }
    }
}

package com.taldato.app.view.fragment.accesscontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;

/**
 * First page of the access slider. Its Next button moves the parent pager to the validation page.
 */
public class AccessSliderContentFragment extends Fragment {

    public AccessSliderContentFragment() {
    }

    public static AccessSliderContentFragment newInstance() {
        AccessSliderContentFragment viewPagerContentFragment = new AccessSliderContentFragment();
        return viewPagerContentFragment;
    }

    //This method is used declare layout on Create View and if any variable need to initialize as its state it can do here
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_slider_content, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    //This Method moves the parent AccessSliderFragment to its next page, this method is onClick on button : tv_next
    @OnClick(R.id.tv_next)
    void rv_leftClick() {

        // Pages belong to the activity's fragment manager because the adapter is built from the
        // activity. This finds whatever fragment is in frame_container, and it must be an
        // AccessSliderFragment or the cast throws.
        AccessSliderFragment myFragment = (AccessSliderFragment) this.getFragmentManager().findFragmentById(R.id.frame_container);

        myFragment.stepnext();
    }


}

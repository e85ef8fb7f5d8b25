package com.taldato.app.view.fragment.accesscontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;

/**
 * Two-page pager: an intro page, then ValidateUserFragment with the authorisation response.
 */
public class AccessSliderFragment extends Fragment {

    public AccessSliderFragment() {
    }

    ViewUtils viewUtils;
    @BindView(R.id.view_pager)
    public ViewPager2 view_pager;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    UserAuthorisationResponse userAuthorisationResponse;

    //This Fucntion is used to get the instance of AccessSliderFragment
    public static AccessSliderFragment newInstance() {
        AccessSliderFragment newpwdFragment = new AccessSliderFragment();
        return newpwdFragment;
    }

    //This method is used declare layout on Create View and if any variable need to initialize as its state it can do here
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_slider, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Visitor Access");
        // The caller must set arguments with this key, because newInstance sets none. This runs
        // before setAdapter, so page 1 gets the response.
        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");

        if (getActivity() != null) {
            // The adapter is built from the activity, so pages live in the activity's fragment
            // manager. AccessSliderContentFragment relies on this to find this fragment.
            MyPagerAdapter adapter = new MyPagerAdapter(getActivity());
            // Attach the adapter to the pager
            view_pager.setAdapter(adapter);
        }
        return view;
    }
    //This Method is Used for Moving ViewPager Step forward

    public void stepnext() {
        // Jumps straight to page 1, the last page, rather than stepping one page from the current
        // position.
        view_pager.setCurrentItem(1);
    }
    //This Method pops the back stack, or finishes the activity when nothing is left to pop, this method is onClick on button : rv_left
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction fragmentTransaction1 = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // Pop only when more than one entry is on the stack. Otherwise the activity is closed.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            fragmentTransaction1.commit();
        } else
            requireActivity().finish();
    }
    private class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Return a NEW fragment instance in createFragment(int)
            switch (position) {
                case 0:
                    return AccessSliderContentFragment.newInstance();
                // The response is read when the page is created, so it must be set before the
                // pager asks for page 1.
                case 1:

                    return ValidateUserFragment.newInstance(userAuthorisationResponse);

                // Not reached while getItemCount returns 2.
                default:
                    return ValidateUserFragment.newInstance(userAuthorisationResponse);

            }
        }

        @Override
        public int getItemCount() {
            // This must match the cases in createFragment.
            return 2;
        }
    }
}

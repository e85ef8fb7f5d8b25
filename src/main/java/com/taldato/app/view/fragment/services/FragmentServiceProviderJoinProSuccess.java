/*
 * A confirmation screen shown after a successful join request. The Okay button and the back button
 * both close the hosting activity, which takes the join form behind this screen with it. The lower
 * image adds the partners fragment into the same fragmentHolder container with a back-stack entry.
 */
package com.taldato.app.view.fragment.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;

public class FragmentServiceProviderJoinProSuccess extends Fragment {

    public static FragmentServiceProviderJoinProSuccess newInstance() {
        return new FragmentServiceProviderJoinProSuccess();
    }

    @BindView(R.id.titleTxt)
    AppCompatTextView tvTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_provider_join_pro_success,container,false);
        // Binding must come before the title is set, because tvTitle is a bound field.
        ButterKnife.bind(this,view);
        tvTitle.setText("Join As a PRO");
        return view;
    }

    @OnClick(R.id.iv_okay)
    void onOkayClick(){
        onBackBtnClick();
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick(){
        // This ends the whole activity rather than popping a back-stack entry.
        getActivity().finish();
    }
    @OnClick(R.id.below)
    void onBelowImageClick() {
        FragmentServiceProviderPartners addRequest = FragmentServiceProviderPartners.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentHolder,addRequest);
        transaction.addToBackStack(addRequest.getClass().getSimpleName());
        transaction.commit();
    }
}

/*
 * Shows a confirmation screen titled for joining as a pro. The okay and back buttons both close
 * the host activity, while tapping the lower image stacks the partners screen on top of this one.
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

public class FragmentServiceProviderQuotationSuccess extends Fragment {

    @BindView(R.id.titleTxt)
    AppCompatTextView tvTitle;

    public static FragmentServiceProviderQuotationSuccess newInstance() {
        FragmentServiceProviderQuotationSuccess fragmentServiceProviderQuotationSuccess = new FragmentServiceProviderQuotationSuccess();
        return fragmentServiceProviderQuotationSuccess;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_provider_quotation_success, container, false);
        // Binding fills tvTitle, so it must run before setText is called.
        ButterKnife.bind(this, view);
        tvTitle.setText("Join As a PRO");
        return view;
    }

    @OnClick(R.id.below)
    void onBelowImageClick() {

        FragmentServiceProviderPartners fragmentServiceProviderPartners = FragmentServiceProviderPartners.newInstance();

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.fragmentHolder, fragmentServiceProviderPartners);
        transaction.addToBackStack(fragmentServiceProviderPartners.getClass().getSimpleName());
        transaction.commit();
    }

    @OnClick(R.id.iv_okay)
    void onOkayClick() {
        onBackBtnClick();
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick() {
        requireActivity().finish();
    }

}

/*
 * Runs the last registration step: the user must accept the terms before Next submits the data
 * collected in earlier steps. A stored "from_otp" preference selects the route. When it is set,
 * the SignupJson fields are copied into an OtpSignupJson, together with a user id and a
 * registration type taken from the OTP response kept in preferences, and sent through
 * OtpSignupPresenterImplt. Otherwise the SignupJson goes through SignupPresenterImplt. Both
 * presenters receive this fragment as their view and report back through onSuccess or onError,
 * which hide the loader shown at submission.
 */
package com.taldato.app.view.fragment.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.OtpSignupJson;
import com.taldato.app.model.SignupJson;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.signup.completesignup.SignupPresenter;
import com.taldato.app.presenters.signup.completesignup.SignupPresenterImplt;
import com.taldato.app.presenters.signup.completesignup.SignupView;
import com.taldato.app.presenters.signup.signupfromotp.OtpSignupPresenter;
import com.taldato.app.presenters.signup.signupfromotp.OtpSignupPresenterImplt;
import com.taldato.app.presenters.signup.signupfromotp.OtpSignupView;
import com.taldato.app.response.signup.OTPUserResponse;
import com.taldato.app.response.signup.SignupResponse;
import com.taldato.app.view.activity.loginsignup.RuleRegulationActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class Signup4Fragment extends Fragment implements SignupView, OtpSignupView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.uncheck)
    TextView uncheck;
    @BindView(R.id.tvSelComplex)
    CustomTextView tvSelComplex;
    SignupJson signupJson;
    SignupPresenter signupPresenter;
    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    /**
     * Holds the terms checkbox state shown by the check and uncheck views. It starts false, so
     * Next shows the terms toast until the uncheck view is tapped.
     */
    boolean isCheck = false;
    OtpSignupPresenter otpSignupPresenter;
    OTPUserResponse otpUserResponse;

    public Signup4Fragment() {
    }

    public static Signup4Fragment newInstance(SignupJson signupJson) {
        Signup4Fragment fragment = new Signup4Fragment();
        Bundle args = new Bundle();
        args.putSerializable("signupJson", signupJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_signup4, container, false);
        ButterKnife.bind(this, view);
        title.setText("Registration");
        // Initialises Prefs with this context before the read below and before the reads made
        // later in tv_create_acctClick.
        new Prefs.Builder().setContext(getActivity()).build();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        viewUtils = new ViewUtils(getActivity());
        signupJson = (SignupJson) getArguments().getSerializable("signupJson");
        // Shows the name stored under "estatename", or an empty string when none is stored.
        tvSelComplex.setText(Prefs.getString("estatename", ""));
        return view;
    }

    @OnClick(R.id.next)
    void tv_create_acctClick() {
        if (!isCheck) {
            ViewUtils.showToast(getContext(), getString(R.string.check_terms));
        } else {
            boolean isOTP = Prefs.getBoolean("from_otp", false);
            // Without a signupJson, complete_signup sends nothing.
            if (isOTP && signupJson != null) {
                // Rebuilds the response stored as JSON under "otp_response". Its user details
                // supply the user id and the residence type used below.
                otpUserResponse = new Gson().fromJson(Prefs.getString("otp_response", ""), OTPUserResponse.class);

                OtpSignupJson signupJson2 = new OtpSignupJson();
                signupJson2.setFirstName(signupJson.getFirstName());
                signupJson2.setLastName(signupJson.getLastName());
                signupJson2.setEmail(signupJson.getEmail());
                signupJson2.setPhoneNo(signupJson.getPhoneNo());
                signupJson2.setIc_code(signupJson.getIc_code());
                signupJson2.setEstate_id(signupJson.getEstate_id());
                signupJson2.setPropertyid(signupJson.getPropertyid());
                signupJson2.setStreet(signupJson.getStreet());
                signupJson2.setPassword(signupJson.getPassword());
                signupJson2.setUserType(signupJson.getUserType());
                signupJson2.setSelfOrAgency(signupJson.getSelfOrAgency());
                signupJson2.setAgencyName(signupJson.getAgencyName());
                signupJson2.setYear(signupJson.getYear());
                signupJson2.setMake(signupJson.getMake());
                signupJson2.setColor(signupJson.getColor());
                signupJson2.setTotalVehicle(signupJson.getTotalVehicle());
                signupJson2.setModel(signupJson.getModel());
                signupJson2.setRegisterionNumber(signupJson.getRegisterionNumber());
                signupJson2.setUserid(String.valueOf(otpUserResponse.getUserDetails().getId()));
                signupJson2.setCountrycode(signupJson.getCountrycode());
                signupJson2.setIc_code(signupJson.getIc_code());
                // Sets the registration type: a residence type of "add_user" (in any case) gives
                // "1", and null or any other value gives "2".
                if (otpUserResponse.getUserDetails().getResidenceType() == null) {
                    signupJson2.setRegisType("2");
                } else {
                    if (otpUserResponse.getUserDetails().getResidenceType().equalsIgnoreCase("add_user")) {
                        signupJson2.setRegisType("1");
                    } else {
                        signupJson2.setRegisType("2");
                    }
                }

                fromotpcomplete_signup(signupJson2);
            } else {
                complete_signup();
            }
        }
    }

    /**
     * Shows the loader, then hands the SignupJson to a new presenter that reports back through
     * onSuccess or onError, both of which hide the loader again.
     */
    public void complete_signup() {
        if (signupJson != null) {
            customLoaderDialog.show(false);
            signupPresenter = new SignupPresenterImplt(this);
            signupPresenter.setSignupJson(signupJson);
        }
    }

    /**
     * Same flow as complete_signup for the OTP route, with the presenter kept in
     * otpSignupPresenter.
     */
    public void fromotpcomplete_signup(OtpSignupJson otpSignupJson) {
        if (otpSignupJson != null) {
            customLoaderDialog.show(false);
            otpSignupPresenter = new OtpSignupPresenterImplt(this);
            otpSignupPresenter.setSignupJson(otpSignupJson);
        }
    }

    @OnClick(R.id.tvComplexRules)
    void tvComplexRulesClick() {
        startActivity(new Intent(getActivity(), RuleRegulationActivity.class));
    }

    /**
     * Tapping the unchecked view shows the checked one and accepts the terms; checkClick reverses
     * both steps.
     */
    @OnClick(R.id.uncheck)
    void uncheckClick() {
        check.setVisibility(View.VISIBLE);
        uncheck.setVisibility(View.GONE);
        isCheck = true;
    }

    @OnClick(R.id.check)
    void checkClick() {
        isCheck = false;
        check.setVisibility(View.GONE);
        uncheck.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        // Returns to the vehicles step by popping the back stack, so vehicles entered there stay.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Left empty because the loader is shown in complete_signup and fromotpcomplete_signup and
     * hidden in onSuccess and onError.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(SignupResponse signupResponse) {
        // The loader is hidden for every response. Moving on requires getSuccess() to equal "1"
        // ignoring case; any other response leaves the screen as it is without a message.
        customLoaderDialog.hide();
        if (signupResponse != null && signupResponse.getSuccess() != null &&
                signupResponse.getSuccess().equalsIgnoreCase("1")) {
            // Clearing from_otp makes any later run of this step take the plain signup route.
            Prefs.putBoolean("from_otp", false);
            if (getActivity() != null) {
                // Finishing the host activity after starting the next screen keeps back from
                // returning into registration.
                startActivity(new Intent(getActivity(), Signup5Fragment.class));
                getActivity().finish();
            }
        }

    }

    /**
     * The message is shown as a toast. The loader is hidden only while the fragment is attached.
     */
    @Override
    public void onError(String message) {
        if (getActivity() != null) {
            customLoaderDialog.hide();
            ViewUtils.showToast(getContext(), message);
        }

    }
}

/*
 * Collects a visitor's phone number, an optional ID number and an optional password, checks the
 * phone number through one presenter, then sends an authorisation request through another and acts
 * on the success code that comes back. The estate settings in the argument response decide which
 * inputs are shown and checked. The login response cached in preferences supplies the user id for
 * each request. A submit runs onSubmitBtnClick, getvalidPhoneno, onSuccess(ValidPhonenoResponse),
 * checkauthrisation and then onSuccess(UserAuthorisationResponse); code "5" opens a one-time-code
 * dialog whose confirm and resend buttons report back through that same handler. The chosen
 * country arrives as an EventBus event while the fragment is registered, from onStart to
 * onDestroy.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.CountryList;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationPresenterImplt;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationView;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenter;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenterImplt;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoView;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.signup.ValidPhonenoResponse;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValidateUserFragment extends Fragment implements AuthorisationView, ValidatePhoneNoView {

  @BindView(R.id.titleTxt)
  AppCompatTextView title;
  @BindView(R.id.et_country_code)
  CustomTextView et_country_code;
  @BindView(R.id.idnumber)
  EditText idnumber;
  @BindView(R.id.edtContact)
  EditText edtContact;
  @BindView(R.id.tv_report)
  RelativeLayout tv_report;
  @BindView(R.id.passwordLayout)
  LinearLayoutCompat passwordLayout;
  @BindView(R.id.passwordET)
  MyEditView passwordET;
  @BindView(R.id.passwordToolTip)
  CustomTextView passwordToolTip;
  @BindView(R.id.option_image)
  ImageView option_image;
  ViewUtils viewUtils;
  private boolean isShowIdNumber = false;
  private CustomLoaderDialog loadingDialog;
  private LoginResponse loginResponse;
  /**
   * Holds whichever dialog was built last, either the code dialog or the password reset dialog, so
   * onSuccess with code "1" can close it.
   */
  Dialog popupDialog;
  ValidatePhoneNoPresenter validatePhoneNoPresenter;
  UserAuthorisationResponse userAuthorisationResponse;
  /**
   * These defaults stay until a CountryList event replaces them; getvalidPhoneno sends icCode,
   * while checkauthrisation reads the code from et_country_code's text instead of countryCode.
   */
  String icCode = "ZA";
  String countryCode = "27";
  /**
   * 1 means the ID number is required; it is copied from the estate settings by
   * checkIfIdIsRequiredOrNot.
   */
  private int isIdRequired = 0;
  String email, phonenumber;
  int showWebView = 0;
  /**
   * Keeps its last value between clicks because open_tool only overwrites it when an entry
   * matches.
   */
  String tooltip = "";

  /**
   * The response goes into the arguments under the key that onCreateView reads back, so the type
   * must be Serializable.
   */
  public static ValidateUserFragment newInstance(UserAuthorisationResponse userAuthorisationResponse) {
    ValidateUserFragment fragment = new ValidateUserFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_validate_user, container, false);
    ButterKnife.bind(this, view);
    viewUtils = new ViewUtils(getActivity());
    loadingDialog = new CustomLoaderDialog(getActivity());
    viewUtils.statusbarColor();
    title.setText("Visitor Access");
    // This must run before getdata, because getdata and every later handler dereference
    // userAuthorisationResponse.
    userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");
    getdata();

    return view;
  }

  /**
   * Any value other than 1 hides the ID field, and onSubmitBtnClick then skips the ID check.
   */
  private void checkIfIdIsRequiredOrNot() {
    isIdRequired = userAuthorisationResponse.getEstateSettings().getIdNumberRequired();
    idnumber.setVisibility(isIdRequired == 1 ? View.VISIBLE : View.GONE);
  }

  /**
   * The pick is applied only when a CountryList event reaches onEventMainThread, not through an
   * activity result.
   */
  @OnClick(R.id.et_country_code)
  void et_country_codeClick() {
    startActivity(new Intent(getActivity(), CountryCodeActivity.class));
  }

  public void getdata() {
    option_image.setVisibility(View.VISIBLE);
    option_image.setImageResource(R.drawable.black_info);
    checkIfIdIsRequiredOrNot();
    // With no stored value, Gson parses "" to null, so loginResponse stays null and later requests
    // leave out the user id keys.
    loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
    if (userAuthorisationResponse.getEstateSettings().getIsPasswordRequired() == 1) {
      passwordLayout.setVisibility(View.VISIBLE);
      passwordToolTip.setText(userAuthorisationResponse.getEstateSettings().getPasswordTooltip());
    } else {
      passwordLayout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tv_report)
  void onSubmitBtnClick() {
    // Checks run in a fixed order (ID, mobile, password), and the first one that fails shows its
    // toast and stops; trim makes whitespace-only input count as empty; the network path starts
    // only when all of them pass.
    if (idnumber.getText().toString().trim().length() == 0 && isIdRequired == 1)
      ViewUtils.showToast(getActivity(), getString(R.string.enter_access_id));
    else if (edtContact.getText().toString().trim().length() == 0)
      ViewUtils.showToast(getActivity(), getString(R.string.enter_access_mobileno));
    else if (userAuthorisationResponse.getEstateSettings().getIsPasswordRequired() == 1 && passwordET.getText().toString().trim().length() == 0)
      ViewUtils.showToast(getActivity(), getString(R.string.enter_password));

    else
      getvalidPhoneno();
  }

  /**
   * The dialog is not cancelable, so only its cancel button or a code "1" result closes it;
   * confirm rejects only an exactly empty code, so spaces get through.
   */
  private void showVerifyDialog() {
    popupDialog = new Dialog(requireActivity());
    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    popupDialog.setCancelable(false);
    popupDialog.setContentView(R.layout.popup_send_otp);
    popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    EditText edtIdnumber = (EditText) popupDialog.findViewById(R.id.edtIdnumber);
    RelativeLayout tvconfirm = (RelativeLayout) popupDialog.findViewById(R.id.tvconfirm);
    CustomTextView resend = (CustomTextView) popupDialog.findViewById(R.id.resend);
    RelativeLayout cancel = (RelativeLayout) popupDialog.findViewById(R.id.cancel);
    tvconfirm.setOnClickListener(v -> {
      if (edtIdnumber.getText().toString().equalsIgnoreCase(""))
        ViewUtils.showToast(getActivity(), getString(R.string.enter_otp_access));
      else
        OTPConfirmation(edtIdnumber.getText().toString());
    });
    cancel.setOnClickListener(v -> popupDialog.dismiss());
    resend.setOnClickListener(v -> ReOTPconfermation());
    popupDialog.show();
  }

  /**
   * The fragment is the AuthorisationView, so the result returns through
   * onSuccess(UserAuthorisationResponse) or onError, and both hide the loader shown here.
   */
  public void OTPConfirmation(String trim) {
    if (!viewUtils.IsInternetOn()) {
      viewUtils.DialogInternet(0);
    } else {
      loadingDialog.show(false);
      HashMap parms = new HashMap<>();
      if (loginResponse != null)
        parms.put("userid", loginResponse.getData().get(0).getId());
      parms.put("OTP", trim);
      new AuthorisationPresenterImplt(this).sendotp(parms);
    }
  }

  /**
   * Asks for a new code, sending only the user id, and only when a login response is cached.
   */
  public void ReOTPconfermation() {
    if (!viewUtils.IsInternetOn()) {
      viewUtils.DialogInternet(0);
    } else {
      loadingDialog.show(false);
      HashMap parms = new HashMap<>();
      if (loginResponse != null)
        parms.put("userid", loginResponse.getData().get(0).getId());
      new AuthorisationPresenterImplt(this).resendotp(parms);
    }
  }

  /**
   * The loader shown here stays up through validation; onSuccess(ValidPhonenoResponse) hides it
   * only on failure and otherwise passes it on to checkauthrisation.
   */
  public void getvalidPhoneno() {
    if (!viewUtils.IsInternetOn()) {
      viewUtils.DialogInternet(0);
    } else {
      loadingDialog.show(false);
      validatePhoneNoPresenter = new ValidatePhoneNoPresenterImplt(this);
      validatePhoneNoPresenter.setvalidnumber(edtContact.getText().toString(), icCode);
    }
  }

  /**
   * i is the trimmed ID number; substring(1) removes the "+" that onEventMainThread puts in front,
   * so "+27" is sent as "27"; the password is added only when the settings require one.
   */
  public void checkauthrisation(String i) {
    if (!viewUtils.IsInternetOn()) {
      viewUtils.DialogInternet(0);
    } else {
      loadingDialog.show(false);
      HashMap parms = new HashMap<>();
      if (loginResponse != null)
        parms.put("user_id", loginResponse.getData().get(0).getId());
      if (loginResponse != null)
        parms.put("userid", loginResponse.getData().get(0).getId());
      parms.put("phone_number", edtContact.getText().toString());
      parms.put("country_code", et_country_code.getText().toString().substring(1));
      parms.put("id_number", i);
      if (userAuthorisationResponse.getEstateSettings().getIsPasswordRequired() == 1)
        parms.put("password", passwordET.getText().toString());
      new AuthorisationPresenterImplt(this).authorisation(parms);
    }
  }

  /**
   * Cancelable, unlike the code dialog; a tap on the link text opens the reset URL with
   * ACTION_VIEW and closes the dialog.
   */
  private void showPasswordResetDialog() {
    popupDialog = new Dialog(requireActivity());
    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    popupDialog.setCancelable(true);
    popupDialog.setContentView(R.layout.password_reset_dialog);
    popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    TextView tv_tool_tip = popupDialog.findViewById(R.id.passwordToolTip);
    TextView password_reset = popupDialog.findViewById(R.id.password_reset_url);
    AppCompatImageView closeBtn = popupDialog.findViewById(R.id.closeBtn);
    tv_tool_tip.setText(userAuthorisationResponse.getEstateSettings().getPasswordTooltip());
    password_reset.setText("To reset your password click here: " + userAuthorisationResponse.getEstateSettings().getPasswordResetUrl());
    password_reset.setMovementMethod(new LinkMovementMethod());
    password_reset.setOnClickListener(v -> {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userAuthorisationResponse.getEstateSettings().getPasswordResetUrl())));
      popupDialog.dismiss();
    });
    closeBtn.setOnClickListener(view -> {
      popupDialog.dismiss();
    });
    popupDialog.show();
  }

  /**
   * With more than one back stack entry the top one is popped at once; with one or none the
   * activity is finished.
   */
  @OnClick(R.id.rv_left)
  void rv_leftClick() {
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    FragmentManager fm = requireActivity().getSupportFragmentManager();
    if (fm.getBackStackEntryCount() > 1) {
      fm.popBackStackImmediate();
      transaction.commit();
    } else {
      requireActivity().finish();
    }
  }

  /**
   * Left empty because the fragment shows and hides loadingDialog itself.
   */
  @Override
  public void showProgress() {
  }

  @Override
  public void hideProgress() {

  }

  /**
   * A null success code only hides the loader. The showWebView flag of the argument response is
   * checked first, so when it is 1 the web view opens whatever code came back; after that, "4"
   * shows the registration help alert, "6" the password reset dialog, "1" finishes and opens
   * AccessControlActivity, "5" the code dialog, and any other code a plain alert.
   */
  @Override
  public void onSuccess(UserAuthorisationResponse postResponse) {
    loadingDialog.hide();
    if (postResponse.getSuccess() != null) {
      if (userAuthorisationResponse.getShowWebView() == 1) {
        Intent intent = new Intent(requireActivity(), FeedWebViewActivity.class);
        intent.putExtra("showDialog", true);
        intent.putExtra("checkAuth", userAuthorisationResponse.getWebViewUrl());
        intent.putExtra("link", userAuthorisationResponse.getWebViewUrl());
        startActivity(intent);
      } else if (postResponse.getSuccess().equalsIgnoreCase("4")) {
        String s = "How can you get registered?\n\n" + userAuthorisationResponse.getEstateSettings().getNotRegisteredNote() + "\n\n" + "Email Support: " + userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail() + "\n" + "Phone Support: " + userAuthorisationResponse.getEstateSettings().getNotRegisteredContact();
        // These are saved to fields because the Email and Call buttons in errorAlert read them
        // after this method returns.
        email = userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail();
        phonenumber = userAuthorisationResponse.getEstateSettings().getNotRegisteredContact();
        errorAlert(s);
      } else if (postResponse.getSuccess().equalsIgnoreCase("6")) {
        showPasswordResetDialog();
      } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
        if (popupDialog != null && popupDialog.isShowing()) {
          popupDialog.dismiss();
        }
        requireActivity().finish();
        startActivity(new Intent(requireActivity(), AccessControlActivity.class).putExtra("authorisation", postResponse));
      } else if (postResponse.getSuccess().equalsIgnoreCase("5")) {
        // The dialog needs an attached activity; the toast is shown either way.
        if (getActivity() != null)
          showVerifyDialog();
        ViewUtils.showToast(getActivity(), postResponse.getMessage());
      } else {
        ViewUtils.showAlertDialog(getActivity(), "Alert!", postResponse.getMessage(), true);
      }
    }
  }

  @Override
  public void onError(String message) {
    // The loader is hidden even when the fragment is detached, but the toast only when it is
    // attached.
    loadingDialog.hide();
    if (getActivity() != null)
      ViewUtils.showToast(getActivity(), message);
  }

  @Override
  public void onSuccess(ValidPhonenoResponse validPhonenoResponse) {
    // On "1" the loader stays visible and the trimmed ID number goes on to the authorisation
    // request.
    if (validPhonenoResponse != null)
      if (validPhonenoResponse.getSuccess().equalsIgnoreCase("1")) {
        checkauthrisation(idnumber.getText().toString().trim());
      } else {
        if (getActivity() != null) {
          loadingDialog.hide();
          ViewUtils.showToast(getActivity(), validPhonenoResponse.getMessage());
        }
      }
  }

  /**
   * The Email button sends ACTION_SEND with the saved address as the only recipient and the
   * intent's package set; Call opens the dialer with "tel:" plus the number and does not place the
   * call.
   */
  public void errorAlert(String alertMessage) {
    final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
    TextView tv = new TextView(getActivity());
    tv.setText("Oops, you are not authorized to use the access control feature!");
    tv.setPadding(10, 10, 10, 10);   // Set Padding
    tv.setGravity(Gravity.CENTER);
    tv.setTextColor(Color.BLACK);  // Set text colour
    tv.setTextSize(20);
    alert.setCustomTitle(tv);
    alert.setMessage(alertMessage);
    alert.setPositiveButton("Email", (dialog, whichButton) -> {
      dialog.dismiss();
      final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
      emailIntent.setType("text/html");
      emailIntent.setPackage("com.google.android.gm");
      startActivity(Intent.createChooser(emailIntent, "Send mail"));
    });
    alert.setNegativeButton("Call", (dialog, which) -> {
      String phone = phonenumber;
      Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
      phoneIntent.setData(Uri.parse("tel:" + phone));
      startActivity(phoneIntent);
      dialog.dismiss();
    });
    alert.setNeutralButton("Cancel", (dialog, which) -> {
      dialog.dismiss();
    });
    final AlertDialog alert1 = alert.show();
    // The message view exists only after show(), so it is centred here and not on the builder.
    final TextView textView = alert1.findViewById(android.R.id.message);
    textView.setGravity(Gravity.CENTER);
  }

  @OnClick(R.id.option_image)
  void white_infoClick() {
    open_tool();
  }

  /**
   * Scans every cached entry, and the last one whose feature equals "Access Control", ignoring
   * case, wins. An empty file name shows a toast; otherwise the viewer opens with the file name
   * added to a fixed base path in both URL extras.
   */
  public void open_tool() {
    RulesPdfResponse bannerResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
    if (bannerResponse != null)
      if (bannerResponse.getData() != null)
        for (int i = 0; i < bannerResponse.getData().size(); i++)
          if (bannerResponse.getData().get(i).getFeature().equalsIgnoreCase("Access Control"))
            tooltip = bannerResponse.getData().get(i).getFileName();
    if (tooltip != null)
      if (tooltip.equalsIgnoreCase("")) {
        ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
      } else {
        Intent intent = new Intent(getActivity(), WebViewerActivity.class);
        intent.putExtra("titleMsg", tooltip);
        intent.putExtra("docURL", "https://files.example/public/uploads/tooltips/" + tooltip);
        intent.putExtra("bucket", "https://files.example/public/uploads/tooltips/" + tooltip);
        startActivity(intent);
      }
  }

  /**
   * Paired with onStart, so events still arrive after onStop until the fragment is destroyed; the
   * check avoids unregistering twice.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The isRegistered guard stops a second register call when onStart runs again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(final CountryList country) {
    // Removing the sticky event stops it from being redelivered on a later registration.
    EventBus.getDefault().removeStickyEvent(country);
    et_country_code.setText("+" + country.getCodeTelePhone());
    countryCode = country.getCodeTelePhone();
    icCode = country.getIc_code();
  }
}

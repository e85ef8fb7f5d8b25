/*
 * Runs the first registration screen. It collects name, surname, email, phone with dialing code,
 * estate, property number, street, password and terms acceptance, and prefills these from an OTP
 * user response saved in Prefs. Estate and property-number lists load through presenters that call
 * back into the overloaded onSuccess methods. Create Account first runs local checks, then
 * validates the phone number, and only on success validates the email. After that it builds a
 * SignupJson and adds Signup2Fragment, or Signup3Fragment for saved "add_user" residences. The
 * shared state is propertyId, icCode, countryCode and the "estateid" Prefs entry. The terms text
 * opens bundled PDFs that are first copied from assets into the app's external documents folder.
 */
package com.taldato.app.view.fragment.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterPropertyList;
import com.taldato.app.adapter.AdapterPropertyNumber;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.signup.OnPropertyItemClick;
import com.taldato.app.interfaces.signup.OnPropertyNumberClick;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.SignupJson;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.signup.propertyname.PropertyNamePresenter;
import com.taldato.app.presenters.signup.propertyname.PropertyNamePresenterImplt;
import com.taldato.app.presenters.signup.propertyname.PropertyNameView;
import com.taldato.app.presenters.signup.propertynumber.PropertyNoPresenter;
import com.taldato.app.presenters.signup.propertynumber.PropertyNoPresenterImplt;
import com.taldato.app.presenters.signup.propertynumber.PropertyNoView;
import com.taldato.app.presenters.signup.validmail.ValidEMailPresenter;
import com.taldato.app.presenters.signup.validmail.ValidEMailPresenterImplt;
import com.taldato.app.presenters.signup.validmail.ValidEMailView;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenter;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenterImplt;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoView;
import com.taldato.app.response.signup.OTPUserResponse;
import com.taldato.app.response.signup.PropertyNumberResponse;
import com.taldato.app.response.signup.PropertyTypeResponse;
import com.taldato.app.response.signup.ValidEmailResponse;
import com.taldato.app.response.signup.ValidPhonenoResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenters receive this fragment as their view and answer through onSuccess overloads chosen by
 * response type. The two onItemClick overloads differ only in parameter order: (pos, id, name) is
 * an estate pick and (pos, name, id) is a property-number pick.
 */
public class Signup1Fragment extends Fragment implements PropertyNameView, OnPropertyItemClick, PropertyNoView, OnPropertyNumberClick, ValidatePhoneNoView, ValidEMailView {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.autocomplete)
    AutoCompleteTextView autocompletepropertyname;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.property_number)
    AutoCompleteTextView autocompletepropertynumber;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_surname)
    EditText et_surname;
    @BindView(R.id.uncheck)
    TextView uncheck;
    @BindView(R.id.edtContact)
    EditText edtContact;
    @BindView(R.id.et_country_code)
    CustomTextView et_country_code;
    @BindView(R.id.et_mail)
    EditText et_mail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.confirm_passwrd)
    EditText confirm_passwrd;
    @BindView(R.id.content)
    CustomTextView content;

    PropertyNamePresenter propertyNamePresenter;
    PropertyNoPresenter propertyNoPresenter;
    ValidatePhoneNoPresenter validatePhoneNoPresenter;
    ValidEMailPresenter validEMailPresenter;
    private CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    /**
     * Default codes, replaced by the saved OTP user details or by a CountryList event. icCode goes
     * to phone validation and SignupJson.setIc_code, and countryCode goes to setCountrycode.
     */
    String icCode = "ZA";
    String countryCode = "27";
    /**
     * Toggled by the check and uncheck views, and must be true before the account request starts.
     */
    boolean isCheck = false;
    boolean autocomplete_propertynumber;
    /**
     * Zero means no property number has been chosen from the list. The prefill or a list pick sets
     * it, and any edit of the property-number field resets it to zero.
     */
    int propertyId;
    PropertyNumberResponse propertyNumberResponse = new PropertyNumberResponse();
    /**
     * Parsed from Prefs in setAdditionalUserDetail and read later to decide whether
     * Signup3Fragment replaces Signup2Fragment.
     */
    OTPUserResponse otpUserResponse;


    public static Signup1Fragment newInstance() {
        return new Signup1Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_signup1, container, false);
        // Binding must happen before any bound field is used by the calls below.
        ButterKnife.bind(this, view);

        // Installs a VM policy built with no detections enabled, replacing whatever VM policy the
        // process had.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        viewUtils = new ViewUtils(getActivity());
        loadingDialog = new CustomLoaderDialog(getActivity());
        title.setText("Registration");
        // Starts the estate-list request. setAdditionalUserDetail may then start a second request,
        // the property-number list, and each onSuccess hides the shared loading dialog.
        getpropertyname();
        setTermsAndConditions(content);
        setAdditionalUserDetail();

        return view;

    }

    public void setAdditionalUserDetail() {

        // A missing entry yields an empty string, which Gson parses to null, so the prefill block
        // is skipped.
        String otpdata = Prefs.getString("otp_response", "");
        this.otpUserResponse = new Gson().fromJson(otpdata, OTPUserResponse.class);
        if (otpUserResponse != null && otpUserResponse.getUserDetails() != null) {
            et_name.setText(otpUserResponse.getUserDetails().getName());
            et_surname.setText(otpUserResponse.getUserDetails().getSurName());
            et_mail.setText(otpUserResponse.getUserDetails().getEmail());
            edtContact.setText(otpUserResponse.getUserDetails().getCell());
            // Signup requests read the estate from Prefs rather than from the field, so the saved
            // estate must be written here too.
            Prefs.putString("estateid", "" + otpUserResponse.getUserDetails().getEstateId());
            Prefs.putString("estatename", otpUserResponse.getUserDetails().getEstatename());
            // A saved property id lets Create Account pass the property check without a list pick.
            // The watcher is attached below, after setText, so the prefill does not zero it.
            propertyId = otpUserResponse.getUserDetails().getPropertyId();
            // An empty saved code displays "+27" and keeps the default countryCode and icCode.
            if (!otpUserResponse.getUserDetails().getIcCode().equalsIgnoreCase("")) {
                et_country_code.setText("+" + otpUserResponse.getUserDetails().getIcCode());
                countryCode = otpUserResponse.getUserDetails().getIcCode();
                // countryCode keeps the saved dialing code as-is, while icCode is derived from it
                // by ViewUtils.getICCode.
                this.icCode = ViewUtils.getICCode(otpUserResponse.getUserDetails().getIcCode(), getActivity());
            } else {
                et_country_code.setText("+27");
            }

            autocompletepropertyname.setText(otpUserResponse.getUserDetails().getEstatename());
            autocompletepropertynumber.setText(otpUserResponse.getUserDetails().getPropertyNumber());
            // Both fields are locked, so a prefilled user keeps the saved estate and property. The
            // number list is still fetched for that estate.
            autocompletepropertyname.setEnabled(false);
            autocompletepropertynumber.setEnabled(false);
            getpropertynumber("" + otpUserResponse.getUserDetails().getEstateId());
        }

        // Any text change resets propertyId, so typing a number instead of picking it makes Create
        // Account refuse. Code that sets the text and then the id must assign the id after
        // setText.
        autocompletepropertynumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                propertyId = 0;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void getpropertyname() {

        // Each request follows the same pattern: it shows the internet dialog when offline,
        // otherwise shows the loading dialog and sends through a new presenter. The matching
        // onSuccess or onError hides the dialog.
        if (!viewUtils.IsInternetOn()) {

            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);

            propertyNamePresenter = new PropertyNamePresenterImplt(this);
            propertyNamePresenter.setproperty();
        }
    }

    public void getvalidPhoneno() {

        if (!viewUtils.IsInternetOn()) {

            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);

            validatePhoneNoPresenter = new ValidatePhoneNoPresenterImplt(this);
            // The contact number is sent exactly as typed, together with the letter code, not the
            // dialing code.
            validatePhoneNoPresenter.setvalidnumber(edtContact.getText().toString(), icCode);
        }
    }

    public void getvalidemail() {

        if (!viewUtils.IsInternetOn()) {

            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);

            validEMailPresenter = new ValidEMailPresenterImplt(this);
            // The estate id comes from Prefs, written by the prefill or an estate pick, and is an
            // empty string if neither happened.
            validEMailPresenter.setvalidemial(Prefs.getString("estateid", ""), et_mail.getText().toString());
        }
    }

    @OnClick(R.id.tv_create_acct)
    void tv_create_acctClick() {

        // The checks run in order and only the first failure shows a toast. equalsIgnoreCase("")
        // here is just an emptiness test. Surname and street are not checked.
        if (et_name.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_name));

        } else if (et_mail.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_email));

        } else if (!Patterns.EMAIL_ADDRESS.matcher(et_mail.getText().toString()).matches()) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_valid_email));

        } else if (edtContact.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_phoneno));

        } else if (autocompletepropertyname.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.select_property));

        } else if (autocompletepropertynumber.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.property_number));

        } else if (edtPassword.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_password));

        } else if (edtPassword.getText().toString().trim().length() <= 5) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_password_length));


        } else if (confirm_passwrd.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.enter_confpassword));

        } else if (!edtPassword.getText().toString().equals(String.valueOf(confirm_passwrd.getText()))) {
            ViewUtils.showToast(getContext(), getString(R.string.password_not_match));

        } else if (!isCheck) {
            ViewUtils.showToast(getContext(), getString(R.string.check_terms));

        } else if (propertyId != 0) {

            // Only the phone check starts here. The email check is chained from its success
            // callback.
            getvalidPhoneno();
        } else {
            ViewUtils.showToast(getActivity(), "Please select property number from list.");
        }
    }

    @OnClick(R.id.et_country_code)
    void et_country_codeClick() {

        // The chosen country does not return as an activity result. It arrives as a CountryList
        // event in onEventMainThread.
        startActivity(new Intent(getActivity(), CountryCodeActivity.class));
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {

        // Finishing the host activity leaves the whole registration flow, not just this screen.
        requireActivity().finish();
    }

    @OnClick(R.id.uncheck)
    void uncheckClick() {

        // Two text views act as one checkbox, and only one of them is visible at a time.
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

    @Override
    public void onStart() {

        super.onStart();
        // The bus is registered from onStart until onDestroy rather than onStop, so a CountryList
        // posted while CountryCodeActivity covers this fragment is still delivered. The
        // isRegistered guard avoids a double registration when onStart repeats.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList countryList) {

        // Removing the event as sticky keeps it from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(countryList);
        et_country_code.setText("+" + countryList.getCodeTelePhone());
        countryCode = countryList.getCodeTelePhone();
        icCode = countryList.getIc_code();
    }

    /**
     * Both callbacks are empty because the loading dialog is shown and hidden directly around each
     * request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PropertyTypeResponse propertyTypeResponse) {

        // Hides the dialog shown by getpropertyname. An empty or missing estate list leaves the
        // field without an adapter.
        loadingDialog.hide();
        if (propertyTypeResponse != null) {

            if (propertyTypeResponse.getEstatelist() != null && propertyTypeResponse.getEstatelist().size() > 0) {

                AdapterPropertyList adapterPropertyList = new AdapterPropertyList(getActivity(), R.layout.autocomplete_item, propertyTypeResponse.getEstatelist(), this);
                // AutoCompleteTextView treats a threshold at or below zero as one, so suggestions
                // start after the first character.
                autocompletepropertyname.setThreshold(0);
                autocompletepropertyname.setAdapter(adapterPropertyList);
            }
        }

    }

    @Override
    public void onSuccess(PropertyNumberResponse propertyNumberResponse) {

        loadingDialog.hide();
        // The field is replaced even when the response is null.
        this.propertyNumberResponse = propertyNumberResponse;
        if (propertyNumberResponse != null) {
            if (propertyNumberResponse.getEstatepropertieslist() != null) {

                // The whole estate-properties object is stored in Prefs under "rules" as JSON
                // before its property list feeds the adapter.
                Prefs.putString("rules", new Gson().toJson(propertyNumberResponse.getEstatepropertieslist()));
                AdapterPropertyNumber adapterPropertynumberlist = new AdapterPropertyNumber(getActivity(), R.layout.autocomplete_item, propertyNumberResponse.getEstatepropertieslist().getProperties(), this);
                autocompletepropertynumber.setThreshold(0);
                autocompletepropertynumber.setAdapter(adapterPropertynumberlist);
            }
        }
    }

    @Override
    public void onSuccess(ValidPhonenoResponse validPhonenoResponse) {
        if (validPhonenoResponse != null) {

            // On "1" the loading dialog stays up, because getvalidemail shows it again and the
            // email callback hides it. Otherwise the server message is shown. The getActivity
            // check skips UI work once the fragment is detached.
            if (validPhonenoResponse.getSuccess().equalsIgnoreCase("1")) {
                getvalidemail();


            } else {
                if (getActivity() != null) {
                    loadingDialog.hide();
                    ViewUtils.showToast(getActivity(), validPhonenoResponse.getMessage());
                }
            }
        }
    }

    @Override
    public void onSuccess(ValidEmailResponse validEmailResponse) {
        loadingDialog.hide();
        if (validEmailResponse != null) {
            // Any exception in building or navigating, such as a null success flag, is printed and
            // nothing more happens.
            try {
                if (validEmailResponse.getSuccess().equalsIgnoreCase("1")) {
                    // The signup data comes from the current field text plus the stored icCode,
                    // countryCode, estate id and propertyId.
                    SignupJson signupJson = new SignupJson();
                    signupJson.setFirstName(et_name.getText().toString().trim());
                    signupJson.setLastName(et_surname.getText().toString().trim());
                    signupJson.setEmail(et_mail.getText().toString().trim());
                    signupJson.setPhoneNo(edtContact.getText().toString().trim());
                    signupJson.setIc_code(icCode);
                    signupJson.setEstate_id(Prefs.getString("estateid", ""));

                    if (propertyId != 0) {
                        signupJson.setPropertyid("" + propertyId);
                    } else {
                        ViewUtils.showToast(getActivity(), "Please select property number from list.");
                    }
                    signupJson.setStreet(street.getText().toString().trim());
                    signupJson.setPassword(edtPassword.getText().toString());
                    signupJson.setCountrycode(countryCode);

                    /*Create response of OTPUserResponse to maintain user details*/
                    if (!Prefs.getBoolean("from_otp", false)) {
                        if (validEmailResponse.getUserid() != 0) {
                            Prefs.putBoolean("from_otp", true);
                            // This local variable hides the field, so the field keeps the value
                            // parsed when the view was created.
                            OTPUserResponse otpUserResponse = new OTPUserResponse();
                            otpUserResponse.getUserDetails().setId(validEmailResponse.getUserid());
                            otpUserResponse.getUserDetails().setResidenceType(validEmailResponse.getRes_type());
                            Prefs.putString("otp_response", new Gson().toJson(otpUserResponse));

                        }
                        nextstep(signupJson);

                    } else {
                        // With from_otp set, only a saved residence type of "add_user" (any case)
                        // skips Signup2. It fixes user type "4", self-or-agency "0" and an empty
                        // agency name, then opens Signup3 directly. Any missing link in the chain
                        // falls back to Signup2.
                        if (otpUserResponse != null) {
                            if (otpUserResponse.getUserDetails() != null) {
                                if (otpUserResponse.getUserDetails().getResidenceType() != null) {
                                    if (otpUserResponse.getUserDetails().getResidenceType().equalsIgnoreCase("add_user")) {

                                        signupJson.setUserType("4");
                                        signupJson.setSelfOrAgency("0");
                                        signupJson.setAgencyName("");
                                        Signup3Fragment signup3Fragment = Signup3Fragment.newInstance(signupJson);
                                        // The next screen is added over this one and pushed on the
                                        // back stack under its class name, so Back returns here
                                        // with the fields intact.
                                        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                                        ft.add(R.id.frame_container, signup3Fragment);
                                        ft.addToBackStack(signup3Fragment.getClass().getSimpleName());
                                        ft.commit();
                                    } else {
                                        nextstep(signupJson);
                                    }
                                } else {
                                    nextstep(signupJson);
                                }
                            } else {
                                nextstep(signupJson);
                            }
                        } else {
                            nextstep(signupJson);
                        }
                    }

                } else {
                    if (getActivity() != null) {
                        loadingDialog.hide();
                        ViewUtils.showToast(getActivity(), validEmailResponse.getMessage());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (getActivity() != null) {
                loadingDialog.hide();
            }
        }


    }

    /**
     * Uses the same add-and-back-stack transaction as the Signup3 route, keeping this screen
     * underneath.
     */
    public void nextstep(SignupJson signupJson) {
        Signup2Fragment signup2Fragment = Signup2Fragment.newInstance(signupJson);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, signup2Fragment);
        ft.addToBackStack(signup2Fragment.getClass().getSimpleName());
        ft.commit();
    }

    /**
     * Failed requests only close the loading dialog, and the message is not displayed.
     */
    @Override
    public void onError(String message) {
        if (getActivity() != null) {
            loadingDialog.hide();
        }
    }

    /**
     * An estate pick stores its id and name in Prefs and clears the property number, which zeros
     * propertyId through the watcher. It then fetches that estate's numbers.
     */
    @Override
    public void onItemClick(int propertypos, int propertyid, String propertyname) {

        Prefs.putString("estateid", String.valueOf(propertyid));

        autocompletepropertyname.setText(propertyname);
        Prefs.putString("estatename", propertyname);
        autocompletepropertyname.dismissDropDown();
        autocompletepropertynumber.setText("");
        autocomplete_propertynumber = true;
        hidekeyboard();
        getpropertynumber("" + propertyid);
    }

    public void hidekeyboard() {

        // Nothing is done when no view has focus, since there is no window token to hide the
        // keyboard from.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void getpropertynumber(String id) {
        if (!viewUtils.IsInternetOn()) {

            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);

            propertyNoPresenter = new PropertyNoPresenterImplt(this);
            propertyNoPresenter.setpropertynumber(String.valueOf(id));
        }

    }

    /**
     * A property-number pick fills the field and records its id.
     */
    @Override
    public void onItemClick(int pos, String propertyname, int propertyid) {
        autocompletepropertynumber.setText(String.valueOf(propertyname));
        autocompletepropertynumber.dismissDropDown();


        // This must come after setText, because setText fires the watcher that zeros propertyId.
        propertyId = propertyid;
        hidekeyboard();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 matches both requests from the terms links, and isPrivacyPolicy picks which PDF
        // opens. The PDF opens when the first result (read) or the second (write) is granted. An
        // empty result array does nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (isPrivacyPolicy) {
                        new OpenLocalPDF(requireActivity(), "Privacy Policy.pdf").execute();
                    } else {
                        new OpenLocalPDF(requireActivity(), "Licence.pdf").execute();
                    }
                } else {
                    Toast.makeText(requireActivity(), "Permission is denied.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Holds the context weakly. execute returns without work if that context is gone, otherwise it
     * starts the copy-then-open task.
     */
    public class OpenLocalPDF {

        private String TAG = OpenLocalPDF.class.getSimpleName();
        private WeakReference<Context> contextWeakReference;
        private String fileName;


        public OpenLocalPDF(Context mContext, String fileName) {
            contextWeakReference = new WeakReference<>(mContext);
            // Appends ".pdf" when the name does not end in "pdf". For example, "Licence" becomes
            // "Licence.pdf", while "Licence.pdf" is unchanged.
            this.fileName = !fileName.endsWith("pdf") ? fileName + ".pdf" : fileName;
        }

        public void execute() {
            if (contextWeakReference.get() == null) {
                return;
            }
            new CopyFileAsyncTask().execute();
        }

        /**
         * doInBackground copies the asset into the app's external documents folder, and
         * onPostExecute hands the file to a PDF viewer.
         */
        @SuppressLint("StaticFieldLeak")
        private class CopyFileAsyncTask extends AsyncTask<Void, Void, File> {

            final String appDirectoryName = "com.taldato.app";
            /**
             * Resolved when the task is constructed on the calling thread, so the fragment must
             * still be attached at that moment or requireActivity throws.
             */
            final File fileRoot = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), appDirectoryName);

            @Override
            protected File doInBackground(Void... params) {
                AssetManager assetManager = contextWeakReference.get().getAssets();
                InputStream inputStream = null;
                OutputStream outputStream = null;
                File file = new File(fileRoot, fileName);
                try {
                    // mkdirs on the target path creates the parent folders plus a folder with the
                    // file's own name. exists() then holds, so delete removes that empty folder,
                    // or an earlier copy, before createNewFile makes the file.
                    file.mkdirs();
                    if (file.exists())
                        file.delete();

                    file.createNewFile();

                    // The asset is opened by the same name, so the PDF must sit at the root of the
                    // assets under exactly that name.
                    inputStream = assetManager.open(fileName);

                    Log.d(TAG, "In");

                    outputStream = new FileOutputStream(file);

                    Log.d(TAG, "Out");
                    Log.d(TAG, "Copy file");

                    // Copies in 1 KB chunks until read returns -1. For example, a 2,500-byte asset
                    // takes writes of 1024, 1024 and 452 bytes when each read returns as much as
                    // it can.
                    copyFile(inputStream, outputStream);

                    Log.d(TAG, "Close");

                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();

                    return file;
                } catch (Exception e) {
                    // On any failure both streams are closed, ignoring close errors, and null is
                    // returned to onPostExecute.
                    Log.e(TAG, e.getMessage());
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                    return null;
                }
            }

            private void closeQuietly(Closeable closeable) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            private void copyFile(InputStream in, OutputStream out) throws IOException {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);

                try {
                    // From Android N on, the file is shared through the FileProvider authority
                    // "com.taldato.app.provider", which must be declared with a path covering this
                    // folder. Older versions use a file URI.
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoURI = FileProvider.getUriForFile(requireContext(), "com.taldato.app.provider", file);
                        shareIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, photoURI);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoURI = Uri.fromFile(file);
                    }
                    shareIntent.setDataAndType(photoURI, "application/pdf");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A chooser wraps the view intent. A missing viewer, or a null file from a
                    // failed copy, throws here and ends in the same toast.
                    Intent intent = Intent.createChooser(shareIntent, "Open File");
                    PackageManager pm = getActivity().getPackageManager();
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ViewUtils.showToast(getActivity(), "PDF Viewer is not available on your phone.");
                }
            }
        }
    }

    /**
     * Set by each terms span before it asks for permission, so the permission result knows which
     * PDF to open.
     */
    boolean isPrivacyPolicy;

    private void setTermsAndConditions(TextView tvTerms) {
        // The span offsets below depend on this exact text. Changing the wording means recomputing
        // them.
        SpannableString ss = new SpannableString("I AGREE with the application's End User Licence Agreement and Privacy Policy");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isPrivacyPolicy = false;
                // Only the write permission is checked, but both are requested with code 100. If
                // already granted, the licence opens at once.
                if (ActivityCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    new OpenLocalPDF(getActivity(), "Licence.pdf").execute();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Marks the privacy link as the pending request before the permission dialog
                // appears.
                isPrivacyPolicy = true;
                if (ActivityCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    new OpenLocalPDF(getActivity(), "Privacy Policy.pdf").execute();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Ranges cover "End User Licence Agreement" and "Privacy Policy"
        ss.setSpan(clickableSpan1, 31, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, 62, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same ranges get the link colour, and each updateDrawState removes the default
        // underline.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3FC29A")), 31, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3FC29A")), 62, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTerms.setText(ss);
        // LinkMovementMethod is what routes taps to the clickable spans, and the transparent
        // highlight hides the tap highlight.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setHighlightColor(Color.TRANSPARENT);
    }

}

/*
 * Runs a visitor form that either creates a new visitor or edits an existing one, depending on the
 * mode passed to newInstance. A tap on save first checks the name, cell number and optional email
 * on the device. It then sends the number and the selected region code to a phone-validation
 * presenter. Only when that presenter reports success does nextStep post the full form to the add
 * or edit presenter. The country picked in CountryCodeActivity comes back as an EventBus
 * CountryList event and updates countryCode and icCode, which both feed the requests. The form can
 * also be filled from a device contact once contacts permission is granted.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.addvisitor.AddVisitorPresenterImpt;
import com.taldato.app.presenters.accesscontrol.addvisitor.AddVisitorView;
import com.taldato.app.presenters.accesscontrol.editvisitor.EditVisitorPresenterImplt;
import com.taldato.app.presenters.accesscontrol.editvisitor.EditVisitorView;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenter;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenterImplt;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoView;
import com.taldato.app.response.accesscontrol.CreateVisitorResponse;
import com.taldato.app.response.accesscontrol.Datum;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.signup.ValidPhonenoResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the presenters it creates, and the two onSuccess overloads are
 * told apart by response type: ValidPhonenoResponse for the validation reply and
 * CreateVisitorResponse for the save reply.
 */
public class AddVisitorFragment extends Fragment implements ValidatePhoneNoView, AddVisitorView, EditVisitorView {

    @BindView(R.id.et_country_code)
    CustomTextView et_country_code;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.registedno)
    EditText registedno;
    @BindView(R.id.sur_name)
    EditText sur_name;
    @BindView(R.id.id_number)
    EditText id_number;
    @BindView(R.id.email_address)
    EditText email_address;
    @BindView(R.id.friendsfamily)
    EditText friendsfamily;
    @BindView(R.id.text2)
    CustomTextView text2;
    @BindView(R.id.textbottom)
    CustomTextView textbottom;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.edtContact)
    EditText edtContact;

    /**
     * Dialing code without the plus sign, sent as countryCode; it starts as "27", paired with
     * icCode "ZA", and is replaced by a CountryList event or, in edit mode, by the visitor's
     * stored code.
     */
    String countryCode = "27";
    /**
     * File name of the Access Control help document found by open_tool; an empty value means none
     * has been found.
     */
    String tooltip = "";
    ValidatePhoneNoPresenter validatePhoneNoPresenter;
    ViewUtils viewUtils;
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.update)
    CustomTextView update;
    @BindView(R.id.tv_addvisitor)
    RelativeLayout tv_addvisitor;
    boolean isEdit;
    /**
     * Visitor being edited; it stays null in add mode, which is how the save reply decides whether
     * to post an updated copy.
     */
    Datum datum;
    /**
     * Supplies the estate settings (logo, fallback contact) and the host ids sent with the
     * request; it is read from the arguments in getData.
     */
    UserAuthorisationResponse userAuthorisationResponse;
    /**
     * Request code used only by the rationale-dialog path, and checked again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;

    /**
     * Packs the mode, the authorisation data and the optional visitor into arguments, so they are
     * kept when the fragment is re-created; getData reads datum only when isEdit is true, so add
     * mode may pass null.
     */
    public static AddVisitorFragment newInstance(boolean isEdit, UserAuthorisationResponse userAuthorisationResponse, Datum datum) {
        AddVisitorFragment fragment = new AddVisitorFragment();
        Bundle b = new Bundle();
        b.putBoolean("isEdit", isEdit);
        b.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
        b.putSerializable("datum", datum);
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * ButterKnife binding must come before getData, because getData writes into the bound views;
     * Prefs is built first so that the stored login JSON can be read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_visitor, container, false);
        ButterKnife.bind(this, v);
        new Prefs.Builder()
                .setContext(getActivity())
                .build();

        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        title.setText("Request Access");
        getData();
        return v;
    }

    /**
     * Sets up the header and, in edit mode, copies each stored visitor field into the form.
     */
    public void getData() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        isEdit = getArguments().getBoolean("isEdit");
        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");
        // The logo is the estate's logo file name appended to the uploads folder; the app icon is
        // shown while it loads.
        Glide
                .with(this)
                .load("https://resident.example/public/uploads/EstateFiles/" + userAuthorisationResponse.getEstateSettings().getCompany_logo())
                .placeholder(R.drawable.app_icon_new)
                .into(img_logo);
        // Login data is kept in preferences as JSON; nextStep later takes the estate id and user
        // id from its first data entry.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (isEdit) {
            update.setText("Update");
            text2.setText("Edit Visitor");
            datum = (Datum) getArguments().getSerializable("datum");
            name.setText(datum.getName());
            sur_name.setText(datum.getSurname());
            email_address.setText(datum.getEmail());
            id_number.setText(datum.getIdNumber());
            edtContact.setText(datum.getPhoneNumber());
            registedno.setText(datum.getVehicleId());
            // countryCode takes the stored dialing code as it is, while the label is updated only
            // when that code is present.
            countryCode = datum.getDialingCode();
            if (datum.getDialingCode() != null) {
                et_country_code.setText("+" + datum.getDialingCode());
            }
            // icCode is derived from the visitor's own dialing code, so re-validating the phone
            // uses that region instead of the "ZA" default.
            icCode = ViewUtils.getICCode(countryCode, getActivity());
        } else {
            update.setText("Save Visitor");
            text2.setText("Visitor Detail");
        }
    }

    /**
     * Adds ImportantNoticeFragment on top of this form with the estate's fallback number and
     * email. It is added rather than replaced, and it goes on the back stack, so back returns to
     * the filled form. The arguments are set before commit, so they are in place when the notice
     * fragment is attached.
     */
    @OnClick(R.id.textbottom)
    void textbottomClick() {
        Bundle b = new Bundle();
        b.putString("number", userAuthorisationResponse.getEstateSettings().getNotRegisteredContact());
        b.putString("email", userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail());
        ImportantNoticeFragment importantNoticeFragment = ImportantNoticeFragment.newInstance();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_container, importantNoticeFragment);
        transaction.addToBackStack(importantNoticeFragment.getClass().getSimpleName());
        importantNoticeFragment.setArguments(b);
        transaction.commit();
    }

    /**
     * Checks run in order and stop at the first failure: name, then cell number, then email format
     * only if something was typed. For example, name "Ann", number "821234567" and an empty email
     * skip the email check and go on to validation. Surname, ID and vehicle fields are optional.
     */
    @OnClick(R.id.tv_addvisitor)
    void saveVisitor() {
        if (name.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), getResources().getString(R.string.enter_name));
        } else if (edtContact.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), getResources().getString(R.string.enter_cell_number));
        } else if (email_address.getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email_address.getText().toString()).matches()) {
            ViewUtils.showToast(getActivity(), getResources().getString(R.string.enter_valid_email));
        } else {
            getvalidPhoneno();
        }
    }

    /**
     * The loader is shown before the network call and is hidden in onSuccess or onError. The
     * number is validated against icCode, not against countryCode.
     */
    public void getvalidPhoneno() {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            customLoaderDialog.show(false);
            validatePhoneNoPresenter = new ValidatePhoneNoPresenterImplt(AddVisitorFragment.this);
            validatePhoneNoPresenter.setvalidnumber(edtContact.getText().toString(), icCode);

        }
    }

    /**
     * Left empty, because this fragment drives its loader dialog directly.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The chosen country does not return as an activity result; it arrives as a CountryList event
     * handled by onEventMainThread.
     */
    @OnClick(R.id.et_country_code)
    void et_country_codeClick() {
        startActivity(new Intent(getActivity(), CountryCodeActivity.class));
    }

    /**
     * Pops this fragment if another back-stack entry lies beneath it, otherwise finishes the host
     * activity; a successful save also comes through here.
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
     * Unregistering in onDestroy rather than onStop keeps the subscription alive while
     * CountryCodeActivity covers this screen, so the picked country still arrives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The isRegistered check stops a second registration each time the fragment starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Region code sent as dialing_code with both the validation and the save requests, and kept in
     * step with countryCode.
     */
    String icCode = "ZA";

    /**
     * Runs on the main thread because it writes to a view. Removing the event as sticky stops it
     * being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList countryList) {
        EventBus.getDefault().removeStickyEvent(countryList);
        et_country_code.setText("+" + countryList.getCodeTelePhone());
        countryCode = countryList.getCodeTelePhone();
        icCode = countryList.getIc_code();

    }

    /**
     * Success is the string "1". Any other value keeps the user on the form, shows the server's
     * message and focuses the number field. A null response only hides the loader.
     */
    @Override
    public void onSuccess(ValidPhonenoResponse validPhonenoResponse) {
        customLoaderDialog.hide();
        if (validPhonenoResponse != null) {
            if (validPhonenoResponse.getSuccess().equalsIgnoreCase("1")) {
                nextStep();
            } else {
                edtContact.requestFocus();
                ViewUtils.showToast(getActivity(), validPhonenoResponse.getMessage());
            }
        }
    }

    /**
     * The loader is always hidden first; if the fragment is no longer attached, nothing else
     * happens.
     */
    @Override
    public void onSuccess(CreateVisitorResponse createVisitorResponse) {
        customLoaderDialog.hide();
        if (getActivity() == null || !isAdded()) {
        } else {
            if (createVisitorResponse.getSuccess() == 1) {
                // Posted sticky, so a subscriber that registers later still receives the refresh
                // message.
                EventBus.getDefault().postSticky(new MessageEvent("refersh_visitors"));
                ViewUtils.showToast(getActivity(), createVisitorResponse.getMessage());
                // Only edit mode has a datum; it is updated from the form and posted sticky so the
                // screen holding that visitor can show the new values before this form closes.
                if (datum!=null) {
                    datum.setName(name.getText().toString());
                    datum.setSurname(sur_name.getText().toString());
                    datum.setPhoneNumber(edtContact.getText().toString());
                    datum.setIdNumber(id_number.getText().toString());
                    datum.setVehicleId(registedno.getText().toString());
                    EventBus.getDefault().postSticky(datum);
                }
                rv_leftClick();
            } else {
                ViewUtils.showToast(getActivity(), createVisitorResponse.getMessage());
            }
        }
    }

    /**
     * The message is not shown; the only effect is closing the loader.
     */
    @Override
    public void onError(String msg) {
        customLoaderDialog.hide();
    }

    /**
     * Builds the request from the login data, the host ids and the form fields. Both host_id and
     * HostId are sent, and in edit mode both visitor_id and VisitorId. The phone number is
     * trimmed, but the other fields are sent as typed.
     */
    public void nextStep() {
        HashMap<String, String> params = new HashMap<>();
        params.put("estate_id", "" + loginResponse.getData().get(0).getEstateId());
        params.put("userid", loginResponse.getData().get(0).getId());
        params.put("host_id", userAuthorisationResponse.getHostId());
        params.put("HostId", userAuthorisationResponse.getStringHostId());
        params.put("name", name.getText().toString());
        params.put("surname", sur_name.getText().toString());
        params.put("phone_number", edtContact.getText().toString().trim());
        params.put("email", email_address.getText().toString());
        params.put("id_number", id_number.getText().toString());
        params.put("vehicle_id", registedno.getText().toString());
        params.put("dialing_code", icCode);
        params.put("countryCode", countryCode);
        customLoaderDialog.show(false);

        if (isEdit) {
            params.put("visitor_id", datum.getVisitorId());
            // VisitorId is read from the visitor's stored JSON; if that JSON is malformed or lacks
            // the key, the key is left out and the edit still goes ahead.
            try {
                params.put("VisitorId", new JSONObject(datum.getSmartprotectdetail()).getString("VisitorId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new EditVisitorPresenterImplt(AddVisitorFragment.this).editvisitor(params);
        } else {
            new AddVisitorPresenterImpt(AddVisitorFragment.this).addvisitor(params);
        }
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    /**
     * Reads the cached tooltip list from preferences, and the last entry whose feature is "Access
     * Control" sets tooltip. If none matches, tooltip keeps its earlier value; an empty value
     * shows a message instead of opening the viewer.
     */
    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null) {
            if (rulesPdfResponse.getData() != null) {
                for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                    if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                        tooltip = rulesPdfResponse.getData().get(i).getFileName();
                    }
                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(requireActivity(), getString(R.string.tool_tip_message));
            } else {
                // The same file URL is passed as both docURL and bucket, with the file name as the
                // title.
                Intent openWebView = new Intent(requireActivity(), WebViewerActivity.class);
                openWebView.putExtra("titleMsg", tooltip);
                openWebView.putExtra("docURL", "https://resident.example/public/uploads/tooltips/" + tooltip);
                openWebView.putExtra("bucket", "https://resident.example/public/uploads/tooltips/" + tooltip);
                startActivity(openWebView);
            }
        }
    }

    /**
     * Takes one of three paths. If permission is already granted, the picker opens. If a rationale
     * is due, a dialog asks first and then requests through requestPermissions, whose answer
     * arrives in onRequestPermissionsResult. Otherwise the launcher requests the permission and
     * opens the picker only if it is granted.
     */
    @OnClick(R.id.addContact)
    void onClick() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            openContactIntent();
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setMessage("You need to give permission to access storage in order to work this feature.");
                builder.setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss());
                builder.setPositiveButton("GIVE PERMISSION", (dialog, which) -> {
                    dialog.dismiss();
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                });
                builder.show();
            } else
                requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Handles the contact chosen under request code 1: it reads the contact's id and its has-phone
     * flag, then fills the form from its phone rows.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == 1) {
                Uri contactData = data.getData();
                Cursor c = requireActivity().getContentResolver().query(contactData, null, null, null, null);
                c.moveToFirst();
                String hasPhone = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                if (hasPhone.equals("1")) {
                    Cursor phones = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    Cursor email = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                    String user_email = "";
                    // the last e-mail address of the contact wins
                    while (email.moveToNext()) {
                        user_email = email.getString(email.getColumnIndexOrThrow("data1"));
                    }
                    email.close();
                    // Each phone row overwrites the form, so a contact with several numbers ends
                    // up showing its last row.
                    while (phones.moveToNext()) {
                        String phoneNo = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Dashes, brackets and spaces are stripped, so "(082) 123-4567" becomes
                        // "0821234567" before deleteCountryCode runs.
                        phoneNo = phoneNo.replaceAll("[-() ]", "");
                        String fullName = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                        // first word is the name, the rest is the surname
                        String[] fNLN = fullName.split(" ");
                        String firstName = fNLN[0];
                        StringBuilder lastName = new StringBuilder();
                        // For "Mary Ann Smith", firstName is "Mary" and lastName builds " Ann
                        // Smith", which trimming turns into "Ann Smith".
                        for (int k = 1; k < fNLN.length; k++) {
                            lastName.append(" ").append(fNLN[k]);
                        }

                        name.setText(firstName.trim());
                        sur_name.setText(lastName.toString().trim());
                        email_address.setText(user_email);
                        edtContact.setText(deleteCountryCode(phoneNo));
                    }
                    phones.close();
                } else {
                    Toast.makeText(getActivity(), "This contact has no phone number", Toast.LENGTH_LONG).show();
                }
                c.close();
            }
        }
    }

    // Returns the national number without a leading zero
    public String deleteCountryCode(String phoneNumber) {
        // Parsing with no default region works only for numbers in international form, e.g.
        // "+27821234567" gives 821234567. A local form such as "0821234567" throws, and the
        // fallback just drops the first zero to give "821234567".
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String value;
        try {
            Phonenumber.PhoneNumber phone = util.parse(phoneNumber, null);
            String nationalNumber = String.valueOf(phone.getNationalNumber());
            if (nationalNumber.startsWith("0")) {
                value = nationalNumber.substring(1);
            } else {
                value = nationalNumber;
            }
        } catch (Exception e) {
            Log.e("error", e.getLocalizedMessage());
            if (phoneNumber.startsWith("0")) {
                value = phoneNumber.substring(1);
            } else {
                value = phoneNumber;
            }
        }
        return value;
    }

    /**
     * Only the answer to the rationale-dialog request arrives here: a grant opens the picker and a
     * refusal shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS)
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactIntent();
            } else {
                Toast.makeText(getActivity(), "Until you grant the permission, we cannot display the names", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Request code 1 is the one onActivityResult checks.
     */
    private void openContactIntent() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
    }

    /**
     * Registered as a field initializer so that registration happens during fragment creation, as
     * the Activity Result API requires; a denial does nothing.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            openContactIntent();
        }
    });

}

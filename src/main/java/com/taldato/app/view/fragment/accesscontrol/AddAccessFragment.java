/*
 * Collects a visitor access request and sends it to a create or update presenter. The request is
 * either single entry, with one entry date-time and one end, or multiple entry, with a
 * valid-from/valid-till range and optional time windows for each weekday. Arguments carry the
 * visitor, the estate settings and an optional history whose last request prefills the form and
 * turns submit into an update. onCreateView binds the views, then calls setData to fill them, then
 * setUi to attach the weekday-limit listener. Pickers write label text and the start/end strings.
 * tvCreateVisit checks the labels against their placeholder text, builds one HashMap and hands it
 * to a presenter, whose callbacks hide the loader and show the result.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.weekdays.Weekdays;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.createvisit.CreateVisitPresenterImplt;
import com.taldato.app.presenters.accesscontrol.createvisit.CreateVisitView;
import com.taldato.app.presenters.accesscontrol.updatevisit.UpdateVisitPresenterImplt;
import com.taldato.app.presenters.accesscontrol.updatevisit.UpdateVisitView;
import com.taldato.app.response.accesscontrol.CreateVisitResponse;
import com.taldato.app.response.accesscontrol.Datum;
import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenter view interfaces, so the callback overrides at the bottom serve
 * whichever presenter addvisit or updatevisit creates. Most of the form state is held twice: once
 * as label text and once in the String and boolean fields below. Submit reads mainly the label
 * text.
 */
public class AddAccessFragment extends Fragment implements CreateVisitView, UpdateVisitView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.showOnSingleEntryLayout)
    LinearLayout showOnSingleEntryLayout;
    @BindView(R.id.week_lay)
    LinearLayout weekLay;
    @BindView(R.id.text4)
    CustomTextView text4;
    /**
     * Date part "yyyy-MM-dd" of the last date picked in showDateTime, written for either label.
     * The end-date picker uses it as its minimum date, and while it cannot be parsed the end
     * picker gets no minimum.
     */
    String date_before = "";
    /**
     * Per-day start/end labels hold "HH:mm" text. tvCreateVisit copies them unchanged into the
     * weekday details for enabled days.
     */
    @BindView(R.id.mon_startTime)
    CustomTextView mon_startTime;
    @BindView(R.id.mon_endTime)
    CustomTextView mon_endTime;
    @BindView(R.id.tue_startTime)
    CustomTextView tue_startTime;
    @BindView(R.id.tue_endTime)
    CustomTextView tue_endTime;
    @BindView(R.id.wed_startTime)
    CustomTextView wed_startTime;
    @BindView(R.id.wed_endTime)
    CustomTextView wed_endTime;
    @BindView(R.id.thurs_startTime)
    CustomTextView thurs_startTime;
    @BindView(R.id.thurs_endTime)
    CustomTextView thurs_endTime;
    @BindView(R.id.fri_startTime)
    CustomTextView fri_startTime;
    @BindView(R.id.fri_endTime)
    CustomTextView fri_endTime;
    @BindView(R.id.sat_startTime)
    CustomTextView sat_startTime;
    @BindView(R.id.sat_endTime)
    CustomTextView sat_endTime;
    @BindView(R.id.sun_startTime)
    CustomTextView sun_startTime;
    @BindView(R.id.sun_endTime)
    CustomTextView sun_endTime;
    /**
     * Day switches are set from stored JSON in setData, all toggled together by the listener in
     * setUi, cleared in onSingleEntryClick, and read by tvCreateVisit to decide which days carry
     * from/to times.
     */
    @BindView(R.id.mondaySwitch)
    SwitchCompat mondaySwitch;
    @BindView(R.id.tuesdaySwitch)
    SwitchCompat tuesdaySwitch;
    @BindView(R.id.wednesdaySwitch)
    SwitchCompat wednesdaySwitch;
    @BindView(R.id.thursdaySwitch)
    SwitchCompat thursdaySwitch;
    @BindView(R.id.fridaySwitch)
    SwitchCompat fridaySwitch;
    @BindView(R.id.saturdaySwitch)
    SwitchCompat saturdaySwitch;
    @BindView(R.id.sundaySwitch)
    SwitchCompat sundaySwitch;
    /**
     * Turning this on or off flips all seven day switches through the setUi listener.
     * tvCreateVisit sends its state as weekdayLimit and attaches the per-day details only while it
     * is on.
     */
    @BindView(R.id.showLimitOfDaySwitchButton)
    SwitchCompat showLimitOfDaySwitchButton; //multiple entry weekly
    @BindView(R.id.limitDaysViewLayout)
    LinearLayout limitDaysViewLayout; //multiple entry weekly
    @BindView(R.id.show_days_multiple_entry)
    ConstraintLayout showDaysOnMultipleEntryLayout;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * File name of the tooltip document found by open_tool. Being a field, a name found once stays
     * for later taps even if the cached list no longer has it.
     */
    String tooltip = "";
    //For Week Days
    boolean isMonSelected, isTueSelected, isWedSelected, isThuSelected, isFriSelected, isSatSelected, isSunSelected;
    /**
     * Tells the shared picker callbacks which label to write: true for the entry label and start
     * values, false for the visit-duration label and end values. Click handlers set it before
     * opening a picker.
     */
    boolean isEntryDateTime;
    /**
     * Re-entry guard. With estate mode 1, setData calls onSingleEntryClick, and for a stored
     * single-entry request onSingleEntryClick calls setData again. The flag makes the inner
     * onSingleEntryClick skip that call, so the recursion stops after one round.
     */
    boolean restoringData;
    @BindView(R.id.tv_valid_from)
    CustomTextView tv_valid_from;
    @BindView(R.id.tv_valid_till)
    CustomTextView tv_valid_till;
    @BindView(R.id.tv_multiple_entry)
    CustomTextView tv_multiple_entry;
    @BindView(R.id.tv_single_entry)
    CustomTextView tv_single_entry;
    @BindView(R.id.tv_entry_date_time)
    CustomTextView tv_entry_date_time;
    @BindView(R.id.tv_visit_duration)
    CustomTextView tv_visit_duration;
    @BindView(R.id.tv_contractor)
    CustomTextView tv_contractor;
    @BindView(R.id.tv_helper)
    CustomTextView tv_helper;
    @BindView(R.id.tv_frnds_family)
    CustomTextView tv_frnds_family;
    /**
     * Value sent as "reason". The default "Visitor" matches the friends/family chip, which is also
     * the chip styled as selected when a stored reason is neither Contractor nor Helper.
     */
    String reason = "Visitor";
    /**
     * Date-only strings from showDatePicker. showValidTimePicker appends the picked time to them,
     * so the valid labels end up as "yyyy-MM-dd HH:mm:00".
     */
    String validFromDateTime, validTillDateTime;
    /**
     * True in multiple-entry mode. It decides which labels tvCreateVisit checks and sends, and
     * which date pattern showDateTime uses to compare the labels.
     */
    boolean ismultiple_entry = false;
    @BindView(R.id.validLay)
    LinearLayout validLay;
    /**
     * True in multiple-entry mode and false in single-entry mode. When true, taps on the
     * entry/duration labels open the time-only picker, and when false they open the date-then-time
     * picker.
     */
    Boolean single_entry = false;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" strings built by setData, setExpectedStartEndTime, the entry-mode
     * clicks and the pickers. Most paths combine today's date with a time of day.
     */
    String start_time, end_time;
    /**
     * Written only by showDateTime, from the date and time the user picked, as "yyyy-MM-dd
     * HH:mm:ss". printDifference clears endTime when a range is rejected.
     */
    String startTime, endTime;
    /**
     * Submit label, changed to "Update Request" when a previous request is being edited.
     */
    @BindView(R.id.request)
    CustomTextView request;
    @BindView(R.id.tv_request)
    RelativeLayout tv_request;
    UserAuthorisationResponse userAuthorisationResponse;
    Datum datum;
    ViewUtils viewUtils;
    GetVisitorHistoryResponse getVisitorHistoryResponse;
    /**
     * Created once with the fragment, so showDateTime always opens its date picker on the day the
     * fragment was created, not on the day it is shown.
     */
    Calendar myCalendar = Calendar.getInstance();
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;

    /**
     * Packs the three objects as Serializable arguments under the keys setData reads back. A null
     * history means a new request, and a non-null history means an update of its last request.
     */
    public static AddAccessFragment newInstance(Datum datum, UserAuthorisationResponse userAuthorisationResponse, GetVisitorHistoryResponse getVisitorHistoryResponse) {
        AddAccessFragment addAccessFragment = new AddAccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("datum", datum);
        bundle.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
        bundle.putSerializable("getVisitorHistoryResponse", getVisitorHistoryResponse);
        addAccessFragment.setArguments(bundle);
        return addAccessFragment;
    }

    /**
     * The order matters: views are bound before anything touches them, and Prefs is built before
     * setData and open_tool read stored values. setData must finish before setUi attaches the
     * switch listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_access, container, false);

        ButterKnife.bind(this, view);
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // Prefs needs a context before Prefs.getString is used, and setData reads "loginresponse"
        // from it straight away.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Request Access");

        // setData runs before setUi. Its setChecked calls on the weekday-limit switch therefore do
        // not yet fire the listener that would check or clear all seven days over the values just
        // restored from JSON.
        setData();
        setUi();
        return view;
    }

    /**
     * After this call, any change to the weekday-limit switch shows or hides the day grid and sets
     * every day switch to the same state. Turning it on enables all seven days, and turning it off
     * clears them.
     */
    private void setUi() {

        showLimitOfDaySwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showDaysOnMultipleEntryLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mondaySwitch.setChecked(isChecked);
            tuesdaySwitch.setChecked(isChecked);
            wednesdaySwitch.setChecked(isChecked);
            thursdaySwitch.setChecked(isChecked);
            fridaySwitch.setChecked(isChecked);
            saturdaySwitch.setChecked(isChecked);
            sundaySwitch.setChecked(isChecked);
        });
    }

    /**
     * Reads the arguments, applies the estate's entry mode, loads the logo and the stored login,
     * then prefills from the last request when one exists. Mode 1 allows only single entry and
     * mode 2 only multiple entry; any other value leaves both chips usable. It is re-entered from
     * onSingleEntryClick and onMultipleEntryClick to restore the stored values.
     */
    public void setData() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        datum = (Datum) getArguments().getSerializable("datum");

        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");
        // Mode 1: the multiple chip is hidden and single mode is forced through
        // onSingleEntryClick. Because that call comes after the visibility line above, its own
        // visibility settings are the ones that stay.
        if (userAuthorisationResponse.getEstateSettings().getSingleOrMultipleEntry() == 1) {
            tv_multiple_entry.setVisibility(View.GONE);
            validLay.setVisibility(View.VISIBLE);
            onSingleEntryClick();
            tv_multiple_entry.setOnClickListener(null);
            tv_single_entry.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_green_oval_new));

            tv_single_entry.setBackgroundTintList(ColorStateList.valueOf(0xFF39D193));
        } else if (userAuthorisationResponse.getEstateSettings().getSingleOrMultipleEntry() == 2) {
            validLay.setVisibility(View.GONE);
            tv_single_entry.setVisibility(View.GONE);
            limitDaysViewLayout.setVisibility(View.VISIBLE);
            onMultipleEntryClick();
            tv_multiple_entry.setOnClickListener(null);
            tv_multiple_entry.setBackgroundResource(R.drawable.btn_green_oval_new);
            tv_multiple_entry.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_green_oval_new));
            tv_multiple_entry.setBackgroundTintList(ColorStateList.valueOf(0xFF39D193));
        }

        // The logo is fetched by appending the estate's logo file name to a fixed upload path. The
        // placeholder drawable shows until Glide finishes loading.
        Glide.with(this)
                .load("https://portal.example/public/uploads/EstateFiles/" + userAuthorisationResponse.getEstateSettings().getCompany_logo())
                .placeholder(R.drawable.app_icon_new).into(img_logo);
        // Login data is stored as a JSON string in Prefs. tvCreateVisit replaces a null result
        // with a new LoginResponse before reading the estate and user ids.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getVisitorHistoryResponse = (GetVisitorHistoryResponse) getArguments().getSerializable("getVisitorHistoryResponse");
        // Prefill happens only when both the history and its last request exist. Raw stored
        // strings are written to the labels first, and each branch below then overwrites them in
        // its own format.
        if (getVisitorHistoryResponse != null && getVisitorHistoryResponse.getLastRequest() != null) {
            tv_entry_date_time.setText(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());
            tv_visit_duration.setText(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());
            // A null stored time keeps the placeholder text, so the placeholder checks in
            // tvCreateVisit still catch the missing value.
            tv_valid_from.setText(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime() == null ? "Valid From" : getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());
            tv_valid_till.setText(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime() == null ? "Valid Till" : getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());

            request.setText("Update Request");

            // The chip backgrounds and the reason sent on submit follow the stored reason.
            if (getVisitorHistoryResponse.getLastRequest().getReason().equalsIgnoreCase("Contractor")) {
                reason = "Contractor";
                tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4_selected);
                tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5);
                tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2_unselected);
            } else if (getVisitorHistoryResponse.getLastRequest().getReason().equalsIgnoreCase("Helper")) {
                reason = "Helper";
                tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4);
                tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5_selected);
                tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2_unselected);
            } else {
                tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4);
                tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5);
                tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2);
            }
            // A stored multiple-entry request puts the form in multiple mode. Setting single_entry
            // to true makes later taps on the entry/duration labels open the time-only picker.
            if (getVisitorHistoryResponse.getLastRequest().getIsMultipleEntry() == 1) {
                validLay.setVisibility(View.VISIBLE);
                limitDaysViewLayout.setVisibility(View.VISIBLE);
                showOnSingleEntryLayout.setVisibility(View.GONE);
                ismultiple_entry = true;
                single_entry = true;
                tv_single_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner1_unselected);
                // The multiple chip's style follows the estate mode: mode 2 uses the same green
                // oval as the forced chip above, and other modes use the selected rounded style.
                if (userAuthorisationResponse.getEstateSettings().getSingleOrMultipleEntry() == 2) {
                    tv_multiple_entry.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_green_oval_new));

                    tv_multiple_entry.setBackgroundTintList(ColorStateList.valueOf(0xFF39D193));
                } else {
                    tv_multiple_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner3_selected);
                }

                //Getting Date and Time set and set it as Expected Time (YYYY-MM-DD HH:MM:SS)
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                String yearString = String.valueOf(calendar.get(Calendar.YEAR));
                String monthString = String.valueOf(calendar.get(Calendar.MONTH));
                String dayString = String.valueOf(calendar.get(Calendar.DATE));
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date expectedStartTime = null;
                try {
                    // Only the time of day of the stored start is kept. For example, a stored
                    // start at 14:30:00 makes start_time the date built below followed by "
                    // 14:30:00".
                    expectedStartTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());

                    DateFormat inputFormat = new SimpleDateFormat("HH:mm a");
                    String am_pm_time_exp_start = inputFormat.format(expectedStartTime);

                    DateFormat outPutFormat = new SimpleDateFormat("HH:mm");
                    String expectedStartTime24Hour = outPutFormat.format(expectedStartTime);

                    // Here the label keeps the raw stored "yyyy-MM-dd HH:mm:ss" text, unlike the
                    // single-entry branch, which reformats it for display.
                    tv_entry_date_time.setText(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());

                    Date currentTime = new Date();
                    Calendar calendarCurrentTime = Calendar.getInstance();
                    calendarCurrentTime.setTime(currentTime);

                    int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
                    int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
                    String dayCurrentTimeS = "" + dayCurrentTime;
                    if (dayCurrentTime < 10)
                        dayCurrentTimeS = "0" + dayCurrentTime;
                    String monthCurrentTimeS = "" + monthCurrentTime;
                    if (monthCurrentTime < 10)
                        monthCurrentTimeS = "0" + monthCurrentTime;
                    // Month and day are zero-padded to two digits, so month 3 and day 7 become
                    // "03" and "07".
                    start_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedStartTime24Hour + ":00";


                    Date expectedEndTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());
                    DateFormat inputFormatExp = new SimpleDateFormat("HH:mm a");
                    String am_pm_time_exp_end = inputFormatExp.format(expectedEndTime);

                    DateFormat outPutFormatExp = new SimpleDateFormat("HH:mm");
                    String expectedEndTime24Hour = outPutFormatExp.format(expectedEndTime);
                    tv_visit_duration.setText(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());
                    end_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedEndTime24Hour + ":00";
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Restores the weekday windows from the stored JSON. It has keys mon to sun, each
                // holding enabled, from and to, which is the same shape tvCreateVisit sends
                // through Weekdays. The first missing key or bad value throws, and the catch then
                // skips every later day.
                try {
                    limitDaysViewLayout.setVisibility(View.VISIBLE);
                    Log.e("TAG", "setData: Multiple Entry Data" + getVisitorHistoryResponse.getLastRequest().getSmartprotectvisitdetail());
                    JSONObject weekDays = new JSONObject(getVisitorHistoryResponse.getLastRequest().getMultipleEntryDetails());
                    Log.e("TAG", "setData: Multiple Entry Data" + weekDays);
                    // The limit switch is checked before the day switches are set. When this runs
                    // again after setUi, the listener first checks all seven days, and the per-day
                    // lines that follow then put each one back to its stored state.
                    showDaysOnMultipleEntryLayout.setVisibility(getVisitorHistoryResponse.getLastRequest().getMultipleEntryDetails() != null ? View.VISIBLE : View.GONE);
                    showLimitOfDaySwitchButton.setChecked(getVisitorHistoryResponse.getLastRequest().getMultipleEntryDetails() != null);
                    mondaySwitch.setChecked(weekDays.getJSONObject("mon").getBoolean("enabled"));
                    tuesdaySwitch.setChecked(weekDays.getJSONObject("tue").getBoolean("enabled"));
                    wednesdaySwitch.setChecked(weekDays.getJSONObject("wed").getBoolean("enabled"));
                    thursdaySwitch.setChecked(weekDays.getJSONObject("thu").getBoolean("enabled"));
                    fridaySwitch.setChecked(weekDays.getJSONObject("fri").getBoolean("enabled"));
                    saturdaySwitch.setChecked(weekDays.getJSONObject("sat").getBoolean("enabled"));
                    sundaySwitch.setChecked(weekDays.getJSONObject("sun").getBoolean("enabled"));

                    // from/to are read only for enabled days. A disabled day keeps whatever text
                    // its labels already had.
                    if (mondaySwitch.isChecked()) {
                        mon_startTime.setText(weekDays.getJSONObject("mon").getString("from"));
                        mon_endTime.setText(weekDays.getJSONObject("mon").getString("to"));
                    }
                    if (tuesdaySwitch.isChecked()) {
                        tue_startTime.setText(weekDays.getJSONObject("tue").getString("from"));
                        tue_endTime.setText(weekDays.getJSONObject("tue").getString("to"));
                    }
                    if (wednesdaySwitch.isChecked()) {
                        wed_startTime.setText(weekDays.getJSONObject("wed").getString("from"));
                        wed_endTime.setText(weekDays.getJSONObject("wed").getString("to"));
                    }
                    if (thursdaySwitch.isChecked()) {
                        thurs_startTime.setText(weekDays.getJSONObject("thu").getString("from"));
                        thurs_endTime.setText(weekDays.getJSONObject("thu").getString("to"));
                    }
                    if (fridaySwitch.isChecked()) {
                        fri_startTime.setText(weekDays.getJSONObject("fri").getString("from"));
                        fri_endTime.setText(weekDays.getJSONObject("fri").getString("to"));
                    }
                    if (saturdaySwitch.isChecked()) {
                        sat_startTime.setText(weekDays.getJSONObject("sat").getString("from"));
                        sat_endTime.setText(weekDays.getJSONObject("sat").getString("to"));
                    }
                    if (sundaySwitch.isChecked()) {
                        sun_startTime.setText(weekDays.getJSONObject("sun").getString("from"));
                        sun_endTime.setText(weekDays.getJSONObject("sun").getString("to"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The stored integer day flags come after the JSON. A value of 1 turns a day
                // switch on even if the JSON had it off, while any other value only clears the
                // flag and leaves the switch as the JSON set it.
                if (getVisitorHistoryResponse.getLastRequest().getMonday() == 1) {
                    isMonSelected = true;
                    mondaySwitch.setChecked(true);
                } else isMonSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getTuesday() == 1) {
                    isTueSelected = true;
                    tuesdaySwitch.setChecked(true);
                } else isTueSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getWednesday() == 1) {
                    isWedSelected = true;
                    wednesdaySwitch.setChecked(true);
                } else isWedSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getThursday() == 1) {
                    isThuSelected = true;
                    thursdaySwitch.setChecked(true);
                } else isThuSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getFriday() == 1) {
                    isFriSelected = true;
                    fridaySwitch.setChecked(true);
                } else isFriSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getSaturday() == 1) {
                    isSatSelected = true;
                    saturdaySwitch.setChecked(true);
                } else isSatSelected = false;

                if (getVisitorHistoryResponse.getLastRequest().getSunday() == 1) {
                    isSunSelected = true;
                    sundaySwitch.setChecked(true);
                } else isSunSelected = false;
            } else {

                //Getting Date and Time set and set it as Expected Time (YYYY-MM-DD HH:MM:SS)
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                String yearString = String.valueOf(calendar.get(Calendar.YEAR));
                String monthString = String.valueOf(calendar.get(Calendar.MONTH));
                String dayString = String.valueOf(calendar.get(Calendar.DATE));
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date expectedStartTime = null;
                try {
                    expectedStartTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());

                    DateFormat inputFormat = new SimpleDateFormat("HH:mm a");
                    String am_pm_time_exp_start = inputFormat.format(expectedStartTime);

                    DateFormat outPutFormat = new SimpleDateFormat("HH:mm");
                    String expectedStartTime24Hour = outPutFormat.format(expectedStartTime);

                    // A stored "… 14:30:00" is shown through this conversion as the same day with
                    // "02:30 PM".
                    tv_entry_date_time.setText(ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy hh:mm a", getVisitorHistoryResponse.getLastRequest().getExpectedStartTime()));

                    Date currentTime = new Date();
                    Calendar calendarCurrentTime = Calendar.getInstance();
                    calendarCurrentTime.setTime(currentTime);

                    int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
                    int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
                    String dayCurrentTimeS = "" + dayCurrentTime;
                    if (dayCurrentTime < 10)
                        dayCurrentTimeS = "0" + dayCurrentTime;
                    String monthCurrentTimeS = "" + monthCurrentTime;
                    if (monthCurrentTime < 10)
                        monthCurrentTimeS = "0" + monthCurrentTime;
                    start_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedStartTime24Hour + ":00";


                    Date expectedEndTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());
                    DateFormat inputFormatExp = new SimpleDateFormat("HH:mm a");
                    String am_pm_time_exp_end = inputFormatExp.format(expectedEndTime);

                    DateFormat outPutFormatExp = new SimpleDateFormat("HH:mm");
                    String expectedEndTime24Hour = outPutFormatExp.format(expectedEndTime);
                    tv_visit_duration.setText(ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy hh:mm a", getVisitorHistoryResponse.getLastRequest().getExpectedEndTime()));
                    end_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedEndTime24Hour + ":00";

                    Log.e("START DATE", "setData: " + start_time + "  " + end_time);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // In estate mode 2 the weekday-limit switch and its area are shown. In other modes
                // the week grid and its caption are hidden, which matches single entry.
                if (userAuthorisationResponse.getEstateSettings().getSingleOrMultipleEntry() == 2) {
                    showLimitOfDaySwitchButton.setVisibility(View.VISIBLE);
                    limitDaysViewLayout.setVisibility(View.VISIBLE);
                } else {
                    showLimitOfDaySwitchButton.setVisibility(View.GONE);
                    weekLay.setVisibility(View.GONE);
                    text4.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Valid-from passes false and valid-till passes true, because showDatePicker takes true to
     * mean the till label.
     */
    @OnClick(R.id.tv_valid_from)
    void setValidFromDate() {
        showDatePicker(requireActivity(), tv_valid_from, tv_valid_till, false);

    }

    @OnClick(R.id.tv_valid_till)
    void setValidTillDate() {
        showDatePicker(requireActivity(), tv_valid_from, tv_valid_till, true);
    }

    /**
     * Picks a date, then a time, for the valid-from or valid-till label. isEdtFrom true writes
     * tv_valid_till and false writes tv_valid_from. The label first shows "yyyy-MM-dd", and the
     * time callback then appends " HH:mm:00", unless the range check below has cleared the labels.
     */
    void showDatePicker(Activity activity, TextView tv_valid_from, TextView tv_valid_till, boolean isEdtFrom) {
        final java.util.Calendar c = java.util.Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // The time dialog is created and shown here, but its callback runs only when the user
            // confirms a time. By then the date label and validFrom/TillDateTime below have
            // already been written, and the callback appends the time to them.
            showValidTimePicker(isEdtFrom, tv_valid_from, tv_valid_till);
            int monthCurrent = month + 1;
            String dayS = "" + dayOfMonth;
            if (dayOfMonth < 10)
                dayS = "0" + dayOfMonth;
            String monthS = "" + monthCurrent;
            if (monthCurrent < 10)
                monthS = "0" + monthCurrent;
            // The picker's month is zero-based, so month index 2 and day 5 give the suffix
            // "-03-05".
            String dateTime = year + "-" + monthS + "-" + dayS;
            if (isEdtFrom) {
                tv_valid_till.setText(dateTime);
                validTillDateTime = dateTime;
            } else {
                tv_valid_from.setText(dateTime);
                validFromDateTime = dateTime;
            }
            // end_time gets the picked date plus the current time of day, whichever label was
            // picked.
            Calendar calendarCurrentTime = Calendar.getInstance();
            int hour = calendarCurrentTime.get(Calendar.HOUR_OF_DAY);
            int minutes = calendarCurrentTime.get(Calendar.MINUTE);
            String hs = String.valueOf(hour);
            String ms = String.valueOf(minutes);
            String hourOfDay, minute;
            if (hs.length() == 1) {
                hourOfDay = "0" + hour;
            } else {
                hourOfDay = hs;
            }
            if (ms.length() == 1) {
                minute = "0" + minutes;
            } else {
                minute = ms;
            }
            String currentTime = hourOfDay + ":" + minute + ":" + "00";
            end_time = dateTime + " " + currentTime;
            // The range is checked only once the till label holds a value. parse reads only the
            // leading "yyyy-MM-dd", so labels that already have a time appended still compare by
            // date. While the from label is still a placeholder, parsing throws and the exception
            // is only logged.
            if (!tv_valid_till.getText().toString().equals("Valid Till") && !tv_valid_till.getText().toString().equals("Valid From")) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date startDate = sdf.parse(tv_valid_from.getText().toString());
                    Date endingDate = sdf.parse(tv_valid_till.getText().toString());
                    // An end date before the start date resets both labels to their placeholders.
                    // The time callback then sees the placeholder and leaves the labels empty of a
                    // time.
                    if (endingDate.before(startDate)) {
                        Toast.makeText(activity, "Please select a valid date range!", Toast.LENGTH_SHORT).show();

                        tv_valid_till.setText("Valid Till");
                        tv_valid_from.setText("Valid From");
                    }
                } catch (Exception e) {
                    Log.e("TAG", "showDatePicker: " + e);
                }
            }

        }, mYear, mMonth, mDay);
        // The minimum is set one second before now, so today can still be picked but no earlier
        // day.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Shows a time dialog for the valid range. With no history, the picked time also becomes the
     * default start (false) or end (true) of every weekday window. Afterwards it appends the time
     * to the matching valid label unless that label was reset.
     */
    public void showValidTimePicker(boolean isCheckOut, TextView tv_valid_from, TextView tv_valid_till) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), (timePicker, selectedHour, selectedMinute) -> {
            String hourOfDay, minuteS;
            String hs = String.valueOf(selectedHour);
            String ms = String.valueOf(selectedMinute);

            // Pads single-digit values, so 9:05 becomes "09" and "05".
            if (hs.length() == 1) {
                hourOfDay = "0" + selectedHour;
            } else {
                hourOfDay = hs;
            }
            if (ms.length() == 1) {
                minuteS = "0" + selectedMinute;
            } else {
                minuteS = ms;
            }
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.MONTH, c.get(java.util.Calendar.MONTH) + 1);
            String yearString = String.valueOf(c.get(java.util.Calendar.YEAR));
            String monthString = String.valueOf(c.get(Calendar.MONTH));
            String dayString = String.valueOf(c.get(Calendar.DATE));
            Date currentTime = new Date();
            Calendar calendarCurrentTime = Calendar.getInstance();
            calendarCurrentTime.setTime(currentTime);

            int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
            int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
            String dayCurrentTimeS = "" + dayCurrentTime;
            if (dayCurrentTime < 10)
                dayCurrentTimeS = "0" + dayCurrentTime;
            String monthCurrentTimeS = "" + monthCurrentTime;
            if (monthCurrentTime < 10)
                monthCurrentTimeS = "0" + monthCurrentTime;
            // The default weekday times are copied only for a new request. When editing, the
            // per-day times restored from the stored JSON stay as they are.
            if (getVisitorHistoryResponse == null) {
                if (isCheckOut) {
                    mon_endTime.setText(hourOfDay + ":" + minuteS);
                    tue_endTime.setText(hourOfDay + ":" + minuteS);
                    wed_endTime.setText(hourOfDay + ":" + minuteS);
                    thurs_endTime.setText(hourOfDay + ":" + minuteS);
                    fri_endTime.setText(hourOfDay + ":" + minuteS);
                    sat_endTime.setText(hourOfDay + ":" + minuteS);
                    sun_endTime.setText(hourOfDay + ":" + minuteS);
                } else {
                    mon_startTime.setText(hourOfDay + ":" + minuteS);
                    tue_startTime.setText(hourOfDay + ":" + minuteS);
                    wed_startTime.setText(hourOfDay + ":" + minuteS);
                    thurs_startTime.setText(hourOfDay + ":" + minuteS);
                    fri_startTime.setText(hourOfDay + ":" + minuteS);
                    sat_startTime.setText(hourOfDay + ":" + minuteS);
                    sun_startTime.setText(hourOfDay + ":" + minuteS);
                }
            }

            // Checking for the placeholder keeps a range reset by showDatePicker from getting a
            // time appended. Otherwise the label becomes, for example, "<date> 09:05:00".
            if (isCheckOut && !tv_valid_till.getText().toString().equals("Valid Till")) {
                tv_valid_till.setText(validTillDateTime + " " + hourOfDay + ":" + minuteS + ":" + "00");
            } else if (!isCheckOut && !tv_valid_from.getText().toString().equals("Valid From")) {
                tv_valid_from.setText(validFromDateTime + " " + hourOfDay + ":" + minuteS + ":" + "00");
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }


    /**
     * Puts the form in single-entry mode: it hides the week and valid-range areas, clears every
     * day flag and switch, and sets the entry label and start_time to now. It runs both from the
     * chip and from setData in estate mode 1.
     */
    @OnClick(R.id.tv_single_entry)
    void onSingleEntryClick() {
        showOnSingleEntryLayout.setVisibility(View.VISIBLE);
        showDaysOnMultipleEntryLayout.setVisibility(View.GONE);
        limitDaysViewLayout.setVisibility(View.GONE);
        showLimitOfDaySwitchButton.setVisibility(View.GONE);
        showLimitOfDaySwitchButton.setChecked(false);
        weekLay.setVisibility(View.GONE);
        text4.setVisibility(View.GONE);
        ismultiple_entry = false;
        validLay.setVisibility(View.GONE);

        // The first start_time uses the full current seconds, but it is replaced a few lines
        // below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = Calendar.getInstance().getTime();
        start_time = formatter.format(currentTime);
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTime(currentTime);
        String yearString = String.valueOf(calendarCurrentTime.get(Calendar.YEAR));
        String monthString = String.valueOf(calendarCurrentTime.get(Calendar.MONTH));
        String dayString = String.valueOf(calendarCurrentTime.get(Calendar.DATE));

        String hourString = String.valueOf(calendarCurrentTime.get(Calendar.HOUR));
        String minuteString = String.valueOf(calendarCurrentTime.get(Calendar.MINUTE));

        int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
        int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
        int hourCurrentTime = calendarCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minuteCurrentTime = calendarCurrentTime.get(Calendar.MINUTE);

        String hourCurrentTimeS = "" + hourCurrentTime;
        if (hourCurrentTime < 10)
            hourCurrentTimeS = "0" + hourCurrentTime;
        String minuteCurrentTimeS = "" + minuteCurrentTime;
        if (minuteCurrentTime < 10)
            minuteCurrentTimeS = "0" + minuteCurrentTime;
        String dayCurrentTimeS = "" + dayCurrentTime;
        if (dayCurrentTime < 10)
            dayCurrentTimeS = "0" + dayCurrentTime;
        String monthCurrentTimeS = "" + monthCurrentTime;
        if (monthCurrentTime < 10)
            monthCurrentTimeS = "0" + monthCurrentTime;
        // This replaces the value from the formatter above. Here seconds are forced to 00 and
        // the hour is 0–23, for example "… 14:07:00".
        start_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + hourCurrentTimeS + ":" + minuteCurrentTimeS + ":00";
        Log.e("TAG", "onSingleEntryClick: " + start_time);
        // When editing, a stored multiple-entry request resets both labels to placeholders,
        // because its times do not apply to single entry. A stored single-entry request re-runs
        // setData once, guarded by restoringData, to bring its values back.
        if (getVisitorHistoryResponse != null) {
            if (getVisitorHistoryResponse.getLastRequest().getIsMultipleEntry() == 1) {
                tv_entry_date_time.setText("Entry Date and Time");
                tv_visit_duration.setText("Visit Duration");
            } else if (!restoringData) {
                restoringData = true;
                setData();
                restoringData = false;
            }
        } else {
            // New request: the entry label shows now in the display format that tvCreateVisit
            // converts back on submit, and the duration keeps its placeholder until one is picked.
            tv_entry_date_time.setText("Entry Date and Time");
            tv_visit_duration.setText("Visit Duration");
            tv_entry_date_time.setText(ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy hh:mm a", start_time));
            start_time = start_time;
        }
        // Single entry opens the date-then-time picker for both labels.
        single_entry = false;
        isMonSelected = false;
        isTueSelected = false;
        isWedSelected = false;
        isThuSelected = false;
        isFriSelected = false;
        isSatSelected = false;
        isSunSelected = false;
        mondaySwitch.setChecked(false);
        tuesdaySwitch.setChecked(false);
        wednesdaySwitch.setChecked(false);
        thursdaySwitch.setChecked(false);
        fridaySwitch.setChecked(false);
        saturdaySwitch.setChecked(false);
        sundaySwitch.setChecked(false);
        // This is the second time in this method that the limit switch is cleared. If it was on,
        // the setUi listener fires once and clears all days again.
        showLimitOfDaySwitchButton.setChecked(false);
        tv_single_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner4_selected);
        tv_multiple_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner3);
    }

    /**
     * Puts the form in multiple-entry mode. A stored multiple-entry request is restored by
     * re-running setData. Otherwise the entry label shows the current time and the duration shows
     * the "End Time" placeholder. setExpectedStartEndTime then replaces both labels with the
     * stored times whenever history exists.
     */
    @OnClick(R.id.tv_multiple_entry)
    void onMultipleEntryClick() {
        limitDaysViewLayout.setVisibility(View.VISIBLE);
        showOnSingleEntryLayout.setVisibility(View.GONE);
        validLay.setVisibility(View.VISIBLE);
        // A 12-hour pattern, so a current time of 14:07 is shown as "02:07 PM".
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date currentTime = Calendar.getInstance().getTime();
        String entryTime = format.format(currentTime);
        Calendar calendarCurrentTime = Calendar.getInstance();
        calendarCurrentTime.setTime(currentTime);
        String yearString = String.valueOf(calendarCurrentTime.get(Calendar.YEAR));
        String monthString = String.valueOf(calendarCurrentTime.get(Calendar.MONTH));
        String dayString = String.valueOf(calendarCurrentTime.get(Calendar.DATE));

        String hourString = String.valueOf(calendarCurrentTime.get(Calendar.HOUR));
        String minuteString = String.valueOf(calendarCurrentTime.get(Calendar.MINUTE));

        int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
        int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
        int hourCurrentTime = calendarCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minuteCurrentTime = calendarCurrentTime.get(Calendar.MINUTE);

        String hourCurrentTimeS = "" + hourCurrentTime;
        if (hourCurrentTime < 10)
            hourCurrentTimeS = "0" + hourCurrentTime;
        String minuteCurrentTimeS = "" + minuteCurrentTime;
        if (minuteCurrentTime < 10)
            minuteCurrentTimeS = "0" + minuteCurrentTime;
        String dayCurrentTimeS = "" + dayCurrentTime;
        if (dayCurrentTime < 10)
            dayCurrentTimeS = "0" + dayCurrentTime;
        String monthCurrentTimeS = "" + monthCurrentTime;
        if (monthCurrentTime < 10)
            monthCurrentTimeS = "0" + monthCurrentTime;
        Log.e("TAG", "onMultipleEntryClick: " + entryTime);
        if (getVisitorHistoryResponse != null) {
            if (getVisitorHistoryResponse.getLastRequest().getIsMultipleEntry() == 1) {
                setData();

            } else {
                tv_entry_date_time.setText(entryTime);
                tv_visit_duration.setText("End Time");
            }
        } else {
            tv_entry_date_time.setText(entryTime);
            tv_visit_duration.setText("End Time");
            // For a new request start_time is now, with seconds forced to 00, for example "…
            // 14:07:00".
            String entryTimeNew = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + hourCurrentTimeS + ":" + minuteCurrentTimeS + ":00";
            start_time = entryTimeNew;
        }
        // This runs for either kind of stored request. When editing a stored single-entry request,
        // it overwrites the "End Time" placeholder set just above with the stored end time.
        setExpectedStartEndTime();
        // Setting these after the restore means later taps on the entry/duration labels open the
        // time-only picker.
        single_entry = true;
        showLimitOfDaySwitchButton.setVisibility(View.VISIBLE);
        ismultiple_entry = true;
        tv_single_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner1_unselected);
        tv_multiple_entry.setBackgroundResource(R.drawable.visitor_access_rounded_corner3_selected);
        validLay.setVisibility(View.VISIBLE);
    }

    /**
     * When history exists, shows the stored start and end as "hh:mm a" and rebuilds
     * start_time/end_time from the date built below plus the stored times of day. With no history
     * it changes nothing. A parse failure stops at the failing value and leaves the rest as it
     * was.
     */
    private void setExpectedStartEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        String yearString = String.valueOf(calendar.get(Calendar.YEAR));
        String monthString = String.valueOf(calendar.get(Calendar.MONTH));
        String dayString = String.valueOf(calendar.get(Calendar.DATE));
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date expectedStartTime = null;
        if (getVisitorHistoryResponse != null) {
            try {
                expectedStartTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedStartTime());

                // hh is the 12-hour field, so a stored 14:30 is shown as "02:30 PM".
                DateFormat inputFormat = new SimpleDateFormat("hh:mm a");
                String am_pm_time_exp_start = inputFormat.format(expectedStartTime);

                DateFormat outPutFormat = new SimpleDateFormat("HH:mm");
                String expectedStartTime24Hour = outPutFormat.format(expectedStartTime);
                tv_entry_date_time.setText(am_pm_time_exp_start);

                Date currentTime = new Date();
                Calendar calendarCurrentTime = Calendar.getInstance();
                calendarCurrentTime.setTime(currentTime);

                int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
                int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
                String dayCurrentTimeS = "" + dayCurrentTime;
                if (dayCurrentTime < 10)
                    dayCurrentTimeS = "0" + dayCurrentTime;
                String monthCurrentTimeS = "" + monthCurrentTime;
                if (monthCurrentTime < 10)
                    monthCurrentTimeS = "0" + monthCurrentTime;
                // For example, a stored start at 08:15:00 gives a start_time ending in "
                // 08:15:00".
                start_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedStartTime24Hour + ":00";


                Date expectedEndTime = dateFormat.parse(getVisitorHistoryResponse.getLastRequest().getExpectedEndTime());
                DateFormat inputFormatExp = new SimpleDateFormat("hh:mm a");
                String am_pm_time_exp_end = inputFormatExp.format(expectedEndTime);

                DateFormat outPutFormatExp = new SimpleDateFormat("HH:mm");
                String expectedEndTime24Hour = outPutFormatExp.format(expectedEndTime);
                tv_visit_duration.setText(am_pm_time_exp_end);
                end_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + expectedEndTime24Hour + ":00";

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The three reason chips work as a single choice: each sets the reason string sent on submit
     * and restyles all three chips, so exactly one looks selected.
     */
    @OnClick(R.id.tv_contractor)
    void onTvContractorClick() {
        reason = "Contractor";
        tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4_selected);
        tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5);
        tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2_unselected);
    }

    @OnClick(R.id.tv_helper)
    void onHelperClick() {
        reason = "Helper";
        tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4);
        tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5_selected);
        tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2_unselected);
    }

    @OnClick(R.id.tv_frnds_family)
    void onFriendsFamilyClick() {
        reason = "Visitor";
        tv_contractor.setBackgroundResource(R.drawable.visitor_access_rounded_corner4);
        tv_helper.setBackgroundResource(R.drawable.visitor_access_rounded_corner5);
        tv_frnds_family.setBackgroundResource(R.drawable.visitor_access_rounded_corner2);
    }

    /**
     * If more than one back-stack entry exists, only the top one is popped. Otherwise the whole
     * activity is closed, so the back button never leaves an empty container.
     */
    @OnClick(R.id.backLayout)
    void onBackButtonClick() {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            requireActivity().finish();
        }

    }

    /**
     * Single entry picks a date and then a time, and multiple entry picks only a time. Either way
     * the entry label is the one written.
     */
    @OnClick(R.id.tv_entry_date_time)
    void onEntryDateTimeClick() {
        if (!single_entry) {
            isEntryDateTime = true;
            showDateTime();
        } else {
            isEntryDateTime = true;
            timePicker();
        }
    }

    /**
     * Same split as the entry label, but isEntryDateTime is false, so the callbacks write the
     * duration label and end values.
     */
    @OnClick(R.id.tv_visit_duration)
    void onVisitDurationClick() {
        if (!single_entry) {
            isEntryDateTime = false;
            showDateTime();
        } else {
            isEntryDateTime = false;
            timePicker();
        }
    }


    /**
     * Time-only picker used in multiple mode. It writes the chosen time to one label, turned into
     * 12-hour text by ViewUtils.cover12HourFormat, and builds start_time or end_time from the
     * current date. It then tries to compare both labels as "hh:mm a".
     */
    public void timePicker() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), (timePicker, selectedHour, selectedMinute) -> {

            String hs = String.valueOf(selectedHour);
            String ms = String.valueOf(selectedMinute);
            String hourOfDay, minuteS;
            if (hs.length() == 1) {
                hourOfDay = "0" + selectedHour;
            } else {
                hourOfDay = hs;
            }
            if (ms.length() == 1) {
                minuteS = "0" + selectedMinute;
            } else {
                minuteS = ms;
            }
            Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.MONTH, c.get(java.util.Calendar.MONTH) + 1);
            String yearString = String.valueOf(c.get(java.util.Calendar.YEAR));
            String monthString = String.valueOf(c.get(Calendar.MONTH));
            String dayString = String.valueOf(c.get(Calendar.DATE));

            Date currentTime = new Date();
            Calendar calendarCurrentTime = Calendar.getInstance();
            calendarCurrentTime.setTime(currentTime);

            int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
            int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
            String dayCurrentTimeS = "" + dayCurrentTime;
            if (dayCurrentTime < 10)
                dayCurrentTimeS = "0" + dayCurrentTime;
            String monthCurrentTimeS = "" + monthCurrentTime;
            if (monthCurrentTime < 10)
                monthCurrentTimeS = "0" + monthCurrentTime;
            // The label gets display text, while start_time/end_time get full "yyyy-MM-dd
            // HH:mm:00" strings that use the current day with the picked time.
            if (isEntryDateTime) {
                tv_entry_date_time.setText(ViewUtils.cover12HourFormat(hourOfDay + ":" + minuteS));
                start_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + hourOfDay + ":" + minuteS + ":00";
            } else {
                tv_visit_duration.setText(ViewUtils.cover12HourFormat(hourOfDay + ":" + minuteS));
                end_time = yearString + "-" + monthCurrentTimeS + "-" + dayCurrentTimeS + " " + hourOfDay + ":" + minuteS + ":00";
            }
            // Both labels must parse as "hh:mm a". If either still holds a placeholder, parse
            // throws and no comparison or reset happens.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdf.parse(tv_entry_date_time.getText().toString());
                d2 = sdf.parse(tv_visit_duration.getText().toString());
                if (d2 != null) {
                    if (d2.before(d1)) {
                        Log.e("TAG", "timePicker: is Before " + d2);
                    }
                }
                // If the end is not after the start, for example entry "02:00 PM" and end "01:30
                // PM", printDifference shows a toast and resets the duration label.
                printDifference(d1, d2);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Sets one weekday's start or end to the picked "HH:mm". Once both of that day's labels parse,
     * an end that is not after the start is changed to "23:59". printDifference also resets the
     * main duration label and endTime as a side effect.
     */
    public void showTimePickerForMultipleEntry(boolean fromStart, CustomTextView start, CustomTextView end) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), (timePicker, selectedHour, selectedMinute) -> {
            String hourOfDay, minuteS;
            String hs = String.valueOf(selectedHour);
            String ms = String.valueOf(selectedMinute);
            if (hs.length() == 1) {
                hourOfDay = "0" + selectedHour;
            } else {
                hourOfDay = hs;
            }
            if (ms.length() == 1) {
                minuteS = "0" + selectedMinute;
            } else {
                minuteS = ms;
            }
            Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.MONTH, c.get(java.util.Calendar.MONTH) + 1);
            String yearString = String.valueOf(c.get(java.util.Calendar.YEAR));
            String monthString = String.valueOf(c.get(Calendar.MONTH));
            String dayString = String.valueOf(c.get(Calendar.DATE));

            Date currentTime = new Date();
            Calendar calendarCurrentTime = Calendar.getInstance();
            calendarCurrentTime.setTime(currentTime);

            int monthCurrentTime = calendarCurrentTime.get(Calendar.MONTH) + 1;
            int dayCurrentTime = calendarCurrentTime.get(Calendar.DAY_OF_MONTH);
            String dayCurrentTimeS = "" + dayCurrentTime;
            if (dayCurrentTime < 10)
                dayCurrentTimeS = "0" + dayCurrentTime;
            String monthCurrentTimeS = "" + monthCurrentTime;
            if (monthCurrentTime < 10)
                monthCurrentTimeS = "0" + monthCurrentTime;
            if (fromStart) {
                // The 24-hour "HH:mm" text goes straight into the day label and is sent as is on
                // submit.
                start.setText(hourOfDay + ":" + minuteS);
            } else {
                end.setText(hourOfDay + ":" + minuteS);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date d1 = null;
            Date d2 = null;
            try {
                // If the other label of the day cannot yet be parsed as "HH:mm", parse throws and
                // the window is left unchecked.
                d1 = sdf.parse(start.getText().toString());
                d2 = sdf.parse(end.getText().toString());

                // an end time not after the start time falls back to end of day
                if (printDifference(d1, d2)) {
                    end.setText("23:59");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Date dialog followed by a time dialog for single entry. Labels get "MMM dd yyyy hh:mm a"
     * display text, startTime/endTime get "yyyy-MM-dd HH:mm:ss", and date_before gets the date
     * part. The start picker's minimum is now, and the end picker's minimum is the last picked
     * date.
     */
    private void showDateTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(requireActivity(), (timePicker, selectedHour, selectedMinute) -> {

                // The month is zero-based, so it is shifted by one and then padded. Month index 0,
                // day 9 and time 14:05 become "01", "09" and "14:05:00".
                String monthT = String.valueOf(monthOfYear + 1);
                String dayT = String.valueOf(dayOfMonth);
                String hr = String.valueOf(selectedHour);
                String min = String.valueOf(selectedMinute);

                if (monthT.length() == 1) {
                    monthT = "0" + monthT;
                }
                if (dayT.length() == 1) {
                    dayT = "0" + dayT;
                }
                if (hr.length() == 1) {
                    hr = "0" + hr;
                }
                if (min.length() == 1) {
                    min = "0" + min;
                }
                if (isEntryDateTime) {
                    // The same built string is reformatted for the label and kept raw in
                    // startTime, so both describe the same moment.
                    tv_entry_date_time.setText(ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy hh:mm a", year + "-" + monthT + "-" + dayT + " " + hr + ":" + min + ":00"));
                    startTime = year + "-" + monthT + "-" + dayT + " " + hr + ":" + min + ":00";
                    // date_before is written by either label, so the end picker's minimum is
                    // whichever date was picked last.
                    date_before = year + "-" + monthT + "-" + dayT;
                } else {
                    tv_visit_duration.setText(ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy hh:mm a", year + "-" + monthT + "-" + dayT + " " + hr + ":" + min + ":00"));
                    endTime = year + "-" + monthT + "-" + dayT + " " + hr + ":" + min + ":00";
                    date_before = year + "-" + monthT + "-" + dayT;
                }

                SimpleDateFormat sdf;
                // The pattern used to compare must match the label text. In single mode the labels
                // hold "MMM dd yyyy hh:mm a", so an end at or before the entry resets the duration
                // through printDifference.
                if (ismultiple_entry) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } else {
                    sdf = new SimpleDateFormat("MMM dd yyyy hh:mm a");
                }
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdf.parse(tv_entry_date_time.getText().toString());
                    d2 = sdf.parse(tv_visit_duration.getText().toString());
                    if (d2 != null) {
                        if (d2.before(d1)) {
                            Log.e("TAG", "timePicker: is Before " + d2);
                        }
                    }
                    printDifference(d1, d2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }, hour, minute, false);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        // The minimum date is set right after show(). The picker is already on screen and picks up
        // the new limit.
        datePickerDialog.show();
        if (!isEntryDateTime) {
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            try {
                // Until a date has been picked, date_before cannot be parsed. The exception is
                // only printed and no minimum is set.
                if (date_before != null) {
                    d1 = dates.parse(date_before);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d1 != null) {
                datePickerDialog.getDatePicker().setMinDate(d1.getTime());
            }

        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

    }

    /**
     * Each weekday handler passes that day's own start and end labels, so
     * showTimePickerForMultipleEntry checks and clamps the window within the same day.
     */
    @OnClick(R.id.mon_startTime)
    void mondayStartTime() {
        showTimePickerForMultipleEntry(true, mon_startTime, mon_endTime);
    }

    @OnClick(R.id.mon_endTime)
    void mondayEndTime() {
        showTimePickerForMultipleEntry(false, mon_startTime, mon_endTime);
    }

    @OnClick(R.id.tue_startTime)
    void tuesdayStartTime() {
        showTimePickerForMultipleEntry(true, tue_startTime, tue_endTime);
    }

    @OnClick(R.id.tue_endTime)
    void tuesdayEndTime() {
        showTimePickerForMultipleEntry(false, tue_startTime, tue_endTime);
    }

    @OnClick(R.id.wed_startTime)
    void wednesdayStartTime() {
        showTimePickerForMultipleEntry(true, wed_startTime, wed_endTime);
    }

    @OnClick(R.id.wed_endTime)
    void wednesdayEndTime() {
        showTimePickerForMultipleEntry(false, wed_startTime, wed_endTime);
    }

    @OnClick(R.id.thurs_startTime)
        //Thursday
    void thursdayStartTime() {
        showTimePickerForMultipleEntry(true, thurs_startTime, thurs_endTime);
    }

    @OnClick(R.id.thurs_endTime)
        //Thursday
    void thursdayEndTime() {
        showTimePickerForMultipleEntry(false, thurs_startTime, thurs_endTime);
    }

    @OnClick(R.id.fri_startTime)
    void fridayStartTime() {
        showTimePickerForMultipleEntry(true, fri_startTime, fri_endTime);
    }

    @OnClick(R.id.fri_endTime)
    void fridayEndTime() {
        showTimePickerForMultipleEntry(false, fri_startTime, fri_endTime);
    }

    @OnClick(R.id.sat_startTime)
    void saturdayStartTime() {
        showTimePickerForMultipleEntry(true, sat_startTime, sat_endTime);
    }

    @OnClick(R.id.sat_endTime)
    void saturdayEndTime() {
        showTimePickerForMultipleEntry(false, sat_startTime, sat_endTime);
    }

    @OnClick(R.id.sun_startTime)
    void sundayStartTime() {
        showTimePickerForMultipleEntry(true, sun_startTime, sun_endTime);
    }

    @OnClick(R.id.sun_endTime)
    void sundayEndTime() {
        showTimePickerForMultipleEntry(false, sun_startTime, sun_endTime);
    }

    /**
     * Last computed end-minus-start in milliseconds. It is overwritten on each printDifference
     * call.
     */
    long different;

    // returns true (and resets the visit duration) when the end is not after the start
    public boolean printDifference(Date startDate, Date endDate) {

        // For example, 09:00 to 17:30 gives 30,600,000 ms, which is positive, so the range is
        // accepted. Equal times give 0 and are rejected.
        different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        if (different > 0) {
            return false;
        } else {
            // Rejecting clears endTime and puts back the duration placeholder. tvCreateVisit then
            // blocks submit in single mode until a new end is picked.
            ViewUtils.showToast(getActivity(), "Duration time should be greater than visit start time.");
            endTime = "";
            tv_visit_duration.setText("Visit Duration");
            return true;
        }
    }

    /**
     * Checks the form in a fixed order, and the first failing check shows its toast and sends
     * nothing. Each check compares label text with its placeholder. If all pass, builds one
     * HashMap and sends it to create when there is no history, otherwise to update.
     */
    @OnClick(R.id.tv_request)
    void tvCreateVisit() {
        if (tv_entry_date_time.getText().toString().equalsIgnoreCase("Entry Date and Time")) {
            ViewUtils.showToast(getActivity(), "Please select entry date and time");
        } else if (tv_entry_date_time.getText().toString().equalsIgnoreCase("Start Time")) {
            ViewUtils.showToast(getActivity(), "Please select start time");
        } else if (!ismultiple_entry && (tv_visit_duration.getText().toString().equalsIgnoreCase("End Time"))) {
            ViewUtils.showToast(getActivity(), "Please select end time");
        } else if (!ismultiple_entry && (tv_visit_duration.getText().toString().equalsIgnoreCase("Visit Duration"))) {
            ViewUtils.showToast(getActivity(), "Please select visit duration");
        } else if (ismultiple_entry && (tv_valid_from.getText().toString().equalsIgnoreCase("Valid From"))) {
            ViewUtils.showToast(getActivity(), "Please select valid from");
        } else if (ismultiple_entry && (tv_valid_till.getText().toString().equalsIgnoreCase("Valid Till"))) {
            ViewUtils.showToast(getActivity(), "Please select valid till");
        } else if (!ismultiple_entry && tv_entry_date_time.getText().toString().equals(tv_visit_duration.getText().toString())) {
            ViewUtils.showToast(getActivity(), "Please change end time.");
        } else {

            if (loginResponse == null) {
                loginResponse = new LoginResponse();
            }
            // The loader is shown here and again in addvisit/updatevisit. onSuccess and onError
            // are the only places it is hidden.
            customLoaderDialog.show(false);
            HashMap<String, Object> hashMap = new HashMap<>();
            // The estate id comes from the first entry of the stored login data and is sent as a
            // String.
            hashMap.put("estate_id", "" + loginResponse.getData().get(0).getEstateId());
            hashMap.put("host_id", userAuthorisationResponse.getHostId());
            hashMap.put("HostId", userAuthorisationResponse.getStringHostId());
            hashMap.put("visitor_id", datum.getVisitorId());
            hashMap.put("location_id", "");
            hashMap.put("company_id", "");
            try {
                if (!ismultiple_entry) {
                    // Single mode turns display text back into "yyyy-MM-dd HH:mm:ss", for example
                    // "… 02:30 PM" into "… 14:30:00". Multiple mode sends the valid labels as they
                    // are: "yyyy-MM-dd HH:mm:00" after a time was picked, or only "yyyy-MM-dd" if
                    // the time dialog was dismissed.
                    hashMap.put("expected_start_time", ViewUtils.convertDateToSpecificFormat("MMM dd yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", tv_entry_date_time.getText().toString()));
                    hashMap.put("expected_end_time", ViewUtils.convertDateToSpecificFormat("MMM dd yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", tv_visit_duration.getText().toString()));
                } else {
                    hashMap.put("expected_start_time", tv_valid_from.getText().toString());
                    hashMap.put("expected_end_time", tv_valid_till.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // start_time/end_time repeat the expected_* values, built from the same labels.
            if (!ismultiple_entry) {
                hashMap.put("start_time", ViewUtils.convertDateToSpecificFormat("MMM dd yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", tv_entry_date_time.getText().toString()));
                hashMap.put("end_time", ViewUtils.convertDateToSpecificFormat("MMM dd yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", tv_visit_duration.getText().toString()));
            } else {
                hashMap.put("start_time", tv_valid_from.getText().toString());
                hashMap.put("end_time", tv_valid_till.getText().toString());
            }
            // The two flags are put as Booleans, not strings, so their type depends on how the
            // presenter serialises the map.
            hashMap.put("is_multiple_entry", ismultiple_entry);
            hashMap.put("weekdayLimit", showLimitOfDaySwitchButton.isChecked());
            hashMap.put("reason", reason);

            // All seven days are always filled. An enabled day carries from/to from its labels and
            // a disabled day carries only enabled=false. The object is attached only while the
            // limit switch is on, so with the switch off no per-day details are sent.
            Weekdays weekdays = new Weekdays();
            HashMap<String, Object> hashMapMon;
            if (mondaySwitch.isChecked()) {
                hashMapMon = new HashMap<>();
                hashMapMon.put("enabled", true);
                hashMapMon.put("from", mon_startTime.getText().toString());
                hashMapMon.put("to", mon_endTime.getText().toString());
            } else {
                hashMapMon = new HashMap<>();
                hashMapMon.put("enabled", false);
            }
            HashMap<String, Object> hashMapTue;
            if (tuesdaySwitch.isChecked()) {
                hashMapTue = new HashMap<>();
                hashMapTue.put("enabled", true);
                hashMapTue.put("from", tue_startTime.getText().toString());
                hashMapTue.put("to", tue_endTime.getText().toString());
            } else {
                hashMapTue = new HashMap<>();
                hashMapTue.put("enabled", false);
            }
            HashMap<String, Object> hashMapWed;
            if (wednesdaySwitch.isChecked()) {
                hashMapWed = new HashMap<>();
                hashMapWed.put("enabled", true);
                hashMapWed.put("from", wed_startTime.getText().toString());
                hashMapWed.put("to", wed_endTime.getText().toString());
            } else {
                hashMapWed = new HashMap<>();
                hashMapWed.put("enabled", false);
            }
            HashMap<String, Object> hashMapThu;
            if (thursdaySwitch.isChecked()) {
                hashMapThu = new HashMap<>();
                hashMapThu.put("enabled", true);
                hashMapThu.put("from", thurs_startTime.getText().toString());
                hashMapThu.put("to", thurs_endTime.getText().toString());
            } else {
                hashMapThu = new HashMap<>();
                hashMapThu.put("enabled", false);
            }
            HashMap<String, Object> hashMapFri;
            if (fridaySwitch.isChecked()) {
                hashMapFri = new HashMap<>();
                hashMapFri.put("enabled", true);
                hashMapFri.put("from", fri_startTime.getText().toString());
                hashMapFri.put("to", fri_endTime.getText().toString());
            } else {
                hashMapFri = new HashMap<>();
                hashMapFri.put("enabled", false);
            }
            HashMap<String, Object> hashMapSat;
            if (saturdaySwitch.isChecked()) {
                hashMapSat = new HashMap<>();
                hashMapSat.put("enabled", true);
                hashMapSat.put("from", sat_startTime.getText().toString());
                hashMapSat.put("to", sat_endTime.getText().toString());
            } else {
                hashMapSat = new HashMap<>();
                hashMapSat.put("enabled", false);
            }
            HashMap<String, Object> hashMapSun;
            if (sundaySwitch.isChecked()) {
                hashMapSun = new HashMap<>();
                hashMapSun.put("enabled", true);
                hashMapSun.put("from", sun_startTime.getText().toString());
                hashMapSun.put("to", sun_endTime.getText().toString());
            } else {
                hashMapSun = new HashMap<>();
                hashMapSun.put("enabled", false);
            }

            weekdays.setMon(hashMapMon);
            weekdays.setTue(hashMapTue);
            weekdays.setWed(hashMapWed);
            weekdays.setThu(hashMapThu);
            weekdays.setFri(hashMapFri);
            weekdays.setSat(hashMapSat);
            weekdays.setSun(hashMapSun);

            if (showLimitOfDaySwitchButton.isChecked()) {
                hashMap.put("multiple_entry_details", weekdays);
            }

            hashMap.put("userid", loginResponse.getData().get(0).getId());
            // The valid range is sent a second time under its own keys, and only in multiple mode.
            if (ismultiple_entry) {
                hashMap.put("valid_from", tv_valid_from.getText().toString());
                hashMap.put("valid_till", tv_valid_till.getText().toString());
            }
            Log.e("TAG", "tvCreateVisit: " + hashMap);
            try {
                // The visitor's own id is read from the detail JSON on the visitor record. If that
                // JSON fails to parse, the key is left out and the request is still sent.
                JSONObject jsonObject = new JSONObject(datum.getSmartprotectdetail());
                hashMap.put("VisitorId", jsonObject.getString("VisitorId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // No history means a new visit. Otherwise the map is sent as an update keyed by the
            // last request's visit_id, plus VisitId when the stored visit detail JSON has one.
            if (getVisitorHistoryResponse == null) {
                Log.e("TAG", "tvCreateVisit: " + hashMap);
                addvisit(hashMap);
            } else {
                try {
                    JSONObject jsonObjectD = new JSONObject(getVisitorHistoryResponse.getLastRequest().getSmartprotectvisitdetail());
                    if (getVisitorHistoryResponse != null && getVisitorHistoryResponse.getLastRequest() != null && jsonObjectD.has("VisitId")) {
                        hashMap.put("VisitId", jsonObjectD.getString("VisitId"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hashMap.put("visit_id", getVisitorHistoryResponse.getLastRequest().getVisitId());
                updatevisit(hashMap);
            }
        }
    }

    /**
     * A new presenter is made for each call with this fragment as its view, so the result comes
     * back through onSuccess or onError below.
     */
    public void addvisit(HashMap hashMap) {
        customLoaderDialog.show(false);
        CreateVisitPresenterImplt mySignUpPresenterImplt = new CreateVisitPresenterImplt(this);
        mySignUpPresenterImplt.addvisit(hashMap);
    }

    /**
     * Mirrors addvisit for the update path. Both presenters report to the same overrides.
     */
    public void updatevisit(HashMap hashMap) {
        customLoaderDialog.show(false);
        UpdateVisitPresenterImplt mySignUpPresenterImplt = new UpdateVisitPresenterImplt(this);
        mySignUpPresenterImplt.updatevisit(hashMap);
    }

    /**
     * Left empty because the fragment shows and hides its own loader around the request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * On success, posts a sticky refresh event and adds the visitor detail fragment. On any other
     * success value it shows the server message, and the form keeps its values for another try.
     */
    @Override
    public void onSuccess(CreateVisitResponse createVisitResponse) {
        customLoaderDialog.hide();
        if (createVisitResponse.getSuccess() == 1) {
            // A sticky post stays available, so a subscriber that registers after this still
            // receives the refresh event.
            EventBus.getDefault().postSticky(new MessageEvent("createrefersh_visitors"));
            Fragment fragment = VisitorDetailFragment.newInstance(datum, userAuthorisationResponse);
            // The no-argument Handler binds to the calling thread's Looper, so this callback must
            // arrive on a thread that has one. The transaction then runs after the current
            // callback returns.
            final Handler handler = new Handler();
            handler.post(() -> {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // add rather than replace: the detail fragment goes on top of this one in the same
                // container without a back-stack entry. commitAllowingStateLoss lets the commit go
                // through even after the activity's state was saved.
                transaction.add(R.id.frame_container, fragment);
                transaction.commitAllowingStateLoss();

            });
        } else {
            ViewUtils.showToast(requireActivity(), createVisitResponse.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // The loader is dismissed and the message shown. The form keeps its values, so the
        // request can be sent again.
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), message);
    }

    @OnClick(R.id.white_info)
    void white_infoClick() {
        open_tool();
    }

    /**
     * Looks up the cached tooltip list stored as JSON in Prefs. If several entries have the
     * feature "Access Control", the last one's file name wins. An empty name shows the
     * tool_tip_message toast, and a non-empty name opens WebViewerActivity on the document built
     * from that name.
     */
    public void open_tool() {
        RulesPdfResponse livedataResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (livedataResponse != null) {
            if (livedataResponse.getData() != null) {
                for (int i = 0; i < livedataResponse.getData().size(); i++) {
                    if (livedataResponse.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                        tooltip = livedataResponse.getData().get(i).getFileName();
                    }

                }
            }

        }
        // A null file name from the cached entry skips both branches, so nothing happens on the
        // tap.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                // The file name is used as the viewer's title, and the same built document address
                // is passed under both docURL and bucket.
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }

        }
    }


}

/*
 * Lets a signed-in resident book one facility. It shows the facility passed in the arguments
 * bundle under "facilityResponse" and collects a date, a start time, an end time and a message. It
 * sends them through an AddBookingPresenter that is built with this fragment as its AddBookingView
 * callback. The date and times live only as text in the bound views: the time pickers refuse to
 * open until a date is set, picking a new start clears the end, and an end is kept only if it
 * falls after the start. On success it shows the server message, opens FaciltyActivity and
 * finishes the host.
 */
package com.taldato.app.view.fragment.facility;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.facility.addfacility.AddBookingPresenter;
import com.taldato.app.presenters.facility.addfacility.AddBookingPresenterImplt;
import com.taldato.app.presenters.facility.addfacility.AddBookingView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.facility.Datum;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.facility.FaciltyActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public  class FacilityBookingFragment   extends Fragment  implements  AddBookingView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.facility_pic)
    ImageView facility_pic;
    @BindView(R.id.iv_calling)
    ImageView iv_calling;
    @BindView(R.id.facility_name)
    CustomTextView facility_name;
    @BindView(R.id.start_end_time)
    CustomTextView start_end_time;
    @BindView(R.id.booking_date)
    CustomTextView booking_date;
    @BindView(R.id.ss_time)
    CustomTextView ss_time;
    @BindView(R.id.end_times)
    CustomTextView end_times;
    @BindView(R.id.message)
    MyEditView message;

    Dialog editInfoDialog;
    ViewUtils viewUtils;
    /**
     * The facility being booked, read from the arguments in onCreateView; its id goes into the
     * booking request and its contact numbers feed the call dialog.
     */
    Datum datum;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Only seeds the date picker's initial day. It is created once with the fragment, so it holds
     * the construction time, not the time the picker opens.
     */
    Calendar myCalendar = Calendar.getInstance();

    AddBookingPresenter addBookingPresenter;
    CustomLoaderDialog customLoaderDialog;
    /**
     * Parsed from the stored "loginresponse" JSON in getdata; addfacility reads the id of the
     * first data entry, so a booking needs a stored login with at least one entry.
     */
    LoginResponse loginResponse;
    /**
     * Holds the last end-minus-start difference in milliseconds computed by printDifference.
     */
    long different;
    /**
     * Name of the rules file found by open_tool. It starts empty, so no match leads to the toast;
     * a name found once stays for later calls.
     */
    String tooltip = "";
    public FacilityBookingFragment() {
        // Required empty public constructor
    }

    public static FacilityBookingFragment newInstance(){
        return new FacilityBookingFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facility_booking, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Book it here");
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        // Callers must set an arguments bundle holding the facility under this key; newInstance
        // sets none, and without arguments getArguments() returns null here.
        datum= (Datum) getArguments().getSerializable("facilityResponse");
        // Must run after ButterKnife.bind, because getdata writes into the bound views.
        getdata(datum);

        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        return view;
    }

    public void getdata(Datum datum){
        Gson gson = new Gson();
        String loginObject = Prefs.getString("loginresponse", "");
        loginResponse = gson.fromJson(loginObject, LoginResponse.class);

        if (datum != null){
            facility_name.setText(datum.getFacilityName());
            // Keeps the first five characters of each business time, e.g. "09:00:00" and
            // "21:00:00" show as "09:00 to 21:00"; both strings need at least five characters.
            start_end_time.setText(datum.getBusinessStart().substring(0,5)+" to "+datum.getBusinessClose().substring(0,5));
            // The picture loads only for a non-empty file name; otherwise the layout's own image
            // stays.
            if (datum != null && datum.getPicture() !=null && !datum.getPicture().equalsIgnoreCase("")){
                Glide.with(this).load("https://resident.portal.example/public/uploads/FacilityServicePicture/"+datum.getPicture()).into(facility_pic);
            }
        }
        // Set even when datum is null; the dialog then opens with its layout defaults, because
        // showCallingDialog fills nothing for a null facility.
        iv_calling.setOnClickListener(v -> showCallingDialog(datum));
    }

    @OnClick(R.id.ll_date)
    void ll_dateClick(){
        showDateTime();
    }

    /**
     * The date must be chosen first because the end-time check parses the date text joined to both
     * times.
     */
    @OnClick(R.id.start_time)
    void sstart_timeClick(){
        if (booking_date.getText().toString().equalsIgnoreCase("")){
            ViewUtils.showToast(getActivity(),"Please select date.");
        }else{
            show_timepopup();
        }

    }

    @OnClick(R.id.end_time)
    void end_timeClick(){
        if (booking_date.getText().toString().equalsIgnoreCase("")){
            ViewUtils.showToast(getActivity(),"Please select date.");
        }else{
            show_endtimepopup();
        }
    }

    private void showDateTime() {
        @SuppressLint("NewApi") DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based, so one is added. 0 + month joins an int 0 to a
                    // String, so monthOfYear 2 and dayOfMonth 5 give "03" and "05", producing
                    // year-03-05.
                    String month = String.valueOf(monthOfYear + 1);
                    String day = String.valueOf(dayOfMonth);
                    if (month.length() == 1)
                    {
                        month = 0 + month;
                    }
                    if (day.length() == 1)
                    {
                        day = 0 + day;
                    }
                    booking_date.setText(year + "-" + month + "-" + day);

                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // The lower bound is one second before now, so the current day stays selectable while
        // earlier days are blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

    }

    /**
     * Opens at the current hour and minute in the 12-hour dial (the false argument).
     */
    public void show_timepopup(){
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (view, hourOfDay, minute) -> {
                    String hrs=String.valueOf(hourOfDay);
                    String mnts=String.valueOf(minute);
                    // Zero-pads each part, e.g. hour 9 and minute 5 become "09:05" before the
                    // 12-hour conversion.
                    if(hrs.length()==1) hrs="0"+hrs;
                    if(mnts.length()==1) mnts="0"+mnts;
                    ss_time.setText(ViewUtils.cover12HourFormat(hrs+":"+mnts));
                    // Clearing the end forces it to be picked again and rechecked against the new
                    // start.
                    end_times.setText("");
                }, mHour, mMinute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    public void show_endtimepopup(){
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (view, hourOfDay, minute) -> {
                    String hrs=String.valueOf(hourOfDay);
                    String mnts=String.valueOf(minute);
                    if(hrs.length()==1) hrs="0"+hrs;
                    if(mnts.length()==1) mnts="0"+mnts;
                    // The pattern expects "yyyy-MM-dd" followed by a 12-hour time with an AM/PM
                    // marker. Both start and end are joined to the same booking date, so only the
                    // times decide the order.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
                    try {
                        // When the texts parse to 10:00 and 14:30 on the same day, the difference
                        // is 16,200,000 ms, which is above zero, so the end is kept; an end equal
                        // to the start gives 0 and is cleared.
                        if(printDifference(dateFormat.parse(booking_date.getText().toString()+" "+ss_time.getText().toString()), dateFormat.parse(booking_date.getText().toString()+" "+ViewUtils.cover12HourFormat(hrs+":"+mnts)))){
                            end_times.setText(ViewUtils.cover12HourFormat(hrs+":"+mnts));
                        }else{
                            end_times.setText("");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.start_time, Toast.LENGTH_LONG).show();
                    }
                }, mHour, mMinute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();

    }

    /**
     * Returns true only for a strictly positive gap. On a zero or negative gap it shows its own
     * toast, so callers only set or clear the field.
     */
    public boolean printDifference(Date startDate, Date endDate) {
        different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + different);
        if(different>0){
            return true;
        }else{
            ViewUtils.showToast(getActivity(),"End time should be greater than start time.");
            return false;
        }
    }


    @OnClick(R.id.rv_left)
    void rv_leftClick(){
        // Pops the back stack while more than one entry remains; with one or none left, it
        // finishes the host activity instead.
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Fills three contact rows. A row is hidden when its number is null or empty. A single leading
     * zero is dropped and "+code " is prefixed, e.g. code "91" with "0123456" shows "+91 123456".
     */
    private void showCallingDialog(Datum facility){
        editInfoDialog = new Dialog(requireActivity());
        editInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editInfoDialog.setCancelable(true);
        editInfoDialog.setContentView(R.layout.includefacility);
        editInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout cancel = editInfoDialog.findViewById(R.id.tv_cancel);
        CustomTextView call1 = editInfoDialog.findViewById(R.id.call1);
        CustomTextView call2 = editInfoDialog.findViewById(R.id.call2);
        CustomTextView call3 = editInfoDialog.findViewById(R.id.call3);
        RelativeLayout calling1 = editInfoDialog.findViewById(R.id.calling1);
        RelativeLayout calling2 = editInfoDialog.findViewById(R.id.calling2);
        RelativeLayout calling3 = editInfoDialog.findViewById(R.id.calling3);
        // For a null facility, nothing is filled and no dial listeners are attached; only cancel
        // works.
        if (facility != null){
            if (facility.getBookingContactNumber1() !=null){
                if (!facility.getBookingContactNumber1().equalsIgnoreCase("")){
                    String bookingContactNumber1 = facility.getBookingContactNumber1();
                    // Only the first character is checked, so a number starting with "00" loses
                    // just one zero.
                    if (bookingContactNumber1.charAt(0) == '0') {
                        bookingContactNumber1 = bookingContactNumber1.substring(1);
                        call1.setText("+"+facility.getBooking_country_code_1()+" "+bookingContactNumber1);
                    }else{
                        call1.setText("+"+facility.getBooking_country_code_1()+" "+facility.getBookingContactNumber1());
                    }
                } else{
                    calling1.setVisibility(View.GONE);
                }
            } else{
                calling1.setVisibility(View.GONE);
            }
            if (facility.getBookingContactNumber2() !=null){
                if (!facility.getBookingContactNumber2().equalsIgnoreCase("")){
                    String bookingContactNumber1 = facility.getBookingContactNumber2();
                    if (bookingContactNumber1.charAt(0) == '0') {
                        bookingContactNumber1 = bookingContactNumber1.substring(1);
                        call2.setText("+"+facility.getBooking_country_code_2()+" "+bookingContactNumber1);
                    }else{
                        call2.setText("+"+facility.getBooking_country_code_2()+" "+facility.getBookingContactNumber2());
                    }
                } else{
                    calling2.setVisibility(View.GONE);
                }
            } else{
                calling2.setVisibility(View.GONE);
            }
            if (facility.getBookingContactNumber3() !=null){
                if (!facility.getBookingContactNumber3().equalsIgnoreCase("")){
                    String bookingContactNumber1 = facility.getBookingContactNumber3();
                    if (bookingContactNumber1.charAt(0) == '0') {
                        bookingContactNumber1 = bookingContactNumber1.substring(1);
                        call3.setText("+"+facility.getBooking_country_code_3()+" "+bookingContactNumber1);
                    }else{
                        call3.setText("+"+facility.getBooking_country_code_3()+" "+facility.getBookingContactNumber3());
                    }
                } else{
                    calling3.setVisibility(View.GONE);
                }
            } else{
                calling3.setVisibility(View.GONE);
            }
            // Dials the text as displayed, space included. ACTION_DIAL opens the dialer with the
            // number filled in but does not place the call.
            call1.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+call1.getText().toString().trim()));
                startActivity(intent);
            });
            call2.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+call2.getText().toString().trim()));
                startActivity(intent);
            });
            call3.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+call3.getText().toString().trim()));
                startActivity(intent);
            });
        }

        cancel.setOnClickListener(v -> editInfoDialog.dismiss());

        editInfoDialog.show();
    }

    /**
     * Checks the fields in order: date, start, end, message. The first empty one shows its toast
     * and stops; addfacility runs only when all four hold text.
     */
    @OnClick(R.id.tv_report)
    void tv_bookingClick(){
        if (booking_date.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), R.string.booking_date, Toast.LENGTH_LONG).show();
        } else if (ss_time.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), R.string.start_time, Toast.LENGTH_LONG).show();
        }else if (end_times.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), R.string.end_time, Toast.LENGTH_LONG).show();
        }else if (message.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(getActivity(), R.string.add_info, Toast.LENGTH_LONG).show();
        }else{
            addfacility();
        }
    }

    /**
     * Left empty because the loader is shown in addfacility and hidden in onSuccess and onError.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse getFacilityResponse) {
        customLoaderDialog.hide();
        // Only a success value of "1" leaves the screen. Any other reply just hides the loader and
        // keeps the user's entries for another try.
        if (getFacilityResponse != null && getFacilityResponse.getSuccess().equalsIgnoreCase("1")){
            ViewUtils.showToast(requireActivity(),getFacilityResponse.getMessage());
            startActivity(new Intent(requireActivity(), FaciltyActivity.class));
            requireActivity().finish();
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        // Skips the toast once the fragment has no activity, e.g. when the reply arrives after the
        // user left.
        if (getActivity() != null)
            ViewUtils.showToast(requireActivity(),message);
    }


    /**
     * Builds a new presenter on every submit. It sends the user id, the facility id and the
     * trimmed date, start, end and message texts exactly as displayed.
     */
    public void addfacility(){
        customLoaderDialog.show(false);
        addBookingPresenter = new AddBookingPresenterImplt(this);
        addBookingPresenter.addfacility(loginResponse.getData().get(0).getId()+"",datum.getId()+"",
                booking_date.getText().toString().trim(),
                ss_time.getText().toString().trim(),
                end_times.getText().toString().trim(),
                message.getText().toString().trim());
    }

    @OnClick(R.id.option_image)
    void white_infoClick(){
        open_tool();
    }

    /**
     * Scans every stored rules entry. The loop does not stop at a match, so the last entry whose
     * feature equals "Booking Facilities", ignoring case, sets tooltip.
     */
    public void open_tool(){
        Gson gson = new Gson();
        String rulesResponse = Prefs.getString("tool_tip", "");
        RulesPdfResponse rulesPdfResponse = gson.fromJson(rulesResponse, RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() !=null){
            for (int i=0; i<rulesPdfResponse.getData().size(); i++){
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Booking Facilities")){
                    tooltip = rulesPdfResponse.getData().get(i).getFileName();
                }
            }
        }
        // A matched entry with a null file name makes tooltip null, and then nothing opens.
        if (tooltip != null){
            if (tooltip.equalsIgnoreCase("")){
                ViewUtils.showToast(requireActivity(),getString(R.string.tool_tip_message));
            }else{
                Intent intent = new Intent(requireActivity(), WebViewerActivity.class);
                // The file name doubles as the viewer's title, and the same document URL goes
                // under both "docURL" and "bucket".
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/"+tooltip);
                intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/"+tooltip);
                startActivity(intent);
            }
        }
    }
}

/*
 * Shows the details of one facility and lets the user call it, book it or open its help document.
 * onCreateView binds the layout and reads a serialized Datum from the "facilityResponse" argument.
 * It stores the Datum in the datum field and passes it to getData, which fills the text and
 * picture views, sets up the calling dialog and builds the attachment and contact lists. The back
 * button pops the activity's back stack or finishes the activity. The booking button pushes a web
 * form or a booking screen onto frame_container, and the info icon opens a tooltip document named
 * in preferences. The views must be bound before getData runs, because every step writes to them.
 */
package com.taldato.app.view.fragment.facility;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.facility.AdapterFacilityContact;
import com.taldato.app.adapter.facility.AdapterFacilityDoc;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.facility.Datum;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class FacilityDetailFragment extends Fragment {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.contact_list)
    RecyclerView contact_list;
    @BindView(R.id.attachments_list)
    RecyclerView attachments_list;

    @BindView(R.id.facility_pic)
    ImageView facility_pic;

    @BindView(R.id.iv_calling)
    ImageView iv_calling;


    @BindView(R.id.iv_info)
    ImageView iv_info;

    @BindView(R.id.facility_name)
    CustomTextView facility_name;


    @BindView(R.id.start_end_time)
    CustomTextView start_end_time;

    @BindView(R.id.description)
    CustomTextView description;


    @BindView(R.id.attachment)
    CustomTextView attachment;

    @BindView(R.id.open_close)
    CustomTextView open_close;


    @BindView(R.id.days)
    CustomTextView days;

    @BindView(R.id.contacts)
    CustomTextView contacts;

    @BindView(R.id.option_image)
    ImageView option_image;

    ViewUtils viewUtils;

    /**
     * The facility on screen. document_list, recycleview_list and tv_bookingClick read this field
     * rather than a parameter, so it must be set before they run.
     */
    Datum datum;
    AdapterFacilityContact adapterFacilityContact;
    AdapterFacilityDoc adapterFacilityDoc;
    /**
     * Name of the tooltip file that open_tool finds. It starts empty and keeps its value between
     * calls, so a later lookup with no match reuses the earlier name.
     */
    String tooltip="";


    /**
     * Kept in a field so the cancel row's listener can dismiss this same dialog. Each tap on the
     * call icon replaces it with a new instance.
     */
    Dialog editInfoDialog;


    /**
     * No arguments are set here. The caller must attach a "facilityResponse" Datum before the
     * fragment is shown, because onCreateView reads it without a check.
     */
    public static FacilityDetailFragment newInstance() {
        return new FacilityDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facility_detail, container, false);
        // Must run before any view access below: ButterKnife fills the @BindView fields and hooks
        // the @OnClick methods.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Initialises the Prefs library with this activity; open_tool depends on it to read the
        // stored tooltip JSON.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();
        title.setText("Information");
        // The header's own info icon is hidden; getData shows option_image in its place, which
        // opens the tooltip.
        iv_info.setVisibility(View.INVISIBLE);
        Datum datum = (Datum) getArguments().getSerializable("facilityResponse");


        // Stored before getData because the list builders read the field, not the parameter.
        this.datum = datum;
        getData(datum);

        return view;
    }

    public void getData(Datum data) {
        option_image.setVisibility(View.VISIBLE);

        option_image.setImageResource(R.drawable.black_info);
        if (data != null) {
            facility_name.setText(data.getFacilityName());

            // Keeps the first five characters of each time, so "09:00:00" becomes "09:00". Both
            // times must be at least five characters long.
            start_end_time.setText(data.getBusinessStart().substring(0, 5) + " to " + data.getBusinessClose().substring(0, 5));

            if (data.getDescription() != null) {
                description.setText(data.getDescription());

            }

            // Close comes second and carries its own separator. The combined HTML renders as bold
            // "Open:" with the start time, then bold " | Close:" with the closing time.
            String close = "<b> | Close: </b> " + data.getBusinessClose().substring(0, 5);
            String open = "<b>Open: </b> " + data.getBusinessStart().substring(0, 5);
            open_close.setText(Html.fromHtml(open + close));

            if (data.getDaysOpen() != null) {
                // Adds a space after each comma, so "Mon,Tue" shows as "Mon, Tue". When days are
                // null, the view keeps its layout text.
                String daysop = "<b>Days: </b> " + data.getDaysOpen().replaceAll(",", ", ");
                days.setText(Html.fromHtml(daysop));
            }


            // Loads the picture only when its name is non-null and non-empty, appending the name
            // to a fixed uploads path. Otherwise facility_pic keeps its layout image.
            if (data.getPicture()!=null){
                if (!data.getPicture().equalsIgnoreCase("")){
                    Glide.with(this).load("https://portal.example/public/uploads/FacilityServicePicture/"+data.getPicture()).into(facility_pic);
                }
            }


        }
        // The listener is set even when data is null. In that case the dialog opens with all three
        // rows as laid out and no numbers filled in.
        iv_calling.setOnClickListener(v -> showCallingDialog(data));
        // Both list builders read the datum field, not the data parameter.
        document_list();
        recycleview_list();
    }

    public void document_list() {
        // Attachments scroll sideways; contacts use a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        attachments_list.setLayoutManager(layoutManager);

        // A non-empty list shows the header and the list with an AdapterFacilityDoc. An empty list
        // hides both with GONE so they take no space. With items but no activity, visibility stays
        // as laid out.
        if (datum.getAdditionalDocs().size() > 0) {
            if (getActivity() != null) {
                attachment.setVisibility(View.VISIBLE);
                attachments_list.setVisibility(View.VISIBLE);
                adapterFacilityDoc = new AdapterFacilityDoc(getActivity(), datum.getAdditionalDocs());
                attachments_list.setAdapter(adapterFacilityDoc);
            }
        } else {
            attachment.setVisibility(View.GONE);
            attachments_list.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // With more than one entry, the top transaction is popped at once. With one or none, this
        // screen is treated as the root and the whole activity is finished.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();//pop the last fragment transition from the manager's fragment
            // back stack.
            ft.commit();
        } else {
            requireActivity().finish();
        }

    }

    @OnClick(R.id.tv_booking)
    void tv_bookingClick() {
        // Booking type "web_form", in any case, opens the facility's form URL in WebViewFragment
        // under "link". Any other type opens FacilityBookingFragment with the same Datum under
        // "facilityResponse".
        if (datum.getBookingType().equalsIgnoreCase("web_form")) {
            WebViewFragment newFragment = WebViewFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

            Bundle bundle = new Bundle();
            bundle.putString("link", datum.getWebFormUrl());
            newFragment.setArguments(bundle);

            // add keeps this fragment beneath the new one, and the back-stack entry named after
            // the class lets rv_leftClick pop back here.
            transaction.add(R.id.frame_container, newFragment);
            transaction.addToBackStack(newFragment.getClass().getSimpleName());
            transaction.commit();

        } else {
            FacilityBookingFragment newFragment = FacilityBookingFragment.newInstance();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

            Bundle bundle = new Bundle();
            bundle.putSerializable("facilityResponse", datum);
            newFragment.setArguments(bundle);

            transaction.add(R.id.frame_container, newFragment);
            transaction.addToBackStack(newFragment.getClass().getSimpleName());
            transaction.commit();
        }
    }


    public void recycleview_list() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        contact_list.setLayoutManager(layoutManager);
        // Same show/hide rule as document_list, applied to the contact header and list.
        if (datum.getAdditionalContacts().size() > 0) {
            if (getActivity() != null) {
                contacts.setVisibility(View.VISIBLE);
                contact_list.setVisibility(View.VISIBLE);
                adapterFacilityContact = new AdapterFacilityContact(getActivity(), datum.getAdditionalContacts());
                contact_list.setAdapter(adapterFacilityContact);
            }
        } else {
            contacts.setVisibility(View.GONE);
            contact_list.setVisibility(View.GONE);
        }
    }

    private void showCallingDialog(Datum data) {
        editInfoDialog = new Dialog(requireActivity());
        editInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editInfoDialog.setCancelable(true);
        editInfoDialog.setContentView(R.layout.includefacility);
        // Set after setContentView so the window spans the full screen width and fits its
        // content's height.
        editInfoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



        // The tv_cancel row; it is wired below to dismiss the dialog.
        RelativeLayout save = editInfoDialog.findViewById(R.id.tv_cancel);
        CustomTextView call1=editInfoDialog.findViewById(R.id.call1);
        CustomTextView call2=editInfoDialog.findViewById(R.id.call2);
        CustomTextView call3=editInfoDialog.findViewById(R.id.call3);


        RelativeLayout calling1=editInfoDialog.findViewById(R.id.calling1);
        RelativeLayout calling2=editInfoDialog.findViewById(R.id.calling2);
        RelativeLayout calling3=editInfoDialog.findViewById(R.id.calling3);


        if (data!=null){

            // All three numbers follow one rule. A null or empty number hides its row. Otherwise a
            // single leading zero is dropped and "+" plus the country code is prefixed, so code 44
            // with "0123456" or with "123456" both show "+44 123456".
            if (data.getBookingContactNumber1()!=null){
                if (!data.getBookingContactNumber1().equalsIgnoreCase("")){

                    String number1 = data.getBookingContactNumber1();
                    if (number1.charAt(0) == '0') {
                        String  num = number1.substring(1);
                        call1.setText("+" + data.getBooking_country_code_1() + " " + num);
                    } else {
                        call1.setText("+" + data.getBooking_country_code_1() +" "+ data.getBookingContactNumber1());
                    }
                }else{
                    calling1.setVisibility(View.GONE);
                }
            }else{
                calling1.setVisibility(View.GONE);
            }

            if (data.getBookingContactNumber2()!=null){
                if (!data.getBookingContactNumber2().equalsIgnoreCase("")){

                    String number2 = data.getBookingContactNumber2();
                    if (number2.charAt(0) == '0') {
                        String num = number2.substring(1);
                        call2.setText("+" + data.getBooking_country_code_2() + " " + num);
                    } else {
                        call2.setText("+" + data.getBooking_country_code_2() +" "+ data.getBookingContactNumber2());
                    }

                }else{
                    calling2.setVisibility(View.GONE);
                }
            }else{
                calling2.setVisibility(View.GONE);
            }

            if (data.getBookingContactNumber3()!=null){
                if (!data.getBookingContactNumber3().equalsIgnoreCase("")){
                    String number3 = data.getBookingContactNumber3();
                    if (number3.charAt(0) == '0') {
                        String num = number3.substring(1);
                        call3.setText("+" + data.getBooking_country_code_3() + " " + num);
                    } else {
                        call3.setText("+" + data.getBooking_country_code_3() +" "+ data.getBookingContactNumber3());
                    }
                }else{
                    calling3.setVisibility(View.GONE);
                }
            }else{
                calling3.setVisibility(View.GONE);
            }


            // Dials the text as displayed, including the "+" and the space. ACTION_DIAL only opens
            // the dialer with the number filled in and does not place the call.
            call1.setOnClickListener(v -> {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + call1.getText().toString().trim()));
                startActivity(callIntent);
            });

            call2.setOnClickListener(v -> {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + call2.getText().toString().trim()));
                startActivity(callIntent);
            });

            call3.setOnClickListener(v -> {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + call3.getText().toString().trim()));
                startActivity(callIntent);
            });


        }




        save.setOnClickListener(v -> editInfoDialog.dismiss());
        editInfoDialog.show();




    }
    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    public void open_tool(){

        // The tooltip list is stored in preferences as JSON under "tool_tip". When nothing is
        // stored, no object results and the null check below skips the search.
        String get_data = Prefs.getString("tool_tip", "");
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(get_data, RulesPdfResponse.class);
        if (rulesPdfResponse!=null&&rulesPdfResponse.getData()!=null){
            // Checks every entry and keeps the last one whose feature is "Booking Facilities", in
            // any case.
            for (int i=0;i<rulesPdfResponse.getData().size();i++){
                if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Booking Facilities")){
                    tooltip=rulesPdfResponse.getData().get(i).getFileName();
                }
            }
        }

        // An empty name shows the tool_tip_message toast. Otherwise WebViewerActivity opens with
        // the file name as its title and the same uploads URL for both docURL and bucket.
        if (tooltip!=null){
            if (tooltip.equalsIgnoreCase("")){
                ViewUtils.showToast(getActivity(),getString(R.string.tool_tip_message));
            }else{
                Intent intent=new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg",tooltip);
                intent.putExtra("docURL","https://portal.example/public/uploads/tooltips/"+tooltip);
                intent.putExtra("bucket","https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

}

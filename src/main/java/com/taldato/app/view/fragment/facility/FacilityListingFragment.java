/*
 * Shows the signed-in user's facilities in a list, and lets the user dial a facility's booking
 * numbers, open a facility's detail screen, start a chat or view a help document. onCreateView
 * binds the views, sets up Prefs and calls getdata. getdata reads the stored login JSON and asks
 * the presenter for the facilities of the first user data entry's id. The presenter reports back
 * through onSuccess or onError, which hide the loader. The response is kept in facilityResponse,
 * and the adapter's row callbacks (Calling, FacilityItem) index into it by position, so they rely
 * on onSuccess having run first.
 */
package com.taldato.app.view.fragment.facility;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.facility.AdapterFacilityListing;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnFacilityCallingClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.facility.getfacility.GetFacilityPresenter;
import com.taldato.app.presenters.facility.getfacility.GetFacilityPresenterImplt;
import com.taldato.app.presenters.facility.getfacility.GetFacilityView;
import com.taldato.app.response.facility.GetFacilityResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.Serializable;

/**
 * Serves as both the presenter's view and the adapter's click listener, passing itself to each as
 * this.
 */
public class FacilityListingFragment extends Fragment implements GetFacilityView, OnFacilityCallingClick {

    GetFacilityPresenter getFacilityPresenter;
    CustomLoaderDialog customLoaderDialog;
    LoginResponse userdetail;
    ViewUtils viewUtils;
    /**
     * Holds the last response given to onSuccess; the call dialog and the detail navigation read
     * rows from it by adapter position.
     */
    GetFacilityResponse facilityResponse;
    AdapterFacilityListing adapterFacilityListing;
    /**
     * Rebuilt on every showCallingDialog call; the cancel listener dismisses whichever dialog this
     * field holds at that moment.
     */
    Dialog editInfoDialog;
    /**
     * Kept as a field, so a file name found by an earlier open_tool call stays in place when a
     * later lookup finds no matching entry.
     */
    String tooltip = "";
    @BindView(R.id.tv_chat)
    RelativeLayout tv_chat;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.facility_list)
    RecyclerView facility_list;

    public static FacilityListingFragment newInstance() {
        FacilityListingFragment fragment = new FacilityListingFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_facility_listing, container, false);
        ButterKnife.bind(this, v);
        // Prefs must be built before getdata reads the stored login and before open_tool reads the
        // stored tooltip list.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();
        // Runs after ButterKnife.bind because it uses option_image, title and facility_list.
        getdata();
        return v;
    }


    public void getdata() {
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("Facilities");
        recycleview_list();
        // Parses the login JSON saved under "loginresponse"; if no user is parsed, getfacility
        // sends no request.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        getfacility();
    }

    public void getfacility() {
        // The loader is shown before the checks and only onSuccess or onError hide it, so it stays
        // up when no request is sent.
        customLoaderDialog.show(false);
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                getFacilityPresenter = new GetFacilityPresenterImplt(this);
                // Only the first data entry is used, and its id is turned into a String by
                // concatenating it with "".
                getFacilityPresenter.getfacility("" + userdetail.getData().get(0).getId());
                // The chat entry is hidden only when LiveChat equals "0", case ignored; any other
                // value leaves it visible.
                if (userdetail.getData().get(0).getEstatefeature().getLiveChat().equalsIgnoreCase("0")) {
                    tv_chat.setVisibility(View.GONE);
                }
            }
        }

    }

    @OnClick({R.id.rv_left})
    void rv_leftClick() {
        // Closes the whole host activity rather than popping this fragment.
        requireActivity().finish();

    }

    public void recycleview_list() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        facility_list.setLayoutManager(layoutManager);
    }

    @Override
    public void onSuccess(GetFacilityResponse response) {
        // Stored before the null checks, so later dialog and detail calls see exactly this
        // response.
        facilityResponse = response;
        customLoaderDialog.hide();

        if (response != null) {
            if (response.getData() != null) {
                // A null or empty list leaves the RecyclerView's visibility and adapter as they
                // were.
                if (response.getData().size() > 0) {
                    facility_list.setVisibility(View.VISIBLE);
                    // The adapter needs a Context, so it is only rebuilt while the fragment is
                    // attached to an activity.
                    if (getActivity() != null)
                        adapterFacilityListing = new AdapterFacilityListing(getActivity(), response.getData(), this);
                    facility_list.setAdapter(adapterFacilityListing);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        customLoaderDialog.hide();
        if (getActivity() != null)
            ViewUtils.showToast(getActivity(), msg);

    }

    @Override
    public void Calling(int position, String number) {
        // position is the adapter row; number is not passed on, because the dialog reads all three
        // booking numbers for that row from facilityResponse.
        showCallingDialog(position, number);
    }

    @Override
    public void FacilityItem(int position) {
        FacilityDetailFragment facilityDetailFragment = FacilityDetailFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The row object is cast to Serializable and handed to the detail fragment under the key
        // "facilityResponse".
        bundle.putSerializable("facilityResponse", (Serializable) facilityResponse.getData().get(position));
        facilityDetailFragment.setArguments(bundle);
        // add rather than replace keeps this list underneath, and the back stack entry lets Back
        // remove the detail and show the list again.
        transaction.add(R.id.frame_container, facilityDetailFragment);
        transaction.addToBackStack(facilityDetailFragment.getClass().getSimpleName());
        transaction.commit();
    }
    /**
     * Builds a titleless, cancelable, full-width dialog with three number slots; each slot shows
     * "+<country code> <number>" or is hidden when its number is null or empty.
     */
    private void showCallingDialog(final int position, String number) {
        editInfoDialog = new Dialog(requireActivity());
        editInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editInfoDialog.setCancelable(true);
        editInfoDialog.setContentView(R.layout.includefacility);
        editInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout cancel=(RelativeLayout)editInfoDialog.findViewById(R.id.tv_cancel);
        CustomTextView call1 = editInfoDialog.findViewById(R.id.call1);
        CustomTextView call2 = editInfoDialog.findViewById(R.id.call2);
        CustomTextView call3 = editInfoDialog.findViewById(R.id.call3);
        RelativeLayout calling1 = editInfoDialog.findViewById(R.id.calling1);
        RelativeLayout calling2 = editInfoDialog.findViewById(R.id.calling2);
        RelativeLayout calling3 = editInfoDialog.findViewById(R.id.calling3);


        if (facilityResponse != null) {
            if (facilityResponse.getData() != null) {
                // Each of the three slots follows the same steps; null or empty hides its row, so
                // the charAt(0) check below only runs on a non-empty string.
                if (facilityResponse.getData().get(position).getBookingContactNumber1() != null) {
                    if (!facilityResponse.getData().get(position).getBookingContactNumber1().equalsIgnoreCase("")) {
                        String number1 = facilityResponse.getData().get(position).getBookingContactNumber1();
                        // A leading trunk '0' is dropped when the country code is prefixed
                        if (number1.charAt(0) == '0') {
                            number1 = number1.substring(1);

                            // For example, country code 12 and number "0345" give "+12 345".
                            call1.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_1() + " " + number1);
                        } else {
                            call1.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_1() + " " + facilityResponse.getData().get(position).getBookingContactNumber1());
                        }
                    } else {
                        calling1.setVisibility(View.GONE);
                    }
                } else {
                    calling1.setVisibility(View.GONE);
                }
                if (facilityResponse.getData().get(position).getBookingContactNumber2() != null) {
                    if (!facilityResponse.getData().get(position).getBookingContactNumber2().equalsIgnoreCase("")) {
                        String number2 = facilityResponse.getData().get(position).getBookingContactNumber2();
                        if (number2.charAt(0) == '0') {
                            number2 = number2.substring(1);

                            call2.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_2() + " " + number2);
                        } else {
                            call2.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_2() + " " + facilityResponse.getData().get(position).getBookingContactNumber2());
                        }
                    } else {
                        calling2.setVisibility(View.GONE);
                    }
                } else {
                    calling2.setVisibility(View.GONE);
                }
                if (facilityResponse.getData().get(position).getBookingContactNumber3() != null) {
                    if (!facilityResponse.getData().get(position).getBookingContactNumber3().equalsIgnoreCase("")) {
                        String number3 = facilityResponse.getData().get(position).getBookingContactNumber3();
                        if (number3.charAt(0) == '0') {
                            number3 = number3.substring(1);

                            call3.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_3() + " " + number3);
                        } else {
                            call3.setText("+" + facilityResponse.getData().get(position).getBooking_country_code_3() + " " + facilityResponse.getData().get(position).getBookingContactNumber3());
                        }
                    } else {
                        calling3.setVisibility(View.GONE);
                    }
                } else {
                    calling3.setVisibility(View.GONE);
                }

                // The dial URI uses the shown text, e.g. "tel:+12 345"; ACTION_DIAL opens the
                // dialer with that number filled in rather than placing the call.
                call1.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + call1.getText().toString().trim()));
                    startActivity(intent);
                });

                call2.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + call2.getText().toString().trim()));
                    startActivity(intent);
                });

                call3.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + call3.getText().toString().trim()));
                    startActivity(intent);
                });
            }
        }
        // Cancel is wired even when facilityResponse is null, in which case the rows keep their
        // layout defaults.
        cancel.setOnClickListener(v -> {
            editInfoDialog.dismiss();
        });
        editInfoDialog.show();
    }

    @OnClick({R.id.tv_chat})
    void tv_chat_manager() {
        // Opens ChatActivity; the entry is hidden in getfacility when LiveChat is "0".
        startActivity(new Intent(getActivity(), ChatActivity.class));
    }
    @OnClick({R.id.option_image})
    void white_infoClick() {
        open_tool();
    }
    public void open_tool() {
        // Reads the tooltip list stored under "tool_tip".
        RulesPdfResponse data = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);

        if (data != null) {
            if (data.getData() != null) {
                for (int i = 0; i < data.getData().size(); i++) {
                    // There is no break, so when several entries are for "Booking Facilities" the
                    // last one's file name wins.
                    if (data.getData().get(i).getFeature().equalsIgnoreCase("Booking Facilities")) {
                        tooltip = data.getData().get(i).getFileName();
                    }
                }

            }
        }

        // tooltip starts as "", so it is null only when a matched entry had a null file name, and
        // then nothing happens.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent i = new Intent(getActivity(), WebViewerActivity.class);
                i.putExtra("titleMsg", tooltip);
                // docURL and bucket get the same URL, a fixed tooltip upload folder followed by
                // the file name, and the file name also becomes the title.
                i.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + (tooltip));
                i.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + (tooltip));
                startActivity(i);
            }
        }
    }

    /**
     * Progress is shown through customLoaderDialog in getfacility, onSuccess and onError, so these
     * callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}

/*
 * Second registration step. The user picks one of four options by tapping text views, and each
 * handler records a stayIndex and a usertype code, restyles the four options, and shows or hides
 * the self/agent radio row and the tv_type field. The radio group reveals an agency name input
 * when the agent button is checked, and a popup list fills tv_type. The next button validates
 * these choices and writes them into the SignupJson received through the arguments. It then adds
 * Signup3Fragment, carrying that object, on top of the back stack.
 */
package com.taldato.app.view.fragment.registration;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.SignupJson;
import com.taldato.app.other.CustomTextView;

import java.util.ArrayList;

public class Signup2Fragment extends Fragment {
    @BindView(R.id.agency_name)
    EditText agency_name;
    @BindView(R.id.button_agent)
    RadioButton button_agent;
    @BindView(R.id.button_self)
    RadioButton button_self;

    @BindView(R.id.layout_agencyname)
    LinearLayout layout_agencyname;
    @BindView(R.id.leaseproperty)
    RadioGroup leaseproperty;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.layout_radiobutton)
    LinearLayout linByRental;
    @BindView(R.id.tv_additional_user)
    CustomTextView tvAdditionalUser;
    @BindView(R.id.tv_tenant)
    CustomTextView tvTenant;
    @BindView(R.id.tv_owner_reside)
    CustomTextView tvOwnerReside;
    @BindView(R.id.tv_owner_lease)
    CustomTextView tvOwnerLease;
    @BindView(R.id.tv_type)
    CustomTextView tv_type;
    /**
     * Code copied into signupJson.setUserType: "1" from tv_tenant, "2" from tv_owner_reside, "3"
     * from tv_owner_lease, "4" from tv_additional_user. It stays empty until an option is tapped.
     */
    String usertype = "";
    /**
     * Read from the arguments in onCreateView, filled in by tv_create_acctClick and handed on to
     * Signup3Fragment.
     */
    SignupJson signupJson;
    /**
     * Replaced by a new window each time typeClick runs.
     */
    private PopupWindow settingMenuPopWindow = null;

    /**
     * -1 means no option has been tapped, which tv_create_acctClick rejects. The handlers set 0, 1
     * or 3. tv_additional_user and tv_owner_lease both set 3, so usertype, not stayIndex, tells
     * those two apart.
     */
    private int stayIndex = -1;

    /**
     * Stores jsonObject as a Serializable under the key "signupJson", the same key onCreateView
     * reads, so this fragment must be created through here.
     */
    public static Signup2Fragment newInstance(SignupJson jsonObject) {
        Signup2Fragment fragment = new Signup2Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("signupJson", jsonObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_signup2, container, false);
        // Binding must come before the next two lines, which use title and leaseproperty.
        ButterKnife.bind(this, view);
        title.setText("Registration");
        setRadiobutton();
        // Assumes newInstance was used; without arguments, getArguments returns null and this line
        // throws.
        signupJson = (SignupJson) getArguments().getSerializable("signupJson");
        return view;
    }

    /**
     * Only the agent button shows the agency name row and moves focus into it. button_self, or no
     * checked button (id -1 after clearCheck), hides the row.
     */
    public void setRadiobutton() {
        leaseproperty.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == button_agent.getId()) {
                layout_agencyname.setVisibility(View.VISIBLE);
                agency_name.requestFocus();
            } else {
                layout_agencyname.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns to the previous registration step by popping the back stack.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Each option handler follows one pattern: the tapped view gets the selected background and
     * color_dark_btn text, and the other three get the plain background and white text. Here the
     * choice also forces button_self and hides the self/agent row, so an agent choice made under
     * tv_owner_lease cannot carry over. It also shows tv_type so one of the popup labels can be
     * picked.
     */
    @OnClick(R.id.tv_additional_user)
    void onAdditionalSelected() {
        stayIndex = 3;
        usertype = "4";
        button_self.setChecked(true);
        tvAdditionalUser.setBackgroundResource(R.drawable.rounded_corner_who_is_residing_selected);
        tvTenant.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerReside.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerLease.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tv_type.setVisibility(View.VISIBLE);
        tvOwnerLease.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvOwnerReside.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvTenant.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvAdditionalUser.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
        linByRental.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_tenant)
    void onTenantSelected() {
        // Forces self and hides both the self/agent row and tv_type, so only the option itself is
        // needed to continue.
        stayIndex = 0;
        usertype = "1";
        button_self.setChecked(true);
        tvAdditionalUser.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvTenant.setBackgroundResource(R.drawable.rounded_corner_who_is_residing_selected);
        tvOwnerReside.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerLease.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tv_type.setVisibility(View.GONE);
        tvOwnerLease.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvAdditionalUser.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvOwnerReside.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvTenant.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
        linByRental.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_owner_reside)
    void ontvOwnerResideClick() {
        // Like onTenantSelected, this forces self and hides both the radio row and tv_type.
        stayIndex = 1;
        usertype = "2";
        button_self.setChecked(true);
        tvAdditionalUser.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvTenant.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerReside.setBackgroundResource(R.drawable.rounded_corner_who_is_residing_selected);
        tvOwnerLease.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tv_type.setVisibility(View.GONE);
        tvOwnerLease.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvAdditionalUser.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvTenant.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvOwnerReside.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
        linByRental.setVisibility(View.GONE);
    }

    /**
     * The only option that shows the self/agent row. It leaves the radio group as it was, so
     * whichever button was last checked is what tv_create_acctClick sees.
     */
    @OnClick(R.id.tv_owner_lease)
    void onOwnerResideClick() {
        stayIndex = 3;
        usertype = "3";
        tvAdditionalUser.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvTenant.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerReside.setBackgroundResource(R.drawable.rounded_corner_who_is_residing);
        tvOwnerLease.setBackgroundResource(R.drawable.rounded_corner_who_is_residing_selected);
        tv_type.setVisibility(View.GONE);
        tvOwnerLease.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_dark_btn));
        tvAdditionalUser.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvTenant.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        tvOwnerReside.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white));
        linByRental.setVisibility(View.VISIBLE);
    }

    /**
     * The popup is rebuilt on every click and shown as a dropdown anchored under tv_type.
     */
    @OnClick(R.id.tv_type)
    void typeClick() {
        initTypePopupWindow();
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(tv_type);
        }
    }

    /**
     * Inflates the list layout and fills it with five fixed labels through MenuAdapter. It sets
     * the window to span the width and wrap its height, and to close on an outside touch or when
     * an item is picked.
     */
    private void initTypePopupWindow() {
        View popupWindow_view = LayoutInflater.from(requireContext()).inflate(R.layout.altretion_approval_pop_up_window, null);
        ListView listView = popupWindow_view.findViewById(R.id.listViewAltApp);
        settingMenuPopWindow = new PopupWindow(popupWindow_view);
        // Focusable lets the window take touch and key input ahead of the activity while it is
        // shown.
        settingMenuPopWindow.setFocusable(true);
        //menu list
        ArrayList<String> listPop = new ArrayList<>();
        listPop.add("Spouse");
        listPop.add("Partner");
        listPop.add("Child");
        listPop.add("Family member");
        listPop.add("Other");

        MenuAdapter settingMenuAdapter = new MenuAdapter(requireActivity(), listPop, R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        listView.setAdapter(settingMenuAdapter);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        Point point = new Point();
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        display.getSize(point);
        listView.setLayoutParams(params);
        listView.requestLayout();
        listView.measure(0, 0);

        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable lets a tap outside the list
        // close the window.
        settingMenuPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.color.trans));
        settingMenuPopWindow.setOutsideTouchable(true);
        // position indexes listPop directly because the adapter was built from that same list. For
        // example, the fourth row writes "Family member" into tv_type, the text
        // tv_create_acctClick later checks.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            settingMenuPopWindow.dismiss();
            tv_type.setText(listPop.get(position));
        });
    }


    /**
     * Checks run in a fixed order: no option chosen, then agent checked, then usertype "4", then
     * everything else. Each passing branch writes all four fields, using "" for the ones that do
     * not apply, so values from another option never stay in signupJson. Example: tv_tenant with
     * self gives userType "1", selfOrAgency "0", agency name "" and additional type "".
     */
    @OnClick(R.id.next)
    void tv_create_acctClick() {
        if (stayIndex == -1) {
            ViewUtils.showToast(getActivity(), getString(R.string.select_one_option));
        } else if (button_agent.isChecked()) {
            // The emptiness check and the stored name both use the trimmed text.
            if (agency_name.getText().toString().trim().equalsIgnoreCase("")) {
                ViewUtils.showToast(requireActivity(), getString(R.string.err_agency_name));
            } else {
                // Example: tv_owner_lease with agent checked and "  Lets  " typed stores userType
                // "3", selfOrAgency "1" and agency name "Lets".
                signupJson.setUserType(usertype);
                signupJson.setSelfOrAgency("1");
                signupJson.setAgencyName(agency_name.getText().toString().trim());
                signupJson.setAdditionalUserType("");
                Signup3Fragment fragment = Signup3Fragment.newInstance(signupJson);
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // add keeps this fragment in frame_container beneath Signup3Fragment. The back
                // stack entry, named after the class, lets a popBackStack return to this screen
                // with its choices intact.
                transaction.add(R.id.frame_container, fragment);
                transaction.addToBackStack(fragment.getClass().getSimpleName());
                transaction.commit();
            }
        } else if (usertype.equalsIgnoreCase("4")) {
            // Reached only with self checked, which onAdditionalSelected forces. tv_type gets its
            // text from the popup list.
            if (tv_type.getText().toString().equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.err_additional_type));
            } else {
                signupJson.setUserType(usertype);
                signupJson.setSelfOrAgency("0");
                signupJson.setAgencyName("");
                signupJson.setAdditionalUserType(tv_type.getText().toString().trim());
                Signup3Fragment fragment = Signup3Fragment.newInstance(signupJson);
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.frame_container, fragment);
                transaction.addToBackStack(fragment.getClass().getSimpleName());
                transaction.commit();
            }
        } else {
            // Reached for tv_tenant, tv_owner_reside, or tv_owner_lease with self checked; no
            // further input is required.
            signupJson.setUserType(usertype);
            signupJson.setSelfOrAgency("0");
            signupJson.setAgencyName("");
            signupJson.setAdditionalUserType("");
            Signup3Fragment fragment = Signup3Fragment.newInstance(signupJson);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragment);
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }
}

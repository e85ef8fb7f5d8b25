/*
 * A form for signing up as a professional service provider: onCreateView binds the views, fills
 * the year spinner, reads the saved login JSON into currentUser and requests the category list for
 * that user's id. The list lands in serviceProviderCategoryList, and the two popup lists for main
 * and extra services are built from it each time one is opened. The tick images and disclaimer
 * checkbox set isCompanyRegistered and isDisclaimerSelected. onJoinClick reads all of this state,
 * validates the required fields in order, posts the form, and on a success flag of 1 adds the
 * confirmation fragment over this one.
 */
package com.taldato.app.view.fragment.services;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.service_provider.ServiceProviderCategoryList;
import com.taldato.app.response.PostResponseNew;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentServiceProviderJoinPro extends Fragment {

    /**
     * Parsed from the stored login JSON; the id of its first data entry is sent as userid in both
     * the category request and the join request.
     */
    LoginResponse currentUser;
    /**
     * Kept in step with the checkbox by the listener set in onCreateView; it starts false, so
     * joining is refused until the box is ticked.
     */
    boolean isDisclaimerSelected;

    public static FragmentServiceProviderJoinPro newInstance() {
        FragmentServiceProviderJoinPro fragment = new FragmentServiceProviderJoinPro();
        return fragment;
    }

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_number)
    EditText etNumber;

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_company_name)
    EditText etCompanyName;

    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.et_work_city)
    EditText etWorkCity;

    /**
     * Holds "0", "1" or "2" as set by the three tick handlers and is sent as iscompany_registered;
     * the default matches what tick1 sets.
     */
    String isCompanyRegistered ="0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_provider_join_pro,container,false);
        // Binding has to come before the title text and viewYear, because both use bound fields.
        ButterKnife.bind(this,view);
        title.setText("Join As a PRO");
        viewYear();
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        try{
            HashMap<String, String> params = new HashMap<>();
            // Anything thrown here or by the call below jumps to the catch, which also skips the
            // disclaimer listener, so isDisclaimerSelected then stays false.
            params.put("userid",currentUser.getData().get(0).getId());
            // Both callbacks hide the loader, so it does not stay up after either result.
            customLoaderDialog.show(false);
            RestClient.get(params).getKanduaCategories(params, new Callback<ServiceProviderCategoryList>() {
                @Override
                public void success(ServiceProviderCategoryList serviceProviderCategoryList, Response response) {
                    customLoaderDialog.hide();
                    // Until this runs, or if the request fails, the field stays null and the
                    // service popups open with an empty list.
                    FragmentServiceProviderJoinPro.this.serviceProviderCategoryList = serviceProviderCategoryList;
                }

                @Override
                public void failure(RetrofitError error) {
                    customLoaderDialog.hide();
                }
            });
            cvDisClaimer.setOnCheckedChangeListener((buttonView, isChecked) -> isDisclaimerSelected = isChecked);

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs whether or not the try threw, so currentUser is parsed again in either case.
            currentUser = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        }
        return view;
    }
    CustomLoaderDialog customLoaderDialog;
    @BindView(R.id.tv_services)
    TextView tvServices;

    @BindView(R.id.tv_extra_services)
    TextView tvExtraServices;

    @BindView(R.id.cb_disclaimer)
    CheckBox cvDisClaimer;

    @BindView(R.id.tick1)
    ImageView tick1;
    @BindView(R.id.tick2)
    ImageView tick2;
    @BindView(R.id.tick3)
    ImageView tick3;

    @BindView(R.id.tv_year)
    Spinner tvYear;
    /**
     * With more than one back-stack entry the top one is popped at once; with one or none, for
     * example only this form on the stack, the whole activity is closed.
     */
    @OnClick(R.id.rv_left)
    void onBackBtnClick(){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            fragmentTransaction.commit();
        } else {
            getActivity().finish();
        }
    }
    /**
     * Checks run in order and the first failure shows its toast and stops. Company name, price,
     * city and both services are not checked and may be sent empty. The email is validated trimmed
     * but sent as typed.
     */
    @OnClick(R.id.iv_join_pro)
    void onJoinClick(){
        if (etName.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter your name.");
        } else if (etEmail.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter your email.");
        } else if (!ViewUtils.isEmailValid(etEmail.getText().toString().trim())) {
            ViewUtils.showToast(getActivity(), "Please enter valid email id.");
        } else if (etNumber.getText().toString().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please enter your contact number.");
        } else if(tvYear.getSelectedItem().toString().equalsIgnoreCase("Select Year")){
            ViewUtils.showToast(getActivity(), "Please select year first.");
        }
        else if(!isDisclaimerSelected){
            ViewUtils.showToast(getActivity(), "Please accept the agreement before you proceed.");
        }
        else {
            HashMap<String,String> params = new HashMap<>();
            params.put("userid", currentUser.getData().get(0).getId());
            params.put("email",etEmail.getText().toString());
            params.put("name",etName.getText().toString());
            params.put("contact_number",etNumber.getText().toString());
            params.put("main_service",tvServices.getText().toString());
            params.put("company_name",etCompanyName.getText().toString());
            params.put("iscompany_registered",isCompanyRegistered);
            params.put("other_service",tvExtraServices.getText().toString());
            params.put("start_year",tvYear.getSelectedItem().toString());
            params.put("charges",etPrice.getText().toString());
            params.put("address",etWorkCity.getText().toString());
            if (customLoaderDialog == null)
                customLoaderDialog = new CustomLoaderDialog(getActivity());

            customLoaderDialog.show(false);
            RestClient.get(params).joinAsPro(params, new Callback<PostResponseNew>() {
                @Override
                public void success(PostResponseNew postResponse, Response response) {
                    customLoaderDialog.hide();
                    // The fragment may have been detached while the request was in flight; it then
                    // shows no toast and does not navigate.
                    if (getActivity() == null) return;
                    ViewUtils.showToast(getActivity(),postResponse.getMessage());
                    // Any other value only shows the server's message and leaves the form in
                    // place.
                    if(postResponse.getSuccess()==1){
                        // The confirmation fragment is added into fragmentHolder with a back-stack
                        // entry, on top of this form.
                        FragmentServiceProviderJoinProSuccess addRequest = FragmentServiceProviderJoinProSuccess.newInstance();
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.fragmentHolder,addRequest);
                        transaction.addToBackStack(addRequest.getClass().getSimpleName());
                        transaction.commit();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    customLoaderDialog.hide();
                    if (getActivity() == null) return;
                    ViewUtils.showToast(getActivity(),error.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * The three ticks behave as one choice: each handler sets its own value and gives only its own
     * image the checked drawable.
     */
    @OnClick(R.id.tick1)
    void onTick1Click(){
        isCompanyRegistered ="0";
        tick1.setImageResource(R.drawable.tick_check);
        tick2.setImageResource(R.drawable.tick);
        tick3.setImageResource(R.drawable.tick);
    }

    @OnClick(R.id.tick2)
    void onTick2Click(){
        isCompanyRegistered ="1";
        tick1.setImageResource(R.drawable.tick);
        tick2.setImageResource(R.drawable.tick_check);
        tick3.setImageResource(R.drawable.tick);
    }

    @OnClick(R.id.tick3)
    void onTick3Click(){
        isCompanyRegistered ="2";
        tick1.setImageResource(R.drawable.tick);
        tick2.setImageResource(R.drawable.tick);
        tick3.setImageResource(R.drawable.tick_check);
    }

    ServiceProviderCategoryList serviceProviderCategoryList;
    /**
     * initMenuPopupWindow replaces settingMenuPopWindow with a window that has not been shown, so
     * isShowing is false here and the list drops down under tvServices.
     */
    @OnClick(R.id.tv_services)
    void onServiceClick(){
        initMenuPopupWindow(true);
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {

            settingMenuPopWindow.showAsDropDown(tvServices);
        }
    }
    @OnClick(R.id.tv_extra_services)
    void onExtraServiceClick(){
        initMenuPopupWindow(false);
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {

            settingMenuPopWindow.showAsDropDown(tvExtraServices);
        }
    }

    private PopupWindow settingMenuPopWindow = null;
    /**
     * Builds a fresh focusable popup listing the category names; isServices decides whether a
     * tapped name goes to tvServices or to tvExtraServices.
     */
    private void initMenuPopupWindow(final boolean isServices) {
        ArrayList<String> subjectsList;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View contactView = layoutInflater.inflate(R.layout.altretion_approval_pop_up_window, null);

        ListView lvMenuItems = contactView.findViewById(R.id.listViewAltApp);
        settingMenuPopWindow = new PopupWindow(contactView);
        settingMenuPopWindow.setFocusable(true);
        // category names shown in the pop up list
        subjectsList = new ArrayList<>();
        // A null list, or one with no categories, leaves the popup list empty.
        if(serviceProviderCategoryList!=null && serviceProviderCategoryList.getCategorieslisting().size()>0) {
            for (int i = 0; i < serviceProviderCategoryList.getCategorieslisting().size(); i++) {
                subjectsList.add(serviceProviderCategoryList.getCategorieslisting().get(i).getCategoryName());
            }
        }
        MenuAdapter adapter = new MenuAdapter(getActivity(), subjectsList, R.layout.pop_over_list_item, R.id.tvPopOverViewListItem);
        lvMenuItems.setAdapter(adapter);

        ViewGroup.LayoutParams params = lvMenuItems.getLayoutParams();

        // Getting the height of the screen
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // getListRowheight also sets the list height to its result plus 10; when that total is
        // over half the screen, for example 1200 px on a 1920 px screen, the height is capped at
        // 960.
        if (getListRowheight(lvMenuItems) > (size.y / 2)) {
            params.height = size.y / 2;
            lvMenuItems.setLayoutParams(params);
        }

        lvMenuItems.requestLayout();
        // Zero is an unspecified measure spec, so the list is measured at its natural size.
        lvMenuItems.measure(0, 0);
        settingMenuPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background together with outside touch lets a tap outside the popup close
        // it.
        settingMenuPopWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.trans));
        settingMenuPopWindow.setOutsideTouchable(true);

        lvMenuItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                settingMenuPopWindow.dismiss();
                if(isServices){

                    tvServices.setText(subjectsList.get(position));
                }
                else {
                    tvExtraServices.setText(subjectsList.get(position));
                }


            }
        });

        Calendar dateCal = Calendar.getInstance();
        dateCal.set(2010,1,1);

    }
    /**
     * Only the first row is measured and every row is taken to be that tall: 5 rows of 48 px with
     * 2 px dividers give 240 + 10 = 250. As a side effect the list's layout height becomes that
     * total plus 10, here 260, while the total without the 10 is returned.
     */
    private int getListRowheight(ListView myListView) {
        int count = 0;
        int myHeight = 0;
        ListAdapter myListAdapter = myListView.getAdapter();
        // Without an adapter it returns 0 and leaves the layout params as they are.
        if (myListAdapter == null) {
            // no adapter, no height
            return count;
        }
        // The unspecified mode lets the row take its natural size whatever the list's current
        // width.
        final int widthMeasured = View.MeasureSpec.makeMeasureSpec(
                myListView.getWidth(),
                View.MeasureSpec.UNSPECIFIED
        );
        if (myListAdapter.getCount() > 0) {
            final View listItem = myListAdapter.getView(0, null, myListView);
            listItem.measure(widthMeasured, View.MeasureSpec.UNSPECIFIED);
            final int listItemHeight = listItem.getMeasuredHeight();
            count = myListAdapter.getCount();
            myHeight = listItemHeight * count + (count * myListView.getDividerHeight());
        }
        //get listview layout params
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        params.height = myHeight + 10;
        //set layout params in listview
        myListView.setLayoutParams(params);
        //forcely reset the height of listview
        myListView.requestLayout();

        return myHeight;
    }

    /**
     * Adds the partners fragment into fragmentHolder with a back-stack entry, so Back returns to
     * this form.
     */
    @OnClick(R.id.below)
    void onBelowImageClick() {
        FragmentServiceProviderPartners addRequest = FragmentServiceProviderPartners.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentHolder,addRequest);
        transaction.addToBackStack(addRequest.getClass().getSimpleName());
        transaction.commit();
    }
    /**
     * Fills the spinner with the "Select Year" placeholder and then every year from 2005 through
     * the current one, giving the current year minus 2003 entries in all.
     */
    public void viewYear()
    {
        tvYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Restyles the collapsed spinner's selected text; the null check skips views whose
                // layout has no text1.
                TextView selectedText = view.findViewById(R.id.text1);
                if(selectedText != null) {
                    selectedText.setTextColor(Color.WHITE);//Change selected text color
                    selectedText.setTextSize(14);//Change selected text size
                    selectedText.setPadding(50, 0, 0, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final List<String> year_list = new ArrayList<>();
        year_list.add("Select Year");
        Calendar calendar = Calendar.getInstance();
        int curretYear = calendar.get(Calendar.YEAR);

        int fromYear = 2005;
        for (int i = fromYear; i <= curretYear; i++) {
            year_list.add(Integer.toString(i));
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(requireActivity(), R.layout.simple_spinner_white, year_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvYear.setAdapter(dataAdapter);
    }
}

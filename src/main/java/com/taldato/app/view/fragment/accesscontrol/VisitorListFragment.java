/*
 * Shows a host's visitor list and lets the user search it, add or edit visitors, open visitor
 * details, unlink access by phone number, and request a quick access code. The host's
 * authorisation details come in as a serialized fragment argument. getdata parses the stored login
 * JSON into loginResponse before getvisitor reads from it, so onCreateView calls them in that
 * order. Two presenters and two direct REST calls report back to the two onSuccess overloads,
 * onError and inline callbacks, and each of these hides the shared loader. Other screens are added
 * on top in frame_container with back stack entries. EventBus messages trigger list reloads and
 * country code updates while the fragment is registered, from onStart to onDestroy.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterVisitorList;
import com.taldato.app.adapter.QuickAccessAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.accesscontrol.OnEditAccessClick;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.getvisitor.GetVisitorPresenterImplt;
import com.taldato.app.presenters.accesscontrol.getvisitor.GetVisitorView;
import com.taldato.app.presenters.accesscontrol.unlink_access.UnLinkPresenterImplt;
import com.taldato.app.presenters.accesscontrol.unlink_access.UnLinkView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.accesscontrol.GetVisitorResponse;
import com.taldato.app.response.accesscontrol.QuickAccessHistoryResponse;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the row callback for the visitor adapter (edit and item taps) and as the view for both
 * the visitor and unlink presenters. The two onSuccess overloads are told apart only by their
 * response type.
 */
public class VisitorListFragment extends Fragment implements OnEditAccessClick, GetVisitorView, UnLinkView {

    @BindView(R.id.filter_image)
    TextView filter_image;

    @BindView(R.id.acces_visitor_list)
    RecyclerView acces_visitor_list;

    /**
     * Null until the first non-empty visitor load and rebuilt on each one after that, which is why
     * the search watcher checks it before filtering.
     */
    AdapterVisitorList adapterVisitorList;

    @BindView(R.id.tv_visitor)
    RelativeLayout tv_visitor;

    @BindView(R.id.tvclickUnLink)
    RelativeLayout tvclickUnLink;

    @BindView(R.id.textbottom)
    CustomTextView textbottom;

    @BindView(R.id.nodata)
    View nodata;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.quickAccessBtn)
    LinearLayoutCompat quickAccessBtn;

    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.search)
    EditText search;

    /**
     * Rebuilt each time the chain icon is tapped; the CountryList handler writes into it only
     * while it is showing.
     */
    Dialog unlinkDialog;

    /**
     * These four views belong to the current unlink dialog and are looked up again whenever the
     * dialog is rebuilt.
     */
    EditText edtIdnumber;
    CustomTextView et_country_code;
    RelativeLayout cancel;
    RelativeLayout tvUnLink;

    ViewUtils viewUtils;

    /**
     * Visitor request parameters are kept across calls, so each getvisitor call overwrites the
     * same four keys rather than starting a new map.
     */
    HashMap hashMap = new HashMap<>();

    /**
     * Its data list is cleared before a refresh reload. onSuccess receives the presenter's
     * response through a parameter of the same name.
     */
    GetVisitorResponse getVisitorResponse = new GetVisitorResponse();

    UserAuthorisationResponse userAuthorisationResponse;

    LoginResponse loginResponse;

    /**
     * Reset to 1 before every load, and with a limit of 100 the visitor request always asks for
     * the first page.
     */
    int mPageSize = 1;
    boolean isLoading;
    /**
     * Defaults used until the country picker posts a CountryList. Only countryCode, without a plus
     * sign (for example "27"), goes into the unlink request.
     */
    String icCode = "ZA";
    String countryCode = "27";

    private CustomLoaderDialog loadingDialog;

    /**
     * The argument is stored under the same key that onCreateView reads back, so it survives
     * re-creation of the fragment.
     */
    public static VisitorListFragment newInstance(UserAuthorisationResponse userAuthorisationResponse) {
        VisitorListFragment fragment = new VisitorListFragment();
        Bundle args = new Bundle();
        args.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_visitor_list, container, false);
        // Binding must come before any annotated view is touched by the setup calls below.
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Prefs has to be initialised before getdata reads the stored login response from it.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(getActivity());
        title.setText("Request Access");
        // Must be read before getdata and getvisitor, which both dereference it.
        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");
        recycleview_list();
        getdata();
        getvisitor();
        return view;

    }

    /**
     * Sets up the chain icon, live search, estate logo and quick access button, and parses the
     * cached login response used by every request builder in this class.
     */
    public void getdata() {
        filter_image.setVisibility(View.VISIBLE);
        filter_image.setText(R.string.fa_chain);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapterVisitorList != null) {
                    // The adapter's filter gets the whole current text on each change, so deleting
                    // characters widens the results again.
                    adapterVisitorList.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // If the logo load throws, for example because estate settings are absent, the stack trace
        // is printed and the view keeps its current drawable.
        try {
            if (userAuthorisationResponse.getEstateSettings().getCompany_logo() != null) {
                // The logo URL is a fixed uploads path followed by the estate's logo file name,
                // and the app icon shows while it loads.
                Glide.with(this)
                        .load("https://uploads.example/public/uploads/EstateFiles/"+userAuthorisationResponse.getEstateSettings().getCompany_logo())
                        .placeholder(R.drawable.app_icon_new)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false in both listener methods leaves Glide to handle
                                // failure and success in its usual way.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(img_logo);



            }
        }catch (Exception e){
            e.printStackTrace();
        }


        Gson gson = new Gson();
        // Defaults to an empty string when no login has been stored.
        String response = Prefs.getString("loginresponse", "");
        loginResponse = gson.fromJson(response, LoginResponse.class);
        // The button is visible only when the estate's quick access flag is exactly 1; any other
        // value hides it.
        quickAccessBtn.setVisibility( userAuthorisationResponse.getEstateSettings().getQuickAccessCode()==1  ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the shared request map and shows a loader that the user cannot cancel. The presenter
     * then answers through onSuccess(GetVisitorResponse) or onError, and both hide the loader.
     */
    public void getvisitor() {
        mPageSize = 1;
        hashMap.put("host_id", userAuthorisationResponse.getHostId());
        // The first entry of the login data is taken as the current user.
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("page", "" + mPageSize);
        hashMap.put("limit", "100");
        loadingDialog.show(false);

        GetVisitorPresenterImplt mGetVisitorPresenterImplt = new GetVisitorPresenterImplt(this);
        mGetVisitorPresenterImplt.getvisitor(hashMap);
    }


    /**
     * With more than one back stack entry, the top fragment is popped at once. Otherwise this
     * screen is the root, so the activity is finished; for example, with a count of 1 the activity
     * closes.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm= requireActivity().getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();
        } else {

            requireActivity().finish();
        }
    }

    @OnClick(R.id.quickAccessBtn)
    void setQuickAccessBtn(){
        // Categories are stored as one comma-separated string, so "a,b" becomes two rows in the
        // dialog.
        showQuickAccessDialog(userAuthorisationResponse.getEstateSettings().getQuickAccessCategories().split(","));
    }

    @OnClick(R.id.filter_image)
    void filter_imageClick() {
        showUnlinkDialog();
    }

    @OnClick(R.id.tv_visitor)
    void tv_visitorClick() {

        // An empty Datum with the flag false opens the add screen in create mode. EditPost passes
        // true and an existing row.
        com.taldato.app.response.accesscontrol.Datum datum = new com.taldato.app.response.accesscontrol.Datum();

        AddVisitorFragment addVisitorFragment = AddVisitorFragment.newInstance(false, userAuthorisationResponse, datum);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, addVisitorFragment);
        fragmentTransaction.addToBackStack(addVisitorFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tvclickUnLink)
    void tvUnLinkClick() {
        AccessMessageFragment addVisitorFragment = AccessMessageFragment.newInstance();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, addVisitorFragment);
        fragmentTransaction.addToBackStack(addVisitorFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @OnClick(R.id.textbottom)
    void textbottomClick() {
        // The contact number and email are attached before commit, so the notice screen has them
        // when it is created.
        Bundle bundle = new Bundle();
        bundle.putString("number", userAuthorisationResponse.getEstateSettings().getNotRegisteredContact());
        bundle.putString("email", userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail());
        ImportantNoticeFragment importantNoticeFragment = ImportantNoticeFragment.newInstance();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, importantNoticeFragment);
        fragmentTransaction.addToBackStack(importantNoticeFragment.getClass().getSimpleName());
        importantNoticeFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    /**
     * Builds a new unlink dialog each time, asking for a phone number, with a country code chosen
     * through the picker activity.
     */
    private void showUnlinkDialog() {
        unlinkDialog = new Dialog(requireActivity());
        unlinkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unlinkDialog.setCancelable(true);
        unlinkDialog.setContentView(R.layout.unlink_access_control);
        // The window size is set after the content view, so the dialog fills the screen width and
        // wraps its height.
        unlinkDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        edtIdnumber = unlinkDialog.findViewById(R.id.edtContact);
        et_country_code = unlinkDialog.findViewById(R.id.et_country_code);
        tvUnLink = unlinkDialog.findViewById(R.id.tvUnLink);
        cancel = unlinkDialog.findViewById(R.id.cancel);

        tvUnLink.setOnClickListener((View view) -> {
            // Only a completely empty field is rejected; input that is only spaces still goes
            // through to the request.
            if (edtIdnumber.getText().toString().equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.enter_access_mobileno));
            } else {
                // The dialog closes as soon as the request starts, and the result arrives in
                // onSuccess(PostResponse).
                setTvUnLink(edtIdnumber.getText().toString());
                unlinkDialog.dismiss();
            }

        });

        et_country_code.setOnClickListener((View view) -> {
            // The picker reports its choice through a sticky CountryList event rather than an
            // activity result.
            Intent intent = new Intent(requireActivity(), CountryCodeActivity.class);
            startActivity(intent);
        });

        cancel.setOnClickListener((View view) -> {
            unlinkDialog.dismiss();
        });

        unlinkDialog.show();
    }


    /**
     * Sends the unlink request with the current user, estate and selected country code. If the
     * login data is missing, the map stays empty but the request is still sent.
     */
    public void setTvUnLink(String idnumber) {
        loadingDialog.show(false);
        HashMap maps = new HashMap();
        if (loginResponse != null) {
            if (loginResponse.getData() != null) {
                maps.put("userid", loginResponse.getData().get(0).getId());
                maps.put("phone_number", idnumber);
                maps.put("estate_id", loginResponse.getData().get(0).getEstateId());
                maps.put("country_code", countryCode);
            }
        }

        UnLinkPresenterImplt unLinkPresenterImplt = new UnLinkPresenterImplt(this);
        unLinkPresenterImplt.unlink(maps);

    }


    /**
     * Left empty because every call in this class shows and hides loadingDialog itself.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Only the layout manager is set here; the adapter is attached when data arrives.
     */
    public void recycleview_list() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        acces_visitor_list.setLayoutManager(mLayoutManager);
    }

    public void showQuickAccessDialog(String[] quickAccessList) {
        final Dialog alertDialog = new Dialog(requireContext(), R.style.CustomAlertDialog);
        alertDialog.setContentView(R.layout.quick_access_dialog);
        // The dialog cannot be cancelled, so only the close button or a successful history load
        // dismisses it.
        alertDialog.setCancelable(false);
        RecyclerView recyclerView = alertDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

        AppCompatImageView closeBtn = alertDialog.findViewById(R.id.closeBtn);
        AppCompatTextView previousAccessBtn = alertDialog.findViewById(R.id.previousAccessBtn);

        QuickAccessAdapter quickAccessAdapter = new QuickAccessAdapter(requireActivity(), quickAccessList);
        // Tapping a category builds the request from the current user, estate, chosen category and
        // host, then creates a code.
        quickAccessAdapter.setOnQuickAccessListener((integer, category) -> {
            HashMap maps = new HashMap();
            if (loginResponse != null) {
                if (loginResponse.getData() != null) {
                    maps.put("userid", loginResponse.getData().get(0).getId());
                    maps.put("estate_id", loginResponse.getData().get(0).getEstateId());
                    maps.put("category", category);
                    // The host is sent in its string form here, while the visitor list uses
                    // getHostId.
                    maps.put("HostId", userAuthorisationResponse.getStringHostId());
                }
            }
            quickAccessCode(maps, alertDialog);
        });

        recyclerView.setAdapter(quickAccessAdapter);

        previousAccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips creating a code and goes straight to the latest code history, passing the
                // user id as a string.
                quickAccessCodeHistory("" + loginResponse.getData().get(0).getId(), alertDialog);
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    @Override
    public void onSuccess(GetVisitorResponse getVisitorResponse) {
        // The loader is hidden before any checks, so it also closes when the list comes back
        // empty.
        loadingDialog.hide();
        if (getVisitorResponse != null) {
            if (getVisitorResponse.getData().size() > 0) {
                // The response can arrive after the fragment is detached, so the adapter is built
                // only while it is attached.
                if (getActivity() != null && isAdded()) {
                    nodata.setVisibility(View.GONE);
                    acces_visitor_list.setVisibility(View.VISIBLE);
                    adapterVisitorList = new AdapterVisitorList(getActivity(), getVisitorResponse.getData(), VisitorListFragment.this);
                    acces_visitor_list.setAdapter(adapterVisitorList);
                }
            } else {
                // An empty result shows the no-data view. INVISIBLE keeps the list's space in the
                // layout.
                nodata.setVisibility(View.VISIBLE);
                acces_visitor_list.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Handles the unlink result. On "1" it shows the message, sets the access_control preference
     * to false and navigates back as the back button does. On "0" it only shows the message, and
     * any other value is ignored.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(getActivity(), postResponse.getMessage());
                Prefs.putBoolean("access_control", false);
                rv_leftClick();
            } else if (postResponse.getSuccess().equalsIgnoreCase("0")) {
                ViewUtils.showToast(getActivity(), postResponse.getMessage());
            }
        }
    }


    /**
     * On success the loader stays up, because the history call that follows reuses it; any other
     * outcome hides it.
     */
    public void quickAccessCode(HashMap hashMap, Dialog alertDialog) {
        loadingDialog.show(false);
        RestClient.get(hashMap).quickAccessCode(hashMap, new Callback<QuickAccessModel>() {
            @Override
            public void success(QuickAccessModel postResponse, Response response) {

                // Only a success value of exactly 1 moves on to the history lookup that opens the
                // new code's details.
                if (postResponse.getSuccess() == 1) {
                    quickAccessCodeHistory("" + loginResponse.getData().get(0).getId(), alertDialog);
                } else {
                    loadingDialog.hide();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();

            }
        });
    }

    public void quickAccessCodeHistory(String userId, Dialog alertDialog) {
        // This check stops the loader from being shown twice when the call follows
        // quickAccessCode.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(false);
        }
        RestClient.getthirdparty(false).quickAccessCodeHistory(userId, new Callback<QuickAccessHistoryResponse>() {
            @Override
            public void success(QuickAccessHistoryResponse postResponse, Response response) {
                loadingDialog.hide();
                // The quick access dialog is closed whichever way the history lookup turns out, as
                // long as the call succeeds.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                // A null data field means there is no earlier code, so a toast is shown instead of
                // the detail screen.
                if (postResponse.getData() == null) {
                    if (isAdded()) {
                        ViewUtils.showToast(requireActivity(), "No Previous Access Code Found!");
                    }
                } else {
                    if (isAdded()) {
                        // The visit details are wrapped in a fresh Datum so the detail screen gets
                        // the same input as a tap on a list row.
                        com.taldato.app.response.accesscontrol.Datum datum = new com.taldato.app.response.accesscontrol.Datum();
                        datum.setVisitDetails(postResponse.getData().getVisitDetails());
                        VisitorDetailFragment visitorDetailFragment = VisitorDetailFragment.newInstance(datum, userAuthorisationResponse);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.frame_container, visitorDetailFragment);
                        fragmentTransaction.addToBackStack(visitorDetailFragment.getClass().getSimpleName());
                        // The callback may arrive after the activity has saved its state, so the
                        // commit is allowed to lose state instead of throwing.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();

            }
        });
    }

    @Override
    public void onError(String msg) {

        loadingDialog.hide();
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object registers twice, so registration is guarded because onStart
        // runs again on every restart.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // register event to listen
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Any message containing the token triggers a reload. The sticky copy is removed so it is
        // not delivered again on the next registration.
        if (messageEvent.message.contains("refersh_visitors")) {
            EventBus.getDefault().removeStickyEvent(messageEvent); // remove sticky
            getVisitorResponse.getData().clear();
            getvisitor();
        }
    }


    @Override
    public void EditPost(int position, com.taldato.app.response.accesscontrol.Datum mdatum) {
        AddVisitorFragment addVisitorFragment = AddVisitorFragment.newInstance(true, userAuthorisationResponse, mdatum);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, addVisitorFragment);
        fragmentTransaction.addToBackStack(addVisitorFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void OnITemPost(int position, com.taldato.app.response.accesscontrol.Datum mdatum) {
        VisitorDetailFragment visitorDetailFragment = VisitorDetailFragment.newInstance(mdatum, userAuthorisationResponse);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_container, visitorDetailFragment);
        fragmentTransaction.addToBackStack(visitorDetailFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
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
        EventBus.getDefault().removeStickyEvent(countryList); // remove sticky
        if (unlinkDialog != null && unlinkDialog.isShowing()) {
            et_country_code.setText("+" + countryList.getCodeTelePhone());
            countryCode = countryList.getCodeTelePhone();
            icCode = countryList.getIc_code();
        }
    }


}

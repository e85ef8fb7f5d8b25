/*
 * Shows the user's access-control messages in a RecyclerView. onCreateView binds the views,
 * creates the loading dialog and calls recycleview_list, which reads the saved login JSON from
 * Prefs, attaches a layout manager and calls getmessages. getmessages builds the request map,
 * shows the loader and passes the map to AccessMessagePresenterImplt, with this fragment as the
 * AccessMessageView callback. onSuccess and onError both hide the loader. onSuccess updates the
 * list or the empty-state text only while the fragment still has a view.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterAccessMessages;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.accessmessages.AccessMessagePresenterImplt;
import com.taldato.app.presenters.accesscontrol.accessmessages.AccessMessageView;
import com.taldato.app.response.accesscontrol.AccessMessageResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class AccessMessageFragment extends Fragment implements AccessMessageView {

    public AccessMessageFragment() {

    }

    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.no_message)
    CustomTextView no_message;
    @BindView(R.id.acces_message_list)
    RecyclerView acces_message_list;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Parsed from Prefs in recycleview_list; it is null when no login JSON is saved, and the
     * request is then sent without a user id.
     */
    LoginResponse loginResponse;
    /**
     * Shown before the request and hidden in both onSuccess and onError.
     */
    private CustomLoaderDialog loadingDialog;
    /**
     * Kept from bind so onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;
    AdapterAccessMessages adapterAccessMessages;
    /**
     * Last tooltip file name found by open_tool; it is not reset between calls.
     */
    String tooltip = "";


    //This Fucntion is used to get the instance of AccessMessageFragment
    public static AccessMessageFragment newInstance() {
        AccessMessageFragment fragment = new AccessMessageFragment();
        return fragment;
    }
    //This method is used declare layout on Create View and if any variable need to initialize as its state it can do here
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Prefs must be initialised before recycleview_list reads loginresponse from it.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();
        // Must exist before recycleview_list runs, because getmessages shows it.
        loadingDialog = new CustomLoaderDialog(getActivity());
        title.setText("Access Messages");
        recycleview_list();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds once and drops the reference, so a repeated destroy does not reach the
        // already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    public void recycleview_list() {
        // Hides the info icon on this screen.
        option_image.setVisibility(View.GONE);
        option_image.setImageResource(R.drawable.black_info);
        // An empty stored string makes Gson return null, which leaves loginResponse null.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is set here, before onSuccess attaches any adapter.
        acces_message_list.setLayoutManager(layoutManager);
        getmessages();
    }
    //This Method is Used to Get All Access Control Message List
    public void getmessages() {
        HashMap<String,String> hashMap=new HashMap<>();
        if (loginResponse!=null) {
            // Uses the id of the first data entry, so the login data list must be non-empty.
            hashMap.put("userid", loginResponse.getData().get(0).getId());
        }
        hashMap.put("page", "1");
        // Asks for page 1 with a limit of 1000, so the messages arrive in a single request without
        // paging.
        hashMap.put("limit", "1000");
        loadingDialog.show(false);
        // A new presenter is created for each call, and this fragment receives its onSuccess or
        // onError.
        AccessMessagePresenterImplt presenter =new AccessMessagePresenterImplt(this);
        presenter.access_message(hashMap);
    }

    //This Method pops the back stack, or finishes the activity when nothing is left to pop, this method is onClick on button : rv_left

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction fragmentTransaction1 = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // As on the other screens, more than one back stack entry pops; otherwise the activity
        // finishes.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            fragmentTransaction1.commit();
        } else
            requireActivity().finish();
    }
    //This Method Override the Success and Error Function of AccessMessageView

    @Override
    public void onSuccess(AccessMessageResponse accessMessageResponse) {
        // Hidden before the view checks, so the loader is dismissed even when the views can no
        // longer be touched.
        loadingDialog.hide();

        // The reply can arrive after the fragment is detached or its view is destroyed. In that
        // case the views are not touched.
        if (getActivity() != null && isAdded() && getView() != null) {
            // A null response leaves the screen unchanged.
            if (accessMessageResponse != null) {
                // A success value of 1 means the call worked; any other value shows the server
                // message and the empty-state text.
                if (accessMessageResponse.getSuccess() == 1) {
                    // A non-empty list gets a new adapter holding all messages. An empty list only
                    // shows the no-message text and leaves any earlier adapter in place.
                    if (accessMessageResponse.getData().size()>0) {
                        no_message.setVisibility(View.GONE);
                        adapterAccessMessages=new AdapterAccessMessages(getActivity(),accessMessageResponse.getData());
                        acces_message_list.setAdapter(adapterAccessMessages);
                    }
                    else {
                        no_message.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    no_message.setVisibility(View.VISIBLE);
                    ViewUtils.showToast(getActivity(),accessMessageResponse.getMessage());
                }
            }

        }
    }

    @Override
    public void onError(String error) {
        // Errors only close the loader; the error text is not shown and the list stays as it was.
        loadingDialog.hide();
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    public void open_tool()
    {
        RulesPdfResponse imageCardListResponse1;
        // An empty cached string makes Gson return null, which skips the scan.
        imageCardListResponse1 = new Gson().fromJson(Prefs.getString("tool_tip",""), RulesPdfResponse.class);
        if (imageCardListResponse1!=null) {
            if (imageCardListResponse1.getData()!=null) {
                // If several entries have the feature "Access Control", the last one wins.
                for (int i = 0; i < imageCardListResponse1.getData().size(); i++) {
                    if (imageCardListResponse1.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                        tooltip = imageCardListResponse1.getData().get(i).getFileName();
                    }
                }
            }
        }
        // A null file name does nothing, and an empty one shows the tool_tip_message toast.
        if (tooltip!=null)
        {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(),getString(R.string.tool_tip_message));
            } else {
                String bucket = "https://portal.example/public/uploads/tooltips/";
                Intent i = new Intent(getActivity(), WebViewerActivity.class);
                i.putExtra("titleMsg", tooltip);
                // The URL is the fixed tooltip upload folder followed by the file name, and it is
                // used for both docURL and bucket.
                i.putExtra("docURL", bucket + tooltip);
                i.putExtra("bucket", bucket + tooltip);
                startActivity(i);
            }
        }
    }

    /**
     * Progress is shown through loadingDialog directly, so the presenter's showProgress and
     * hideProgress callbacks do nothing here.
     */
    @Override
    public void showProgress() {

    }
    @Override
    public void hideProgress() {

    }

}

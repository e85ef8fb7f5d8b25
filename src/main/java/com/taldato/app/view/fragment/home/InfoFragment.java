/*
 * Shows a home screen tab of estate information: site map, property management, management,
 * contacts, contracted providers and community documents. On create it binds views, gives each
 * list a layout manager and reads the login response stored as JSON in Prefs. If that parses, it
 * sets the site map's visibility and asks an InfoDataPresenter for the tab's data. The presenter
 * reports back through onSuccess, which fills each section's list and shows or hides its title.
 * Contracted providers and documents are copied into generalTabResponse so click handlers can look
 * up the tapped item later. EventBus registration runs from onStart to onDestroy, and a
 * REFRESH_LIVECHAT_ICON message triggers a new data request.
 */
package com.taldato.app.view.fragment.home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterCommunityDocument;
import com.taldato.app.adapter.AdapterContractedProvider;
import com.taldato.app.adapter.general_home.AdapterImportContacts;
import com.taldato.app.adapter.general_home.AdapterManagement;
import com.taldato.app.adapter.general_home.AdapterPropertyManagement;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnFolderClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.infotab.InfoDataPresenter;
import com.taldato.app.presenters.infotab.InfoDataPresenterImplt;
import com.taldato.app.presenters.infotab.InfoDataView;
import com.taldato.app.response.home.EstateDocument;
import com.taldato.app.response.home.InfoDataResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.info.DocumentList;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.services.ServiceProviderListActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoFragment extends Fragment implements InfoDataView, OnFolderClick {

    /**
     * Views from here down are bound by ButterKnife.bind in onCreateView, so they are null until
     * that call.
     */
    @BindView(R.id.property_management_list)
    RecyclerView property_management_list;
    @BindView(R.id.property_mang)
    CustomTextView property_mang;
    @BindView(R.id.managemenet)
    CustomTextView managemenet;
    @BindView(R.id.sitemap)
    ImageView sitemap;

    @BindView(R.id.imp_contact)
    CustomTextView imp_contact;

    @BindView(R.id.communitymap)
    CustomTextView communitymap;

    @BindView(R.id.contracted)
    CustomTextView contracted;

    @BindView(R.id.rulestitle)
    CustomTextView rulestitle;

    @BindView(R.id.management_list)
    RecyclerView management_list;

    AdapterPropertyManagement adapterPropertyManagement;
    AdapterManagement adapterManagement;


    @BindView(R.id.imp_contacs)
    RecyclerView imp_contactlist;
    @BindView(R.id.contracted_list)
    RecyclerView contracted_list;

    @BindView(R.id.community_documents_list)
    RecyclerView community_documents_list;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;


    AdapterImportContacts adapterImportContacts;

    AdapterContractedProvider adapterContractedProvider;
    AdapterCommunityDocument adapterCommunityDocument;
    LoginResponse userdetail;
    InfoDataPresenter infoDataPresenter;
    /**
     * Holds the contracted providers and estate documents from the latest successful response, so
     * the contracted-list click listener can read the tapped item by position. It is created up
     * front so the field is never null.
     */
    InfoDataResponse generalTabResponse = new InfoDataResponse();
    /**
     * Keeps the file name last matched by open_tool across calls. It starts empty, so the toast
     * path runs until a match is found.
     */
    String tooltip = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        // Binding has to come before the recycleview_list calls below, which use the bound
        // RecyclerViews.
        ButterKnife.bind(this, view);
        // Prefs is initialised with the activity context before the Prefs.getString call below
        // reads from it.
        new Prefs.Builder()
                .setContext(getActivity())
                .build();

        // Layout managers are set now, while adapters are only attached once onSuccess delivers
        // data.
        recycleview_list();
        recycleview_list2();
        recycleview_list3();
        recycleview_list4();
        recycleview_list5();

        // post delays the scroll until after layout, so fullScroll(FOCUS_DOWN) works on measured
        // content and ends at the bottom.
        nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));

        userdetail = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);

        // When no login response can be parsed, the site map keeps its layout visibility and no
        // data request is made.
        if(userdetail!=null){
            getsitemap();
            getinfodata();
        }
        return view;
    }

    /**
     * Shows the site map title and image only when the first data entry has a non-empty sitemap
     * value. Null and a length of 0 both hide them, so "" gives GONE and "plan.png" gives VISIBLE.
     */
    public void getsitemap(){
        if (userdetail!=null && userdetail.getData()!=null){
            if(userdetail.getData().get(0).getSitemap()==null){
                communitymap.setVisibility(GONE);
                sitemap.setVisibility(GONE);
            }else {
                if(userdetail.getData().get(0).getSitemap().length()==0){
                    communitymap.setVisibility(GONE);
                    sitemap.setVisibility(GONE);
                }else{
                    communitymap.setVisibility(VISIBLE);
                    sitemap.setVisibility(VISIBLE);
                }
            }

        }
    }

    /**
     * The viewer is chosen by the file name. A name containing ".pdf", such as "map.pdf", opens
     * WebViewerActivity titled "Site Map". Any other name, such as "map.jpg", opens
     * ActivityFullScreenLayout with an image path. Both append the name to the same EstateFiles
     * upload base URL.
     */
    @OnClick(R.id.sitemap)
    void addition_userClick() {
        if (userdetail!=null && userdetail.getData()!=null){
            if(userdetail.getData().get(0).getSitemap()!=null) {
              if(userdetail.getData().get(0).getSitemap().contains(".pdf")){
                  Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                  intent.putExtra("titleMsg", "Site Map");
                  intent.putExtra("docURL", "https://files.example/public/uploads/EstateFiles/"  + userdetail.getData().get(0).getSitemap());
                  startActivity(intent);
              }else {
                  startActivity(new Intent(getActivity(), ActivityFullScreenLayout.class).putExtra("imagePath", "https://files.example/public/uploads/EstateFiles/" + userdetail.getData().get(0).getSitemap()));
              }
            }
        }
    }

    /**
     * Casts the host with requireActivity, so this throws if the fragment is attached to anything
     * other than HomeActivity.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        ((HomeActivity) requireActivity()).setview();
    }
    /**
     * A new presenter is made on each call, with this fragment as its view, so results come back
     * through onSuccess or onError. Both ids are turned into strings by concatenating them with
     * "".
     */
    public void getinfodata(){
        infoDataPresenter = new InfoDataPresenterImplt(this);
        infoDataPresenter.getinfodata(""+userdetail.getData().get(0).getId(),""+userdetail.getData().get(0).getEstateId());
    }

    public void recycleview_list() {

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        property_management_list.setLayoutManager(layoutManager);

    }

    public void recycleview_list2() {

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        management_list.setLayoutManager(layoutManager);

    }

    public void recycleview_list3() {

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        imp_contactlist.setLayoutManager(layoutManager);

    }

    /**
     * The community documents list uses a two-column grid, and the other lists use vertical linear
     * layouts.
     */
    public void recycleview_list5() {

        RecyclerView.LayoutManager layoutManager
                = new GridLayoutManager(getActivity(),2);
        community_documents_list.setLayoutManager(layoutManager);

    }

    /**
     * The list scrolls horizontally. Taps are found by touch position, not by the adapter, and
     * each tap reads the provider from generalTabResponse, so that copy must hold the same list
     * the adapter shows.
     */
    public void recycleview_list4() {

        contracted_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        contracted_list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), contracted_list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {


                Intent intent = new Intent(getActivity(), ServiceProviderListActivity.class);
                intent.putExtra("title", generalTabResponse.getGeneralData().getContractedProviders().get(position).getProviderName() );
                intent.putExtra("serviceId", "" + generalTabResponse.getGeneralData().getContractedProviders().get(position).getServiceProviderId());
                intent.putExtra("forCurrent", "1");
                intent.putExtra("array", (Serializable) generalTabResponse.getGeneralData().getContractedProviders().get(position));
                intent.putExtra("general_tab",true);
                // Logo fallback. A non-empty provider logo is sent as is; otherwise the first
                // category's image is sent; a provider with neither sends no provider_logo extra.
                if(generalTabResponse.getGeneralData().getContractedProviders().get(position).getProviderLogo().length()>0){
                    intent.putExtra("provider_logo", generalTabResponse.getGeneralData().getContractedProviders().get(position).getProviderLogo());
                }else {
                    if(generalTabResponse.getGeneralData().getContractedProviders().get(position).getProviderCategories().size()>0){
                        intent.putExtra("provider_logo", generalTabResponse.getGeneralData().getContractedProviders().get(position).getProviderCategories().get(0).getCat_img());
                    }
                }
                startActivity(intent);
            }

            @Override public void onLongItemClick(View view, int position) {
            }
        }));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Errors produce no UI change, so each section keeps its previous visibility and adapter.
     */
    @Override
    public void onError(String message) {

    }

    /**
     * Every section follows the same rule. A null list leaves the section as it was, an empty list
     * hides the title and the list, and a non-empty list shows both and attaches a new adapter.
     */
    @Override
    public void onSuccess(InfoDataResponse infoDataResponse) {
        if(infoDataResponse!=null){

            // The chat preferences value is stored in Prefs under "Chat_prefrences" whenever the
            // response carries one.
            if(infoDataResponse!=null && infoDataResponse.getChat_prefrences()!=null){
                Prefs.putString("Chat_prefrences",infoDataResponse.getChat_prefrences());
            }

            if(infoDataResponse.getGeneralData()!=null){
                if(infoDataResponse.getGeneralData().getAgentDetails()!=null){
                    if(infoDataResponse.getGeneralData().getAgentDetails().size()>0){
                        property_mang.setVisibility(VISIBLE);
                        property_management_list.setVisibility(VISIBLE);
                        // An adapter is built only while the fragment is attached; otherwise the
                        // previous adapter, which may be null, is set again.
                        if (getActivity() != null) {
                            adapterPropertyManagement = new AdapterPropertyManagement(getActivity(), infoDataResponse.getGeneralData().getAgentDetails());
                        }
                        property_management_list.setAdapter(adapterPropertyManagement);

                    }else {
                        property_mang.setVisibility(GONE);
                        property_management_list.setVisibility(GONE);
                    }
                }
                if(infoDataResponse.getGeneralData().getManagementDetails()!=null){
                    if(infoDataResponse.getGeneralData().getManagementDetails().size()>0){
                        managemenet.setVisibility(VISIBLE);
                        management_list.setVisibility(VISIBLE);
                        if (getActivity() != null) {
                            adapterManagement = new AdapterManagement(getActivity(), infoDataResponse.getGeneralData().getManagementDetails());
                        }
                        management_list.setAdapter(adapterManagement);

                    }else {
                        managemenet.setVisibility(GONE);
                        management_list.setVisibility(GONE);
                    }
                }
                if(infoDataResponse.getGeneralData().getEstateContacts()!=null) {
                    if(infoDataResponse.getGeneralData().getEstateContacts().size()>0){
                        imp_contact.setVisibility(VISIBLE);
                        imp_contactlist.setVisibility(VISIBLE);
                        if (getActivity() != null) {
                            adapterImportContacts = new AdapterImportContacts(getActivity(), infoDataResponse.getGeneralData().getEstateContacts());
                        }
                        imp_contactlist.setAdapter(adapterImportContacts);

                    }else {
                        imp_contact.setVisibility(GONE);
                        imp_contactlist.setVisibility(GONE);
                    }
                }

                // Contracted providers appear only when the estate feature flag equals "1",
                // ignoring case. Any other value hides the section whatever the response holds.
                if(userdetail.getData().get(0).getEstatefeature().getContractedServiceProviders().equalsIgnoreCase("1")) {
                    if (infoDataResponse.getGeneralData().getContractedProviders() != null) {
                        if (infoDataResponse.getGeneralData().getContractedProviders().size() > 0) {
                            // This copy is what the touch listener from recycleview_list4 reads
                            // when a provider is tapped.
                            generalTabResponse.getGeneralData().setContractedProviders(infoDataResponse.getGeneralData().getContractedProviders());
                            contracted.setVisibility(VISIBLE);
                            contracted_list.setVisibility(VISIBLE);
                            if (getActivity() != null) {
                                adapterContractedProvider = new AdapterContractedProvider(getActivity(), infoDataResponse.getGeneralData().getContractedProviders());
                            }
                            contracted_list.setAdapter(adapterContractedProvider);

                        } else {
                            contracted.setVisibility(GONE);
                            contracted_list.setVisibility(GONE);
                        }
                    }
                }else {
                    contracted.setVisibility(GONE);
                    contracted_list.setVisibility(GONE);
                }

                if(infoDataResponse.getGeneralData().getEstateDocuments()!=null) {
                    if(infoDataResponse.getGeneralData().getEstateDocuments().size()>0){
                        generalTabResponse.getGeneralData().setEstateDocuments(infoDataResponse.getGeneralData().getEstateDocuments());
                        rulestitle.setVisibility(VISIBLE);
                        community_documents_list.setVisibility(VISIBLE);
                        if (getActivity() != null) {
                            // The fragment is passed as the OnFolderClick callback, so a tap on a
                            // document folder reaches onFolderClick.
                            adapterCommunityDocument = new AdapterCommunityDocument(getActivity(), infoDataResponse.getGeneralData().getEstateDocuments(),this);
                        }
                        community_documents_list.setAdapter(adapterCommunityDocument);

                    }else {
                        rulestitle.setVisibility(GONE);
                        community_documents_list.setVisibility(GONE);
                    }
                }


            }

        }
    }

    /**
     * DocumentList opens with the whole EstateDocument only when it holds at least one document; a
     * null or empty list shows the no_files toast.
     */
    @Override
    public void onFolderClick(EstateDocument estateDocument) {
        if(estateDocument.getDocuments()!=null){
            if(estateDocument.getDocuments().size()>0){
                startActivity(new Intent(getActivity(), DocumentList.class).putExtra("estateDocument",estateDocument));
            }else {
                ViewUtils.showToast(getActivity(), getString(R.string.no_files));
            }
        }else {
            ViewUtils.showToast(getActivity(), getString(R.string.no_files));
        }
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }
    /**
     * Parses the "tool_tip" JSON from Prefs and scans every entry. The last entry whose feature
     * equals "Community info", ignoring case, sets tooltip. With no match, tooltip keeps its
     * earlier value, which is empty at first and leads to the toast.
     */
    public void open_tool(){
        RulesPdfResponse rulesPdf = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if(rulesPdf!=null && rulesPdf.getData()!=null){
            for(int i=0;i<rulesPdf.getData().size();i++){
                if(rulesPdf.getData().get(i).getFeature().equalsIgnoreCase("Community info")){
                    tooltip=rulesPdf.getData().get(i).getFileName();
                }
            }
        }
        // getFileName may return null, so tooltip is null-checked before the comparison.
        if(tooltip!=null){
            if(tooltip.equalsIgnoreCase("")){
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            }else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://files.example/public/uploads/tooltips/" + tooltip);
                // The same tooltips URL is sent under both "docURL" and "bucket".
                intent.putExtra("bucket","https://files.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so the check lets onStart
        // run again on each return to the fragment without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so getinfodata and the view updates it causes run there. The
     * message is matched with contains, not equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.message.contains("REFRESH_LIVECHAT_ICON")) {
            // Removing the sticky copy stops EventBus from delivering it again the next time a
            // subscriber registers, so the data is not reloaded twice.
            EventBus.getDefault().removeStickyEvent(messageEvent);
            getinfodata();
        }
    }
}

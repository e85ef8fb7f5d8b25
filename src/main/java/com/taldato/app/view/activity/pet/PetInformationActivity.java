/*
 * Shows the signed-in user's pets in a list. The user can delete a pet after confirming, or open
 * AddPetActivity to add or edit one, and the info icon opens the rules document for the Pets
 * feature. getdata reads the stored login and tool-tip JSON from Prefs and asks
 * PetListPresenterImplt for the list. The two onSuccess callbacks then fill or shrink the list and
 * switch between it and the empty-state views. A "refresh_pet_list" event on EventBus reruns
 * getdata; the activity registers in onStart and unregisters in onDestroy.
 */
package com.taldato.app.view.activity.pet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterPetlisting;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pets.OnPetDeleteClick;
import com.taldato.app.interfaces.pets.OnPetEditClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pets.deletepet.DeletePetPresenter;
import com.taldato.app.presenters.pets.deletepet.DeletePetPresenterImplt;
import com.taldato.app.presenters.pets.deletepet.DeletePetView;
import com.taldato.app.presenters.pets.getpetlist.PetListPresenter;
import com.taldato.app.presenters.pets.getpetlist.PetListPresenterImplt;
import com.taldato.app.presenters.pets.getpetlist.PetListView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pets.GetPetResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PetInformationActivity extends AppCompatActivity implements PetListView, OnPetEditClick, OnPetDeleteClick, DeletePetView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.pet_list)
    RecyclerView pet_list;
    @BindView(R.id.pet_content)
    CustomTextView pet_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    PetListPresenter petListPresenter;
    CustomLoaderDialog customLoaderDialog;
    LoginResponse userdetail;
    /**
     * The last loaded list; the delete callback removes from it and PetEdit reads from it, both by
     * adapter position, so both need a loaded list.
     */
    GetPetResponse getPetResponse;
    AdapterPetlisting adapterPetlisting;
    ViewUtils viewUtils;
    DeletePetPresenter deletePetPresenter;
    /**
     * Position of the pet confirmed in the delete dialog, saved before the request so the success
     * callback knows which row to remove.
     */
    int selectedindex;
    RulesPdfResponse rulesPdfResponse;
    /**
     * File name of the Pets rules document; it stays empty until open_tool finds a match and keeps
     * its value between calls.
     */
    String tooltip = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_information);
        ButterKnife.bind(this);
        getdata();
    }

    /**
     * Runs on create and again on each refresh event, rebuilding the helpers, the layout manager
     * and the stored user data each time before it requests the list.
     */
    public void getdata() {
        // Prefs must be built with a context before the getString calls below.
        new Prefs.Builder().setContext(this).build();
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Pet Information");
        recycleview_list();
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        setPet_list();
    }

    /**
     * Sends no request and shows no loader when no login data is stored; otherwise it uses the id
     * of the first login entry, and the loader stays up until onSuccess or onError hides it.
     */
    public void setPet_list() {

        if (userdetail != null) {
            if (userdetail.getData() != null) {
                customLoaderDialog.show(false);
                petListPresenter = new PetListPresenterImplt(this);
                petListPresenter.getpet("" + userdetail.getData().get(0).getId());

            }
        }
    }

    /**
     * Pid is the petId value passed to PetDelete.
     */
    public void setDeletePet(int Pid) {

        // Uses the same user id as the list request plus the pet id as a string; the result
        // arrives in onSuccess(PostResponse) or onError.
        if (userdetail != null) {
            if (userdetail.getData() != null) {
                customLoaderDialog.show(false);
                deletePetPresenter = new DeletePetPresenterImplt(this);
                deletePetPresenter.deletepet("" + userdetail.getData().get(0).getId(), "" + Pid);

            }
        }
    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.tv_addpet)
    void tv_addpetClick() {
        Intent intent = new Intent(this, AddPetActivity.class);
        // The edit flag is false here and true in PetEdit, which also passes the chosen pet.
        intent.putExtra("edit", false);
        startActivity(intent);
    }

    public void recycleview_list() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        pet_list.setLayoutManager(mLayoutManager);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Only a success value of "1" with non-null details changes the views. With three pets a new
     * adapter is set and the list shows; with zero pets the empty-state text and layout show
     * instead.
     */
    @Override
    public void onSuccess(GetPetResponse getPetResponse) {
        customLoaderDialog.hide();
        this.getPetResponse = getPetResponse;
        if (getPetResponse != null && getPetResponse.getSuccess().equalsIgnoreCase("1") && getPetResponse.getPetDetails() != null) {
            if (getPetResponse.getPetDetails().size() > 0) {
                pet_content.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                pet_list.setVisibility(View.VISIBLE);
                // The activity passes itself as both the edit listener and the delete listener.
                adapterPetlisting = new AdapterPetlisting(this, getPetResponse.getPetDetails(), this, this);
                pet_list.setAdapter(adapterPetlisting);

            } else {
                pet_content.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.VISIBLE);
                pet_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the reply to a delete: "10" logs the user out, "1" removes the row at selectedindex,
     * and anything else shows the server message. For pets A, B, C with selectedindex 1, B is
     * removed and two rows remain, so the list stays visible; deleting the only pet shows the
     * empty state instead.
     */
    @Override
    public void onSuccess(PostResponse getPetRespons) {
        customLoaderDialog.hide();
        if (getPetRespons.getSuccess().equalsIgnoreCase("10")) {
            ViewUtils.logoutFromApp(this);
        } else {
            if (getPetRespons != null) {
                if (getPetRespons.getSuccess().equalsIgnoreCase("1")) {
                    getPetResponse.getPetDetails().remove(selectedindex);
                    adapterPetlisting.notifyDataSetChanged();
                    if (getPetResponse.getPetDetails().size() > 0) {
                        pet_content.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        pet_list.setVisibility(View.VISIBLE);
                    } else {
                        pet_content.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.VISIBLE);
                        pet_list.setVisibility(View.GONE);
                    }
                    adapterPetlisting.notifyDataSetChanged();
                } else {
                    customLoaderDialog.hide();
                    ViewUtils.showToast(this, getPetRespons.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        ViewUtils.showToast(this, message);
    }

    /**
     * onStart runs each time the screen returns, and EventBus throws on a second register, so the
     * check is needed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the activity unregisters only here, refresh events still reach it while it is
     * stopped, for example while AddPetActivity is in front.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events are delivered on the main thread, so getdata can change views directly; only
     * "refresh_pet_list", in any letter case, reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent messageEvent) {
        if (messageEvent.message.equalsIgnoreCase("refresh_pet_list")) {
            getdata();
        }
    }


    /**
     * The position is saved only when the user confirms, so cancelling leaves selectedindex
     * unchanged.
     */
    @Override
    public void PetDelete(int position, int petId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("Are you sure ?");

        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            selectedindex = position;
            setDeletePet(petId);
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        builder.show();


    }

    /**
     * The cast below requires the pet detail type to be Serializable and fails at runtime
     * otherwise; petId is sent under the key residentid.
     */
    @Override
    public void PetEdit(int position, int petId) {


        Intent intent = new Intent(this, AddPetActivity.class);
        intent.putExtra("edit", true);
        intent.putExtra("type", "edit");
        // position indexes getPetDetails(), so the list must already be loaded.
        intent.putExtra("data", (Serializable) getPetResponse.getPetDetails().get(position));
        intent.putExtra("residentid", petId);
        startActivity(intent);


    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    /**
     * The loop keeps the last entry whose feature is "Pets", ignoring case. With no match, tooltip
     * keeps its previous value, which is empty at first, and a toast is shown instead of opening a
     * viewer.
     */
    public void open_tool() {

        if (rulesPdfResponse != null) {
            if (rulesPdfResponse.getData() != null) {

                for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {

                    if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Pets")) {

                        tooltip = rulesPdfResponse.getData().get(i).getFileName();

                    }
                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(this, getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(PetInformationActivity.this, WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                // docURL and bucket carry the same address: the fixed upload path followed by the
                // file name.
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }

    }


}

/*
 * Runs a search screen with up to four category tabs: property, people, vehicle and pet. Each tab
 * puts its own search fragment into one shared container. onCreate binds the views, shows the
 * property fragment, and then reads the cached login response to decide whether the pet tab
 * appears. A tab tap restyles all four icons and labels so only the tapped tab looks selected,
 * then adds a new fragment on top of the others. The info icon looks up a cached tooltip list and
 * either opens a document viewer or shows a toast.
 */
package com.taldato.app.view.activity.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.fragment.search.PeopleSearchFragment;
import com.taldato.app.view.fragment.search.PetSearchFragment;
import com.taldato.app.view.fragment.search.PropertySearchFragment;
import com.taldato.app.view.fragment.search.VehicleSearchFragment;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.iv_property)
    CircleImageView iv_property;

    @BindView(R.id.iv_people)
    CircleImageView iv_people;

    @BindView(R.id.iv_vehicle)
    CircleImageView iv_vehicle;

    @BindView(R.id.iv_pet)
    CircleImageView iv_pet;

    @BindView(R.id.property)
    CustomTextView property;

    @BindView(R.id.people)
    CustomTextView people;

    @BindView(R.id.vehicle)
    CustomTextView vehicle;

    @BindView(R.id.pet)
    CustomTextView pet;

    @BindView(R.id.option_image)
    ImageView option_image;

    /**
     * Filled by findViews from the cached login response. When parsing yields null, the pet tab
     * keeps whatever visibility the layout gives it.
     */
    LoginResponse userdetail;


    /**
     * Holds the file name of the Search tooltip, which open_tool fills in. An empty value means no
     * matching entry was found.
     */
    String tooltip = "";

    ViewUtils viewUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come after setContentView, because it looks up views in the inflated
        // layout. It must also come before any use of the bound fields below.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Search");
        // The property fragment is added before the pet tab's visibility is decided, so property
        // is always the tab shown first.
        getData();
        findViews();
    }

    /**
     * Adds a new PropertySearchFragment to the container and records it on the back stack under
     * its class name. It runs at start and again on each property tap, so repeated taps stack more
     * instances instead of swapping the current one.
     */
    public void getData() {
        PropertySearchFragment newfragment = PropertySearchFragment.newInstance();

        FragmentTransaction transaction2 = getSupportFragmentManager()
                .beginTransaction();


        // The fragment is added, not replaced, so earlier fragments stay in the container beneath
        // the new one.
        transaction2
                .add(R.id.frame_container, newfragment);

        transaction2.addToBackStack(newfragment
                .getClass().getSimpleName());
        transaction2.commit();

    }

    private void findViews() {
        userdetail=new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        // The info icon is shown only on this screen, and tapping it leads to open_tool.
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        if(userdetail!=null){
            // Reads the pet flag from the first data entry's estate feature. The pet tab shows
            // only when the flag is "1", case-insensitive; any other value, or a missing one, hides it.
            if(userdetail.getData()!=null && !userdetail.getData().isEmpty()
                    && userdetail.getData().get(0).getEstatefeature()!=null
                    && "1".equalsIgnoreCase(userdetail.getData().get(0).getEstatefeature().getPetApprovals())){
                iv_pet.setVisibility(View.VISIBLE);
                pet.setVisibility(View.VISIBLE);
            } else {
                iv_pet.setVisibility(View.GONE);
                pet.setVisibility(View.GONE);
            }

        }
    }


    /**
     * The header's back arrow closes the whole screen rather than stepping back through fragments.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {

        finish();
    }

    /**
     * Each tab handler sets the selected icon and bold label on the tapped tab and resets the
     * other three, so exactly one tab looks active.
     */
    @OnClick(R.id.iv_property)
    void clickProperty() {
        iv_property.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_property_selected));
        iv_people.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_people));
        iv_vehicle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_vehicle));
        iv_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_pet));
        property.setTypeface(null,Typeface.BOLD);
        vehicle.setTypeface(null,Typeface.NORMAL);
        pet.setTypeface(null,Typeface.NORMAL);
        people.setTypeface(null,Typeface.NORMAL);
        // Reuses getData to put a fresh property fragment on top.
        getData();

    }

    @OnClick(R.id.iv_people)
    void clickiv_people() {
        iv_property.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_property));
        iv_people.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_selected_people));
        iv_vehicle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_vehicle));
        iv_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_pet));
        property.setTypeface(null,Typeface.NORMAL);
        vehicle.setTypeface(null,Typeface.NORMAL);
        pet.setTypeface(null,Typeface.NORMAL);
        people.setTypeface(null,Typeface.BOLD);
        // Follows the same add-and-push pattern as getData, using the people fragment.
        PeopleSearchFragment newfragment = PeopleSearchFragment.newInstance();

        FragmentTransaction transaction2 = getSupportFragmentManager()
                .beginTransaction();


        transaction2
                .add(R.id.frame_container, newfragment);

        transaction2.addToBackStack(newfragment
                .getClass().getSimpleName());
        transaction2.commit();
    }

    @OnClick(R.id.iv_vehicle)
    void clickiv_vehicle() {
        iv_property.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_property));
        iv_people.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_people));
        iv_vehicle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_selected_vehicle));
        iv_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_pet));
        property.setTypeface(null,Typeface.NORMAL);
        vehicle.setTypeface(null,Typeface.BOLD);
        pet.setTypeface(null,Typeface.NORMAL);
        people.setTypeface(null,Typeface.NORMAL);
        // Follows the same add-and-push pattern, using the vehicle fragment.
        VehicleSearchFragment newfragment = VehicleSearchFragment.newInstance();

        FragmentTransaction transaction2 = getSupportFragmentManager()
                .beginTransaction();


        transaction2
                .add(R.id.frame_container, newfragment);

        transaction2.addToBackStack(newfragment
                .getClass().getSimpleName());
        transaction2.commit();
    }

    @OnClick(R.id.iv_pet)
    void clickiv_pet() {
        iv_property.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_property));
        iv_people.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_people));
        iv_vehicle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_unselected_vehicle));
        iv_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_selected_pet));
        property.setTypeface(null,Typeface.NORMAL);
        vehicle.setTypeface(null,Typeface.NORMAL);
        pet.setTypeface(null,Typeface.BOLD);
        people.setTypeface(null,Typeface.NORMAL);
        // Follows the same add-and-push pattern, using the pet fragment. This tab can only be
        // reached when findViews left it visible.
        PetSearchFragment newfragment = PetSearchFragment.newInstance();

        FragmentTransaction transaction2 = getSupportFragmentManager()
                .beginTransaction();


        transaction2
                .add(R.id.frame_container, newfragment);

        transaction2.addToBackStack(newfragment
                .getClass().getSimpleName());
        transaction2.commit();
    }
    @OnClick(R.id.option_image)
    void white_infoClick()
    {
        open_tool();

    }

    /**
     * Parses the cached tooltip list and checks every entry. Each entry whose feature matches
     * Search, ignoring case, overwrites the file name. For example, entries Home, Search with
     * a.pdf, and Search with b.pdf end with b.pdf.
     */
    public void open_tool()
    {
        tooltip = "";
        RulesPdfResponse response=new Gson().fromJson(Prefs.getString("tool_tip",""),RulesPdfResponse.class);
        if(response!=null && response.getData()!=null){
            for(int i=0;i<response.getData().size();i++){
                if(response.getData().get(i).getFeature().equalsIgnoreCase("Search")){
                    tooltip=response.getData().get(i).getFileName();
                }
            }
        }
        // tooltip is reset on every tap, so a stored list without a Search entry shows the
        // toast. A null file name from the data skips both branches silently.
        if(tooltip!=null)
        {
            if(tooltip.equalsIgnoreCase(""))
            {
                ViewUtils.showToast(this,getString(R.string.tool_tip_message));
            }
            else {
                // The matched file name is used as the viewer title. It is also appended to the
                // uploads folder for both document extras.
                Intent intent=new Intent(this, WebViewerActivity.class);
                intent.putExtra("titleMsg",tooltip);
                intent.putExtra("docURL","https://portal.example/public/uploads/tooltips/"+tooltip);
                intent.putExtra("bucket","https://portal.example/public/uploads/tooltips/"+tooltip);
                startActivity(intent);
            }
        }
    }

    /**
     * Back closes the activity directly instead of popping the fragments added to the back stack,
     * so all stacked tab fragments go away together.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

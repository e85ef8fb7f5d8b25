/*
 * Shows the add-pet step and sends the user onward. Adding a pet opens PetInformationActivity,
 * while deferring goes to HomeActivity or AdditionalUserSliderActivity, depending on the stored
 * login response. onCreate reads that response from preferences once into currentUser, and both
 * addLater and setview branch on its first data entry.
 */
package com.taldato.app.view.activity.loginsignup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.pet.PetInformationActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class ActivityAddPetSliderActivity extends AppCompatActivity {

    LoginResponse currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pet_slider);
        ButterKnife.bind(this);

        Gson gson = new Gson();
        // A missing preference falls back to an empty string, from which Gson returns null; the
        // later null checks handle that case.
        String json = Prefs.getString("loginresponse", "");
        currentUser = gson.fromJson(json, LoginResponse.class);

    }

    @OnClick(R.id.tv_add_pets)
    void addPets() {

        Intent intent = new Intent(this, PetInformationActivity.class);
        // Passes pet_walk as true and does not finish, so this screen stays on the back stack
        // behind PetInformationActivity.
        intent.putExtra("pet_walk", true);
        startActivity(intent);
    }

    @OnClick(R.id.tv_do_later)
    void addLater() {
        if (currentUser != null && currentUser.getData() != null && !currentUser.getData().isEmpty()) {
            // A residenceType of "add_user" goes straight to HomeActivity. Any other value, or
            // missing data, falls through to the additional-user check in setview.
            if (currentUser.getData().get(0).getResidenceType().equalsIgnoreCase("add_user")) {
                startActivity(new Intent(ActivityAddPetSliderActivity.this, HomeActivity.class));
                finish();
            } else {
                setview();
            }
        } else {
            setview();
        }

    }

    public void setview() {
        //Checking additional user access available or not
        if (currentUser != null && currentUser.getData() != null && !currentUser.getData().isEmpty()) {
            // An additionalUser flag of "1" opens AdditionalUserSliderActivity, and any other
            // value opens HomeActivity. When currentUser or its data is null or empty, nothing
            // starts and this screen stays open.
            if (currentUser.getData().get(0).getEstatefeature().getAdditionalUser().equalsIgnoreCase("1")) {
                startActivity(new Intent(ActivityAddPetSliderActivity.this, AdditionalUserSliderActivity.class));
                finish();
            } else {
                startActivity(new Intent(ActivityAddPetSliderActivity.this, HomeActivity.class));
                finish();
            }
        }
    }
}

/*
 * Exercises the pet list and its add/edit form, logged in as the neighbour. newPetWithPhoto opens
 * the form from the list and picks a gallery photo, and add fills every required field, submits,
 * waits for the approval toast and returns the new row once the list shows it. The first test
 * adds, edits and deletes one pet named with a nanoTime suffix and checks each step in the list;
 * the second submits forms missing one requirement at a time.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.pet.AddPetActivity;
import com.taldato.app.view.activity.pet.PetInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetsTest {

    static PetInformationActivity open() {
        return Drawer.open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD, R.id.ll_pet, PetInformationActivity.class);
    }

    /** Opens the add form from the list and gives the pet a photo from the gallery. */
    static AddPetActivity newPetWithPhoto(PetInformationActivity pets) throws Exception {
        Drawer.tap(pets, R.id.tv_addpet);
        AddPetActivity form = App.follow(AddPetActivity.class);
        Drawer.tap(form, R.id.ll_pet_info_add_image);
        // A photo is picked and given time to load before the caller fills the rest of the form.
        App.picture(form);
        App.loaded(form);
        return form;
    }

    static View row(PetInformationActivity pets, String name) {
        View[] row = new View[1];
        App.waitFor(name + " in the list", () -> (row[0] = Drawer.row(pets.findViewById(R.id.pet_list), R.id.tv_pet_name, name)) != null);
        return row[0];
    }

    static View add(PetInformationActivity pets, String name) throws Exception {
        AddPetActivity form = newPetWithPhoto(pets);
        App.type(form, R.id.name, name);
        App.type(form, R.id.tv_pet_breed, "Beagle");
        // Gender male and neutered "No", matching the row's expected texts; the terms box must be
        // ticked to submit.
        Drawer.tap(form, R.id.male);
        Drawer.tap(form, R.id.no);
        Drawer.tap(form, R.id.check_terms);
        Drawer.tap(form, R.id.tv_addpet);
        App.waitForToast("Your pet has been sent to the estate manager for approval.");
        // A sent pet closes the form and returns to the list.
        assertTrue(form.isFinishing());
        return row(pets, name);
    }

    @Test
    public void newPetAwaitsApprovalAndIsEditedAndDeleted() throws Exception {
        PetInformationActivity pets = open();
        String name = "Rex " + System.nanoTime();

        View row = add(pets, name);
        assertEquals("Beagle", Drawer.text(row, R.id.tv_pet_breed));
        assertEquals("Male", Drawer.text(row, R.id.tv_pet_gender));
        assertEquals("No", Drawer.text(row, R.id.tv_pet_neutered));
        assertEquals("Yes", Drawer.text(row, R.id.tv_pet_identification));
        // New pets await approval; the status text includes a leading space.
        assertEquals(" Pending", Drawer.text(row, R.id.tv_pet_status));

        Drawer.tap(row.findViewById(R.id.ll_edit));
        AddPetActivity form = App.follow(AddPetActivity.class);
        // Editing opens the same form in update mode, prefilled from the pet.
        assertEquals("Update", Drawer.text(form, R.id.add));
        assertEquals(name, Drawer.text(form, R.id.name));
        App.type(form, R.id.tv_pet_breed, "Collie");
        Drawer.tap(form, R.id.female);
        // The terms must be ticked again before an update is accepted.
        Drawer.tap(form, R.id.check_terms);
        Drawer.tap(form, R.id.tv_addpet);
        App.waitForToast("Your pet's details have been updated.");
        // The breed is polled until the list shows the update; the gender is then read from a
        // freshly found row.
        App.waitFor("the new breed", () -> "Collie".equals(Drawer.text(row(pets, name), R.id.tv_pet_breed)));
        assertEquals("Female", Drawer.text(row(pets, name), R.id.tv_pet_gender));

        Drawer.tap(row(pets, name).findViewById(R.id.ll_delete));
        Drawer.confirm();
        RecyclerView list = pets.findViewById(R.id.pet_list);
        // Waits until a full scan of the list no longer finds the name; reopening then checks that
        // the deletion was stored.
        App.waitFor("the row to go", () -> Drawer.row(list, R.id.tv_pet_name, name) == null);
        PetInformationActivity again = open();
        App.loaded(again);
        assertNull(Drawer.row(again.findViewById(R.id.pet_list), R.id.tv_pet_name, name));
    }

    @Test
    public void petIsRefusedWithoutPhotoNameOrAcceptedTerms() throws Exception {
        PetInformationActivity pets = open();
        Drawer.tap(pets, R.id.tv_addpet);
        AddPetActivity bare = App.follow(AddPetActivity.class);
        App.type(bare, R.id.name, "Nophoto");
        App.type(bare, R.id.tv_pet_breed, "Beagle");
        Drawer.tap(bare, R.id.check_terms);
        Drawer.tap(bare, R.id.tv_addpet);
        // With no photo, the image toast comes first, even though a name, breed and terms are
        // given.
        assertEquals(bare.getString(R.string.fill_pets_image), App.toast());

        AddPetActivity form = newPetWithPhoto(pets);
        App.type(form, R.id.tv_pet_breed, "Beagle");
        Drawer.tap(form, R.id.tv_addpet);
        // Photo but no name: the name toast.
        assertEquals(form.getString(R.string.fill_pets_name), App.toast());
        App.type(form, R.id.name, "Noterms");
        Drawer.tap(form, R.id.tv_addpet);
        // Photo and name but terms unticked: the terms toast.
        assertEquals(form.getString(R.string.content_terms), App.toast());
    }
}

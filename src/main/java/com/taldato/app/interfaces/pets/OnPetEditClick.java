package com.taldato.app.interfaces.pets;

/**
 * Edit tapped on a pet row.
 */
public interface OnPetEditClick {
    void PetEdit(int position, int petId);
}

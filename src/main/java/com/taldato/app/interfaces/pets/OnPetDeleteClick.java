package com.taldato.app.interfaces.pets;

/**
 * Delete tapped on a pet row.
 */
public interface OnPetDeleteClick {
    void PetDelete(int position, int petId);
}

package com.taldato.app.interfaces.additionaluser;

/**
 * Delete tapped on an additional user row.
 */
public interface OnUserDeleteClick {
    void userdelete(int position, String id);
}

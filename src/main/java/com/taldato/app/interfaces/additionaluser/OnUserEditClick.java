package com.taldato.app.interfaces.additionaluser;

/**
 * Edit tapped on an additional user row.
 */
public interface OnUserEditClick {
    void useredit(int position, String id);
}

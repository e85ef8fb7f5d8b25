package com.taldato.app.interfaces.pulsefibre;

/**
 * Delete tapped on a cart row; type says which list the id belongs to.
 */
public interface OnCartDeleteClick {
    void CartDelete(int position, String id, String type);
}

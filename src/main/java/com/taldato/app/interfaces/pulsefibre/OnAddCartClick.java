package com.taldato.app.interfaces.pulsefibre;

/**
 * Add-to-cart tapped on a product row.
 */
public interface OnAddCartClick {
    void OnCartClick(int position);
}

package com.taldato.app.interfaces.pulsefibre;

/**
 * Add-on quantity actions on a product.
 */
public interface OnQualityAdd {
    void OnAddQualityClick(int position, String productId);

    void OnAddQualityPlusClick(int position, String quantity, String cartId);
}

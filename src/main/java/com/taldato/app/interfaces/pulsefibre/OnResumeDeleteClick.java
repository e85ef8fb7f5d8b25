package com.taldato.app.interfaces.pulsefibre;

/**
 * Resume ("1") or delete ("2") tapped on an order history row.
 */
public interface OnResumeDeleteClick {
    void OnResumeDeleteClick(int position, String itemid, String type);
}

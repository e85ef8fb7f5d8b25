package com.taldato.app.interfaces;

import com.taldato.app.response.home.Document;

/**
 * Document tapped in a document folder.
 */
public interface OnDocumentClick {
    void onDocumentClick(Document document);
}

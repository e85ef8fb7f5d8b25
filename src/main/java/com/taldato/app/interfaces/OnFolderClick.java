package com.taldato.app.interfaces;

import com.taldato.app.response.home.EstateDocument;

/**
 * Document folder tapped in the info tab.
 */
public interface OnFolderClick {
    void onFolderClick(EstateDocument estateDocument);
}

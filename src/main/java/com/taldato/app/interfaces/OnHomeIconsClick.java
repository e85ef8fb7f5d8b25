package com.taldato.app.interfaces;

import com.taldato.app.model.HomeListModel;

/**
 * Home tile tapped: a built-in tile, or a tile that opens a partner by id and title.
 */
public interface OnHomeIconsClick {
    void onHomeIconClick(HomeListModel homeListModel);

    void onAPIHomeIconClick(HomeListModel homeListModel, String marketpartnerid, String titlename);
}

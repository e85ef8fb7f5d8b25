package com.taldato.app.presenters.tickets.newsgeneral;

import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;

/**
 * Screen for the news and general list, fed by {@link NewsGeneralListPresentImplt}: progress on and
 * off, then the {@link NewsAndGeneralResponse} reply or the error text.
 */
public interface NewsGeneralListView {
    void showProgress();

    void hideProgress();

    void onSuccess(NewsAndGeneralResponse s);

    void onError(String s);
}

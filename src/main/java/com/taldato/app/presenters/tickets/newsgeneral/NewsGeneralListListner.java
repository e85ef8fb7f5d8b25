package com.taldato.app.presenters.tickets.newsgeneral;

import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;

/**
 * Callbacks of {@link NewsGeneralListIntrImplt}: the {@link NewsAndGeneralResponse} reply or the error
 * text.
 */
public interface NewsGeneralListListner {
    void onSuccess(NewsAndGeneralResponse s);

    void onError(String s);
}

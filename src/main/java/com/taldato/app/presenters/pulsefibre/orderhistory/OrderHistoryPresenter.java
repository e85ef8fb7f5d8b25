package com.taldato.app.presenters.pulsefibre.orderhistory;

import java.util.HashMap;

/** Requests a screen makes for the order history; {@link OrderHistoryPresenterImplt} runs them. */
public interface OrderHistoryPresenter {
    void orderhistory(HashMap hashMap);

    void deleteorderhistory(HashMap hashMap);

    void resumeorderhistory(HashMap hashMap);
}

package com.taldato.app.presenters.pulsefibre.orderhistory;

import java.util.HashMap;

/**
 * Web calls for the order history, made by {@link OrderHistoryInteractorImplt}; the reply goes to a
 * {@link OrderHistoryListner}.
 */
public interface OrderHistoryInteractor {
    void orderhistory(HashMap hashMap, OrderHistoryListner orderHistoryListner);

    void deleteorderhistory(HashMap hashMap, OrderHistoryListner orderHistoryListner);

    void resumeorderhistory(HashMap hashMap, OrderHistoryListner orderHistoryListner);
}

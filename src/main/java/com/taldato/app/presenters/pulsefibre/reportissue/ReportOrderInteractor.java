package com.taldato.app.presenters.pulsefibre.reportissue;

import java.util.HashMap;

/**
 * Web call for reporting an order issue, made by {@link ReportOrderInteractorImplt}; the reply goes to
 * a {@link ReportOrderListner}.
 */
public interface ReportOrderInteractor {
    void report(HashMap hashMap, ReportOrderListner orderListListner);
}

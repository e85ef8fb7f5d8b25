package com.taldato.app.presenters.pulsefibre.reportissue;

import java.util.HashMap;

/** Request a screen makes for reporting an order issue; {@link ReportOrderPresenterImplt} runs it. */
public interface ReportOrderpresenter {
    void report(HashMap hashMap);
}

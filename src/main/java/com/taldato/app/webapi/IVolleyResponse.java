package com.taldato.app.webapi;

/**
 * Result of a BaseFragmentActivity.callVolley request, delivered on the main thread. code is the
 * request code the caller passed, tag the requested URL.
 */
public interface IVolleyResponse {
    void onVolleyResponse(int Code, String Response, String tag);

    void onVolleyError(int Code, String Error, String tag);
}

/*
 * Turns each failed Retrofit call into a plain Exception whose message is a user-facing string
 * from the app resources. Failures are checked in order: network faults, then calls with no
 * response, then HTTP errors whose body is read as a PostResponse. When that body cannot be
 * parsed, the request details and raw body are sent to Rollbar and a message carrying the status
 * code is used instead.
 */
package com.taldato.app.webapi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.PostResponse;
import com.google.gson.annotations.Expose;
import com.rollbar.android.Rollbar;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedByteArray;

public class CustomErrorHandler implements ErrorHandler {
    private final Context ctx;
    private final String TAG = "CustomErrorHandler.java";
    Map hashMap;

    /**
     * The map holds the request parameters and is only printed into the Rollbar report.
     */
    public CustomErrorHandler(Context ctx, Map hashMap) {

        this.ctx = ctx;
        this.hashMap = hashMap;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        String errorMessage;

        if (cause.getKind().equals(RetrofitError.Kind.NETWORK)) {
            errorMessage = ctx.getString(R.string.error_network);
        } else if (cause.getResponse() == null) {
            errorMessage = ctx.getString(R.string.error_no_response);
        } else {
            // If the body parses, its error text becomes the message as is, so a null from
            // getError() yields an Exception with a null message.
            try {
                //Post response error
                errorMessage = ((PostResponse) cause.getBodyAs(PostResponse.class)).getError();
            } catch (Exception e) {
                try {//SEND REQUEST DETAILS AND RESPONSE BODY TO ROLLBAR
                    // The cast expects a body buffered as a TypedByteArray; any other body type
                    // throws here and the message falls back to error_unknown.
                    byte[] responseBytes = ((TypedByteArray) cause.getResponse().getBody()).getBytes();
                    String charset = MimeUtil.parseCharset(cause.getResponse().getBody().mimeType(), "UTF-8");
                    Rollbar.instance().log(ctx.getString(R.string.app_name)+"\n"+cause.getUrl()+"\nApp Version: "+ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName+"\n"+ViewUtils.getDeviceName() +"\nPhone Version: "+Build.VERSION.RELEASE+"\n"+hashMap.toString() + "\n" + new String(responseBytes, charset));
                    // The status is formatted into the string, so a 500 reply gives
                    // error_network_http_error filled with 500.
                    errorMessage = ctx.getString(R.string.error_network_http_error, cause.getResponse().getStatus());
                } catch (Exception e1) {
                    Log.e("CustomErrorHandler.java", "handleError: " + e1.getLocalizedMessage());
                    errorMessage = ctx.getString(R.string.error_unknown);
                }
            }
        }

        return new Exception(errorMessage);
    }

    /**
     * Shape for a reply that carries a list of error messages, starting as an empty list.
     */
    public class Error {

        @Expose
        private List<String> errors = new ArrayList<>();

        public List<String> getErrors() {
            return errors;
        }

        public void setErrors(List<String> errors) {
            this.errors = errors;
        }

    }

}

package com.taldato.app.interfaces.additionaluser;

/**
 * Resend-OTP tapped on an additional user row.
 */
public interface OnUserResendOTPclick {
    void resendOTP(int position, String id, String countrycode, String phoneno);
}

/*
 * Builds an eleven-field request body about a violation, holding user contact details, the
 * violation text and message, estate name and request ids, for Gson to serialize under snake_case
 * keys. Callers get a Builder from Builder.newInstance, chain its setters in any order, then call
 * build, which passes the Builder to the constructor to copy every field across. Fields never set
 * stay null. The request itself has no getters or setters, and toString renders every field for
 * debugging.
 */
package com.taldato.app.model.violationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViolationRequest {

    @SerializedName("user_name")
    @Expose
    String userName;
    @SerializedName("user_surname")
    @Expose
    String userSurname;
    @SerializedName("ic_code")
    @Expose
    String icCode;
    @SerializedName("phone_number")
    @Expose
    String phoneNumber;
    @SerializedName("user_email")
    @Expose
    String userEmail;
    @SerializedName("violation")
    @Expose
    String violation;
    @SerializedName("message")
    @Expose
    String message;
    @SerializedName("estate_name")
    @Expose
    String estateName;
    @SerializedName("request_type")
    @Expose
    String requestType;
    @SerializedName("request_id")
    @Expose
    String requestId;
    @SerializedName("request_comment_id")
    @Expose
    String requestCommentId;


    /**
     * Copies the Builder's values at construction time, so later setter calls on the same Builder
     * do not alter a request already built; the Builder's private fields are readable here because
     * it is nested in this class.
     */
    public ViolationRequest(Builder builder) {
        this.userName = builder.userName;
        this.userSurname = builder.userSurname;
        this.icCode = builder.icCode;
        this.phoneNumber = builder.phoneNumber;
        this.userEmail = builder.userEmail;
        this.violation = builder.violation;
        this.message = builder.message;
        this.estateName = builder.estateName;
        this.requestType = builder.requestType;
        this.requestId = builder.requestId;
        this.requestCommentId = builder.requestCommentId;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Uses the identity hash rather than hashCode, so two requests with equal fields still
        // print different prefixes.
        b.append(ViolationRequest.class.getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        // Every field is written as name=value followed by a comma, in declaration order.
        b.append("userName");
        b.append('=');
        // Null fields print as <null>; a request built from an untouched Builder prints as
        // ...ViolationRequest@<hex>[userName=<null>,userSurname=<null>,...,requestCommentId=<null>].
        b.append(((this.userName == null) ? "<null>" : this.userName));
        b.append(',');
        b.append("userSurname");
        b.append('=');
        b.append(((this.userSurname == null) ? "<null>" : this.userSurname));
        b.append(',');
        b.append("icCode");
        b.append('=');
        b.append(((this.icCode == null) ? "<null>" : this.icCode));
        b.append(',');
        b.append("phoneNumber");
        b.append('=');
        b.append(((this.phoneNumber == null) ? "<null>" : this.phoneNumber));
        b.append(',');
        b.append("userEmail");
        b.append('=');
        b.append(((this.userEmail == null) ? "<null>" : this.userEmail));
        b.append(',');
        b.append("violation");
        b.append('=');
        b.append(((this.violation == null) ? "<null>" : this.violation));
        b.append(',');
        b.append("message");
        b.append('=');
        b.append(((this.message == null) ? "<null>" : this.message));
        b.append(',');
        b.append("estateName");
        b.append('=');
        b.append(((this.estateName == null) ? "<null>" : this.estateName));
        b.append(',');
        b.append("requestType");
        b.append('=');
        b.append(((this.requestType == null) ? "<null>" : this.requestType));
        b.append(',');
        b.append("requestId");
        b.append('=');
        b.append(((this.requestId == null) ? "<null>" : this.requestId));
        b.append(',');
        b.append("requestCommentId");
        b.append('=');
        b.append(((this.requestCommentId == null) ? "<null>" : this.requestCommentId));
        b.append(',');
        // replace the trailing separator with the closing bracket
        if (b.charAt((b.length()- 1)) == ',') {
            b.setCharAt((b.length()- 1), ']');
        } else {
            b.append(']');
        }
        return b.toString();
    }


    /**
     * Collects values for one ViolationRequest; it holds mutable state with no synchronization, so
     * it should be filled from one thread at a time.
     */
    public static class Builder {
        private String userName;
        private String userSurname;
        private String icCode;
        private String phoneNumber;
        private String userEmail;
        private String violation;
        private String message;
        private String estateName;
        private String requestType;
        private String requestId;
        private String requestCommentId;

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Private, so outside this class Builder.newInstance is the only way to obtain a Builder.
         */
        private Builder() {

        }

        /**
         * Each setter stores its argument as given, null included, and returns this Builder so
         * calls can chain, as in Builder.newInstance().setUserName(a).setViolation(v).build().
         */
        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserSurname(String userSurname) {
            this.userSurname = userSurname;
            return this;
        }

        public Builder setIcCode(String icCode) {
            this.icCode = icCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setUserEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder setViolation(String violation) {
            this.violation = violation;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setEstateName(String estateName) {
            this.estateName = estateName;
            return this;
        }

        public Builder setRequestType(String requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setRequestCommentId(String requestCommentId) {
            this.requestCommentId = requestCommentId;
            return this;
        }

        /**
         * Each call creates a new request from the current values, so one Builder can produce
         * several requests, for example reusing the contact fields while changing only requestId.
         */
        public ViolationRequest build() {
            return new ViolationRequest(this);
        }
    }

}

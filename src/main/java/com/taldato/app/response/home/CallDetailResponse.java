/*
 * Gson model for a call detail reply. Each field is bound to a JSON key by @SerializedName, so
 * Java names such as icCode and contactName can differ from the keys ic_code and ContactName; the
 * class only stores what was parsed and prints it in one line.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallDetailResponse {
    @SerializedName("method")
    private String method;

    @SerializedName("ic_code")
    private String icCode;

    /**
     * A primitive, so a reply without success reads as 0 rather than null.
     */
    @SerializedName("success")
    private int success;

    /**
     * Stays null when the key is absent, since no default list is assigned.
     */
    @SerializedName("details")
    private List<String> details;

    @SerializedName("message")
    private String message;

    @SerializedName("ContactName")
    private String contactName;

    public void setMethod(String method){
        this.method = method;
    }

    public String getMethod(){
        return method;
    }

    public void setIcCode(String icCode){
        this.icCode = icCode;
    }

    public String getIcCode(){
        return icCode;
    }

    public void setSuccess(int success){
        this.success = success;
    }

    public int getSuccess(){
        return success;
    }

    public void setDetails(List<String> details){
        this.details = details;
    }

    public List<String> getDetails(){
        return details;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setContactName(String contactName){
        this.contactName = contactName;
    }

    public String getContactName(){
        return contactName;
    }

    /**
     * Labels ic_code by its JSON key but contactName by its field name, and wraps every value in
     * quotes, so a success of 1 prints as success = '1' and a null message as message = 'null'.
     */
    @Override
    public String toString(){
        return
                "CallDetailResponse{" +
                        "method = '" + method + '\'' +
                        ",ic_code = '" + icCode + '\'' +
                        ",success = '" + success + '\'' +
                        ",details = '" + details + '\'' +
                        ",message = '" + message + '\'' +
                        ",contactName = '" + contactName + '\'' +
                        "}";
    }
}

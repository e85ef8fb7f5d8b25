/*
 * Mutable Gson body that builds up an order: each step sets its own fields through setters, and
 * the whole object is serialized in one go, so a field that no step set stays null. Implementing
 * Serializable lets the partly filled object travel between steps as an Intent extra or Bundle
 * value. Java serialization then succeeds only if the profileDocuments list and its elements are
 * serializable too. Only the service address fields have getters, so they are the only values the
 * screens can read back before sending.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldato.app.response.pulsefibre.OrderData;

import java.io.Serializable;
import java.util.List;

/**
 * Body of addOrder and updateOrder, filled across the three order steps. Amounts, flags and ids are
 * strings as the screens hold them.
 */
public class PlaceOrder implements Serializable {

    /**
     * The identity fields (name, surname, identityNumber) are write-only and are sent exactly as
     * set; nothing here trims or validates them.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("identityNumber")
    @Expose
    private String identityNumber;
    /**
     * Each phone number is carried by three separate keys: the number, an IcCode and an
     * IcCodeValue. The secondary number repeats the pattern. Nothing here keeps the three in step,
     * so a caller that changes a number must set its codes as well.
     */
    @SerializedName("primaryNumber")
    @Expose
    private String primaryNumber;
    @SerializedName("secondaryNumber")
    @Expose
    private String secondaryNumber;
    @SerializedName("primaryIcCode")
    @Expose
    private String primaryIcCode;
    @SerializedName("primaryIcCodeValue")
    @Expose
    private String primaryIcCodeValue;
    @SerializedName("secondaryNumberIcCode")
    @Expose
    private String secondaryNumberIcCode;
    @SerializedName("secondaryNumberIcCodeValue")
    @Expose
    private String secondaryNumberIcCodeValue;
    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;
    /**
     * This is the service address group. A separate set of keys ending in BillingAddress holds the
     * billing address, and setting one group never copies into the other.
     */
    @SerializedName("placeName")
    @Expose
    private String placeName;
    @SerializedName("placeNumber")
    @Expose
    private String placeNumber;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("orderQuestion")
    @Expose
    private String orderQuestion;
    /**
     * marketPartnerId, cartId and userid are all strings, so an int id needs String.valueOf before
     * it can be set.
     */
    @SerializedName("marketPartnerId")
    @Expose
    private String marketPartnerId;
    @SerializedName("cartId")
    @Expose
    private String cartId;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * totalPrice is sent as a JSON string, not a number; the cart total callback also reports its
     * price as a String. A value such as "1499.00" keeps its decimals exactly as the screen holds
     * them.
     */
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    /**
     * isComplete, orderSigned and submission are flags held as strings, so they are sent as JSON
     * strings rather than booleans. No value check happens here.
     */
    @SerializedName("isComplete")
    @Expose
    private String isComplete;
    @SerializedName("addressType")
    @Expose
    private String addressType;
    @SerializedName("orderSigned")
    @Expose
    private String orderSigned;
    @SerializedName("submission")
    @Expose
    private String submission;
    /**
     * payMethod is a plain string chosen by the caller. The bank fields below are sent whatever
     * its value, since the body never clears fields based on it.
     */
    @SerializedName("payMethod")
    @Expose
    private String payMethod;
    /**
     * order_id uses a snake_case key while the other keys are camelCase. The Java name mirrors the
     * key, and only the annotation value decides what the server sees.
     */
    @SerializedName("order_id")
    @Expose
    private String order_id;
    /**
     * Documents reuse OrderData.ProfileDocument from the response side. The setter keeps the
     * caller's list reference, so later changes to that list show up when the body is serialized.
     */
    @SerializedName("profileDocuments")
    @Expose
    private List<OrderData.ProfileDocument> profileDocuments;
    @SerializedName("accountHolderName")
    @Expose
    private String accountHolderName;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("accountType")
    @Expose
    private String accountType;
    /**
     * The bank details are all strings. An account or branch number kept as text keeps its leading
     * zeros: "001234" stays six characters, where an int would become 1234.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("placeNameBillingAddress")
    @Expose
    private String placeNameBillingAddress;
    @SerializedName("placeNumberBillingAddress")
    @Expose
    private String placeNumberBillingAddress;
    @SerializedName("addressLine1BillingAddress")
    @Expose
    private String addressLine1BillingAddress;
    @SerializedName("addressLine2BillingAddress")
    @Expose
    private String addressLine2BillingAddress;
    @SerializedName("cityBillingAddress")
    @Expose
    private String cityBillingAddress;
    @SerializedName("provinceBillingAddress")
    @Expose
    private String provinceBillingAddress;
    @SerializedName("postalCodeBillingAddress")
    @Expose
    private String postalCodeBillingAddress;

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setPrimaryNumber(String primaryNumber) {
        this.primaryNumber = primaryNumber;
    }

    public void setSecondaryNumber(String secondaryNumber) {
        this.secondaryNumber = secondaryNumber;
    }

    public void setPrimaryIcCode(String primaryIcCode) {
        this.primaryIcCode = primaryIcCode;
    }

    public void setPrimaryIcCodeValue(String primaryIcCodeValue) {
        this.primaryIcCodeValue = primaryIcCodeValue;
    }

    public void setSecondaryNumberIcCode(String secondaryNumberIcCode) {
        this.secondaryNumberIcCode = secondaryNumberIcCode;
    }

    public void setSecondaryNumberIcCodeValue(String secondaryNumberIcCodeValue) {
        this.secondaryNumberIcCodeValue = secondaryNumberIcCodeValue;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceNumber() {
        return placeNumber;
    }

    public void setPlaceNumber(String placeNumber) {
        this.placeNumber = placeNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setOrderQuestion(String orderQuestion) {
        this.orderQuestion = orderQuestion;
    }

    public void setMarketPartnerId(String marketPartnerId) {
        this.marketPartnerId = marketPartnerId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setOrderSigned(String orderSigned) {
        this.orderSigned = orderSigned;
    }

    public void setSubmission(String submission) {
        this.submission = submission;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Replaces any earlier list reference; no elements are merged.
     */
    public void setProfileDocuments(List<OrderData.ProfileDocument> profileDocuments) {
        this.profileDocuments = profileDocuments;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setPlaceNameBillingAddress(String placeNameBillingAddress) {
        this.placeNameBillingAddress = placeNameBillingAddress;
    }

    public void setPlaceNumberBillingAddress(String placeNumberBillingAddress) {
        this.placeNumberBillingAddress = placeNumberBillingAddress;
    }

    public void setAddressLine1BillingAddress(String addressLine1BillingAddress) {
        this.addressLine1BillingAddress = addressLine1BillingAddress;
    }

    public void setAddressLine2BillingAddress(String addressLine2BillingAddress) {
        this.addressLine2BillingAddress = addressLine2BillingAddress;
    }

    public void setCityBillingAddress(String cityBillingAddress) {
        this.cityBillingAddress = cityBillingAddress;
    }

    public void setProvinceBillingAddress(String provinceBillingAddress) {
        this.provinceBillingAddress = provinceBillingAddress;
    }

    public void setPostalCodeBillingAddress(String postalCodeBillingAddress) {
        this.postalCodeBillingAddress = postalCodeBillingAddress;
    }
}

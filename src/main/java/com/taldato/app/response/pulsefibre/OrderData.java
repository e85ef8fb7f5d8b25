/*
 * Models a full order as Gson reads it: the order id and partner, a question text, the ordered
 * product lines, the billing bank account, a list of addresses, the uploaded documents and the
 * contact profile, each in a nested static class. The outer class and every nested class implement
 * Serializable, so one OrderData, lists included, can be written out with Java serialization. A
 * new field of a type that is not serializable would make that write throw
 * NotSerializableException. Apart from the two setters on ProfileDocument, all access goes through
 * getters.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order: its products, billing and delivery details and documents.
 */
public class OrderData implements Serializable {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * This is an Integer, so a missing partner id reads as null, and unboxing it to an int would
     * throw NullPointerException.
     */
    @SerializedName("marketPartnerId")
    @Expose
    private Integer marketPartnerId;
    @SerializedName("orderQuestion")
    @Expose
    private String orderQuestion;
    /**
     * Each list field is null, not empty, when its key is absent, so any loop over it needs a null
     * check first.
     */
    @SerializedName("orderHistory")
    @Expose
    private List<OrderHistory> orderHistory;
    @SerializedName("billingProfile")
    @Expose
    private BillingProfile billingProfile;
    /**
     * This is a list, not a single object, so one order can hold more than one address. The code
     * puts no order on the entries, so select an entry by its addressType value rather than by its
     * index.
     */
    @SerializedName("orderDeliveryAddress")
    @Expose
    private List<OrderDeliveryAddress> orderDeliveryAddress;
    @SerializedName("profileDocuments")
    @Expose
    private List<ProfileDocument> profileDocuments;
    /**
     * orderProfile is a single nested object and is null when the reply lacks it.
     */
    @SerializedName("orderProfile")
    @Expose
    private OrderProfile orderProfile;

    public String getOrderId() {
        return orderId;
    }

    public Integer getMarketPartnerId() {
        return marketPartnerId;
    }

    public String getOrderQuestion() {
        return orderQuestion;
    }

    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public BillingProfile getBillingProfile() {
        return billingProfile;
    }

    public List<OrderDeliveryAddress> getOrderDeliveryAddress() {
        return orderDeliveryAddress;
    }

    public List<ProfileDocument> getProfileDocuments() {
        return profileDocuments;
    }

    public OrderProfile getOrderProfile() {
        return orderProfile;
    }

    /**
     * One product line of the order. productDetails is a JSON string of the product as ordered.
     */
    public static class OrderHistory implements Serializable {

        /**
         * A primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        @SerializedName("orderHistoryId")
        @Expose
        private int orderHistoryId;
        /**
         * Holds a JSON document as plain text. Reading its parts needs a second Gson parse into a
         * suitable type, because nothing here gives it a type.
         */
        @SerializedName("productDetails")
        @Expose
        private String productDetails;
        /**
         * The quantity is text, as in the cart entry, so parse it before any arithmetic.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;

        public int getOrderHistoryId() {
            return orderHistoryId;
        }

        public String getProductDetails() {
            return productDetails;
        }

        public String getQuantity() {
            return quantity;
        }
    }

    /**
     * The bank account the order is billed to.
     */
    public static class BillingProfile implements Serializable {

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
         * Account and branch numbers are strings, which keeps any leading zeros that an int would
         * drop; for example, "0123" stays "0123".
         */
        @SerializedName("accountNumber")
        @Expose
        private String accountNumber;
        @SerializedName("branchCode")
        @Expose
        private String branchCode;

        public String getAccountHolderName() {
            return accountHolderName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBranchCode() {
            return branchCode;
        }
    }

    /**
     * An address of the order; addressType tells the delivery and billing entries apart.
     */
    public static class OrderDeliveryAddress implements Serializable {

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
        /**
         * postalCode is kept as text, so a code such as "0181" keeps its leading zero.
         */
        @SerializedName("postalCode")
        @Expose
        private String postalCode;
        /**
         * A primitive int, so an address entry without addressType reads as 0.
         */
        @SerializedName("addressType")
        @Expose
        private int addressType;

        public String getPlaceName() {
            return placeName;
        }

        public String getPlaceNumber() {
            return placeNumber;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public int getAddressType() {
            return addressType;
        }
    }

    /**
     * An uploaded document of the order; documentType "1" to "4".
     */
    public static class ProfileDocument implements Serializable {

        /**
         * documentType is a string, so compare it with equals. A missing key leaves it null.
         */
        @SerializedName("documentType")
        @Expose
        private String documentType;
        @SerializedName("documentFile")
        @Expose
        private String documentFile;

        public String getDocumentType() {
            return documentType;
        }

        /**
         * ProfileDocument is the only nested type here with setters, so its entries can be changed
         * after parsing, for example to replace a document's file value.
         */
        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public String getDocumentFile() {
            return documentFile;
        }

        public void setDocumentFile(String documentFile) {
            this.documentFile = documentFile;
        }
    }

    /**
     * The contact details given in step 1.
     */
    public static class OrderProfile implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("surname")
        @Expose
        private String surname;
        @SerializedName("idNumber")
        @Expose
        private String idNumber;
        /**
         * Each phone number is split into the number, a code and a code value, for the primary and
         * the secondary number alike. All are strings with no checks, so a reply with no secondary
         * number leaves all three of its fields null.
         */
        @SerializedName("primaryNumber")
        @Expose
        private String primaryNumber;
        @SerializedName("primaryIcCode")
        @Expose
        private String primaryIcCode;
        @SerializedName("primaryIcCodeValue")
        @Expose
        private String primaryIcCodeValue;
        @SerializedName("secondaryNumber")
        @Expose
        private String secondaryNumber;
        @SerializedName("secondaryNumberIcCode")
        @Expose
        private String secondaryNumberIcCode;
        @SerializedName("secondaryNumberIcCodeValue")
        @Expose
        private String secondaryNumberIcCodeValue;
        @SerializedName("contactEmail")
        @Expose
        private String contactEmail;

        public String getName() {
            return name;
        }

        public String getSurname() {
            return surname;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getPrimaryNumber() {
            return primaryNumber;
        }

        public String getPrimaryIcCode() {
            return primaryIcCode;
        }

        public String getPrimaryIcCodeValue() {
            return primaryIcCodeValue;
        }

        public String getSecondaryNumber() {
            return secondaryNumber;
        }

        public String getSecondaryNumberIcCode() {
            return secondaryNumberIcCode;
        }

        public String getSecondaryNumberIcCodeValue() {
            return secondaryNumberIcCodeValue;
        }

        public String getContactEmail() {
            return contactEmail;
        }
    }
}

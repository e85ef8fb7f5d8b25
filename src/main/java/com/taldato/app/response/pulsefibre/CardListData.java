/*
 * Models one line of the cart list: a cart entry id, the partner it belongs to, a quantity and a
 * nested product snapshot. Gson fills the outer and nested fields by reflection, and code reads
 * them only through getters. The numbers arrive in mixed forms (Integer, int and numeric text), so
 * callers must convert each field by its own type.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart entry with the product it holds.
 */
public class CardListData {

    @SerializedName("cartId")
    @Expose
    private String cartId;
    /**
     * This is an Integer rather than an int, so an absent partner id reads as null, and unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("marketPartnerId")
    @Expose
    private Integer marketPartnerId;
    /**
     * The quantity comes as text. Turning it into a count needs Integer.parseInt, which throws
     * NumberFormatException on null or on input that is not all digits.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("productdetails")
    @Expose
    private Productdetails productdetails;

    public String getCartId() {
        return cartId;
    }

    public Integer getMarketPartnerId() {
        return marketPartnerId;
    }

    public String getQuantity() {
        return quantity;
    }

    public Productdetails getProductdetails() {
        return productdetails;
    }

    /**
     * The product of a cart entry. cost and additionalCost are whole numbers sent as text.
     */
    public static class Productdetails {

        @SerializedName("productName")
        @Expose
        private String productName;
        @SerializedName("productVariant")
        @Expose
        private String productVariant;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Because cost is text, parse it before any arithmetic. For example, cost "250" and
         * additionalCost "50" give 300 only after both are parsed, while adding the strings with +
         * gives "25050".
         */
        @SerializedName("cost")
        @Expose
        private String cost;
        @SerializedName("additionalCost")
        @Expose
        private String additionalCost;
        @SerializedName("additionalComment")
        @Expose
        private String additionalComment;
        /**
         * termOfPayment and vat are primitive ints, so missing keys read as 0 rather than null.
         */
        @SerializedName("termOfPayment")
        @Expose
        private int termOfPayment;
        @SerializedName("vat")
        @Expose
        private int vat;
        @SerializedName("product_type")
        @Expose
        private String product_type;
        @SerializedName("contract_commitment")
        @Expose
        private String contract_commitment;

        public String getProductName() {
            return productName;
        }

        public String getProductVariant() {
            return productVariant;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCost() {
            return cost;
        }

        public String getAdditionalCost() {
            return additionalCost;
        }

        public String getAdditionalComment() {
            return additionalComment;
        }

        public int getTermOfPayment() {
            return termOfPayment;
        }

        public int getVat() {
            return vat;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getContract_commitment() {
            return contract_commitment;
        }
    }
}

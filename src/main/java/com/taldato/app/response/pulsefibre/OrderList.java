/*
 * Describes one catalogue item as Gson reads it, together with the current user's cart state: the
 * embedded Cart and the cartCount value. Prices come as text, while termOfPayment, vat and
 * cartCount come as ints, so callers convert each field by its own type. cartCount is the one
 * field with a setter, so the item's in-cart state can be changed locally without a new reply.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product or add-on of a partner, with the user's cart entry for it. cartCount is 1 while the
 * product is in the cart.
 */
public class OrderList {

    @SerializedName("marketPartnerProductId")
    @Expose
    private String marketPartnerProductId;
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
     * cost and additionalCost are numeric text, so parse them before any arithmetic. For example,
     * "199" and "0" only sum to 199 after parsing, and parsing a null value throws.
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
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;
    @SerializedName("moreInfoUrl")
    @Expose
    private String moreInfoUrl;
    @SerializedName("termOfPayment")
    @Expose
    private int termOfPayment;
    @SerializedName("vat")
    @Expose
    private int vat;
    /**
     * A primitive int, so a reply without cartCount reads as 0. Test it against a number, never
     * against null.
     */
    @SerializedName("cartCount")
    @Expose
    private int cartCount;
    @SerializedName("productImages")
    @Expose
    private List<ProductImage> productImages;
    /**
     * Null when the key is absent, so a call such as getCart().getCartId() needs a null check
     * first.
     */
    @SerializedName("cart")
    @Expose
    private Cart cart;

    public String getMarketPartnerProductId() {
        return marketPartnerProductId;
    }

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

    public String getDescription() {
        return description;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public int getTermOfPayment() {
        return termOfPayment;
    }

    public int getVat() {
        return vat;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public Cart getCart() {
        return cart;
    }

    /**
     * One picture of a product.
     */
    public static class ProductImage {

        /**
         * Each picture is a single string, and the list that holds them is null when productImages
         * is missing.
         */
        @SerializedName("productImage")
        @Expose
        private String productImage;

        public String getProductImage() {
            return productImage;
        }
    }
}

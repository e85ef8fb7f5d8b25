package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getorderhistoryist: the user's complete and incomplete orders.
 */
public class OrderHistoryResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One order in the history; isComplete 1 once submitted.
     */
    public static class Datum {

        @SerializedName("orderId")
        @Expose
        private String orderId;
        @SerializedName("isComplete")
        @Expose
        private int isComplete;
        @SerializedName("orderHistory")
        @Expose
        private List<OrderHistory> orderHistory;

        public String getOrderId() {
            return orderId;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public List<OrderHistory> getOrderHistory() {
            return orderHistory;
        }
    }

    /**
     * One product line of an order. productDetails is a JSON string of the product as ordered.
     */
    public static class OrderHistory {

        @SerializedName("productDetails")
        @Expose
        private String productDetails;
        @SerializedName("quantity")
        @Expose
        private String quantity;

        public String getProductDetails() {
            return productDetails;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}

/*
 * Part of the backend stand-in (see StubServer): the market partner shop. Partners (table marketPartners, rows in
 * the shape the partner detail reply carries) sell products (marketProducts: productType "1" main, "2" add-on).
 * A user's cart (carts) holds one partner's products at a time; placing an order (addOrder) moves the cart into
 * the order's lines (orderLines), and the order is completed by updateOrder with isComplete "1".
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.taldato.stub.FacilityTaskRoutes.blank;
import static com.taldato.stub.FacilityTaskRoutes.s;

class ShopMarket {

    private static final String[] ADDRESS = {"placeName", "placeNumber", "addressLine1", "addressLine2", "city",
            "province", "postalCode"};

    static void register() {
        StubServer.ROUTES.put("marketpartnerlist", call -> {
            if (Api.resident(call) == null) return Api.invalidSession();
            JsonObject o = Api.ok("Partners");
            o.add("data", Store.table("marketPartners"));
            return o;
        });
        StubServer.ROUTES.put("getpartnerdetail", call -> {
            if (Api.resident(call) == null) return Api.invalidSession();
            JsonObject p = Store.find("marketPartners", "id", call.str("market_partner_id"));
            if (p == null) return Api.refuse("This partner is no longer available.");
            JsonObject o = Api.ok("Partner");
            o.add("data", p);
            return o;
        });
        StubServer.ROUTES.put("getproductList", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String partner = String.valueOf(call.str("market_partner_id"));
            List<JsonObject> cart = Store.where("carts", "userid", s(r, "id"));
            JsonArray main = new JsonArray(), addOns = new JsonArray();
            for (JsonObject p : Store.where("marketProducts", "marketPartnerId", partner)) {
                JsonObject item = p.deepCopy();
                item.add("marketPartnerProductId", p.get("id"));
                JsonObject entry = null;
                for (JsonObject c : cart) if (s(c, "productId").equals(s(p, "id"))) entry = c;
                boolean addOn = "2".equals(s(p, "productType"));
                item.addProperty("cartCount", entry == null ? 0 : addOn ? Integer.parseInt(s(entry, "quantity")) : 1);
                if (entry != null) item.add("cart", cartRef(entry));
                (addOn ? addOns : main).add(item);
            }
            JsonObject o = Api.ok("Products");
            o.addProperty("success", 1);
            o.addProperty("cartCount", cart.size());
            o.addProperty("belongsToSameMarketPartner", !cart.isEmpty() && s(cart.get(0), "marketPartnerId").equals(partner) ? 1 : 0);
            o.add("data", main);
            o.add("addOnProduct", addOns);
            return o;
        });
        StubServer.ROUTES.put("addtocart", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject p = Store.find("marketProducts", "id", call.str("product_id"));
            if (p == null || !s(p, "marketPartnerId").equals(call.str("market_partner_id"))) {
                return Api.refuse("This product is no longer available.");
            }
            for (JsonObject c : Store.where("carts", "userid", s(r, "id"))) {
                if (!s(c, "marketPartnerId").equals(s(p, "marketPartnerId"))) {
                    return Api.refuse("Your cart holds another partner's products. Please empty it first.");
                }
                if (s(c, "productId").equals(s(p, "id"))) return Api.refuse("This product is already in your cart.");
            }
            JsonObject c = new JsonObject();
            c.add("userid", r.get("id"));
            c.add("marketPartnerId", p.get("marketPartnerId"));
            c.add("productId", p.get("id"));
            c.addProperty("quantity", "1");
            Store.insert("carts", c);
            JsonObject o = Api.ok(s(p, "productName") + " is in your cart.");
            o.addProperty("success", 1);
            o.add("cart", cartRef(c));
            return o;
        });
        StubServer.ROUTES.put("addquantitycart", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject c = cartRow(call, r);
            int quantity = FacilityTaskRoutes.num(call.str("quantity"), 0);
            if (c == null) return Api.refuse("This product is no longer in your cart.");
            if (quantity < 1) return Api.refuse("Please choose a quantity of at least 1.");
            c.addProperty("quantity", String.valueOf(quantity));
            JsonObject o = Api.ok("Quantity updated.");
            o.addProperty("success", 1);
            o.add("cart", cartRef(c));
            return o;
        });
        StubServer.ROUTES.put("deletecart", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject c = cartRow(call, r);
            if (c == null) return Api.refuse("This product is no longer in your cart.");
            Store.remove("carts", "id", s(c, "id"));
            return Api.ok("Removed from your cart.");
        });
        StubServer.ROUTES.put("emptycart", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            while (Store.remove("carts", "userid", s(r, "id"))) {
            }
            return Api.ok("Your cart is empty now.");
        });
        StubServer.ROUTES.put("getcartlist", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonArray data = new JsonArray();
            for (JsonObject c : Store.where("carts", "userid", s(r, "id"))) {
                JsonObject p = Store.find("marketProducts", "id", s(c, "productId"));
                JsonObject d = new JsonObject();
                d.add("cartId", c.get("id"));
                d.addProperty("marketPartnerId", Integer.parseInt(s(c, "marketPartnerId")));
                d.add("quantity", c.get("quantity"));
                JsonObject details = new JsonObject();
                for (String k : new String[]{"productName", "productVariant", "currency", "cost", "additionalCost",
                        "additionalComment", "termOfPayment", "vat"}) {
                    details.add(k, p.get(k));
                }
                details.add("product_type", p.get("productType"));
                details.add("contract_commitment", p.get("contractCommitment"));
                d.add("productdetails", details);
                data.add(d);
            }
            JsonObject o = Api.ok("Cart");
            o.add("data", data);
            return o;
        });
        StubServer.ROUTES.put("addOrder", ShopMarket::addOrder);
        StubServer.ROUTES.put("updateOrder", ShopMarket::updateOrder);
        StubServer.ROUTES.put("orderDetails", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject order = order(call, r);
            if (order == null) return Api.refuse("This order does not exist anymore.");
            JsonObject o = Api.ok("Order");
            o.addProperty("success", 1);
            o.add("data", orderData(order));
            return o;
        });
        StubServer.ROUTES.put("removeHistory", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject order = order(call, r);
            JsonObject line = Store.find("orderLines", "id", call.str("history_id"));
            if (order == null || line == null || !s(line, "orderId").equals(s(order, "id"))) {
                return Api.refuse("This product is no longer in the order.");
            }
            if ("1".equals(s(order, "isComplete"))) return Api.refuse("This order has already been submitted.");
            Store.remove("orderLines", "id", s(line, "id"));
            return Api.ok("Removed from your order.");
        });
        StubServer.ROUTES.put("getorderhistoryist", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            List<JsonObject> orders = Store.where("orders", "userid", s(r, "id"));
            orders.sort((a, b) -> s(b, "updatedAt").compareTo(s(a, "updatedAt")));
            JsonArray data = new JsonArray();
            for (JsonObject order : orders) {
                JsonObject d = new JsonObject();
                d.add("orderId", order.get("id"));
                d.addProperty("isComplete", Integer.parseInt(s(order, "isComplete")));
                d.add("orderHistory", lines(order));
                data.add(d);
            }
            JsonObject o = Api.ok(orders.isEmpty() ? "No orders yet." : "Orders");
            o.add("data", data);
            return o;
        });
        StubServer.ROUTES.put("deletecorderhistory", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject order = order(call, r);
            if (order == null) return Api.refuse("This order does not exist anymore.");
            Store.remove("orders", "id", s(order, "id"));
            while (Store.remove("orderLines", "orderId", s(order, "id"))) {
            }
            return Api.ok("Order deleted.");
        });
        StubServer.ROUTES.put("ressumecorderhistory", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject order = order(call, r);
            if (order == null) return Api.refuse("This order does not exist anymore.");
            String refusal = complete(order);
            return refusal == null ? Api.ok("Your order has been submitted.") : Api.refuse(refusal);
        });
        StubServer.ROUTES.put("reportorder", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String orderId = call.str("order_id");
            JsonObject order = blank(orderId) || "0".equals(orderId) ? null : order(call, r);
            // a report that names an order goes to that order's partner
            JsonObject partner = Store.find("marketPartners", "id", order != null ? s(order, "marketPartnerId") : call.str("market_partner_id"));
            if (blank(call.str("report_message"))) return Api.refuse("Please enter your message.");
            if (partner == null) return Api.refuse("This partner is no longer available.");
            if (!blank(orderId) && !"0".equals(orderId) && order == null) {
                return Api.refuse("This order does not exist anymore.");
            }
            JsonObject report = new JsonObject();
            report.add("userid", r.get("id"));
            for (String k : new String[]{"order_id", "market_partner_id", "report_message", "support_email"}) {
                report.addProperty(k, call.str(k));
            }
            report.addProperty("market_partner_id", s(partner, "id"));
            report.addProperty("createdAt", Api.now());
            Store.insert("orderReports", report);
            return Api.ok("Thank you. Your message was sent to " + s(partner, "company_name") + ".");
        });
    }

    private static Object addOrder(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        List<JsonObject> cart = new ArrayList<>();
        List<String> ids = Arrays.asList(String.valueOf(call.str("cartId")).split(","));
        for (JsonObject c : Store.where("carts", "userid", s(r, "id"))) if (ids.contains(s(c, "id"))) cart.add(c);
        if (cart.isEmpty()) return Api.refuse("Your cart is empty.");
        JsonObject order = new JsonObject();
        order.add("userid", r.get("id"));
        order.add("marketPartnerId", cart.get(0).get("marketPartnerId"));
        order.addProperty("createdAt", Api.now());
        fill(order, call.body);
        order.addProperty("isComplete", "0");
        Store.insert("orders", order);
        for (JsonObject c : cart) {
            JsonObject p = Store.find("marketProducts", "id", s(c, "productId"));
            JsonObject details = new JsonObject();
            for (String[] k : new String[][]{{"product_name", "productName"}, {"product_variant", "productVariant"},
                    {"currency", "currency"}, {"term_of_payment", "termOfPayment"}, {"vat", "vat"}, {"cost", "cost"},
                    {"additional_cost", "additionalCost"}, {"additional_comment", "additionalComment"},
                    {"product_type", "productType"}, {"contract_commitment", "contractCommitment"}}) {
                details.addProperty(k[0], s(p, k[1]));
            }
            JsonObject line = new JsonObject();
            line.add("orderId", order.get("id"));
            line.addProperty("productDetails", details.toString());
            line.add("quantity", c.get("quantity"));
            Store.insert("orderLines", line);
            Store.remove("carts", "id", s(c, "id"));
        }
        JsonObject o = Api.ok("Your order has been saved.");
        o.addProperty("success", 1);
        o.add("data", orderData(order));
        return o;
    }

    private static Object updateOrder(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject order = order(call, r);
        if (order == null) return Api.refuse("This order does not exist anymore.");
        if ("1".equals(s(order, "isComplete"))) return Api.refuse("This order has already been submitted.");
        boolean submit = "1".equals(call.str("isComplete"));
        fill(order, call.body);
        order.addProperty("isComplete", "0");
        String refusal = submit ? complete(order) : null;
        if (refusal != null) return Api.refuse(refusal);
        JsonObject partner = Store.find("marketPartners", "id", s(order, "marketPartnerId"));
        String done = partner == null ? "" : s(partner.getAsJsonObject("payment_settings"), "success_message");
        JsonObject o = Api.ok(!submit ? "Your order has been saved." : done.isEmpty() ? "Your order has been submitted." : done);
        o.addProperty("success", 1);
        o.add("data", orderData(order));
        return o;
    }

    /** Submits an order; the reason when it can't be. */
    private static String complete(JsonObject order) {
        if (lines(order).size() == 0) return "Your order has no products.";
        if (!"1".equals(s(order, "orderSigned"))) return "Please sign the order first.";
        order.addProperty("isComplete", "1");
        order.addProperty("updatedAt", Api.now());
        return null;
    }

    /** Copies the PlaceOrder fields given into the order. */
    private static void fill(JsonObject order, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull() || Arrays.asList("userid", "order_id", "cartId", "id").contains(e.getKey())) continue;
            if (e.getKey().equals("profileDocuments") && e.getValue().getAsJsonArray().size() == 0) continue;
            order.add(e.getKey(), e.getValue());
        }
        order.addProperty("updatedAt", Api.now());
    }

    /** The caller's order named by "order_id". */
    private static JsonObject order(StubServer.Call call, JsonObject r) {
        JsonObject order = Store.find("orders", "id", call.str("order_id"));
        return order != null && s(order, "userid").equals(s(r, "id")) ? order : null;
    }

    private static JsonArray lines(JsonObject order) {
        JsonArray lines = new JsonArray();
        for (JsonObject l : Store.where("orderLines", "orderId", s(order, "id"))) {
            JsonObject line = new JsonObject();
            line.addProperty("orderHistoryId", Integer.parseInt(s(l, "id")));
            line.add("productDetails", l.get("productDetails"));
            line.add("quantity", l.get("quantity"));
            lines.add(line);
        }
        return lines;
    }

    /** OrderData: the order with its lines, billing, addresses (delivery, then billing unless the same), documents. */
    private static JsonObject orderData(JsonObject order) {
        JsonObject d = new JsonObject();
        d.add("orderId", order.get("id"));
        d.addProperty("marketPartnerId", Integer.parseInt(s(order, "marketPartnerId")));
        d.addProperty("orderQuestion", s(order, "orderQuestion"));
        d.add("orderHistory", lines(order));
        d.add("billingProfile", pick(order, "accountHolderName", "bankName", "accountType", "accountNumber", "branchCode"));
        JsonArray addresses = new JsonArray();
        boolean same = "1".equals(s(order, "addressType"));
        JsonObject delivery = pick(order, ADDRESS);
        delivery.addProperty("addressType", same ? 2 : 0);
        addresses.add(delivery);
        if (!same) {
            JsonObject billing = new JsonObject();
            for (String k : ADDRESS) billing.addProperty(k, s(order, k + "BillingAddress"));
            billing.addProperty("addressType", 1);
            addresses.add(billing);
        }
        d.add("orderDeliveryAddress", addresses);
        d.add("profileDocuments", order.has("profileDocuments") ? order.get("profileDocuments") : new JsonArray());
        JsonObject profile = pick(order, "name", "surname", "primaryNumber", "primaryIcCode", "primaryIcCodeValue",
                "secondaryNumber", "secondaryNumberIcCode", "secondaryNumberIcCodeValue", "contactEmail");
        profile.addProperty("idNumber", s(order, "identityNumber"));
        d.add("orderProfile", profile);
        return d;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    /** The caller's cart row named by "cart_id". */
    private static JsonObject cartRow(StubServer.Call call, JsonObject r) {
        JsonObject c = Store.find("carts", "id", call.str("cart_id"));
        return c != null && s(c, "userid").equals(s(r, "id")) ? c : null;
    }

    private static JsonObject cartRef(JsonObject cartRow) {
        JsonObject cart = new JsonObject();
        cart.add("cartId", cartRow.get("id"));
        return cart;
    }
}

/*
 * Part of the backend stand-in (see StubServer): service categories (table serviceCategories) and the listed
 * service providers (serviceProviders, each with the category ids it serves); quote requests to providers
 * (serviceQuotes), general quote requests (quotes) and requests to join as a pro (proRequests) are stored.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.taldato.stub.FacilityTaskRoutes.blank;

/**
 * Registers the routes for service categories, providers and quote requests; each route first
 * checks the session through Api.resident, and the three request routes store a copy of the
 * request body tagged with the user's id and a creation time.
 */
class ShopServices {

    static void register() {
        StubServer.ROUTES.put("getServices", call -> {
            if (Api.resident(call) == null) return Api.invalidSession();
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.add("details", Store.table("serviceCategories"));
            return o;
        });
        StubServer.ROUTES.put("getKanduaCategories", call -> {
            if (Api.resident(call) == null) return Api.invalidSession();
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("serviceCategories")) {
                JsonObject c = new JsonObject();
                c.add("categoryName", e.getAsJsonObject().get("service_catname"));
                list.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.add("categorieslisting", list);
            return o;
        });
        StubServer.ROUTES.put("getServiceProviders", call -> {
            if (Api.resident(call) == null) return Api.invalidSession();
            JsonArray details = new JsonArray();
            for (JsonElement e : Store.table("serviceProviders")) {
                JsonPrimitive catId = new JsonPrimitive(String.valueOf(call.str("catid")));
                if (e.getAsJsonObject().getAsJsonArray("catIds").contains(catId)) details.add(e);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", details.size() == 0 ? 0 : 1);
            o.addProperty("message", details.size() == 0 ? "No service providers are listed for this service yet." : "Providers");
            o.add("details", details);
            return o;
        });
        StubServer.ROUTES.put("serviceQuote", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String ids = String.valueOf(call.str("provider_id"));
            int count = 0;
            for (String id : ids.split(",")) {
                if (Store.find("serviceProviders", "providerId", id.trim()) == null) return reply(0, "Please select service provider.");
                count++;
            }
            return store("serviceQuotes", call, r,
                    "Your quote request was sent to " + count + (count == 1 ? " service provider." : " service providers."));
        });
        StubServer.ROUTES.put("getQuotes", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            int requiredAt = FacilityTaskRoutes.num(call.str("required_at"), 0);
            if (blank(call.str("title"))) return reply(0, "Please select a service.");
            if (blank(call.str("detail"))) return reply(0, "Please describe what you need.");
            if (requiredAt < 1 || requiredAt > 4) return reply(0, "Please choose when you need it.");
            return store("quotes", call, r, "Your quote request has been sent. Service providers will contact you soon.");
        });
        StubServer.ROUTES.put("joinAsPro", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            for (String k : new String[]{"name", "email", "contact_number", "main_service"}) {
                if (blank(call.str(k))) return reply(0, "Please fill in your " + k.replace('_', ' ') + ".");
            }
            if (!call.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(0, "Please enter a valid email.");
            return store("proRequests", call, r, "Thank you, " + call.str("name") + ". We will contact you about joining as a pro.");
        });
    }

    private static JsonObject store(String table, StubServer.Call call, JsonObject r, String message) {
        JsonObject row = call.body.deepCopy();
        row.add("userid", r.get("id"));
        row.addProperty("createdAt", Api.now());
        Store.insert(table, row);
        return reply(1, message);
    }

    /** PostResponseNew: an int success and a message. */
    private static JsonObject reply(int success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }
}

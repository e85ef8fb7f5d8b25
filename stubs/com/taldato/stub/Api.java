/*
 * Part of the backend stand-in (see StubServer): what every route of the app's own API shares: the reply shapes
 * the app reads ("1" ok, "0" refused with a message, "10" for a session that is no longer valid) and the session
 * records. A "resident" row is one user's record at one property; its id is what the app sends as "userid".
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api {

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", message);
        o.addProperty("error", message);
        return o;
    }

    /** The answer to a request whose user record no longer exists or is no longer active. */
    public static JsonObject invalidSession() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "10");
        o.addProperty("message", "Your session has ended. Please log in again.");
        return o;
    }

    /** The resident record named by "userid", or null when there is none or it is not active. */
    public static JsonObject resident(StubServer.Call call) {
        String id = call.str("userid");
        JsonObject r = id == null ? null : Store.find("residents", "id", id);
        return r != null && "1".equals(r.get("status").getAsString()) ? r : null;
    }

    public static JsonObject user(JsonObject resident) {
        return Store.find("users", "id", resident.get("userId").getAsString());
    }

    public static JsonObject estate(String estateId) {
        return Store.find("estates", "id", estateId);
    }

    /** One record of the login reply (LoginResponse.data): the person, the property and the estate together. */
    public static JsonObject datum(JsonObject resident) {
        JsonObject user = user(resident);
        JsonObject estate = estate(resident.get("estateId").getAsString());
        JsonObject property = Store.find("properties", "id", resident.get("propertyId").getAsString());
        JsonObject d = new JsonObject();
        d.addProperty("id", resident.get("id").getAsString());
        d.addProperty("userId", user.get("id").getAsString());
        d.addProperty("estateId", estate.get("id").getAsString());
        d.addProperty("propertyId", property.get("id").getAsString());
        d.addProperty("userRole", resident.get("userRole").getAsInt());
        for (String k : new String[]{"name", "surName", "email", "cell", "icCode", "image"}) {
            d.add(k, user.get(k));
        }
        d.addProperty("propertyNumber", property.get("propertyNumber").getAsString());
        d.addProperty("estatename", estate.get("estateName").getAsString());
        d.addProperty("residenceType", resident.get("residenceType").getAsString());
        d.addProperty("estatestatus", estate.get("status").getAsString());
        d.addProperty("sitemap", estate.get("sitemap").getAsString());
        d.addProperty("app_tour", resident.get("app_tour").getAsInt());
        d.addProperty("estateAccessControl", estate.get("accessControl").getAsInt());
        d.add("estatefeature", estate.get("features"));
        d.add("latestnotifications", new JsonArray());
        return d;
    }

    /** The date format most replies use. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}

/*
 * Part of the backend stand-in (see StubServer): the places web API the nearby screens call on
 * maps.googleapis.com, answered from the seeded places (table places: place_id, name, types, lat, lng, vicinity,
 * address, phone, website, rating, open and close "HH:mm" (equal for all day)). Nearby search lists the
 * places of a type nearest first, 20 a page; next_page_token carries the search on.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.taldato.stub.FacilityTaskRoutes.s;

/**
 * Answers the nearby-search and details calls of the Places web API from the seeded places table,
 * choosing between them by the path's ending below /maps/api/place/.
 */
class ShopPlaces {

    private static final int PAGE = 20;

    static void register() {
        StubServer.PREFIXES.put("/maps/api/place/", call -> {
            if (call.path.endsWith("/nearbysearch/json")) return nearby(call);
            if (call.path.endsWith("/details/json")) return details(call.str("placeid"));
            return new StubServer.Raw(404, "text/plain", ("no route " + call.path).getBytes(StandardCharsets.UTF_8));
        });
    }

    private static JsonObject nearby(StubServer.Call call) {
        // Unlike the Google Places API, no key, radius or rankby is read here: every place of the
        // type is ranked nearest first, a page token works at once, and paging has no limit of
        // three pages.
        String type = call.str("type"), location = call.str("location"), token = call.str("pagetoken");
        int offset = 0;
        double lat, lng;
        try {
            if (token != null && !token.isEmpty()) {
                String[] t = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split("\\|");
                type = t[0];
                location = t[1];
                offset = Integer.parseInt(t[2]);
            }
            lat = Double.parseDouble(location.split(",")[0]);
            lng = Double.parseDouble(location.split(",")[1]);
        } catch (RuntimeException e) {
            return status("INVALID_REQUEST");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.table("places")) {
            if (type == null || e.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive(type))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        JsonArray results = new JsonArray();
        for (JsonObject p : found.subList(Math.min(offset, found.size()), Math.min(offset + PAGE, found.size()))) {
            JsonObject r = summary(p);
            r.add("vicinity", p.get("vicinity"));
            results.add(r);
        }
        JsonObject o = status(results.size() == 0 ? "ZERO_RESULTS" : "OK");
        o.add("results", results);
        if (offset + PAGE < found.size()) {
            String next = (type == null ? "" : type) + "|" + location + "|" + (offset + PAGE);
            o.addProperty("next_page_token", Base64.getUrlEncoder().encodeToString(next.getBytes(StandardCharsets.UTF_8)));
        }
        return o;
    }

    private static JsonObject details(String placeId) {
        JsonObject p = placeId == null ? null : Store.find("places", "place_id", placeId);
        if (p == null) return status("NOT_FOUND");
        JsonObject r = summary(p);
        r.add("formatted_address", p.get("address"));
        r.add("formatted_phone_number", p.get("phone"));
        r.add("website", p.get("website"));
        r.addProperty("url", "https://maps.google.com/?q=" + s(p, "lat") + "," + s(p, "lng"));
        JsonArray days = new JsonArray();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        for (DayOfWeek d : DayOfWeek.values()) {
            days.add(d.getDisplayName(TextStyle.FULL, Locale.US) + ": " + (s(p, "open").equals(s(p, "close")) ? "Open 24 hours"
                    : LocalTime.parse(s(p, "open")).format(f) + " – " + LocalTime.parse(s(p, "close")).format(f)));
        }
        r.getAsJsonObject("opening_hours").add("weekday_text", days);
        JsonObject o = status("OK");
        o.add("result", r);
        return o;
    }

    /** What search results and details share: id, name, position, types, rating and whether it is open now. */
    private static JsonObject summary(JsonObject p) {
        JsonObject r = new JsonObject();
        r.add("place_id", p.get("place_id"));
        r.add("name", p.get("name"));
        JsonObject location = new JsonObject();
        location.add("lat", p.get("lat"));
        location.add("lng", p.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        r.add("geometry", geometry);
        r.add("types", p.get("types"));
        r.add("rating", p.get("rating"));
        // open_now here follows the JVM's own clock and zone, where Google goes by the place's
        // local time; a place whose open and close times are equal counts as always open.
        int now = FacilityTaskRoutes.minutes(LocalTime.now().toString());
        int open = FacilityTaskRoutes.minutes(s(p, "open")), close = FacilityTaskRoutes.minutes(s(p, "close"));
        JsonObject hours = new JsonObject();
        hours.addProperty("open_now", open == close || (open <= now && now < close));
        r.add("opening_hours", hours);
        return r;
    }

    /** Metres between a point and a place. */
    private static double distance(double lat, double lng, JsonObject p) {
        double dLat = Math.toRadians(p.get("lat").getAsDouble() - lat), dLng = Math.toRadians(p.get("lng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(p.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }
}

/*
 * Part of the backend stand-in (see StubServer): table "requests", where every ticket-like item of an estate lives,
 * told apart by "requestType" (the numbers the app routes by): 1 general approval, 2 community alert, 3 forum topic,
 * 4 insurance claim, 5 news / general notice, 6 pet approval, 7 issue report, 8 anonymous tip-off, 9 vote,
 * 10 user registration, 27 SOS alert. A row names its sender ("userid", a resident id), its "status", its dates and
 * the residents who have read ("readBy") or archived ("archivedBy") it. The options of votes live in table
 * "votingOptions" {votingId, option, votes[resident ids]}.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Requests {

    /** The ticket hub's categories (categoryType 1 news .. 6 security) and the request types each holds. */
    static final String[][] CATEGORIES = {{}, {"5"}, {"1", "6", "10"}, {"7"}, {"9"}, {"4"}, {"2", "8", "27"}};
    /** The detail key that carries a request's id, by request type. */
    private static final Map<String, String> ID_KEYS = Map.of("5", "nId", "3", "fId", "1", "arId", "4", "insureId",
            "7", "rId", "2", "community_alert_id", "8", "tip_off_id", "27", "silent_alertid");
    private static final String[] FIELDS = {"title", "description", "audience", "selectedAudience", "startDate",
            "deliveryTime", "schedule", "arType", "arMessage", "arUrgency", "insureUrgency", "insureMessage", "rType",
            "rUrgency", "rMessage", "sub_category", "latitude", "longitude", "type"};
    static final Comparator<JsonObject> NEWEST = Comparator.comparing(Requests::updated)
            .thenComparingLong(q -> Long.parseLong(s(q, "id"))).reversed();

    static List<String> types(String category) {
        return category != null && category.matches("[1-6]") ? Arrays.asList(CATEGORIES[Integer.parseInt(category)]) : List.of();
    }

    /**
     * Whether r sees q in a view: "1" (Actions) shows a manager every request of the estate; "2" (My Tickets) shows
     * the caller's own requests, the community alerts, and the notices, votes and topics addressed to the caller once
     * they are due.
     */
    static boolean visible(JsonObject q, JsonObject r, String userType) {
        if (!s(q, "estateId").equals(s(r, "estateId"))) return false;
        if ("1".equals(userType)) return manager(r);
        if (s(q, "userid").equals(s(r, "id"))) return true;
        String type = s(q, "requestType");
        return type.equals("2") || (type.equals("5") || type.equals("9") || type.equals("3"))
                && s(q, "sendAt").compareTo(Api.now()) <= 0 && audience(q, r);
    }

    static boolean sees(JsonObject q, JsonObject r) {
        return visible(q, r, "1") || visible(q, r, "2");
    }

    static boolean audience(JsonObject q, JsonObject r) {
        String residence = s(r, "residenceType"), role = s(r, "userRole");
        switch (s(q, "audience")) {
            case "All":
                return true;
            case "Owners":
                return !role.equals("15") && residence.startsWith("own");
            case "Tenants":
                return residence.equals("tenant");
            case "Additional Users":
                return role.equals("15");
            case "Selected Residents":
                return Arrays.asList(s(q, "selectedAudience").split(",")).contains(s(r, "id"));
            default:
                return false;
        }
    }

    /** The requests of the given types that r sees in a view, archived or not, newest first. */
    static List<JsonObject> rows(JsonObject r, String userType, List<String> types, boolean archived) {
        registrations(s(r, "estateId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.table("requests")) {
            JsonObject q = e.getAsJsonObject();
            if (types.contains(s(q, "requestType")) && visible(q, r, userType) && has(q, "archivedBy", r) == archived) out.add(q);
        }
        out.sort(NEWEST);
        return out;
    }

    /** Gives each registration waiting in table residents (status "0") its approval request. */
    static void registrations(String estateId) {
        for (JsonObject p : Store.where("residents", "estateId", estateId)) {
            if (!"0".equals(s(p, "status")) || registration(s(p, "id")) != null) continue;
            JsonObject q = new JsonObject();
            q.addProperty("requestType", "10");
            q.addProperty("estateId", estateId);
            q.addProperty("userid", s(p, "id"));
            q.addProperty("title", "Registration of " + s(Api.user(p), "name") + " " + s(Api.user(p), "surName"));
            q.addProperty("status", "0");
            q.addProperty("createdAt", p.has("createdAt") ? s(p, "createdAt") : Api.now());
            Store.insert("requests", q);
        }
    }

    static JsonObject registration(String residentId) {
        for (JsonObject q : Store.where("requests", "userid", String.valueOf(residentId))) {
            if ("10".equals(s(q, "requestType"))) return q;
        }
        return null;
    }

    static List<JsonObject> comments(JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.where("comments", "requestId", s(q, "id"))) {
            if (s(c, "requestType").equals(s(q, "requestType"))) out.add(c);
        }
        return out;
    }

    /** A comment by someone else that r has not read yet. */
    static boolean newComment(JsonObject q, JsonObject r) {
        for (JsonObject c : comments(q)) {
            if (!s(c, "commentedBy").equals(s(r, "id")) && !has(c, "readBy", r)) return true;
        }
        return false;
    }

    static int isRead(JsonObject q, JsonObject r) {
        return has(q, "readBy", r) && !newComment(q, r) ? 1 : 0;
    }

    static void markRead(JsonObject q, JsonObject r) {
        if (!has(q, "readBy", r)) list(q, "readBy").add(s(r, "id"));
        for (JsonObject c : comments(q)) if (!has(c, "readBy", r)) list(c, "readBy").add(s(r, "id"));
    }

    /** A change by r: the request is new again for everyone else. */
    static void touch(JsonObject q, JsonObject r) {
        q.addProperty("updatedAt", Api.now());
        JsonArray readBy = new JsonArray();
        readBy.add(s(r, "id"));
        q.add("readBy", readBy);
    }

    /** One row of a ticket list (DetailListing); a registration is named by its resident, as the app acts on it. */
    static JsonObject listRow(JsonObject q, JsonObject r) {
        String type = s(q, "requestType");
        JsonObject o = new JsonObject();
        o.addProperty("requestId", num(s(q, type.equals("10") ? "userid" : "id")));
        o.addProperty("requestType", num(type));
        o.addProperty("status", num(s(q, "status")));
        o.addProperty("approved", num(s(q, "status")));
        o.addProperty("updatedAt", updated(q));
        o.addProperty("isRead", isRead(q, r));
        o.addProperty("iscomment", newComment(q, r) ? 1 : 0);
        o.addProperty("managementNotificationDetailId", 0);
        o.addProperty("personalNotificationDetailId", num(s(q, "id")));
        o.add("nTitle", q.get("title"));
        for (String k : new String[]{"title", "arType", "rType", "sub_category"}) o.add(k, q.get(k));
        if (type.equals("1")) o.addProperty("arId", num(s(q, "id")));
        if (type.equals("27")) o.addProperty("silentAlertid", num(s(q, "id")));
        if (type.equals("6")) {
            JsonObject pet = Store.find("pets", "id", s(q, "petId"));
            o.addProperty("petId", num(s(q, "petId")));
            o.addProperty("petName", s(pet, "petName"));
            o.addProperty("breedName", s(pet, "breedName"));
        }
        if (type.equals("8")) {
            o.addProperty("tipOffId", num(s(q, "id")));
            o.addProperty("propertyid", "");
            return o;
        }
        JsonObject sender = Store.find("residents", "id", s(q, "userid"));
        JsonObject u = sender == null ? null : Api.user(sender);
        o.addProperty("name", s(u, "name"));
        o.addProperty("surName", s(u, "surName"));
        o.addProperty("propertyNumber", sender == null ? "" : HomeRoutes.propertyNumber(sender));
        o.addProperty("propertyid", s(sender, "propertyId"));
        return o;
    }

    /** The detail of one request (RequestDetail) as r sees it; tip-offs stay anonymous. */
    static JsonObject detail(JsonObject q, JsonObject r) {
        String type = s(q, "requestType"), id = s(q, "id");
        JsonObject d = new JsonObject();
        d.addProperty("id", num(type.equals("10") ? s(q, "userid") : id));
        if (ID_KEYS.containsKey(type)) d.addProperty(ID_KEYS.get(type), num(id));
        for (String k : FIELDS) d.add(k, q.get(k));
        d.addProperty("image", s(q, "image"));
        d.addProperty("attachment", s(q, "image"));
        d.add("selectedUsers", selectedUsers(q));
        d.addProperty("status", num(s(q, "status")));
        d.addProperty("approved", num(s(q, "status")));
        d.addProperty("createdAt", s(q, "createdAt"));
        d.addProperty("updatedAt", updated(q));
        JsonObject actor = Store.find("residents", "id", s(q, "actionBy"));
        String by = actor == null ? "" : (s(Api.user(actor), "name") + " " + s(Api.user(actor), "surName")).trim();
        d.addProperty("statusChangedByUsername", by);
        d.addProperty("actionMadeByUsername", by);
        d.addProperty("otp", "0");
        d.addProperty("ismajorityvoting", majority(q) ? "Majority Vote Approval" : "");
        JsonObject majority = new JsonObject();
        JsonArray votes = new JsonArray();
        boolean voted = false;
        for (JsonElement e : list(q, "votes")) {
            JsonObject v = e.getAsJsonObject(), voter = Store.find("residents", "id", s(v, "residentId"));
            JsonObject o = new JsonObject();
            o.addProperty("name", s(voter == null ? null : Api.user(voter), "name"));
            o.addProperty("surName", s(voter == null ? null : Api.user(voter), "surName"));
            o.addProperty("status", num(s(v, "status")));
            votes.add(o);
            voted |= s(v, "residentId").equals(s(r, "id"));
        }
        majority.add("data", votes);
        majority.addProperty("userVoted", voted);
        d.add("majorityvotingdetails", majority);
        JsonArray comments = new JsonArray();
        List<JsonObject> thread = comments(q);
        thread.sort(Comparator.comparingLong(c -> c.get("id").getAsLong()));
        for (JsonObject c : thread) comments.add(HomeRoutes.comment(c));
        d.add("comments", comments);
        if (type.equals("6")) {
            JsonObject pet = Store.find("pets", "id", s(q, "petId"));
            d.addProperty("petId", num(s(q, "petId")));
            for (String k : new String[]{"petName", "breedName", "identifications", "image"}) d.addProperty(k, s(pet, k));
            d.addProperty("gender", num(s(pet, "gender")));
            d.addProperty("sterilized", num(s(pet, "sterilized")));
        }
        if (type.equals("4")) d.add("policyDetails", Store.find("insurancePolicies", "estateId", s(q, "estateId")));
        JsonObject sender = Store.find("residents", "id", s(q, "userid"));
        if (type.equals("8") || sender == null) return d;
        JsonObject u = Api.user(sender);
        JsonObject property = Store.find("properties", "id", s(sender, "propertyId"));
        d.addProperty("userDetailsId", s(sender, "id"));
        d.addProperty("userId", s(sender, "id"));
        for (String k : new String[]{"name", "surName", "email", "cell"}) d.addProperty(k, s(u, k));
        d.addProperty("residenceType", s(sender, "residenceType"));
        d.addProperty("propertyNumber", s(property, "propertyNumber"));
        d.addProperty("property_number", s(property, "propertyNumber"));
        d.addProperty("streetNumber", s(property, "street"));
        d.addProperty("estateName", s(Api.estate(s(q, "estateId")), "estateName"));
        d.addProperty("userCategory", s(sender, "residenceType").equals("tenant") ? "Tenant" : "Owner");
        if (type.equals("10")) d.addProperty("image", s(u, "image"));
        return d;
    }

    /** A vote as VotingDetailResponse's request detail, with r's choice and every option's count. */
    static JsonObject vote(JsonObject q, JsonObject r) {
        JsonObject d = new JsonObject();
        d.addProperty("vId", s(q, "id"));
        for (String k : new String[]{"title", "description", "audience", "selectedAudience", "startDate", "deliveryTime"}) {
            d.add(k, q.get(k));
        }
        d.addProperty("image", s(q, "image"));
        d.addProperty("createdAt", s(q, "createdAt"));
        d.addProperty("status", num(s(q, "status")));
        d.add("selectedUsers", selectedUsers(q));
        String opted = "";
        JsonArray options = new JsonArray();
        for (JsonObject o : Store.where("votingOptions", "votingId", s(q, "id"))) {
            if (has(o, "votes", r)) opted = s(o, "id");
            JsonObject x = new JsonObject();
            x.addProperty("v_id", num(s(q, "id")));
            x.addProperty("voting_options_id", num(s(o, "id")));
            x.addProperty("option", s(o, "option"));
            x.addProperty("totalcount", list(o, "votes").size());
            options.add(x);
        }
        d.addProperty("isVoted", !opted.isEmpty());
        d.addProperty("optedOption", opted);
        d.add("options", options);
        return d;
    }

    /** A general request of a type the estate's categories list under "majority": its managers vote on it. */
    static boolean majority(JsonObject q) {
        JsonObject c = Store.find("categories", "estateId", s(q, "estateId"));
        return "1".equals(s(q, "requestType")) && c != null && c.has("majority") && c.getAsJsonArray("majority").contains(q.get("arType"));
    }

    static boolean voted(JsonObject q, JsonObject r) {
        for (JsonObject o : Store.where("votingOptions", "votingId", s(q, "id"))) if (has(o, "votes", r)) return true;
        return false;
    }

    static JsonArray selectedUsers(JsonObject q) {
        JsonArray out = new JsonArray();
        if (!"Selected Residents".equals(s(q, "audience"))) return out;
        for (String id : s(q, "selectedAudience").split(",")) {
            JsonObject p = Store.find("residents", "id", id.trim());
            if (p == null) continue;
            JsonObject u = Api.user(p);
            JsonObject o = new JsonObject();
            o.addProperty("id", num(s(p, "id")));
            o.addProperty("name", s(u, "name"));
            o.addProperty("surName", s(u, "surName"));
            o.addProperty("userCategory", HomeRoutes.category(p));
            o.addProperty("estateName", s(Api.estate(s(p, "estateId")), "estateName"));
            o.addProperty("propertyNumber", HomeRoutes.propertyNumber(p));
            out.add(o);
        }
        return out;
    }

    /** The words a search looks in; a tip-off's sender is not among them. */
    static String text(JsonObject q) {
        StringBuilder b = new StringBuilder();
        for (String k : FIELDS) b.append(s(q, k)).append(' ');
        b.append(s(Store.find("pets", "id", s(q, "petId")), "petName")).append(' ');
        JsonObject sender = Store.find("residents", "id", s(q, "userid"));
        if (sender != null && !"8".equals(s(q, "requestType"))) {
            b.append(s(Api.user(sender), "name")).append(' ').append(s(Api.user(sender), "surName"));
        }
        return b.toString().toLowerCase();
    }

    static String updated(JsonObject q) {
        return q.has("updatedAt") ? s(q, "updatedAt") : s(q, "createdAt");
    }

    static boolean manager(JsonObject r) {
        return "14".equals(s(r, "userRole"));
    }

    static boolean has(JsonObject o, String key, JsonObject r) {
        return list(o, key).contains(r.get("id"));
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static int num(String v) {
        return v != null && v.matches("\\d{1,9}") ? Integer.parseInt(v) : 0;
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}

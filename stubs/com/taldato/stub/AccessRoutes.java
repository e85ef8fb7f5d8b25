/*
 * Part of the backend stand-in (see StubServer): access control (validating a resident's number with an OTP,
 * visitors, visits and their access codes, quick access codes, the access inbox), visitor requests at the gate and
 * the estate's emergency numbers. Dates go out as "yyyy-MM-dd HH:mm:ss" unless a screen reads another format.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Function;

/**
 * Registers handlers for the visitor-access actions in StubServer.ROUTES, plus a /pass/ page
 * handler in StubServer.PREFIXES, and every handler reads and changes rows of the shared Store
 * tables. Each ROUTES handler first looks up the calling resident through Api.resident and answers
 * with Api.invalidSession when that gives null. A cellphone number becomes usable in two steps:
 * checkAuthorisation or resend_otp puts an OTP on the resident's accessUsers row, and send_otp,
 * given the matching OTP, adds the hostId that validated() requires before visitors or visits are
 * listed or saved, or a quick code is created. register() also stamps an expiresAt on seeded gate
 * requests that lack one, so that gateRequest() can later mark a pending request as expired.
 */
class AccessRoutes {

    private static final String PASS = "https://resident.app-host.example/pass/";
    private static final String UPLOADS = "https://uploads.example/public/uploads/";
    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    private static final String[] DAY_NAMES = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private static final Random RANDOM = new SecureRandom();

    static void register() {
        for (JsonElement e : Store.table("gateRequests")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("expiresAt")) {
                g.addProperty("expiresAt", format(new Date(System.currentTimeMillis()
                        + g.get("expiresInMinutes").getAsLong() * 60000L)));
            }
        }
        StubServer.ROUTES.put("checkAuthorisation", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject estate = Api.estate(str(r, "estateId"));
            JsonElement feature = estate.getAsJsonObject("features").get("Access Control");
            if (settings(r) == null || estate.get("accessControl").getAsInt() != 1 || feature == null
                    || !"1".equals(feature.getAsString())) {
                return auth("2", "Visitor access is not available at your estate.", r, null);
            }
            JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
            String phone = digits(call.str("phone_number"));
            if (phone.isEmpty()) {
                return validated(acc) ? auth("1", null, r, acc)
                        : auth("3", "Please validate your cellphone number to use visitor access.", r, null);
            }
            String country = digits(call.str("country_code"));
            JsonObject reg = register(r, phone, country);
            JsonObject s = settings(r);
            if (reg == null) {
                return auth("4", "This cellphone number is not registered with the estate's access control.", r, null);
            }
            if (s.get("idNumberRequired").getAsInt() == 1
                    && !str(reg, "idNumber").equalsIgnoreCase(String.valueOf(call.str("id_number")).trim())) {
                return auth("0", "The ID number does not match the estate's records.", r, null);
            }
            if (s.get("isPasswordRequired").getAsInt() == 1 && !str(reg, "password").equals(call.str("password"))) {
                return auth("6", "The password is incorrect.", r, null);
            }
            if (acc == null) {
                acc = new JsonObject();
                acc.addProperty("residentId", str(r, "id"));
                acc.addProperty("status", "new");
                Store.insert("accessUsers", acc);
            }
            acc.addProperty("cell", phone);
            acc.addProperty("countryCode", country);
            return auth("5", sendOtp(acc, reg), r, null);
        });
        StubServer.ROUTES.put("send_otp", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
            if (acc == null || !acc.has("otp")) return auth("0", "Please request a new OTP.", r, null);
            if (!str(acc, "otp").equals(String.valueOf(call.str("OTP")).trim())) {
                return auth("0", "The OTP is incorrect. Please try again.", r, null);
            }
            acc.remove("otp");
            if (!validated(acc)) {
                acc.addProperty("status", "validated");
                acc.addProperty("hostId", str(acc, "id"));
                acc.addProperty("stringHostId", String.format("HST%06d", acc.get("id").getAsInt()));
            }
            return auth("1", "Your cellphone number has been verified.", r, acc);
        });
        StubServer.ROUTES.put("resend_otp", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
            if (acc == null || !acc.has("cell")) return auth("0", "Please enter your cellphone number first.", r, null);
            return auth("5", sendOtp(acc, register(r, str(acc, "cell"), str(acc, "countryCode"))), r, null);
        });
        StubServer.ROUTES.put("unlink", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
            if (!validated(acc) || !str(acc, "cell").equals(digits(call.str("phone_number")))
                    || !str(acc, "countryCode").equals(digits(call.str("country_code")))) {
                return Api.refuse("This cellphone number is not linked to your visitor access.");
            }
            Store.remove("accessUsers", "residentId", str(r, "id"));
            inbox(r, "Your cellphone number was unlinked from visitor access.");
            return Api.ok("Your cellphone number has been unlinked from visitor access.");
        });
        StubServer.ROUTES.put("getVisitors", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
            if (!validated(acc)) return withData(res(0, "Please validate your cellphone number first."), new JsonArray());
            acc.addProperty("status", "terms");
            String search = call.str("search") == null ? "" : call.str("search").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : Store.where("visitors", "residentId", str(r, "id"))) {
                String text = (str(v, "name") + " " + str(v, "surname") + " " + str(v, "phone_number")).toLowerCase(Locale.ROOT);
                if (text.contains(search)) rows.add(v);
            }
            return withData(res(1, ""), page(rows, call, AccessRoutes::datum));
        });
        StubServer.ROUTES.put("createVisitor", call -> saveVisitor(call, false));
        StubServer.ROUTES.put("updateVisitor", call -> saveVisitor(call, true));
        StubServer.ROUTES.put("Delete_visitor", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject v = visitor(call, r);
            if (v == null) return Api.refuse("This visitor no longer exists.");
            Store.remove("visitors", "id", str(v, "id"));
            while (Store.remove("visits", "visitor_id", str(v, "id"))) {
                // every visit of the visitor goes with it
            }
            return Api.ok("Visitor deleted successfully.");
        });
        StubServer.ROUTES.put("getusageHistory", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject v = visitor(call, r);
            if (v == null) return res(0, "This visitor no longer exists.");
            List<JsonObject> visits = Store.where("visits", "visitor_id", str(v, "id"));
            JsonObject o = res(1, "");
            if (!visits.isEmpty()) o.add("lastRequest", lastRequest(visits.get(visits.size() - 1)));
            return o;
        });
        StubServer.ROUTES.put("createVisit", call -> saveVisit(call, false));
        StubServer.ROUTES.put("updatecreateVisit", call -> saveVisit(call, true));
        StubServer.ROUTES.put("deletevisit", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject visit = Store.find("visits", "id", call.str("visit_id"));
            if (visit == null || !str(visit, "residentId").equals(str(r, "id"))) {
                return Api.refuse("This visit no longer exists.");
            }
            Store.remove("visits", "id", str(visit, "id"));
            inbox(r, "The access code " + str(visit, "code") + " was cancelled.");
            return Api.ok("Visit deleted successfully.");
        });
        StubServer.ROUTES.put("quickAccessCode", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject s = settings(r);
            String category = String.valueOf(call.str("category")).trim();
            if (!validated(Store.find("accessUsers", "residentId", str(r, "id")))) {
                return res(0, "Please validate your cellphone number first.");
            }
            if (s.get("quickAccessCode").getAsInt() != 1) return res(0, "Quick access codes are not enabled at your estate.");
            boolean known = false;
            for (String c : str(s, "quickAccessCategories").split(",")) known |= c.trim().equalsIgnoreCase(category);
            if (!known) return res(0, "Please choose one of the estate's categories.");
            long now = System.currentTimeMillis();
            JsonObject q = new JsonObject();
            q.addProperty("residentId", str(r, "id"));
            q.addProperty("category", category);
            q.addProperty("code", code());
            q.addProperty("validFrom", now);
            q.addProperty("validTill", now + s.get("immediateAccessHours").getAsLong() * 3600000L);
            q.addProperty("created_at", Api.now());
            Store.insert("quickCodes", q);
            inbox(r, "Quick access code " + str(q, "code") + " was created for " + category + ".");
            return res(1, "Quick access code created.");
        });
        StubServer.ROUTES.put("quickAccessCodeHistory", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            List<JsonObject> codes = Store.where("quickCodes", "residentId", str(r, "id"));
            JsonObject o = res(1, "");
            if (codes.isEmpty()) return o;
            JsonObject q = codes.get(codes.size() - 1), details = new JsonObject();
            details.add("code", q.get("code"));
            details.addProperty("link", PASS + str(q, "code"));
            details.add("validFrom", q.get("validFrom"));
            details.add("validTill", q.get("validTill"));
            if (q.get("validTill").getAsLong() < System.currentTimeMillis()) {
                details.addProperty("message", "This access code expired on " + format(new Date(q.get("validTill").getAsLong())) + ".");
            }
            JsonObject data = new JsonObject();
            data.addProperty("visitDetails", details.toString());
            o.add("data", data);
            return o;
        });
        StubServer.ROUTES.put("accessinbox", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            return withData(res(1, ""), page(Store.where("accessInbox", "residentId", str(r, "id")), call, m -> {
                JsonObject o = new JsonObject();
                o.add("message", m.get("message"));
                o.add("created_at", m.get("created_at"));
                return o;
            }));
        });
        StubServer.ROUTES.put("getVisitRequest", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject g = gateRequest(call, r);
            if (g == null) return res(0, "This visitor request was not found.");
            JsonObject d = new JsonObject();
            d.add("name", g.get("visitorName"));
            d.add("idNumber", g.get("idNumber"));
            d.add("additionalInfo", g.get("additionalInfo"));
            d.addProperty("image", UPLOADS + str(g, "image"));
            d.addProperty("status", "0".equals(str(g, "status")) ? "0" : "3");
            JsonObject o = res(1, "");
            o.add("data", d);
            return o;
        });
        StubServer.ROUTES.put("actionRequest", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject g = gateRequest(call, r);
            String answer = call.str("acceptreject");
            if (g == null) return res(0, "This visitor request was not found.");
            if (!"1".equals(answer) && !"2".equals(answer)) return res(0, "Please allow or deny the request.");
            if ("3".equals(str(g, "status"))) return res(0, "This request has expired and can no longer be answered.");
            if (!"0".equals(str(g, "status"))) return res(0, "This request has already been answered.");
            g.addProperty("status", answer);
            g.addProperty("answeredAt", Api.now());
            String what = "1".equals(answer) ? "allowed" : "denied";
            inbox(r, "You " + what + " " + str(g, "visitorName") + " at the gate.");
            return res(1, "Access " + ("1".equals(answer) ? "granted" : "denied") + " for " + str(g, "visitorName") + ".");
        });
        StubServer.ROUTES.put("getResponseCallInfo", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject n = Store.find("emergencyNumbers", "estateId", str(r, "estateId"));
            if (n == null) return res(0, "No emergency numbers are set for your estate.");
            JsonObject o = res(1, "");
            o.add("method", n.get("method"));
            o.add("ic_code", n.get("icCode"));
            o.add("details", n.get("numbers"));
            o.add("ContactName", n.get("contactName"));
            return o;
        });
        StubServer.PREFIXES.put("/pass/", call -> {
            JsonObject v = Store.find("visits", "code", call.name), q = Store.find("quickCodes", "code", call.name);
            JsonObject p = Store.find("visitors", "VisitorId", call.name);
            String text = v != null ? "Access code " + call.name + ", valid from " + str(v, "expected_start_time") + " to "
                    + str(v, "expected_end_time") : q != null ? "Access code " + call.name + " (" + str(q, "category")
                    + "), valid until " + format(new Date(q.get("validTill").getAsLong())) : p != null
                    ? "Visitor pass of " + str(p, "name") + " " + str(p, "surname") : null;
            return new StubServer.Raw(text == null ? 404 : 200, "text/plain; charset=UTF-8",
                    (text == null ? "This pass is no longer valid." : text).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** createVisitor / updateVisitor: name and cellphone required, e-mail checked if given, one entry per number. */
    private static Object saveVisitor(StubServer.Call call, boolean update) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
        if (!validated(acc)) return res(0, "Please validate your cellphone number first.");
        JsonObject v = update ? visitor(call, r) : new JsonObject();
        if (v == null || update && call.str("VisitorId") != null && !call.str("VisitorId").equals(str(v, "VisitorId"))) {
            return res(0, "This visitor no longer exists.");
        }
        String name = trim(call.str("name")), phone = trim(call.str("phone_number")), email = trim(call.str("email"));
        if (name.isEmpty()) return res(0, "Please enter the visitor's name.");
        if (phone.isEmpty()) return res(0, "Please enter the visitor's cellphone number.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return res(0, "Please enter a valid email address.");
        for (JsonObject o : Store.where("visitors", "residentId", str(r, "id"))) {
            if (o != v && digits(str(o, "phone_number")).equals(digits(phone))) {
                return res(0, "A visitor with this cellphone number is already on your list.");
            }
        }
        v.addProperty("name", name);
        v.addProperty("surname", trim(call.str("surname")));
        v.addProperty("phone_number", phone);
        v.addProperty("dialing_code", digits(call.str("countryCode")).isEmpty() ? "27" : digits(call.str("countryCode")));
        v.addProperty("email", email);
        v.addProperty("id_number", trim(call.str("id_number")));
        v.addProperty("vehicle_id", trim(call.str("vehicle_id")));
        if (!update) {
            v.addProperty("residentId", str(r, "id"));
            v.addProperty("host_id", str(acc, "hostId"));
            v.addProperty("date", Api.now());
            Store.insert("visitors", v);
            v.addProperty("VisitorId", String.format("VR%06d", v.get("id").getAsInt()));
        }
        return withData(res(1, update ? "Visitor updated successfully." : "Visitor added successfully."), datum(v));
    }

    /** createVisit / updatecreateVisit: single entry, multiple entry (optionally limited to weekdays) or immediate. */
    private static Object saveVisit(StubServer.Call call, boolean update) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject acc = Store.find("accessUsers", "residentId", str(r, "id"));
        if (!validated(acc)) return res(0, "Please validate your cellphone number first.");
        JsonObject visitor = visitor(call, r);
        if (visitor == null) return res(0, "This visitor no longer exists.");
        JsonObject visit = update ? Store.find("visits", "id", call.str("visit_id")) : new JsonObject();
        if (visit == null || update && (!str(visit, "visitor_id").equals(str(visitor, "id"))
                || call.str("VisitId") != null && !call.str("VisitId").equals(str(visit, "VisitId")))) {
            return res(0, "This visit no longer exists.");
        }
        JsonObject s = settings(r);
        boolean multi = "true".equals(call.str("is_multiple_entry"));
        int mode = s.get("singleOrMultipleEntry").getAsInt();
        String reason = trim(call.str("reason"));
        boolean immediate = "Immediate Access".equals(reason) && s.get("immediateAccess").getAsInt() == 1;
        if (!immediate && mode == 0) return res(0, "Get Access feature is not enabled!");
        if (!immediate && multi && mode == 1) return res(0, "Multiple entry is not enabled at your estate.");
        if (!immediate && !multi && mode == 2) return res(0, "Single entry is not enabled at your estate.");
        Date start = parse(call.str("expected_start_time")), end = parse(call.str("expected_end_time"));
        if (start == null || end == null) return res(0, "Please select when the visit starts and ends.");
        if (!end.after(start)) return res(0, "The visit must end after it starts.");
        if (end.before(new Date())) return res(0, "The visit would already be over. Please choose a later end.");
        JsonObject days = null;
        if (multi && "true".equals(call.str("weekdayLimit"))) {
            JsonElement d = call.body.get("multiple_entry_details");
            days = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
            int enabled = 0;
            for (int i = 0; i < DAYS.length; i++) {
                if (!enabled(days, i)) continue;
                JsonObject day = days.getAsJsonObject(DAYS[i]);
                enabled++;
                if (!day.has("from") || !day.has("to") || str(day, "from").compareTo(str(day, "to")) >= 0) {
                    return res(0, "Please set a " + DAY_NAMES[i].substring(0, 1).toUpperCase(Locale.ROOT)
                            + DAY_NAMES[i].substring(1) + " end time later than its start time.");
                }
            }
            if (enabled == 0) return res(0, "Please allow at least one day of the week.");
        }
        visit.addProperty("host_id", str(acc, "hostId"));
        visit.addProperty("expected_start_time", format(start));
        visit.addProperty("expected_end_time", format(end));
        visit.addProperty("end_time", format(end));
        visit.addProperty("reason", reason.isEmpty() ? "Visitor" : reason);
        visit.addProperty("is_multiple_entry", multi ? 1 : 0);
        visit.addProperty("valid_from", multi ? format(start).substring(0, 10) : null);
        visit.addProperty("valid_till", multi ? format(end).substring(0, 10) : null);
        visit.addProperty("multiple_entry_details", days == null ? null : days.toString());
        for (int i = 0; i < DAYS.length; i++) {
            visit.addProperty(DAY_NAMES[i], (days != null ? enabled(days, i) : multi) ? 1 : 0);
        }
        if (!update) {
            visit.addProperty("residentId", str(r, "id"));
            visit.addProperty("visitor_id", str(visitor, "id"));
            visit.addProperty("code", code());
            visit.addProperty("created_at", Api.now());
            Store.insert("visits", visit);
            visit.addProperty("VisitId", String.format("VS%06d", visit.get("id").getAsInt()));
        }
        inbox(r, "Access code " + str(visit, "code") + " for " + str(visitor, "name") + " is valid from "
                + format(start) + " to " + format(end) + ".");
        return res(1, update ? "Visit updated successfully." : "Visit created successfully.");
    }

    /**
     * The reply of checkAuthorisation, send_otp and resend_otp (UserAuthorisationResponse); showWebView is 1 for a
     * user whose visitor access runs on a web page (webViewUrl).
     */
    private static JsonObject auth(String success, String message, JsonObject r, JsonObject acc) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        if (message != null) o.addProperty("message", message);
        o.addProperty("showWebView", acc != null && acc.has("webViewUrl") ? 1 : 0);
        if (acc != null) {
            o.add("webViewUrl", acc.get("webViewUrl"));
            o.add("hostId", acc.get("hostId"));
            o.add("stringHostId", acc.get("stringHostId"));
        }
        o.add("estateSettings", settings(r));
        return o;
    }

    /**
     * Makes a new OTP (or takes the one the register entry fixes), "sends" it (printed, as the SMS stand-in) and
     * returns the message the screen shows.
     */
    private static String sendOtp(JsonObject acc, JsonObject reg) {
        String otp = reg != null && reg.has("otp") ? str(reg, "otp") : String.format("%06d", RANDOM.nextInt(1000000));
        acc.addProperty("otp", otp);
        String to = "+" + str(acc, "countryCode") + " " + str(acc, "cell");
        System.out.println("SMS to " + to + ": your visitor access OTP is " + otp);
        return "An OTP has been sent to " + to + ".";
    }

    /** The estate's access register entry for this cell number and dialling code, or null. */
    private static JsonObject register(JsonObject r, String phone, String country) {
        for (JsonObject g : Store.where("accessRegister", "estateId", str(r, "estateId"))) {
            if (digits(str(g, "cell")).equals(phone) && digits(str(g, "countrycode")).equals(country)) return g;
        }
        return null;
    }

    private static boolean enabled(JsonObject days, int i) {
        JsonElement day = days.get(DAYS[i]);
        return day != null && day.isJsonObject() && day.getAsJsonObject().has("enabled")
                && day.getAsJsonObject().get("enabled").getAsBoolean();
    }

    private static boolean validated(JsonObject acc) {
        return acc != null && acc.has("hostId");
    }

    private static JsonObject settings(JsonObject r) {
        JsonObject s = Store.find("accessSettings", "estateId", str(r, "estateId"));
        if (s == null) return null;
        s = s.deepCopy();
        s.remove("estateId");
        return s;
    }

    private static JsonObject visitor(StubServer.Call call, JsonObject r) {
        JsonObject v = Store.find("visitors", "id", call.str("visitor_id"));
        return v != null && str(v, "residentId").equals(str(r, "id")) ? v : null;
    }

    /** The gate request named by "gatepassid" if it is the caller's; a pending one past its expiry becomes "3". */
    private static JsonObject gateRequest(StubServer.Call call, JsonObject r) {
        JsonObject g = Store.find("gateRequests", "id", call.str("gatepassid"));
        if (g == null || !str(g, "residentId").equals(str(r, "id"))) return null;
        Date expires = parse(str(g, "expiresAt"));
        if ("0".equals(str(g, "status")) && expires != null && expires.before(new Date())) g.addProperty("status", "3");
        return g;
    }

    /** A visitor row as accesscontrol.Datum. */
    private static JsonObject datum(JsonObject v) {
        JsonObject d = new JsonObject();
        d.add("visitor_id", v.get("id"));
        for (String k : new String[]{"host_id", "name", "surname", "phone_number", "dialing_code", "email", "id_number",
                "vehicle_id", "date"}) {
            d.add(k, v.get(k));
        }
        JsonObject sp = new JsonObject();
        sp.add("VisitorId", v.get("VisitorId"));
        sp.addProperty("link", PASS + str(v, "VisitorId"));
        d.addProperty("smartprotectdetail", sp.toString());
        return d;
    }

    /** A visit row as GetVisitorHistoryResponse.lastRequest. */
    private static JsonObject lastRequest(JsonObject visit) {
        JsonObject o = new JsonObject();
        o.add("visit_id", visit.get("id"));
        for (String k : new String[]{"visitor_id", "host_id", "expected_start_time", "expected_end_time", "end_time",
                "reason", "is_multiple_entry", "valid_from", "valid_till", "multiple_entry_details"}) {
            o.add(k, visit.get(k));
        }
        for (String k : DAY_NAMES) o.add(k, visit.get(k));
        JsonObject sp = new JsonObject();
        sp.add("VisitId", visit.get("VisitId"));
        sp.add("code", visit.get("code"));
        sp.addProperty("link", PASS + str(visit, "code"));
        o.addProperty("smartprotectvisitdetail", sp.toString());
        return o;
    }

    private static void inbox(JsonObject r, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("residentId", str(r, "id"));
        m.addProperty("message", message);
        m.addProperty("created_at", Api.now());
        Store.insert("accessInbox", m);
    }

    /** Rows newest first, cut to the "page" and "limit" sent. */
    private static JsonArray page(List<JsonObject> rows, StubServer.Call call, Function<JsonObject, JsonObject> map) {
        List<JsonObject> all = new ArrayList<>(rows);
        Collections.reverse(all);
        int limit = Math.max(1, number(call.str("limit"), 100)), from = (Math.max(1, number(call.str("page"), 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) out.add(map.apply(all.get(i)));
        return out;
    }

    /** A new six-digit access code no visit or quick code uses. */
    private static String code() {
        String c;
        do {
            c = String.format("%06d", RANDOM.nextInt(1000000));
        } while (Store.find("visits", "code", c) != null || Store.find("quickCodes", "code", c) != null);
        return c;
    }

    private static JsonObject res(int success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject withData(JsonObject o, JsonElement data) {
        o.add("data", data);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** Only the digits, without leading zeros: "+27", "27" and "027" all give "27". */
    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    private static Date parse(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setLenient(false);
        try {
            return s == null ? null : f.parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}

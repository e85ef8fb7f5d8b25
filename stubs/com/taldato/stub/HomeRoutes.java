/*
 * Part of the backend stand-in (see StubServer): the home dashboard (user details, counts, latest notifications),
 * the info tab, the partner site's news feed, resident search and profiles, community mail, chat and the comment
 * threads of requests and forum topics.
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class HomeRoutes {

    private static final String FEED = "https://www.partner-site.example";
    private static final String MAIL_VIEW = "/api/v22/communityEmailsWeb_View/";

    static void register() {
        StubServer.ROUTES.put("userDetails", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            if (!"1".equals(Api.estate(str(r, "estateId")).get("status").getAsString())) {
                return Api.refuse("Your community is no longer available on the platform.");
            }
            JsonObject reply = Api.ok("User details");
            JsonArray data = new JsonArray();
            JsonObject d = Api.datum(r);
            d.add("latestnotifications", latestNotifications(r));
            data.add(d);
            for (JsonObject other : Store.where("residents", "userId", str(r, "userId"))) {
                if (other != r && "1".equals(str(other, "status"))) data.add(Api.datum(other));
            }
            reply.add("data", data);
            return reply;
        });
        StubServer.ROUTES.put("totalNotification", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.addProperty("personalNotificationCount", ticketCount(r, "2"));
            o.addProperty("manageNotificationCount", manager(r) ? ticketCount(r, "1") : 0);
            o.addProperty("mail_count", unreadMails(r));
            o.addProperty("chatNotification", unreadChats(r));
            o.addProperty("forumcount", unreadForums(r));
            return o;
        });
        StubServer.ROUTES.put("getcount", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.addProperty("badge", ticketCount(r, "2") + (manager(r) ? ticketCount(r, "1") : 0)
                    + unreadMails(r) + unreadChats(r) + unreadForums(r));
            return o;
        });
        StubServer.ROUTES.put("generalTabData", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String estateId = str(r, "estateId");
            JsonObject general = new JsonObject();
            JsonArray managers = new JsonArray();
            for (JsonObject m : managers(estateId)) managers.add(management(m, r, false));
            general.add("managementDetails", managers);
            general.add("agentDetails", estateRows("agents", estateId));
            general.add("estate_contacts", estateRows("estate_contacts", estateId));
            general.add("contracted_providers", estateRows("contracted_providers", estateId));
            general.add("estateDocuments", estateRows("document_folders", estateId));
            JsonObject o = Api.ok("General data");
            o.addProperty("chat_prefrences", liveChat(estateId));
            o.add("generalData", general);
            return o;
        });
        StubServer.ROUTES.put("gethomefeed", HomeRoutes::feed);
        StubServer.PREFIXES.put("/feed/", call -> {
            JsonObject post = Store.find("feed_posts", "slug", call.path.substring("/feed/".length()).replace("/", ""));
            if (post == null) return html(404, "<h1>Not found</h1>");
            return html(200, "<h1>" + str(post, "title") + "</h1><p><i>" + str(post, "modified").replace('T', ' ')
                    + "</i></p>" + str(post, "content"));
        });
        StubServer.ROUTES.put("getnewSearchlist", HomeRoutes::search);
        StubServer.ROUTES.put("complexsearch", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String q = lower(call.str("search"));
            JsonArray details = new JsonArray();
            for (JsonObject o : residents(str(r, "estateId"))) {
                JsonObject u = Api.user(o);
                if (o == r || !(lower(str(u, "name") + " " + str(u, "surName")).contains(q)
                        || lower(propertyNumber(o)).contains(q))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("id", o.get("id").getAsInt());
                d.addProperty("user_role", o.get("userRole").getAsInt());
                d.addProperty("name", str(u, "name"));
                d.addProperty("surName", str(u, "surName"));
                d.addProperty("propertyNumber", propertyNumber(o));
                details.add(d);
            }
            JsonObject o = details.size() > 0 ? Api.ok("Residents found") : Api.refuse("No resident matches your search.");
            o.addProperty("success", details.size() > 0 ? 1 : 0);
            o.add("details", details);
            return o;
        });
        StubServer.ROUTES.put("userCompleteDetails", call -> profile(call, false));
        StubServer.ROUTES.put("userCompleteDetailsNew", call -> profile(call, true));
        StubServer.ROUTES.put("communityEmails", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonArray emails = new JsonArray();
            for (JsonObject m : mails(r)) emails.add(email(m, r));
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.add("emails", emails);
            return o;
        });
        StubServer.ROUTES.put("communityEmailsCount", call -> {
            JsonObject r = Api.resident(call);
            return r == null ? Api.invalidSession() : Api.ok(String.valueOf(unreadMails(r)));
        });
        // The mail body the detail screen's web view loads: <userid>/<mail id>/<type>. Reading it marks the mail read.
        StubServer.PREFIXES.put(MAIL_VIEW, call -> {
            String[] p = call.path.substring(MAIL_VIEW.length()).split("/");
            JsonObject r = Store.find("residents", "id", p[0]);
            JsonObject mail = p.length < 2 || r == null ? null : Store.find("mails", "id", p[1]);
            if (mail == null || !mails(r).contains(mail)) return html(404, "<p>This mail is not available.</p>");
            markRead(mail, r);
            return html(200, "<h2>" + str(mail, "subject") + "</h2><p>From: " + str(mail, "sender") + "<br>"
                    + str(mail, "date") + "</p>" + str(mail, "body"));
        });
        StubServer.ROUTES.put("userChatList", HomeRoutes::chatList);
        StubServer.ROUTES.put("liveChat", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject to = Store.find("residents", "id", String.valueOf(call.str("receiverid")));
            if (to == null || !"1".equals(str(to, "status")) || !str(to, "estateId").equals(str(r, "estateId"))) {
                return intRefuse("This resident can no longer receive messages.");
            }
            if (!"1".equals(liveChat(str(r, "estateId")))) return intRefuse("Live chat is switched off for your community.");
            JsonObject chat = chat(call, r);
            chat.addProperty("receiverId", str(to, "id"));
            chat.addProperty("receiverRole", str(to, "userRole"));
            chat.addProperty("read", "0");
            Store.insert("chats", chat);
            JsonObject o = Api.ok("Message sent");
            o.addProperty("success", 1);
            o.addProperty("threadid", str(chat, "threadId"));
            o.addProperty("chatid", chat.get("id").getAsInt());
            o.addProperty("msgDate", str(chat, "msgDate"));
            return o;
        });
        StubServer.ROUTES.put("groupChat", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            if (!manager(r)) return intRefuse("Only managers can write in the management group.");
            JsonObject chat = chat(call, r);
            chat.addProperty("groupId", str(r, "estateId"));
            JsonArray readBy = new JsonArray();
            readBy.add(str(r, "id"));
            chat.add("readBy", readBy);
            Store.insert("chats", chat);
            JsonObject o = Api.ok("Message sent");
            o.addProperty("success", 1);
            o.addProperty("groupchatid", chat.get("id").getAsInt());
            o.addProperty("estateid", r.get("estateId").getAsInt());
            o.addProperty("threadid", str(chat, "threadId"));
            return o;
        });
        StubServer.ROUTES.put("readUpdate", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            int n = 0;
            for (JsonObject c : direct(r)) {
                if (str(c, "senderId").equals(call.str("receiverid")) && "0".equals(str(c, "read"))) {
                    c.addProperty("read", "1");
                    n++;
                }
            }
            return Api.ok(n + " messages marked read");
        });
        StubServer.ROUTES.put("groupReadUdate", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            int n = 0;
            for (JsonObject c : Store.where("chats", "groupId", str(r, "estateId"))) {
                if (!readBy(c, r)) {
                    c.getAsJsonArray("readBy").add(str(r, "id"));
                    n++;
                }
            }
            return Api.ok(n + " messages marked read");
        });
        StubServer.ROUTES.put("sendNotificationLogs", call -> {
            JsonObject user = Store.find("users", "id", String.valueOf(call.str("userid")));
            if (user == null) return Api.refuse("Unknown user.");
            JsonObject log = new JsonObject();
            log.addProperty("userId", str(user, "id"));
            log.addProperty("log", call.str("request_log"));
            log.addProperty("createdAt", Api.now());
            Store.insert("notification_logs", log);
            return Api.ok("Thank you, the notification was reported.");
        });
        StubServer.ROUTES.put("commenttDetails", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = Store.find("requests", "id", String.valueOf(call.str("request_id")));
            if (q == null || !Requests.sees(q, r)) return intRefuse("This request does not exist anymore.");
            List<JsonObject> thread = Requests.comments(q);
            thread.sort(Comparator.comparingLong(c -> c.get("id").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject c : page(thread, call.str("page"), call.str("limit"))) out.add(comment(c));
            JsonObject o = Api.ok(out.size() + " comments");
            o.addProperty("success", 1);
            o.add("comments", out);
            return o;
        });
        StubServer.ROUTES.put("addComments", call -> addComment(call, "3", call.str("f_id")));
        StubServer.ROUTES.put("addCommentsOnReport", call -> addComment(call, "7", call.str("request_id")));
        StubServer.ROUTES.put("addCommentsOnPetReq", call -> addComment(call, "6", call.str("request_id")));
        StubServer.ROUTES.put("addCommentsOnAlterRequest", call -> addComment(call, "1", call.str("request_id")));
        StubServer.ROUTES.put("addCommentsOnInsurance", call -> addComment(call, "4", call.str("request_id")));
        StubServer.ROUTES.put("updateReadComment", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            long upTo = Long.parseLong(call.str("commentid"));
            for (JsonObject c : Store.where("comments", "requestId", String.valueOf(call.str("forum_id")))) {
                if ("3".equals(str(c, "requestType")) && c.get("id").getAsLong() <= upTo && !readBy(c, r)) {
                    c.getAsJsonArray("readBy").add(str(r, "id"));
                }
            }
            return Api.ok("Comments marked read");
        });
    }

    // ---- dashboard

    /** The three newest requests the caller sees in the ticket hub (My Tickets, and Actions for a manager). */
    static JsonArray latestNotifications(JsonObject r) {
        List<String> all = List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "27");
        Set<JsonObject> rows = new LinkedHashSet<>(Requests.rows(r, "2", all, false));
        if (manager(r)) rows.addAll(Requests.rows(r, "1", all, false));
        List<JsonObject> newest = new ArrayList<>(rows);
        newest.sort(Requests.NEWEST);
        JsonArray out = new JsonArray();
        for (JsonObject q : newest.subList(0, Math.min(3, newest.size()))) {
            JsonObject n = new JsonObject();
            n.addProperty("requestId", str(q, "id"));
            n.addProperty("requestType", Requests.num(str(q, "requestType")));
            n.addProperty("title", title(q));
            out.add(n);
        }
        return out;
    }

    /** A request's title, else its approval or report type, else the pet's or the sender's name. */
    static String title(JsonObject q) {
        for (String k : new String[]{"title", "arType", "rType"}) if (!str(q, k).isEmpty()) return str(q, k);
        if (q.has("petId")) return str(Store.find("pets", "id", str(q, "petId")), "petName");
        JsonObject sender = Store.find("residents", "id", str(q, "userid"));
        return sender == null ? "" : str(Api.user(sender), "name") + " " + str(Api.user(sender), "surName");
    }

    /** Unread items of the ticket hub in one view ("1" actions, "2" my tickets), as categoriesUnreadCount counts them. */
    static int ticketCount(JsonObject r, String userType) {
        int n = 0;
        for (int c = 1; c <= 6; c++) {
            for (JsonObject q : Requests.rows(r, userType, Requests.types("" + c), false)) n += 1 - Requests.isRead(q, r);
        }
        return n;
    }

    // ---- info tab

    static List<JsonObject> managers(String estateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : residents(estateId)) if (manager(o)) out.add(o);
        return out;
    }

    /** A manager as the info tab (chat=false) or the chat list (chat=true, with the unread count) shows one. */
    static JsonObject management(JsonObject m, JsonObject caller, boolean chat) {
        JsonObject u = Api.user(m);
        String live = liveChat(str(m, "estateId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsInt());
        o.addProperty("name", str(u, "name"));
        o.addProperty("surName", str(u, "surName"));
        o.addProperty("alias", "Estate Manager");
        o.addProperty("propertyNumber", propertyNumber(m));
        o.addProperty("roleId", m.get("userRole").getAsInt());
        o.addProperty("other_user_status", live);
        if (chat) {
            o.addProperty("detail_privacy", privacy(u));
            o.addProperty("totalUnRead", unreadFrom(caller, str(m, "id")));
        } else {
            o.addProperty("registered", 1);
            o.addProperty("approved", 1);
            o.addProperty("live_chat", live);
            o.addProperty("cell", str(u, "cell"));
            o.addProperty("icCode", str(u, "icCode"));
            o.addProperty("detailPrivacy", privacy(u));
        }
        return o;
    }

    /** The seeded rows of a table that belong to an estate, without their bookkeeping keys. */
    static JsonArray estateRows(String table, String estateId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : Store.where(table, "estateId", estateId)) {
            JsonObject o = row.deepCopy();
            o.remove("estateId");
            out.add(o);
        }
        return out;
    }

    // ---- partner feed

    /** WordPress-style posts, newest first, "number" a page; a page past the last answers as WordPress does. */
    static Object feed(StubServer.Call call) {
        List<JsonObject> posts = Store.where("feed_posts", "status", call.str("status") == null ? "publish" : call.str("status"));
        // Posts are always sorted newest "modified" first, and any ordering the request asks for
        // is ignored. WordPress instead orders posts by publish date, newest first, unless an
        // orderby parameter asks for something else.
        posts.sort(Comparator.comparing((JsonObject p) -> str(p, "modified")).reversed());
        int number = call.str("number") == null ? 10 : Integer.parseInt(call.str("number"));
        int page = call.str("page") == null ? 1 : Integer.parseInt(call.str("page"));
        // When there are no posts at all, this stub answers any page above 1 with the 400
        // rest_post_invalid_page_number error. WordPress raises that error only when at least one
        // post exists, so with no posts it returns an empty list for every page.
        if (page > 1 && (page - 1) * number >= posts.size()) {
            JsonObject err = new JsonObject();
            err.addProperty("code", "rest_post_invalid_page_number");
            err.addProperty("message", "The page number requested is larger than the number of pages available.");
            return new StubServer.Raw(400, "application/json; charset=UTF-8", err.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : page(posts, String.valueOf(page), String.valueOf(number))) {
            JsonObject o = new JsonObject();
            o.add("id", p.get("id"));
            o.addProperty("link", FEED + "/feed/" + str(p, "slug"));
            o.addProperty("modified", str(p, "modified"));
            o.addProperty("status", str(p, "status"));
            o.add("title", rendered(str(p, "title")));
            o.add("excerpt", rendered("<p>" + str(p, "excerpt") + "</p>"));
            if (!str(p, "image").isEmpty()) {
                JsonObject img = new JsonObject();
                img.addProperty("source_url", FEED + "/public/uploads/" + str(p, "image"));
                o.add("better_featured_image", img);
            }
            out.add(o);
        }
        return out;
    }

    static JsonObject rendered(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("rendered", text);
        return o;
    }

    // ---- search and profiles

    /** Type 1 people (by name), 2 property (by unit number), 3 vehicles, 4 pets; one page of "limit" rows. */
    static Object search(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String q = lower(call.str("search"));
        String type = call.str("type");
        JsonObject estate = Api.estate(str(r, "estateId"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : residents(str(r, "estateId"))) {
            JsonObject u = Api.user(o);
            List<JsonObject> owned = new ArrayList<>();
            if ("3".equals(type)) owned = owned("vehicles", o);
            else if ("4".equals(type)) owned = owned("pets", o);
            else owned.add(new JsonObject());
            for (JsonObject item : owned) {
                String text = "1".equals(type) ? str(u, "name") + " " + str(u, "surName")
                        : "2".equals(type) ? propertyNumber(o)
                        : "3".equals(type) ? str(item, "regNumber") + " " + str(item, "make") + " " + str(item, "model")
                        : str(item, "petName") + " " + str(item, "breedName");
                if (!lower(text).contains(q)) continue;
                JsonObject h = new JsonObject();
                h.addProperty("id", str(o, "id"));
                h.addProperty("name", str(u, "name"));
                h.addProperty("surName", str(u, "surName"));
                h.addProperty("propertyNumber", propertyNumber(o));
                if ("1".equals(type) || "2".equals(type)) h.addProperty("userCategory", category(o));
                if ("1".equals(type)) h.addProperty("estateName", str(estate, "estateName"));
                String[] keys = "3".equals(type) ? new String[]{"make", "model", "regNumber"}
                        : "4".equals(type) ? new String[]{"petName", "breedName", "image"} : new String[0];
                for (String k : keys) h.addProperty(k, str(item, k));
                hits.add(h);
            }
        }
        hits.sort(Comparator.comparing((JsonObject h) -> "2".equals(type) ? str(h, "propertyNumber")
                : lower(str(h, "name") + " " + str(h, "surName"))));
        JsonArray out = new JsonArray();
        for (JsonObject h : page(hits, call.str("page"), call.str("limit"))) out.add(h);
        JsonObject o = Api.ok(hits.isEmpty() ? "No results found." : hits.size() + " results");
        o.addProperty("success", 1);
        o.add("2".equals(type) ? "propertyUserDetails" : "3".equals(type) ? "usersVehicle"
                : "4".equals(type) ? "usersPet" : "usersDetails", out);
        return o;
    }

    /** Another resident of the caller's estate with their pets, vehicles and additional users. */
    static Object profile(StubServer.Call call, boolean withIds) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject o = Store.find("residents", "id", String.valueOf(call.str("otheruserid")));
        if (o == null || !"1".equals(str(o, "status")) || !str(o, "estateId").equals(str(r, "estateId"))) {
            return intRefuse("This resident is not part of your community.");
        }
        JsonObject u = Api.user(o);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"name", "surName", "email", "cell", "icCode"}) d.addProperty(k, str(u, k));
        d.addProperty("residenceType", str(o, "residenceType"));
        d.addProperty("propertyNumber", propertyNumber(o));
        d.addProperty("role", o.get("userRole").getAsInt());
        JsonArray pets = new JsonArray();
        for (JsonObject p : owned("pets", o)) {
            JsonObject pet = new JsonObject();
            for (String k : new String[]{"petName", "breedName", "image", "gender", "sterilized", "status"}) pet.add(k, p.get(k));
            pets.add(pet);
        }
        JsonArray vehicles = new JsonArray();
        for (JsonObject v : owned("vehicles", o)) {
            JsonObject car = new JsonObject();
            for (String k : new String[]{"make", "model", "makeYear", "color", "regNumber"}) car.add(k, v.get(k));
            vehicles.add(car);
        }
        JsonArray extra = new JsonArray();
        for (JsonObject a : Store.where("residents", "propertyId", str(o, "propertyId"))) {
            if (a == o || !"15".equals(str(a, "userRole")) || !"1".equals(str(a, "status"))) continue;
            JsonObject au = Api.user(a);
            JsonObject x = new JsonObject();
            if (withIds) x.addProperty("id", a.get("id").getAsInt());
            for (String k : new String[]{"name", "surName", "email", "cell", "icCode", "image"}) x.addProperty(k, str(au, k));
            extra.add(x);
        }
        d.add("petDetails", pets);
        d.add("vehicles", vehicles);
        d.add("additionalUsers", extra);
        JsonArray list = new JsonArray();
        list.add(d);
        JsonObject reply = Api.ok("User details");
        reply.addProperty("success", 1);
        reply.add("userDetails", list);
        return reply;
    }

    /** Pets or vehicles of a resident's record (rows keyed "userid" by the resident id). */
    static List<JsonObject> owned(String table, JsonObject resident) {
        return Store.where(table, "userid", str(resident, "id"));
    }

    static String category(JsonObject o) {
        switch (str(o, "userRole")) {
            case "14":
                return "Management";
            case "15":
                return "Additional User";
            default:
                switch (str(o, "residenceType")) {
                    case "tenant":
                        return "Tenant";
                    case "own_rent":
                        return "Owner Renting";
                    default:
                        return "Owner Residing";
                }
        }
    }

    // ---- mail

    /** The mails a resident receives: the estate's community mails (type 1) and those addressed to them. */
    static List<JsonObject> mails(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Store.where("mails", "estateId", str(r, "estateId"))) {
            if ("1".equals(str(m, "type")) || str(m, "residentId").equals(str(r, "id"))) out.add(m);
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "date")).reversed());
        return out;
    }

    static JsonObject email(JsonObject m, JsonObject r) {
        JsonObject e = new JsonObject();
        e.addProperty("emId", str(m, "id"));
        for (String k : new String[]{"subject", "content", "sender", "date"}) e.addProperty(k, str(m, k));
        e.addProperty("type", m.get("type").getAsInt());
        e.addProperty("read", readBy(m, r) ? "1" : "0");
        JsonArray atts = new JsonArray();
        int i = 0;
        for (JsonElement a : m.has("attachments") ? m.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject att = new JsonObject();
            att.addProperty("id", m.get("id").getAsInt() * 100 + ++i);
            att.addProperty("email_id", m.get("id").getAsInt());
            att.addProperty("bucket_path", a.getAsString());
            att.addProperty("finalname", "https://uploads.example/public/uploads/" + a.getAsString());
            att.addProperty("created_at", str(m, "date"));
            att.addProperty("updated_at", str(m, "date"));
            atts.add(att);
        }
        e.add("attachments", atts);
        return e;
    }

    static int unreadMails(JsonObject r) {
        int n = 0;
        for (JsonObject m : mails(r)) if (!readBy(m, r)) n++;
        return n;
    }

    static void markRead(JsonObject row, JsonObject r) {
        if (!readBy(row, r)) row.getAsJsonArray("readBy").add(str(r, "id"));
    }

    /** Whether a row's "readBy" list (made when missing) holds the resident. */
    static boolean readBy(JsonObject row, JsonObject r) {
        if (!row.has("readBy")) row.add("readBy", new JsonArray());
        for (JsonElement e : row.getAsJsonArray("readBy")) if (e.getAsString().equals(str(r, "id"))) return true;
        return false;
    }

    // ---- chat

    /** A message row of table "chats" from the caller's send request; the route adds the receiver side. */
    static JsonObject chat(StubServer.Call call, JsonObject r) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.nextId("chats"));
        c.addProperty("senderId", str(r, "id"));
        c.addProperty("senderRole", str(r, "userRole"));
        c.addProperty("estateId", str(r, "estateId"));
        c.addProperty("threadId", call.str("threadid") == null ? "" : call.str("threadid"));
        c.addProperty("message", call.str("message"));
        c.addProperty("createdAt", Api.now());
        c.addProperty("msgDate", new SimpleDateFormat("dd-MMMM-yyyy H:mm:ss", Locale.ENGLISH).format(new java.util.Date()));
        return c;
    }

    /** One-to-one messages the resident sent or received, oldest first. */
    static List<JsonObject> direct(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.table("chats")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("groupId") && (str(c, "senderId").equals(str(r, "id")) || str(c, "receiverId").equals(str(r, "id")))) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingLong(c -> c.get("id").getAsLong()));
        return out;
    }

    static int unreadFrom(JsonObject r, String otherId) {
        int n = 0;
        for (JsonObject c : direct(r)) {
            if (str(c, "receiverId").equals(str(r, "id")) && "0".equals(str(c, "read"))
                    && (otherId == null || str(c, "senderId").equals(otherId))) n++;
        }
        return n;
    }

    /** Unread one-to-one messages, plus unread management group messages for a manager. */
    static int unreadChats(JsonObject r) {
        int n = unreadFrom(r, null);
        if (manager(r)) {
            for (JsonObject c : Store.where("chats", "groupId", str(r, "estateId"))) if (!readBy(c, r)) n++;
        }
        return n;
    }

    /** The caller's conversations, newest first; the estate's managers are listed apart, in managementDetails. */
    static Object chatList(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonArray managers = new JsonArray();
        List<String> managerIds = new ArrayList<>();
        for (JsonObject m : managers(str(r, "estateId"))) {
            managerIds.add(str(m, "id"));
            if (m != r) managers.add(management(m, r, true));
        }
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject c : direct(r)) {
            String other = str(c, "senderId").equals(str(r, "id")) ? str(c, "receiverId") : str(c, "senderId");
            last.remove(other);
            last.put(other, c);
        }
        List<String> others = new ArrayList<>(last.keySet());
        JsonArray conversations = new JsonArray();
        for (int i = others.size() - 1; i >= 0; i--) {
            JsonObject o = Store.find("residents", "id", others.get(i));
            if (o == null || managerIds.contains(others.get(i))) continue;
            JsonObject c = last.get(others.get(i));
            JsonObject u = Api.user(o);
            JsonObject v = new JsonObject();
            v.addProperty("senderId", c.get("senderId").getAsInt());
            v.addProperty("senderRole", c.get("senderRole").getAsInt());
            v.addProperty("receiverId", c.get("receiverId").getAsInt());
            v.addProperty("userRole", c.get("receiverRole").getAsInt());
            for (String k : new String[]{"name", "surName", "image"}) v.addProperty(k, str(u, k));
            v.addProperty("isActive", str(o, "status"));
            v.addProperty("isRead", str(c, "read"));
            v.addProperty("propertyNumber", propertyNumber(o));
            v.addProperty("detailPrivacy", privacy(u));
            v.addProperty("msgDate", str(c, "msgDate"));
            v.addProperty("totalUnRead", unreadFrom(r, others.get(i)));
            v.addProperty("otherUserStatus", "1".equals(str(o, "status")) ? "3" : "0");
            conversations.add(v);
        }
        JsonObject o = Api.ok(conversations.size() + " conversations");
        o.addProperty("success", 1);
        o.add("conversations", conversations);
        o.add("managementDetails", managers);
        return o;
    }

    // ---- comments

    static Object addComment(StubServer.Call call, String type, String requestId) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String text = call.str("comment") == null ? "" : call.str("comment").trim();
        String image = call.str("image") == null ? "" : call.str("image");
        JsonObject q = Store.find("requests", "id", String.valueOf(requestId));
        if (q == null || !Requests.sees(q, r)) return Api.refuse("This request does not exist anymore.");
        if (text.isEmpty() && image.isEmpty()) return Api.refuse("Please enter a comment.");
        JsonObject c = new JsonObject();
        c.addProperty("requestType", q.has("requestType") ? str(q, "requestType") : type);
        c.addProperty("requestId", requestId);
        c.addProperty("estateId", str(r, "estateId"));
        c.addProperty("commentedBy", str(r, "id"));
        c.addProperty("comment", text);
        c.addProperty("commentImage", image);
        c.addProperty("createdAt", Api.now());
        JsonArray readBy = new JsonArray();
        readBy.add(str(r, "id"));
        c.add("readBy", readBy);
        Store.insert("comments", c);
        JsonObject o = Api.ok("Comment added");
        o.addProperty("comment_id", str(c, "id"));
        return o;
    }

    static JsonObject comment(JsonObject c) {
        JsonObject by = Store.find("residents", "id", str(c, "commentedBy"));
        JsonObject u = by == null ? new JsonObject() : Api.user(by);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("requestId", Requests.num(str(c, "requestId")));
        for (String k : new String[]{"comment", "commentImage", "createdAt", "commentedBy"}) o.addProperty(k, str(c, k));
        o.addProperty("name", (str(u, "name") + " " + str(u, "surName")).trim());
        o.addProperty("image", str(u, "image"));
        return o;
    }

    /** Forum topics with something the caller has not read (the topic or a comment on it). */
    static int unreadForums(JsonObject r) {
        int n = 0;
        for (JsonObject q : Requests.rows(r, "2", List.of("3"), false)) n += 1 - Requests.isRead(q, r);
        return n;
    }

    // ---- shared

    static List<JsonObject> residents(String estateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.where("residents", "estateId", estateId)) if ("1".equals(str(o, "status"))) out.add(o);
        return out;
    }

    static boolean manager(JsonObject r) {
        return "14".equals(str(r, "userRole"));
    }

    static String liveChat(String estateId) {
        JsonObject features = Api.estate(estateId).getAsJsonObject("features");
        return features.has("Live Chat") ? features.get("Live Chat").getAsString() : "0";
    }

    static String propertyNumber(JsonObject resident) {
        return str(Store.find("properties", "id", str(resident, "propertyId")), "propertyNumber");
    }

    static String privacy(JsonObject user) {
        return user.has("detailPrivacy") ? str(user, "detailPrivacy") : "0";
    }

    static <T> List<T> page(List<T> rows, String page, String limit) {
        int size = limit == null ? rows.size() : Math.max(1, Integer.parseInt(limit));
        int from = (page == null ? 0 : Integer.parseInt(page) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(Math.max(0, from), Math.min(rows.size(), from + size));
    }

    static JsonObject intRefuse(String message) {
        JsonObject o = Api.refuse(message);
        o.addProperty("success", 0);
        return o;
    }

    static StubServer.Raw html(int status, String body) {
        return new StubServer.Raw(status, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}

/*
 * Part of the backend stand-in (see StubServer): tickets. Residents' requests (approvals, insurance claims, issue
 * reports, community alerts, tip-offs, SOS alerts), the managers' notices, votes and forum topics, the lists of the
 * ticket hub (userType "1" Actions, "2" My Tickets) with their unread counts, archive and restore, the managers'
 * decisions, and the category lists of the category servers. All of it lives in table "requests" (see Requests).
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class TicketRoutes {

    private static final String GONE = "This request does not exist anymore.";

    static void register() {
        StubServer.ROUTES.put("newsNGeneralListing", call -> list(call, false));
        StubServer.ROUTES.put("newsNGeneralSearchListing", call -> list(call, true));
        StubServer.ROUTES.put("getVotingListing", call -> votes(call, false));
        StubServer.ROUTES.put("newsVotingSearchListing", call -> votes(call, true));
        StubServer.ROUTES.put("personalNotiAlert", call -> "29".equals(call.str("requestType")) ? FacilityTaskRoutes.taskDetail(call)
                : detail(call, false));
        StubServer.ROUTES.put("getVotingDetail", call -> detail(call, true));
        StubServer.ROUTES.put("categoriesUnreadCount", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String[] keys = {"", "newsAndGeneralCount", "approvalCount", "reportCount", "votingCount", "insuranceCount", "securityCount"};
            JsonObject o = Api.ok("Unread items");
            for (int c = 1; c < keys.length; c++) {
                int n = 0;
                for (JsonObject q : Requests.rows(r, call.str("userType"), Requests.types("" + c), false)) n += 1 - Requests.isRead(q, r);
                o.addProperty(keys[c], String.valueOf(n));
            }
            return o;
        });
        StubServer.ROUTES.put("markAsRead", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String view = "1".equals(call.str("type")) && Requests.manager(r) ? "1" : "2";
            for (int c = 1; c <= 6; c++) {
                for (JsonObject q : Requests.rows(r, view, Requests.types("" + c), false)) Requests.markRead(q, r);
            }
            return Api.ok("All items have been marked as read.");
        });
        StubServer.ROUTES.put("deletelistView", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = Store.find("requests", "id", String.valueOf(call.str("notification_id")));
            if (q == null || !Requests.sees(q, r)) return Api.refuse(GONE);
            JsonArray archived = Requests.list(q, "archivedBy");
            if ("0".equals(call.str("is_archive"))) {
                archived.remove(r.get("id"));
                return Api.ok("The item has been moved back from the archive.");
            }
            if (!archived.contains(r.get("id"))) archived.add(r.get("id"));
            return Api.ok("The item has been archived.");
        });
        StubServer.ROUTES.put("getrestore", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String[] categories = {"", "1", "3", "2", "4", "5", "6"};
            String type = String.valueOf(call.str("type"));
            if (!type.matches("[1-6]")) return Api.refuse("Unknown category.");
            List<JsonObject> rows = Requests.rows(r, view(r), Requests.types(categories[Integer.parseInt(type)]), true);
            for (JsonObject q : rows) Requests.list(q, "archivedBy").remove(r.get("id"));
            return Api.ok(rows.size() + " archived items have been restored.");
        });
        StubServer.ROUTES.put("restorenotification", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String[] keys = {"", "notification", "approval", "report", "voting", "insurance", "security"};
            JsonObject o = Api.ok("Archived items");
            o.addProperty("success", 1);
            for (int c = 1; c < keys.length; c++) {
                o.addProperty(keys[c], Requests.rows(r, view(r), Requests.types("" + c), true).size());
            }
            return o;
        });
        StubServer.ROUTES.put("estateUser", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonArray users = new JsonArray();
            for (JsonObject p : HomeRoutes.residents(s(r, "estateId"))) {
                if (s(p, "id").equals(s(r, "id"))) continue;
                JsonObject u = Api.user(p);
                JsonObject o = new JsonObject();
                o.addProperty("id", Requests.num(s(p, "id")));
                o.addProperty("name", s(u, "name"));
                o.addProperty("surName", s(u, "surName"));
                o.addProperty("userCategory", HomeRoutes.category(p));
                o.addProperty("propertyNumber", HomeRoutes.propertyNumber(p));
                users.add(o);
            }
            JsonObject o = Api.ok(users.size() + " residents");
            o.addProperty("success", 1);
            o.add("estateUsers", users);
            return o;
        });
        StubServer.ROUTES.put("getForumTopic", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            List<JsonObject> open = new ArrayList<>(), closed = new ArrayList<>();
            for (JsonObject q : Requests.rows(r, view(r), List.of("3"), false)) ("0".equals(s(q, "status")) ? closed : open).add(q);
            JsonObject o = Api.ok(open.size() + closed.size() + " topics");
            o.addProperty("success", 1);
            o.add("forums", forums(HomeRoutes.page(open, call.str("page"), call.str("limit")), r));
            o.add("closedForums", forums(HomeRoutes.page(closed, call.str("page"), call.str("limit")), r));
            return o;
        });
        StubServer.ROUTES.put("forumcomment", call -> HomeRoutes.addComment(call, "3", call.str("forum_id")));
        StubServer.ROUTES.put("getCategoriesByEstateId", call -> {
            JsonObject c = Store.find("categories", "estateId", String.valueOf(call.str("estate_id")));
            JsonObject data = new JsonObject();
            int count = 0;
            for (String k : new String[]{"request_approval", "reporting_an_issue", "create_task"}) {
                data.add(k, c == null ? new JsonArray() : c.get(k));
                count += data.getAsJsonArray(k).size();
            }
            JsonObject o = new JsonObject();
            o.addProperty("record_count", count);
            o.addProperty("message", c == null ? "No categories for this estate." : "Categories");
            o.add("data", data);
            JsonObject debug = new JsonObject();
            debug.addProperty("search_estate_id", call.str("estate_id"));
            o.add("debug_payload", debug);
            return o;
        });

        StubServer.ROUTES.put("addAlterRequest", call -> save(call, "1", null, "Your request has been sent to the estate manager.",
                "Please choose the type of your request.", "arType", "alter_type", "arUrgency", "alter_urgency", "arMessage", "alter_message", "image", "image"));
        StubServer.ROUTES.put("AlterupdateRequest", call -> save(call, "1", "ar_id", "Your request has been updated.",
                "Please choose the type of your request.", "arType", "ar_type", "arUrgency", "ar_urgency", "arMessage", "ar_message", "image", "image"));
        StubServer.ROUTES.put("insuranceRequestClaim", call -> save(call, "4", null, "Your claim has been sent to the estate manager.",
                "Please describe your claim.", "insureMessage", "insure_message", "insureUrgency", "insure_urgency", "image", "image"));
        StubServer.ROUTES.put("updateinsuranceRequestClaim", call -> save(call, "4", "insure_id", "Your claim has been updated.",
                "Please describe your claim.", "insureMessage", "insure_message", "insureUrgency", "insure_urgency", "image", "image"));
        StubServer.ROUTES.put("sendReport", call -> save(call, "7", null, "Your report has been sent to the estate manager.",
                "Please choose what you are reporting.", "rType", "report_type", "rUrgency", "report_urgency", "rMessage", "report_message",
                "sub_category", "sub_category", "image", "image", "latitude", "latitude", "longitude", "longitude"));
        StubServer.ROUTES.put("update_report", call -> save(call, "7", "r_id", "Your report has been updated.",
                "Please choose what you are reporting.", "rType", "r_type", "rUrgency", "r_urgency", "rMessage", "r_message",
                "sub_category", "sub_category", "image", "image", "latitude", "latitude", "longitude", "longitude"));
        StubServer.ROUTES.put("addCommunityAlert", call -> save(call, "2", null, "Your community alert has been sent.",
                "Please add a title.", "title", "title", "description", "description", "image", "image"));
        StubServer.ROUTES.put("addAnnonmoustipoff", call -> save(call, "8", null, "Your anonymous tip-off has been sent.",
                "Please add a title.", "title", "title", "description", "description", "image", "image"));
        StubServer.ROUTES.put("addSilentAlert", call -> save(call, "27", null, "Your alert has been sent to estate security.",
                null, "type", "type", "latitude", "latitude", "longitude", "longitude"));

        StubServer.ROUTES.put("alterRequestApprove", call -> decide(call, "1", "alterid"));
        StubServer.ROUTES.put("petApproveOrReject", call -> decide(call, "6", "petid"));
        StubServer.ROUTES.put("registrationApproval", call -> decide(call, "10", "otheruserid"));
        StubServer.ROUTES.put("reportResolved", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = managed(r, "7", call.str("reportid"));
            String action = String.valueOf(call.str("approvedOrReject"));
            if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
            if (!action.matches("[1-4]")) return Api.refuse("Unknown action.");
            if (action.equals("4") && !forward(q, str(call, "report_email"), "Issue report: " + s(q, "rType") + " "
                    + s(q, "sub_category") + "\n" + s(q, "rMessage") + "\n" + str(call, "comments") + "\n" + str(call, "name"))) {
                return Api.refuse("Please enter the e-mail addresses to forward the report to.");
            }
            act(q, r, action);
            String[] done = {"", "resolved", "important", "read", "forwarded"};
            return Api.ok("The report has been marked as " + done[Integer.parseInt(action)] + ".");
        });
        StubServer.ROUTES.put("actionOnInsurance", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = managed(r, "4", call.str("insureId"));
            String action = String.valueOf(call.str("action"));
            if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
            if (!action.matches("[1-4]")) return Api.refuse("Unknown action.");
            if (action.equals("4")) {
                JsonObject policy = Store.find("insurancePolicies", "estateId", s(r, "estateId"));
                if ("0".equals(call.str("exist"))) {
                    if (policy == null) policy = Store.insert("insurancePolicies", new JsonObject());
                    policy.addProperty("estateId", s(r, "estateId"));
                    String[][] keys = {{"iccompany", "company_name"}, {"iccontact", "contact_name"}, {"icemail", "insurance_email"}, {"icpolicyno", "policy_no"}};
                    for (String[] k : keys) policy.addProperty(k[0], str(call, k[1]));
                }
                if (policy == null || !forward(q, s(policy, "icemail"), "Insurance claim, policy " + s(policy, "icpolicyno")
                        + "\n" + s(q, "insureMessage") + "\n" + str(call, "comments"))) {
                    return Api.refuse("Please enter the insurer's details.");
                }
            }
            act(q, r, action);
            String[] done = {"", "The claim has been accepted.", "The claim has been rejected.", "The claim has been marked as important.",
                    "The claim has been forwarded to the insurer."};
            return Api.ok(done[Integer.parseInt(action)]);
        });
        StubServer.ROUTES.put("searchForwardedEmail", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            Set<String> emails = new LinkedHashSet<>();
            for (JsonObject q : Store.where("requests", "estateId", s(r, "estateId"))) {
                for (String e : s(q, "forwardedTo").split(",")) if (!e.isBlank()) emails.add(e.trim());
            }
            JsonArray data = new JsonArray();
            for (String e : emails) {
                JsonObject o = new JsonObject();
                o.addProperty("email", e);
                data.add(o);
            }
            JsonObject o = Api.ok(data.size() + " addresses");
            o.addProperty("success", 1);
            o.add("data", data);
            return o;
        });
        StubServer.ROUTES.put("voteCast", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = Store.find("requests", "id", String.valueOf(call.str("votingid")));
            JsonObject option = Store.find("votingOptions", "id", String.valueOf(call.str("optionid")));
            if (q == null || !"9".equals(s(q, "requestType")) || !Requests.sees(q, r)) return Api.refuse(GONE);
            if (option == null || !s(option, "votingId").equals(s(q, "id"))) return Api.refuse("Please choose one of the options.");
            if (!"1".equals(s(q, "status"))) return Api.refuse("This vote is closed.");
            if (Requests.voted(q, r)) return Api.refuse("You have already voted.");
            Requests.list(option, "votes").add(s(r, "id"));
            return Api.ok("Thank you, your vote has been counted.");
        });
        StubServer.ROUTES.put("close_vote", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = managed(r, "9", call.str("votingid"));
            if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
            if (!"1".equals(s(q, "status"))) return Api.refuse("This vote is already closed.");
            act(q, r, "0");
            return Api.ok("The vote has been closed.");
        });
        StubServer.ROUTES.put("close_forum", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject q = managed(r, "3", call.str("forumid"));
            if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
            boolean close = "2".equals(call.str("action"));
            act(q, r, close ? "0" : "1");
            return Api.ok(close ? "The topic has been closed." : "The topic has been reopened.");
        });
        StubServer.ROUTES.put("deleteNotifications", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            String type = "1".equals(call.str("type")) ? "5" : "2".equals(call.str("type")) ? "3" : "9";
            JsonObject q = managed(r, type, call.str("notificationid"));
            if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
            Store.remove("requests", "id", s(q, "id"));
            for (JsonObject c : Requests.comments(q)) Store.remove("comments", "id", s(c, "id"));
            while (Store.remove("votingOptions", "votingId", s(q, "id"))) {
                // every option of a deleted vote goes with it
            }
            return Api.ok(type.equals("5") ? "The notice has been deleted." : type.equals("3") ? "The topic has been deleted."
                    : "The vote has been deleted.");
        });
        StubServer.ROUTES.put("createNotification", call -> publish(call, "5", null));
        StubServer.ROUTES.put("editCreateNotification", call -> publish(call, "5", "notificationid"));
        StubServer.ROUTES.put("addForum", call -> publish(call, "3", null));
        StubServer.ROUTES.put("editForum", call -> publish(call, "3", "forumid"));
        StubServer.ROUTES.put("addVoting", call -> publish(call, "9", null));
        StubServer.ROUTES.put("editVoting", call -> publish(call, "9", "votingid"));
    }

    /**
     * A list of the ticket hub (userType, categoryType, paged, is_archive "1" for the archive, search on
     * searchcontent). type "10" (and "1" for news) marks the category read instead; other types filter: approvals
     * 1 general / 2 pets / 3 registrations, reports and claims the status type - 1, security 4 the unread ones.
     */
    static Object list(StubServer.Call call, boolean search) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String category = String.valueOf(call.str("categoryType")), type = String.valueOf(call.str("type"));
        List<JsonObject> rows = Requests.rows(r, call.str("userType"), Requests.types(category), "1".equals(call.str("is_archive")));
        JsonObject o = Api.ok("");
        o.addProperty("success", 1);
        if (type.equals("10") || type.equals("1") && category.equals("1")) {
            for (JsonObject q : rows) Requests.markRead(q, r);
            o.addProperty("message", "All items have been marked as read.");
            o.add("detailListing", new JsonArray());
            return o;
        }
        List<JsonObject> shown = new ArrayList<>();
        String needle = search ? str(call, "searchcontent").toLowerCase() : "";
        for (JsonObject q : rows) {
            if (matches(q, r, category, type) && Requests.text(q).contains(needle)) shown.add(q);
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : HomeRoutes.page(shown, call.str("page"), call.str("limit"))) out.add(Requests.listRow(q, r));
        o.addProperty("message", shown.isEmpty() ? "No items found." : shown.size() + " items");
        o.add("detailListing", out);
        return o;
    }

    static boolean matches(JsonObject q, JsonObject r, String category, String type) {
        if (!type.matches("[1-5]")) return true;
        switch (category) {
            case "2":
                return s(q, "requestType").equals(new String[]{"", "1", "6", "10"}[Math.min(3, Integer.parseInt(type))]);
            case "3":
            case "5":
                return s(q, "status").equals(String.valueOf(Integer.parseInt(type) - 1));
            case "4":
                return Requests.voted(q, r) == type.equals("2");
            case "6":
                return Requests.isRead(q, r) == 0;
            default:
                return true;
        }
    }

    /** The votes of the hub: open ones in votingList, closed ones in closevotingList (type 1 not yet voted, 2 voted). */
    static Object votes(StubServer.Call call, boolean search) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String type = String.valueOf(call.str("type"));
        String needle = search ? str(call, "searchcontent").toLowerCase() : "";
        List<JsonObject> open = new ArrayList<>(), closed = new ArrayList<>();
        for (JsonObject q : Requests.rows(r, call.str("userType"), List.of("9"), "1".equals(call.str("is_archive")))) {
            if (matches(q, r, "4", type) && Requests.text(q).contains(needle)) ("1".equals(s(q, "status")) ? open : closed).add(q);
        }
        JsonObject listing = new JsonObject();
        listing.add("votingList", voteRows(HomeRoutes.page(open, call.str("page"), call.str("limit")), r));
        listing.add("closevotingList", voteRows(HomeRoutes.page(closed, call.str("page"), call.str("limit")), r));
        JsonObject o = Api.ok(open.size() + closed.size() + " votes");
        o.addProperty("success", 1);
        o.add("detailListing", listing);
        return o;
    }

    static JsonArray voteRows(List<JsonObject> rows, JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject q : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("requestId", s(q, "id"));
            o.addProperty("requestType", "9");
            o.add("vTitle", q.get("title"));
            o.addProperty("updatedAt", Requests.updated(q));
            o.addProperty("isRead", Requests.isRead(q, r));
            o.addProperty("iscomment", Requests.newComment(q, r) ? 1 : 0);
            o.addProperty("voted", Requests.voted(q, r));
            o.addProperty("managementNotificationDetailId", 0);
            o.addProperty("personalNotificationDetailId", Requests.num(s(q, "id")));
            out.add(o);
        }
        return out;
    }

    static JsonArray forums(List<JsonObject> rows, JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonObject q : rows) {
            JsonObject o = new JsonObject();
            o.add("fTitle", q.get("title"));
            o.addProperty("createdAt", s(q, "createdAt"));
            o.addProperty("isRead", Requests.isRead(q, r));
            o.addProperty("iscomment", Requests.newComment(q, r) ? 1 : 0);
            o.addProperty("requestId", s(q, "id"));
            out.add(o);
        }
        return out;
    }

    /**
     * The detail of one request the caller sees (requestId; a registration is named by its resident), which is then
     * read; none when it is gone.
     */
    static Object detail(StubServer.Call call, boolean vote) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String id = String.valueOf(call.str("requestId"));
        JsonObject q = "10".equals(call.str("requestType")) ? Requests.registration(id) : Store.find("requests", "id", id);
        JsonArray details = new JsonArray();
        if (q != null && Requests.sees(q, r) && (!vote || "9".equals(s(q, "requestType")))) {
            Requests.markRead(q, r);
            details.add(vote ? Requests.vote(q, r) : Requests.detail(q, r));
        }
        JsonObject o = Api.ok(details.size() == 0 ? GONE : "Details");
        if (vote) o.addProperty("success", 1);
        o.add("requestDetails", details);
        return o;
    }

    /**
     * Stores a resident's request of one type from the body (fields: pairs of row key and body key); with idKey it
     * changes the caller's own request of that id instead, while it is pending. missing: the refusal when the first
     * field is empty.
     */
    static Object save(StubServer.Call call, String type, String idKey, String done, String missing, String... fields) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        if (missing != null && str(call, fields[1]).isEmpty()) return Api.refuse(missing);
        JsonObject q = idKey == null ? fresh(type, r) : Store.find("requests", "id", String.valueOf(call.str(idKey)));
        if (q == null || !type.equals(s(q, "requestType")) || !s(q, "userid").equals(s(r, "id"))) return Api.refuse(GONE);
        if (!"0".equals(s(q, "status"))) return Api.refuse("Only a pending request can be changed.");
        for (int i = 0; i < fields.length; i += 2) q.addProperty(fields[i], str(call, fields[i + 1]));
        String urgency = s(q, "arUrgency");
        if (type.equals("1")) q.addProperty("arUrgency", urgency.equals("100") ? "High" : urgency.equals("50") ? "Medium"
                : urgency.equals("0") ? "Low" : urgency);
        String message = s(q, "insureMessage");
        if (type.equals("4")) q.addProperty("title", message.length() > 40 ? message.substring(0, 40) + "..." : message);
        if (type.equals("1") || type.equals("7")) q.addProperty("title", s(q, type.equals("1") ? "arType" : "rType"));
        if (type.equals("27")) q.addProperty("title", "SOS alert");
        Requests.touch(q, r);
        if (!q.has("id")) Store.insert("requests", q);
        return Api.ok(done);
    }

    static JsonObject fresh(String type, JsonObject r) {
        JsonObject q = new JsonObject();
        q.addProperty("requestType", type);
        q.addProperty("estateId", s(r, "estateId"));
        q.addProperty("userid", s(r, "id"));
        q.addProperty("status", type.equals("3") || type.equals("9") ? "1" : "0");
        q.addProperty("createdAt", Api.now());
        return q;
    }

    /**
     * A manager's notice (5), forum topic (3) or vote (9), sent now (sendnow "1") or at start_date delivery_time, to
     * the audience; with idKey the one of that id is changed.
     */
    static Object publish(StubServer.Call call, String type, String idKey) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        if (!Requests.manager(r)) return Api.refuse("Only the estate managers can do this.");
        String audience = str(call, "audience"), selected = str(call, "selected_audience").replace(" ", "");
        String[] options = str(call, "options").isEmpty() ? new String[0] : str(call, "options").split(",");
        String sendAt = "2".equals(call.str("sendnow")) ? str(call, "start_date") + " " + str(call, "delivery_time") : "";
        if (str(call, "title").isEmpty()) return Api.refuse("Please add a title.");
        if (!List.of("All", "Owners", "Tenants", "Additional Users", "Selected Residents").contains(audience)) {
            return Api.refuse("Please choose the audience.");
        }
        if (audience.equals("Selected Residents") && selected.isEmpty()) return Api.refuse("Please choose the residents.");
        if (!sendAt.isEmpty() && !sendAt.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return Api.refuse("Please choose the date and time.");
        if (type.equals("9") && (options.length < 2 || options.length > 5)) return Api.refuse("A vote needs two to five options.");
        JsonObject q = idKey == null ? fresh(type, r) : managed(r, type, call.str(idKey));
        if (q == null) return Api.refuse(GONE);
        String[][] keys = {{"title", "title"}, {"description", "description"}, {"image", "image"}, {"audience", "audience"},
                {"startDate", "start_date"}, {"deliveryTime", "delivery_time"}, {"schedule", "schedule"}};
        for (String[] k : keys) q.addProperty(k[0], str(call, k[1]));
        q.addProperty("selectedAudience", audience.equals("Selected Residents") ? selected : "");
        q.addProperty("sendAt", sendAt.isEmpty() ? Api.now() : sendAt + ":00");
        Requests.touch(q, r);
        if (sendAt.compareTo(Api.now()) > 0) q.addProperty("updatedAt", sendAt + ":00");
        if (!q.has("id")) Store.insert("requests", q);
        if (type.equals("9")) {
            List<JsonObject> kept = Store.where("votingOptions", "votingId", s(q, "id"));
            List<String> wanted = new ArrayList<>();
            for (String option : options) wanted.add(option.trim());
            for (JsonObject o : kept) if (!wanted.remove(s(o, "option"))) Store.remove("votingOptions", "id", s(o, "id"));
            for (String option : wanted) {
                JsonObject o = new JsonObject();
                o.addProperty("votingId", s(q, "id"));
                o.addProperty("option", option);
                o.add("votes", new JsonArray());
                Store.insert("votingOptions", o);
            }
        }
        String what = type.equals("5") ? "notice" : type.equals("3") ? "topic" : "vote";
        return Api.ok(idKey != null ? "The " + what + " has been updated."
                : sendAt.isEmpty() ? "The " + what + " has been sent." : "The " + what + " has been scheduled for " + sendAt + ".");
    }

    /**
     * Approves ("1") or rejects ("2") a pending general, pet or registration request; pets and residents follow. A
     * majority-vote request records the manager's vote and is decided once more than half the managers agree.
     */
    static Object decide(StubServer.Call call, String type, String idKey) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String id = String.valueOf(call.str(idKey)), answer = String.valueOf(call.str("approvedOrReject"));
        if (type.equals("10")) {
            Requests.registrations(s(r, "estateId"));
            JsonObject q = Requests.registration(id);
            id = q == null ? "" : s(q, "id");
        }
        JsonObject q = managed(r, type, id);
        if (q == null) return Api.refuse(Requests.manager(r) ? GONE : "Only the estate managers can do this.");
        if (!"0".equals(s(q, "status"))) return Api.refuse("This request has already been answered.");
        if (!answer.equals("1") && !answer.equals("2")) return Api.refuse("Unknown action.");
        if (Requests.majority(q)) {
            JsonArray votes = Requests.list(q, "votes");
            int managers = 0, same = 1;
            for (JsonElement e : votes) {
                if (s(e.getAsJsonObject(), "residentId").equals(s(r, "id"))) return Api.refuse("You have already voted on this request.");
                if (s(e.getAsJsonObject(), "status").equals(answer)) same++;
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("residentId", s(r, "id"));
            vote.addProperty("status", answer);
            votes.add(vote);
            for (JsonObject p : HomeRoutes.residents(s(r, "estateId"))) if (Requests.manager(p)) managers++;
            if (same * 2 <= managers) {
                Requests.touch(q, r);
                return Api.ok("Your vote has been recorded.");
            }
        }
        act(q, r, answer);
        JsonObject pet = Store.find("pets", "id", s(q, "petId"));
        if (type.equals("6") && pet != null) pet.addProperty("status", answer);
        JsonObject resident = Store.find("residents", "id", s(q, "userid"));
        if (type.equals("10") && resident != null) {
            resident.addProperty("status", answer.equals("1") ? "1" : "-1");
            AccountRoutes.send(s(Api.user(resident), "email"), "Your registration at " + s(Api.estate(s(q, "estateId")), "estateName")
                    + (answer.equals("1") ? " has been approved. You can log in now." : " has been declined."));
        }
        return Api.ok(answer.equals("1") ? "The request has been approved." : "The request has been rejected.");
    }

    /** The request of that type and id in manager r's estate, or null (also when r is no manager). */
    static JsonObject managed(JsonObject r, String type, String id) {
        JsonObject q = Store.find("requests", "id", String.valueOf(id));
        return q != null && type.equals(s(q, "requestType")) && Requests.visible(q, r, "1") ? q : null;
    }

    static void act(JsonObject q, JsonObject r, String status) {
        q.addProperty("status", status);
        q.addProperty("actionBy", s(r, "id"));
        Requests.touch(q, r);
    }

    /** Mails the text to the comma-separated addresses and notes them on the request; false when there are none. */
    static boolean forward(JsonObject q, String emails, String text) {
        List<String> to = new ArrayList<>();
        for (String e : emails.split(",")) if (e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) to.add(e.trim());
        if (to.isEmpty()) return false;
        for (String e : to) AccountRoutes.send(e, text);
        q.addProperty("forwardedTo", String.join(",", to));
        return true;
    }

    /** The caller's view for archive counts and topics: Actions for managers, My Tickets for the others. */
    static String view(JsonObject r) {
        return Requests.manager(r) ? "1" : "2";
    }

    static String str(StubServer.Call call, String key) {
        String v = call.str(key);
        return v == null ? "" : v.trim();
    }

    static String s(JsonObject o, String key) {
        return Requests.s(o, key);
    }
}

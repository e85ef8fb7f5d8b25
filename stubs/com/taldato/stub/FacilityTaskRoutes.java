/*
 * Part of the backend stand-in (see StubServer): facility booking and the to-do tasks of an estate. Registers the
 * market partner shop (ShopMarket), the services (ShopServices) and the places search (ShopPlaces) as well.
 * A task's assignees are kept as the app sends them: "recordId-userRole" pairs, e.g. "2-14,3-3".
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FacilityTaskRoutes {

    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::\\d{2})?\\s*([AaPp])?.*");

    static void register() {
        StubServer.ROUTES.put("getfacilitylist", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject o = Api.ok("Facilities");
            o.add("data", array(Store.where("facilities", "estateId", s(r, "estateId"))));
            return o;
        });
        StubServer.ROUTES.put("addfacilityBooking", FacilityTaskRoutes::book);
        StubServer.ROUTES.put("getEstateManagerAgent", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonArray data = new JsonArray();
            for (JsonObject p : Store.where("residents", "estateId", s(r, "estateId"))) {
                if (p.get("userRole").getAsInt() != 14 || !"1".equals(s(p, "status"))) continue;
                JsonObject u = Api.user(p);
                JsonObject d = new JsonObject();
                d.addProperty("id", p.get("id").getAsInt());
                d.addProperty("userRole", 14);
                d.add("name", u.get("name"));
                d.add("surName", u.get("surName"));
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.add("data", data);
            return o;
        });
        StubServer.ROUTES.put("createToDoTask", call -> saveTask(call, false));
        StubServer.ROUTES.put("editTask", call -> saveTask(call, true));
        StubServer.ROUTES.put("getTasksList", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : Store.table("tasks")) {
                if (involved(e.getAsJsonObject(), r)) tasks.add(e.getAsJsonObject());
            }
            tasks.sort((a, b) -> s(b, "updatedAt").compareTo(s(a, "updatedAt")));
            List<JsonObject> pending = new ArrayList<>(), complete = new ArrayList<>();
            for (JsonObject t : tasks) ("1".equals(s(t, "status")) ? complete : pending).add(t);
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.addProperty("message", tasks.isEmpty() ? "No tasks yet." : "Tasks");
            o.add("pendingTask", rows(pending, call, r));
            o.add("completeTask", rows(complete, call, r));
            return o;
        });
        StubServer.ROUTES.put("deleteOrMarkAsComplete", call -> {
            JsonObject r = Api.resident(call);
            if (r == null) return Api.invalidSession();
            JsonObject t = Store.find("tasks", "id", call.str("taskid"));
            if (t == null || !involved(t, r)) return Api.refuse("This task does not exist anymore.");
            if ("1".equals(call.str("type"))) {
                Store.remove("tasks", "id", s(t, "id"));
                return Api.ok("Task deleted.");
            }
            if (!"2".equals(call.str("type"))) return Api.refuse("Unknown action.");
            if ("1".equals(s(t, "status"))) return Api.refuse("This task is already complete.");
            t.addProperty("status", "1");
            touch(t, r);
            return Api.ok("Task marked as complete.");
        });
        ShopMarket.register();
        ShopServices.register();
        ShopPlaces.register();
    }

    /** personalNotiAlert for requestType "29": the task as the first request detail, or none when it is gone. */
    static Object taskDetail(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject t = Store.find("tasks", "id", call.str("requestId"));
        JsonArray details = new JsonArray();
        if (t != null && involved(t, r)) {
            if (!t.getAsJsonArray("readBy").contains(r.get("id"))) t.getAsJsonArray("readBy").add(r.get("id"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "title", "label", "description", "dueDate", "reminder", "attachment",
                    "assigneeRole", "createdAt", "updatedAt"}) {
                d.add(k, t.get(k));
            }
            d.addProperty("status", Integer.parseInt(s(t, "status")));
            d.addProperty("type", "29");
            d.addProperty("name", names(t));
            d.add("selectedAssignees", t.get("assignTo"));
            details.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("requestDetails", details);
        return o;
    }

    /** One page ("page", "limit") of task rows as PendingTask / CompleteTask. */
    private static JsonArray rows(List<JsonObject> tasks, StubServer.Call call, JsonObject r) {
        int limit = Math.max(1, num(call.str("limit"), 1000));
        int from = Math.min(tasks.size(), (Math.max(1, num(call.str("page"), 1)) - 1) * limit);
        JsonArray rows = new JsonArray();
        for (JsonObject t : tasks.subList(from, Math.min(tasks.size(), from + limit))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "label", "description", "updatedAt"}) row.add(k, t.get(k));
            row.addProperty("name", names(t));
            row.addProperty("isRead", t.getAsJsonArray("readBy").contains(r.get("id")) ? 1 : 0);
            if ("0".equals(s(t, "status"))) row.addProperty("isReminder", s(t, "reminder").isEmpty() ? 0 : 1);
            rows.add(row);
        }
        return rows;
    }

    private static Object book(StubServer.Call call) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        JsonObject f = Store.find("facilities", "id", call.str("facility_id"));
        if (f == null || !s(f, "estateId").equals(s(r, "estateId"))) return Api.refuse("This facility is not available.");
        String name = s(f, "facilityName"), date = String.valueOf(call.str("booking_date"));
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return Api.refuse("Please choose a booking date.");
        }
        int start = minutes(call.str("start_time")), end = minutes(call.str("end_time"));
        int open = minutes(s(f, "businessStart")), close = minutes(s(f, "businessClose"));
        if (day.isBefore(LocalDate.now())) return Api.refuse("Bookings can only be made for today or later.");
        if (start < 0 || end <= start) return Api.refuse("The end time must be after the start time.");
        if (start < open || end > close) {
            return Api.refuse("The " + name + " is open from " + hhmm(open) + " to " + hhmm(close) + ".");
        }
        String dayName = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US);
        if (!Arrays.asList(s(f, "daysOpen").split(",")).contains(dayName)) {
            return Api.refuse("The " + name + " is closed on " + dayName + ". Open days: " + s(f, "daysOpen") + ".");
        }
        synchronized (FacilityTaskRoutes.class) {
            for (JsonObject b : Store.where("facilityBookings", "facilityId", s(f, "id"))) {
                if (s(b, "date").equals(date) && start < b.get("end").getAsInt() && b.get("start").getAsInt() < end) {
                    return Api.refuse("The " + name + " is already booked from " + hhmm(b.get("start").getAsInt()) + " to "
                            + hhmm(b.get("end").getAsInt()) + " on " + date + ". Please choose another time.");
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("facilityId", s(f, "id"));
            b.add("userid", r.get("id"));
            b.addProperty("date", date);
            b.addProperty("start", start);
            b.addProperty("end", end);
            b.addProperty("comments", call.str("comments"));
            b.addProperty("createdAt", Api.now());
            Store.insert("facilityBookings", b);
        }
        return Api.ok("The " + name + " is booked for you on " + date + " from " + hhmm(start) + " to " + hhmm(end) + ".");
    }

    private static Object saveTask(StubServer.Call call, boolean edit) {
        JsonObject r = Api.resident(call);
        if (r == null) return Api.invalidSession();
        String label = call.str("label"), description = call.str("description"), assign = call.str("assign_to");
        String due = call.str("due_date") == null ? "" : call.str("due_date").trim();
        String reminder = call.str("setReminder") == null ? "" : call.str("setReminder").trim();
        if (blank(label)) return Api.refuse("Please Select Category");
        if (blank(assign)) return Api.refuse("Please Select Assignee");
        if (blank(description)) return Api.refuse("Please Add description.");
        if (!due.isEmpty()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                format.setLenient(false);
                format.parse(due);
            } catch (ParseException e) {
                return Api.refuse("Please choose a valid due date.");
            }
        } else if (!reminder.isEmpty()) {
            return Api.refuse("A reminder needs a due date.");
        }
        String role = "0";
        for (String pair : assign.split(",")) {
            String[] p = pair.trim().split("-");
            JsonObject a = Store.find("residents", "id", p[0]);
            if (a == null || !s(a, "estateId").equals(s(r, "estateId"))) return Api.refuse("Please Select Assignee");
            if ("0".equals(role)) role = s(a, "userRole");
        }
        JsonObject t;
        if (edit) {
            t = Store.find("tasks", "id", call.str("taskid"));
            if (t == null || !involved(t, r)) return Api.refuse("This task does not exist anymore.");
            if ("1".equals(s(t, "status"))) return Api.refuse("A completed task can no longer be edited.");
        } else {
            t = new JsonObject();
            t.add("estateId", r.get("estateId"));
            t.add("reporterId", r.get("id"));
            t.addProperty("reporterRole", call.str("reporter_role"));
            t.addProperty("status", "0");
            t.addProperty("createdAt", Api.now());
        }
        t.addProperty("title", call.str("title"));
        t.addProperty("label", label);
        t.addProperty("description", description);
        t.addProperty("assignTo", assign.replace(" ", ""));
        t.addProperty("assigneeRole", Integer.parseInt(role));
        t.addProperty("dueDate", due);
        t.addProperty("reminder", reminder);
        t.addProperty("attachment", call.str("image") == null ? "" : call.str("image"));
        touch(t, r);
        if (!edit) Store.insert("tasks", t);
        return Api.ok(edit ? "Task edited." : "Task created.");
    }

    private static void touch(JsonObject task, JsonObject by) {
        task.addProperty("updatedAt", Api.now());
        JsonArray readBy = new JsonArray();
        readBy.add(by.get("id"));
        task.add("readBy", readBy);
    }

    /** The reporter and the assignees see a task. */
    private static boolean involved(JsonObject task, JsonObject r) {
        return s(task, "reporterId").equals(s(r, "id")) || assignees(task).contains(s(r, "id"));
    }

    private static List<String> assignees(JsonObject task) {
        List<String> ids = new ArrayList<>();
        for (String pair : s(task, "assignTo").split(",")) {
            if (!pair.isEmpty()) ids.add(pair.split("-")[0]);
        }
        return ids;
    }

    private static String names(JsonObject task) {
        List<String> names = new ArrayList<>();
        for (String id : assignees(task)) {
            JsonObject a = Store.find("residents", "id", id);
            if (a != null) names.add(s(Api.user(a), "name") + " " + s(Api.user(a), "surName"));
        }
        return String.join(", ", names);
    }

    /** Minutes after midnight of "hh:mm a", "HH:mm" or "HH:mm:ss"; -1 when unreadable. */
    static int minutes(String time) {
        Matcher m = TIME.matcher(time == null ? "" : time.trim());
        if (!m.matches()) return -1;
        int h = Integer.parseInt(m.group(1));
        if (m.group(3) != null) h = h % 12 + ("Pp".contains(m.group(3)) ? 12 : 0);
        return h * 60 + Integer.parseInt(m.group(2));
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A field as text, "" when absent. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static int num(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}

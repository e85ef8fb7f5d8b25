/*
 * Part of the backend stand-in (see StubServer): the start and account area. Splash settings, tooltip documents,
 * log-in, password mail, sign-up (plain, or by an OTP for people the estate or an owner registered beforehand),
 * session and device token, profile, additional users, pets (each new pet waits for a manager in table "requests"),
 * vehicles, the help lists, the rating prompt, notification preferences, uploads and content reports.
 * Records that wait for sign-up have status "invited", for approval "0", active "1", closed "-1".
 * Mails and text messages the real server would send are kept in table "outbox".
 */
package com.taldato.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

class AccountRoutes {

    /** A route for a caller with an active record ("userid"); any other caller gets the session-ended answer. */
    interface Session {
        JsonObject handle(StubServer.Call call, JsonObject resident) throws Exception;
    }

    private static final String[] RESIDENCE = {"", "tenant", "own_res", "own_rent", "add_user"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        StubServer.ROUTES.put("getsplashsetting", AccountRoutes::splash);
        StubServer.ROUTES.put("rule_regulation", call -> tooltips());
        StubServer.ROUTES.put("getlogin", AccountRoutes::login);
        StubServer.ROUTES.put("getforgotsendmail", call -> {
            JsonObject u = userByEmail(str(call, "email"));
            if (u == null) return Api.refuse("No account uses this e-mail address.");
            send(s(u, "email"), "Follow this link to choose a new password.");
            return Api.ok("We have sent a link to reset your password to " + s(u, "email") + ".");
        });
        StubServer.ROUTES.put("verifyOTP", AccountRoutes::verifyOtp);
        StubServer.ROUTES.put("getpropertyname", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("estates")) {
                JsonObject estate = e.getAsJsonObject();
                if (!"1".equals(s(estate, "status"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("estateId", estate.get("id").getAsInt());
                o.addProperty("estateName", s(estate, "estateName"));
                list.add(o);
            }
            JsonObject reply = Api.ok("Estates");
            reply.add("estatelist", list);
            return reply;
        });
        StubServer.ROUTES.put("getpropertynumber", AccountRoutes::properties);
        StubServer.ROUTES.put("getvalidmail", AccountRoutes::validMail);
        StubServer.ROUTES.put("getvalidphoneno", call -> str(call, "phone").replaceAll("[\\s-]", "").matches("\\d{6,12}")
                ? Api.ok("The phone number is valid.") : Api.refuse("Please enter a valid phone number."));
        StubServer.ROUTES.put("getcompletesignup", call -> signup(call, false));
        StubServer.ROUTES.put("getotpcompletesignup", call -> signup(call, true));
        StubServer.ROUTES.put("changeExistingUserId", call -> Api.resident(call) == null
                ? Api.refuse("This property is not active any more.") : Api.ok("You have switched property."));
        StubServer.ROUTES.put("logout", call -> {
            JsonObject r = Store.find("residents", "id", str(call, "userid"));
            if (r != null) {
                r.remove("deviceToken");
                r.remove("securitytoken");
            }
            return Api.ok("You have been logged out.");
        });
        session("uservote", false, (call, r) -> {
            if (Store.find("estatevotes", "userid", id(r)) == null) {
                JsonObject vote = new JsonObject();
                vote.addProperty("userid", id(r));
                vote.addProperty("estateId", s(r, "estateId"));
                vote.addProperty("createdAt", Api.now());
                Store.insert("estatevotes", vote);
            }
            return Api.ok("Thank you for your vote.");
        });
        session("updateDeviceToken", false, (call, r) -> {
            for (String k : new String[]{"deviceToken", "deviceType", "deviceid"}) r.addProperty(k, str(call, k));
            r.addProperty("securitytoken", UUID.randomUUID().toString());
            JsonObject reply = Api.ok("Device token saved.");
            reply.add("securitytoken", r.get("securitytoken"));
            return reply;
        });
        StubServer.ROUTES.put("deleteUserProfile", call -> {
            int closed = 0;
            for (JsonObject r : Store.where("residents", "userId", str(call, "user_id"))) {
                if (!"-1".equals(s(r, "status"))) closed++;
                r.addProperty("status", "-1");
                for (JsonObject a : Store.where("residents", "parentId", id(r))) a.addProperty("status", "-1");
            }
            return num(closed == 0 ? Api.refuse("This account is already closed.") : Api.ok("Your account has been deleted."));
        });
        session("editprofile", false, AccountRoutes::editProfile);
        session("editProfileImage", false, (call, r) -> {
            Api.user(r).addProperty("image", str(call, "image"));
            return Api.ok("Your profile picture has been updated.");
        });
        session("updatedEmailStatus", false, (call, r) -> {
            boolean pending = !s(Api.user(r), "pendingEmail").isEmpty();
            JsonObject reply = Api.ok(pending ? "Your new e-mail address is waiting for confirmation." : "No e-mail change.");
            reply.addProperty("isEmailChange", pending ? 1 : 0);
            return reply;
        });
        session("resentEmailchangeRequest", false, (call, r) -> {
            String email = s(Api.user(r), "pendingEmail");
            if (email.isEmpty()) return Api.refuse("There is no e-mail change waiting for confirmation.");
            send(email, "Follow this link to confirm your new e-mail address.");
            return Api.ok("We have sent the confirmation link to " + email + " again.");
        });
        session("additionalUserList", true, (call, r) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : Store.where("residents", "parentId", id(r))) {
                if ("-1".equals(s(a, "status"))) continue;
                JsonObject u = Api.user(a);
                JsonObject o = new JsonObject();
                o.addProperty("id", a.get("id").getAsInt());
                for (String k : new String[]{"name", "surName", "email", "cell", "icCode", "image"}) o.add(k, u.get(k));
                list.add(o);
            }
            JsonObject reply = Api.ok("Additional users");
            reply.add("additionaluserList", list);
            return reply;
        });
        session("addAdditionalUser", true, AccountRoutes::addAdditionalUser);
        session("editAdditionalUser", true, (call, r) -> {
            JsonObject a = additional(r, str(call, "additionalUserid"));
            if (a == null) return Api.refuse("This additional user no longer exists.");
            JsonObject u = Api.user(a);
            JsonObject other = userByEmail(str(call, "email"));
            if (other != null && other != u) return Api.refuse("This e-mail address is already registered.");
            person(call, u);
            return Api.ok("The additional user has been updated.");
        });
        session("deleteAdditionalUser", false, (call, r) -> {
            JsonObject a = additional(r, str(call, "additional_userid"));
            if (a == null) return Api.refuse("This additional user no longer exists.");
            a.addProperty("status", "-1");
            return Api.ok("The additional user has been removed.");
        });
        session("otpResend", false, (call, r) -> {
            JsonObject a = additional(r, str(call, "additionalUserid"));
            if (a == null) return Api.refuse("This additional user no longer exists.");
            if (!"invited".equals(s(a, "status"))) return Api.refuse("This user has already signed up.");
            JsonObject u = Api.user(a);
            if (!str(call, "phoneNo").isEmpty()) {
                u.addProperty("cell", str(call, "phoneNo"));
                u.addProperty("icCode", str(call, "countrycode"));
                u.addProperty("countrycode", str(call, "countrycode"));
            }
            return Api.ok("A new OTP has been sent to " + sendOtp(u) + ".");
        });
        session("myPetslist", false, (call, r) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : Store.where("pets", "userid", id(r))) {
                JsonObject o = new JsonObject();
                o.addProperty("petId", p.get("id").getAsInt());
                for (String k : new String[]{"petName", "breedName", "gender", "sterilized", "identifications", "status", "image"}) {
                    o.add(k, p.get(k));
                }
                list.add(o);
            }
            JsonObject reply = Api.ok("Pets");
            reply.add("petDetails", list);
            return reply;
        });
        session("addPets", false, AccountRoutes::addPets);
        session("editPet", false, (call, r) -> {
            JsonObject p = pet(r, str(call, "petid"));
            if (p == null) return Api.refuse("This pet no longer exists.");
            petDetails(p, str(call, "name"), str(call, "breed"), str(call, "gender"), str(call, "isSerialized"),
                    str(call, "identifications"), str(call, "image"));
            return Api.ok("Your pet's details have been updated.");
        });
        session("updatePet", false, (call, r) -> {
            JsonObject p = pet(r, str(call, "pet_id"));
            if (p == null) return Api.refuse("This pet no longer exists.");
            if (!"0".equals(s(p, "status"))) return Api.refuse("Only a pet request that is still pending can be changed.");
            petDetails(p, str(call, "pet_name"), str(call, "breed_name"), str(call, "gender"), str(call, "sterilized"),
                    str(call, "identifications"), str(call, "image"));
            return Api.ok("Your pet request has been updated.");
        });
        session("deletePet", false, (call, r) -> {
            JsonObject p = pet(r, str(call, "petid"));
            if (p == null) return Api.refuse("This pet no longer exists.");
            Store.remove("pets", "id", id(p));
            while (Store.remove("requests", "petId", id(p))) {
                // every request about the pet goes with it
            }
            return Api.ok("Your pet has been removed.");
        });
        session("userVehicle", true, (call, r) -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : Store.where("vehicles", "userid", id(r))) list.add(v.deepCopy());
            JsonObject reply = Api.ok(list.size() == 0 ? "No vehicles added yet." : "Vehicles");
            reply.add("vehicleList", list);
            return reply;
        });
        session("newapi.php", false, AccountRoutes::vehicleAction);
        list("releaseNotesList", "releasenotes", "notes");
        list("knownIssueList", "knownissues", "issues");
        list("upComingFeatureList", "upcomingfeatures", "features");
        session("getAppReviewData", true, AccountRoutes::appReview);
        session("getnotification", true, (call, r) -> {
            JsonObject prefs = preferences(r);
            JsonObject reply = Api.ok("Notification preferences");
            reply.add("managementPreferences", prefs.get("managementPreferences").deepCopy());
            reply.add("personalPreferences", prefs.get("personalPreferences").deepCopy());
            return reply;
        });
        session("send_notification", false, (call, r) -> {
            JsonObject prefs = preferences(r);
            for (String group : new String[]{"managementPreferences", "personalPreferences"}) {
                JsonElement sent = call.body.get(group);
                if (sent == null || !sent.isJsonObject()) continue;
                for (String k : prefs.getAsJsonObject(group).keySet()) {
                    JsonElement v = sent.getAsJsonObject().get(k);
                    if (v != null && v.isJsonPrimitive()) prefs.getAsJsonObject(group).addProperty(k, v.getAsString());
                }
            }
            return Api.ok("Your notification preferences have been saved.");
        });
        StubServer.ROUTES.put("addImage", call -> upload(call, "image", "uploadedimage", "images", true));
        StubServer.ROUTES.put("addPdf", call -> upload(call, "pdf_file", "uploadedpdf", "documents", true));
        StubServer.ROUTES.put("uploadsign", call -> upload(call, "docs", "uploadedimage", "Market-files", false));
        StubServer.ROUTES.put("reportViolation", call -> {
            boolean ok = !str(call, "violation").isEmpty();
            if (ok) {
                JsonObject report = call.body.deepCopy();
                report.addProperty("createdAt", Api.now());
                Store.insert("violationreports", report);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("success", ok);
            return reply;
        });
    }

    static void session(String name, boolean intSuccess, Session route) {
        StubServer.ROUTES.put(name, call -> {
            JsonObject r = Api.resident(call);
            JsonObject reply = r == null ? Api.invalidSession() : route.handle(call, r);
            return intSuccess ? num(reply) : reply;
        });
    }

    /** A help list: the rows of a seeded table under the key the screen reads. */
    static void list(String name, String table, String key) {
        session(name, true, (call, r) -> {
            JsonObject reply = Api.ok(Store.table(table).size() == 0 ? "Nothing to show yet." : "List");
            reply.add(key, Store.table(table).deepCopy());
            return reply;
        });
    }

    /** Maintenance switch and store version of the app named by app_id (table "settings"). */
    static Object splash(StubServer.Call call) {
        JsonObject s = Store.find("settings", "app_id", str(call, "app_id"));
        JsonObject reply = s == null ? Api.refuse("Unknown app.") : Api.ok("Settings");
        reply.addProperty("method", "getsplashsetting");
        JsonObject system = new JsonObject();
        system.addProperty("taldatoSystemMaintenance", s == null ? 0 : s.get("taldatoSystemMaintenance").getAsInt());
        reply.add("systemSettings", system);
        JsonObject update = new JsonObject();
        update.addProperty("isSuccess", s != null);
        for (String k : new String[]{"app_id", "app_os", "app_name", "current_store_version", "show_update_icon",
                "forced_update", "user_message"}) {
            if (s != null) update.add(k, s.get(k));
        }
        reply.add("appupdatedetails", update);
        return reply;
    }

    /** The help document of each feature: the seeded files under tooltips/ that name a feature. */
    static Object tooltips() {
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.table("files")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("feature") || !s(f, "path").startsWith("tooltips/")) continue;
            JsonObject o = new JsonObject();
            o.add("feature", f.get("feature"));
            o.addProperty("fileName", s(f, "path").substring("tooltips/".length()));
            data.add(o);
        }
        JsonObject reply = Api.ok("Documents");
        reply.add("data", data);
        return reply;
    }

    static Object login(StubServer.Call call) {
        JsonObject u = userByEmail(str(call, "email"));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(call.str("password"))) {
            return Api.refuse("The e-mail address or password is not correct.");
        }
        JsonArray data = new JsonArray();
        boolean pending = false;
        for (JsonObject r : Store.where("residents", "userId", id(u))) {
            pending |= "0".equals(s(r, "status"));
            if (!"1".equals(s(r, "status"))) continue;
            r.addProperty("deviceToken", str(call, "deviceToken"));
            data.add(Api.datum(r));
        }
        if (data.size() == 0) {
            return Api.refuse(pending ? "Your registration is awaiting approval by the estate manager."
                    : "This account has no active property.");
        }
        JsonObject reply = Api.ok("Welcome back, " + s(u, "name") + ".");
        reply.add("data", data);
        return reply;
    }

    /** The details of the invited record whose person holds the OTP, to fill in the sign-up form. */
    static Object verifyOtp(StubServer.Call call) {
        JsonObject u = str(call, "otp").isEmpty() ? null : Store.find("users", "otp", str(call, "otp"));
        JsonObject r = u == null ? null : invited(u);
        if (r == null) return Api.refuse("This OTP is not valid.");
        JsonObject property = Store.find("properties", "id", s(r, "propertyId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", r.get("id").getAsInt());
        for (String k : new String[]{"name", "surName", "email", "cell", "icCode"}) d.add(k, u.get(k));
        d.addProperty("estateId", r.get("estateId").getAsInt());
        d.add("estatename", Api.estate(s(r, "estateId")).get("estateName"));
        d.addProperty("propertyId", r.get("propertyId").getAsInt());
        d.add("propertyNumber", property.get("propertyNumber"));
        d.add("residenceType", r.get("residenceType"));
        JsonObject reply = Api.ok("OTP verified.");
        reply.add("userDetails", d);
        return reply;
    }

    /** The properties of an estate, and its rules documents (seeded files with ruleEstateId, under ClientFiles/). */
    static Object properties(StubServer.Call call) {
        String estateId = str(call, "estate_id");
        if (Api.estate(estateId) == null) return Api.refuse("Please choose your estate from the list.");
        JsonArray properties = new JsonArray();
        for (JsonObject p : Store.where("properties", "estateId", estateId)) {
            JsonObject o = new JsonObject();
            o.addProperty("propertyId", p.get("id").getAsInt());
            o.addProperty("estateId", p.get("estateId").getAsInt());
            o.add("propertyNumber", p.get("propertyNumber"));
            properties.add(o);
        }
        JsonArray files = new JsonArray();
        for (JsonObject f : Store.where("files", "ruleEstateId", estateId)) {
            JsonObject o = new JsonObject();
            o.add("fileTitle", f.get("fileTitle"));
            o.addProperty("rrFiles", s(f, "path").substring(s(f, "path").indexOf('/') + 1));
            files.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("properties", properties);
        list.add("files", files);
        JsonObject reply = Api.ok("Properties");
        reply.add("estatepropertieslist", list);
        return reply;
    }

    /** A free address passes with userid 0; an invited person's address passes with their record for the OTP sign-up. */
    static Object validMail(StubServer.Call call) {
        if (Api.estate(str(call, "estateid")) == null) return Api.refuse("Please choose your estate from the list.");
        JsonObject u = userByEmail(str(call, "email"));
        JsonObject r = u == null ? null : invited(u);
        if (u != null && r == null) return Api.refuse("This e-mail address is already registered.");
        JsonObject reply = Api.ok("The e-mail address can be used.");
        reply.addProperty("userid", r == null ? 0 : r.get("id").getAsInt());
        if (r != null) reply.add("res_type", r.get("residenceType"));
        return reply;
    }

    /** Registers a person at a property (byOtp: completes an invited record); the record waits for the manager. */
    static Object signup(StubServer.Call call, boolean byOtp) {
        JsonObject estate = Api.estate(str(call, "estate_id"));
        JsonObject property = Store.find("properties", "id", str(call, "propertyid"));
        if (estate == null || property == null || !s(property, "estateId").equals(id(estate))) {
            return Api.refuse("Please choose your estate and property from the lists.");
        }
        if (str(call, "password").isEmpty()) return Api.refuse("Please choose a password.");
        JsonObject r = byOtp ? Store.find("residents", "id", str(call, "userid")) : new JsonObject();
        if (r == null || byOtp && !"invited".equals(s(r, "status"))) return Api.refuse("This invitation has already been used.");
        JsonObject u = byOtp ? Api.user(r) : new JsonObject();
        JsonObject other = userByEmail(str(call, "email"));
        if (other != null && other != u) return Api.refuse("This e-mail address is already registered.");
        boolean addUser = "4".equals(str(call, "userType")) || byOtp && "add_user".equals(s(r, "residenceType"));
        String type = addUser ? "add_user" : s(r, "residenceType");
        if (!addUser && str(call, "userType").matches("[1-3]")) type = RESIDENCE[Integer.parseInt(str(call, "userType"))];
        if (type.isEmpty()) return Api.refuse("Please choose how you live at the property.");

        u.addProperty("name", str(call, "firstName"));
        u.addProperty("surName", str(call, "lastName"));
        u.addProperty("email", str(call, "email"));
        u.addProperty("password", call.str("password"));
        u.addProperty("cell", str(call, "phoneNo"));
        u.addProperty("icCode", str(call, "countrycode"));
        u.addProperty("countrycode", str(call, "countrycode"));
        if (!u.has("image")) u.addProperty("image", "");
        u.remove("otp");
        if (!byOtp) Store.insert("users", u);
        r.addProperty("userId", id(u));
        r.addProperty("estateId", id(estate));
        r.addProperty("propertyId", id(property));
        r.addProperty("userRole", addUser ? 15 : 3);
        r.addProperty("residenceType", type);
        r.addProperty("status", "0");
        r.addProperty("app_tour", 0);
        for (String k : new String[]{"street", "selfOrAgency", "agencyName", "additionalUserType"}) r.addProperty(k, str(call, k));
        r.addProperty("createdAt", Api.now());
        if (!byOtp) Store.insert("residents", r);

        String[] plates = str(call, "registerionNumber").split(",");
        String[][] values = {str(call, "make").split(","), str(call, "model").split(","), str(call, "year").split(","),
                str(call, "color").split(",")};
        String[] keys = {"make", "model", "makeYear", "color"};
        for (int i = 0; i < plates.length; i++) {
            if (plates[i].trim().isEmpty()) continue;
            JsonObject v = new JsonObject();
            v.addProperty("userid", id(r));
            for (int k = 0; k < keys.length; k++) v.addProperty(keys[k], i < values[k].length ? values[k][i].trim() : "");
            v.addProperty("regNumber", plates[i].trim());
            Store.insert("vehicles", v);
        }
        return Api.ok("Thank you for registering. The estate manager will review your registration.");
    }

    /** Needs the current password; a new e-mail address waits for confirmation in pendingEmail. */
    static JsonObject editProfile(StubServer.Call call, JsonObject r) {
        JsonObject u = Api.user(r);
        if (!s(u, "password").equals(call.str("oldPassword"))) return Api.refuse("The current password is not correct.");
        String email = str(call, "new_email");
        boolean change = !email.isEmpty() && !email.equalsIgnoreCase(s(u, "email"));
        JsonObject other = change ? userByEmail(email) : null;
        if (other != null && other != u) return Api.refuse("This e-mail address is already in use.");
        u.addProperty("name", str(call, "name"));
        u.addProperty("surName", str(call, "sur_name"));
        u.addProperty("cell", str(call, "phoneNo"));
        u.addProperty("icCode", str(call, "countrycode"));
        u.addProperty("countrycode", str(call, "countrycode"));
        u.addProperty("image", "2".equals(str(call, "isimageupload")) ? "" : str(call, "image"));
        if (!str(call, "newpassword").isEmpty()) u.addProperty("password", call.str("newpassword"));
        if (!change) return Api.ok("Your profile has been updated.");
        u.addProperty("pendingEmail", email);
        send(email, "Follow this link to confirm your new e-mail address.");
        return Api.ok("Your profile has been updated. Please confirm your new e-mail address through the link we sent to it.");
    }

    /** A person at the caller's property who signs up later with the OTP sent to their phone. */
    static JsonObject addAdditionalUser(StubServer.Call call, JsonObject r) {
        if (userByEmail(str(call, "email")) != null) return Api.refuse("This e-mail address is already registered.");
        JsonObject u = new JsonObject();
        u.addProperty("email", str(call, "email"));
        u.addProperty("password", "");
        person(call, u);
        Store.insert("users", u);
        JsonObject a = new JsonObject();
        a.addProperty("userId", id(u));
        a.add("estateId", r.get("estateId"));
        a.add("propertyId", r.get("propertyId"));
        a.addProperty("userRole", 15);
        a.addProperty("residenceType", "add_user");
        a.addProperty("status", "invited");
        a.addProperty("app_tour", 0);
        a.addProperty("parentId", id(r));
        Store.insert("residents", a);
        return Api.ok("The additional user has been added. We have sent an OTP to " + sendOtp(u) + ".");
    }

    /** The person fields of AddUserJson / UpdateUserJson. */
    static void person(StubServer.Call call, JsonObject u) {
        u.addProperty("name", str(call, "name"));
        u.addProperty("surName", str(call, "sur_name"));
        u.addProperty("email", str(call, "email"));
        u.addProperty("cell", str(call, "phoneNo"));
        u.addProperty("icCode", str(call, "countrycode"));
        u.addProperty("countrycode", str(call, "countrycode"));
        u.addProperty("image", str(call, "image"));
    }

    /** Each pet is stored pending and a pet-approval request goes to the estate's managers. */
    static JsonObject addPets(StubServer.Call call, JsonObject r) {
        JsonElement sent = call.body.get("petsdetails");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return Api.refuse("Please add the details of your pet.");
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("userid", id(r));
            p.add("estateId", r.get("estateId"));
            petDetails(p, s(d, "name"), s(d, "breed"), s(d, "gender"), s(d, "isSerialized"), s(d, "identifications"), s(d, "image"));
            p.addProperty("status", "0");
            p.addProperty("createdAt", Api.now());
            Store.insert("pets", p);
            JsonObject q = new JsonObject();
            q.addProperty("requestType", "6");
            q.add("estateId", r.get("estateId"));
            q.addProperty("userid", id(r));
            q.addProperty("petId", id(p));
            q.addProperty("status", "0");
            q.addProperty("createdAt", Api.now());
            Store.insert("requests", q);
        }
        return Api.ok("Your pet has been sent to the estate manager for approval.");
    }

    static void petDetails(JsonObject p, String name, String breed, String gender, String sterilized, String ids, String image) {
        p.addProperty("petName", name);
        p.addProperty("breedName", breed);
        p.addProperty("gender", gender);
        p.addProperty("sterilized", sterilized);
        p.addProperty("identifications", ids);
        if (!image.isEmpty() || !p.has("image")) p.addProperty("image", image);
    }

    /** newapi.php: the body's "action" names the operation on one of the caller's vehicles. */
    static JsonObject vehicleAction(StubServer.Call call, JsonObject r) {
        String action = str(call, "action");
        if (!action.equals("editVehicle") && !action.equals("deleteVehicle")) return Api.refuse("Unknown action.");
        JsonObject v = Store.find("vehicles", "id", str(call, "vehicle_id"));
        if (v == null || !id(r).equals(s(v, "userid"))) return Api.refuse("This vehicle no longer exists.");
        if (action.equals("deleteVehicle")) {
            Store.remove("vehicles", "id", id(v));
            return Api.ok("The vehicle has been removed.");
        }
        for (String k : new String[]{"make", "model", "makeYear", "regNumber", "color"}) {
            if (!str(call, k).isEmpty()) v.addProperty(k, str(call, k));
        }
        return Api.ok("The vehicle has been updated.");
    }

    /** Success 1 with the caller's review row (asked once), 2 without a row, 3 once the prompt has been shown. */
    static JsonObject appReview(StubServer.Call call, JsonObject r) {
        JsonObject row = Store.find("appreviews", "userid", id(r));
        JsonObject data = new JsonObject();
        data.addProperty("appreviewid", row == null ? 0 : row.get("id").getAsInt());
        data.addProperty("user_detailid", r.get("id").getAsInt());
        data.addProperty("ratingstatus", row == null ? 0 : row.get("ratingstatus").getAsInt());
        data.addProperty("isactive", row == null ? 0 : row.get("isactive").getAsInt());
        for (String k : new String[]{"ratingdate", "created_at", "updated_at"}) data.add(k, row == null ? null : row.get(k));
        JsonObject reply = Api.ok(row == null ? "No review is due." : "Review");
        reply.addProperty("success", row == null ? 2 : row.has("askedAt") ? 3 : 1);
        reply.add("data", data);
        if (row != null && !row.has("askedAt")) row.addProperty("askedAt", Api.now());
        return reply;
    }

    /** The caller's notification preferences, every one on until changed. */
    static JsonObject preferences(JsonObject r) {
        JsonObject prefs = Store.find("notificationprefs", "userid", id(r));
        if (prefs != null) return prefs;
        prefs = new JsonObject();
        prefs.addProperty("userid", id(r));
        JsonObject management = new JsonObject();
        management.addProperty("LiveChat", "1");
        JsonObject personal = new JsonObject();
        personal.addProperty("AccessControl", "1");
        personal.addProperty("Tickets", "1");
        prefs.add("managementPreferences", management);
        prefs.add("personalPreferences", personal);
        return Store.insert("notificationprefs", prefs);
    }

    /**
     * Stores one multipart file. Uploads with header type 1 (service providers) or 2 (tasks) go to the folder those
     * screens load from and reply the bare name; the rest reply folder/name, as their screens load from the root.
     */
    static JsonObject upload(StubServer.Call call, String part, String replyKey, String folder, boolean relative) {
        byte[] bytes = call.parts.get(part);
        if (bytes == null || bytes.length == 0) return num(Api.refuse("No file was sent."));
        String type = String.valueOf(call.headers.get("type"));
        String dir = type.equals("1") ? "ServiceProvidersFiles" : type.equals("2") ? "TaskManagementFiles" : folder;
        String name = FileRoutes.store(dir, call.fileNames.get(part), bytes);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 1);
        reply.addProperty(replyKey, relative && dir.equals(folder) ? folder + "/" + name : name);
        return reply;
    }

    static JsonObject userByEmail(String email) {
        for (JsonElement e : Store.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!email.isEmpty() && (email.equalsIgnoreCase(s(u, "email")))) return u;
        }
        return null;
    }

    static JsonObject invited(JsonObject u) {
        for (JsonObject r : Store.where("residents", "userId", id(u))) {
            if ("invited".equals(s(r, "status"))) return r;
        }
        return null;
    }

    static JsonObject additional(JsonObject r, String id) {
        JsonObject a = Store.find("residents", "id", id);
        return a != null && id(r).equals(s(a, "parentId")) && !"-1".equals(s(a, "status")) ? a : null;
    }

    static JsonObject pet(JsonObject r, String id) {
        JsonObject p = Store.find("pets", "id", id);
        return p != null && id(r).equals(s(p, "userid")) ? p : null;
    }

    /** Gives the person a new OTP and texts it; returns the number it went to. */
    static String sendOtp(JsonObject u) {
        u.addProperty("otp", String.format("%06d", RANDOM.nextInt(1000000)));
        String phone = "+" + s(u, "countrycode") + " " + s(u, "cell");
        send(phone, "Your OTP to sign up is " + s(u, "otp") + ".");
        return phone;
    }

    static void send(String to, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("text", text);
        m.addProperty("createdAt", Api.now());
        Store.insert("outbox", m);
    }

    /** The reply with a numeric success, for response classes whose success is an int. */
    static JsonObject num(JsonObject reply) {
        reply.addProperty("success", reply.get("success").getAsInt());
        return reply;
    }

    static String str(StubServer.Call call, String key) {
        String v = call.str(key);
        return v == null ? "" : v.trim();
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String id(JsonObject o) {
        return s(o, "id");
    }
}

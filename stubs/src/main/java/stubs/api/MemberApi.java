// Member family of the local web API: messages, support request, feedback, content modules,
// family access, member accumulators (out-of-pocket estimate) and the member's own doctors.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class MemberApi {
    static final String UNSET_DATE = "0001-01-01T00:00:00";

    private MemberApi() {}

    static void register(Map<String, LocalWebApi.Route> r) {
        r.put("hcbbmobile/getmembermessages", MemberApi::getMessages);
        r.put("hcbbmobile/updatemembermessagepost", MemberApi::updateMessage);
        r.put("hcbbmobile/readandarchivemembermessagespost", MemberApi::readAndArchive);
        r.put("hcbbmobile/generatemembermessage", MemberApi::generateMessage);
        r.put("hcbbmobile/submitsupportrequest", MemberApi::submitSupportRequest);
        r.put("hcbbmobile/submitfeedback", MemberApi::submitFeedback);
        r.put("hcbbsecurewebservice/getcontentmodules", MemberApi::getContentModules);
        r.put("hcbbmobile/getfamilyaccessmembers", MemberApi::getFamilyAccessMembers);
        r.put("hcbbmobile/requestfamilyaccess", MemberApi::requestFamilyAccess);
        r.put("hcbbmobile/approvefamilyaccess", MemberApi::approveFamilyAccess);
        r.put("hcbbmobile/revokefamilyaccess", MemberApi::revokeFamilyAccess);
        r.put("hcbbmobile/getmemberaccumulators", MemberApi::getMemberAccumulators);
        r.put("hcbbmobile/getmemberprofessionals", MemberApi::getMemberProfessionals);
        r.put("hcbbmobile/updatememberprofessional", MemberApi::updateMemberProfessional);
    }

    // ---- messages (kept per customer code) ----

    private static List<JsonObject> messages(String customerCode) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : Api.rows("Messages"))
            if (Api.str(m, "CustomerCode").equalsIgnoreCase(customerCode) && !Api.bool(m, "Archived")) l.add(m);
        l.sort(Comparator.comparing((JsonObject m) -> Api.str(m, "CreateDate")).reversed());
        return l;
    }

    static int unreadCount(String customerCode) {
        int n = 0;
        for (JsonObject m : messages(customerCode)) if (Api.str(m, "ReadDate").isEmpty()) n++;
        return n;
    }

    private static JsonObject messageList(Api.Req r) {
        JsonObject reply = Api.ok();
        JsonArray list = new JsonArray();
        for (JsonObject m : messages(r.customerCode())) {
            JsonObject c = m.deepCopy();
            c.remove("CustomerCode");
            c.remove("Archived");
            c.addProperty("IsRead", !Api.str(m, "ReadDate").isEmpty());
            list.add(c);
        }
        reply.add("MemberMessages", list);
        return reply;
    }

    private static JsonObject getMessages(Api.Req r) { return messageList(r); }

    private static JsonObject message(Api.Req r, String id) {
        for (JsonObject m : messages(r.customerCode())) if (Api.str(m, "Id").equals(id)) return m;
        return null;
    }

    private static void mark(JsonObject m, boolean read, boolean archive) {
        if (m == null) return;
        if (read && Api.str(m, "ReadDate").isEmpty()) m.addProperty("ReadDate", Api.isoDate(new Date()));
        if (archive) m.addProperty("Archived", true);
    }

    private static JsonObject updateMessage(Api.Req r) {
        JsonObject m = message(r, r.p("MessageId"));
        if (m == null) return Api.error("message not found");
        mark(m, r.flag("Read"), r.flag("Archive"));
        return messageList(r);
    }

    private static JsonObject readAndArchive(Api.Req r) {
        for (String id : r.list("ReadMessages")) mark(message(r, asInt(id)), true, false);
        for (String id : r.list("ArchiveMessages")) mark(message(r, asInt(id)), false, true);
        return messageList(r);
    }

    private static String asInt(String s) {
        try { return String.valueOf((long) Double.parseDouble(s)); } catch (NumberFormatException e) { return s; }
    }

    /** Adds a message made from the template of MessageTypeId. */
    private static JsonObject generateMessage(Api.Req r) {
        JsonObject template = Api.find("MessageTemplates", "MessageTypeID", r.p("MessageTypeId"));
        boolean made = template != null;
        if (made) {
            JsonObject m = template.deepCopy();
            m.addProperty("Id", Api.newId());
            m.addProperty("CustomerCode", r.customerCode());
            m.addProperty("CreateDate", Api.isoDate(new Date()));
            m.addProperty("ReadDate", "");
            Api.table("Messages").add(m);
        }
        JsonObject reply = r.flag("IncludeMobileMessages") ? messageList(r) : Api.ok();
        reply.addProperty("GenerationSuccess", made);
        return reply;
    }

    // ---- support / feedback ----

    private static JsonObject submitSupportRequest(Api.Req r) {
        List<String> errors = new ArrayList<>();
        long type = r.num("RequestType", 0);
        if (type < 1 || type > 6) errors.add("RequestType must be 1 to 6");
        if (r.p("FirstName").isBlank() || r.p("LastName").isBlank()) errors.add("first and last name are required");
        if (!r.p("EmailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("a valid email address is required");
        if (!errors.isEmpty()) {
            JsonObject reply = Api.error(errors.toArray(new String[0]));
            reply.addProperty("Success", false);
            return reply;
        }
        JsonObject s = r.body.deepCopy();
        s.remove("AuthenticationToken");
        long id = Api.newId();
        s.addProperty("Id", id);
        Api.table("SupportRequests").add(s);
        JsonObject reply = Api.success(true);
        reply.addProperty("ConfirmationMessage", "<p>Thank you, " + r.p("FirstName")
                + ". Your request #" + id + " was received. We will contact you at " + r.p("EmailAddress") + ".</p>");
        return reply;
    }

    private static JsonObject submitFeedback(Api.Req r) {
        long use = r.num("LikelyToUseAgain", -1);
        long recommend = r.num("LikelyToRecommend", -1);
        if ((use < 1 || use > 5) && (recommend < 1 || recommend > 5) && r.p("Feedback").isBlank()) {
            JsonObject reply = Api.error("a rating or feedback text is required");
            reply.addProperty("Success", false);
            return reply;
        }
        JsonObject f = r.body.deepCopy();
        f.remove("AuthenticationToken");
        f.remove("AuthenticationTokenString");
        f.addProperty("Id", Api.newId());
        Api.table("Feedback").add(f);
        return Api.success(true);
    }

    // ---- content modules ----

    /** Modules having any of the asked locations, for every customer or for this one, by SortOrder. */
    private static JsonObject getContentModules(Api.Req r) {
        Set<String> asked = new HashSet<>();
        for (String id : r.list("ModuleLocationIds")) asked.add(asInt(id));
        JsonObject reply = Api.ok();
        reply.add("ContentModules", modulesAt(r.customerCode(), asked));
        return reply;
    }

    static JsonArray modulesAt(String customerCode, Set<String> locations) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Api.rows("ContentModules")) {
            JsonArray codes = Api.arr(m, "CustomerCodes");
            boolean forCustomer = codes.size() == 0;
            for (JsonElement c : codes) forCustomer |= c.getAsString().equalsIgnoreCase(customerCode);
            boolean here = false;
            for (JsonObject loc : Api.rows(Api.arr(m, "Locations"))) here |= locations.contains(Api.str(loc, "Id"));
            if (forCustomer && here) found.add(m);
        }
        found.sort(Comparator.comparingLong(m -> Api.lng(m, "SortOrder")));
        JsonArray list = new JsonArray();
        for (JsonObject m : found) {
            JsonObject c = m.deepCopy();
            c.remove("CustomerCodes");
            list.add(c);
        }
        return list;
    }

    static JsonArray contentModules(String... typeIds) {
        JsonArray list = new JsonArray();
        for (String t : typeIds)
            for (JsonObject m : Api.rows("ContentModules"))
                if (Api.str(m, "TypeId").equals(t)) {
                    JsonObject c = m.deepCopy();
                    c.remove("CustomerCodes");
                    list.add(c);
                }
        return list;
    }

    // ---- family access ----

    private static JsonObject byUniqueId(String id) { return Api.find("Members", "UniqueId", id); }

    private static JsonObject byAccountId(long id) {
        for (JsonObject m : Api.rows("Members")) if (Api.lng(m, "AccountId") == id) return m;
        return null;
    }

    private static List<JsonObject> family(JsonObject member) {
        List<JsonObject> l = new ArrayList<>();
        String family = Api.str(member, "FamilyId");
        if (family.isEmpty()) {
            l.add(member);
            return l;
        }
        for (JsonObject m : Api.rows("Members")) if (Api.str(m, "FamilyId").equals(family)) l.add(m);
        return l;
    }

    static boolean isMinor(JsonObject m) {
        String birth = Api.str(m, "BirthDate");
        if (birth.length() < 10) return false;
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.add(Calendar.YEAR, -18);
        return birth.substring(0, 10).compareTo(Api.isoDate(c.getTime()).substring(0, 10)) > 0;
    }

    private static boolean set(JsonObject request, String field) {
        String d = Api.str(request, field);
        return !d.isEmpty() && !d.startsWith("0001");
    }

    /** Latest request giving the recipient account access to the target's data, or null. */
    private static JsonObject latestRequest(long recipientAccountId, String targetUniqueId) {
        JsonObject latest = null;
        for (JsonObject q : Api.rows("FamilyAccessRequests"))
            if (Api.lng(q, "AccessRecipientAccountId") == recipientAccountId && Api.str(q, "DataTargetUniqueId").equals(targetUniqueId))
                latest = q;
        return latest;
    }

    private static JsonObject getFamilyAccessMembers(Api.Req r) {
        JsonObject viewer = byUniqueId(r.p("UniqueId"));
        if (viewer == null) viewer = Api.member(r);
        if (viewer == null) return Api.error("member not found");
        long viewerAccount = Api.lng(viewer, "AccountId");
        String viewerId = Api.str(viewer, "UniqueId");
        boolean viewerIsSubscriber = Api.bool(viewer, "IsSubscriber");
        JsonArray list = new JsonArray();
        for (JsonObject f : family(viewer)) {
            String fid = Api.str(f, "UniqueId");
            boolean self = fid.equals(viewerId);
            boolean registered = !Api.str(f, "EmailAddress").isEmpty();
            boolean minor = isMinor(f);
            JsonObject row = new JsonObject();
            row.addProperty("DependentName", Api.str(f, "FirstName") + " " + Api.str(f, "LastName"));
            for (String k : new String[] {"FirstName", "LastName", "BirthDate", "UniqueId", "EmailAddress", "Relationship"})
                row.addProperty(k, Api.str(f, k));
            row.addProperty("IsSubscriber", Api.bool(f, "IsSubscriber"));
            row.addProperty("AccountId", Api.lng(f, "AccountId"));
            // what the viewer may see of this member
            int status;
            String statusText;
            JsonObject toViewer = latestRequest(viewerAccount, fid);
            if (self) { status = 201; statusText = "You"; }
            else if (minor && viewerIsSubscriber) { status = 201; statusText = "You can view"; }
            else if (toViewer != null && set(toViewer, "RevokedDate")) { status = 205; statusText = "Denied"; }
            else if (toViewer != null && set(toViewer, "ApprovedDate")) { status = 204; statusText = "Approved"; }
            else if (toViewer != null) { status = 203; statusText = "Request sent (Resend)"; }
            else if (!registered || minor) { status = 0; statusText = ""; }
            else { status = 202; statusText = "Request access"; }
            row.addProperty("AccessStatusId", status);
            row.addProperty("AccessStatusText", statusText);
            // what the viewer may give this member
            int give = 0;
            String giveText = "";
            int deny = 0;
            String denyText = "";
            JsonObject fromViewer = latestRequest(Api.lng(f, "AccountId"), viewerId);
            if (self) {
                give = 0;
            } else if (minor) {
                if (viewerIsSubscriber) { give = 301; giveText = "Give/Remove access"; }
            } else if (!registered) {
                give = 305; giveText = "Not registered*";
            } else if (fromViewer != null && set(fromViewer, "ApprovedDate") && !set(fromViewer, "RevokedDate")) {
                give = 302; giveText = "Remove access";
            } else {
                give = 301; giveText = "Give access";
                if (fromViewer != null && !set(fromViewer, "ApprovedDate") && !set(fromViewer, "RevokedDate")) {
                    deny = 304; denyText = "Deny request";
                } else if (fromViewer != null && set(fromViewer, "RevokedDate") && !set(fromViewer, "ApprovedDate")) {
                    denyText = "Denied";
                }
            }
            row.addProperty("GiveRemoveAccessId", give);
            row.addProperty("GiveRemoveAccessText", giveText);
            row.addProperty("DenyRequestId", deny);
            row.addProperty("DenyRequestText", denyText);
            JsonArray requests = new JsonArray();
            for (JsonObject q : Api.rows("FamilyAccessRequests")) {
                boolean between = (Api.lng(q, "AccessRecipientAccountId") == viewerAccount && Api.str(q, "DataTargetUniqueId").equals(fid))
                        || (Api.lng(q, "AccessRecipientAccountId") == Api.lng(f, "AccountId") && Api.str(q, "DataTargetUniqueId").equals(viewerId))
                        || (minor && Api.str(q, "DataTargetUniqueId").equals(fid));
                // only the current request of each pair, and not a grant since removed
                boolean current = q == latestRequest(Api.lng(q, "AccessRecipientAccountId"), Api.str(q, "DataTargetUniqueId"));
                boolean ended = set(q, "ApprovedDate") && set(q, "RevokedDate");
                if (between && !self && current && !ended) requests.add(q.deepCopy());
            }
            row.add("FamilyAccessRequests", requests);
            list.add(row);
        }
        JsonObject reply = Api.ok();
        reply.add("FamilyAccessMembers", list);
        JsonObject verbiage = Api.obj(Api.db, "FamilyAccessVerbiage");
        reply.add("Verbiage", verbiage == null ? new JsonObject() : verbiage.deepCopy());
        return reply;
    }

    private static JsonObject newRequest(long recipient, String grantor, String target, String email) {
        JsonObject q = new JsonObject();
        q.addProperty("Id", Api.newId());
        q.addProperty("FamilyAccessGuid", UUID.randomUUID().toString());
        q.addProperty("AccessRecipientAccountId", recipient);
        q.addProperty("AccessGrantorUniqueId", grantor);
        q.addProperty("DataTargetUniqueId", target);
        q.addProperty("ToEmail", email);
        q.addProperty("RequestedDate", Api.isoDate(new Date()));
        q.addProperty("ApprovedDate", UNSET_DATE);
        q.addProperty("RevokedDate", UNSET_DATE);
        Api.table("FamilyAccessRequests").add(q);
        return q;
    }

    /** A request from the recipient account to see the target's data; the grantor's email must match. */
    private static JsonObject requestFamilyAccess(Api.Req r) {
        long recipient = r.num("AccessRecipientAccountId", 0);
        JsonObject grantor = byUniqueId(r.p("AccessGrantorUniqueId"));
        if (byAccountId(recipient) == null || grantor == null || byUniqueId(r.p("DataTargetUniqueId")) == null)
            return failure("family member not found");
        if (!Api.str(grantor, "EmailAddress").equalsIgnoreCase(r.p("AccessGrantorEmailAddress")))
            return failure("the email address does not match this family member's account");
        newRequest(recipient, r.p("AccessGrantorUniqueId"), r.p("DataTargetUniqueId"), r.p("AccessGrantorEmailAddress"));
        return Api.success(true);
    }

    private static JsonObject approveFamilyAccess(Api.Req r) {
        long recipient = r.num("AccessRecipientAccountId", 0);
        String target = r.p("DataTargetUniqueId");
        if (byAccountId(recipient) == null || byUniqueId(target) == null) return failure("family member not found");
        JsonObject q = latestRequest(recipient, target);
        if (q == null || set(q, "RevokedDate") || set(q, "ApprovedDate"))
            q = newRequest(recipient, r.p("AccessGrantorUniqueId"), target, "");
        q.addProperty("ApprovedDate", Api.isoDate(new Date()));
        return Api.success(true);
    }

    private static JsonObject revokeFamilyAccess(Api.Req r) {
        JsonObject q = latestRequest(r.num("AccessRecipientAccountId", 0), r.p("DataTargetUniqueId"));
        if (q == null || set(q, "RevokedDate")) return failure("no access to remove");
        q.addProperty("RevokedDate", Api.isoDate(new Date()));
        return Api.success(true);
    }

    private static JsonObject failure(String message) {
        JsonObject reply = Api.error(message);
        reply.addProperty("Success", false);
        return reply;
    }

    // ---- accumulators ----

    /**
     * The member's balances, plus an estimate for the procedure (AnalyticsCftId) at the facility or
     * professional: the remaining deductible is paid first, then 20% up to the remaining out-of-pocket max.
     */
    private static JsonObject getMemberAccumulators(Api.Req r) {
        JsonObject member = Api.member(r);
        if (member == null) return Api.error("user authentication required");
        JsonObject acc = Api.find("Accumulators", "UniqueId", Api.str(member, "UniqueId"));
        if (acc == null) return Api.error("no accumulators for this member");
        JsonObject out = acc.deepCopy();
        out.remove("UniqueId");
        JsonObject procedure = Api.find("Procedures", "ProcedureId", r.p("AnalyticsCftId"));
        JsonObject price = procedure == null ? null : SearchApi.price(procedure, r.p("FacilityId"), r.p("ProfessionalId"));
        if (price == null) {
            out.addProperty("EstimatedCost", -1);
            out.addProperty("HasEstimatedOOP", false);
            out.addProperty("InNetwork", false);
        } else {
            double cost = Api.lng(price, "Fee");
            double deductibleLeft = Api.field(acc, "IndividualDeductibleRemainingBalance").getAsDouble();
            double oopLeft = Api.field(acc, "IndividualOOPRemaining").getAsDouble();
            double member1 = Math.min(cost, deductibleLeft);
            double oop = Math.min(oopLeft, member1 + 0.2 * (cost - member1));
            out.addProperty("InNetwork", Api.bool(price, "InNetwork"));
            out.addProperty("EstimatedCost", (long) cost);
            out.addProperty("FacilityPrice", Api.lng(price, "FacilityFee"));
            out.addProperty("ProfessionalPrice", Api.lng(price, "ProfessionalFee"));
            out.addProperty("AnesthesiaPrice", Api.lng(price, "AnesthesiaFee"));
            out.addProperty("EstimatedOOP", Math.round(oop * 100) / 100.0);
            out.addProperty("HasEstimatedOOP", true);
            out.addProperty("EstimatedCoverage", Math.round((cost - oop) * 100) / 100.0);
        }
        out.addProperty("HasError", false);
        JsonObject reply = Api.ok();
        reply.add("MemberAccumulators", out);
        return reply;
    }

    // ---- member professionals (my doctors) ----

    static JsonArray myDoctors(JsonObject owner) { return Api.arr(owner, "MemberProfessionals"); }

    /** The session's member, else the customer, holds the list. */
    static JsonObject owner(Api.Req r) {
        JsonObject m = Api.member(r);
        return m != null ? m : r.customer();
    }

    private static JsonObject getMemberProfessionals(Api.Req r) {
        JsonObject owner = owner(r);
        JsonObject reply = Api.ok();
        reply.add("MemberProfessionals", owner == null ? new JsonArray() : myDoctors(owner).deepCopy());
        return reply;
    }

    /**
     * Add / edit / delete one of the member's doctors. An address is matched against the zip
     * table: a known zip whose city matches is a direct match, otherwise the candidates are returned.
     */
    private static JsonObject updateMemberProfessional(Api.Req r) {
        JsonObject owner = owner(r);
        if (owner == null) return Api.error("unknown customer");
        JsonArray list = myDoctors(owner);
        long id = r.num("ProfessionalId", 0);
        JsonObject existing = null;
        for (JsonObject p : Api.rows(list)) if (Api.lng(p, "Id") == id) existing = p;
        if (r.flag("DeleteProfessional")) {
            if (existing == null) return failure("doctor not found");
            list.remove(existing);
            return Api.success(true);
        }
        if (r.flag("EditProfessional") && existing == null) return failure("doctor not found");
        JsonObject zip = Api.zip(r.p("Zip"));
        boolean direct = zip != null && Api.str(zip, "City").equalsIgnoreCase(r.p("City").trim())
                && Api.str(zip, "State").equalsIgnoreCase(r.p("State").trim()) && !r.p("Address1").isBlank();
        JsonObject reply = Api.ok();
        reply.addProperty("DirectAddressMatch", direct);
        JsonArray matches = new JsonArray();
        if (!direct) {
            for (JsonObject z : Api.rows("Zips")) {
                if (Api.str(z, "ZipCode").equals(r.p("Zip")) || Api.str(z, "City").equalsIgnoreCase(r.p("City").trim())) {
                    JsonObject a = new JsonObject();
                    a.addProperty("InputAddress", r.p("Address1") + ", " + r.p("City") + ", " + r.p("State") + " " + r.p("Zip"));
                    a.addProperty("DirectMatch", false);
                    // the line's leading house number apart from the street, as the app joins them
                    String line = r.p("Address1").trim();
                    String number = line.matches("\\d\\S*\\s.*") ? line.split("\\s", 2)[0] : "";
                    a.addProperty("StreetNumber", number);
                    a.addProperty("Street", line.substring(number.length()).trim());
                    a.addProperty("City", Api.str(z, "City"));
                    a.addProperty("State", Api.str(z, "State"));
                    a.addProperty("Zip", Api.str(z, "ZipCode"));
                    a.add("Latitude", Api.field(z, "Latitude"));
                    a.add("Longitude", Api.field(z, "Longitude"));
                    matches.add(a);
                }
            }
            reply.add("AddressMatches", matches);
            reply.addProperty("Success", false);
            return reply;
        }
        JsonObject p = existing != null ? existing : new JsonObject();
        if (existing == null) {
            p.addProperty("Id", Api.newId());
            list.add(p);
        }
        String first = r.p("FirstName"), middle = r.p("MiddleName"), last = r.p("LastName");
        p.addProperty("DisplayName", (first + " " + (middle.isEmpty() ? "" : middle + " ") + last).trim());
        p.addProperty("FirstName", first);
        p.addProperty("MiddleName", middle);
        p.addProperty("LastName", last);
        p.addProperty("Specialty", r.p("Specialty"));
        p.addProperty("PracticeName", r.p("PracticeName"));
        p.addProperty("Practice", r.p("PracticeName"));
        p.addProperty("Address1", r.p("Address1"));
        p.addProperty("AddressLine1", r.p("Address1"));
        p.addProperty("Address2", r.p("Address2"));
        p.addProperty("AddressLine2", r.p("Address2"));
        p.addProperty("City", Api.str(zip, "City"));
        p.addProperty("State", Api.str(zip, "State"));
        p.addProperty("Zip", Api.str(zip, "ZipCode"));
        p.addProperty("ZipCode", Api.str(zip, "ZipCode"));
        p.add("Latitude", Api.field(zip, "Latitude"));
        p.add("Longitude", Api.field(zip, "Longitude"));
        long analytics = r.num("AnalyticsProfessionalId", 0);
        p.addProperty("AnalyticsProfessionalId", analytics);
        p.addProperty("HcbbProfessionalId", analytics);
        reply.add("AddressMatches", matches);
        reply.add("Professional", p.deepCopy());
        reply.addProperty("Success", true);
        return reply;
    }
}

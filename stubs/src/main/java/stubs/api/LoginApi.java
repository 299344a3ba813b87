// Sign-in family of the local web API: api/SecureMobileLogin/* (authenticate, mobile app settings,
// login and registration forms) and the account/device calls of api/HcbbMobile (event log, push
// registration, account deletion).
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;

final class LoginApi {
    private LoginApi() {}

    static void register(Map<String, LocalWebApi.Route> r) {
        r.put("securemobilelogin/authenticatemobileaccesscode", LoginApi::authenticateMobileAccessCode);
        r.put("securemobilelogin/authenticatecompanycode", LoginApi::authenticateCompanyCode);
        r.put("securemobilelogin/authenticateuser", LoginApi::authenticateUser);
        r.put("securemobilelogin/getmobileappsettings", LoginApi::getMobileAppSettings);
        r.put("securemobilelogin/getcustomerloginform", LoginApi::getCustomerLoginForm);
        r.put("securemobilelogin/getcustomerregistrationform", LoginApi::getCustomerRegistrationForm);
        r.put("securemobilelogin/submitregistrationform", LoginApi::submitRegistrationForm);
        r.put("hcbbmobile/logmobileeventpost", LoginApi::logMobileEvent);
        r.put("hcbbmobile/generateremotepushnotificationtoken", LoginApi::generatePushToken);
        r.put("hcbbmobile/updateremotepushnotificationregistration", LoginApi::updatePushRegistration);
        r.put("hcbbmobile/deleteuseraccount", LoginApi::deleteUserAccount);
    }

    // ---- authenticate ----

    /** App token for the customer (an anonymous one, with an error, for an unknown code). */
    private static JsonObject authenticateMobileAccessCode(Api.Req r) {
        JsonObject c = Api.customer(r.p("MobileAccessCode"));
        JsonObject reply = c != null && Api.bool(c, "Enabled") ? Api.ok() : Api.error("invalid mobile access code");
        return authReply(reply, c == null ? null : Api.str(c, "AccessCode"), null);
    }

    private static JsonObject authenticateCompanyCode(Api.Req r) {
        JsonObject c = Api.find("Customers", "CompanyCode", r.p("CompanyCode"));
        JsonObject reply = c != null ? Api.ok() : Api.error("invalid company code");
        return authReply(reply, c == null ? null : Api.str(c, "AccessCode"), null);
    }

    /** App and user tokens for the member; StatusCode 600 when the account is disabled. */
    private static JsonObject authenticateUser(Api.Req r) {
        String email = r.p("Username");
        if (email.isEmpty()) email = r.p("EmailAddress");
        JsonObject m = member(email, r.p("Password"));
        if (m == null) return authReply(Api.error("invalid email address or password"), null, null);
        JsonObject reply = authReply(Api.ok(), Api.str(m, "CustomerCode"), m);
        if (Api.bool(m, "Disabled")) reply.addProperty("StatusCode", 600);
        return reply;
    }

    private static JsonObject authReply(JsonObject reply, String customerCode, JsonObject member) {
        reply.add("AppAuthenticationInfo", Api.tokenInfo(customerCode, member, true));
        reply.add("UserAuthenticationInfo", Api.tokenInfo(customerCode, member, member != null));
        reply.addProperty("StatusCode", 200);
        return reply;
    }

    static JsonObject member(String email, String password) {
        JsonObject m = Api.find("Members", "EmailAddress", email);
        return m != null && !password.isEmpty() && Api.str(m, "Password").equals(password) ? m : null;
    }

    // ---- settings ----

    /**
     * By MobileAccessCode, by CompanyCode + PromptGroup + LoginFormValues, or by EmailAddress +
     * Password. A code or credentials that match nothing give settings without an AccessCode, which
     * the app answers with its own invalid-code / invalid-login alert.
     */
    private static JsonObject getMobileAppSettings(Api.Req r) {
        JsonObject customer = null;
        JsonObject member = null;
        if (!r.p("EmailAddress").isEmpty()) {
            member = member(r.p("EmailAddress"), r.p("Password"));
            if (member != null) customer = Api.customer(Api.str(member, "CustomerCode"));
        } else if (!r.p("CompanyCode").isEmpty()) {
            customer = Api.find("Customers", "CompanyCode", r.p("CompanyCode"));
            if (customer != null) {
                member = formMember(customer, r.num("PromptGroup", 0), r.list("LoginFormValues"));
                if (member == null) customer = null;
            }
        } else {
            customer = Api.customer(r.p("MobileAccessCode"));
            if (customer != null && r.session != null && r.session.member != null
                    && Api.str(r.session.member, "CustomerCode").equalsIgnoreCase(Api.str(customer, "AccessCode")))
                member = r.session.member;
        }
        if (customer != null && !Api.bool(customer, "Enabled")) customer = null;
        return settings(customer, member, r.p("ZipCode"));
    }

    /** The settings reply, with both key sets the app reads (response and MobileAppSettings). */
    static JsonObject settings(JsonObject customer, JsonObject member, String zipCode) {
        JsonObject s = Api.ok();
        if (customer == null) {
            s.addProperty("AccessCode", "");
            s.add("Zip", zipObject(zipCode));
            return s;
        }
        String zip = Api.zip(zipCode) != null ? zipCode
                : member != null && !Api.str(member, "ZipCode").isEmpty() ? Api.str(member, "ZipCode") : Api.str(customer, "ZipCode");
        String eligibilityZip = member != null ? Api.str(member, "ZipCode") : Api.str(customer, "ZipCode");
        String code = Api.str(customer, "AccessCode");
        s.addProperty("AccessCode", code);
        s.addProperty("MarketplaceAccessCode", "");
        s.add("Zip", zipObject(zip));
        s.addProperty("ZipCode", eligibilityZip);
        s.addProperty("EligibilityZipCode", eligibilityZip);
        s.add("CustomerSettings", Api.obj(customer, "CustomerSettings").deepCopy());
        boolean unique = member != null && Api.bool(member, "IsUniqueIndividual");
        s.addProperty("IsUniqueIndividual", unique);
        String uniqueId = member == null ? "" : Api.str(member, "UniqueId");
        s.addProperty("MemberUniqueId", uniqueId);
        s.addProperty("UniqueMemberId", uniqueId);
        s.addProperty("ShowProviderConnectUI", Api.bool(customer, "ShowProviderConnectUI"));
        s.addProperty("ShowProviderConnectUi", Api.bool(customer, "ShowProviderConnectUI"));
        s.addProperty("ShowShopForCareUI", Api.bool(customer, "ShowShopForCareUI"));
        s.addProperty("ShowShopForCareUi", Api.bool(customer, "ShowShopForCareUI"));
        s.addProperty("CustomerHasQuality", Api.bool(Api.obj(customer, "CustomerSettings"), "HasFacilityQuality"));
        s.addProperty("UnreadMessageCount", MemberApi.unreadCount(code));
        s.addProperty("AccountNeedsEmailValidation", member != null && Api.bool(member, "NeedsEmailValidation"));
        s.addProperty("InactiveUserLoggedOut", member != null && Api.bool(member, "Disabled"));
        s.addProperty("ZipCodeHasMedicarePricing", false);
        s.addProperty("ZipHasMedicarePricing", false);
        s.addProperty("ZipCodeIsInMarketplace", false);
        s.addProperty("IsMarketplaceZip", false);
        s.add("AssignedHealthplanNetworks", member == null ? new JsonArray() : Api.arr(member, "HealthplanNetworks").deepCopy());
        s.add("MemberProfessionals", member == null ? new JsonArray() : Api.arr(member, "MemberProfessionals").deepCopy());
        return s;
    }

    static JsonObject zipObject(String zipCode) {
        JsonObject z = Api.zip(zipCode);
        JsonObject o = new JsonObject();
        if (z == null) {
            o.addProperty("ZipCode", zipCode == null ? "" : zipCode);
            o.addProperty("IsValid", false);
            return o;
        }
        o.addProperty("ZipCode", Api.str(z, "ZipCode"));
        o.addProperty("CityName", Api.str(z, "City"));
        o.addProperty("StateAbbreviation", Api.str(z, "State"));
        o.add("Latitude", Api.field(z, "Latitude"));
        o.add("Longitude", Api.field(z, "Longitude"));
        o.addProperty("CityStateDisplay", Api.str(z, "City") + ", " + Api.str(z, "State") + " " + Api.str(z, "ZipCode"));
        o.addProperty("CityStateFilter", Api.str(z, "City") + ", " + Api.str(z, "State"));
        o.addProperty("IsValid", true);
        return o;
    }

    /** The member of the customer whose fields equal the values given for the group's prompts. */
    private static JsonObject formMember(JsonObject customer, long group, List<String> values) {
        List<JsonObject> prompts = prompts(loginGroup(customer, group));
        if (prompts.isEmpty() || values.size() < prompts.size()) return null;
        for (JsonObject m : Api.rows("Members")) {
            if (!Api.str(m, "CustomerCode").equalsIgnoreCase(Api.str(customer, "AccessCode"))) continue;
            boolean all = true;
            for (int i = 0; i < prompts.size() && all; i++)
                all = same(Api.str(m, Api.str(prompts.get(i), "ParameterName")), values.get(i));
            if (all) return m;
        }
        return null;
    }

    /** Equal ignoring case, or equal dates written as MM/dd/yyyy, MMddyyyy or yyyy-MM-dd. */
    private static boolean same(String stored, String given) {
        if (stored.isEmpty()) return false;
        if (stored.trim().equalsIgnoreCase(given.trim())) return true;
        String a = stored.replaceAll("\\D", "");
        String b = given.replaceAll("\\D", "");
        if (a.length() == 8 && b.length() == 8 && !a.equals(stored.trim()))
            return a.equals(b) || a.equals(b.substring(4, 8) + b.substring(0, 4)) || (a.substring(4) + a.substring(0, 4)).equals(b);
        return false;
    }

    private static JsonObject loginGroup(JsonObject customer, long group) {
        JsonObject form = Api.obj(customer, "LoginForm");
        if (form == null) return null;
        JsonArray groups = Api.arr(form, "PromptGroups");
        for (JsonObject g : Api.rows(groups)) if (Api.lng(g, "PromptGroup") == group) return g;
        return groups.size() > 0 ? groups.get(0).getAsJsonObject() : null;
    }

    private static List<JsonObject> prompts(JsonObject group) {
        List<JsonObject> l = group == null ? new ArrayList<>() : Api.rows(Api.arr(group, "LoginPrompts"));
        l.sort(Comparator.comparingLong(p -> Api.lng(p, "DisplayOrder")));
        return l;
    }

    // ---- forms ----

    private static JsonObject getCustomerLoginForm(Api.Req r) {
        JsonObject customer = Api.find("Customers", "CompanyCode", r.p("CompanyCode"));
        JsonObject reply = settings(null, null, r.p("ZipCode"));
        JsonObject form = customer == null ? null : Api.obj(customer, "LoginForm");
        if (form == null) {
            reply.add("LoginPrompts", new JsonArray());
            reply.addProperty("LoginError", "The code you entered is not valid.");
            return reply;
        }
        JsonObject group = loginGroup(customer, r.num("PromptGroup", 0));
        for (Map.Entry<String, JsonElement> e : form.entrySet())
            if (!e.getKey().equals("PromptGroups")) reply.add(e.getKey(), e.getValue().deepCopy());
        for (Map.Entry<String, JsonElement> e : group.entrySet())
            if (!e.getKey().equals("PromptGroup")) reply.add(e.getKey(), e.getValue().deepCopy());
        reply.addProperty("CurrentPromptGroup", Api.lng(group, "PromptGroup"));
        reply.addProperty("AllowRegistration", Api.obj(customer, "RegistrationForm") != null);
        return reply;
    }

    private static JsonObject getCustomerRegistrationForm(Api.Req r) {
        JsonObject customer = Api.find("Customers", "CompanyCode", r.p("CompanyCode"));
        JsonObject form = customer == null ? null : Api.obj(customer, "RegistrationForm");
        if (form == null) {
            JsonObject reply = Api.error("no registration form for this company code");
            reply.add("RegistrationPrompts", new JsonArray());
            return reply;
        }
        JsonObject reply = Api.ok();
        for (Map.Entry<String, JsonElement> e : form.entrySet()) reply.add(e.getKey(), e.getValue().deepCopy());
        return reply;
    }

    /**
     * Missing required answers come back as the form's prompts with ValidationError set; an email
     * already in use gives the "already been registered" error; otherwise the member is stored
     * (unique individual when name and birth date match an eligibility record) and the settings
     * are returned.
     */
    private static JsonObject submitRegistrationForm(Api.Req r) {
        JsonObject customer = Api.find("Customers", "CompanyCode", r.p("CompanyCode"));
        JsonObject form = customer == null ? null : Api.obj(customer, "RegistrationForm");
        if (form == null) return Api.error("invalid company code");
        JsonArray prompts = Api.arr(form, "RegistrationPrompts").deepCopy();
        boolean missing = false;
        for (JsonObject p : Api.rows(prompts)) {
            String value = r.p(Api.str(p, "ParameterName"));
            p.addProperty("SelectedValue", value);
            if (Api.bool(p, "Required") && value.isBlank()) {
                p.addProperty("ValidationError", Api.str(Api.obj(p, "Prompt"), "DisplayName") + " is required.");
                missing = true;
            }
        }
        if (missing) {
            JsonObject reply = Api.ok();
            reply.add("RegistrationPrompts", prompts);
            return reply;
        }
        String email = r.p("EmailAddress");
        if (Api.find("Members", "EmailAddress", email) != null)
            return Api.error("An account has already been registered with this email address.");
        JsonObject member = null;
        for (JsonObject m : Api.rows("Members")) {
            if (Api.str(m, "CustomerCode").equalsIgnoreCase(Api.str(customer, "AccessCode"))
                    && Api.str(m, "EmailAddress").isEmpty()
                    && same(Api.str(m, "LastName"), r.p("LastName")) && same(Api.str(m, "DateOfBirth"), r.p("DateOfBirth"))) {
                member = m;
            }
        }
        if (member == null) {
            member = new JsonObject();
            member.addProperty("CustomerCode", Api.str(customer, "AccessCode"));
            member.addProperty("UniqueId", "U" + Api.newId());
            member.addProperty("AccountId", Api.newId());
            member.addProperty("FirstName", r.p("FirstName"));
            member.addProperty("LastName", r.p("LastName"));
            member.addProperty("DateOfBirth", r.p("DateOfBirth"));
            member.addProperty("IsUniqueIndividual", false);
            Api.table("Members").add(member);
        } else {
            member.addProperty("IsUniqueIndividual", true);
        }
        member.addProperty("EmailAddress", email);
        member.addProperty("Password", r.p("Password"));
        member.addProperty("MobilePhone", r.p("MobilePhone"));
        member.addProperty("ConsentToReceiveEmails", r.flag("ConsentToReceiveEmails"));
        member.addProperty("ConsentToReceiveTexts", r.flag("ConsentToReceiveTexts"));
        if (!r.p("ZipCode").isEmpty() && Api.str(member, "ZipCode").isEmpty()) member.addProperty("ZipCode", r.p("ZipCode"));
        JsonObject reply = Api.ok();
        JsonObject settings = settings(customer, member, r.p("ZipCode"));
        settings.remove("Errors");
        reply.add("MobileAppSettings", settings);
        reply.add("RegistrationPrompts", new JsonArray());
        return reply;
    }

    // ---- device / account ----

    private static JsonObject logMobileEvent(Api.Req r) {
        JsonObject e = r.body.deepCopy();
        e.remove("AuthenticationToken");
        e.addProperty("Logged", Api.isoDate(new Date()));
        Api.events.add(e);
        return Api.success(true);
    }

    private static JsonObject generatePushToken(Api.Req r) {
        JsonObject reg = new JsonObject();
        long id = Api.newId();
        reg.addProperty("RegistrationId", id);
        reg.addProperty("CustomerCode", r.customerCode());
        reg.addProperty("Status", 0);
        Api.table("PushRegistrations").add(reg);
        String claims = "{\"uid\":\"" + r.customerCode() + "-" + id + "\"}";
        JsonObject reply = Api.ok();
        reply.addProperty("RegistrationId", id);
        reply.addProperty("Jwt", "local." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".unsigned");
        return reply;
    }

    private static JsonObject updatePushRegistration(Api.Req r) {
        JsonObject reg = Api.find("PushRegistrations", "RegistrationId", r.p("RegistrationId"));
        if (reg == null) {
            JsonObject reply = Api.error("unknown registration id");
            reply.addProperty("Success", false);
            return reply;
        }
        reg.addProperty("Status", r.num("Status", 0));
        return Api.success(true);
    }

    private static JsonObject deleteUserAccount(Api.Req r) {
        JsonObject m = member(r.p("EmailAddress"), r.p("Password"));
        if (m == null) {
            JsonObject reply = Api.error("invalid email address or password");
            reply.addProperty("Success", false);
            return reply;
        }
        Api.table("Members").remove(m);
        Api.sessions.values().removeIf(s -> s.member == m);
        return Api.success(true);
    }
}

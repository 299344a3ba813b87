// Pharmacy family of the local web API (api/HcbbMobile + GetMedicationDetail): Rx savings report,
// switch options, switch requests, hidden (suppressed) recommendations, pharmacy prices, savings
// card and coupon e-mail, drug information and pricing, saved drug searches.
// Prices come from each dosage's UnitCost (plan cost per unit) times the quantity.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PharmacyApi {
    private PharmacyApi() {}

    static void register(Map<String, LocalWebApi.Route> r) {
        r.put("hcbbmobile/getmemberrxsavingsreport", PharmacyApi::getSavingsReport);
        r.put("hcbbmobile/getrxswitch", PharmacyApi::getRxSwitch);
        r.put("hcbbmobile/submitrxswitches", PharmacyApi::submitRxSwitches);
        r.put("hcbbmobile/suppressrxswitch", PharmacyApi::suppressRxSwitch);
        r.put("hcbbmobile/getsuppressedrxsavingsoptions", PharmacyApi::getSuppressed);
        r.put("hcbbmobile/reactivaterxswitch", PharmacyApi::reactivateRxSwitch);
        r.put("hcbbmobile/getpharmacypriceinfo", PharmacyApi::getPharmacyPriceInfo);
        r.put("hcbbmobile/getsavingscard", PharmacyApi::getSavingsCard);
        r.put("hcbbmobile/emailrxcoupon", PharmacyApi::emailRxCoupon);
        r.put("hcbbmobile/getdruginformation", PharmacyApi::getDrugInformation);
        r.put("hcbbmobile/getdrugpricing", PharmacyApi::getDrugPricing);
        r.put("hcbbmobile/saverxsearch", PharmacyApi::saveRxSearch);
        r.put("hcbbmobile/getsavedrxsearches", PharmacyApi::getSavedRxSearches);
        r.put("hcbbmobile/deletesavedrxsearch", PharmacyApi::deleteSavedRxSearch);
        r.put("hcbbsecurewebservice/getmedicationdetail", PharmacyApi::getMedicationDetail);
    }

    // ---- drugs ----

    /** A dosage with its drug: [drug, dosage], found by dosage Id. */
    private static JsonObject[] dosage(String id) {
        for (JsonObject d : Api.rows("Drugs"))
            for (JsonObject s : Api.rows(Api.arr(d, "Dosages")))
                if (Api.str(s, "Id").equals(id) || (!id.isEmpty() && Api.str(s, "Ndc").equals(id))) return new JsonObject[] {d, s};
        return null;
    }

    private static double cost(JsonObject dosage, double quantity) {
        return round(Api.field(dosage, "UnitCost").getAsDouble() * quantity);
    }

    /** Share of the plan cost a member pays with a discount coupon. */
    private static final double COUPON_SHARE = 0.6;

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** What the member pays after the deductible: the copay of the plan type, else 25%. */
    private static double postDeductible(JsonObject drug, double cost, JsonObject customer) {
        JsonObject plan = customer == null ? null : Api.obj(customer, "RxPlan");
        if (plan != null && Api.lng(plan, "HealthPlanType") == 2)
            return Math.min(cost, Api.field(plan, Api.bool(drug, "IsGeneric") ? "GenericCopay" : "BrandCopay").getAsDouble());
        return round(cost * 0.25);
    }

    private static int planType(JsonObject customer) {
        JsonObject plan = customer == null ? null : Api.obj(customer, "RxPlan");
        return plan == null ? 1 : (int) Api.lng(plan, "HealthPlanType");
    }

    // ---- savings report ----

    private static JsonObject needMember(Api.Req r) {
        return Api.member(r) == null ? Api.error("user authentication required") : null;
    }

    private static List<JsonObject> medications(JsonObject member) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : Api.rows("MemberMedications"))
            if (Api.str(m, "UniqueId").equals(Api.str(member, "UniqueId"))) l.add(m);
        return l;
    }

    private static boolean suppressed(JsonObject member, String altGpi) {
        for (JsonObject s : Api.rows("SuppressedRxSwitches"))
            if (Api.str(s, "UniqueId").equals(Api.str(member, "UniqueId")) && Api.str(s, "AltGPI").equals(altGpi)) return true;
        return false;
    }

    private static boolean switchRequested(JsonObject member, String originalNdc) {
        for (JsonObject s : Api.rows("RxSwitchRequests"))
            if (Api.str(s, "UniqueId").equals(Api.str(member, "UniqueId")) && Api.str(s, "OriginalNdc").equals(originalNdc)) return true;
        return false;
    }

    /** Every alternative of one member medication as a saving option, biggest saving first. */
    private static List<JsonObject> options(JsonObject member, JsonObject medication, JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject[] original = dosage(Api.str(medication, "DosageId"));
        if (original == null) return out;
        double qty = Api.lng(medication, "Quantity");
        double originalCost = cost(original[1], qty);
        double originalPost = postDeductible(original[0], originalCost, customer);
        boolean rewards = customer != null && Api.bool(Api.obj(Api.obj(customer, "CustomerSettings"), "RxSettings"), "RxRewardsEnabled");
        for (JsonObject alt : Api.rows(Api.arr(original[1], "Alternatives"))) {
            JsonObject[] a = dosage(Api.str(alt, "DosageId"));
            if (a == null) continue;
            double altQty = Api.lng(alt, "Quantity") > 0 ? Api.lng(alt, "Quantity") : qty;
            // an alternative naming the same dosage is its discount coupon (coupon price)
            boolean couponOnly = a[1] == original[1];
            double altCost = couponOnly ? round(originalCost * COUPON_SHARE) : cost(a[1], altQty);
            double altPost = postDeductible(a[0], altCost, customer);
            JsonObject o = new JsonObject();
            o.addProperty("MaxSavings", (int) Math.round(originalCost - altCost));
            o.addProperty("IncentiveAmount", rewards ? Api.lng(alt, "Reward") : 0);
            o.add("OriginalDrugId", Api.field(original[1], "Id"));
            o.addProperty("OriginalDrugQuantity", (int) qty);
            o.addProperty("OriginalDrugName", Api.str(original[0], "Name"));
            o.addProperty("OriginalDrugStrength", Api.str(original[1], "Dosage"));
            o.addProperty("OriginalNdc", Api.str(original[1], "Ndc"));
            o.addProperty("OriginalMemberPreDeductibleCost", originalCost);
            o.addProperty("OriginalMemberPostDeductibleCost", originalPost);
            o.add("AltDrugId", Api.field(a[1], "Id"));
            o.addProperty("AltDrugQuantity", (int) altQty);
            o.addProperty("AltDrugName", Api.str(a[0], "Name"));
            o.addProperty("AltDrugStrength", Api.str(a[1], "Dosage"));
            o.addProperty("AltDrugNdc", Api.str(a[1], "Ndc"));
            o.addProperty("AltDrugGpi", Api.str(a[1], "Gpi"));
            o.addProperty("AltMemberPreDeductibleCost", altCost);
            o.addProperty("AltMemberPostDeductibleCostOrCopayAvg", altPost);
            o.addProperty("AltMemberPreDeductibleSavings", round(originalCost - altCost));
            o.addProperty("AltMemberPostDeductibleSavings", round(originalPost - altPost));
            o.addProperty("HasSwitchRequest", switchRequested(member, Api.str(original[1], "Ndc")));
            o.addProperty("IsSuppressed", suppressed(member, Api.str(a[1], "Gpi")));
            o.addProperty("HealthPlanType", planType(customer));
            o.addProperty("SubstitutionStrategyLabel", Api.str(alt, "Strategy"));
            o.addProperty("SubstitutionStrategyDescription", Api.str(alt, "StrategyDescription"));
            // the coupon of the alternative's dosage and what the member pays with it
            boolean coupon = Api.bool(a[1], "HasCoupon");
            o.addProperty("Coupon", coupon ? "YES" : "NO");
            o.addProperty("CouponAmount", coupon ? (couponOnly ? altCost : round(altCost * COUPON_SHARE)) : 0);
            out.add(o);
        }
        out.sort(Comparator.comparingDouble((JsonObject o) -> Api.lng(o, "MaxSavings")).reversed());
        return out;
    }

    private static JsonObject getSavingsReport(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        JsonObject customer = Api.customer(Api.str(member, "CustomerCode"));
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject med : medications(member)) {
            for (JsonObject o : options(member, med, customer)) {
                if (Api.bool(o, "IsSuppressed")) continue;
                // the report's item tells of the current medication's own coupon
                boolean coupon = Api.bool(dosage(Api.str(med, "DosageId"))[1], "HasCoupon");
                o.addProperty("Coupon", coupon ? "YES" : "NO");
                o.addProperty("CouponAmount", coupon ? round(Api.field(o, "OriginalMemberPreDeductibleCost").getAsDouble() * COUPON_SHARE) : 0);
                list.add(o);
                total += Api.lng(o, "MaxSavings");
                break;
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("MaxSavings", total);
        report.add("SavingOptions", list);
        report.add("ContentModules", MemberApi.modulesAt(Api.str(customer, "AccessCode"), java.util.Set.of("67")));
        report.addProperty("CustomerSupportPhoneNumber", Api.str(customer, "SupportPhone"));
        report.addProperty("CustomerSupportEmail", Api.str(customer, "SupportEmail"));
        report.addProperty("MemberEmail", Api.str(member, "EmailAddress"));
        report.addProperty("MemberPhone", Api.str(member, "MobilePhone"));
        JsonObject reply = Api.ok();
        reply.add("MemberRxSavingsReport", report);
        return reply;
    }

    private static JsonObject getRxSwitch(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        JsonObject customer = Api.customer(Api.str(member, "CustomerCode"));
        JsonObject medication = null;
        for (JsonObject m : medications(member)) {
            JsonObject[] d = dosage(Api.str(m, "DosageId"));
            if (d != null && Api.str(d[1], "Ndc").equals(r.p("ndc"))) medication = m;
        }
        if (medication == null) return Api.error("no such medication for this member");
        JsonObject sw = new JsonObject();
        sw.addProperty("Authorized", true);
        JsonArray opts = new JsonArray();
        for (JsonObject o : options(member, medication, customer)) if (!Api.bool(o, "IsSuppressed")) opts.add(o);
        sw.add("SwitchOptions", opts);
        boolean rewards = Api.bool(Api.obj(Api.obj(customer, "CustomerSettings"), "RxSettings"), "RxRewardsEnabled");
        sw.add("ContentModules", rewards ? MemberApi.contentModules("10") : new JsonArray());
        sw.addProperty("MemberEmail", Api.str(member, "EmailAddress"));
        sw.addProperty("MemberPhone", Api.str(member, "MobilePhone"));
        sw.add("PhysicianContactInfo", Api.obj(medication, "Prescriber").deepCopy());
        sw.add("PharmacyContactInfo", Api.obj(medication, "Pharmacy").deepCopy());
        sw.addProperty("CustomerSupportEmail", Api.str(customer, "SupportEmail"));
        sw.addProperty("CustomerSupportPhoneNumber", Api.str(customer, "SupportPhone"));
        JsonObject reply = Api.ok();
        reply.add("RxSwitch", sw);
        return reply;
    }

    /** Each switch must name a medication of the member and one of its alternatives. */
    private static JsonObject submitRxSwitches(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        JsonElement drugs = r.json("RxSwitchDrugs");
        if (drugs == null || !drugs.isJsonArray() || drugs.getAsJsonArray().size() == 0) return failure("no switches given");
        if (r.p("MemberPhone").isBlank() && r.p("MemberEmail").isBlank()) return failure("a phone number or email address is required");
        List<JsonObject> add = new ArrayList<>();
        for (JsonObject d : Api.rows(drugs.getAsJsonArray())) {
            String from = Api.str(d, "OriginalNdcToSwitch");
            String to = Api.str(d, "NationalDrugCodeSwitchTo");
            if (to.isEmpty()) to = Api.str(d, "AltDrugNdcToSwitch");
            boolean valid = false;
            for (JsonObject m : medications(member))
                for (JsonObject o : options(member, m, null))
                    valid |= Api.str(o, "OriginalNdc").equals(from) && Api.str(o, "AltDrugNdc").equals(to);
            if (!valid) return failure("switch " + from + " to " + to + " is not an option for this member");
            JsonObject s = new JsonObject();
            s.addProperty("Id", Api.newId());
            s.addProperty("UniqueId", Api.str(member, "UniqueId"));
            s.addProperty("OriginalNdc", from);
            s.addProperty("AltNdc", to);
            for (String k : new String[] {"MemberPhone", "MemberEmail", "Notes", "MemberPrefersPhoneContact", "MemberPrefersEmailContact"})
                s.addProperty(k, r.p(k));
            add.add(s);
        }
        for (JsonObject s : add) Api.table("RxSwitchRequests").add(s);
        return Api.success(true);
    }

    private static JsonObject suppressRxSwitch(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        String gpi = r.p("AltGPI");
        if (gpi.isEmpty()) return failure("AltGPI is required");
        if (!suppressed(member, gpi)) {
            JsonObject s = new JsonObject();
            s.addProperty("UniqueId", Api.str(member, "UniqueId"));
            s.addProperty("AltGPI", gpi);
            s.addProperty("Reason", r.p("Reason"));
            s.addProperty("ModifiedBy", r.p("ModifiedBy"));
            Api.table("SuppressedRxSwitches").add(s);
        }
        return Api.success(true);
    }

    private static JsonObject getSuppressed(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        JsonObject customer = Api.customer(Api.str(member, "CustomerCode"));
        JsonArray list = new JsonArray();
        for (JsonObject med : medications(member))
            for (JsonObject o : options(member, med, customer)) if (Api.bool(o, "IsSuppressed")) list.add(o);
        JsonObject reply = Api.ok();
        reply.add("SavingOptions", list);
        reply.add("ContentModules", new JsonArray());
        return reply;
    }

    private static JsonObject reactivateRxSwitch(Api.Req r) {
        JsonObject fail = needMember(r);
        if (fail != null) return fail;
        JsonObject member = Api.member(r);
        JsonArray table = Api.table("SuppressedRxSwitches");
        for (JsonObject s : Api.rows(table))
            if (Api.str(s, "UniqueId").equals(Api.str(member, "UniqueId")) && Api.str(s, "AltGPI").equals(r.p("AltGPI"))) {
                table.remove(s);
                return Api.success(true);
            }
        return failure("that recommendation is not hidden");
    }

    private static JsonObject failure(String message) {
        JsonObject reply = Api.error(message);
        reply.addProperty("Success", false);
        return reply;
    }

    // ---- coupon ----

    /** Nearby pharmacies' cash price for the dosage and quantity, cheapest first. */
    private static JsonObject getPharmacyPriceInfo(Api.Req r) {
        JsonObject[] d = dosage(r.p("DrugId"));
        if (d == null) return Api.error("drug not found");
        double qty = r.num("Quantity", 30);
        double planCost = cost(d[1], qty);
        JsonObject reply = Api.ok();
        reply.add("PharmacyPricing", Api.array(pharmacyPrices(d[1], qty, r.p("ZipCode"))));
        reply.addProperty("PlanCost", planCost);
        return reply;
    }

    /** Nearby pharmacies' cash price for the dose and quantity, with the saving off retail (twice the cash price), cheapest first. */
    private static List<JsonObject> pharmacyPrices(JsonObject dose, double qty, String zipCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : Api.rows("Pharmacies")) {
            double miles = Api.distance(zipCode, p);
            if (Api.zip(zipCode) != null && miles > SearchApi.MAX_MILES) continue;
            double price = round(Api.field(dose, "CashUnitPrice").getAsDouble() * qty * Api.field(p, "PriceFactor").getAsDouble());
            JsonObject o = new JsonObject();
            o.addProperty("Name", Api.str(p, "Name"));
            o.addProperty("Distance", Math.max(miles, 0));
            for (String k : new String[] {"Address1", "Address2", "City", "State", "Zipcode", "LogoUrl"}) o.addProperty(k, Api.str(p, k));
            o.addProperty("Price", String.format(Locale.US, "%.2f", price));
            double retail = Api.field(dose, "CashUnitPrice").getAsDouble() * qty * 2;
            o.addProperty("PercentageSaving", Math.round(100 - price * 100 / retail) + "%");
            list.add(o);
        }
        list.sort(Comparator.comparingDouble(o -> Double.parseDouble(Api.str(o, "Price"))));
        return list;
    }

    private static JsonObject getSavingsCard(Api.Req r) {
        JsonObject member = Api.find("Members", "UniqueId", r.p("MemberId"));
        if (member == null) member = Api.member(r);
        JsonObject customer = r.customer();
        JsonObject card = customer == null ? null : Api.obj(customer, "SavingsCard");
        if (member == null || card == null) return Api.error("no savings card for this member");
        JsonObject c = card.deepCopy();
        c.addProperty("AuthenticationNumber", "HCB" + Api.str(member, "UniqueId"));
        JsonObject reply = Api.ok();
        reply.add("SavingsCard", c);
        return reply;
    }

    private static JsonObject emailRxCoupon(Api.Req r) {
        String email = r.p("EmailAddress");
        JsonObject price = Api.obj(r.body, "PharmacyPrice");
        JsonObject card = Api.obj(r.body, "SavingsCard");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failure("a valid email address is required");
        if (price == null || card == null || Api.str(card, "BIN").isEmpty()) return failure("pharmacy price and savings card are required");
        JsonObject mail = new JsonObject();
        mail.addProperty("Id", Api.newId());
        mail.addProperty("To", email);
        mail.addProperty("DrugName", r.p("DrugName"));
        mail.addProperty("Dosage", r.p("Dosage"));
        mail.add("PharmacyPrice", price.deepCopy());
        mail.add("SavingsCard", card.deepCopy());
        Api.table("SentCoupons").add(mail);
        return Api.success(true);
    }

    // ---- drug search / pricing ----

    private static JsonObject drugByName(String term) {
        if (term.isBlank()) return null;
        for (JsonObject d : Api.rows("Drugs")) if (Api.str(d, "Name").equalsIgnoreCase(term.trim())) return d;
        for (JsonObject d : Api.rows("Drugs"))
            if (Api.contains(Api.str(d, "Name"), term.trim()) || Api.contains(Api.str(Api.obj(d, "Profile"), "BrandNames"), term.trim())) return d;
        return null;
    }

    private static JsonObject getDrugInformation(Api.Req r) {
        JsonObject d = drugByName(r.p("SearchTerm"));
        if (d == null) return Api.error("no matches found for " + r.p("SearchTerm"));
        JsonObject reply = Api.ok();
        JsonObject drug = new JsonObject();
        for (String k : new String[] {"Id", "Name", "Code", "IsGeneric", "NationalDrugCode"}) drug.add(k, Api.field(d, k));
        reply.add("Drug", drug);
        JsonObject profile = Api.obj(d, "Profile").deepCopy();
        profile.add("DrugId", Api.field(d, "Id"));
        reply.add("DrugProfile", profile);
        reply.addProperty("IsFavorite", false);
        reply.addProperty("IsHidden", false);
        JsonArray dosages = new JsonArray();
        for (JsonObject s : Api.rows(Api.arr(d, "Dosages"))) {
            JsonObject c = new JsonObject();
            for (String k : new String[] {"Id", "IsPopular", "Dosage", "Form", "Quantity", "DosageUnit"}) c.add(k, Api.field(s, k));
            JsonObject whole = new JsonObject();
            for (Map.Entry<String, JsonElement> q : Api.obj(s, "Quantity").entrySet())
                whole.add(String.valueOf((int) Double.parseDouble(q.getKey())), q.getValue());
            c.add("Quantities", whole);
            dosages.add(c);
        }
        reply.add("DrugDosages", dosages);
        return reply;
    }

    private static JsonArray prices(JsonObject drug, double cost, JsonObject customer) {
        JsonArray a = new JsonArray();
        if (planType(customer) == 2) {
            a.add(price("COPAY", postDeductible(drug, cost, customer)));
        } else {
            a.add(price("PRE_DEDUCTIBLE", cost));
            a.add(price("POST_DEDUCTIBLE", postDeductible(drug, cost, customer)));
        }
        return a;
    }

    private static JsonObject price(String type, double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("Type", type);
        p.addProperty("Amount", amount);
        p.addProperty("CurrencyCode", "USD");
        return p;
    }

    /** The dosage's strength without its unit ("20 mg" -> "20"): pricing sends the unit apart. */
    private static String strength(JsonObject dosage) {
        String unit = " " + Api.str(dosage, "DosageUnit");
        String s = Api.str(dosage, "Dosage");
        return s.endsWith(unit) ? s.substring(0, s.length() - unit.length()) : s;
    }

    private static JsonObject getDrugPricing(Api.Req r) {
        JsonObject[] d = dosage(r.p("DrugId"));
        if (d == null) return Api.error("drug not found");
        JsonObject customer = r.customer();
        double qty = r.num("Quantity", 30);
        double cost = cost(d[1], qty);
        JsonObject p = new JsonObject();
        p.add("OriginalDrugId", Api.field(d[1], "Id"));
        p.addProperty("OriginalDrugNdc", Api.str(d[1], "Ndc"));
        p.addProperty("OriginalDrugName", Api.str(d[0], "Name"));
        p.addProperty("OriginalDrugStrength", strength(d[1]));
        p.addProperty("OriginalDrugDosageForm", Api.str(d[1], "Form"));
        p.addProperty("OriginalDrugStrengthUnitOfMeasure", Api.str(d[1], "DosageUnit"));
        p.add("OriginalDrugPricesInfo", prices(d[0], cost, customer));
        JsonArray alts = new JsonArray();
        for (JsonObject alt : Api.rows(Api.arr(d[1], "Alternatives"))) {
            JsonObject[] a = dosage(Api.str(alt, "DosageId"));
            if (a == null || a[1] == d[1]) continue;
            double altQty = Api.lng(alt, "Quantity") > 0 ? Api.lng(alt, "Quantity") : qty;
            double altCost = cost(a[1], altQty);
            JsonObject o = new JsonObject();
            o.addProperty("Name", Api.str(a[0], "Name"));
            o.addProperty("Dosage", strength(a[1]));
            o.addProperty("Form", Api.str(a[1], "Form"));
            o.addProperty("Quantity", altQty);
            o.addProperty("Strategy", Api.str(alt, "Strategy"));
            o.addProperty("ndc", Api.str(a[1], "Ndc"));
            o.addProperty("StrengthUnitOfMeasure", Api.str(a[1], "DosageUnit"));
            o.add("DrugId", Api.field(a[1], "Id"));
            o.add("DrugPricesInfo", prices(a[0], altCost, customer));
            o.addProperty("BeforeDeductibleTotalSavingAmount", round(cost - altCost));
            o.addProperty("AfterDeductibleTotalSavingAmount",
                    round(postDeductible(d[0], cost, customer) - postDeductible(a[0], altCost, customer)));
            alts.add(o);
        }
        p.add("AlternativeDrugs", alts);
        JsonObject reply = Api.ok();
        reply.add("DrugPricing", p);
        return reply;
    }

    // ---- saved searches (per member, else per customer) ----

    private static String owner(Api.Req r) {
        JsonObject m = Api.member(r);
        return m != null ? Api.str(m, "UniqueId") : r.customerCode();
    }

    private static List<JsonObject> saved(String owner) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : Api.rows("SavedRxSearches")) if (Api.str(s, "Owner").equals(owner)) l.add(s);
        return l;
    }

    private static JsonObject saveRxSearch(Api.Req r) {
        JsonObject[] d = dosage(r.p("DrugId"));
        if (d == null && drugByName(r.p("DrugName")) == null) return failure("drug not found");
        String owner = owner(r);
        for (JsonObject s : saved(owner))
            if (Api.str(s, "DrugId").equals(r.p("DrugId")) && Api.lng(s, "Quantity") == r.num("Quantity", 0)
                    && Api.str(s, "Form").equalsIgnoreCase(r.p("Form")) && Api.str(s, "Dosage").equalsIgnoreCase(r.p("Dosage")))
                return Api.success(true);
        JsonObject s = new JsonObject();
        s.addProperty("Id", Api.newId());
        s.addProperty("Owner", owner);
        s.addProperty("DrugId", r.num("DrugId", 0));
        s.addProperty("DrugName", r.p("DrugName"));
        s.addProperty("Form", r.p("Form"));
        s.addProperty("Dosage", r.p("Dosage"));
        s.addProperty("Quantity", r.num("Quantity", 0));
        Api.table("SavedRxSearches").add(s);
        JsonObject reply = Api.success(true);
        reply.addProperty("SavedSearchId", Api.lng(s, "Id"));
        return reply;
    }

    private static JsonObject getSavedRxSearches(Api.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : saved(owner(r))) {
            JsonObject c = s.deepCopy();
            c.remove("Owner");
            c.addProperty("Display", Api.str(s, "DrugName") + " " + Api.str(s, "Dosage") + ", " + Api.str(s, "Form"));
            list.add(c);
        }
        JsonObject reply = Api.ok();
        reply.add("SavedSearches", list);
        return reply;
    }

    private static JsonObject deleteSavedRxSearch(Api.Req r) {
        for (JsonObject s : saved(owner(r)))
            if (Api.str(s, "Id").equals(r.p("SavedSearchId"))) {
                Api.table("SavedRxSearches").remove(s);
                return Api.success(true);
            }
        return failure("saved search not found");
    }

    // ---- medication detail (older module) ----

    private static JsonObject getMedicationDetail(Api.Req r) {
        JsonObject[] d = dosage(r.p("DrugId"));
        JsonObject drug = d != null ? d[0] : drugByName(r.p("DrugName"));
        JsonObject reply = Api.ok();
        JsonObject goodRx = new JsonObject();
        if (drug == null) {
            goodRx.addProperty("RunSearch", true);
            reply.add("GoodRxInformation", goodRx);
            return reply;
        }
        // the dose asked for (DrugDose), else the dosage DrugId names, else the popular one
        JsonObject dose = null;
        for (JsonObject s : Api.rows(Api.arr(drug, "Dosages")))
            if (dose == null && Api.str(s, "Dosage").equalsIgnoreCase(r.p("DrugDose"))) dose = s;
        if (dose == null && d != null) dose = d[1];
        for (JsonObject s : Api.rows(Api.arr(drug, "Dosages")))
            if (dose == null && Api.bool(s, "IsPopular")) dose = s;
        if (dose == null) dose = Api.arr(drug, "Dosages").get(0).getAsJsonObject();
        // DrugQuantity is how many the member takes each time (the app's quantity drop-down) and
        // DrugFrequency how often, so a month's supply is their product
        long perTake = r.num("DrugQuantity", 1);
        String frequency = r.p("DrugFrequency").isEmpty() ? "Daily" : r.p("DrugFrequency");
        double qty = perTake * (frequency.equalsIgnoreCase("Weekly") ? 4 : frequency.equalsIgnoreCase("Twice daily") ? 60 : 30);
        double cost = cost(dose, qty);
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("IsBrand", !Api.bool(drug, "IsGeneric"));
        detail.addProperty("DrugName", Api.str(drug, "Name"));
        detail.addProperty("DrugId", Api.str(dose, "Id"));
        JsonObject pd = new JsonObject();
        pd.addProperty("MonthlyCost", String.format(Locale.US, "$%.2f", cost));
        pd.addProperty("ActualMonthlySavings", "$0.00");
        double best = cost;
        for (JsonObject alt : Api.rows(Api.arr(dose, "Alternatives"))) {
            JsonObject[] a = dosage(Api.str(alt, "DosageId"));
            if (a != null) best = Math.min(best, cost(a[1], qty));
        }
        pd.addProperty("PotentialMonthlySavings", String.format(Locale.US, "$%.2f", cost - best));
        pd.addProperty("SimilarMedicationsMonthlySavings", String.format(Locale.US, "$%.2f", cost - best));
        JsonArray pds = new JsonArray();
        pds.add(pd);
        detail.add("DrugPriceDetails", pds);
        details.add(detail);
        reply.add("DrugDetails", details);
        goodRx.addProperty("RunSearch", false);
        // a dose with a GoodRx fair price per unit: that price and the nearby pharmacies' cash prices for the month
        JsonElement fairUnit = Api.field(dose, "GoodRxUnitPrice");
        goodRx.addProperty("FairPrice", fairUnit == null ? "" : String.format(Locale.US, "%.2f", fairUnit.getAsDouble() * qty));
        List<JsonObject> pharmacies = new ArrayList<>();
        if (fairUnit != null) for (JsonObject c : pharmacyPrices(dose, qty, r.p("ZipCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("Name", Api.str(c, "Name"));
            o.addProperty("Price", "$" + Api.str(c, "Price"));
            o.addProperty("SavingsPercent", Api.str(c, "PercentageSaving").replace("%", ""));
            pharmacies.add(o);
        }
        goodRx.add("Pharmacies", Api.array(pharmacies));
        reply.add("GoodRxInformation", goodRx);
        JsonObject settings = new JsonObject();
        settings.addProperty("Name", Api.str(drug, "Name"));
        settings.addProperty("DrugId", Api.str(dose, "Id"));
        settings.addProperty("Dose", Api.str(dose, "Dosage"));
        settings.addProperty("Form", Api.str(dose, "Form"));
        settings.addProperty("Frequency", frequency);
        settings.addProperty("FrequencyQuantity", String.valueOf(perTake));
        settings.addProperty("Quantity", String.valueOf((int) qty));
        // the choices the drop-downs offer: the drug's dosages and forms, usual frequencies and quantities
        JsonObject options = new JsonObject();
        JsonArray doses = new JsonArray(), forms = new JsonArray(), quantities = new JsonArray();
        for (JsonObject s : Api.rows(Api.arr(drug, "Dosages"))) {
            if (!doses.contains(Api.field(s, "Dosage"))) doses.add(Api.str(s, "Dosage"));
            if (!forms.contains(Api.field(s, "Form"))) forms.add(Api.str(s, "Form"));
            for (String q : Api.obj(s, "Quantity").keySet()) {
                String whole = String.valueOf((int) Double.parseDouble(q));
                if (!quantities.contains(new com.google.gson.JsonPrimitive(whole))) quantities.add(whole);
            }
        }
        JsonArray frequencies = new JsonArray();
        for (String f : new String[] {"Daily", "Twice daily", "Weekly"}) frequencies.add(f);
        options.add("Dosages", doses);
        options.add("Forms", forms);
        options.add("Frequencies", frequencies);
        options.add("Quantities", quantities);
        settings.add("Options", options);
        reply.add("MedicationSettings", settings);
        reply.add("ContentModules", new JsonArray());
        return reply;
    }
}

// Care-search family of the local web API (api/HcbbSecureWebService): type-ahead, integrated
// search, facility search, procedure / professional / facility detail and incentives (rewards).
// Distances are measured from the request's ZipCode.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SearchApi {
    /** Providers farther than this from the request's zip code are left out. */
    static final double MAX_MILES = 60;

    private SearchApi() {}

    static void register(Map<String, LocalWebApi.Route> r) {
        r.put("hcbbsecurewebservice/gettypeahead", SearchApi::getTypeAhead);
        r.put("hcbbsecurewebservice/search", SearchApi::search);
        r.put("hcbbsecurewebservice/facilitysearch", SearchApi::facilitySearch);
        r.put("hcbbsecurewebservice/getproceduredetail", SearchApi::getProcedureDetail);
        r.put("hcbbsecurewebservice/getprofessionalinfo", SearchApi::getProfessionalInfo);
        r.put("hcbbsecurewebservice/getprofessionalproceduredetail", SearchApi::getProfessionalProcedureDetail);
        r.put("hcbbsecurewebservice/getfacilityinfo", SearchApi::getFacilityInfo);
        r.put("hcbbsecurewebservice/getfacilityproceduredetail", SearchApi::getFacilityProcedureDetail);
        r.put("hcbbsecurewebservice/getincentivedetail", SearchApi::getIncentiveDetail);
    }

    // ---- shared ----

    /** Rows of a table within MAX_MILES of the zip, each copied with Radius / DisplayRadius, nearest first. */
    private static List<JsonObject> nearby(String table, String zip) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Api.rows(table)) {
            double d = Api.distance(zip, o);
            if (Api.zip(zip) != null && d > MAX_MILES) continue;
            JsonObject c = o.deepCopy();
            c.addProperty("Radius", Math.max(d, 0));
            c.addProperty("DisplayRadius", Api.miles(d));
            l.add(c);
        }
        l.sort(Comparator.comparingDouble(o -> Api.field(o, "Radius").getAsDouble()));
        return l;
    }

    private static boolean matches(JsonObject o, String term, String... fields) {
        for (String f : fields) if (Api.contains(Api.str(o, f), term)) return true;
        return false;
    }

    private static JsonArray ids(JsonObject o, String name) { return Api.arr(o, name); }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    /** The price entry of a procedure at a facility and/or professional (first match), or null; an id "0" names none. */
    static JsonObject price(JsonObject procedure, String facilityId, String professionalId) {
        if (facilityId.equals("0")) facilityId = "";
        if (professionalId.equals("0")) professionalId = "";
        for (JsonObject p : Api.rows(Api.arr(procedure, "Prices"))) {
            boolean f = facilityId.isEmpty() || Api.str(p, "FacilityId").equals(facilityId) || Api.str(p, "NcctId").equals(facilityId);
            boolean pr = professionalId.isEmpty() || Api.str(p, "ProfessionalId").equals(professionalId);
            if (f && pr && !(facilityId.isEmpty() && professionalId.isEmpty())) return p;
        }
        return null;
    }

    /** A facility known only from national cost (NCCT) data has no FacilityId: its NcctId keys its prices. */
    private static String facilityKey(JsonObject f) {
        return Api.lng(f, "FacilityId") > 0 ? Api.str(f, "FacilityId") : Api.str(f, "NcctId");
    }

    /** 1 at or below the fair price, 2 up to 30% above, 3 beyond. */
    private static int costIndicator(JsonObject procedure, long fee) {
        long fair = Api.lng(procedure, "FairPrice");
        return fee <= fair ? 1 : fee <= fair * 1.3 ? 2 : 3;
    }

    private static JsonObject procedureItem(JsonObject p) {
        JsonObject c = p.deepCopy();
        for (String k : new String[] {"Prices", "ContentModuleTypeIds", "Synonyms", "ProcedureCode", "FairPrice", "LowPrice", "HighPrice"}) c.remove(k);
        c.remove("AutoCompleteType");
        c.addProperty("Type", Api.str(p, "Dataset"));
        c.addProperty("IsOfficeVisit", Api.bool(p, "OfficeVisit"));
        c.addProperty("DisplayNameEnglish", Api.str(p, "DisplayName"));
        return c;
    }

    private static JsonObject clean(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new String[] {"FacilityIds", "Offices", "Specialties", "Languages", "Synonyms", "Hours"}) c.remove(k);
        return c;
    }

    private static JsonArray contentModules(JsonObject o, Api.Req r) {
        if (o == null || (!r.p("IncludeContentModules").isEmpty() && !r.flag("IncludeContentModules"))) return new JsonArray();
        List<String> types = new ArrayList<>();
        for (JsonElement e : Api.arr(o, "ContentModuleTypeIds")) types.add(e.getAsString());
        return MemberApi.contentModules(types.toArray(new String[0]));
    }

    /**
     * A customer with DetailViewLimit allows that many detail views per token; later ones get
     * ServiceLimitReached instead of the data.
     */
    private static JsonObject viewLimit(Api.Req r) {
        JsonObject c = r.customer();
        long limit = c == null ? 0 : Api.lng(c, "DetailViewLimit");
        if (limit <= 0 || ++r.session.detailViews <= limit) return null;
        JsonObject reply = Api.ok();
        JsonObject l = new JsonObject();
        l.addProperty("Title", "View limit reached");
        l.addProperty("Body", "You have viewed " + limit + " provider and procedure details. Log in again later or contact us for more.");
        l.addProperty("IncludeContactUs", true);
        l.addProperty("ServiceLimitReached", true);
        reply.add("ServiceLimitReached", l);
        return reply;
    }

    // ---- type-ahead ----

    private static JsonObject getTypeAhead(Api.Req r) {
        String zip = r.p("ZipCode");
        JsonObject t = new JsonObject();
        JsonArray pros = new JsonArray(), specs = new JsonArray(), practices = new JsonArray(),
                procs = new JsonArray(), facs = new JsonArray(), conds = new JsonArray();
        Set<String> practiceNames = new HashSet<>();
        for (JsonObject p : nearby("Professionals", zip)) {
            JsonObject o = new JsonObject();
            o.addProperty("Type", 5);
            o.add("ProfessionalId", Api.field(p, "ProfessionalId"));
            o.addProperty("DisplayName", Api.str(p, "DisplayName"));
            o.add("HealthplanNetworks", networkIds(p));
            pros.add(o);
            String practice = Api.str(p, "PracticeName");
            if (!practice.isEmpty() && practiceNames.add(practice.toLowerCase(Locale.ROOT))) {
                JsonObject pr = new JsonObject();
                pr.addProperty("Type", 6);
                pr.addProperty("PracticeName", practice);
                pr.add("HealthplanNetworks", networkIds(p));
                practices.add(pr);
            }
        }
        for (JsonObject s : Api.rows("Specialties")) {
            JsonObject o = new JsonObject();
            o.addProperty("Type", 4);
            o.add("ProfessionalSpecialtyId", Api.field(s, "SpecialtyId"));
            o.add("SpecialtyId", Api.field(s, "SpecialtyId"));
            o.addProperty("DisplayNameEnglish", Api.str(s, "DisplayName"));
            o.addProperty("DisplayName", Api.str(s, "DisplayName"));
            o.addProperty("Synonyms", Api.str(s, "Synonyms"));
            specs.add(o);
        }
        for (JsonObject p : Api.rows("Procedures")) {
            JsonObject o = new JsonObject();
            o.add("Type", Api.field(p, "AutoCompleteType"));
            o.addProperty("ProcedureId", Api.str(p, "ProcedureId"));
            o.addProperty("DisplayNameEnglish", Api.str(p, "DisplayName"));
            o.addProperty("Dataset", typeAheadDataset(Api.str(p, "Dataset")));
            o.addProperty("HasRewards", Api.bool(p, "HasRewards"));
            o.addProperty("OfficeVisit", Api.bool(p, "OfficeVisit"));
            procs.add(o);
        }
        for (JsonObject f : nearby("Facilities", zip)) {
            JsonObject o = new JsonObject();
            o.addProperty("Type", facilityTypeAheadType(Api.lng(f, "FacilityTypeId")));
            o.add("FacilityId", Api.field(f, "FacilityId"));
            o.addProperty("DisplayName", Api.str(f, "DisplayName"));
            o.add("HealthplanNetworks", networkIds(f));
            facs.add(o);
        }
        for (JsonObject c : Api.rows("Conditions")) {
            JsonObject o = new JsonObject();
            o.addProperty("Type", 13);
            o.addProperty("DisplayNameEnglish", Api.str(c, "DisplayName"));
            conds.add(o);
        }
        t.add("Professionals", pros);
        t.add("ProfessionalSpecialties", specs);
        t.add("ProfessionalPractices", practices);
        t.add("Procedures", procs);
        t.add("AllFacilities", facs);
        t.add("Conditions", conds);
        JsonObject reply = Api.ok();
        reply.add("TypeAhead", t);
        return reply;
    }

    /** The type-ahead names a procedure's data set by its short code (md, hosp, lab …). */
    private static String typeAheadDataset(String dataset) {
        switch (dataset) {
            case "MDSearchResults": return "md";
            case "HospSearchResults": return "hosp";
            case "ConvenienceClinicSearchResults": return "cc";
            case "LabSearchResults": return "lab";
            case "DrugSearchResults": return "med";
            case "DentalSearchResults": return "dental";
            case "VisionSearchResults": return "vision";
            case "HearingAidSearchResults": return "ha";
            default: return dataset;
        }
    }

    /** The type-ahead's facility kind: 3 hospital, 12 urgent care, 14 surgery center, 15 radiology center, else other. */
    private static int facilityTypeAheadType(long facilityTypeId) {
        if (facilityTypeId == 113) return 3;
        if (facilityTypeId == 130) return 12;
        if (facilityTypeId >= 101 && facilityTypeId <= 103) return 14;
        if (facilityTypeId == 127) return 15;
        return 16;
    }

    private static JsonArray networkIds(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonObject n : Api.rows(Api.arr(o, "HealthplanNetworks"))) a.add(Api.field(n, "Id"));
        return a;
    }

    // ---- search ----

    /**
     * Free text (SearchTerm) matches procedure, specialty, professional, practice and facility
     * names and synonyms; SpecialtyId, PracticeName or ProcedureId narrow to that one thing.
     * Nothing found gives the "no matches" error the app shows as its no-results alert.
     */
    private static JsonObject search(Api.Req r) {
        String zip = r.p("ZipCode");
        String term = r.p("SearchTerm").trim();
        String specialtyId = r.p("SpecialtyId");
        String practice = r.p("PracticeName").trim();
        String procedureId = r.p("ProcedureId");
        JsonArray procs = new JsonArray(), specs = new JsonArray(), pros = new JsonArray(),
                practices = new JsonArray(), facs = new JsonArray();
        JsonObject info = new JsonObject();
        info.addProperty("ZipCode", zip);
        if (!specialtyId.isEmpty()) {
            JsonObject s = Api.find("Specialties", "SpecialtyId", specialtyId);
            if (s != null) {
                info.addProperty("ProfessionalSpecialty", Api.str(s, "DisplayName"));
                for (JsonObject p : nearby("Professionals", zip))
                    if (Api.str(p, "SpecialtyId").equals(specialtyId)) pros.add(clean(p));
            }
        } else if (!practice.isEmpty()) {
            info.addProperty("ProfessionalPracticeName", practice);
            for (JsonObject p : nearby("Professionals", zip))
                if (Api.str(p, "PracticeName").equalsIgnoreCase(practice)) pros.add(clean(p));
        } else if (!procedureId.isEmpty()) {
            JsonObject p = Api.find("Procedures", "ProcedureId", procedureId);
            if (p != null) {
                info.addProperty("ProfessionalProcedure", Api.str(p, "DisplayName"));
                procs.add(procedureItem(p));
            }
        } else if (!term.isEmpty()) {
            info.addProperty("SearchTerm", term);
            JsonObject condition = Api.find("Conditions", "DisplayName", term);
            if (condition != null) term = Api.str(condition, "SearchTerm");
            for (JsonObject p : Api.rows("Procedures"))
                if (matches(p, term, "DisplayName", "Synonyms")) procs.add(procedureItem(p));
            Set<String> specIds = new HashSet<>();
            for (JsonObject s : Api.rows("Specialties"))
                if (matches(s, term, "DisplayName", "Synonyms")) {
                    JsonObject o = new JsonObject();
                    o.add("SpecialtyId", Api.field(s, "SpecialtyId"));
                    o.addProperty("DisplayName", Api.str(s, "DisplayName"));
                    o.addProperty("Specialty", Api.str(s, "DisplayName"));
                    specs.add(o);
                    specIds.add(Api.str(s, "SpecialtyId"));
                }
            Set<String> practiceNames = new HashSet<>();
            for (JsonObject p : nearby("Professionals", zip)) {
                if (matches(p, term, "DisplayName", "FirstName", "LastName") || specIds.contains(Api.str(p, "SpecialtyId")))
                    pros.add(clean(p));
                String name = Api.str(p, "PracticeName");
                if (Api.contains(name, term) && practiceNames.add(name.toLowerCase(Locale.ROOT))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("PracticeId", Math.abs(name.toLowerCase(Locale.ROOT).hashCode()));
                    o.addProperty("DisplayName", name);
                    o.add("HealthplanNetworks", Api.arr(p, "HealthplanNetworks").deepCopy());
                    practices.add(o);
                }
            }
            for (JsonObject f : nearby("Facilities", zip))
                if (matches(f, term, "DisplayName", "FacilityTypeName")) facs.add(clean(f));
        }
        if (procs.size() + specs.size() + pros.size() + practices.size() + facs.size() == 0) {
            JsonObject reply = Api.error("no matches found");
            reply.add("SearchInformation", info);
            return reply;
        }
        return searchReply(info, procs, specs, pros, practices, facs);
    }

    private static JsonObject searchReply(JsonObject info, JsonArray procs, JsonArray specs, JsonArray pros,
                                          JsonArray practices, JsonArray facs) {
        info.addProperty("ProceduresCount", procs.size());
        info.addProperty("ProfessionalSpecialtiesCount", specs.size());
        info.addProperty("ProfessionalsCount", pros.size());
        info.addProperty("PracticesCount", practices.size());
        info.addProperty("FacilitiesCount", facs.size());
        info.addProperty("ResultsCount", procs.size() + specs.size() + pros.size() + practices.size() + facs.size());
        JsonObject reply = Api.ok();
        reply.add("ProcedureSearchResults", procs);
        reply.add("SpecialtySearchResults", specs);
        reply.add("ProfessionalSearchResults", pros);
        reply.add("PracticeSearchResults", practices);
        reply.add("FacilitySearchResults", facs);
        reply.add("SearchInformation", info);
        return reply;
    }

    /** Facilities near the zip whose FacilityTypeId is one of the FacilityTypeIds asked (all when none). */
    private static JsonObject facilitySearch(Api.Req r) {
        Set<String> types = new HashSet<>();
        for (String t : r.list("FacilityTypeIds")) types.add(t.trim());
        JsonArray facs = new JsonArray();
        for (JsonObject f : nearby("Facilities", r.p("ZipCode")))
            if (types.isEmpty() || types.contains(Api.str(f, "FacilityTypeId"))) facs.add(clean(f));
        JsonObject info = new JsonObject();
        info.addProperty("ZipCode", r.p("ZipCode"));
        if (facs.size() == 0) {
            JsonObject reply = Api.error("no matches found");
            reply.add("SearchInformation", info);
            return reply;
        }
        return searchReply(info, new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray(), facs);
    }

    // ---- procedure ----

    private static JsonObject pricing(JsonObject procedure, JsonObject price) {
        long fee = price == null ? Api.lng(procedure, "FairPrice") : Api.lng(price, "Fee");
        JsonObject pi = new JsonObject();
        pi.addProperty("IsReferencePrice", price == null);
        pi.addProperty("TotalLine1", "$" + fee);
        pi.addProperty("TotalLowPrice1", "$" + Api.lng(procedure, "LowPrice"));
        pi.addProperty("TotalHighPrice1", "$" + Api.lng(procedure, "HighPrice"));
        pi.addProperty("PricesAreValid", true);
        JsonArray sections = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("Type", "Total");
        s.addProperty("Title", Api.str(procedure, "DisplayName"));
        s.addProperty("ProcedureName", Api.str(procedure, "DisplayName"));
        s.addProperty("ProcedureNameDescription", Api.str(Api.obj(procedure, "ProcedureCode"), "Description"));
        s.addProperty("Fee", "$" + fee);
        s.addProperty("LowFee", "$" + Api.lng(procedure, "LowPrice"));
        s.addProperty("HighFee", "$" + Api.lng(procedure, "HighPrice"));
        sections.add(s);
        pi.add("PricingSections", sections);
        JsonArray incentives = new JsonArray();
        if (Api.bool(procedure, "HasRewards")) {
            JsonObject inc = new JsonObject();
            inc.addProperty("Tier", 1);
            inc.addProperty("IncentiveAmount", Api.lng(procedure, "IncentiveAmount"));
            JsonObject d = new JsonObject();
            d.addProperty("IncentiveType", 1);
            d.addProperty("IncentiveValue", String.valueOf(Api.lng(procedure, "IncentiveAmount")));
            d.addProperty("IncentiveValueTypeId", 1);
            d.addProperty("IncentiveValueTypeDisplay", "$");
            d.addProperty("IncentiveTierTypeId", 1);
            d.addProperty("IncentiveTeaser", "Earn $" + Api.lng(procedure, "IncentiveAmount") + " when you choose a green-rated provider.");
            inc.add("IncentiveDetails", d);
            incentives.add(inc);
        }
        pi.add("Incentives", incentives);
        return pi;
    }

    /** Facilities near the zip that offer the procedure, with their price and cost indicator. */
    private static JsonArray procedureFacilities(JsonObject procedure, String zip, String professionalId) {
        JsonArray list = new JsonArray();
        for (JsonObject f : nearby("Facilities", zip)) {
            JsonObject price = price(procedure, facilityKey(f), "");
            if (price == null) continue;
            if (!professionalId.isEmpty()) {
                JsonObject pro = Api.find("Professionals", "ProfessionalId", professionalId);
                if (pro == null || !has(ids(pro, "FacilityIds"), Api.str(f, "FacilityId"))) continue;
            }
            JsonObject c = clean(f);
            int ci = costIndicator(procedure, Api.lng(price, "Fee"));
            c.addProperty("CostIndicator", ci);
            c.addProperty("CostIndicatorSort", ci);
            c.addProperty("Fee", "$" + Api.lng(price, "Fee"));
            list.add(c);
        }
        return list;
    }

    private static JsonArray procedureProfessionals(JsonObject procedure, String zip, String facilityId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : nearby("Professionals", zip)) {
            JsonObject price = price(procedure, "", Api.str(p, "ProfessionalId"));
            if (price == null) continue;
            if (!facilityId.isEmpty() && !has(ids(p, "FacilityIds"), facilityId)) continue;
            JsonObject c = clean(p);
            c.addProperty("CostIndicator", costIndicator(procedure, Api.lng(price, "Fee")));
            list.add(c);
        }
        return list;
    }

    private static JsonObject facilityInformation(JsonObject procedure, String zip, String professionalId) {
        JsonObject fi = new JsonObject();
        fi.addProperty("SortPreference", "Cost");
        fi.addProperty("Header", "Facilities near you that perform " + Api.str(procedure, "DisplayName"));
        fi.add("Facilities", procedureFacilities(procedure, zip, professionalId));
        fi.add("BundledPricingFacilities", new JsonArray());
        fi.addProperty("CashPriceDisclaimer", "Cash prices are for members who pay the facility directly.");
        fi.addProperty("CashPriceDisclaimerReadMore", "Ask the facility for its cash price before your visit.");
        return fi;
    }

    private static JsonObject professionalInformation() {
        JsonObject pi = new JsonObject();
        pi.addProperty("Disclaimer", "Professional fees are estimates for this area.");
        return pi;
    }

    private static JsonObject getProcedureDetail(Api.Req r) {
        JsonObject limited = viewLimit(r);
        if (limited != null) return limited;
        JsonObject p = Api.find("Procedures", "ProcedureId", r.p("ProcedureId"));
        if (p == null) {
            JsonObject reply = Api.error("procedure not found");
            reply.addProperty("ProcedureName", "");
            return reply;
        }
        String zip = r.p("ZipCode");
        JsonObject reply = Api.ok();
        reply.addProperty("ProcedureId", Api.str(p, "ProcedureId"));
        reply.addProperty("ProcedureName", Api.str(p, "DisplayName"));
        reply.addProperty("IsNcctData", false);
        reply.add("ProcedureCode", Api.obj(p, "ProcedureCode").deepCopy());
        reply.add("ContentModules", contentModules(p, r));
        if (r.p("IncludeFacilities").isEmpty() || r.flag("IncludeFacilities"))
            reply.add("FacilityInformation", facilityInformation(p, zip, ""));
        if (r.p("IncludeProfessionals").isEmpty() || r.flag("IncludeProfessionals")) {
            reply.add("Professionals", procedureProfessionals(p, zip, ""));
            reply.add("ProfessionalInformation", professionalInformation());
        }
        reply.add("Phrases", new JsonArray());
        JsonArray pricing = new JsonArray();
        pricing.add(pricing(p, null));
        reply.add("PricingInformations", pricing);
        return reply;
    }

    // ---- professional ----

    private static JsonObject professional(JsonObject pro, String zip, Api.Req r) {
        JsonObject c = pro.deepCopy();
        double d = Api.distance(zip, pro);
        c.addProperty("Radius", Math.max(d, 0));
        c.addProperty("DisplayRadius", Api.miles(d));
        JsonArray offices = new JsonArray();
        for (JsonObject o : Api.rows(Api.arr(pro, "Offices"))) {
            JsonObject oc = o.deepCopy();
            oc.addProperty("DisplayRadius", Api.miles(Api.distance(zip, o)));
            offices.add(oc);
        }
        c.add("Offices", offices);
        c.remove("FacilityIds");
        // the caller's My Doctors entry for this professional, if any
        for (JsonObject m : Api.rows(MemberApi.myDoctors(MemberApi.owner(r))))
            if (Api.lng(m, "HcbbProfessionalId") == Api.lng(pro, "ProfessionalId")) c.addProperty("MemberProfessionalId", Api.lng(m, "Id"));
        if (r.flag("IncludeProcedures")) {
            JsonArray procs = new JsonArray();
            for (JsonObject p : Api.rows("Procedures"))
                if (price(p, "", Api.str(pro, "ProfessionalId")) != null) procs.add(procedureItem(p));
            c.add("Procedures", procs);
        }
        return c;
    }

    private static JsonObject getProfessionalInfo(Api.Req r) {
        JsonObject limited = viewLimit(r);
        if (limited != null) return limited;
        JsonObject pro = Api.find("Professionals", "ProfessionalId", r.p("ProfessionalId"));
        if (pro == null) return Api.error("professional not found");
        JsonObject reply = Api.ok();
        reply.add("Professional", professional(pro, r.p("ZipCode"), r));
        reply.add("ContentModules", contentModules(pro, r));
        return reply;
    }

    private static JsonObject getProfessionalProcedureDetail(Api.Req r) {
        JsonObject limited = viewLimit(r);
        if (limited != null) return limited;
        JsonObject pro = Api.find("Professionals", "ProfessionalId", r.p("ProfessionalId"));
        JsonObject p = Api.find("Procedures", "ProcedureId", r.p("ProcedureId"));
        if (pro == null || p == null) return Api.error("professional or procedure not found");
        JsonObject reply = Api.ok();
        JsonObject professional = professional(pro, r.p("ZipCode"), r);
        // the app reads the requested procedure as the professional's first
        professional.add("Procedures", Api.array(List.of(procedureItem(p))));
        reply.add("Professional", professional);
        reply.addProperty("ProcedureId", Api.str(p, "ProcedureId"));
        reply.addProperty("ProcedureName", Api.str(p, "DisplayName"));
        reply.add("ProcedureCode", Api.obj(p, "ProcedureCode").deepCopy());
        reply.add("PricingInformation", pricing(p, price(p, r.p("FacilityId"), Api.str(pro, "ProfessionalId"))));
        reply.add("FacilityInformation", facilityInformation(p, r.p("ZipCode"), Api.str(pro, "ProfessionalId")));
        reply.addProperty("Ncct", !r.p("NcctId").isEmpty());
        reply.add("ContentModules", contentModules(p, r));
        return reply;
    }

    // ---- facility ----

    private static JsonObject facility(Api.Req r) {
        JsonObject f = Api.find("Facilities", "FacilityId", r.p("FacilityId"));
        if (f == null) f = Api.find("Facilities", "NcctId", r.p("NcctId"));
        return f;
    }

    private static JsonObject facilityDetail(JsonObject f, Api.Req r) {
        JsonObject c = f.deepCopy();
        double d = Api.distance(r.p("ZipCode"), f);
        c.addProperty("Radius", Math.max(d, 0));
        c.addProperty("DisplayRadius", Api.miles(d));
        String id = facilityKey(f);
        if (r.flag("IncludeProfessionals")) {
            JsonArray pros = new JsonArray();
            for (JsonObject p : Api.rows("Professionals"))
                if (has(ids(p, "FacilityIds"), id)) {
                    JsonObject pc = clean(p);
                    pc.addProperty("DisplayRadius", Api.miles(Api.distance(r.p("ZipCode"), p)));
                    pros.add(pc);
                }
            c.add("Professionals", pros);
        }
        if (r.flag("IncludeProcedures") || r.flag("IncludeLabProcedures")) {
            JsonArray procs = new JsonArray();
            for (JsonObject p : Api.rows("Procedures")) {
                boolean lab = Api.lng(p, "AutoCompleteType") == 8;
                JsonObject price = price(p, id, "");
                if (price != null && (lab ? r.flag("IncludeLabProcedures") : r.flag("IncludeProcedures"))) {
                    JsonObject item = procedureItem(p);
                    item.addProperty("FacilityPriceColor", costIndicator(p, Api.lng(price, "Fee")));
                    procs.add(item);
                }
            }
            c.add("Procedures", procs);
            c.addProperty("ProcedureCount", procs.size());
        }
        return c;
    }

    private static JsonObject getFacilityInfo(Api.Req r) {
        JsonObject limited = viewLimit(r);
        if (limited != null) return limited;
        JsonObject f = facility(r);
        if (f == null) return Api.error("facility not found");
        JsonObject reply = Api.ok();
        reply.add("Facility", facilityDetail(f, r));
        reply.add("ProfessionalInformation", professionalInformation());
        reply.add("ContentModules", contentModules(f, r));
        return reply;
    }

    private static JsonObject getFacilityProcedureDetail(Api.Req r) {
        JsonObject limited = viewLimit(r);
        if (limited != null) return limited;
        JsonObject f = facility(r);
        JsonObject p = Api.find("Procedures", "ProcedureId", r.p("ProcedureId"));
        if (f == null || p == null) return Api.error("facility or procedure not found");
        JsonObject reply = Api.ok();
        JsonObject detail = facilityDetail(f, r);
        JsonObject price = price(p, facilityKey(f), r.p("ProfessionalId"));
        JsonArray pros = procedureProfessionals(p, r.p("ZipCode"), Api.str(f, "FacilityId"));
        detail.add("Professionals", pros);
        JsonObject item = procedureItem(p);
        if (price != null) item.addProperty("FacilityPriceColor", costIndicator(p, Api.lng(price, "Fee")));
        detail.add("Procedure", item);
        reply.add("Facility", detail);
        reply.addProperty("ProcedureName", Api.str(p, "DisplayName"));
        reply.add("ProcedureCode", Api.obj(p, "ProcedureCode").deepCopy());
        JsonArray pricing = new JsonArray();
        if (r.p("IncludePricingInformation").isEmpty() || r.flag("IncludePricingInformation")) pricing.add(pricing(p, price));
        reply.add("PricingInformations", pricing);
        reply.add("ProfessionalInformation", professionalInformation());
        reply.add("ContentModules", contentModules(p, r));
        return reply;
    }

    // ---- incentives ----

    /** The customer's reward program and its rewardable procedures (HasRewards). */
    private static JsonObject getIncentiveDetail(Api.Req r) {
        JsonObject inc = Api.find("Incentives", "CustomerCode", r.customerCode());
        if (inc == null) return Api.error("this customer has no rewards program");
        JsonObject reply = Api.ok();
        for (Map.Entry<String, JsonElement> e : inc.entrySet())
            if (!e.getKey().equals("CustomerCode")) reply.add(e.getKey(), e.getValue().deepCopy());
        JsonArray list = new JsonArray();
        for (JsonObject p : Api.rows("Procedures"))
            if (Api.bool(p, "HasRewards")) {
                JsonObject item = procedureItem(p);
                item.addProperty("AmountWithType", "$" + Api.lng(p, "IncentiveAmount"));
                item.addProperty("IncentiveDisplayType", "$");
                item.addProperty("IncentiveValueTypeId", 1);
                list.add(item);
            }
        reply.add("IncentiveDetailsList", list);
        JsonArray modules = MemberApi.modulesAt(r.customerCode(), java.util.Set.of("40"));
        reply.add("ContentModules", modules);
        return reply;
    }
}

/*
 * Models one facility from a search result, built either by Gson from server JSON or from a
 * ProfessionalOffice. Several properties map to differently named JSON keys. googleAddress is not
 * read from JSON; setGoogleAddress assembles it from the street, city, state and zip fields, so it
 * must be called again whenever those change. The serialVersionUID is pinned so stored instances
 * stay readable.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.buildAddress
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads facilityId from Id, FacilityId or AnalyticsFacilityId and zipCode from ZipCode or
 * Zip, and it writes only the first name of each.
 */
@Suppress("PropertyName")
open class FacilitySearchResult(
        @SerializedName(value = "Id", alternate = ["FacilityId", "AnalyticsFacilityId"])
        var facilityId: Long = 0,
        var street1: String = "",
        var street2: String = "",
        var city: String = "",
        var state: String = "",
        @SerializedName(value = "ZipCode", alternate = ["Zip"])
        var zipCode: String = "",
        var phone: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var radius: Double = 0.0,
        @SerializedName("DisplayRadius")
        var displayDistance: String = "",
        var ncctId: String = "",
        var isValueCertifiedProvider: Boolean = false,
        var offersCashPrice: Boolean = false,
        var isPreferredProvider: Boolean = false,
        var preferredProviderCostIndicator: Int = 0,
        var suppressFromFacilityList: Boolean = false,
        var costIndicatorSort: Int = 0,
        var isBundledPricingFacility: Boolean = false,
        @SerializedName("ProfessionalIndicator")
        var professionalUsesThisFacility: Boolean = false,
        var facilityTypeId: Int = 0,
        var facilityType: FacilityType = FacilityType.Unknown,
        @SerializedName("InNetwork")
        var serverInNetwork: Boolean = false,
        var networkTier: Int = 0
) : SearchResult(), Serializable {
	/**
	 * Stays empty until setGoogleAddress runs, and it is not recomputed when the address fields
	 * are later edited.
	 */
	@SerializedName("xsfhsvuudengdfcg")
	var googleAddress: String = ""

	// Derived from ncctId; the stored value is never read
	var isNcct: Boolean = false
		get() = ncctId.isNotBlank()

	var isProfessionalOfficePrimary: Boolean = false
	var isProfessionalOffice: Boolean = false
	var isProfessionalAffiliation: Boolean = false

    /**
     * Copies only display, contact, address and network values, so facilityId, the coordinates and
     * the facility flags keep their defaults, and costIndicator is forced to 0.
     */
    constructor(office: ProfessionalOffice) : this() {
        displayName = office.displayName
        displayDistance = office.displayDistance
        phone = office.phone
        costIndicator = 0
        street1 = office.street1
        street2 = office.street2
        city = office.city
        state = office.state
        zipCode = office.zipCode
        isInNetwork = office.isInNetwork
        networkTier = office.networkTier
        // Must come after the address assignments, or the address would be built from the empty
        // defaults.
        setGoogleAddress()
    }

    fun setGoogleAddress()
    {
        googleAddress = String.buildAddress(street1, street2, city, state, zipCode)
    }

    companion object {
        private const val serialVersionUID = 1000L
    }
}

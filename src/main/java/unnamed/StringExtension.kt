package unnamed

import com.dortario.healthcarebluebook.extensions.formatAddress
import com.dortario.healthcarebluebook.extensions.getFormattedPhoneNumber
import com.dortario.healthcarebluebook.extensions.getFullyQualifiedUrl
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace as notNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat as validEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.isValidPhoneNumberFormat as validPhoneNumberFormat

// The string helpers the shared (KMP) code imports from this package; most reuse the Android ones.

fun String?.isNotNullOrWhiteSpace(): Boolean = notNullOrWhiteSpace()

fun String.isValidEmailAddressFormat(): Boolean = validEmailAddressFormat()

fun String.isValidPhoneNumberFormat(): Boolean = validPhoneNumberFormat()

val String.formattedPhoneNumber: String
    get() = getFormattedPhoneNumber()

val String.fullyQualifiedUrl: String
    get() = getFullyQualifiedUrl()

fun String.Companion.formattedAddress(addressLine1: String, addressLine2: String?, city: String, state: String, zipCode: String): String =
    formatAddress(addressLine1, addressLine2, city, state, zipCode)

// Only the first character is upper-cased, so "firstName" gives "FirstName".
val String.capitalizeFirstCharacter: String
    get() = replaceFirstChar { it.uppercaseChar() }

// Nine digits become ZIP+4 ("123456789" gives "12345-6789"); anything else is left as it is.
val String.formattedZipPlus4: String
    get() = if (length == 9 && all { it.isDigit() }) "${substring(0, 5)}-${substring(5)}" else this

// At most maxLength characters, cut back to the last space when one falls inside that length.
fun String.truncateToWordBoundary(maxLength: Int): String {
    if (length <= maxLength) return this
    val truncated = substring(0, maxLength)
    val lastSpace = truncated.lastIndexOf(' ')
    return if (lastSpace > 0) truncated.substring(0, lastSpace).trimEnd() else truncated
}

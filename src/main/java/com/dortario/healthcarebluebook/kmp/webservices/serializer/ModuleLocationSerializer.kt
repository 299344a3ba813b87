/*
 * Turns a JSON object with an id and a name into a ModuleLocation by keeping only the id and
 * handing it to ModuleLocation.fromInt. Encoding goes the other way with the numeric locationId
 * alone, written as a single integer.
 */
package com.dortario.healthcarebluebook.kmp.webservices.serializer

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

internal object ModuleLocationSerializer : KSerializer<ModuleLocation> {
    /**
     * Element 0 is "id" and element 1 is "name"; the when branches in deserialize match on these
     * positions, so reordering them changes which field is read as the id.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ModuleLocation") {
        element<Int>("id")
        element<String>("name")
    }

    override fun deserialize(decoder: Decoder): ModuleLocation {
        // Stays 0 when the input has no id element, so fromInt(0) decides the result in that case.
        var locationId = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // The loop ends only when the decoder reports DECODE_DONE.
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        locationId = decodeIntElement(descriptor, index)
                    }

                    // The name is read only to consume its value, and is then discarded.
                    1 -> {
                        decodeStringElement(descriptor, index)
                    }

                    // unknown elements are skipped
                    else -> {}
                }
            }
        }
        // The location comes from the id alone, so two inputs with the same id and different names
        // give the same result.
        return ModuleLocation.fromInt(locationId)
    }

    override fun serialize(encoder: Encoder, value: ModuleLocation) {
        encoder.encodeInt(value.locationId)
    }
}

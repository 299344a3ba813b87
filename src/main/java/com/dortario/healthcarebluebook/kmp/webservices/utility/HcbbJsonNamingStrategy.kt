/*
 * Provides a kotlinx JsonNamingStrategy on the companion object that passes each property's serial
 * name through capitalizeFirstCharacter before using it as the JSON key.
 */
package com.dortario.healthcarebluebook.kmp.webservices.utility

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy
import unnamed.capitalizeFirstCharacter

@OptIn(ExperimentalSerializationApi::class)
class HcbbJsonNamingStrategy {
    companion object {
        val CapitalizeFirstLetter: JsonNamingStrategy = object : JsonNamingStrategy {
            // Only serialName is used, so the same property name maps to the same key in every
            // class.
            override fun serialNameForJson(descriptor: SerialDescriptor, elementIndex: Int, serialName: String): String =
                serialName.capitalizeFirstCharacter

            // Gives the strategy a readable, fully qualified name when it is printed.
            override fun toString(): String =
                "com.dortario.healthcarebluebook.kmp.webservices.utility.HcbbJsonNamingStrategy.CapitalizeFirstLetter"
        }
    }
}

package com.dortario.healthcarebluebook.kmp.webservices.serializer

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ModuleTypeSerializer : KSerializer<ModuleType> {
    /**
     * Being a getter, this builds a new primitive INT descriptor on every access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ModuleType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ModuleType {
        val typeId = decoder.decodeInt()
        // Any integer matching no entry, for example 99 when no entry has typeId 99, becomes
        // ModuleType.Unknown.
        return ModuleType.entries.firstOrNull { it.typeId == typeId } ?: ModuleType.Unknown
    }

    override fun serialize(encoder: Encoder, value: ModuleType) {
        encoder.encodeInt(value.typeId)
    }
}

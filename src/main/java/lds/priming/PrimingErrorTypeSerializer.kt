/*
 * Writes PrimingErrorType as a string, using each constant's @SerialName value when it has one and
 * its constant name otherwise. Reading maps unrecognised strings to UNKNOWN instead of failing.
 */
package lds.priming

import com.salesforce.nimbus.plugins.lds.adapter.PrimingErrorType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for PrimingErrorType that honours @SerialName and maps unknown values to PrimingErrorType.UNKNOWN
 */
object PrimingErrorTypeSerializer : KSerializer<PrimingErrorType> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(
            PrimingErrorType::class.java.simpleName,
            SerialKind.ENUM
        )

    /**
     * Reads the annotation from each enum constant's field through reflection, and lazy builds the
     * map only on first use.
     */
    private val serialNameToValueMap by lazy {
        enumValues<PrimingErrorType>().associateBy {
            PrimingErrorType::class.java.getField(it.name)
                .getAnnotation(SerialName::class.java)?.value ?: it.name
        }
    }

    /**
     * Inverse map used for writing; if two constants share a serial name, associateBy keeps only
     * the last, and getValue then throws for the other.
     */
    private val valueToSerialNameMap by lazy { serialNameToValueMap.entries.associate { (k, v) -> v to k } }

    /**
     * An unrecognised string such as "NEW_TYPE" decodes to UNKNOWN.
     */
    override fun deserialize(decoder: Decoder) =
        serialNameToValueMap.getOrDefault(decoder.decodeString(), PrimingErrorType.UNKNOWN)

    override fun serialize(encoder: Encoder, value: PrimingErrorType) =
        encoder.encodeString(valueToSerialNameMap.getValue(value))
}

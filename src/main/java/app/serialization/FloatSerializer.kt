/*
 * Serializes Float values as a primitive FLOAT, passing each value straight to the encoder and
 * reading it back from the decoder.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FloatSerializer : KSerializer<Float> {
    /**
     * The descriptor uses the kotlin.Float serial name, so formats treat it like the built-in
     * float.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
    override fun deserialize(decoder: Decoder) = decoder.decodeFloat()
    override fun serialize(encoder: Encoder, value: Float) = encoder.encodeFloat(value)
}

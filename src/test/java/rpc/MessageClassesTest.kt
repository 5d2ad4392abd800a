package rpc

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType
import com.google.protobuf.DynamicMessage
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.Message
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The protobuf message classes of the build. Each one's descriptor loads (a blank or broken descriptor
 * fails its outer class's initialisation). Those of this part (rpc/, registry, app/address,
 * app/price, app/profiles, app/product, product) read back whole a message with every field of their
 * descriptor set, as the gRPC stub writes it from that descriptor, and write it again unchanged.
 */
class MessageClassesTest {

    @Test
    fun everyMessageClassLoadsAndReadsWhatItsDescriptorDescribes() {
        val root = File(app.product.ProductProto::class.java.protectionDomain.codeSource.location.toURI())
        val classes = root.walk().filter { it.name.endsWith(".class") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .mapNotNull { name -> runCatching { Class.forName(name, false, javaClass.classLoader) }.getOrNull() }
            .filter { GeneratedMessageV3::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .toList()
        assertTrue(classes.size > 100)
        val failures = classes.mapNotNull { type ->
            runCatching {
                val instance = type.declaredFields.first { Modifier.isStatic(it.modifiers) && it.type == type }
                    .apply { isAccessible = true }.get(null) as Message
                val descriptor = instance.newBuilderForType().descriptorForType
                if (PART.any { type.name.startsWith(it) }) {
                    val filled = fill(descriptor, 0)
                    val read = instance.parserForType.parseFrom(filled.toByteArray())
                    assertEquals("fields the class does not read", emptySet<Int>(), read.unknownFields.asMap().keys)
                    assertEquals(filled, DynamicMessage.parseFrom(descriptor, read.toByteArray()))
                }
            }.exceptionOrNull()?.let { "${type.name}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun messagesPrintTheFieldsTheyHold() {
        val messages = listOf<Message>(app.price.grpc.DiscountProto.PriceResult.DEFAULT_INSTANCE,
            app.session.AuthProto.Claims.DEFAULT_INSTANCE, app.voucher3.AuthProto.UserProfile.DEFAULT_INSTANCE,
            product.feed.FeedProto.Price.DEFAULT_INSTANCE, rpc.messages.CompanyProto.CompanyDetails.defaultInstance,
            rpc.messages.TokenProto.ErrorOrPayload.defaultInstance)
        for (instance in messages) {
            val filled = fill(instance.newBuilderForType().descriptorForType, 0)
            assertEquals(filled.toString(), instance.parserForType.parseFrom(filled.toByteArray()).toString())
        }
    }

    /** A message of the descriptor with every field set to a value other than its default. */
    private fun fill(descriptor: Descriptors.Descriptor, depth: Int): DynamicMessage {
        val builder = DynamicMessage.newBuilder(descriptor)
        for (field in descriptor.fields) {
            val oneof = field.realContainingOneof
            if (oneof != null && field != oneof.fields.last()) continue
            val value: Any = when (field.javaType) {
                JavaType.INT -> field.number + 1
                JavaType.LONG -> field.number + 100L
                JavaType.FLOAT -> field.number + 0.5f
                JavaType.DOUBLE -> field.number + 0.25
                JavaType.BOOLEAN -> true
                JavaType.STRING -> "value ${field.number}"
                JavaType.BYTE_STRING -> ByteString.copyFromUtf8("bytes ${field.number}")
                JavaType.ENUM -> field.enumType.values.last()
                JavaType.MESSAGE -> if (depth > 2 && !field.isMapField) continue else fill(field.messageType, depth + 1)
                else -> continue
            }
            if (field.isRepeated) builder.addRepeatedField(field, value) else builder.setField(field, value)
        }
        return builder.build()
    }

    private companion object {
        val PART = listOf("rpc.", "registry.", "app.address.", "app.price.", "app.profiles.", "app.product.", "product.")
    }
}

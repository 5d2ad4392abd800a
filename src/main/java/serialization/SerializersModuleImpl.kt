/*
 * Serializer lookup module answering contextual and polymorphic requests from five maps. Each
 * polymorphic lookup tries an exact entry first and falls back to a per-base-class provider
 * function. Contextual lookups go through SerializerHolder.serializer(); polymorphic ones key
 * first by base class, then by concrete class when serializing or by class-name string when
 * deserializing.
 */
package serialization

import app.helpers.AppUtils
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

class SerializersModuleImpl: SerializersModule() {

    val classSerializers: Map<KClass<*>, SerializerHolder> = mapOf()
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = mapOf()
    val polymorphicSerializerProviders: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>> = mapOf()
    val polymorphicDeserializers: Map<KClass<*>, Map<String, KSerializer<*>>> = mapOf()
    val polymorphicDeserializerProviders: Map<KClass<*>, (String?) -> DeserializationStrategy<*>?> = mapOf()

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, className: String?): DeserializationStrategy<out T>? {

        val result = polymorphicDeserializers[baseClass]?.get(className) as? KSerializer<out T>
        if (result != null)
            return result

        // The provider receives the raw className, which may be null, and may itself return null.
        val provider = polymorphicDeserializerProviders[baseClass] as? (String?) -> DeserializationStrategy<out T>?
        return provider?.invoke(className)
    }

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {

        val baseJavaClass = AppUtils.toBoxedJavaClass(baseClass)

        // Values that are not instances of the base class's boxed Java class get null before any
        // map lookup.
        if (!baseJavaClass.isInstance(value))
            return null

        // Keyed by the runtime class of value, so a subclass without its own entry gets no exact
        // match even when its parent has one.
        val result = polymorphicSerializers[baseClass]?.get(value::class) as? SerializationStrategy<T>
        if (result != null)
            return result

        val provider = polymorphicSerializerProviders[baseClass] as? (T) -> SerializationStrategy<T>?
        return provider?.invoke(value)
    }

    override fun <T : Any> getContextual(cls: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? {
        // typeArgumentsSerializers is ignored, so a generic class gets the same serializer
        // whatever its type arguments; a missing holder gives null.
        val result = classSerializers[cls]?.serializer()
        return result as? KSerializer<T>
    }
}

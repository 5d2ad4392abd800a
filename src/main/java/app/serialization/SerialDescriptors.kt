/*
 * Provides helpers for serial descriptors: a shared empty array, element name collection,
 * list-to-array conversion and the KClass behind a KType.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import kotlin.reflect.KType

val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

/** Collects child element names for a descriptor. */
fun elementNames(descriptor: SerialDescriptor): Set<String> {
    // GeneratedDescriptor supplies its own name set, and any other descriptor is read index by
    // index.
    if (descriptor is GeneratedDescriptor) return descriptor.elementNameSet()
    return HashSet<String>(descriptor.elementsCount).apply {
        var index = 0
        while (index < descriptor.elementsCount) {
            add(descriptor.getElementName(index))
            index++
        }
    }
}

fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> {
    // Null and empty lists both return the shared EMPTY_DESCRIPTORS array.
    val list = takeIf { !it.isNullOrEmpty() }
    return list?.toTypedArray() ?: EMPTY_DESCRIPTORS
}

/**
 * Throws IllegalStateException when the classifier is not a KClass, such as a type parameter.
 */
val KType.kClass: KClass<Any>
    get() = classifier as? KClass<Any> ?: error("Only KClass supported as classifier, got $classifier")

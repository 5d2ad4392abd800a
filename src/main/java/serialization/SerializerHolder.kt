/*
 * Abstract source of a KSerializer, read by SerializersModuleImpl for contextual lookups.
 */
package serialization

import kotlinx.serialization.KSerializer

abstract class SerializerHolder {
    abstract fun serializer(): KSerializer<*>
}

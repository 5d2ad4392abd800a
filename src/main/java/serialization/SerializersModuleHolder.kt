/*
 * Single shared SerializersModuleImpl, created once when this object is first accessed.
 */
package serialization

object SerializersModuleHolder {
    val serializersModule = SerializersModuleImpl()
}

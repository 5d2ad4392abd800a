/*
 * Extends KSerializer with access to its child serializers and a prepare hook.
 */
package app.serialization

import kotlinx.serialization.KSerializer

interface GeneratedSerializer<T> : KSerializer<T> {
    fun childSerializers(): Array<KSerializer<*>>
    fun prepare()
}

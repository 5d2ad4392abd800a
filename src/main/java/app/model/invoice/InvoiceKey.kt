/*
 * Invoice key record with all-nullable fields, identified through IEntityIdentifiable; getId turns
 * a null key into an empty string.
 */
package app.model.invoice

import com.quarirel.core.domain.model.IEntityIdentifiable

class InvoiceKey(
    val key: String?,
    val name: String?,
    val startTime: Long?,
    val endTime: Long?,
    val code: String?,
    val title: String?
) : IEntityIdentifiable<InvoiceKey> {

    /**
     * JvmName keeps this getter from clashing on the JVM with the overridden getId() below.
     */
    @get:JvmName("id")
    val id: String?
        get() = key

    override fun getId(): String = key.orEmpty()

    override fun getKey(other: InvoiceKey): Any? {
        return null
    }

    /**
     * Same entity only when all six fields are equal, including title.
     */
    override fun isSameEntity(other: InvoiceKey): Boolean {
        return key == other.key &&
                name == other.name &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                code == other.code &&
                title == other.title
    }
}

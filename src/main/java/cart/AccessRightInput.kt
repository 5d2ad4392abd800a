/*
 * Carries an access-right type and an id as a GraphQL input object, so both can be sent as one
 * argument. It also compares and hashes instances by those two values.
 */
package cart

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AccessRightInput(
    val type: AccessRightType,
    val id: String
) : InputType {

    /**
     * The writer gets the enum's rawValue string under Type, so the server sees the wire name, not
     * the Kotlin constant name.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("Type", type.rawValue)
        // Id goes out through the ID custom scalar, whose class mapping is kotlin.String.
        writer.writeCustom("Id", CustomType.ID, id)
    }

    override fun toString(): String = "AccessRightInput(type=$type, id=$id)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccessRightInput) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 * type hash + id hash; for example, hashes 2 and 5 give 67.
        val result = type.hashCode() * 31
        return id.hashCode() + result
    }
}

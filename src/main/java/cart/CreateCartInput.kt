/*
 * Carries a new cart's name and description as a GraphQL input object. It compares and hashes
 * instances by both strings.
 */
package cart

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CreateCartInput(
    val name: String,
    val description: String
) : InputType {

    /**
     * Serialisation is handed to CreateCartInputMarshaller, which reads name and description from
     * this instance when marshal runs.
     */
    override fun marshaller(): InputFieldMarshaller = CreateCartInputMarshaller(this)

    override fun toString(): String = "CreateCartInput(name=$name, description=$description)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateCartInput) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 * name hash + description hash, so swapping the two strings usually changes
        // it.
        val result = name.hashCode() * 31
        return description.hashCode() + result
    }
}

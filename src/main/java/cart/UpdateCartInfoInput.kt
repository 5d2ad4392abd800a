/*
 * Carries a cart's new name, description and three permission flags as a GraphQL input object.
 * Serialisation goes through UpdateCartInfoInputMarshaller, and equals and hashCode cover all five
 * fields.
 */
package cart

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class UpdateCartInfoInput(
    val name: String,
    val description: String,
    val addFlag: Boolean,
    val deleteFlag: Boolean,
    val shareFlag: Boolean
) : InputType {

    override fun marshaller(): InputFieldMarshaller = UpdateCartInfoInputMarshaller(this)

    /**
     * The output labels are add, delete and share, not the property names, so log lines will not
     * match field names.
     */
    override fun toString(): String =
        "UpdateCartInfoInput(name=$name, description=$description, add=$addFlag, delete=$deleteFlag, share=$shareFlag)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateCartInfoInput) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (addFlag != other.addFlag) {
            return false
        }
        if (deleteFlag != other.deleteFlag) {
            return false
        }
        return shareFlag == other.shareFlag
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds one field. With name hash 1, description hash 2 and
        // all flags true, this gives 1023, then 31744, then 984095, and the return value is
        // 984096.
        var result = (name.hashCode() * 31 + description.hashCode()) * 31
        result = (result + (if (addFlag) 1 else 0)) * 31
        result = (result + (if (deleteFlag) 1 else 0)) * 31
        return result + (if (shareFlag) 1 else 0)
    }
}

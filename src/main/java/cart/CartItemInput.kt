/*
 * Carries one cart item's id, quantity and checked state as a GraphQL input object. It compares
 * and hashes instances by all three fields.
 */
package cart

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CartItemInput(
    val id: String,
    val quantity: Int,
    val checked: Boolean
) : InputType {

    /**
     * Fields go out as Id through the ID custom scalar, Quantity as an Int and Checked as a
     * Boolean.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("Id", CustomType.ID, id)
        writer.writeInt("Quantity", quantity)
        writer.writeBoolean("Checked", checked)
    }

    override fun toString(): String = "CartItemInput(id=$id, quantity=$quantity, checked=$checked)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartItemInput) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (quantity != other.quantity) {
            return false
        }
        return checked == other.checked
    }

    override fun hashCode(): Int {
        // For id hash 2, quantity 3 and checked true, this gives (2*31+3)*31 = 2015, and the next
        // line adds 1 for 2016; Int overflow wraps silently.
        val result = (id.hashCode() * 31 + quantity) * 31
        return result + (if (checked) 1 else 0)
    }
}

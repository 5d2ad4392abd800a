/*
 * Holds one credit claim record and writes it back out through Apollo's response marshaller.
 * marshaller() picks each ResponseField from FIELDS by index, so each position in the companion
 * array must match the property written at that step. If the array is reordered without the
 * writes, values go out under the wrong response names. Three dates are TSDATE custom values held
 * as Any, and only time_payment is declared optional, which matches its nullable type.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField

data class CreditClaimFragment(
    val __typename: String,
    val id_credit_claim: Int,
    val time_create: Any,
    val payment_due: Any,
    val time_payment: Any?,
    val name: String,
    val price: Double,
    val price_tax: Double
) {
    /**
     * Returns a marshaller whose lambda runs only when marshal is called on it. It then writes
     * indexes 0 through 7 in order, each with the writer method for that field's kind.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], id_credit_claim)
        // These casts hold because indexes 2, 3 and 4 are built with forCustomType, which produces
        // CustomTypeField entries.
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, time_create)
        writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, payment_due)
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, time_payment)
        writer.writeString(FIELDS[5], name)
        writer.writeDouble(FIELDS[6], price)
        writer.writeDouble(FIELDS[7], price_tax)
    }

    companion object CreditClaimFragmentCompanion {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_credit_claim", "id_credit_claim", null, false, null),
            ResponseField.forCustomType("time_create", "time_create", null, false, CustomType.TSDATE, null),
            ResponseField.forCustomType("payment_due", "payment_due", null, false, CustomType.TSDATE, null),
            ResponseField.forCustomType("time_payment", "time_payment", null, true, CustomType.TSDATE, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forDouble("price", "price", null, false, null),
            ResponseField.forDouble("price_tax", "price_tax", null, false, null)
        )
    }
}

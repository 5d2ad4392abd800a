package mn

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The voucher module of a company, as the GetVoucher query's fragment reads it: the dates are
 * TsDate values (epoch milliseconds), amount what is left to spend of totalAmount (written from
 * VoucherModuleFragmentMapper and the query's document: the class was missing).
 */
data class VoucherModuleFragment(
    val __typename: String,
    val activationDate: Any?,
    val changeDate: Any?,
    val idCustomer: Int,
    val idCompany: Int,
    val amount: Double,
    val actualCredit: Boolean,
    val totalAmount: Double
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, activationDate)
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, changeDate)
        writer.writeInt(FIELDS[3], idCustomer)
        writer.writeInt(FIELDS[4], idCompany)
        writer.writeDouble(FIELDS[5], amount)
        writer.writeBoolean(FIELDS[6], actualCredit)
        writer.writeDouble(FIELDS[7], totalAmount)
    }

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("activationDate", "activationDate", null, true, CustomType.TSDATE, null),
            ResponseField.forCustomType("changeDate", "changeDate", null, true, CustomType.TSDATE, null),
            ResponseField.forInt("idCustomer", "idCustomer", null, false, null),
            ResponseField.forInt("idCompany", "idCompany", null, false, null),
            ResponseField.forDouble("amount", "amount", null, false, null),
            ResponseField.forBoolean("actualCredit", "actualCredit", null, false, null),
            ResponseField.forDouble("totalAmount", "totalAmount", null, false, null)
        )
    }
}

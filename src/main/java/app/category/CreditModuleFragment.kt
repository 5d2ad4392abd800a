/*
 * Describes a credit module record and its optional current status as plain data, together with
 * the ResponseField tables used to read or write it. The module's fields sit in
 * CreditModuleFragmentCompanion.FIELDS in the same order as the constructor parameters.
 * actualStatus is a nested object whose body is carried as a CreditStatusFragment inside
 * ActualStatus.Fragments. No parsing or marshalling code sits in this file, so any code that
 * indexes these tables by position depends on their order staying as it is.
 */
package app.category

import app.api.graphql.CustomType
import app.type.VouchersStatus
import com.apollographql.apollo.api.ResponseField

/**
 * The nullable properties claim_last_change, vouchersTotalPrice and actualStatus are exactly the
 * ones whose FIELDS entries are marked optional.
 */
data class CreditModuleFragment(
    val __typename: String,
    val id_credit_module: Int,
    val credit_last_change: Any,
    val claim_last_change: Any?,
    val vouchersStatus: VouchersStatus,
    val vouchersTotalPrice: Double?,
    val actualStatus: ActualStatus?
) {
    /**
     * Pairs the status object's typename with its fragment body, so the body can be used as a
     * CreditStatusFragment.
     */
    data class ActualStatus(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val creditStatusFragment: CreditStatusFragment
        ) {
            companion object ActualStatusFragmentsCompanion {
                /**
                 * Holds a single fragment entry keyed on __typename with an empty conditions list,
                 * so it names no concrete type the fragment is limited to.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf()
                    )
                )
            }
        }

        companion object ActualStatusCompanion {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )
        }
    }

    companion object CreditModuleFragmentCompanion {
        /**
         * Index 4 is an enum field for vouchersStatus, and index 6 is an optional object field for
         * the nested ActualStatus.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_credit_module", "id_credit_module", null, false, null),
            ResponseField.forCustomType("credit_last_change", "credit_last_change", null, false, CustomType.TSDATE, null),
            ResponseField.forCustomType("claim_last_change", "claim_last_change", null, true, CustomType.TSDATE, null),
            ResponseField.forEnum("vouchersStatus", "vouchersStatus", null, false, null),
            ResponseField.forDouble("vouchersTotalPrice", "vouchersTotalPrice", null, true, null),
            ResponseField.forObject("actualStatus", "actualStatus", null, true, null)
        )
    }
}

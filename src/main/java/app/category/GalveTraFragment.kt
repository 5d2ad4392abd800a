/*
 * Holds one record whose snake_case response fields (id_bonus_history, time_create, payed_price,
 * bonus_level, final_bonus_level) map by position onto the camelCase constructor properties.
 */
package app.category

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * timeCreate is typed Any because FIELDS reads time_create as the custom scalar CustomType.TSDATE,
 * whose Kotlin type is not fixed here.
 */
data class GalveTraFragment(val __typename: String,
val idBonusHistory: Int,
val timeCreate: Any,
val payedPrice: Double,
val bonusLevel: Double,
val finalBonusLevel: Double) {
    companion object {
        /**
         * All six entries are required.
         */
        val FIELDS /*奖金历史响应*/ = arrayOf(
            ResponseField.forString("__typename", "__typename",
                null, false, null),
            ResponseField.forInt("id_bonus_history", "id_bonus_history",
                null, false, null),
            ResponseField.forCustomType("time_create", "time_create",
                null, false, CustomType.TSDATE, null),
            ResponseField.forDouble("payed_price", "payed_price",
                null, false, null),
            ResponseField.forDouble("bonus_level", "bonus_level",
                null, false, null),
            ResponseField.forDouble("final_bonus_level", "final_bonus_level",
                null, false, null)
        )
    }
}

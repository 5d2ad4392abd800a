/*
 * Holds one decoded bonus-module response as immutable values and gives it value semantics. equals
 * and hashCode walk all nineteen properties in the same order, and toString prints them under
 * their wire names. FIELDS lists the matching response fields in constructor order. The five
 * TSDATE custom-scalar fields are typed as Any, so their equality and hashing depend entirely on
 * whatever object the scalar adapter produced.
 */
package app.category

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * GraphQL fragment holding the state of a bonus module.
 *
 * @property typename Metadata field
 */
class BonusModuleFragment(
    val typename: String,
    val idBonusModule: Int,
    val timeEnter: Any,
    val timeExit: Any?,
    val emailing: Boolean,
    val actualBonusPrice: Double,
    val actualBonusPercentage: Int,
    val actualBonusTime: Any,
    val actualBonusUrl: String?,
    val nextBonusPrice: Double,
    val nextBonusPercentage: Int,
    val nextBonusTime: Any,
    val nominalTurnover: Double,
    val bonusTurnover: Double,
    val toSpend: Double,
    val maxBonusAchieved: Boolean,
    val timeAvailableBonus: Any,
    val bonusAvailableAmount: Double,
    val usedBonus: Double
) {
  /**
   * Labels use the response field names such as id_bonus_module and __typename rather than the
   * Kotlin property names, so log output can be matched against raw responses.
   */
  override fun toString(): String = "BonusModuleFragment(__typename=$typename, id_bonus_module=$idBonusModule, time_enter=$timeEnter, time_exit=$timeExit, emailing=$emailing, actual_bonus_price=$actualBonusPrice, actual_bonus_percentage=$actualBonusPercentage, actual_bonus_time=$actualBonusTime, actual_bonus_url=$actualBonusUrl, next_bonus_price=$nextBonusPrice, next_bonus_percentage=$nextBonusPercentage, next_bonus_time=$nextBonusTime, nominal_turnover=$nominalTurnover, bonus_turnover=$bonusTurnover, toSpend=$toSpend, maxBonusAchieved=$maxBonusAchieved, time_available_bonus=$timeAvailableBonus, bonus_available_amount=$bonusAvailableAmount, used_bonus=$usedBonus)"

  /**
   * Folds each property into an Int as result = 31 * result + hash, with silent Int overflow. For
   * example, result 2 followed by idBonusModule 5 gives 67, since an Int hashes to itself. Null
   * optionals add 0 and booleans add 1 or 0.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + idBonusModule.hashCode()
    result = 31 * result + timeEnter.hashCode()
    result = 31 * result + (timeExit?.hashCode() ?: 0)
    result = 31 * result + (if (emailing) 1 else 0)
    // Double.hashCode is derived from the value's bit pattern, which keeps it consistent with the
    // compareTo checks in equals, including NaN and negative zero.
    result = 31 * result + actualBonusPrice.hashCode()
    result = 31 * result + actualBonusPercentage.hashCode()
    result = 31 * result + actualBonusTime.hashCode()
    result = 31 * result + (actualBonusUrl?.hashCode() ?: 0)
    result = 31 * result + nextBonusPrice.hashCode()
    result = 31 * result + nextBonusPercentage.hashCode()
    result = 31 * result + nextBonusTime.hashCode()
    result = 31 * result + nominalTurnover.hashCode()
    result = 31 * result + bonusTurnover.hashCode()
    result = 31 * result + toSpend.hashCode()
    result = 31 * result + (if (maxBonusAchieved) 1 else 0)
    result = 31 * result + timeAvailableBonus.hashCode()
    result = 31 * result + bonusAvailableAmount.hashCode()
    result = 31 * result + usedBonus.hashCode()
    return result
  }

  /**
   * Compares properties in the same order as hashCode and stops at the first difference. Any
   * change to the property list must be made here, in hashCode and in toString together.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BonusModuleFragment) return false

    if (typename != other.typename) return false
    if (idBonusModule != other.idBonusModule) return false
    // Date scalars typed as Any are compared with their own equals, so the result depends on how
    // the class the adapter produced defines equality.
    if (timeEnter != other.timeEnter) return false
    if (timeExit != other.timeExit) return false
    if (emailing != other.emailing) return false
    // Doubles go through compareTo rather than ==, so two NaN values count as equal and 0.0
    // differs from -0.0.
    if (actualBonusPrice.compareTo(other.actualBonusPrice) != 0) return false
    if (actualBonusPercentage != other.actualBonusPercentage) return false
    if (actualBonusTime != other.actualBonusTime) return false
    if (actualBonusUrl != other.actualBonusUrl) return false
    if (nextBonusPrice.compareTo(other.nextBonusPrice) != 0) return false
    if (nextBonusPercentage != other.nextBonusPercentage) return false
    if (nextBonusTime != other.nextBonusTime) return false
    if (nominalTurnover.compareTo(other.nominalTurnover) != 0) return false
    if (bonusTurnover.compareTo(other.bonusTurnover) != 0) return false
    if (toSpend.compareTo(other.toSpend) != 0) return false
    if (maxBonusAchieved != other.maxBonusAchieved) return false
    if (timeAvailableBonus != other.timeAvailableBonus) return false
    if (bonusAvailableAmount.compareTo(other.bonusAvailableAmount) != 0) return false
    if (usedBonus.compareTo(other.usedBonus) != 0) return false

    return true
  }

  companion object {
    @JvmField
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            emptyList()),
        ResponseField.forInt("id_bonus_module", "id_bonus_module", null, false,
            emptyList()),
        ResponseField.forCustomType("time_enter", "time_enter", null, false, CustomType.TSDATE,
            emptyList()),
        ResponseField.forCustomType("time_exit", "time_exit", null, true, CustomType.TSDATE,
            emptyList()),
        ResponseField.forBoolean("emailing", "emailing", null, false, emptyList()),
        ResponseField.forDouble("actual_bonus_price", "actual_bonus_price", null, false,
            emptyList()),
        ResponseField.forInt("actual_bonus_percentage", "actual_bonus_percentage", null, false,
            emptyList()),
        ResponseField.forCustomType("actual_bonus_time", "actual_bonus_time", null, false,
            CustomType.TSDATE, emptyList()),
        ResponseField.forString("actual_bonus_url", "actual_bonus_url", null, true,
            emptyList()),
        ResponseField.forDouble("next_bonus_price", "next_bonus_price", null, false,
            emptyList()),
        ResponseField.forInt("next_bonus_percentage", "next_bonus_percentage", null, false,
            emptyList()),
        ResponseField.forCustomType("next_bonus_time", "next_bonus_time", null, false,
            CustomType.TSDATE, emptyList()),
        ResponseField.forDouble("nominal_turnover", "nominal_turnover", null, false,
            emptyList()),
        ResponseField.forDouble("bonus_turnover", "bonus_turnover", null, false,
            emptyList()),
        ResponseField.forDouble("toSpend", "toSpend", null, false, emptyList()),
        ResponseField.forBoolean("maxBonusAchieved", "maxBonusAchieved", null, false,
            emptyList()),
        ResponseField.forCustomType("time_available_bonus", "time_available_bonus", null, false,
            CustomType.TSDATE, emptyList()),
        ResponseField.forDouble("bonus_available_amount", "bonus_available_amount", null, false,
            emptyList()),
        ResponseField.forDouble("used_bonus", "used_bonus", null, false, emptyList())
    )
  }
}

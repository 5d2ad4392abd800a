/*
 * Holds unit, munit and pack prices with their tax counterparts, plus a bonus version of each.
 */
package app.prices

data class PriceTable(val unit: String, val unitTax: String, val munit: String, val munitTax: String, val pack: String, val packTax: String,
                      val unitBonus: String, val unitTaxBonus: String, val munitBonus: String, val munitTaxBonus: String, val packBonus: String, val packTaxBonus: String)

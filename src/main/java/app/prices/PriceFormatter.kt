/*
 * Turns the current product's prices and validity window into display text. formatPrice renders
 * one amount in the default locale's currency layout with a chosen symbol. buildPriceLabels
 * applies it to each price of the product, and also to discounted copies when a discount applies.
 * priceFormatter picks translation keys for the tax mode, the unit and the time before the action
 * starts or ends. It then nests those translation flows so that each combination of texts yields
 * one PriceItem through PriceFormatCollector. All three read the mutable fields, so those fields
 * must be set before the call.
 */
package app.prices

import app.catalog.TaxMode
import app.catalog.UnitType
import app.mapper.Price
import app.model4.RequestKind
import app.spec.Clock
import app.translation.TranslationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.transform
import app.articles.ArticleCollectionConfig
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.random.Random

class PriceFormatter {

    /**
     * Source of every amount and of the validity window. When it is null, every amount renders as
     * the dashed placeholder, no discount applies and both time texts come out empty.
     */
    var product: Price? = null
    /**
     * In weight mode only the munit prices are real. The unit and pack cells become placeholders,
     * and the unit label uses the weight key whatever unitType holds.
     */
    var byWeight = false
    var currencySymbol = "Kč"
    var taxMode = TaxMode.WithTax
    var unitType = UnitType.Unit

    /**
     * A null price gives a placeholder instead of an amount. At least two fraction digits are
     * forced, so 5.0 prints with ".00" or the locale's decimal separator.
     */
    fun formatPrice(price: Double?, symbol: String): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        return if (formatter is DecimalFormat) {
            formatter.minimumFractionDigits = 2
            // The symbols come from a fresh default-locale DecimalFormat and only the currency
            // symbol is replaced. They must be assigned back to the formatter for the change to
            // take effect.
            val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormat().decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = symbol
            formatter.decimalFormatSymbols = decimalFormatSymbols
            // Formatting the sample 22.22 keeps the locale's position of the symbol and its
            // separators. Replacing every "2" then leaves a dash in each digit position.
            if (price == null) {
                // Placeholder with the currency layout, digits replaced by dashes
                formatter.format(22.22).replace("2", "-")
            }else{
                formatter.format(price)
            }
        } else {
            formatter.format(price)
        }
    }

    fun buildPriceLabels(discount: Int?): PriceTable {
        // A discount applies only to a STANDARD price type with a non-zero percent. For example,
        // discount 15 gives (100 - 15) / 100.0 = 0.85, so a unit price of 40.0 becomes 34.0. A
        // null product fails the type test.
        val discountRate = if (discount != null && discount != 0 && product?.priceType == RequestKind.STANDARD)
            (100 - discount) / 100.0
        else
            null
        // Without a discount the bonus cells are empty strings. With a discount, a cell that has
        // no price still shows the placeholder, so "no discount" and "no price" look different.
        return if (byWeight) {
            PriceTable(
                unit = formatPrice(null, currencySymbol),
                unitTax = formatPrice(null, currencySymbol),
                munit = formatPrice(product?.munit, currencySymbol),
                munitTax = formatPrice(product?.munitTax, currencySymbol),
                pack = formatPrice(null, currencySymbol),
                packTax = formatPrice(null, currencySymbol),
                unitBonus = if (discountRate != null) formatPrice(null, currencySymbol) else "",
                unitTaxBonus = if (discountRate != null) formatPrice(null, currencySymbol) else "",
                munitBonus = if (discountRate != null) formatPrice(product?.munit?.times(discountRate), currencySymbol) else "",
                munitTaxBonus = if (discountRate != null) formatPrice(product?.munitTax?.times(discountRate), currencySymbol) else "",
                packBonus = if (discountRate != null) formatPrice(null, currencySymbol) else "",
                packTaxBonus = if (discountRate != null) formatPrice(null, currencySymbol) else ""
            )
        } else {
            // Each price kind is read from the product. Any single missing price still gets the
            // placeholder through formatPrice.
            PriceTable(
                unit = formatPrice(product?.unit, currencySymbol),
                unitTax = formatPrice(product?.unitTax, currencySymbol),
                munit = formatPrice(product?.munit, currencySymbol),
                munitTax = formatPrice(product?.munitTax, currencySymbol),
                pack = formatPrice(product?.pack, currencySymbol),
                packTax = formatPrice(product?.packTax, currencySymbol),
                unitBonus = if (discountRate != null) formatPrice(product?.unit?.times(discountRate), currencySymbol) else "",
                unitTaxBonus = if (discountRate != null) formatPrice(product?.unitTax?.times(discountRate), currencySymbol) else "",
                munitBonus = if (discountRate != null) formatPrice(product?.munit?.times(discountRate), currencySymbol) else "",
                munitTaxBonus = if (discountRate != null) formatPrice(product?.munitTax?.times(discountRate), currencySymbol) else "",
                packBonus = if (discountRate != null) formatPrice(product?.pack?.times(discountRate), currencySymbol) else "",
                packTaxBonus = if (discountRate != null) formatPrice(product?.packTax?.times(discountRate), currencySymbol) else ""
            )
        }
    }



    /**
     * Product fields, tax mode, unit type and Clock.currentTimeMillis() are read once, here. The countdown in
     * the emitted items does not advance while the flow keeps running.
     */
    fun priceFormatter(translator: TranslationSource): Flow<PriceItem> {

        // Only the keys are chosen here. The flows are combined in the return statement.
        val taxIdRid = if (taxMode == TaxMode.WithTax) {
            translator.streamTranslation("t_with_tax")
        } else {
            translator.streamTranslation("t_without_tax")
        }
        // Weight mode overrides unitType for the unit label.
        val unitId = if (byWeight) {
            translator.streamTranslation("t_weight_unit")
        } else {
            when (unitType) {
                UnitType.Piece -> {
                    translator.streamTranslation("t_item_id")
                }
                UnitType.Package -> {
                    translator.streamTranslation("t_package_id")
                }
                UnitType.Unit -> {
                    translator.streamTranslation("t_unit_id")
                }
            }
        }

        // A missing start is 0, which is in the past, so the end branch runs. A missing end gives
        // a negative count and no countdown.
        val milliseconds = product?.validityFrom ?: 0L
        val endMilliseconds = product?.validityTo ?: 0L

        val timeId: Flow<String>
        var timeValue: Long?
        val timeIdIdTime: Flow<String>
        var isDate = false

        // A future start counts down to the start. Otherwise the count runs to the end.
        if (milliseconds > Clock.currentTimeMillis()) {
            // Hours until the action starts, rounded up
            timeValue = (ceil((milliseconds - Clock.currentTimeMillis()) / ( 60 * 60 * 1000.0) )).toLong()
            if (timeValue!! < 0) {
                timeId = emptyArray<String>().asFlow()
                timeIdIdTime = emptyArray<String>().asFlow()
                timeValue = null
            } else if (timeValue!! < 24) {
                timeId = translator.streamTranslation("t_action_starts_in_time")
                timeIdIdTime = timeUnitText.hourText(timeValue, translator)
            } else if (timeValue!! < 2 * 24 * 7) {
                // Counts from 24 to 335 hours are shown in whole days by integer division, for
                // example 50 hours gives 2 days and 335 gives 13.
                timeValue /= 24
                timeId = translator.streamTranslation("t_action_starts_in_time")
                timeIdIdTime = timeUnitText.dayText(timeValue, translator)
            } else {
                // Two weeks or more ahead, the date is shown instead. timeValue then carries the
                // raw start milliseconds, and isDate turns on the short format in the config.
                isDate = true
                timeId = translator.streamTranslation("t_action_starts_from_date")
                timeIdIdTime = emptyArray<String>().asFlow()
                timeValue = milliseconds
            }
        } else {
            // Hours until the action ends, rounded up
            timeValue = (ceil((endMilliseconds - Clock.currentTimeMillis()) / (60 * 60 * 1000.0))).toLong()
            // With no product the type defaults to STANDARD. CIP only changes the wording of the
            // end texts.
            val isCip = (product?.priceType ?: RequestKind.STANDARD) == RequestKind.CIP
            // Ninety minutes past the end gives ceil(-1.5) = -1, so both texts are empty and the
            // count is null. Less than an hour past the end rounds to 0, which is not negative and
            // falls into the hour branch as "t_hours".
            if (timeValue < 0) {
                timeId = emptyArray<String>().asFlow()
                timeIdIdTime = emptyArray<String>().asFlow()
                timeValue = null
            } else if (timeValue!! < 24) {
                timeId = if (isCip){
                    translator.streamTranslation("t_cip_ends_in_time")
                }else
                {
                    translator.streamTranslation("t_action_ends_in_time")
                }

                timeIdIdTime = timeUnitText.hourText(timeValue, translator)
            } else if (timeValue!! < 2 * 24 * 7) {
                timeValue /= 24
                timeId = if (isCip){
                    translator.streamTranslation("t_cip_ends_in_time")
                }else
                {
                    translator.streamTranslation("t_action_ends_in_time")
                }

                timeIdIdTime = timeUnitText.dayText(timeValue, translator)
            } else {
                // Same date case as the start branch, but timeValue carries the end milliseconds.
                isDate = true
                timeId = if (isCip){
                    translator.streamTranslation("t_cip_ends_at_date")
                }else
                {
                    translator.streamTranslation("t_action_ends_at_date")
                }
                timeIdIdTime = emptyArray<String>().asFlow()
                timeValue = endMilliseconds
            }
        }
        // Each new value of an outer flow cancels the inner pipeline and restarts it, so an item
        // always combines the latest tax, unit and time texts. onEmpty supplies "" for empty time
        // flows. Without it, transform would never run and nothing would be emitted. The count is
        // passed as a Ref.ObjectRef holding the value fixed above.
        return taxIdRid.flatMapLatest { taxId ->
            unitId.flatMapLatest { uid ->
                timeId.onEmpty { emit("") }.flatMapLatest { timeId ->
                    timeIdIdTime.onEmpty { emit("") }.transform { timeIdTime ->
                        // The item's price details: the time text, its count (a date when isDate) and unit.
                        PriceFormatCollector(this, this@PriceFormatter, taxId, uid, timeId, Ref.ObjectRef<Long?>().also { it.element = timeValue },
                            ArticleCollectionConfig(useShortFormat = isDate)).emit(timeIdTime)
                    }
                }
            }
        }

    }


    /**
     * Chooses a plural key by count: 1, 2 to 4, or any other value, which includes 0 and 5 upward.
     */
    class TimeUnitText {
        /**
         * A null count gives an empty flow, which priceFormatter turns into "".
         */
        fun dayText(days: Long?, translator: TranslationSource): Flow<String> {
            if (days == null) {
                return emptyArray<String>().asFlow()
            }
            return when (days) {
                1L -> translator.streamTranslation("t_day")
                in 2..4 -> translator.streamTranslation("t_day_2_4")
                else -> translator.streamTranslation("t_days")
            }
        }

        /**
         * Same plural rule, applied to hours passed in the days parameter.
         */
        fun hourText(days: Long?, translator: TranslationSource): Flow<String> {
            if (days == null) {
                return emptyArray<String>().asFlow()
            }

            return when (days) {
                1L -> translator.streamTranslation("t_hour")
                in 2..4 -> translator.streamTranslation("t_hour_2_4")
                else -> translator.streamTranslation("t_hours")
            }
        }
    }

    /**
     * One shared instance serves every PriceFormatter, and it holds no state.
     */
    companion object{
        val timeUnitText = TimeUnitText()
    }
}

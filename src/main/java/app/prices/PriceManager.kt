/*
 * Builds flows of PriceFormatter values that rerun price selection each time the repository
 * publishes a non-null AppState. The public entry points pass a date predicate and a selector to
 * getPriceLogicC. On collection, PriceLogicMapper filters the prices by business and date, sorts
 * them, lets the selector pick one and emits a formatter with the state's currency, tax mode and
 * unit type. priceForQuantity serves both the selector and the comparator, so they rank by the
 * same taxed amount.
 */
package app.prices

import app.catalog.UnitType
import app.logging.ErrorLogger
import app.mapper.Price
import app.model4.RequestKind
import app.repository2.AppRepository
import app.spec.Clock
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class PriceManager(private val appStateRepository: AppRepository) {

    fun isDateNotOver(value: Long) = value > Clock.currentTimeMillis()

    /**
     * Because isDateNotOver is strict, a start equal to now counts as started and an end equal to
     * now counts as ended.
     */
    fun isActualDateRange(start: Long?, end: Long?): Boolean {
        return when {
            // [null, null]: immer
            // [null, Future]: bis Datum
            // [null, Past]: ignorieren
            start == null -> end == null || isDateNotOver(value = end)
            // [Past, null]: ab Datum
            // [Future, null]: ignorieren
            end == null -> !isDateNotOver(value = start)
            // [Past, Future]: in Zeitspanne
            // [Future, Past]: ignorieren
            // [Past, Past]: ignorieren
            // [Future, Future]: ignorieren
            else -> !isDateNotOver(value = start) && isDateNotOver(value = end)
        }
    }

    /**
     * Expects prices already sorted ascending by taxed amount, so the first entry is the cheapest;
     * returns null only for an empty list.
     */
    fun selectCheapest(prices: List<Price>, state: AppState, unitType: UnitType?, discount: Int?): Price? {
        val list = prices.firstOrNull() ?: return null
        // If any ACTION price is present, or no discount is given, the cheapest entry wins without
        // further comparison.
        return if (prices.firstOrNull { it.priceType == RequestKind.ACTION } != null || discount == null) {
            list
        } else {
            val std = prices.firstOrNull { it.priceType == RequestKind.STANDARD } ?: return list
            val stdPrice = priceForQuantity(std, state, unitType)
            val actionPrice = priceForQuantity(list, state, unitType)
            // The discount is applied to the standard price before comparing: with discount 20,
            // standard 10.0 becomes 8.0, so against a cheapest 9.0 the standard price is returned,
            // and against 7.5 the cheapest stays.
            if ((100 - discount) * stdPrice / 100.0 < actionPrice) std else list
        }
    }

    fun priceForQuantity(price: Price, state: AppState, unitType: UnitType?): Double {
        return when (unitType ?: state.quantity) {
            UnitType.Piece -> price.unitTax
            UnitType.Package -> price.packTax
            UnitType.Unit -> price.munitTax
        }
    }

    /**
     * Ranks by validityFrom minus now, so the earliest start wins whether it is past or future; a
     * null start maps to Long.MAX_VALUE and wins only if every start is null.
     */
    fun selectNearestDate(prices: List<Price>, state: AppState, unitType: UnitType?, unused: Int?): Price? {
        return prices.minByOrNull {
            with(receiver = it.validityFrom) {
                this?.minus(other = Clock.currentTimeMillis())
                    ?: Long.MAX_VALUE
            }
        }
    }

    /**
     * Puts the regular prices before the CIP prices in one list and picks the cheapest currently
     * valid one; the list order only decides ties, because the mapper sorts again.
     */
    fun getAllPrices(
        prices: List<Price>,
        cipPrices: List<Price>,
        byWeight: Boolean,
        unitType: UnitType? = null,
        discount: Int? = null
    ): Flow<PriceFormatter> {
        return getPriceLogicC(
            prices = ArrayList<Price>().apply {
                addAll(elements = prices)
                addAll(elements = cipPrices)
            },
            isDateInRange = this::isActualDateRange,
            selector = this::selectCheapest,
            byWeight = byWeight,
            unitType = unitType,
            discount = discount
        )
    }

    fun getIndividualOfferPrice(
        prices: List<Price>,
        byWeight: Boolean,
        unitType: UnitType?
    ): Flow<PriceFormatter> {
        val list: List<Price> = ArrayList<Price>().apply {
            addAll(elements = prices)
        }
        val flow1 = getPriceLogicC(
            prices = list,
            isDateInRange = this::isActualDateRange,
            selector = this::selectCheapest,
            byWeight = byWeight,
            unitType = unitType
        )
        // Accepts any price whose end has not passed, including prices that start in the future,
        // and picks by start date.
        val flow2 = getPriceLogicC(
            prices = list,
            isDateInRange = { _, end -> end == null || isDateNotOver(value = end) },
            selector = this::selectNearestDate,
            byWeight = byWeight,
            unitType = unitType
        )
        // transformLatest cancels the running flow2 collection whenever flow1 emits again. Each
        // flow2 value is replaced by flow1's formatter when that one has a product, so the
        // nearest-date price only shows when no price is currently valid.
        return flow1.transformLatest { value -> flow2.collect(OfferPriceCollector(this, value)) }
    }

    /**
     * Returns a cold flow: nothing is read from the repository until it is collected, and each
     * collector gets its own subscription.
     */
    fun getPriceLogicC(
        prices: List<Price>,
        isDateInRange: (start: Long?, end: Long?) -> Boolean,
        selector: (prices: List<Price>, state: AppState, unitType: UnitType?, discount: Int?) -> Price?,
        byWeight: Boolean,
        unitType: UnitType?,
        discount: Int? = null
    ): Flow<PriceFormatter> {
        ArrayList<Price>().addAll(elements = prices)
        return PriceLogicFlow(
            appStates = appStateRepository.observeAppState().filterNotNull(),
            prices = prices,
            selector = selector,
            unitType = unitType,
            discountPercent = discount,
            isDateInRange = isDateInRange,
            manager = this,
            byWeight = byWeight
        )
    }

    private class PriceLogicFlow(
        val appStates: Flow<AppState>,
        val prices: List<Price>,
        val selector: (prices: List<Price>, state: AppState, unitType: UnitType?, discount: Int?) -> Price?,
        val unitType: UnitType?,
        val discountPercent: Int?,
        val isDateInRange: (start: Long?, end: Long?) -> Boolean,
        val manager: PriceManager,
        val byWeight: Boolean
    ): Flow<PriceFormatter> {

        override suspend fun collect(collector: FlowCollector<PriceFormatter>) {
            appStates.collect(PriceLogicMapper(collector, prices, selector, unitType, discountPercent, isDateInRange, manager, byWeight))
        }

    }

    private class PriceLogicMapper(
        private val downstream: FlowCollector<PriceFormatter>,
        private val prices: List<Price>,
        private val selector: (prices: List<Price>, state: AppState, unitType: UnitType?, discount: Int?) -> Price?,
        private val unitType: UnitType?,
        private val discountPercent: Int?,
        private val isDateInRange: (start: Long?, end: Long?) -> Boolean,
        private val manager: PriceManager,
        private val byWeight: Boolean
    ) : FlowCollector<AppState> {

        /**
         * Runs once per app state. It keeps CIP prices plus those for the state's business group,
         * then drops the ones outside the date predicate. Empty lists are only logged; both
         * selectors here then return null, and a formatter with a null product is still emitted.
         */
        override suspend fun emit(value: AppState) {
            val filtered = prices.filter {
                    price -> price.priceType == RequestKind.CIP || price.businessId == value.group?.p
            }
            if (filtered.isEmpty()) {
                ErrorLogger.log("Deal has empty list of prices at business with id = ${value.group?.p}")
            }
            val inRange = filtered.filter {
                    price -> isDateInRange(price.validityFrom, price.validityTo)
            }
            if (inRange.isEmpty()) {
                ErrorLogger.log("Deal has empty list of prices after priority checker at business with id = ${value.group?.p}")
            }
            // sortedWith is stable, so the second sort orders by taxed amount and keeps equal
            // amounts in the priceType order from the first sort.
            val select = selector(
                inRange.sortedWith(comparator =  PriorityComparator())
                    .sortedWith(comparator =  PriceComparator(manager = manager, value, unitType)),
                value, unitType, discountPercent
            )

            downstream.emit(PriceFormatter().also {
                it.product = select
                it.currencySymbol = value.currency
                it.taxMode = value.priceType
                it.unitType = unitType ?: value.quantity
                it.byWeight = byWeight
            })
        }

    }

    /**
     * Orders by the natural order of priceType and serves only as the tie-breaking pre-sort.
     */
    private class PriorityComparator: Comparator<Price> {
        override fun compare(o1: Price, o2: Price) = compareValues(a = o1.priceType, b = o2.priceType)
    }

    private class PriceComparator(
        private val manager: PriceManager,
        private val state: AppState,
        private val unitType: UnitType?
    ): Comparator<Price> {
        override fun compare(o1: Price, o2: Price): Int {
            val price1 = manager.priceForQuantity(o1, state, unitType)
            val price2 = manager.priceForQuantity(o2, state, unitType)
            return compareValues(a = price1, b = price2)
        }


    }

}

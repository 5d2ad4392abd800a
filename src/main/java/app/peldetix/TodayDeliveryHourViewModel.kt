/*
 * Works out one piece of delivery-hour text for today and exposes it as a StateFlow. On creation
 * it collects the delivery-hours use case, and deliveryHourFlow and hourFlow turn each result into
 * a flow of translated text. transformLatest cancels the previous translation flow whenever a
 * newer result arrives. TodayDeliveryHourCollector writes every emitted result into mutableState,
 * so that field is internal rather than private. Failures, missing values and cases with no
 * matching hour all reduce to Result.Empty.
 */
package app.peldetix

import androidx.lifecycle.viewModelScope
import app.business.usecase2.GetDeliveryHoursUseCase
import app.camera.AttributeTypeMapper
import app.delivery.DeliveryHour
import app.delivery.DeliveryHours
import app.result.Result
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import providers.DistanceUtils
import java.time.DayOfWeek

class TodayDeliveryHourViewModel(
    private val getDeliveryHoursUseCase: GetDeliveryHoursUseCase,
    private val translator: TranslationSource
) :
    BaseViewModel() {

    /**
     * Translation keys passed to the translator; the day-name keys come from dayKey instead.
     */
    companion object {
        private const val OPEN_DELIVERING_MESSAGE = "delivery_time.delivering_to"
        private const val WILL_OPEN_DELIVERING_MESSAGE = "delivery_time.delivering_from"
        private const val WILL_OPEN_TODAY = "t_today"
    }

    /**
     * Holds Result.Empty until the first delivery-hours result has been mapped; state exposes the
     * same flow read-only.
     */
    internal val mutableState: MutableStateFlow<Result<TodayDeliveryHourData>> =
        MutableStateFlow(Result.Empty())
    val state: StateFlow<Result<TodayDeliveryHourData>> = mutableState

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            getDeliveryHoursUseCase(Unit)
                .transformLatest { emitAll(deliveryHourFlow(it)) }
                .collect(TodayDeliveryHourCollector(this@TodayDeliveryHourViewModel))
        }
    }

    /**
     * Maps one use-case result to a text flow; a failure, or a success without a value, yields a
     * single Result.Empty.
     */
    private fun deliveryHourFlow(result: app.result2.Result<DeliveryHours>): Flow<Result<TodayDeliveryHourData>> =
        when (result) {
            is app.result2.Result.Failure -> {
                flowOf(Result.Empty())
            }
            is app.result2.Result.Success -> {
                result.value?.let {
                    hourFlow(it)
                } ?: flowOf(Result.Empty())
            }
        }

    private fun hourFlow(deliveryHours: DeliveryHours): Flow<Result<TodayDeliveryHourData>> {
        val todayHour: DeliveryHour? = deliveryHours.todayHour
        val hours = deliveryHours.hours
        // A day value of 0 stands for "no day"; fall back to the current weekday then
        val dayOfWeek =
            todayHour?.day?.takeIf { it != 0 } ?: todayIndex()
        // Day 0 only remains here when todayIndex falls into its else branch; in that case, or
        // with no hours, no next day is searched.
        val nextHourFromToday = if (hours.isNotEmpty() && dayOfWeek != 0) {
            findNearestDay(hours, dayOfWeek)
        } else {
            null
        }
        // Branches are tried in order: delivering right now, delivering later today per
        // isDeliveringFrom, then the nearest later day with hours, otherwise Result.Empty. The
        // first branch shows the end time, the other two the start time.
        return when {
            todayHour != null && DistanceUtils.isNowBetween(todayHour.startTime, todayHour.endTime) -> {
                TranslatedHourFlow(
                    translator.streamTranslation(OPEN_DELIVERING_MESSAGE),
                    todayHour
                )
            }
            todayHour != null && DistanceUtils.isDeliveringFrom(todayHour.startTime) -> {
                // transformLatest restarts the inner collection whenever the outer message
                // translation changes, so each emission pairs the newest message with the newest
                // today text.
                translator.streamTranslation(WILL_OPEN_DELIVERING_MESSAGE)
                    .transformLatest { message ->
                        translator.streamTranslation(WILL_OPEN_TODAY)
                            .collect(PrefixedHourCollector(this, message, todayHour))
                    }
            }
            nextHourFromToday != null -> {
                translator.streamTranslation(WILL_OPEN_DELIVERING_MESSAGE)
                    .transformLatest { message ->
                        translator.streamTranslation(dayKey(nextHourFromToday))
                            .collect(SuffixedHourCollector(this, message, nextHourFromToday))
                    }
            }
            else -> {
                flowOf(Result.Empty())
            }
        }
    }

    /**
     * Maps Calendar's constants to 1 for Monday through 7 for Sunday; for example, Calendar.SUNDAY
     * gives 7.
     */
    private fun todayIndex(): Int =
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> 0
    }

    /**
     * Returns the first hour whose day comes after currentDay in week order, or null when none
     * does.
     */
    private fun findNearestDay(
        availableHours: List<DeliveryHour>,
        currentDay: Int
    ): DeliveryHour? {
        // Walk forward from the day after currentDay, wrapping around the week, until back at currentDay
        var indexToSearchingFor = (1 + AttributeTypeMapper.toIndex(currentDay)) % DayOfWeek.values().size
        // For example, if toIndex(currentDay) is 3, the indexes tried are 4, 5, 6, 0, 1, 2;
        // currentDay's own index is never tried, so an hour on the same day is skipped.
        while (indexToSearchingFor != AttributeTypeMapper.toIndex(currentDay)) {
            val nextHourDay = nextWithIndex(availableHours, indexToSearchingFor)
            if (nextHourDay != null) {
                return nextHourDay
            }
            indexToSearchingFor = (indexToSearchingFor + 1) % DayOfWeek.values().size
        }
        return null
    }

    private fun nextWithIndex(
        availableHours: List<DeliveryHour>,
        indexToSearchingFor: Int
    ): DeliveryHour? {
        // If several hours share a day index, only the first in list order is returned.
        return availableHours.firstOrNull { hour ->
            AttributeTypeMapper.toIndex(hour.day) == indexToSearchingFor
        }
    }

    /**
     * Chooses the translation key for a day name from toIndex of the hour's day: index 0 gives
     * Monday's key and 6 Sunday's. Any index outside 0 to 7 throws NoWhenBranchMatchedException.
     */
    private fun dayKey(nextHourDay: DeliveryHour) = when (AttributeTypeMapper.toIndex(
        nextHourDay.day
    )) {
        0 -> "t_monday_long"
        1 -> "t_tuesday_long"
        2 -> "t_wednesday_long"
        3 -> "t_thursday_long"
        4 -> "t_friday_long"
        5 -> "t_saturday_long"
        6 -> "t_sunday_long"
        7 -> ""
        else -> throw NoWhenBranchMatchedException()
    }
}

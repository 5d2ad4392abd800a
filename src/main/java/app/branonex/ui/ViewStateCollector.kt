/*
 * Renders a stream of Resource<CompanyBonusState> values into the bonus-program fragment's view
 * binding. Invoking the outer class starts collecting the fragment's view-model state with a
 * ViewStateRenderer, whose emit runs once per value and leaves exactly one of the loading, data
 * and error layers visible. A success value fills the current and next bonus panels, the turnover
 * and disposable tables, the program dates, the company rows, an optional action button and the
 * current quarter's date range. Caption text is requested through fragment.translate, using a key
 * and a small binder object for each view, while figures are formatted directly through Formats.
 */
package app.branonex.ui

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.display.Formats
import app.result3.Resource
import com.google.android.material.progressindicator.LinearProgressIndicator
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

/**
 * Wraps the fragment so rendering can be started by calling this object; it holds no state besides
 * the fragment reference.
 */
class ViewStateCollector(private val fragment: BonusProgramFragment) {

    /**
     * Keeps no state of its own: each emitted resource is drawn straight onto the fragment's
     * binding, so a later emission overwrites what an earlier one showed in every view its branch
     * touches.
     */
    class ViewStateRenderer(private val fragment: BonusProgramFragment) :
        FlowCollector<Resource<CompanyBonusState>> {

        override suspend fun emit(value: Resource<CompanyBonusState>) {
            // Read once here and reused by every branch below.
            val binding = fragment.binding

            when (value) {
                is Resource.Pending -> {
                    binding.errorState.visibility = View.GONE
                    binding.dataState.visibility = View.GONE
                    binding.loadingState.visibility = View.VISIBLE
                    // The shimmer starts only here; both other branches call hideShimmer when they
                    // hide the loading layer.
                    binding.loadingState.showShimmer(true)
                }

                is Resource.Success -> {
                    binding.errorState.visibility = View.GONE
                    binding.dataState.visibility = View.VISIBLE
                    binding.loadingState.visibility = View.GONE
                    binding.loadingState.hideShimmer()

                    val state = value.data
                    val company = state.company
                    val summary = state.bonus
                    val currency = state.currency
                    // With a null summary, every panel and table below keeps its previous text,
                    // and the empty-state check after this block hides the statistic sections.
                    if (summary != null) {
                        with(binding.currentBonusProgress) {
                            // Each translate call pairs a text key with a binder that holds the
                            // target view; this one sets the caption of the current bonus panel,
                            // and the next one also receives the summary's duration.
                            fragment.translate("t_now_bonus", BonusNextLabelBinder(this))
                            fragment.translate("t_will_be_written", DateTextUpdater(this,
                                summary.duration))

                            // startLatitude is shown as a money amount in the state's currency
                            // string.
                            subtitleText.text =
                                Formats.formatCurrency(summary.startLatitude, currency)

                            // After this caption, the percent text is endTime with a percent sign
                            // appended, e.g. endTime 15 shows "15%".
                            fragment.translate("t_that_is",
                                PrimaryTextSetter(this))

                            (percentText as TextView).text = String.format(
                                "%s%s",
                                summary.endTime.toString(),
                                "%"
                            )

                            // The current panel shows figures only: its header view, delta text
                            // and bar layout are hidden on every success that carries a summary.
                            headerView.visibility = View.GONE
                            deltaText.visibility = View.GONE
                            barLayout.visibility = View.GONE
                        }

                        // A finished summary swaps the next-bonus panel for the max-bonus notice
                        // and its two texts; otherwise the panel is shown and the notice hidden,
                        // so only one of the two is ever visible.
                        if (summary.isFinished) {
                            binding.nextBonusProgress.container.visibility = View.GONE
                            binding.maxBonusNotice.visibility = View.VISIBLE
                            fragment.translate("t_max_bonus_achieved",
                                FooterTextSetter(binding))
                            fragment.translate("t_max_bonus_info",
                                HeaderTextSetter(binding))
                        } else {
                            binding.nextBonusProgress.container.visibility = View.VISIBLE
                            binding.maxBonusNotice.visibility = View.GONE
                            with(binding.nextBonusProgress) {
                                fragment.translate("t_your_bonus_eventual",
                                    TitleTextSetter(this))

                                // speed is this panel's amount and stepCount its percent, e.g.
                                // stepCount 40 shows "40%".
                                subtitleText.text =
                                    Formats.formatCurrency(summary.speed, currency)

                                fragment.translate("t_that_is",
                                    SecondaryTextSetter(this))
                                (percentText as TextView).text = String.format(
                                    "%s%s",
                                    summary.stepCount.toString(),
                                    "%"
                                )

                                headerView.visibility = View.VISIBLE
                                deltaText.visibility = View.VISIBLE
                                bonusLayout.visibility = View.VISIBLE

                                fragment.translate("t_left_to_buy",
                                    SubtitleTextSetter(this))
                                (headerView as LinearProgressIndicator).max = (summary.totalDistance + summary.maxSpeed).toInt()
                                // headerView is cast to LinearProgressIndicator. With maxSpeed 300
                                // and totalDistance 700, the max set above is 1000 and the
                                // progress is 300, so the bar is 30% full, while deltaText shows
                                // the 700 still left; toInt drops the fractions of both numbers.
                                headerView.progress = summary.maxSpeed.toInt()
                                deltaText.text = Formats.formatCurrency(summary.totalDistance,
                                    currency)
                            }
                        }

                        with(binding) {
                            fragment.translate("t_your_turnover",
                                TurnoverLabelBinder(fragment))

                            with(turnoverTable) {
                                fragment.translate("t_nominant_turnover",
                                    NominalValueBinder(this))
                                // The text colours of the turnover rows are set to white in code
                                // on each success.
                                nominalLabel.setTextColor(Color.WHITE)
                                nominalValue.setTextColor(Color.WHITE)
                                fragment.translate("t_bonus_turnover",
                                    BonusValueBinder(this))
                                bonusLabel.setTextColor(Color.WHITE)
                                bonusValue.setTextColor(Color.WHITE)

                                // The turnover values use formatPrice, not formatCurrency: the
                                // nominal row shows maxSpeed and the bonus row shows averageSpeed.
                                nominalValue.text = Formats.formatPrice(summary.maxSpeed,
                                    currency)
                                bonusValue.text = Formats.formatPrice(summary.averageSpeed,
                                    currency)
                            }
                        }
                        with(binding.switchableTable) {
                            fragment.translate("t_disposable_bonus",
                                BillingPeriodTextSetter(binding, summary.lapCount))
                            fragment.translate("t_disponcial_cost",
                                FundsTableTextSetter(this))
                            // When calories is exactly 0.0, the used row gets neither a caption
                            // nor a value here, so both keep any text set by an earlier emission.
                            if (summary.calories != 0.0) {
                                fragment.translate("t_used_bonus", SummaryTextBinder(this))
                            }

                            disposableValue.text =
                                Formats.formatCurrency(summary.elevationGain, currency)
                            if (summary.calories != 0.0) {
                                usedValue.text = Formats.formatCurrency(summary.calories, currency)
                            }
                        }
                        with(binding.enterProgram) {
                            fragment.translate("t_enter_bonus_program", TurnoverSummaryBinder(this))
                            // The entry date comes from startTime; the exit row below always shows
                            // a fixed placeholder instead of a date.
                            valueText.text = Formats.formatDate(summary.startTime)
                        }
                        with(binding.exitProgram) {
                            fragment.translate("t_exit_bonus_program", ExitDateLabelBinder(this))
                            valueText.text = "--.--.----"
                        }

                        val segments = summary.segments
                        with(binding) {
                            fragment.translate("t_above_standard_bonus",
                                DescriptionTextSetter(binding))
                            fragment.translate("t_your_active_bonus",
                                CounterTextSetter(binding))
                            // The active-bonus value is a fixed placeholder and is not taken from
                            // the summary.
                            activeBonus.placeholderValue.text = "--"
                            fragment.translate("t_other_bonuses",
                                ToolbarTitleSetter(binding))
                            // The list gets one blank entry per segment, so only the number of
                            // rows follows the data; an earlier emission's rows go first, past the
                            // list's title and its hidden template row.
                            (otherBonusesList.binding.selectedIndicator as LinearLayout).run { removeViews(2, childCount - 2) }
                            otherBonusesList.addItems(segments.map { "" })
                        }
                    }
                    // Without any bonus figures the statistic sections give way to the empty state
                    if (summary == null || (summary.startLatitude == 0.0 &&
                                summary.endTime == 0L && summary.duration == 0L &&
                                summary.speed == 0.0 && summary.stepCount == 0L &&
                                summary.pauseCount == 0L && summary.maxSpeed == 0.0 &&
                                summary.averageSpeed == 0.0)
                    ) {
                        // The empty test holds for a null summary or for all eight listed fields
                        // being zero; other fields such as totalDistance or calories are not
                        // checked, so a summary holding only those still shows the empty state.
                        binding.statsSection.visibility = View.GONE
                        binding.chartSection.visibility = View.GONE
                        binding.summarySection.visibility = View.GONE
                        binding.emptyState.visibility = View.VISIBLE
                    } else {
                        binding.statsSection.visibility = View.VISIBLE
                        binding.chartSection.visibility = View.VISIBLE
                        binding.summarySection.visibility = View.VISIBLE
                        binding.emptyState.visibility = View.GONE
                    }

                    // A null settings leaves the company row untouched.
                    company.settings?.let {
                        val companyName = it.name
                        with(binding.companyRow) {
                            fragment.translate("t_company", SummaryCaptionBinder(this))
                            valueText.text = companyName
                        }
                    }
                    // Both dates come through a null-safe chain, so a missing bonusStatus yields
                    // null for each.
                    val status = company.bonusStatus
                    val enterDate = status?.from
                    val exitDate = status?.to
                    val number = company.email
                    fragment.translate("t_main_info",
                        ContentTextBinder(fragment))

                    with(binding.businessRow) {
                        fragment.translate("t_business", SummaryLabelBinder(this))
                        // %s writes a null date as the word null, e.g. "null - null" when
                        // bonusStatus is missing.
                        valueText.text = String.format(
                            "%s - %s",
                            enterDate,
                            exitDate
                        )
                    }

                    // The registration row shows the account's email field.
                    with(binding.registrationRow) {
                        fragment.translate("t_number_registration",
                            SummaryHeadingBinder(this))
                        valueText.text = number
                    }

                    val urlLabel = summary?.label
                    // The summary's label is passed to OpenUrlAction; when it is null, the
                    // button's visibility and click handler are not changed here.
                    if (urlLabel != null) {
                        with(binding.actionButton) {
                            visibility = View.VISIBLE
                            fragment.translate("t_actual_state",
                                ButtonTextBinder(this))

                            // Clicks go through the throttled helper, which is tied to the
                            // fragment's lifecycleScope.
                            setOnClickWithThrottle(
                                coroutineScope = fragment.lifecycleScope,
                                onClick = OpenUrlAction(fragment, urlLabel)
                            )
                        }
                    }

                    // First and last day of the current quarter
                    binding.periodText.text = run {
                        // The quarter start is the zero-based current month integer-divided by 3
                        // and multiplied by 3: August (7) gives 6, July, and the end month is 8,
                        // September.
                        val tdyDate = Calendar.getInstance()
                        val startDate: Calendar = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.MONTH, (tdyDate[Calendar.MONTH] / 3) * 3)
                        }
                        // The day is set to 1 before the month changes, so a date like 31 July
                        // does not become 31 September, which the lenient Calendar rolls over to 1
                        // October; only then is the day raised to the month's actual maximum, 30
                        // for September.
                        val endDate: Calendar = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.MONTH, (tdyDate[Calendar.MONTH] / 3) * 3 + 2)
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                        }
                        "${Formats.formatDate(startDate.timeInMillis)} - ${
                            Formats.formatDate(
                                endDate.timeInMillis
                            )
                        }"
                    }
                }

                is Resource.Error -> {
                    with(binding) {
                        errorState.visibility = View.VISIBLE
                        dataState.visibility = View.GONE
                        loadingState.visibility = View.GONE
                        loadingState.hideShimmer()

                        // showError receives the failure, the fragment's lifecycleScope and a
                        // retry handler built on the fragment.
                        errorState.showError(
                            data = value.error,
                            scope = fragment.lifecycleScope,
                            onButtonClick = ErrorRetryClickHandler(fragment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Because this is an operator, a caller runs it as collector(); it suspends until the state
     * flow completes or the calling coroutine is cancelled, and it creates one renderer per call.
     */
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(ViewStateRenderer(fragment))
    }
}

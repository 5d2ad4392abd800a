/*
 * Turns a list of store availabilities into a stream of three display strings, re-evaluated
 * whenever the app state or any translation changes. Each non-null app state picks the entry whose
 * business id matches the current group. That entry's status chooses which translation keys are
 * streamed and combined. Most statuses hand the combined labels, the entry and the outer collector
 * to a status-specific flow collector. The empty list, unknown statuses and the no-match case fall
 * back to a single unavailable label.
 */
package app.availability

import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.mapper.EnterpriseAvailability
import app.api.graphql.AvailabilityStatus as EnterpriseAvailabilityStatus
import app.repository2.AppRepository
import app.translation.TranslationSource

/**
 * Null app states are dropped, and flatMapLatest cancels the previous inner chain whenever a new
 * state arrives, so only the latest group's result keeps emitting.
 */
fun formatAvailability(
    availabilities: List<EnterpriseAvailability>,
    byWeight: Boolean,
    translator: TranslationSource,
    appStateRepository: AppRepository
): Flow<Triple<String, String, String>> = appStateRepository.observeAppState().filterNotNull().flatMapLatest { appState: AppState ->
    when {
        // Checked before isZero because all() on an empty list is true; an empty list therefore
        // never reaches the status branches.
        availabilities.isNotEmpty() -> {
            // Availability of the store group the app is currently set to
            val currentAvailability = availabilities.firstOrNull {
                // A null group compares against each businessId as null, so no entry matches
                // unless its businessId is also null; a null match yields a null status and falls
                // to the else branch.
                it.businessId == appState.group?.p
            }
            // True when no store has any quantity left
            val isZero = availabilities.all { it.qty <= 0 }

            // A matched enum here implies currentAvailability was non-null, which the non-null
            // assertions in each branch depend on.
            when (currentAvailability?.status) {
                // Every nested flatMapLatest restarts the inner flows when an outer translation
                // re-emits; a new available text re-streams the unit and last-change labels.
                EnterpriseAvailabilityStatus.AVAILABLE -> {
                    translator.streamTranslation("t_available")
                        .flatMapLatest { availableText ->
                            translator.streamTranslation(
                                if (byWeight) "t_weight_unit" else "t_package_id"
                            ).flatMapLatest { unit ->
                                flow {
                                    // The flow builder emits nothing itself, so every triple from
                                    // this branch comes from the collector it hands out.
                                    translator.streamTranslation("t_availability_last_change_to")
                                        .collect(
                                            QuantityLocationFlow(
                                                this,
                                                availableText,
                                                currentAvailability!!,
                                                unit
                                            )
                                        )
                                }
                            }
                        }
                }

                EnterpriseAvailabilityStatus.TEMPORARILY_UNAVAILABLE -> {
                    // With quantities [0, -1] isZero is true and the temporary text is shown; with
                    // [0, 3] another store still has stock, so the other-store text is used
                    // instead.
                    translator.streamTranslation(
                        if (isZero) {
                            "t_temporarily_unavailable"
                        } else {
                            "t_available_in_other_store"
                        }
                    ).flatMapLatest { tempText ->
                        translator.streamTranslation("t_next_delivery_date")
                            .flatMapLatest { nextDelivery ->
                                flow {
                                    // Receives each last-change label together with the entry, the
                                    // chosen status text and the next-delivery label.
                                    translator.streamTranslation("t_availability_last_change_to")
                                        .collect(
                                            DateLabelFlow(
                                                this,
                                                currentAvailability!!,
                                                tempText,
                                                nextDelivery
                                            )
                                        )
                                }
                            }
                    }
                }

                // Uses the same isZero rule as the temporary case but streams no next-delivery
                // label.
                EnterpriseAvailabilityStatus.LONGTERM_UNAVAILABLE -> {
                    translator.streamTranslation(
                        if (isZero) {
                            "t_longterm_unavailable"
                        } else {
                            "t_available_in_other_store"
                        }
                    ).flatMapLatest { longTermText ->
                        flow {
                            translator.streamTranslation("t_availability_last_change_to")
                                .collect(
                                    TitleAvailabilityFlow(
                                        this,
                                        longTermText,
                                        currentAvailability!!
                                    )
                                )
                        }
                    }
                }

                // Order status ignores isZero and always uses the on-order text.
                EnterpriseAvailabilityStatus.ORDER -> {
                    translator.streamTranslation("t_on_order")
                        .flatMapLatest { onOrderText ->
                            flow {
                                translator.streamTranslation("t_availability_last_change_to")
                                    .collect(
                                        TitleOnlyFlow(
                                            this,
                                            onOrderText,
                                            currentAvailability!!
                                        )
                                    )
                            }
                        }
                }

                EnterpriseAvailabilityStatus.CLEARANCE_SALE -> {
                    // Created once per app state and re-collected for each clearance text
                    // emission; the unit key depends only on byWeight.
                    val unit = translator.streamTranslation(
                        if (byWeight) "t_weight_unit" else "t_package_id"
                    )
                    translator.streamTranslation("t_clearance_sale")
                        .flatMapLatest { clearanceText ->
                            unit.flatMapLatest { unitValue ->
                                flow {
                                    translator.streamTranslation("t_availability_last_change_to")
                                        .collect(
                                            QuantityLocationTextFlow(
                                                this,
                                                clearanceText,
                                                currentAvailability!!,
                                                unitValue
                                            )
                                        )
                                }
                            }
                        }
                }

                // Handled like any unmatched status, giving only a first element with two empty
                // strings.
                EnterpriseAvailabilityStatus.UNKNOWN__ -> {
                    translator.streamTranslation("t_unavailable")
                        .map { text: String -> Triple(text, "", "") }
                }

                else -> {
                    // Reached for a null status as well as any other enum value.
                    translator.streamTranslation("t_unavailable")
                        .map { text: String -> Triple(text, "", "") }
                }
            }
        }

        else -> {
            // Only reached for an empty availability list.
            translator.streamTranslation("t_unavailable")
                .map { text: String -> Triple(text, "", "") }
        }
    }
}

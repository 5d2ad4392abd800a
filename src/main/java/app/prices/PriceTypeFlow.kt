package app.prices

import app.catalog.TaxMode
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<AppState>.priceTypeFlow: Flow<TaxMode> get() =
    map {
        // Emits for every AppState, even if priceType is unchanged.
        it.priceType
    }

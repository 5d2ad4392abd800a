/*
 * Loads bonus history pages through BonusHistoryUseCase, run in viewModelScope. The paging
 * parameters carry nothing, so init sets Unit once as the only query.
 */
package app.galvetra

import androidx.lifecycle.viewModelScope
import app.bonus.usecase.BonusHistoryUseCase
import app.model.route.MapPosition
import app.paging.PagingViewModel
import app.translation.TranslationSource

class BonusHistoryViewModel(
    private val getBonusHistoryUseCase: BonusHistoryUseCase,
    translator: TranslationSource
) : PagingViewModel<MapPosition, Unit>(translator) {

    init {
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit) = getBonusHistoryUseCase(
        payload = params,
        scope = viewModelScope
    )

}

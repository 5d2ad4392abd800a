package app.galvetra

import androidx.lifecycle.viewModelScope
import app.bonus.usecase.GalveTraUseCase
import app.model.route.MapPosition
import app.paging.PagingViewModel
import app.translation.TranslationSource

class GalveTraViewModel(
    private val getGalveTraUseCase: GalveTraUseCase,
    translator: TranslationSource
) : PagingViewModel<MapPosition, Unit>(translator) {

    init {
        // Unit is the only parameter this model ever loads with.
        setParams(Unit)
    }

    override suspend fun loadPage(params: Unit) = getGalveTraUseCase(
        payload = params,
        scope = viewModelScope
    )

}

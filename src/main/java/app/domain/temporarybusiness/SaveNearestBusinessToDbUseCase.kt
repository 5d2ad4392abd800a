/*
 * Switches to a temporary business. The current app state group is kept as leftItems and the given
 * business becomes rightItems. The record is saved, and then rightItems becomes the display mode.
 * ResetTemporaryBusinessUseCase later writes leftItems back.
 */
package app.domain.temporarybusiness

import androidx.appcompat.widget.l_2
import app.business.repository.TemporaryBusinessRepository
import app.domain.usecase2.CoroutineUseCase
import app.repository2.AppRepository
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness
import kotlinx.coroutines.CoroutineDispatcher
import model.Business

class SaveNearestBusinessToDbUseCase(
    private val appStateRepository: AppRepository,
    private val temporaryBusinessRepository: TemporaryBusinessRepository,
    coroutineDispatcher: CoroutineDispatcher,
): CoroutineUseCase<Business, Unit>(coroutineDispatcher) {
    override suspend fun perform(params: Business) {
        // Without app state, nothing is saved.
        val appState = appStateRepository.getAppState() ?: return
        val temporaryBusiness = TemporaryBusiness()
        // A null group throws before any save, so neither repository changes.
        temporaryBusiness.leftItems = appState.group ?: throw Exception("Selected business is null")
        val rightItems = l_2(4)
        rightItems.p(params.id)
        rightItems.q(params.name)
        temporaryBusiness.rightItems = rightItems

        temporaryBusinessRepository.saveBusiness(temporaryBusiness)
        appStateRepository.saveDisplayMode(temporaryBusiness.rightItems)
    }
}

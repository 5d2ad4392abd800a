package appsupport

import app.bravarix.usecase.wrapNonNull
import app.domain.usecase2.CoroutineResultUseCase
import app.menu.AppMenuRepository
import app.menu.sections.AppMenuGroups
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Returns the latest app menu groups from the repository as a Result; takes no input.
 */
class GetAppMenuUseCase(
    private val appMenuRepository: AppMenuRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, AppMenuGroups>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): Result<AppMenuGroups> {
        return Result.wrapNonNull(appMenuRepository.fetchLatestMenu())
    }
}

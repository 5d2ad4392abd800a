/*
 * Takes no input and fetches the latest menu groups from the repository. The call runs on the
 * supplied dispatcher, and the possibly missing value is passed through Result.wrapNonNull.
 */
package appsupport

import app.domain.usecase2.CoroutineResultUseCase
import app.menu.AppMenuRepository
import app.menu.sections.AppMenuGroups
import app.result2.Result
import app.result2.wrapNonNull
import kotlinx.coroutines.CoroutineDispatcher

class GetAppMenuUseCase(
    private val appMenuRepository: AppMenuRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, AppMenuGroups>(coroutineDispatcher) {

    override suspend fun perform(parameters: Unit): Result<AppMenuGroups> {
        return Result.wrapNonNull(appMenuRepository.fetchLatestMenu())
    }
}

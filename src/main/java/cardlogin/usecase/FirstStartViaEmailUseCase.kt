/*
 * Finishes the first start after an email sign-in. It loads or creates the app state, looks up a
 * business by slug and updates preferences. It fills the state's group from that business when one
 * is found, then saves the state, marks a tutorial key and returns success.
 */
package cardlogin.usecase

import model.Account
import androidx.appcompat.widget.l_2
import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.preferences.PreferencesStore
import app.repository2.AppRepository
import app.result2.Result
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.CoroutineDispatcher
import tutorial2.TutorialPrefKey

class FirstStartViaEmailUseCase(
	private val appStateRepository: AppRepository,
	private val businessRepository: BusinessRepository,
	private val metroPreferences: PreferencesStore,
	coroutineDispatcher: CoroutineDispatcher,
) :
	CoroutineResultUseCase<String?, Unit>(coroutineDispatcher) {

	override suspend fun perform(param: String?): Result<Unit> {
		// reuse the stored app state, falling back to a fresh default one
		val appState: AppState = appStateRepository.getAppState() ?: AppState()
		// A null slug becomes an empty string; when the lookup returns null, the group is created
		// if missing but gets no business fields.
		val account: Account? = businessRepository.getBusinessBySlug(param.orEmpty())
		metroPreferences.markFirstStartDone()
		metroPreferences.reset()
		if (appState.group == null) {
			appState.group = l_2(4)
		}
		account?.let {
			appState.group?.q(it.name)
			appState.group?.p(it.idBusiness)
		}
		appStateRepository.saveAppState(appState)
		metroPreferences.toggleFavorite(TutorialPrefKey(2))
		return Result.Success(Unit)
	}

}

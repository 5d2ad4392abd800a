/*
 * Keeps profileIndexState filled with the selected profile's label and rebuilds it whenever
 * pinChangeEvents fires. Each trigger passes through throttleFirst(1000L). flatMapLatest then
 * switches to the repository's user stream, and the inner class turns each user list into a
 * Resource flow for the first user's id. A newer trigger or user list cancels the previous inner
 * flow. FetchProfilesCollector writes every result into the view model state.
 */
package app.multiprofile.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import extensions.throttleFirst
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import util.errorResourceFlow
import app.multiprofile.settings.SettingsViewModel.ProfileLabel
import app.result2.Result
import app.result3.Resource

class FetchProfilesCoroutine(private val viewModel: SettingsViewModel) : Any() {
    suspend operator fun invoke() {
        with(viewModel) { pinChangeEvents }.emit(Unit)
        val profiles = with(viewModel) { pinChangeEvents }
            .throttleFirst(1000L)
            .flatMapLatest {
                with(viewModel) { userRepository }.observeUsers().flatMapLatest { users ->
                    FetchProfilesInnerFlatMapCoroutine(viewModel).invoke(users.firstOrNull()?.id)
                }
            }
        profiles.collect(FetchProfilesCollector(viewModel))
    }

    class FetchProfilesCollector(private val viewModel: SettingsViewModel) : FlowCollector<Resource<ProfileLabel?>> {
        override suspend fun emit(value: Resource<ProfileLabel?>) {
            with(viewModel) { profileIndexState }.value = value
        }
    }

    class FetchProfilesInnerFlatMapCoroutine(private val viewModel: SettingsViewModel) : Any() {
        operator fun invoke(profileId: Long?): Flow<Resource<ProfileLabel?>> = flow {
            // An empty user list gives a null id, which yields Success(null) without calling the
            // use case.
            if (profileId == null) {
                emit(Resource.Success(null))
                return@flow
            }
            when (val result = with(viewModel) { getProfilesWithCardUseCase }(Unit)) {
                is Result.Failure -> emitAll(errorResourceFlow(with(viewModel) { translator }, result.code))
                is Result.Success -> {
                    // A null profile list is treated as empty before parsing.
                    val profiles = result.value ?: emptyList()
                    val dataFlow = ParseDataFlow(
                        with(viewModel) { translator }.streamTranslation("t_card_delivery"),
                        profiles,
                        viewModel,
                        profileId
                    )
                    emitAll(dataFlow)
                }
            }
        }
    }
}

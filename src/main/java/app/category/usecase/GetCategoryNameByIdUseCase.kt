/*
 * Loads a name map for one category id, then turns each auth token from the device settings source
 * into a name looked up in that map. The map is fetched once when perform runs, before anything
 * collects. Every collector therefore shares it, and later token emissions never refresh it.
 */
package app.category.usecase

import api.BusinessApi
import app.domain.usecase2.SuspendFlowUseCase
import app.settings.device.DevicePreferencesDataSource
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCategoryNameByIdUseCase(
    private val categoryRepository: BusinessApi,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : SuspendFlowUseCase<Int, String>(coroutineDispatcher) {
    override suspend fun perform(parameters: Int): Flow<String> = getCategoryNameById(parameters)

    /**
     * run only groups the steps. The suspending fetch finishes before the flow object is returned.
     */
    private suspend fun getCategoryNameById(categoryId: Int) = run {
        // Any failure while loading the names falls back to an empty map
        val nameList: HashMap<String, String> = try {
            queryRetry(3) {
                categoryRepository.fetchBusinessDetails(categoryId)
            }
        } catch (ex: Throwable) {
            hashMapOf()
        }
        CategoryNameByIdFlow(
            deviceSettingsRepository.observeAuthToken(),
            nameList
        )
    }

    /**
     * Each collect subscribes to the token flow again and wraps the downstream collector, so
     * nothing is emitted until collection starts.
     */
    private class CategoryNameByIdFlow(
        private val receiver: Flow<String>,
        private val map: HashMap<String, String>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            receiver.collect(
                CategoryNameByIdCollector(collector, map)
            )
        }

        private class CategoryNameByIdCollector(
            private val collector: FlowCollector<String>,
            private val map: HashMap<String, String>
        ) : FlowCollector<String> {
            /**
             * Example: with {"a" to "", "DEFAULT" to "X"}, token "a" gives "X". With the empty
             * fallback map, every token gives "".
             */
            override suspend fun emit(value: String) {
                // Uses the "DEFAULT" entry when there is no non-empty name for the key
                collector.emit(
                    map[value]?.takeUnless { it.isNullOrEmpty() } ?: map["DEFAULT"] ?: ""
                )
            }
        }
    }
}

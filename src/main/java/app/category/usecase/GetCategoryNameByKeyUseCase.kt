/*
 * Looks up a settings map by config key and maps every auth token from the device settings source
 * to the string stored under that token. The fetch happens once, inside perform, so all
 * collections of the returned flow reuse the same map and never reload it.
 */
package app.category.usecase

import api.BusinessApi
import app.domain.usecase2.SuspendFlowUseCase
import app.settings.device.DevicePreferencesDataSource
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCategoryNameByKeyUseCase(
    private val categoryRepository: BusinessApi,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : SuspendFlowUseCase<String, String>(coroutineDispatcher) {
    override suspend fun perform(parameters: String): Flow<String> = getCategoryNameByKey(parameters)

    /**
     * A failed fetch is swallowed here, so that failure does not reach the caller of perform.
     */
    private suspend fun getCategoryNameByKey(configKey: String): Flow<String> {
        // Any failure while loading the names falls back to an empty map
        val nameList: HashMap<String, String> = try {
            queryRetry(3) {
                categoryRepository.fetchSettings(configKey)
            }
        } catch (ex: Throwable) {
            hashMapOf()
        }
        return CategoryNameByKeyFlow(
            deviceSettingsRepository.observeAuthToken(),
            nameList
        )
    }

    private class CategoryNameByKeyFlow(
        private val receiver: Flow<String>,
        private val map: HashMap<String, String>
    ) : Flow<String> {
        /**
         * collect suspends for as long as the token flow runs, passing each value through the
         * wrapping collector.
         */
        override suspend fun collect(collector: FlowCollector<String>) {
            receiver.collect(
                CategoryNameByKeyCollector(collector, map)
            )
        }

        private class CategoryNameByKeyCollector(
            private val collector: FlowCollector<String>,
            private val map: HashMap<String, String>
        ) : FlowCollector<String> {
            /**
             * Example: for {"k" to "Name"}, token "k" emits "Name", and token "z" emits "" because
             * there is no DEFAULT entry.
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

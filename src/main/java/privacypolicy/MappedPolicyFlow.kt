/*
 * Cold flow that takes each country from upstream and emits that country's policy as
 * Resource.Success. When no policy matches, it falls back to the last policy and sets loading.
 */
package privacypolicy

import app.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result3.Resource
import app.policy.Policy

class MappedPolicyFlow(
        private val upstream: Flow<Country?>,
        private val policies: List<Policy>,
        private val viewModel: PrivacyPolicyViewModel
) : Flow<Resource<Policy>> {

    override suspend fun collect(collector: FlowCollector<Resource<Policy>>) {
        upstream.collect {
            (policies.firstOrNull { policy -> policy.country == it }
                    ?: run {
                        viewModel.setLoading(true)
                        // policies must be non-empty here, or last() throws
                        // NoSuchElementException.
                        policies.last()
                    }).also {
                collector.emit(Resource.Success(it))
            }
        }
    }
}

/*
 * Collects the view model's titleFlow into a DataCollector bound to BusinessDetailFragment,
 * suspending while the flow keeps emitting.
 */
package app.business.detail

class ObserveDataCoroutine(
    private val fragment: BusinessDetailFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.titleFlow.collect(DataCollector(fragment))
    }
}

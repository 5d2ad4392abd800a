package app.business.selection

import model.Business
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Business selection data source
 */
interface BusinessSelection {

    /**
     * Holds selected business ids
     */
    val selectedBusinessIdsLiveData: MutableStateFlow<List<String>>

    /**
     * Selected business ids
     */
    val selectedBusinessIds: HashSet<String>

    /**
     * Adds or removes business from selection
     * @param business instance
     */
    fun toggleBusiness(business: Business) {
        // A HashSet holds each id at most once, so one call either adds the id or removes it.
        if (!selectedBusinessIds.contains(business.id)) {
            selectedBusinessIds.add(business.id)
        } else {
            selectedBusinessIds.remove(business.id)
        }
        // Publishes a fresh list copy. Its order follows HashSet iteration, not the order ids were
        // selected.
        selectedBusinessIdsLiveData.value = selectedBusinessIds.toList()
    }

    /**
     * Add new business ids to selection
     * @param businessIds to be associated holder
     * @param defaultId the default business id
     */
    fun addBusinesses(
        businessIds: Array<out String?>?,
        defaultId: String
    ) {
        // A null or empty array falls back to defaultId.
        if (businessIds != null && businessIds.isNotEmpty()) {
            // Add all then notify observers
            selectedBusinessIds.addAll(businessIds.filterNotNull())
            selectedBusinessIdsLiveData.value = selectedBusinessIds.toList()
        } else {
            if (!selectedBusinessIds.contains(defaultId)) {
                selectedBusinessIds.add(defaultId)
            }
            selectedBusinessIdsLiveData.value = selectedBusinessIds.toList()
        }
    }
}

/*
 * Collects sharedCartsFlow, submitting each emitted list to the fragment's adapter; it suspends
 * for as long as collection runs.
 */
package app.cart3

import com.quarirel.evrevel.ui.collection.SharedCartCollectionFragment

class CollectionObserveDataCoroutine(
    val fragment: SharedCartCollectionFragment
){
    suspend operator fun invoke() {
        fragment.collectionViewModel.value
            .sharedCartsFlow.collect {
                fragment.adapter.submitList(it)
            }
    }
}

package app.paging

import com.quarirel.core.domain.model.IEntityIdentifiable

class TitleObserver(
    private val fragment: PagingFragment<IEntityIdentifiable<Any>, PagingViewModel<Any, *>>
) : (String) -> Unit {
    /**
     * Writes to a view, so this must be invoked on the main thread.
     */
    override fun invoke(collectionName: String) {
        fragment.binding.titleText.text = collectionName
    }
}

/*
 * Writes each received collection name into the fragment's title text view.
 */
package app.paging


class TitleObserver(
    private val fragment: PagingFragment<*>
) : (String) -> Unit {
    override fun invoke(collectionName: String) {
        fragment.binding.titleText.text = collectionName
    }
}

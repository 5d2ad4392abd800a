/*
 * Writes each given string into the fragment's filterSelectedTitle text view.
 */
package app.category.filter

class SubtitleTextSetter(private val fragment: VerticalAttributeCollectionFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.binding.filterSelectedTitle.text = p1
    }

}

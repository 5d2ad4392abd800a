/*
 * Writes each given string into the fragment's filterTitle text view.
 */
package app.category.filter

class TitleTextSetter(private val fragment: VerticalAttributeCollectionFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.binding.filterTitle.text = p1
    }

}

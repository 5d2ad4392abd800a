/*
 * Passes each value id and its checked flag to the fragment view model's toggleSelect.
 */
package app.category.filter

class SelectedFilterToggleHandler(private val fragment: VerticalAttributeCollectionFragment) :
    Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {
        fragment.viewModel.toggleSelect(p1, p2)
    }

}

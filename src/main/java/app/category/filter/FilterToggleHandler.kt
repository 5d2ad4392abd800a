/*
 * Acts as a (position, isChecked) function that forwards every call to the view model's
 * toggleSelect.
 */
package app.category.filter

class FilterToggleHandler(private val fragment: VerticalAttributeCollectionFragment) : (Int, Boolean) -> Unit {
    override operator fun invoke(position: Int, isChecked: Boolean) {
        fragment.viewModel.toggleSelect(position, isChecked)
    }
}

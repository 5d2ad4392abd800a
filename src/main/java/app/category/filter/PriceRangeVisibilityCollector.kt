package app.category.filter

import android.view.View

// Shows or hides the whole price range view.
internal class PriceRangeVisibilityCollector(private val fragment: PriceRangeFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.canFilterFlow.collect {
            // Any value other than true hides the view with GONE, so it takes no layout space.
            fragment.binding.root.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}

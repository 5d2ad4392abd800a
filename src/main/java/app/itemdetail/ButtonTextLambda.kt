/*
 * Writes the given text into bmplTitle; the fragment's binding must be non-null when called.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class ButtonTextLambda(private val itemDetailFragment: ItemDetailFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        itemDetailFragment.viewBinding!!.bmplTitle.setText(text)
    }
}

/*
 * Sets label16 of the fragment's binding to the given string as is. It acts as a (String) -> Unit
 * callback.
 */
package myoffers.detail

import app.ui.binding.DetailBinding

class SubtitleBinder(private val fragment:MyOffersDetailFragment):(String)->Unit{
    override fun invoke(p1: String) {
        with(fragment.binding) {
            label16.text = p1
        }
    }
}

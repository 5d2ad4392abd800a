/*
 * Copies the given string unchanged into label15 of the fragment's binding. It can be passed
 * wherever a (String) -> Unit callback is expected.
 */
package myoffers.detail

import app.ui.binding.DetailBinding

class PriceBinder(private val fragment:MyOffersDetailFragment):(String)->Unit{
    override fun invoke(p1: String) {
        with(fragment.binding){
            label15.text = p1
        }
    }
}

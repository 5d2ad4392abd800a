/*
 * Writes the given string into label8 with a colon appended, so "Price" becomes "Price:".
 */
package myoffers.detail

import app.ui.binding.DetailBinding

class LabelBinder(private val fragment:MyOffersDetailFragment):(String)->Unit{
    override fun invoke(p1: String) {
        with(fragment.binding){
            label8.text = "$p1:"
        }
    }
}

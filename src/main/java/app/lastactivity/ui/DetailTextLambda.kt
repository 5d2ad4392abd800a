/*
 * Function object that writes each given detail string into the binding's detail view.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

class DetailTextLambda(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(detail: String) {
        binding.detailView.text = detail
    }
}

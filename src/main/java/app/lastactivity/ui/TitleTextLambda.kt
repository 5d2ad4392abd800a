/*
 * Function object that sets the binding's title view to each given title.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

class TitleTextLambda(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.titleView.text = title
    }
}

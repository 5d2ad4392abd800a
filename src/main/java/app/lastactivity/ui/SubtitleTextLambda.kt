/*
 * Function object that puts each given subtitle string into the binding's subtitle view.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

class SubtitleTextLambda(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        binding.subtitleView.text = subtitle
    }
}

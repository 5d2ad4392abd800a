/*
 * Writes each string it receives into the binding's syncText view.
 */
package app.evrevel.overview

import app.views.OverviewBinding

class SetTextLambda(
    private val binding: OverviewBinding,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        binding.syncText.text = text
    }
}

/*
 * Opens the stored URL in HtmlActivity, passing the URL content type, the URL and a title key as
 * extras in a new task. The fragment must be attached when this runs, because requireContext
 * throws otherwise.
 */
package app.branonex.ui

import android.content.Intent
import app.htmlview.HtmlActivity

internal class OpenUrlAction(
    private val fragment: BonusProgramFragment,
    private val url: String
) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireContext()
        val intent = Intent(context, HtmlActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("type", HtmlActivity.ContentType.URL)
        intent.putExtra("SHARE_DATA", url)
        intent.putExtra("SHARE_NAME", "t_actual_state_title")
        context.startActivity(intent)
    }
}

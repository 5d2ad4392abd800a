/*
 * Run once before the list's next draw, it keeps expandedHeight at the largest list height seen
 * and then collapses the list.
 */
package privacypolicy

import android.view.View
import kotlin.math.max

internal class ListHeightUpdater(
    view: View,
    private val fragment: PrivacyPolicyFragment
) : Runnable {

    override fun run() {
        // For example, a stored 600 and a measured 400 keeps 600.
        fragment.expandedHeight = max(
            fragment.expandedHeight,
            fragment.binding!!.languageRv.height
        )
        fragment.collapseLanguageList()
    }
}

/*
 * Restyles the TutorialActivity toolbar from the Boolean that BackNavigationCollector passes out
 * while collecting pageIndexState. True sets a tinted back arrow and a tinted title; false removes
 * the navigation icon.
 */
package app.tutorial.ui

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R
import com.quarirel.tutorial.ui.TutorialActivity
import graphics.applyTint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStyleObserver(private val view: TutorialActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = view.tutorialViewModel
        viewModel.pageIndexState.collect(
            BackNavigationCollector(FlowCollector<Boolean> { showBack ->
                view.getToolbarId()?.let { toolbarId ->
                    val toolbar: Toolbar? = view.findViewById(toolbarId.toInt())
                    // With no toolbar id nothing runs. An id with no matching view only skips the
                    // toolbar calls.
                    if (showBack) {
                        val drawable = ContextCompat.getDrawable(view, R.drawable.ic_arrow_back)
                        // If the drawable cannot be loaded, the icon becomes null but the title is
                        // still tinted.
                        if (drawable != null) {
                            drawable.applyTint(view.tintColor)
                        }
                        toolbar?.navigationIcon = drawable
                        toolbar?.setTitleTextColor(view.tintColor)
                    } else {
                        toolbar?.navigationIcon = null
                    }
                }
            }, viewModel)
        )
    }
}

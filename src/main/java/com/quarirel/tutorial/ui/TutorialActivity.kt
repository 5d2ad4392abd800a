/*
 * Hosts a tutorial in a fragment container under its own toolbar, driven by TutorialViewModel.
 * Launcher.startTutorialActivity stores a TutorialState under SHARE_DATA, the same key onCreate
 * reads back. onCreate uses that state to initialise the view model, start four observers while
 * the activity is started and translate the title from the state's titleKey. Back presses and the
 * TutorialNavigator callbacks are forwarded to the view model.
 */
package com.quarirel.tutorial.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import tutorialbinding.TutorialBinding
import app.tutorial.ui.ObserveDataLambda
import app.tutorial.ui.OnBackLambda
import app.tutorial.ui.SubscribeStateLambda
import app.tutorial.ui.ToolbarStyleObserver
import app.tutorial.ui.TutorialActivityFinishObserver
import app.tutorial.ui.TutorialNavigator
import app.tutorial.ui.TutorialState
import app.tutorial.ui.TutorialViewModel

class TutorialActivity : BaseBindingActivity<ViewBinding>(), TutorialNavigator {

    companion object Launcher {
        /**
         * Starts this activity from the given context, with the state passed as a Parcelable extra
         * under the key onCreate expects.
         */
        fun startTutorialActivity(context: Context, state: TutorialState) {
            Intent(context, TutorialActivity::class.java).apply {
                putExtra("SHARE_DATA", state)
                context.startActivity(this)
            }
        }
    }

    /**
     * Throws NullPointerException naming container or tutorialToolbar, whichever is found missing
     * first.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.tutorial_activity, null, false)
        // Each lookup updates the id so the error names the first missing view
        var id = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            id = R.id.tutorialToolbar
            val tutorialToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.tutorialToolbar)
            if (tutorialToolbar != null) {
                return TutorialBinding(view as CoordinatorLayout, container, tutorialToolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun getToolbarId(): Int? {
        return (binding as TutorialBinding).tutorialToolbar.id
    }

    /**
     * Skips super, leaving OnBackLambda in viewModelScope to decide what a back press does.
     */
    override fun onBackPressed() {
        val viewModel = tutorialViewModel
        viewModel.viewModelScope.launch { OnBackLambda(viewModel)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves the view model uninitialised and starts no observers and no title
        // translation.
        val data = intent.extras?.getParcelable<TutorialState>("SHARE_DATA")

        data?.let { state ->
            tutorialViewModel.init(state)

            lifecycleScope.launchWhenStarted {
                // SubscribeStateLambda and ObserveDataLambda are invoked with no arguments, while
                // the other two observers are handed this coroutine scope. Each runs in its own
                // child coroutine.
                launch { SubscribeStateLambda(this@TutorialActivity)() }
                launch { TutorialActivityFinishObserver(this@TutorialActivity)(this) }
                launch { ObserveDataLambda(this@TutorialActivity)() }
                launch { ToolbarStyleObserver(this@TutorialActivity)(this) }
            }

            tutorialViewModel.state?.let { translateTitle(it.titleKey) }
        }
    }

    val tutorialViewModel: TutorialViewModel by viewModels()

    override fun onNext() {
        tutorialViewModel.next()
    }

    /**
     * Going back through the navigator skips the tutorial.
     */
    override fun onPrevious() {
        tutorialViewModel.skipTutorial()
    }
}

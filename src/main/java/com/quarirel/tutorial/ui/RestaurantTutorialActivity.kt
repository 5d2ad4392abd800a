/*
 * Hosts a restaurant tutorial made of a back button and a fragment container, driven by
 * TutorialViewModel. onCreate reads a TutorialState from the SHARE_DATA extra, initialises the
 * view model with it and starts four observers while the activity is started. Without that extra,
 * none of this setup happens, not even the back button's listener. Back presses from the system or
 * the button, and the TutorialNavigator callbacks, are all passed to the view model, which the
 * observers watch.
 */
package com.quarirel.tutorial.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import tutorialbinding.RestaurantTutorialBinding
import app.tutorial.ui.BackButtonObserver
import app.tutorial.ui.FinishTaskObserver
import app.tutorial.ui.OnBackLambda
import app.tutorial.ui.TutorialFinishObserver
import app.tutorial.ui.TutorialNavigator
import app.tutorial.ui.TutorialStateObserver
import app.tutorial.ui.TutorialState
import app.tutorial.ui.TutorialViewModel

class RestaurantTutorialActivity : BaseBindingActivity<RestaurantTutorialBinding>(), TutorialNavigator {
    /**
     * Throws NullPointerException naming whichever of back_button or container is found missing
     * first.
     */
    override fun createBinding(inflater: LayoutInflater): RestaurantTutorialBinding{
        val view = inflater.inflate(R.layout.restaurant_tutorial_activity, null, false)
        // Each lookup updates the id so the error names the first missing view
        var id = R.id.back_button
        val backButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.back_button)
        if (backButton != null) {
            id = R.id.container
            val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
            if (container != null) {
                return RestaurantTutorialBinding(view as FrameLayout, backButton, container)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns null because this layout binds no toolbar.
     */
    override fun getToolbarId(): Int? {
        return null
    }

    /**
     * super is not called, so a back press does not finish the activity here; OnBackLambda,
     * running in viewModelScope, decides what happens.
     */
    override fun onBackPressed() {
        val viewModel = restaurantTutorialViewModel
        viewModel.viewModelScope.launch { OnBackLambda(viewModel)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.extras?.getParcelable<TutorialState>("SHARE_DATA")

        data?.let {
            restaurantTutorialViewModel.init(it)

            lifecycleScope.launchWhenStarted {
                // Each observer receives this activity and the launching scope, and runs in its
                // own child coroutine so all four stay active together.
                launch { TutorialStateObserver(this@RestaurantTutorialActivity)(this) }
                launch { TutorialFinishObserver(this@RestaurantTutorialActivity)(this) }
                launch { BackButtonObserver(this@RestaurantTutorialActivity)(this) }
                launch { FinishTaskObserver(this@RestaurantTutorialActivity)(this) }
            }

            with(binding) {
                backButton.setOnClickListener { onBackPressed() }
            }

            // Only a required tutorial recolours the status bar; a null state counts as not
            // required.
            if(restaurantTutorialViewModel.state?.isRequired == true) {
                window.apply {
                    // The array holds the single attribute secondary, so DEFAULT_VALUE serves both
                    // as its index 0 and as the fallback color 0, which is fully transparent when
                    // the theme gives no value.
                    val styleArray = this@RestaurantTutorialActivity.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))

                    @ColorInt
                    val colorValue = styleArray.getColor(DEFAULT_VALUE, DEFAULT_VALUE)
                    // A TypedArray must be recycled once it has been read.
                    styleArray.recycle()

                    statusBarColor = (colorValue)
                }
            }

            restaurantTutorialViewModel.state?.let { translateTitle(it.titleKey) }
        }
    }

    /**
     * viewModels() resolves on first access, so the use in onCreate above this declaration works.
     */
    val restaurantTutorialViewModel: TutorialViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onNext() {
        restaurantTutorialViewModel.next()
    }

    /**
     * The backward navigation callback skips the tutorial instead of stepping back a page.
     */
    override fun onPrevious() {
        restaurantTutorialViewModel.skipTutorial()
    }
}

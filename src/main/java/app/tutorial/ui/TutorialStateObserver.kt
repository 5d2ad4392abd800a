/*
 * For each page index from pageIndexFlow, stores it on the view model and swaps in the fragment
 * built by that index's factory, fading between pages.
 */
package app.tutorial.ui

import com.quarirel.tutorial.ui.RestaurantTutorialActivity
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

class TutorialStateObserver(private val view: RestaurantTutorialActivity) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        view.restaurantTutorialViewModel.pageIndexFlow.collect { pageIndex ->
            val fragmentManager = view.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            view.restaurantTutorialViewModel.pageIndex = pageIndex
            // If state, fragments or the produced fragment is null, nothing is committed and only
            // a message is logged.
            val mapper = view.restaurantTutorialViewModel.state?.fragments?.get(pageIndex)?.invoke()
            mapper?.let {
                transaction.replace(view.binding.fragmentContainer.id, it)
                transaction.commit()
            } ?: ErrorLogger.logMessage("Unhandled Enum")
        }
    }
}

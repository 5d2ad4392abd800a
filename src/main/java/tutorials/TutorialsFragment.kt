/*
 * Shows a screen of tutorial entries: when the view is created, it wires five throttled click
 * actions and seven translated texts. Each click action gets this fragment and each text setter
 * gets the binding, so they act on its views and navigation router. Once the views are set up, two
 * collectors start. They run only while the view lifecycle is at least STARTED, which ties their
 * work to the visible view rather than to the fragment instance.
 */
package tutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R
import databinding.TutorialsFragmentBinding
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment

class TutorialsFragment : ViewBindingFragment<TutorialsFragmentBinding>() {
    @Inject
    lateinit var navigationManager: NavigationRouter

    val viewModel: TutorialsViewModel by viewModels()

    /**
     * These are the translation keys passed to translate; only the show key is private, and the
     * title keys can be read by other classes.
     */
    companion object {
        private const val TRANSLATE_SHOW = "t_show"
        const val TRANSLATE_TITLE = "general.app_tutorials"
        const val MAKRO_TRANSLATE_TITLE = "general.my_makro"
        const val SHOPPING_LIST_TRANSLATE_TITLE = "tutorial.shopping_list"
        const val GOLD_PARTNER_TRANSLATE_TITLE = "tutorial.gold_partner"
        const val WATCH_DOG_TRANSLATE_TITLE = "tutorial.watchdog"
        const val MY_OFFERS_TRANSLATE_TITLE = "tutorial.my_offers"
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TutorialsFragmentBinding {
        // attachToRoot is false so the fragment manager adds the view to the container itself;
        // bind then finds the child views under the inflated root.
        val view = inflater.inflate(R.layout.tutorials_fragment, container, false)
        return TutorialsFragmentBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // These throttled clicks use the fragment's lifecycleScope, not the view lifecycle's
            // scope that the collectors below use.
            myCalvoVio.setOnClickWithThrottle(lifecycleScope, RepeatMakroAppTutorialAction(this@TutorialsFragment))

            shoppingListTutorial.setOnClickWithThrottle(lifecycleScope, RepeatShoppingListTutorialAction(this@TutorialsFragment))

            watchdogTutorial.setOnClickWithThrottle(lifecycleScope, RepeatWatchdogTutorialAction(this@TutorialsFragment))

            myOffersTutorial.setOnClickWithThrottle(lifecycleScope, RepeatMyOffersTutorialAction(this@TutorialsFragment))

            goldTutorial.setOnClickWithThrottle(
                lifecycleScope,
                RepeatGoldTutorialAction(this@TutorialsFragment)
            )
            translate(TRANSLATE_TITLE, DTextSetter(this))
            translate(MAKRO_TRANSLATE_TITLE, GTextSetter(this))
            translate(SHOPPING_LIST_TRANSLATE_TITLE, JTextSetter(this))
            translate(GOLD_PARTNER_TRANSLATE_TITLE, MTextSetter(this))
            translate(WATCH_DOG_TRANSLATE_TITLE, NTextSetter(this))
            translate(MY_OFFERS_TRANSLATE_TITLE, QTextSetter(this))
            translate(TRANSLATE_SHOW, MultiTextSetter(this))
        }
        bindViewModels()
    }

    // Runs both collectors while the view lifecycle is at least STARTED.
    private fun bindViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine so one suspended collection can't
                // hold back the other; dropping below STARTED cancels both, and returning to
                // STARTED starts them again with new instances.
                launch { GoldTutorialCollector(this@TutorialsFragment)() }
                launch { OffersTutorialCollector(this@TutorialsFragment)() }
            }
        }
    }
}

/*
 * Shows a bottom sheet with three buttons that each open a different screen through the injected
 * NavigationRouter and then dismiss the sheet. onViewCreated asks for translated texts and
 * attaches throttled click handlers. createBinding builds the binding from the
 * pick_product_type_dialog layout and fails fast if a required child view is missing.
 */
package app.evrevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingBottomSheet
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.PickProductTypeBinding
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import app.navigation.Destination
import app.navigation.NavigationRouter
import util.ContextUtils

class PickProductTypeDialog : BaseBindingBottomSheet<PickProductTypeBinding>() {

    /**
     * Injection must set this before any button is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationManager: NavigationRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_add_product") { binding!!.title.text = it }
        translate("t_add_products_descr") { binding!!.subtitle.text = it }
        translate("t_assortment") { binding!!.assortmentButton.text = it }
        translate("t_favorites") { binding!!.favoriteButton.text = it }
        translate("t_watchdog") { binding!!.watchDogButton.text = it }

        binding!!.assortmentButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            // The handler is looked up at click time and called with the sheet's view context and
            // an empty Bundle, passing no extras. The sheet closes after the handler returns.
            navigationManager.getHandler(Destination.OPEN_SORTIMENT_ACTIVITY).invoke(view.context, Bundle())
            dismiss()
        }

        binding!!.favoriteButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            navigationManager.getHandler(Destination.FAVOURITES).invoke(view.context, Bundle())
            dismiss()
        }

        binding!!.watchDogButton.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            navigationManager.getHandler(Destination.WATCH_DOG).invoke(view.context, Bundle())
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PickProductTypeBinding {
        // The view is inflated against the container for its layout parameters but not attached
        // (attachToRoot false), which leaves attachment to the caller.
        val view = inflater.inflate(R.layout.pick_product_type_dialog, container, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val assortmentButton = findRequired<QuariRelButton>(R.id.assortment_button)
        val favoriteButton = findRequired<QuariRelButton>(R.id.favorite_button)
        val subtitle = findRequired<TextView>(R.id.subtitle)
        val title = findRequired<TextView>(R.id.title)
        val watchDogButton = findRequired<QuariRelButton>(R.id.watch_dog_button)
        // A root other than LinearLayout makes this cast throw ClassCastException.
        return PickProductTypeBinding(
            view as LinearLayout,
            assortmentButton,
            favoriteButton,
            subtitle,
            title,
            watchDogButton
        )
    }

    companion object
}

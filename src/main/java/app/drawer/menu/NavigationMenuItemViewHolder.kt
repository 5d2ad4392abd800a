/*
 * Binds one navigation drawer entry to a row. The factory inflates the layout, checks each
 * required child view and wraps them in a RowBinding. Each bind pushes the item into a state flow.
 * Three collectors, started once in the constructor, use flatMapLatest to switch to that item's
 * translated label, visibility filter and badge count. They run in the supplied scope and stop
 * only when it is cancelled.
 */
package app.drawer.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import extensions.setOnClickWithThrottle
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.binding.RowBinding
import androidx.core.content.ContextCompat

class NavigationMenuItemViewHolder(private val binding: RowBinding, badgeCalculations: HashMap<String, Flow<Int>>, menuFilter: HashMap<String, Flow<Boolean>>, private val coroutineScope: CoroutineScope, private val onClicked: (AppMenu) -> Unit, translator: TranslationSource) : ItemViewHolder<AppMenu>(binding.frameRoot) {

    /**
     * Holds the currently bound item. It starts as null, so the filterNotNull collectors do
     * nothing until the first bind. Binding an item equal to the current one emits nothing, so the
     * inner flows keep running.
     */
    private val selectedMenu = MutableStateFlow<AppMenu?>(null)

    init {
        // Menu label follows the translation of the bound item
        selectedMenu.filterNotNull().flatMapLatest { translator.streamTranslation(it.url) }.onEach {
            (binding.detail as TextView).text = it

        }.launchIn(coroutineScope)

        // Items without a filter are always shown; hidden items collapse to zero size
        selectedMenu.filterNotNull().flatMapLatest { menuFilter[it.title] ?: flowOf(true) }.onEach {
            if (it) {
                itemView.visibility = View.VISIBLE
                // Assigning the params back to itemView is what applies the new size, because
                // setLayoutParams requests a layout.
                itemView.layoutParams.also { p ->
                    p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    p.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.layoutParams = p
                }


            } else {
                itemView.visibility = View.GONE
                itemView.layoutParams.also { p ->
                    p.height = 0
                    p.width = 0
                    itemView.layoutParams = p
                }
            }
        }.launchIn(coroutineScope)

        // Badge is hidden while its count is zero
        selectedMenu.filterNotNull().flatMapLatest { badgeCalculations[it.title] ?: flowOf(0) }.onEach {
            // Any non-zero count shows the badge, including a negative one; for example, 5 sets
            // the text to "5". At zero the old text stays in place but is hidden.
            if (it == 0)
                binding.subtitle.visibility = View.GONE
            else {
                binding.subtitle.visibility = View.VISIBLE
                binding.title.text = it.toString()
            }
        }.launchIn(coroutineScope)
    }

    override fun bind(o: AppMenu?, position: Int, imageScaler: ImageBinder) {
        // A null item is ignored, and the row keeps showing whatever it was last bound to.
        o?.also { menu ->

            selectedMenu.value = menu

            // Looks up a drawable named menu.icon in the app package. getIdentifier returns 0 when
            // no such resource exists, and in that case the icon is hidden.
            itemView.context.resources.getIdentifier(menu.icon, "drawable", itemView.context.packageName).let {
                if (it != 0) {
                    binding.icon.visibility = View.VISIBLE
                    (binding.icon as ImageView).setImageDrawable(
                            ContextCompat.getDrawable(
                                    itemView.context,
                                    it
                            )
                    )
                } else {

                    binding.icon.visibility = View.GONE

                }
            }

            // The listener is replaced on each bind, so it captures the item from the latest bind.
            itemView.setOnClickWithThrottle(coroutineScope) {

                onClicked(menu)

            }
        }

    }

    companion object Factory {

        fun create(parent: ViewGroup, badgeCalculations: HashMap<String, Flow<Int>>, menuFilter: HashMap<String, Flow<Boolean>>, coroutineScope: CoroutineScope, onClicked: (AppMenu) -> Unit, translator: TranslationSource): ItemViewHolder<AppMenu> {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the list adds the view itself. Parent is still passed
            // so the matching layout params are generated.
            val view = layoutInflater.inflate(R.layout.navigation_drawer_item, parent, false)

            // Look up each child view in turn; the id of the first missing one is reported
            var missingId = R.id.menu_item_badge
            val badge = ViewBindings.findChildViewById(view, R.id.menu_item_badge) as FrameLayout?
            if (badge != null) {
                missingId = R.id.menu_item_badge_number
                val badgeNumber = ViewBindings.findChildViewById(view, R.id.menu_item_badge_number) as TextView?
                if (badgeNumber != null) {
                    missingId = R.id.menu_item_divider
                    val divider = ViewBindings.findChildViewById(view, R.id.menu_item_divider) as View?
                    if (divider != null) {
                        missingId = R.id.menu_item_icon
                        val icon = ViewBindings.findChildViewById(view, R.id.menu_item_icon) as ImageView?
                        if (icon != null) {
                            missingId = R.id.menu_item_text
                            val text = ViewBindings.findChildViewById(view, R.id.menu_item_text) as TextView?
                            if (text != null) {
                                // The root of the inflated layout must be a FrameLayout, or this
                                // cast throws.
                                val rawBinding = RowBinding(view as FrameLayout, badge, badgeNumber, divider, icon, text)

                                return NavigationMenuItemViewHolder(rawBinding, badgeCalculations, menuFilter, coroutineScope, onClicked, translator)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null. For example, if the divider is absent,
            // missingId holds menu_item_divider and the message names that resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)


        }
    }

}

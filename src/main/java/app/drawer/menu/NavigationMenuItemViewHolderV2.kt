/*
 * Binds one AppMenu into a navigation drawer row, showing its icon by resource name and sending
 * clicks to onMenuClick. Each bind stores the menu in selectedMenu. Three collectors started in
 * init read that state to fill the subtitle from the translation source, hide or show the row, and
 * show a badge count. Because they use flatMapLatest, a rebound menu drops the previous menu's
 * flows, and nothing is shown until bind first supplies a non-null menu.
 */
package app.drawer.menu

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.databinding.NavigationDrawerItemV2Binding
import com.quarirel.core.domain.model.appMenu.AppMenu
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NavigationMenuItemViewHolderV2(
    private val binding: NavigationDrawerItemV2Binding,
    badges: HashMap<String, Flow<Int>>,
    visibilities: HashMap<String, Flow<Boolean>>,
    private val scope: CoroutineScope,
    private val onMenuClick: (AppMenu) -> Unit,
    translationSource: TranslationSource,
) : ItemViewHolder<AppMenu>(binding.root) {

    /**
     * Starts as null, so filterNotNull keeps the collectors idle until the first bind; binding an
     * equal menu again emits nothing new.
     */
    private val selectedMenu = MutableStateFlow<AppMenu?>(null)

    override fun bind(data: AppMenu?, position: Int, imageScaler: ImageBinder) {
        val menu = data
        if (menu != null) {
            // Look up the icon drawable by its resource name
            val resources = itemView.context.resources
            // getIdentifier returns 0 when the app package has no drawable with this name, which
            // the check below turns into a hidden icon.
            val iconResId = resources.getIdentifier(
                menu.icon,
                "drawable",
                itemView.context.packageName
            )

            if (iconResId != 0) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        iconResId
                    )
                )
            } else {
                // No drawable found for the icon name
                binding.icon.visibility = View.GONE
            }

            selectedMenu.value = menu

            // Set again on each bind so the click passes the menu currently shown, not one from an
            // earlier bind.
            itemView.setOnClickWithThrottle(scope) {
                onMenuClick.invoke(menu)
            }
        }
    }

    /**
     * These collectors run in scope for as long as it lives, across every rebind of this holder.
     */
    init {
        selectedMenu.filterNotNull()
            .flatMapLatest { t ->
                translationSource.streamTranslation(t.url)
            }
            .onEach {
                binding.subtitleText.text = it
            }
            .launchIn(scope)

        selectedMenu.filterNotNull()
            .flatMapLatest { t ->
                visibilities[t.title] ?: flowOf(true)
            }
            .onEach { v ->
                if (!v) {
                    itemView.visibility = View.GONE
                    // Reads and writes back itemView.layoutParams, so the row must already have
                    // params; a zero size stops a gone row from taking up space.
                    val layoutParams = itemView.layoutParams
                    layoutParams.height = 0
                    layoutParams.width = 0
                    itemView.layoutParams = layoutParams
                } else {
                    itemView.visibility = View.VISIBLE
                    val layoutParams = itemView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.layoutParams = layoutParams
                }
            }
            .launchIn(scope)

        selectedMenu.filterNotNull()
            .flatMapLatest { t ->
                badges[t.title] ?: flowOf(0)
            }
            .onEach {
                // For example, 0 hides the frame, while 3 shows it with "3" in titleText; hiding
                // leaves the old text in place.
                if (it == 0) {
                    binding.frame.visibility = View.GONE
                } else {
                    binding.frame.visibility = View.VISIBLE
                    binding.titleText.text = it.toString()
                }
            }
            .launchIn(scope)
    }

    companion object
}

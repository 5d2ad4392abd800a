/*
 * Binds one navigation drawer menu entry into a row and keeps its title, visibility and badge in
 * step with flows. The current entry lives in a state flow that bind sets. Three collectors,
 * started in init on the given scope, each use flatMapLatest to switch to the new entry's flow,
 * keyed by its url or title, so rebinding cancels the previous entry's streams. Bind also resolves
 * the icon by drawable name and sets a throttled click handler.
 */
package app.drawer.menu

import android.view.View
import android.view.ViewGroup
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.databinding.NavigationDrawerItemV3Binding
import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import extensions.setOnClickWithThrottle
import androidx.core.content.ContextCompat

class NavigationMenuItemViewHolderV3(
    private val binding: NavigationDrawerItemV3Binding,
    badgeCounts: HashMap<String, Flow<Int>>,
    menuIconVisibilities: HashMap<String, Flow<Boolean>>,
    private val scope: CoroutineScope,
    private val onItemClick: (AppMenu) -> Unit,
    translationSource: TranslationSource,
) : ItemViewHolder<AppMenu>(binding.root) {

    /**
     * Stays null until the first bind, and filterNotNull keeps all three collectors idle until
     * then.
     */
    private val menu = MutableStateFlow<AppMenu?>(null)

    init {
        menu.filterNotNull()
            .flatMapLatest {
                translationSource.streamTranslation(it.url)
            }
            .onEach { text ->
                binding.title.text = text
            }
            .launchIn(scope)

        menu.filterNotNull()
            .flatMapLatest {
                // An entry with no visibility flow under its title is always shown.
                menuIconVisibilities[it.title] ?: flowOf(true)
            }
            .onEach { isVisible ->
                if (!isVisible) {
                    itemView.visibility = View.GONE
                    // Height and width are zeroed along with GONE and restored to wrap and match
                    // when visible, so the layout params follow the visibility.
                    val params = itemView.layoutParams
                    params.height = 0
                    params.width = 0
                    itemView.layoutParams = params
                } else {
                    itemView.visibility = View.VISIBLE
                    val params = itemView.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.layoutParams = params
                }
            }
            .launchIn(scope)

        menu.filterNotNull()
            .flatMapLatest {
                // An entry with no badge flow counts as 0, which hides the badge.
                badgeCounts[it.title] ?: flowOf(0)
            }
            .onEach { count ->
                if (count == 0) {
                    binding.badgeContainer.visibility = View.GONE
                } else {
                    binding.badgeContainer.visibility = View.VISIBLE
                    binding.badgeCount.text = count.toString()
                }
            }
            .launchIn(scope)
    }

    override fun bind(item: AppMenu?, index: Int, imageScaler: ImageBinder) {
        // A null item leaves the view and its flows as they were.
        item?.let { menu ->
            this.menu.value = menu
            // The icon is looked up by name at runtime, and getIdentifier returns 0 when no
            // drawable has that name, which hides the icon below.
            val resId =
                itemView.context.resources.getIdentifier(
                    menu.icon,
                    "drawable",
                    itemView.context.packageName
                )

            if (resId != 0) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        resId
                    )
                )
            } else {
                binding.icon.visibility = View.GONE
            }

            // The click passes the entry captured at this bind, not the state flow's later value.
            itemView.setOnClickWithThrottle(scope) {
                onItemClick(menu)
            }
        }
    }

    companion object
}

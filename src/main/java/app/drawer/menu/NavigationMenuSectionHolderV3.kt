/*
 * Displays a drawer section title that updates with translations: bind writes the menu into
 * menuState, and the flow collected in scope from init maps it, through its url, to a translation
 * stream whose values become the title text.
 */
package app.drawer.menu

import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionV3Binding
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NavigationMenuSectionHolderV3(
    val binding: NavigationDrawerSectionV3Binding,
    scope: CoroutineScope,
    translationSource: TranslationSource
) : ItemViewHolder<AppMenu>(binding.root) {

    val menuState = MutableStateFlow<AppMenu?>(null)

    init {
        // Switching to the newest menu cancels the old stream, so late translations for a
        // previously bound item never overwrite the title.
        menuState.filter { it != null }.flatMapLatest { menu ->
            translationSource.streamTranslation(menu!!.url)
        }.onEach { title ->
            binding.title.setText(title)
        }.launchIn(scope)
    }

    override fun bind(item: AppMenu?, position: Int, imageScaler: ImageBinder) {
        val menu = item
        // A null item leaves menuState unchanged, and so does a menu equal to the current one.
        if (menu != null) {
            menuState.value = menu
        }
    }

    companion object
}

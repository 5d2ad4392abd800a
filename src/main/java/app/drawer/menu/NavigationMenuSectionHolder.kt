/*
 * Shows a drawer section's title as a live translation: bind pushes the menu into menuState, and a
 * collector started in init streams the translation of its url into the title view while scope is
 * active.
 */
package app.drawer.menu

import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionBinding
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

class NavigationMenuSectionHolder(
    val binding: NavigationDrawerSectionBinding,
    scope: CoroutineScope,
    translationSource: TranslationSource
) : ItemViewHolder<AppMenu>(binding.root) {

    val menuState = MutableStateFlow<AppMenu?>(null)

    init {
        // flatMapLatest cancels the prior translation stream on each new menu, so a recycled row
        // never shows an earlier menu's title.
        menuState.filter { it != null }.flatMapLatest { menu ->
            translationSource.streamTranslation(menu!!.url)
        }.onEach { title ->
            binding.title.setText(title)
        }.launchIn(scope)
    }

    override fun bind(item: AppMenu?, position: Int, imageScaler: ImageBinder) {
        val menu = item
        // Null items are ignored, so the last title stays shown.
        if (menu != null) {
            menuState.value = menu
        }
    }

    companion object
}

/*
 * Keeps a drawer section title translated live: each bind stores its menu in menuState, and the
 * collector launched in init follows that state, streaming the translation for the menu's url into
 * the title view until scope ends.
 */
package app.drawer.menu

import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.databinding.NavigationDrawerSectionV2Binding
import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NavigationMenuSectionHolderV2(
    val binding: NavigationDrawerSectionV2Binding,
    scope: CoroutineScope,
    translationSource: TranslationSource
) : ItemViewHolder<AppMenu>(binding.root) {

    val menuState = MutableStateFlow<AppMenu?>(null)

    init {
        // The null filter covers the initial state before any bind, which also makes the later !!
        // unable to throw.
        menuState.filter { it != null }.flatMapLatest { menu ->
            translationSource.streamTranslation(menu!!.url)
        }.onEach { title ->
            binding.title.setText(title)
        }.launchIn(scope)
    }

    override fun bind(item: AppMenu?, position: Int, imageScaler: ImageBinder) {
        val menu = item
        // StateFlow skips values equal to the current one, so rebinding an equal menu keeps the
        // running stream.
        if (menu != null) {
            menuState.value = menu
        }
    }

    companion object
}

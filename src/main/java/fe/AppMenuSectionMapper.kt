/*
 * Turns each emitted list of menu sections into section-type menu entries, adds the fixed menus
 * after them, and forwards the combined list downstream.
 */
package fe

import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.appMenu.AppMenuSection
import kotlinx.coroutines.flow.FlowCollector

internal class AppMenuSectionMapper<in T>(
    val collector: FlowCollector<List<AppMenu>>,
    val permanentMenus: List<AppMenu>
) : FlowCollector<T> {
    override suspend fun emit(sections: T) = ArrayList<AppMenu>().apply {
        // The value is cast to a list of sections without a check. Each section becomes a visible
        // entry of type SECTION with an empty title, and its title is stored in url.
        addAll((sections as List<AppMenuSection>).map {
            AppMenu().apply {
                sortOrder = it.sortOrder
                visible = true
                icon = it.icon
                title = ""
                itemType = "SECTION"
                url = it.title
            }
        })
        addAll(permanentMenus)
    }.let { collector.emit(it) }
}

/*
 * Orders AppMenu entries by ascending sortOrder; compareValues ranks a null sortOrder before any
 * value.
 */
package app.menu.sections

import com.quarirel.core.domain.model.appMenu.AppMenu
import java.util.Comparator

class AppMenuNameComparator<T> : Comparator<AppMenu> {
    override fun compare(first: AppMenu, second: AppMenu): Int {
        return compareValues(first.sortOrder, second.sortOrder)
    }
}

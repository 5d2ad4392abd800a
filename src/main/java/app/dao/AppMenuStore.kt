package app.dao

import com.quarirel.core.domain.model.appMenu.AppMenu
import dz.f_2

/**
 * App menu storage contract.
 */
interface AppMenuStore : EntityStore<AppMenu> {
    /**
     * Observe the persisted menus.
     */
    fun observeAppMenus(): f_2<List<AppMenu>>

    /**
     * Refresh the menus.
     */
    suspend fun refresh()
}

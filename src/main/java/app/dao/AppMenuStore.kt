package app.dao

import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.flow.Flow

/**
 * App menu storage contract.
 */
interface AppMenuStore : EntityStore<AppMenu> {
    /**
     * Observe the persisted menus.
     */
    fun observeAppMenus(): Flow<List<AppMenu>>

    /**
     * Refresh the menus.
     */
    suspend fun refresh()
}

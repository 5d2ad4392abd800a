package app.menu

import app.menu.sections.AppMenuGroups
import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.flow.Flow

/**
 * AppMenuRepository interface returning domain models.
 */
interface AppMenuRepository {
    /**
     * Get app menus as domain models (Flow).
     */
    fun getAppMenus(): Flow<List<AppMenu>>

    /**
     * Fetch the latest menu.
     * Returns groups as domain model.
     */
    suspend fun fetchLatestMenu(): AppMenuGroups?
}

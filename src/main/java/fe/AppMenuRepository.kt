/*
 * Serves the app menu from the local database and refreshes that database from the remote source.
 * Reading combines stored menus with stored sections through AppMenuSectionMapper. Fetching
 * replaces both tables with the remote result.
 */
package fe

import app.dao.AppMenuSectionStore
import app.dao.AppMenuStore
import app.menu.AppMenuRepository
import app.menu.sections.AppMenuGroups
import app.paging2.ApiRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appMenu.AppMenu
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class AppMenuRepositoryImpl(
    db: DB,
    val menuDataSource: ApiRepository
) : AppMenuRepository {

    val menuDao: AppMenuStore = db.appMenuStore
    val sectionDao: AppMenuSectionStore = db.appMenuSectionStore

    override fun getAppMenus(): Flow<List<AppMenu>> {
        // With transformLatest, each new menu list cancels the running section collection and
        // starts a new one paired with that list.
        return menuDao.observeAppMenus()
            .transformLatest { permanentMenus ->
                sectionDao
                    .observeAppMenuSections()
                    .collect(AppMenuSectionMapper(this, permanentMenus))
            }
    }

    /**
     * When the retried load yields null, nothing is written and null is returned.
     */
    override suspend fun fetchLatestMenu(): AppMenuGroups? =
        queryRetry(3) { menuDataSource.loadHomeFeed() }?.also { menuGroups ->
            sectionDao.refresh()
            // Each table is refreshed and then filled with the new rows, sections first, then
            // menus.
            sectionDao.insertAll(menuGroups.sections)
            menuDao.refresh()
            menuDao.insertAll(menuGroups.menus)
        }
}

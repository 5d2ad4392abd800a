package fe

import app.dao.AppMenuSectionStore
import app.dao.AppMenuStore
import app.menu.AppMenuSource
import app.menu.sections.AppMenuGroups
import app.paging2.ApiRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appMenu.AppMenu
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class AppMenuRepository(
    db: DB,
    val menuDataSource: ApiRepository
) : AppMenuSource {

    val menuDao: AppMenuStore = db.appMenuDao()
    val sectionDao: AppMenuSectionStore = db.appMenuSectionDao()

    override fun getAppMenuSubscription(): Flow<List<AppMenu>> {
        // transformLatest restarts the section collection whenever the menus emit, so each output
        // pairs the current sections with the latest menus.
        return menuDao.observeAppMenus()
            .transformLatest { permanentMenus ->
                sectionDao
                    .observeAppMenuSections()
                    .collect(AppMenuSectionMapper(this, permanentMenus))
            }
    }

    /**
     * Tried up to 3 times. A null result leaves both stores untouched.
     */
    override suspend fun getAppMenu(): AppMenuGroups? =
        queryRetry(3) { menuDataSource.loadHomeFeed() }?.also { menuGroups ->
            sectionDao.refresh()
            sectionDao.insertAll(menuGroups.sections)
            menuDao.refresh()
            menuDao.insertAll(menuGroups.menus)
        }
}

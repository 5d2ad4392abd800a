package category.data

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * A category's subcategories a page at a time, as the category screens' data source asks DataClient
 * for them (ApiRepository's loadFilteredPage by id, loadBusinessPage by key): the page size comes
 * before the offset; and its metadata (ApiRepository's updateCartItems by id, updateFilters by key);
 * a banner's category count (loadOrderDetails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryPagesDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun aCategorysChildrenByIdAndByKeyAPageAtATime() = runBlocking {
        val client = component.contentProvider.get()
        val byId = client.loadFilteredPage(39, true, 20, 0, listOf("101"))
        assertEquals(listOf(40, 41), byId.edges.map { it.value.entryId })
        val secondByKey = client.loadBusinessPage("contacts", 1, 1, listOf("101"), true)
        assertEquals(listOf(41 to "Účetnictví"), secondByKey.edges.map { it.value.entryId to it.value.label })
        // The category's metadata, by id and by key: its people's count is the insets' height.
        assertEquals(3, client.updateCartItems(39, listOf("101"), true, true)?.height)
        assertEquals(3, client.updateFilters("contacts", listOf("101"), true)?.height)
    }

    @Test
    fun aBannersCategoryCount() = runBlocking {
        // ApiRepository's loadOrderDetails (GetBannerCountByIdQuery): the banner's kind (2, a
        // category), its categories' count as the rank, and its first category with its counts.
        val banner = component.contentProvider.get().loadOrderDetails(401, listOf("101"))!!
        assertEquals(listOf(2, 1, 12), listOf(banner.viewType, banner.rank, banner.subItems.single().entryId))
        assertEquals(listOf(3, 0), banner.subItems.single().insets!!.let { listOf(it.left, it.width) })
    }

    @Test
    fun aCategorysNamesByLanguageAndAKeywordsSuggestions() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        val api = component.businessApi.get()
        // The name in each language, and the category's own name as DEFAULT.
        val names = hashMapOf("CZ" to "Nápoje", "SK" to "Nápoje SK", "DEFAULT" to "Nápoje")
        assertEquals(names, api.fetchBusinessDetails(12))
        assertEquals(names, api.fetchSettings("napoje"))
        val suggestions = api.fetchCategories("nápoje")
        assertEquals(listOf("12" to 2, "kofola" to 3), suggestions.map { it.identifier to it.kind })
        assertEquals(listOf("Nápoje", "Kofola"), suggestions.map { it.name })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

package app.contacts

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
 * The contact categories (the children of a category, by its key as the contacts screen opens it, or
 * by its id) as DataClient reads them from the data server, with their names and people counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactCategoriesDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun theCategoriesUnderContactsComeByKeyAndById() = runBlocking {
        val client = component.contentProvider.get()
        val byKey = client.loadFavouritePage("contacts", listOf("101"), 0, 20, true)
        assertEquals(listOf(40 to "Obchod", 41 to "Účetnictví"), byKey.edges.map { it.value.entryId to it.value.label })
        assertEquals(mapOf("CZ" to "Účetnictví"), byKey.edges[1].value.translatedNames)
        // By id, the second page of one: the category's key and its people's count.
        val byId = client.loadReviewPage(39, listOf("101"), true, 1, 1)
        assertEquals(listOf("ucetnictvi" to 1), byId.edges.map { it.value.description to it.value.insets!!.height })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

package app.lastseen

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.lastseen2.LastSeenArticleRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/** The articles last seen, as the last-seen list reads them: the newest 40 kept, those the server no longer has dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LastSeenRepositoryTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val database = component.database.get()
    private val repository = LastSeenArticleRepository(database, component.contentProvider.get())

    private fun seen(vararg ids: String) = ids.forEachIndexed { age, id ->
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO last_seen (timestamp, item_id, type) VALUES (?, ?, ?)", arrayOf<Any>(10_000L - age, id, "article"))
    }

    @Test
    fun onlyTheNewestFortyAreKept() = runBlocking {
        seen(*Array(45) { "${6000 + it}" })
        assertEquals((6000 until 6040).map { "$it" }, repository.getLastSeenItems().map { it.itemId })
        assertEquals(40, database.lastSeenStore.getLastSeenIds().size)
    }

    @Test
    fun anArticleTheServerNoLongerHasIsForgotten() = runBlocking {
        seen("5002", "5999", "5001")
        val local = repository.getLastSeenItems()
        val articles = repository.toDomainModels(local)
        repository.replaceLastSeen(articles, local)
        assertEquals(listOf("5002", "5001"), articles.map { it.id })
        assertEquals(listOf("5002", "5001"), database.lastSeenStore.getLastSeenIds().map { it.itemId })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}

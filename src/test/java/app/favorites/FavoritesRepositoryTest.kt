package app.favorites

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The user's favourite articles, as the program's favourites repository keeps them on the favourites'
 * gRPC service with the signed-in device's token: an added one is among them, a removed one is not.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun addedAndRemovedFavouritesAreKept() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CS"))
        val favorites = component.favoritesRepository.get()

        favorites.refreshUser("5001")
        assertEquals(listOf("5002", "5001"), favorites.filterIds(listOf("5001", "5002", "5003")))
        favorites.deleteEntry("5002")
        assertEquals(listOf("5001"), favorites.fetchPage(10, null).edges.map { it.value })
    }

    @get:Rule
    val servers = StubServersRule()
}

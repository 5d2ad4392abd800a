package app.cip

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model4.RequestKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The CIP prices of articles (AppComponent's cipRepository, which the article use cases take), from
 * the CIP server for the signed-in user's company 501: none while the company is not marked as
 * one with CIP prices, else each asked article's own, as a CIP price with its validity in
 * milliseconds; and the company's CIPs a page at a time with their count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CipPricesTest {

    @get:Rule
    val servers = StubServersRule()

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Before
    fun signIn() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        val users = component.userRepository.get()
        users.saveUser(users.refreshUser()!!)
    }

    @Test
    fun anArticlesCipPricesComeOnlyForACompanyMarkedWithThem() = runBlocking {
        val prices = component.cipRepository.get()
        assertTrue(prices.fetchItems(listOf("5001")).isEmpty())

        component.bookProvider.get().setDownloadsOnly(true)
        val cip = prices.fetchItems(listOf("5001", "5999"))
        assertEquals(1, cip.size)
        assertEquals(RequestKind.CIP, cip[0].priceType)
        assertEquals(0.37, cip[0].unit, 0.0)
        assertEquals(0.45, cip[0].unitTax, 0.0)
        assertEquals(1767225600000L, cip[0].validityFrom)
        assertTrue(prices.fetchItems(emptyList()).isEmpty())
    }

    @Test
    fun theCompanysCipsComeAPageAtATimeWithTheirCount() = runBlocking {
        val client = component.cipClient.get()
        assertEquals(2, client.getPriceCount("501"))
        val first = client.fetchPricePage("501", 1, "0")
        assertEquals(listOf("5001"), first.edges.map { it.value.articleId })
        val second = client.fetchPricePage("501", 1, first.edges.last().cursor)
        assertEquals(listOf("5002"), second.edges.map { it.value.articleId })
        assertEquals(listOf(true, false), listOf(first, second).map { it.pageInfo.hasNext })
    }
}

package caldazo

import android.graphics.Color
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model4.RequestKind
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The individual offers of the device's customer, from the offers' gRPC service into the app's
 * models: prices, attributes and media of each; one offer by its id; a token of no device is an
 * authorisation error, and another customer's offer is none.
 */
@RunWith(RobolectricTestRunner::class)
class IndividualOffersDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun theCustomersOffersAndOneOfThemBecomeTheAppsModels() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
        val offers = component.individualOffersRepository()

        val list = offers.listPrograms()
        assertEquals(listOf("IO-501-1", "IO-501-2"), list.map { it.id })
        val oil = list[0]
        assertEquals(listOf("OLIVA-1L", "Olivový olej extra panenský 1 l"), listOf(oil.name, oil.code))
        val price = oil.items.single()
        assertEquals(RequestKind.ACTION, price.priceType)
        assertEquals(listOf(8.49, 50.94), listOf(price.unitTax, price.packTax))
        // Validity in epoch milliseconds: 2026-12-01 and 2026-12-31, midnight UTC.
        assertEquals(listOf(1796083200000L, 1798675200000L), listOf(price.validityFrom, price.validityTo))
        val tag = oil.tags.single()
        assertEquals(listOf("31", "Akcia", Color.parseColor("#D32F2F"), "sale"), listOf(tag.idAttributeValue, tag.value, tag.color, tag.icon))
        assertEquals("http://127.0.0.1:9/offers/IO-501-1.png", oil.details!!.url)
        assertEquals(RequestKind.STANDARD, list[1].items.single().priceType)

        val coffee = offers.findProgram("IO-501-2")
        assertEquals(listOf("Káva zrnková 1 kg", "Stála cena pre vašu firmu."), listOf(coffee.code, coffee.description))
        assertEquals(listOf("8594000000028", "8594000000035"), coffee.categories)
        assertEquals(false, coffee.checked)
    }

    @Test
    fun aTokenOfNoDeviceIsAnAuthorisationErrorAndAnotherCustomersOfferIsNone() {
        val client = IndividualOffersClientImpl(AppComponent.INDIVIDUAL_OFFERS_HOST, component.networkConfiguration.get())
        val refused = assertThrows(NetworkException::class.java) { runBlocking { client.getItems("no-such-token") } }
        assertEquals(ErrorType.AUTH_ERROR, refused.code)
        // The stub's device 1001 is customer 501's: customer 502's offer gives a reply with no offer.
        val none = assertThrows(NetworkException::class.java) { runBlocking { client.getItem("stub-access-token", "IO-502-1") } }
        assertEquals(ErrorType.UNKNOWN, none.code)
    }

    @get:Rule
    val servers = StubServersRule()
}

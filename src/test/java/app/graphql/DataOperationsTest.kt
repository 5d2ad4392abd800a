package app.graphql

import android.app.Application
import app.api.graphql.AvailabilityStatus
import app.api.graphql.InvoiceStatus
import app.auth2.AuthClient
import app.credit.detail.GetCreditSystemDetailDataUseCase
import app.credit.paging.CreditClaimDataSource
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.item.ItemKey
import app.model4.RequestKind
import app.result2.Result
import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.display.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import okio.ByteString.Companion.encodeUtf8
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule
import user.data.UserDataSource
import usersnetwork.UsersGrpcClient

/**
 * The data server's operations as the other parts' screens call them through DataClient, answered
 * by the data stub for the signed-in device's user (7001 of company 501): the company's claims and
 * credit (the credit system's detail), a category's id, children and metadata; and the parsing rules they rest on: TsDate
 * scalars read as epoch milliseconds, a null field, fields left out by @include, a missing object;
 * a business's delivery hours (the business summary); the articles last seen, by their ids; an article's
 * detail and its related articles, a category's articles and the user's watchdogs a page at a time, a watchdog
 * added and removed, which of some items are watched, and the watchdogs' signal over the subscription; articles with
 * their categories and a category's main info by its key (the CIP screen's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataOperationsTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val client get() = component.contentProvider.get()

    @Before
    fun signIn() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
    }

    @Test
    fun theCompanysClaimsComeByTypeAPageAtATime() = runBlocking {
        val unpaid = client.loadNotificationPage(InvoiceStatus.UNPAID, 0, 10, true)
        assertEquals(2, unpaid.pageInfo.offset)
        val claims = unpaid.edges.map { it.value }
        assertEquals(listOf(901, 902), claims.map { it.rating })
        assertEquals(listOf("FA-2025-0901", "FA-2025-0902"), claims.map { it.name })
        assertEquals(1764547200000L, claims[0].primaryId)
        assertEquals(9922.0, claims[0].longitude, 0.0)
        // A claim not paid yet (a null time_payment) leaves its payment time unset.
        assertEquals(0L, claims[0].tertiaryId)
        assertEquals(1765843200000L, claims[1].tertiaryId)
        // Without its count (@include(if: $itemCount)) the page's total reads 0; after the first claim.
        val rest = client.loadNotificationPage(InvoiceStatus.UNPAID, 1, 10, false)
        assertEquals(0, rest.pageInfo.offset)
        assertEquals(listOf(902), rest.edges.map { it.value.rating })
    }

    @Test
    fun theCreditWidgetShowsTheCompanysCredit() = runBlocking {
        val credit = client.loadUserStats()!!
        assertEquals(50000.0, credit.latitude, 0.0)
        assertEquals(12500.5, credit.longitude, 0.0)
    }

    @Test
    fun theCreditModuleGivesTheCompanysCreditAndItsUpdates() = runBlocking {
        val module = client.getCompanyForCreditModule()!!
        assertEquals(1765497600000L, module.startTime)
        assertEquals(1765584000000L, module.endTime)
        assertEquals(50000.0, module.filter!!.limit, 0.0)
        assertEquals(12500.5, module.filter!!.used, 0.0)
    }

    @Test
    fun theCreditSystemsDetailHoldsTheCreditAndTheFirstUnpaidClaims() = runBlocking {
        val users = UserDataSource(component.deviceTokenProvider.get(),
            UsersGrpcClient(AppComponent.IDENTITY_HOST, component.networkConfiguration.get()),
            AuthClient(AppComponent.AUTH_URL, component.networkConfiguration.get()))
        val useCase = GetCreditSystemDetailDataUseCase(CreditClaimDataSource(client),
            user.data.UserRepository(client, users), Dispatchers.IO)
        val detail = (useCase(Unit) as Result.Success).value
        assertEquals(50000.0, detail.creditModule!!.filter!!.limit, 0.0)
        assertEquals(listOf(901, 902), detail.claims.edges.map { it.value.rating })
    }

    @Test
    fun aCategoryKeyGivesItsIdAndAnUnknownKeyNone() = runBlocking {
        assertEquals(39, client.loadCount("contacts"))
        assertNull(client.loadCount("no-such-category"))
    }

    @Test
    fun aCategoryByIdListsItsChildren() = runBlocking {
        val query = GetCategoryByIdQuery(39, Input.absent(), CustomTypeValue.GraphQLNumber(10), listOf(101), true,
            Input.fromNullable(AvailabilityStatus.AVAILABLE))
        val category = client.secondaryClient.sendQuery(query) { it }.data!!.getCategoryById
        assertEquals("Kontakty", category.name)
        assertNull(category.parent)
        assertEquals(2, category.childrenConnection.pageInfo.itemCount)
        val children = category.childrenConnection.edges.map { it.node.fragments.categoryFragment }
        assertEquals(listOf("obchod", "ucetnictvi"), children.map { it.category_key })
        assertEquals(39, children[0].parent!!.id_category)
    }

    @Test
    fun aCategorysMetadataHoldsOnlyTheCountsAskedFor() = runBlocking {
        val byId = client.secondaryClient.sendQuery(CategoryMetadataQuery(39, listOf(101), true, false, Input.absent())) { it }
            .data!!.getCategoryById.businessesMetadata.fragments.categoryMetadataFragment
        assertEquals(listOf(0, 0, 0, 0), listOf(byId.dealCount, byId.productCount, byId.totalDCount, byId.businessCount))
        assertEquals(3, byId.personsCount)
        assertNull(byId.subCategoriesCount)
        assertNull(byId.esJalveLixCount)
        val byKey = client.secondaryClient.sendQuery(GetCategoryMetadataByCategoryKeyQuery("contacts", listOf(101), true, false,
            true, Input.fromNullable(AvailabilityStatus.AVAILABLE))) { it }
            .data!!.getCategoryByKey.businessesMetadata.fragments.categoryMetadataFragment
        assertEquals(2, byKey.subCategoriesCount)
        assertEquals(0, byKey.esJalveLixCount)
        assertNull(byKey.personsCount)
    }

    @Test
    fun theAppMenuComesInSectionsWhoseItemsFollowTheLastVisibleOne() = runBlocking {
        val menu = client.loadHomeFeed()!!
        assertEquals(listOf(1 to "menu.section.account", 2 to "menu.section.shopping", 3 to "menu.section.company", 4 to "menu.section.other"),
            menu.sections.map { it.menuId to it.title })
        // Each section starts after the one before's last visible item (the first's, order 2, gives 3).
        assertEquals(listOf(0, 3, 10, 16), menu.sections.map { it.sortOrder })
        assertEquals(listOf(11 to 1, 12 to 2, 21 to 4, 23 to 5, 24 to 6, 25 to 7, 26 to 8, 27 to 9, 31 to 11, 32 to 12, 33 to 13, 34 to 14,
            35 to 15, 41 to 17, 42 to 18, 43 to 19, 22 to 20), menu.menus.map { it.menuId to it.sortOrder })
        assertEquals(List(16) { true } + false, menu.menus.map { it.visible })
    }

    @Test
    fun aBusinessSummaryHoldsItsDeliveryHoursAndTodaysIfItDeliversToday() = runBlocking {
        val summary = client.loadProfile("101")!!
        assertEquals(listOf(1 to "08:00", 3 to "08:00", 5 to "09:00"), summary.hours.map { it.day to it.startTime })
        val today = java.time.LocalDate.now().dayOfWeek.value
        assertEquals(summary.hours.firstOrNull { it.day == today }, summary.todayHour)
    }

    @Test
    fun recentItemsComeInTheOrderTheyWereSeenWithTheirPricesStockAndAttributes() = runBlocking {
        val seen = listOf("5002", "5001", "5999").map { id -> LastSeenItem().apply { itemId = id } }
        val items = client.loadRecentItems(seen)
        // An id that the server no longer knows is left out; the others keep the order they were seen in.
        assertEquals(listOf("5002", "5001"), items.map { it.id })
        val water = items[1].prices.single()
        assertEquals(listOf(0.49, 0.59), listOf(water.unit, water.unitTax))
        assertEquals(RequestKind.ACTION, water.priceType)
        assertEquals(1765152000000L, water.validityFrom)
        assertNull(water.validityTo)
        assertEquals(listOf("101" to 240), items[1].availability.map { it.businessId to it.qty })
        assertEquals("Značka" to "Rajec", items[1].attributeValues.single().let { it.attribute!!.name to it.value })
        assertEquals(1766361600000L, items[0].availability.single().nextDelivery)
        assertNull(items[0].topMedia)
    }

    @Test
    fun anArticlesDetailHoldsItsDescriptionMediaAndExtrasAndItsRelatedArticles() = runBlocking {
        val article = client.loadSettings("5001")!!
        assertEquals("Pramenitá voda jemně perlivá", article.shortDescription)
        assertEquals("RAJ15" to listOf("vratná záloha"), article.subtitle to article.extras)
        assertEquals(listOf("https://media.exampleco-app.example/5001-2.png"), article.topMedia.map { it.url })
        assertEquals(listOf(0.49), article.prices.map { it.unit })
        assertEquals(listOf("5002"), client.loadSearchPage("5001", "101").edges.map { it.value.id })
        assertEquals(listOf("5002"), client.loadBusinessSummaries(listOf("5002")).map { it.id })
        // An article by one of its EANs; an EAN that no article has gives none.
        assertEquals("5002", client.loadSelection("8586000220020")?.id)
        assertNull(client.loadSelection("8586000229999"))
    }

    @Test
    fun articlesComeWithTheirCategoriesKeyedByTheirParentsAndACategorysMainInfoByItsKey() = runBlocking {
        val details = client.loadDishImages(listOf("5001", "5004"))
        assertEquals(listOf("5001", "5004"), details.map { it.productId })
        val category = details[0].relatedItems!!.single()
        assertEquals(Triple(12, "categories", "Nápoje"), Triple(category.entryId, category.key, category.label))
        assertEquals(listOf(0.49), details[0].prices.map { it.unit })
        assertEquals(listOf("Pečivo"), details[1].relatedItems!!.map { it.label })
        // The root category's number of articles, in the given businesses; an unknown key gives none.
        assertEquals(4, client.loadSuggestions("categories", listOf("101"))!!.insets!!.width)
        assertNull(client.loadSuggestions("nothing", listOf("101")))
    }

    @Test
    fun aCategorysArticlesComeAPageAtATimeWithinThePriceBounds() = runBlocking {
        val first = client.searchArticles(2, 0, true, 12, "101", null, null, null, null, "", SortOrder.RELEVANCE, null)
        assertEquals(listOf("5002", "5001"), first.edges.map { it.value.id })
        assertTrue(first.pageInfo.hasNext)
        val rest = client.searchArticles(2, 2, false, 12, "101", null, null, null, null, "", SortOrder.PRICE_ASC, null)
        assertEquals(listOf("5003"), rest.edges.map { it.value.id })
        assertFalse(rest.pageInfo.hasNext)
        val cheap = client.searchArticles(10, 0, true, 12, "101", null, 1.0, null, null, "", SortOrder.PRICE_DESC, null)
        assertEquals(listOf("5001"), cheap.edges.map { it.value.id })
    }

    @Test
    fun anAnswerOfErrorsAloneParsesToItsErrors() {
        val response = GetWatchDogsQuery().parse("""{"errors":[{"message":"AuthExtendedError"}]}""".encodeUtf8())
        assertNull(response.data)
        assertEquals(listOf("AuthExtendedError"), response.errors!!.map { it.message })
    }

    @Test
    fun theWatchdogsComeAPageAtATimeAndOneWhoseArticleIsGoneIsLeftOut() = runBlocking {
        val first = client.loadCursorPage(2, null)
        assertEquals(listOf("5002" to "81"), first.edges.map { it.value.id to it.value.watchdogId })
        assertTrue(first.pageInfo.hasNext)
        val rest = client.loadCursorPage(2, "82")
        assertEquals(listOf("83" to "5001"), rest.edges.map { it.cursor to it.value.id })
        assertFalse(rest.pageInfo.hasNext)
    }

    @Test
    fun aWatchdogAddedAndRemovedSignalsOverTheSubscription() = runBlocking {
        val signals = Channel<Boolean>(Channel.UNLIMITED)
        val subscription = launch(Dispatchers.IO) { client.observeLoginState().collect { signals.send(it) } }
        // The subscription tells of changes alone, so a write made before it is live goes untold: write again until it tells.
        var id = client.loadPreference("5003")
        while (withTimeoutOrNull(1_000) { signals.receive() } == null) {
            client.deleteItem(id!!)
            id = client.loadPreference("5003")
        }
        assertEquals(listOf("83" to "5001", id to "5003"), client.loadCursorPage(2, "82").edges.map { it.cursor to it.value.id })
        // Of the items asked about, the watched ones.
        assertEquals(listOf("5003"), client.loadItemNames(listOf(ItemKey("5003", "101"), ItemKey("5004", "101"))))
        client.deleteItem(id!!)
        assertEquals(listOf("83"), client.loadCursorPage(2, "82").edges.map { it.cursor })
        subscription.cancel()
    }

    @get:Rule
    val servers = StubServersRule()
}

package app.network.data

import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.quarirel.core.domain.model.media.MediaItem
import app.contact.ContactMedia
import app.contact.ItemSyncState
import media.MediaItemMapper
import app.paging2.ApiRepository
import app.paging2.PageInfo.OffsetPageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import nu.BusinessUtils
import app.network.graphql.GraphQlClientBase
import app.network.graphql.NetworkConfiguration
import app.stock.alert.StockAlertRecord
import app.graphql.stockwatchdog.AddStockWatchdogMutation
import app.graphql.CompanyUsersQuery
import app.graphql.GetCategoryNameByCatKeyQuery
import app.graphql.GetMeetingsQuery
import app.graphql.GetPersonByIdQuery
import app.graphql.GetUserLastActivityQuery
import app.media5.MediaSelection
import app.converters.LongStringConverter
import app.converters.MixedValueConverter
import app.api.graphql.BookingStatus
import app.api.graphql.CustomType

// Implementation of the client
class DataClient(
    val primaryClient: GraphQlClientBase,
    val secondaryClient: GraphQlClientBase,
    authToken: String,
    langTag: String,
    config: NetworkConfiguration
) : ApiRepository {

    init {
        // Initialize both clients with the same parameters
        primaryClient.initClient(
            authToken = authToken,
            langTag = langTag,
            httpCache = config.cache,
            appName = config.appName,
            appVersion = config.appVersion,
            versionName = config.versionName,
            scalarAdapters = BusinessUtils.pairsToMap(
                arrayOf(
                    Pair(
                        CustomType.PAGESIZE,
                        MixedValueConverter(1)
                    ),
                    Pair(
                        CustomType.TSDATE,
                        LongStringConverter(0)
                    ),
                    Pair(
                        CustomType.HEXCOLOR,
                        MixedValueConverter(0)
                    ),
                    Pair(
                        CustomType.PDFSTREAM,
                        LongStringConverter(1)
                    ),
                )
            ),
            isProduction = config.isRelease
        )

        // This adapter map duplicates the primary client's, so any scalar adapter added or changed
        // there must be mirrored here, or the two clients will decode the same custom types
        // differently.
        secondaryClient.initClient(
            authToken = authToken,
            langTag = langTag,
            httpCache = config.cache,
            appName = config.appName,
            appVersion = config.appVersion,
            versionName = config.versionName,
            scalarAdapters = BusinessUtils.pairsToMap(
                arrayOf(
                    Pair(
                        CustomType.PAGESIZE,
                        MixedValueConverter(1)
                    ),
                    Pair(
                        CustomType.TSDATE,
                        LongStringConverter(0)
                    ),
                    Pair(
                        CustomType.HEXCOLOR,
                        MixedValueConverter(0)
                    ),
                    Pair(
                        CustomType.PDFSTREAM,
                        LongStringConverter(1)
                    ),
                )
            ),
            isProduction = config.isRelease
        )
    }

    /**
     * Company users, stock watchdogs and last activity go through primaryClient. Categories,
     * persons and meetings go through secondaryClient.
     */
    override suspend fun getCompanyUsers(): List<ContactMedia> {
        val response =
            primaryClient.executeQuery(CompanyUsersQuery()
            ) { }
        // A null anywhere along the path yields an empty list rather than an error.
        val usersList = response.data?.getUser?.company?.mobileUsers
            ?: return emptyList()

        return usersList.map { user ->
            ContactMedia(
                idMobileUser = user.idMobileUser.toString(),
                name = "${user.name} ${user.surname}",
                mobileNumber = user.mobileNumber,
                topMedia = user.topMedia?.fragments?.mediaFragment?.let { mediaFragment ->
                    MediaItemMapper.toMediaItem(mediaFragment, "", null)
                }
            )
        }
    }

    override suspend fun getCategoryNameByCatKey(ownerId: String): HashMap<String, String> {

        val response =
            secondaryClient.executeQuery(GetCategoryNameByCatKeyQuery(catKey = ownerId)
            ) { }
        val category = response.data?.getCategoryByKey
        val map = HashMap<String, String>()

        // A missing category gives an empty map, not an error. DEFAULT is written after the loop,
        // so category.name replaces any translated name whose code is also "DEFAULT".
        if (category != null) {
            category.translatedNames?.forEach { translatedName ->
                val fragment = translatedName.fragments.translatedNameFragment
                val pair = MediaItemMapper.toTranslatedName(fragment)
                // If two translated names share a code, the later one wins.
                map[pair.p.code] = pair.q
            }
            // Add default fallback
            category.name?.let { map["DEFAULT"] = it }
        }
        return map
    }

    override suspend fun getPersonById(businessId: Int): MediaSelection? {

        val response =
            secondaryClient.executeQuery(GetPersonByIdQuery(id = businessId)) { }
        // Returns null when the person or its detail fragment is absent.
        val personEntity = response.data?.getPerson
            ?.fragments?.personDetailFragment ?: return null

        // Only businesses with a top media fragment get an entry, so images can hold fewer keys
        // than businesses has items. Keys are the business id as a String, while businesses
        // carries the same id as a Long.
        val imageMap = HashMap<String, MediaItem>()

        // Build businesses and collect their images keyed by business id
        val businessesList = personEntity.businesses.map { business ->

            business.topMedia?.fragments?.mediaFragment?.let { media ->
                imageMap[business.idBusiness.toString()] =
                    MediaItemMapper.toMediaItem(media, business.idBusiness.toString(), null)
            }

            Pair(business.name, business.idBusiness.toLong())
        }

        return MediaSelection(
            id = personEntity.idPerson,
            businessName = personEntity.name,
            userName = personEntity.surname,
            emails = personEntity.emails.map { it.email },
            phoneNumbers = personEntity.phones.map { it.phone },
            businesses = businessesList,
            categoryLabel = personEntity.description,
            description = personEntity.shortDescription,
            categories = personEntity.categories.map { it.name },
            images = imageMap
        )
    }

    override suspend fun addStockWatchdog(
        productSlug: String,
        emailAddress: String
    ): String? {
        val response =
            primaryClient.executeMutation(
                AddStockWatchdogMutation(
                    productSlug = productSlug,
                    emailAddress = emailAddress
                )
            ) { }

        // Null when the mutation returns no user or watchdog data.
        val data = response.data?.user?.addElasticStockWatchdog
        return data?.elasticArticleId
    }

    override suspend fun getMeetings(eventIdentifiers: List<Int>): List<StockAlertRecord> {
        val response =
            secondaryClient.executeQuery(
                GetMeetingsQuery(eventIdentifiers)
            ) { }

        // A missing meetings field yields an empty list.
        val records = response.data?.getMeetings ?: return emptyList()

        // Map to domain records
        return records.map { record ->
            val fragment = record.fragments.meetingFragment

            // Safe casts turn start or end into null when the scalar does not arrive as a Long, so
            // timeCreated and validUntil can be null even when the server sent a value.
            StockAlertRecord(
                id = fragment.id,
                businessId = fragment.idBusiness,
                userId = fragment.idUser,
                reason = fragment.reason,
                state = fragment.state,
                timeCreated = fragment.start as? Long,
                validUntil = fragment.end as? Long
            )
        }
    }

    override suspend fun getUserLastActivity(
        page: Int,
        size: Int,
        isClosed: Boolean
    ): PagingResult<ItemSyncState> {
        val response =
            primaryClient.executeQuery(
                GetUserLastActivityQuery(
                    po = Input.fromNullable(page),
                    ps = CustomTypeValue.GraphQLNumber(size),
                    ic = isClosed
                )
            ) { }

        // Unwrap the connection
        val connection = response.data?.getUser?.company
        // With no connection or page info, the result is offset 0 with an empty item list, which
        // looks the same as an empty first page.
        val offset = connection?.pageInfo?.offset ?: 0

        // Transform edges into paging items
        val items = connection?.edges?.map { edge ->
            val record = edge.node.fragments.lastActivityFragment

            PagingEdge.Item(ItemSyncState().apply {
                pageIndex = record.idLastActivity
                pageSize = record.idMeeting
                // A missing status is reported as PENDING, so callers cannot tell it apart from a
                // real pending booking.
                status = record.status ?: BookingStatus.PENDING
                sortOrder = record.type
                // Unlike the "as? Long" casts in getMeetings, which yield null for a non-Long
                // value, this cast throws ClassCastException if timeCreate is non-null and not a
                // Long.
                lastModified = record.timeCreate as Long?
                cursor = record.business?.name ?: ""
                token = record.adminNote ?: ""
            })
        } ?: emptyList()

        return PagingResult(OffsetPageInfo(offset), items)
    }
}

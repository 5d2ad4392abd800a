/*
 * Implements ApiRepository by turning each repository call into an Apollo GraphQL query, mutation
 * or subscription, sending it through one of two GraphQlClientBase instances and mapping the
 * nested response into the app's models: paged results, lists, maps or single objects. Both
 * clients are set up identically in init, which runs in the constructor, so every method can send
 * at once. The client is fixed per method: every query read from getUser or user goes through
 * primaryClient, and category, article and person lookups go through secondaryClient. Each method
 * builds its inputs, using Input.absent() to leave an argument undefined and Input.fromNullable to
 * send it. It then passes either the raw response or GraphQlResponseHandler.handleResponse as the
 * handler. Finally it walks the response with ?. chains, so a missing link gives null, an empty
 * list, an empty map or a count of 0 instead of an error.
 */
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
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import app.graphql.AreItemsInPelvoToQuery
import app.graphql.CategoryArticleCountQuery
import app.graphql.CategoryMetadataQuery
import app.graphql.GetFilterSectionByCategoryKeyQuery
import app.graphql.GetBusinessPeldeTixQuery
import app.graphql.GetCardUsersQuery
import app.graphql.GetFilterByCategoryIdQuery
import app.graphql.GetPrivacyPolicyQuery
import core.result.GraphQlResponseHandler
import app.search.GeoBounds
import app.search.LayoutInsets
import app.search.EntityMapper
import app.contact.PersonContact
import app.api.graphql.AttributeValueInput
import app.api.graphql.EDealCategoryStoreParams
import app.api.graphql.EDealFilter
import app.api.graphql.EDealSorting
import app.api.graphql.Language
import app.api.graphql.PriceUnit
import app.api.graphql.AvailabilityStatus
import app.country.Country
import app.privacy.PrivacyPolicyEntry
import app.delivery.DeliveryHour
import app.delivery.DeliveryHours as BusinessDeliveryHours
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.appMenu.AppMenuSection
import app.display.SortOrder
import app.mapper.ProductMapper
import app.menu.sections.AppMenuGroups
import app.menu.sections.AppMenuNameComparator
import app.paging2.CursorPagingResult
import providers.BusinessMapper
import app.graphql.ArticlesByIdsQuery
import app.graphql.BonusPercentageQuery
import app.graphql.GetAppMenuSectionsQuery
import app.graphql.GetArticlesByCategoryIdQuery
import app.graphql.GetAutoSuggestQuery
import app.graphql.GetCategoryMetadataByCategoryKeyQuery
import app.graphql.PersonsByCategoryQuery
import app.search.EntityKey
import app.api.graphql.PersonsBusinessesParams
import app.api.graphql.EDealCategoryKeyStoreParams
import app.api.graphql.NotificationReason
import app.graphql.CategoryMainInfoQuery
import app.graphql.CheckEanQuery
import app.graphql.GetArticleCountQuery
import app.graphql.GetCategoryNameByIdQuery
import app.graphql.GetFilterByCategoryKeyQuery
import app.graphql.GetMeetingQuery
import app.graphql.GetUserIdentificatorsQuery
import app.graphql.stockwatchdog.AddWatchDogMutation
import app.graphql.stockwatchdog.ContactBusinessMutation
import app.search.MediaEntry
import app.catalog2.ProductDetails
import app.graphql.GetArticlesWithCategoryByIdsQuery
import app.graphql.GetBannerCountByIdQuery
import app.graphql.GetBannersByCollectionIdQuery
import app.graphql.GetCategoryByKeyQuery
import app.graphql.GetContactCategoryByIdQuery
import app.mapper.AttributeChoice
import app.mapper.EnterpriseAvailability
import app.mapper.VariantAttribute
import app.paging2.PageInfo
import media.model.MediaListItem
import app.api.graphql.InvoiceStatus
import app.api.graphql.StockWatchdogRequest
import app.banner.NamedEntityMapper
import app.graphql.AreItemsInStockWatchdogQuery
import app.graphql.BannerCollectionsQuery
import app.graphql.ClaimsQuery
import app.graphql.GetFilterSectionByCategoryIdQuery
import app.graphql.GetCategoryByIdQuery
import app.graphql.GetCategoryIdByCategoryKeyQuery
import app.graphql.GetWatchDogsQuery
import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.model3.PlaceEntity
import media.model.NamedEntity
import app.mapper.ArticleDetail
import app.model3.Coordinates
import app.model3.CreditAmounts
import app.model3.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mappers.MediaSelectionMapper
import app.graphql.stockwatchdog.UpdateLastActivityStateMutation
import app.graphql.GetArticleByIdQuery
import app.graphql.CreditModuleWidgetDataQuery
import app.graphql.GetCompanyForCreditModuleQuery
import app.graphql.GetContactCategoryByKeyQuery
import app.graphql.GetPersonsByCatIdAndBusinessIdsQuery
import app.graphql.RelatedArticlesQuery
import pelvoto.PelvoToQuery
import app.graphql.GetBannerCollectionsByIdQuery
import app.graphql.BonusAmountQuery
import app.graphql.GetArticleByEanQuery
import app.graphql.GetGalveTraQuery
import app.graphql.GetCompanyForBonusModuleQuery
import app.graphql.GetLastActivityQuery
import app.graphql.stockwatchdog.DeleteLastActivitiesMutation
import app.graphql.stockwatchdog.RemoveStockWatchdogMutation
import app.graphql.stockwatchdog.RemoveWatchdogMutation
import app.mapper.IndexComparator
import app.model.route.MapPosition
import app.model.route.RouteSummary
import com.quarirel.core.domain.model.lastSeen.LastSeenItem

// Implementation of the client
class DataClient(
    val primaryClient: GraphQlClientBase,
    val secondaryClient: GraphQlClientBase,
    dataUrl: String,
    dataSubscriptionUrl: String,
    config: NetworkConfiguration
) : ApiRepository {
    /**
     * Sets up primaryClient with the server and subscription URLs, the shared cache, the app
     * identity fields and four custom scalar adapters, in the order PAGESIZE, TSDATE, HEXCOLOR,
     * PDFSTREAM. debug is on whenever config.isRelease is false. Spreading arrayOf into listOf
     * gives the same four pairs as listing them directly.
     */
    init {
        // Initialize both clients with the same parameters
        primaryClient.initClient(
            serverUrl = dataUrl,
            subscriptionUrl = dataSubscriptionUrl,
            cache = config.cache,
            appName = config.appName,
            appVersion = config.appVersion,
            versionName = config.versionName,
            customTypeAdapters = listOf(
                *arrayOf(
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
            debug = !config.isRelease
        )

        // secondaryClient gets exactly the same arguments as primaryClient. A change to the
        // adapters, cache or URLs in one call has to be repeated here, or the two clients will
        // parse custom scalars differently for the same schema.
        secondaryClient.initClient(
            serverUrl = dataUrl,
            subscriptionUrl = dataSubscriptionUrl,
            cache = config.cache,
            appName = config.appName,
            appVersion = config.appVersion,
            versionName = config.versionName,
            customTypeAdapters = listOf(
                *arrayOf(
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
            debug = !config.isRelease
        )
    }

    /**
     * Lists the company's mobile users from CompanyUsersQuery as ContactMedia. If getUser, company
     * or mobileUsers is missing, the method returns an empty list instead of failing.
     */
    override suspend fun loadCategories(): List<ContactMedia> {
        val response =
            primaryClient.sendQuery(CompanyUsersQuery()
            ) { it }
        // The elvis return ends the method early, so the mapping below only runs when the server
        // sent an actual list.
        val usersList = response.data?.getUser?.company?.mobileUsers
            ?: return emptyList()

        // Each user keeps its server order. contactId is the numeric id as a string, and name
        // joins name and surname with one space, so name A and surname B give "A B". mediaItem is
        // filled only when topMedia carries a media fragment, and that fragment is mapped with an
        // empty id and a null third argument.
        return usersList.map { user ->
            ContactMedia(
                contactId = user.idMobileUser.toString(),
                name = "${user.name} ${user.surname}",
                phoneNumber = user.mobileNumber,
                mediaItem = user.topMedia?.fragments?.mediaFragment?.let { mediaFragment ->
                    MediaItemMapper.toMediaItem(mediaFragment, "", null)
                }
            )
        }
    }

    /**
     * ownerId is sent as the category_key of GetCategoryNameByCatKeyQuery. The result maps each
     * translation's country code to its name, plus a "DEFAULT" entry holding the category's own
     * name. If the category is missing, the map comes back empty.
     */
    override suspend fun loadLocalizedLabels(ownerId: String): HashMap<String, String> {

        // Sent through secondaryClient with the raw response as handler, so errors are not routed
        // through GraphQlResponseHandler here.
        val response =
            secondaryClient.sendQuery(GetCategoryNameByCatKeyQuery(category_key = ownerId)
            ) { it }
        val category = response.data?.getCategoryByKey
        val map = HashMap<String, String>()

        if (category != null) {
            category.translatedNames?.forEach { translatedName ->
                val fragment = translatedName.fragments.translatedNameFragment
                val (country, name) = MediaItemMapper.toTranslatedName(fragment)
                // Both !! operators throw a NullPointerException if toTranslatedName yields a null
                // country or name. If two translations share a country code, the later one
                // overwrites the earlier. For example, translations (X, a) and (Y, b) with name c
                // give {X: a, Y: b, DEFAULT: c}.
                map[country!!.code] = name!!
            }
            // Add default fallback
            category.name?.let { map["DEFAULT"] = it }
        }
        return map
    }

    /**
     * Loads one person by numeric id and returns null when the personDetailFragment is missing.
     * The fields move to MediaSelection under different names: emails go to keywords, phones to
     * categories, category names to notes, and (business name, business id) pairs to
     * durationPairs.
     */
    override suspend fun loadBusinessDetails(businessId: Int): MediaSelection? {

        val response =
            secondaryClient.sendQuery(GetPersonByIdQuery(id = businessId)) { it }
        val personEntity = response.data?.person
            ?.fragments?.personDetailFragment ?: return null

        // Filled as a side effect while businessesList is built. It is keyed by the business id as
        // a string and has an entry only for businesses whose topMedia has a media fragment, so a
        // lookup for any other business returns null.
        val imageMap = HashMap<String, MediaItem>()

        // Build businesses and collect their images keyed by business id
        val businessesList = personEntity.businesses.map { business ->

            business.topMedia?.fragments?.mediaFragment?.let { media ->
                imageMap[business.id_business.toString()] =
                    MediaItemMapper.toMediaItem(media, business.id_business.toString(), null)
            }

            // The id is widened to Long for the pair. The list keeps the order of
            // personEntity.businesses, and that order is independent of which entries imageMap
            // received.
            Pair(business.name, business.id_business.toLong())
        }

        return MediaSelection(
            entityId = personEntity.id_person,
            name = personEntity.name,
            surname = personEntity.surname,
            keywords = personEntity.emails.map { it.email },
            categories = personEntity.phones.map { it.phone },
            durationPairs = businessesList,
            description = personEntity.description,
            shortDescription = personEntity.short_description,
            notes = personEntity.categories.map { it.name },
            businessMediaList = imageMap
        )
    }

    /**
     * Sends AddStockWatchdogMutation with productSlug as idItem and emailAddress as idBusiness. It
     * returns the idElasticArticle of the addElasticStockWatchdog result, or null when the
     * mutation payload is missing.
     */
    override suspend fun resolveLocation(
        productSlug: String,
        emailAddress: String
    ): String? {
        // This is a mutation on primaryClient. savePreference sends the matching
        // RemoveStockWatchdogMutation with the same two arguments.
        val response =
            primaryClient.sendMutation(
                AddStockWatchdogMutation(
                    idItem = productSlug,
                    idBusiness = emailAddress
                )
            ) { it }

        val data = response.data?.user?.addElasticStockWatchdog
        return data?.idElasticArticle
    }

    /**
     * Fetches several meetings at once by id and maps each meetingFragment to a StockAlertRecord.
     * If getMeetings is absent, the result is an empty list.
     */
    override suspend fun loadReviewSummaries(eventIdentifiers: List<Int>): List<StockAlertRecord> {
        val response =
            secondaryClient.sendQuery(
                GetMeetingsQuery(eventIdentifiers)
            ) { it }

        // The fields are renamed on the way: id_business becomes itemId and id_user becomes
        // businessId. loadMenuItem uses the same mapping for a single meeting.
        val records = response.data?.getMeetings ?: return emptyList()

        // Map to domain records
        return records.map { record ->
            val fragment = record.fragments.meetingFragment

            // Safe casts turn start or end into null when the scalar does not arrive as a Long, so
            // createdAt and updatedAt can be null even when the server sent a value.
            StockAlertRecord(
                alertId = fragment.id,
                itemId = fragment.id_business,
                businessId = fragment.id_user,
                reason = fragment.reason,
                state = fragment.state,
                createdAt = fragment.start as? Long,
                updatedAt = fragment.end as? Long
            )
        }
    }

    /**
     * Pages the user's last-activity connection. page goes out as the after argument, size as
     * first wrapped in GraphQLNumber, and isClosed as the itemCount flag.
     */
    override suspend fun loadItemSyncPage(
        page: Int,
        size: Int,
        isClosed: Boolean
    ): PagingResult<ItemSyncState> {
        // Sent through primaryClient because the connection hangs off getUser.
        val response =
            primaryClient.sendQuery(
                GetUserLastActivityQuery(
                    after = Input.fromNullable(page),
                    first = CustomTypeValue.GraphQLNumber(size),
                    itemCount = isClosed
                )
            ) { it }

        // Unwrap the connection
        val connection = response.data?.getUser?.lastActivityConnection
        // This is the connection's total itemCount, not the position of this page. It is 0 when
        // the connection or its pageInfo is missing, and that 0 then reaches OffsetPageInfo.
        val offset = connection?.pageInfo?.itemCount ?: 0

        // Transform edges into paging items
        val items = connection?.edges?.map { edge ->
            val record = edge.node.fragments.lastActivityFragment

            // Each edge becomes a PlainEdge, so this page carries no cursors. Paging relies only
            // on the count in OffsetPageInfo.
            PagingEdge.PlainEdge(ItemSyncState().apply {
                // idLastActivity is stored in pageIndex and idMeeting in pageSize.
                // loadMenuItemDetails uses the same mapping, so a change to these fields must be
                // made in both methods.
                pageIndex = record.idLastActivity
                pageSize = record.idMeeting
                // A null status is read as BookingStatus.PENDING, so callers never receive a null
                // status from this method.
                status = record.status ?: BookingStatus.PENDING
                sortOrder = record.type
                // Unlike the "as? Long" casts in getMeetings, which yield null for a non-Long
                // value, this cast throws ClassCastException if timeCreate is non-null and not a
                // number; a missing time is 0.
                lastModified = (record.timeCreate as Number?)?.toLong() ?: 0L
                // cursor holds the business name, or "" when there is no business. token holds the
                // admin note, or "" when there is none.
                cursor = record.business?.name ?: ""
                token = record.adminNote ?: ""
            })
        } ?: emptyList()

        // If edges is null, the page is empty but still carries the count from pageInfo.
        return PagingResult(OffsetPageInfo(offset), items)
    }

	/**
	 * Returns how many articles match a category, a seller and a filter. It reads
	 * pagedElasticArticleByCategory.pageInfo.itemCount and gives 0 when any link is missing. The
	 * sorting pair (3, 1) is the same one the PRICE_ASC branch of searchArticles uses. move must
	 * be numeric, because move.toInt() throws NumberFormatException otherwise. A blank sup becomes
	 * null, and Input.optional(null) leaves keyword undefined. For example, sup "  " sends no
	 * keyword. A null suggestedSearch or replaceEnd also leaves its field undefined, while an
	 * empty suggestedSearch list is sent as an empty list.
	 */
	override suspend fun createBooking(
		lower: Int,
		move: String,
		ins: Double?,
		stem: Double?,
		sup: String,
		suggestedSearch: List<Int>?,
		bossMode: PriceUnit?,
		replaceEnd: AvailabilityStatus?,
	): Int = secondaryClient.sendQuery(
		CategoryArticleCountQuery(
			params = EDealCategoryStoreParams(
				EDealSorting(3, 1),
				lower,
				move.toInt(),
				EDealFilter(
					availability = replaceEnd?.let { Input.fromNullable(it) } ?: Input.absent(),
					keyword = Input.optional(sup.takeUnless { it.isBlank() }),
					price = Input.optional(bossMode),
					price_from = Input.optional(ins),
					price_to = Input.optional(stem),
					attributes = suggestedSearch?.map { AttributeValueInput(it) }?.let { Input.fromNullable(it) }
						?: Input.absent()
				)
			)
		)
	) { it }.data?.pagedElasticArticleByCategory?.pageInfo?.itemCount ?: 0

	/**
	 * Loads the filter section of a category by numeric id. The price range goes into latitude and
	 * longitude, and each filter attribute becomes a group. This query uses
	 * GraphQlResponseHandler.handleResponse as its handler. Every entry in move must be numeric. A
	 * blank or null sup leaves keyword undefined, and a null bossMode leaves availability
	 * undefined. The method returns null when the filterFragment is missing.
	 */
	override suspend fun loadAvailability(
		ins: Int,
		replaceEnd: PriceUnit,
		move: List<String>,
		suggestedSearch: List<Int>,
		sup: String?,
		bossMode: AvailabilityStatus?,
	): GeoBounds? = secondaryClient.sendQuery(
		GetFilterByCategoryIdQuery(
			id = ins,
			param = replaceEnd,
			idBusinesses = move.map { it.toInt() },
			selectedAttributes = Input.optional(suggestedSearch),
			keyword = Input.optional(sup?.takeUnless { it.isBlank() }),
			availability = Input.optional(bossMode)
		)
	) { GraphQlResponseHandler.handleResponse(it) }.data?.getCategoryById?.esFilter?.fragments?.filterFragment?.let { fragment ->
		GeoBounds().apply {
			// latitude takes the lowest price and longitude the highest; searchBusinesses leaves
			// both unset.
			latitude = fragment.price_from
			longitude = fragment.price_to
			// Groups are added in the order the server lists the filters. Each group is built by
			// EntityMapper.toFilterGroup from the attribute fragment.
			fragment.filters.forEach {
				groups.add(
					EntityMapper.toFilterGroup(it.fragments.filterAttributeFragment)
				)
			}
		}
	}

	/**
	 * Maps privacy-policy information entries to PrivacyPolicyEntry. A missing list becomes empty.
	 */
	override suspend fun loadFavouriteLists(): List<PrivacyPolicyEntry> =
		secondaryClient.sendQuery(
			GetPrivacyPolicyQuery()
		) { GraphQlResponseHandler.handleResponse(it) }.data?.privacyPolicy?.map {
			// Country.valueOf throws IllegalArgumentException if a language's rawValue has no
			// Country constant of exactly that name, and one such entry fails the whole call.
			PrivacyPolicyEntry(
				id = it.fragments.informationFragment.id_information,
				title = it.fragments.informationFragment.value,
				language = Country.valueOf(
					it.fragments.informationFragment.language.rawValue
				),
			)
		}.orEmpty()

	/**
	 * Loads the category's business metadata counts by id. switch must hold numeric strings. The
	 * flags cross over by position: transform is sent as personsCount and single as
	 * subCategoriesCount. availability is always AVAILABLE.
	 */
	override suspend fun updateCartItems(
		id: Int, switch: List<String>, single: Boolean, transform: Boolean,
	): LayoutInsets? = secondaryClient.sendQuery(
		CategoryMetadataQuery(
			categoryId = id,
			ids = switch.map {
				// toInt throws NumberFormatException on a non-numeric business id, and this
				// happens before any request is sent.
				it.toInt()
			},
			personsCount = transform,
			subCategoriesCount = single,
			availability = Input.fromNullable(AvailabilityStatus.AVAILABLE)
		)
	) { it }.data?.getCategoryById?.businessesMetadata?.fragments?.categoryMetadataFragment?.let {
		// The eight counts go into LayoutInsets by position. The three nullable counts become -1
		// when the server returns null, so a caller checking for -1 cannot tell whether a count
		// was missing or not requested. updateFilters fills LayoutInsets the same way.
		LayoutInsets(
			it.dealCount,
			it.productCount,
			it.bundleProductCount,
			it.esJalveLixCount ?: -1,
			it.totalDCount,
			it.businessCount,
			it.subCategoriesCount ?: -1,
			it.personsCount ?: -1
		)
	}

	/**
	 * Lists the users attached to a card id as PersonContact. NETWORK_ONLY bypasses the HTTP
	 * cache, so each call reaches the server and sees recent changes. A missing list becomes
	 * empty.
	 */
	override suspend fun loadMenuSections(id: String): List<PersonContact> =
		secondaryClient.sendQuery(
			GetCardUsersQuery(
				cardId = id
			), HttpCachePolicy.NETWORK_ONLY
		) { it }.data?.cardUsers?.map {
			// idMobileUser, name, surname, emailContact and mobileNumber are copied as they
			// arrive, without defaults.
			PersonContact(
				contactId = it.idMobileUser,
				name = it.name,
				surname = it.surname,
				email = it.emailContact,
				phoneNumber = it.mobileNumber
			)
		}.orEmpty()

	/**
	 * id must be numeric, or toInt throws before the request. The result is null when the business
	 * or its fragment is missing. Otherwise it holds today's hour, which is null when absent, and
	 * the full list of hours.
	 */
	override suspend fun loadProfile(id: String): BusinessDeliveryHours? =
		secondaryClient.sendQuery(
			GetBusinessPeldeTixQuery(
				businessId = id.toInt()
			)
		) { it }.data?.business?.fragments?.peldeTixFragment?.let {
			// todayHour and each entry of hours are built with the same four-field mapping from
			// deliveryHourFragment: id, day, open_from as startTime and open_to as endTime.
			BusinessDeliveryHours(
				todayHour = it.todayDeliveryHour?.fragments?.deliveryHourFragment?.let { hour ->
					DeliveryHour(
						id = hour.id_delivery_hour,
						day = hour.day,
						startTime = hour.open_from,
						endTime = hour.open_to
					)
				},
				hours = it.peldeTix.map {
					// hours keeps the server order of the items in peldeTix.
					DeliveryHour(
						id = it.fragments.deliveryHourFragment.id_delivery_hour,
						day = it.fragments.deliveryHourFragment.day,
						startTime = it.fragments.deliveryHourFragment.open_from,
						endTime = it.fragments.deliveryHourFragment.open_to
					)
				}
			)
		}

	/**
	 * Asks which of the given items are watched for the user. Each element of the answer becomes
	 * the watchdog id as a string, or null where the server returned a null entry. A missing list
	 * yields an empty result.
	 */
	override suspend fun filterTags(move: List<String>): List<String?> = primaryClient.sendQuery(
		AreItemsInPelvoToQuery(
			input = move
		)
	) { it }.data?.getUser?.areItemsInUserElasticWatchdog?.map {
		// Null entries are kept as nulls rather than dropped, so the result length equals the
		// length of the server list.
		it?.id_elastic_watchdog?.toString()
	}.orEmpty()

	/**
	 * Loads a category's filter section by category key and includes a price range: cardNumber is
	 * sent as priceFrom and storeName as priceTo. Only groups are filled; latitude and longitude
	 * stay at their defaults. The method returns null when filterSectionFragment is missing. Every
	 * entry in move must be numeric, and a blank or null sup leaves keyword undefined.
	 */
	override suspend fun searchBusinesses(
		textSearch: String,
		clearNextPageToken: PriceUnit,
		cardNumber: Double,
		storeName: Double,
		move: List<String>,
		suggestedSearch: List<Int>,
		sup: String?,
		bossMode: AvailabilityStatus?,
	): GeoBounds? = secondaryClient.sendQuery(
		GetFilterSectionByCategoryKeyQuery(
			category_key = textSearch,
			param = clearNextPageToken,
			id_businesses = move.map { it.toInt() },
			selectedAttributes = Input.optional(suggestedSearch),
			keyword = Input.optional(sup?.takeUnless { it.isBlank() }),
			availability = Input.optional(bossMode),
			priceFrom = Input.optional(cardNumber),
			priceTo = Input.optional(storeName)
		)
	) { GraphQlResponseHandler.handleResponse(it) }.data?.getCategoryByKey?.esFilter?.fragments?.filterSectionFragment?.let {
		// Each filter attribute becomes one group, in the order of it.filters.
		GeoBounds().apply {
			it.filters.forEach { filter ->
				groups.add(
					EntityMapper.toFilterGroup(filter.fragments.filterAttributeFragment)
				)
			}
		}
	}

    // ================================
    // Auto suggest by keyword
    // ================================

    override suspend fun loadPromotions(keyword: String): List<EntityKey> {
        // Auto-suggest goes through primaryClient with the keyword unchanged, so an empty keyword
        // is still sent.
        val response = primaryClient.sendQuery(
            GetAutoSuggestQuery(keyword)
        ) { it }
        // Each result maps idItem to identifier, type to kind, htmlString to name and subheading
        // to code. A missing list becomes empty.
        return response.data?.elasticAutoSuggest?.map { edge ->
            val fragment = edge.fragments.searchResultFragment
            // name receives htmlString exactly as the server sent it, and nothing here strips
            // markup from it.
            EntityKey().apply {
                identifier = fragment.idItem
                kind = fragment.type
                name = fragment.htmlString
                code = fragment.subheading
            }
        } ?: emptyList()
    }

    // ================================
    // Category articles — filtered paged list
    // ================================

    override suspend fun searchArticles(
        page: Int,
        offset: Int,
        reset: Boolean,
        categoryId: Int,
        sellerId: String,
        minPrice: Double?,
        maxPrice: Double?,
        attributeIds: List<Int>?,
        priceType: PriceUnit?,
        branch: String,
        filterKey: SortOrder,
        include: AvailabilityStatus?,
    ): CursorPagingResult<ElasticArticlePreview> {
        // A blank branch becomes null, which leaves keyword undefined. Any non-blank branch text
        // is sent as the keyword.
        val subCategoryId = branch.takeIf { it.isNotBlank() }
        // A null attributeIds leaves attributes undefined, while an empty list is sent as an empty
        // attribute list. These two cases can filter differently on the server.
        val valueInputs = attributeIds?.map { AttributeValueInput(id_attribute_value = it) }
        // An include value of null leaves availability undefined, and a null priceType, minPrice
        // or maxPrice leaves its field undefined as well.
        val where = EDealFilter(
            availability = include?.let { Input.fromNullable(it) } ?: Input.absent(),
            keyword = Input.optional(subCategoryId),
            price = Input.optional(priceType),
            price_from = Input.optional(minPrice),
            price_to = Input.optional(maxPrice),
            attributes = valueInputs?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        // This when is an expression with no else, so a new SortOrder value needs a branch here or
        // it will not compile. The codes are SortField's (3 price, 4 relevance) and SortOrder's (1 ASC, 2 DESC).
        val orderBy = when (filterKey) {
            SortOrder.RELEVANCE -> EDealSorting(4, 2)
            SortOrder.PRICE_ASC -> EDealSorting(3, 1)
            SortOrder.PRICE_DESC -> EDealSorting(3, 2)
        }
        // sellerId.toInt() throws NumberFormatException for a non-numeric seller, and this happens
        // before the request.
        val params = EDealCategoryStoreParams(orderBy, categoryId, sellerId.toInt(), where)
        // Sends the parameters together with offset, page wrapped in GraphQLNumber, and reset
        // through secondaryClient.
        val response = secondaryClient.sendQuery(
            GetArticlesByCategoryIdQuery(params, offset, CustomTypeValue.GraphQLNumber(page), reset)
        ) { it }
        val container = response.data?.pagedElasticArticleByCategory
        // When the container or pageInfo is missing, hasNext is false, so a failed page stops
        // further paging.
        val hasNext = container?.pageInfo?.hasNextPage ?: false
        // Each edge keeps the cursor the server sent for it, and its article preview is mapped by
        // ProductMapper.mapOrder.
        val items = container?.edges?.map { edge ->
            PagingEdge.CursorEdge(edge.cursor, ProductMapper.mapOrder(edge.node.fragments.elasticArticlePreviewFragment))
        } ?: emptyList()
        // FlagPageInfo carries only whether another page exists. Callers have to take the next
        // position from the edges' cursors.
        return CursorPagingResult(pageInfo = PageInfo.FlagPageInfo(hasNext), edges = items)

    }

    // ================================
    // App menu with sections
    // ================================

    override suspend fun loadHomeFeed(): AppMenuGroups? {
        // Builds the app menu. It returns one AppMenuSection per server section and one flat list
        // of AppMenu items gathered from every section. It returns null when appMenuSections is
        // missing.
        val response = secondaryClient.sendQuery(
            GetAppMenuSectionsQuery()
        ) { it }
        // An empty section list is not null, so it yields empty groups and an empty item list.
        val sections = response.data?.appMenuSections ?: return null
        // This list grows as the sections are mapped. Each section's sortOrder therefore depends
        // on the items of the sections before it, and the sections must be processed in order.
        val menuItems = mutableListOf<AppMenu>()
        // Example: for the first section menuItems is empty, so sortOrder is 0, and items with
        // dorder 1 and 2 get sortOrder 1 and 2. If, after the comparator sort, the last visible
        // item has sortOrder 2, the next section gets 3 and its item with dorder 1 gets 4. If no
        // collected item is visible, the numbering starts again at 0.
        val groups = sections.map { section ->
            val group = AppMenuSection().apply {
                // Sort order continues after the last visible menu item collected so far
                sortOrder = menuItems.sortedWith(AppMenuNameComparator<AppMenu>()).lastOrNull { it.visible }?.sortOrder?.plus(1) ?: 0
            }
            // apply runs on the fragment only to copy its id, translate_key and icon into the
            // group. frag stays the fragment itself.
            val frag = section.fragments.appMenuSectionFragment.apply {
                group.menuId = id_app_menu_section
                // A missing translate_key or icon becomes "", so title and icon on a group are
                // never null.
                group.title = translate_key ?: ""
                group.icon = icon ?: ""
            }
            // Items are added in server order within each section. They are not sorted here, even
            // though their sortOrder values are computed.
            frag.items.forEach { item ->
                val frag2 = item.fragments.appMenuItemFragment
                menuItems.add(
                    AppMenu().apply {
                        menuId = frag2.id_app_menu
                        title = frag2.item
                        // An item's sortOrder is its dorder shifted by its section's sortOrder,
                        // which places it after the items of the earlier sections.
                        sortOrder = frag2.dorder + group.sortOrder
                        url = frag2.text
                        icon = frag2.icon
                        visible = frag2.active
                        // Every item built here is typed "ITEM".
                        itemType = "ITEM"
                    }
                )
            }
            group
        }
        // Items are not nested under their groups. The two lists are linked only through the
        // sortOrder ranges.
        return AppMenuGroups(groups, menuItems)
    }

    // ================================
    // Articles by IDs
    // ================================

    override suspend fun loadBusinessSummaries(ids: List<String>): List<ElasticArticlePreview> {
        // Fetches article previews for the given ids and maps each one with
        // ProductMapper.mapOrder. They come back in response order, unlike loadRecentItems, which
        // sends the same query and re-sorts the result.
        val response = secondaryClient.sendQuery(
            ArticlesByIdsQuery(ids)
        ) { it }
        // A missing elasticArticlesById gives an empty list. Ids the server does not return are
        // dropped without notice.
        return response.data?.elasticArticlesById?.map {
            ProductMapper.mapOrder(it.fragments.elasticArticlePreviewFragment)
        } ?: emptyList()
    }

    // ================================
    // Bonus percentage
    // ================================

    override suspend fun loadCartCount(): Int? {
        // Reads the company's actual bonus percentage through primaryClient. It returns null when
        // the user, company or bonus module is missing.
        val response = primaryClient.sendQuery(
            BonusPercentageQuery()
        ) { it }
        // This query exposes the root field as GetUser, with a capital G, unlike the other getUser
        // queries here.
        return response.data?.GetUser?.company?.bonusModule?.actual_bonus_percentage
    }

    // ================================
    // Category metadata by category key
    // ================================

    override suspend fun updateFilters(
        key: String,
        businesses: List<String>,
        filter: Boolean
    ): LayoutInsets? {
        // Every business id must be numeric, or toInt throws before the request.
        val businessIds = businesses.map { it.toInt() }
        // filter is passed twice: as the third positional argument and as personsCount.
        // availability is always AVAILABLE.
        val response = secondaryClient.sendQuery(
            GetCategoryMetadataByCategoryKeyQuery(key, businessIds, filter, personsCount = filter, availability = Input.fromNullable(AvailabilityStatus.AVAILABLE))
        ) { it }
        // The method returns null when any link down to categoryMetadataFragment is missing.
        val data = response.data?.getCategoryByKey?.businessesMetadata?.fragments?.categoryMetadataFragment ?: return null
        // This is the same positional LayoutInsets construction as in updateCartItems, with -1 for
        // each of the three nullable counts.
        return LayoutInsets(
            data.dealCount,
            data.productCount,
            data.bundleProductCount,
            data.esJalveLixCount ?: -1,
            data.totalDCount,
            data.businessCount,
            data.subCategoriesCount ?: -1,
            data.personsCount ?: -1
        )
    }

    // ================================
    // Contacts — by category key + business ids + name filter
    // ================================

    override suspend fun pageSearchResults(
        key: String,
        businesses: List<String>,
        filter: String,
        itemCount: Int,
        reset: Boolean,
        page: Int
    ): PagingResult<MediaSelection> {
        // A blank name filter becomes null, and the persons parameters then carry an undefined
        // name filter.
        val nameFilter = filter.takeIf { it.isNotBlank() }
        // Every business id must be numeric, or toInt throws before the request.
        val params = PersonsBusinessesParams(
            businesses.map { it.toInt() },
            nameFilter?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        // itemCount takes the slot that idx takes in loadOrdersPage, and page takes the slot of
        // limit. Errors are routed through GraphQlResponseHandler.handleResponse.
        val response = secondaryClient.sendQuery(
            PersonsByCategoryQuery(key, Input.fromNullable(itemCount), CustomTypeValue.GraphQLNumber(page), params, reset)
        ) { GraphQlResponseHandler.handleResponse(it) }
        val container = response.data?.getCategoryByKey?.personsBusinessesConnection
        // The total is 0 when the connection or pageInfo is missing, so an empty or failed load
        // reports no items.
        val totalCount = container?.pageInfo?.itemCount ?: 0
        val items = container?.edges?.map {
            // Each person preview is mapped by MediaSelectionMapper into a PlainEdge without a
            // cursor.
            PagingEdge.PlainEdge(MediaSelectionMapper.map(it.node.fragments.personPreviewFragment))
        } ?: emptyList()
        return PagingResult(PageInfo.OffsetPageInfo(totalCount), items)
    }

    /**
     * Loads category header info and returns null when getCategoryByKey is missing.
     */
    override suspend fun loadSuggestions(
        id: String,
        categoryIds: List<String>
    ): MediaEntry? {
        // Every category id must be numeric, or toInt throws before the request.
        val ids = categoryIds.map { it.toInt() }
        val response = secondaryClient.sendQuery(CategoryMainInfoQuery(id, ids)) { it }
        val category = response.data?.getCategoryByKey ?: return null
        val msg = MediaEntry().apply {
            // Only width is set, taken from businessesMetadata.width. The other insets keep their
            // defaults.
            this.insets = LayoutInsets(width = category.businessesMetadata.width)
            // media is null when the category has no topMedia fragment. Otherwise the category id
            // is passed as the media id and "" as the third argument.
            this.media = category.topMedia?.fragments?.mediaFragment?.let {
                MediaItemMapper.toMediaItem(it, category.id_category.toString(), "")
            }
        }
        return msg
    }

    /**
     * This is the key-based twin of loadAvailability. It fills the price range into latitude and
     * longitude and adds one group per filter attribute. It returns null when filterFragment is
     * missing.
     */
    override suspend fun searchNearby(
        ref: String,
        type: PriceUnit,
        categoryIds: List<String>,
        colorIds: List<Int>?,
        label: String?,
        attribute: AvailabilityStatus?
    ): GeoBounds? {
        val ids = categoryIds.map { it.toInt() }
        // A null colorIds, a null or blank label, and a null attribute each leave their argument
        // undefined.
        val colors = Input.optional(colorIds)
        val tag = Input.optional(label?.takeIf { it.isNotBlank() })
        val foo = Input.optional(attribute)
        
        // Errors are routed through GraphQlResponseHandler.handleResponse before the data is read.
        val response = secondaryClient.sendQuery(
            GetFilterByCategoryKeyQuery(ref, type, ids, colors, tag, foo)
        ) { GraphQlResponseHandler.handleResponse(it) }
        val esFilter = response.data?.getCategoryByKey?.esFilter?.fragments?.filterFragment ?: return null
        
        return GeoBounds().apply {
            // The lowest price goes into latitude and the highest into longitude, just as
            // loadAvailability does.
            this.latitude = esFilter.price_from
            this.longitude = esFilter.price_to
            esFilter.filters.forEach { group ->
                this.groups.add(EntityMapper.toFilterGroup(group.fragments.filterAttributeFragment))
            }
        }
    }

    /**
     * Returns only the id of the article matching an EAN, or null when there is none.
     * loadSelection reads the same elasticArticleByEan field but returns the full detail.
     */
    override suspend fun loadAddress(ean: String): String? {
        val response = secondaryClient.sendQuery(CheckEanQuery(ean)) { it }
        return response.data?.elasticArticleByEan?.id
    }

    /**
     * Loads one meeting by id and maps it exactly like an element of loadReviewSummaries. It
     * returns null when the meetingFragment is missing.
     */
    override suspend fun loadMenuItem(id: Int): StockAlertRecord? {
        val response = secondaryClient.sendQuery(GetMeetingQuery(id)) { it }
        // Here start and end are read with as? Number and then toLong. An Int value therefore
        // becomes a Long, while loadReviewSummaries would turn it into null. Any non-number value
        // becomes null.
        val meeting = response.data?.meeting?.fragments?.meetingFragment ?: return null
        
        // start y end llegan sin tipo; solo se aceptan valores Long
        return StockAlertRecord(
            alertId = meeting.id,
            itemId = meeting.id_business,
            businessId = meeting.id_user,
            reason = meeting.reason,
            state = meeting.state,
            createdAt = (meeting.start as? Number)?.toLong(),
            updatedAt = (meeting.end as? Number)?.toLong()
        )
    }

    /**
     * Returns the user's nfc_code from the identifiers fragment, or null when any link is missing.
     */
    override suspend fun loadSessionToken(): String? {
        val response = primaryClient.sendQuery(GetUserIdentificatorsQuery()) { it }
        return response.data?.getUser?.fragments?.nFCIdentifiersFragment?.nfc_code
    }

    /**
     * Counts articles for a category key and one business. The filter uses price-ascending sorting
     * (3, 1). longitude is sent as price_from and latitude as price_to. The method returns 0 when
     * the count is missing.
     */
    override suspend fun createOrder(
        categoryId: String,
        businessId: String,
        longitude: Double?,
        latitude: Double?,
        type: String,
        colorIds: List<Int>?,
        priceUnit: PriceUnit?,
        foo: AvailabilityStatus?
    ): Int {
        // Estructura de filtrado completa con colores y búsqueda
        val colorVal: Input<AvailabilityStatus?> = foo?.let { Input.fromNullable(it) } ?: Input.absent()
        // A null colorIds leaves attributes undefined, while an empty list is sent as an empty
        // attribute list.
        val colors = colorIds?.map { AttributeValueInput(it) }?.let { Input.fromNullable(it) } ?: Input.absent()
        // A blank type becomes null and is then left undefined through Input.optional.
        val tag = if (type.isNotBlank()) type else null
        
        val filter = EDealFilter(
            availability = colorVal,
            keyword = Input.optional(tag),
            price = Input.optional(priceUnit),
            price_from = Input.optional(longitude),
            price_to = Input.optional(latitude),
            attributes = colors
        )
        
        // businessId.toInt() throws NumberFormatException for a non-numeric id, and this happens
        // before the request.
        val params = EDealCategoryKeyStoreParams(
            sorting = EDealSorting(field_ = 3, type = 1), 
            category_key = categoryId,
            id_business = businessId.toInt(),
            filtering = filter
        )
        
        val response = secondaryClient.sendQuery(GetArticleCountQuery(params)) { it }
        
        // The count comes from pagedElasticArticleByCategoryKey, whereas createBooking reads the
        // id-based pagedElasticArticleByCategory.
        return response.data?.pagedElasticArticleByCategoryKey?.pageInfo?.itemCount ?: 0
    }

    /**
     * Sends ContactBusinessMutation with the product id as an Int, the reason and the timestamp.
     * productId must be numeric. The response is discarded.
     */
    override suspend fun scheduleReminder(
        productId: String,
        entityName: NotificationReason,
        timestamp: Long
    ) {
        primaryClient.sendMutation(ContactBusinessMutation(productId.toInt(), entityName, timestamp)) { it }
    }

    /**
     * Adds an elastic watchdog for prefKey through primaryClient. deleteItem removes one by the id
     * this method returns, converted back with toInt.
     */
    override suspend fun loadPreference(prefKey: String): String? {
        val response = primaryClient.sendMutation(AddWatchDogMutation(prefKey)) { it }
        // A missing id returns null.
        return response.data?.user?.addElasticWatchdog?.id_elastic_watchdog?.toString()
    }

    /**
     * This is the id-based twin of loadLocalizedLabels. It builds the same map of country codes to
     * translated names, plus a "DEFAULT" entry, and returns an empty map when the category is
     * missing.
     */
    override suspend fun loadBusinessHours(categoryId: Int): HashMap<String, String> {
        val response = secondaryClient.sendQuery(GetCategoryNameByIdQuery(categoryId)) { it }
        val category = response.data?.getCategoryById
        val map = HashMap<String, String>()
        
        category?.translatedNames?.forEach { 
            val (country, name) = MediaItemMapper.toTranslatedName(it.fragments.translatedNameFragment)
            // The !! operators throw if a translation has no country or no name. When a code
            // appears twice, the later translation wins.
            map.put(country!!.code, name!!)
        }
        
        category?.name?.let { 
            // "DEFAULT" is written after the translations, so it replaces any translation whose
            // country code is literally DEFAULT.
            map.put("DEFAULT", it)
        }
        
        return map
    }

    /**
     * Pages the banners of a collection. limit is sent as first, skip as after, and
     * includeAggregations as the itemCount flag. Each banner becomes a MediaListItem, which is
     * enriched with its first category when it has one.
     */
    override suspend fun loadMenuPage(
        idCategory: Int,
        enterprises: List<Int>,
        limit: Int,
        skip: Int,
        businesses: List<String>,
        subBusinesses: List<Int>?,
        includeAggregations: Boolean
    ): PagingResult<MediaListItem> {
        // first is typed Input<Any> so that it can carry a GraphQLNumber custom value.
        val first = Input.fromNullable<Any>(CustomTypeValue.GraphQLNumber(limit))
        val after = Input.fromNullable(skip)
        // Every business id must be numeric, or toInt throws before the request.
        val parsedIdsAux = businesses.map { it.toInt() }

        // A null subBusinesses leaves groups undefined, while an empty list is sent as an empty
        // group list.
        val bIdevs = if (subBusinesses == null) Input.absent<List<Int>>() else Input.fromNullable(subBusinesses)

        val query = GetBannersByCollectionIdQuery(
            collectionId = idCategory,
            first = first,
            after = after,
            businesses = parsedIdsAux,
            groups = bIdevs,
            itemCount = includeAggregations
        )

        val response = secondaryClient.sendQuery(query) { it }
        val result = response.data?.bannerConnectionById?.bannerConnection
        // The total banner count is 0 when the connection or pageInfo is missing.
        val itemCount = result?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(itemCount)

        val edges = result?.edges?.map { edge ->
            val favorites = enterprises.isNotEmpty()
            val bannerDetail = edge.node.fragments.bannerPreviewFragment
            val item = MediaListItem().apply {
                this.selected = favorites
                entityId = bannerDetail.id_banner
                title = bannerDetail.title ?: ""
                subtitle = bannerDetail.description ?: ""
                viewType = bannerDetail.content_type
                // topMedia and its fragment are read without null checks, and the banner id as a
                // string is used as the media id.
                media = MediaItemMapper.toMediaItem(bannerDetail.topMedia.fragments.mediaFragment, bannerDetail.id_banner.toString(), null)

                // Only the first category edge is used. When the banner has no categories, rank
                // and subItems keep their defaults.
                if (bannerDetail.categoryConnection.edges.isNotEmpty()) {
                    // The !! throws if the first edge is null.
                    val firstCategory = bannerDetail.categoryConnection.edges[0]!!.node
                    val entry = MediaEntry().apply {
                        entryId = firstCategory.id_category
                        label = firstCategory.name
                        // A category without a parent gets parentId 0.
                        parentId = firstCategory.parent?.id_category ?: 0
                        val metadata = firstCategory.businessesMetadata
                        // esJalveLixCount goes into left and subCategoriesCount into width. No
                        // other insets are set.
                        insets = LayoutInsets(
                            left = metadata.esJalveLixCount,
                            width = metadata.subCategoriesCount
                        )
                    }
                    // rank is the banner's total category count from pageInfo, not the number of
                    // edges.
                    rank = bannerDetail.categoryConnection.pageInfo.itemCount
                    subItems = listOf(entry)
                }
            }
            PagingEdge.PlainEdge(item)
        } ?: emptyList()

        return PagingResult(pageInfo, edges)
    }

    /**
     * Pages the child contact categories of a category id. skip is sent as afterCursor, limit as
     * pageSize, and shouldIncludeAggregations as includeItemCount.
     */
    override suspend fun loadReviewPage(
        idCategory: Int,
        businesses: List<String>,
        shouldIncludeAggregations: Boolean,
        skip: Int,
        limit: Int
    ): PagingResult<MediaEntry> {
        val after = Input.fromNullable(skip)
        val first = CustomTypeValue.GraphQLNumber(limit)
        // Every business id must be numeric, or toInt throws before the request.
        val parsedIdev = businesses.map { it.toInt() }

        val query = GetContactCategoryByIdQuery(
            categoryId = idCategory,
            afterCursor = after,
            pageSize = first,
            categoryIds = parsedIdev,
            includeItemCount = shouldIncludeAggregations
        )

        val response = secondaryClient.sendQuery(query) { it }
        val category = response.data?.getCategoryById
        val children = category?.childrenConnection
        // The total is 0 when the category or its childrenConnection is missing.
        val resultCount = children?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(resultCount)

        // The !! throws on a null edge, and one such edge fails the whole page.
        val edges = children?.edges?.map { edge ->
            EntityMapper.toMediaEntryFromCatalog(edge!!.node.fragments.contactCategoryFragment)
        } ?: emptyList()

        return PagingResult(pageInfo, edges)
    }

    /**
     * Pages the child categories of a category key, with availability fixed to AVAILABLE. after is
     * sent as an Int offset and first as a GraphQLNumber.
     */
    override suspend fun loadBusinessPage(
        categoryKey: String,
        first: Int,
        after: Int,
        businesses: List<String>,
        includeAggregations: Boolean
    ): PagingResult<MediaEntry> {
        val cursor = Input.fromNullable(after)
        val limit = CustomTypeValue.GraphQLNumber(first)
        // Every business id must be numeric, or toInt throws before the request.
        val ids = businesses.map { it.toInt() }
        val availability = Input.fromNullable(AvailabilityStatus.AVAILABLE)

        val query = GetCategoryByKeyQuery(
            category_key = categoryKey,
            after = cursor,
            first = limit,
            ids = ids,
            itemCount = includeAggregations,
            availability = availability
        )

        val response = secondaryClient.sendQuery(query) { it }
        val category = response.data?.getCategoryByKey
        val children = category?.childrenConnection
        val resultCount = children?.pageInfo?.itemCount ?: 0
        // Each child's categoryFragment is mapped with EntityMapper.toMediaEntry. The !! throws on
        // a null edge.
        val edges = children?.edges?.map { edge ->
            EntityMapper.toMediaEntry(edge!!.node.fragments.categoryFragment)
        } ?: emptyList()
        val pageInfo = PageInfo.OffsetPageInfo(resultCount)

        return PagingResult(pageInfo, edges)
    }

    override suspend fun loadOrderDetails(
        idBanner: Int,
        businesses: List<String>
    ): MediaListItem? {
        // Every business id must be numeric, or toInt throws before the request.
        val parsedIds = businesses.map { it.toInt() }
        val query = GetBannerCountByIdQuery(idBanner, parsedIds)
        // This is the banner, or null when the response has no banner. In that case the method
        // returns null.
        val response = secondaryClient.sendQuery(query) { it }.data?.banner

        val working = response?.let { banner ->
            MediaListItem().apply {
                viewType = banner.contentType
                entityId = banner.bannerId
                title = banner.title ?: ""
                subtitle = banner.description ?: ""
                val connection = banner.categoryConnection
                // Unlike loadMenuPage, rank is set even when the banner has no category edges.
                rank = connection.pageInfo.itemCount
                if (connection.edges.isNotEmpty()) {
                    // The list was checked to be non-empty, so the node is null only when the
                    // first edge itself is null. The defaults below cover that case.
                    val prevCategory = connection.edges.firstOrNull()?.node
                    val entry = MediaEntry().apply {
                        // entryId falls back to -1 when there is no node.
                        entryId = prevCategory?.categoryId ?: -1
                        title = prevCategory?.name ?: ""
                        parentId = prevCategory?.categoryId ?: 0
                        val metadata = prevCategory?.businessesMetadata
                        // When the metadata is missing, both inset values fall back to -1.
                        insets = LayoutInsets(
                            left = metadata?.esJalveLixCount ?: -1,
                            width = metadata?.subCategoriesCount ?: -1
                        )
                    }
                    subItems = listOf(entry)
                }
            }
        }

        // The result is null only when the banner is missing. Otherwise it is a populated item.
        return working
    }

    /**
     * Loads full article details for the given ids: prices, per-business availability, unique
     * attribute values, media and the category tree. A missing list becomes empty.
     */
    override suspend fun loadDishImages(ids: List<String>): List<ProductDetails> {
        val query = GetArticlesWithCategoryByIdsQuery(ids)
        val response = secondaryClient.sendQuery(query) { it }
        // Each elastic article maps to one ProductDetails, in response order.
        return response.data?.elasticArticlesById?.map { article ->
            val elasticCategory = article.fragments.elasticCategoryArticlePreviewFragment
            ProductDetails(
                productId = elasticCategory.id,
                name = elasticCategory.name,
                prices = elasticCategory.prices.map { price ->
                    price!!.fragments.elasticPriceFragment.let {
                        // Each price is mapped by ProductMapper.mapPrice. The !! above throws on
                        // any null price entry.
                        ProductMapper.mapPrice(it)
                    }
                },
                availability = elasticCategory.availability.map { availability ->
                    availability!!.fragments.elasticAvailabilityFragment.let {
                        // lastChange must be a non-null Long, or the cast throws
                        // ClassCastException or NullPointerException. nextDelivery may be null,
                        // but when present it must be a Long. The business id is stored as a
                        // string.
                        EnterpriseAvailability(it.qty, it.lastChange as Long, it.nextDelivery as Long?, it.business.id_business.toString(), it.status)
                    }
                },
                attributeValues = elasticCategory.uniqueAttributeValues.map { article ->
                    article.fragments.attributeValueFragment.let {
                        // color may be null, but when present it must be an Int, or the cast
                        // throws. The attribute value id is stored as a string.
                        VariantAttribute(it.id_attribute_value.toString(), it.value, it.color as Int?, it.icon,
                            AttributeChoice(it.attribute.id_attribute, it.attribute.name)
                        )
                    }
                },
                media = elasticCategory.topMedia?.let { media ->
                    MediaItemMapper.toCacheEntry(media.fragments.elasticMediaFragment)
                },
                relatedItems = elasticCategory.categories.map { category ->
                    category!!.fragments.categoryTreeFragment.let {
                        // Each category in the article's tree becomes a MediaEntry. The !! above
                        // throws on a null category entry.
                        MediaEntry().apply {
                            entryId = it.id_category
                            // A category without a parent gets parentId -1. loadMenuPage uses 0 in
                            // the same situation.
                            parentId = it.parent?.id_category ?: -1
                            // key comes from the parent, so it is empty for a top-level category.
                            key = it.parent?.category_key ?: ""
                            label = it.name
                            // The fold collects the category's translations into a new HashMap. A
                            // repeated country code keeps the last name, and a null country or
                            // name throws.
                            translatedNames = it.translatedNames.fold(HashMap<String, String>()) { acc, editor ->
                                editor.fragments.translatedNameFragment.let { name ->
                                    val p = MediaItemMapper.toTranslatedName(name)
                                    acc.put(p.country!!.code, p.name!!)
                                    // This label returns the accumulated map from let, and that
                                    // map becomes the fold's next accumulator.
                                    return@let acc
                                }
                            }
                            // This relies on entryId having been set above, because the media id
                            // is built from it. Moving this block earlier would give the media the
                            // default entryId.
                            it.topMedia?.let {
                                media = MediaItemMapper.toMediaItem(
                                    it.fragments.mediaFragment,
                                    this.entryId.toString(),
                                    null
                                )
                            }
                        }
                    }
                }
            )
        } ?: emptyList()
    }

    /**
     * Pages the company's credit claims of one InvoiceStatus. cursor is sent as after, pageSize as
     * first, and hasNext as the itemCount flag.
     */
    override suspend fun loadNotificationPage(
        status: InvoiceStatus,
        cursor: Int,
        pageSize: Int,
        hasNext: Boolean
    ): PagingResult<PlaceEntity> {
        // Sent through primaryClient because the claims hang off getUser.company.creditModule.
        val query = ClaimsQuery(
            after = Input.fromNullable(cursor),
            type = status,
            first = CustomTypeValue.GraphQLNumber(pageSize),
            itemCount = hasNext
        )
        val data = primaryClient.sendQuery(query) { it }.data
        // The total is 0 when any link down to the claims pageInfo is missing.
        val totalCount = data?.getUser?.company?.creditModule?.claimsConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(totalCount)

        // A missing edges list gives an empty page, which still carries the total.
        val edges = data?.getUser?.company?.creditModule?.claimsConnection?.edges?.map { edge ->
            val node = edge.node.fragments.creditClaimFragment
            val entity = PlaceEntity().apply {
                // The claim id is stored in rating.
                rating = node.id_credit_claim
                // These casts throw ClassCastException if the node carries a non-Long value.
                primaryId = node.time_create as Long
                secondaryId = node.payment_due as Long
                // Left untouched when the claim has no payment time
                node.time_payment?.let { tertiaryId = it as Long }
                // The name is copied as is. price goes into latitude and price_tax into longitude.
                name = node.name
                latitude = node.price
                longitude = node.price_tax
            }
            PagingEdge.PlainEdge(entity)
        }.orEmpty()

        return PagingResult(pageInfo, edges)
    }

    /**
     * Builds one StockWatchdogRequest per key from its idBusiness and id, and returns the names of
     * the matching watchdogs. A missing list becomes empty.
     */
    override suspend fun loadItemNames(keys: List<ItemKey>): List<String> {
        val query = AreItemsInStockWatchdogQuery(
            requests = keys.map { key ->
                StockWatchdogRequest(
                    idBusiness = key.idBusiness,
                    idElasticArticle = key.id
                )
            }
        )
        val data = primaryClient.sendQuery(query) { it }.data
        // The names come in response order. The shown code does not align them with the keys.
        return data?.user?.watchDogs?.map { it.name } ?: emptyList()
    }

    /**
     * This is the id-based twin of searchBusinesses. The price range is sent as priceFrom and
     * priceTo, and only groups are filled. The method returns null when filterSectionFragment is
     * missing.
     */
    override suspend fun searchNearbyPaged(
        categoryId: Int,
        priceUnit: PriceUnit,
        rangeStart: Double,
        rangeEnd: Double,
        entityIds: List<String>,
        attributeFilters: List<Int>?,
        searchQuery: String?,
        availabilityStatus: AvailabilityStatus?
    ): GeoBounds? {
        // Every entity id must be numeric. A null or blank searchQuery leaves keyword undefined,
        // and null attributeFilters or availabilityStatus are left undefined.
        val query = GetFilterSectionByCategoryIdQuery(
            id = categoryId,
            param = priceUnit,
            id_businesses = entityIds.map(String::toInt),
            selectedAttributes = Input.optional(attributeFilters),
            keyword = Input.optional(searchQuery.takeIf { !it.isNullOrBlank() }),
            availability = Input.optional(availabilityStatus),
            priceFrom = Input.optional(rangeStart),
            priceTo = Input.optional(rangeEnd)
        )
        // Errors are routed through GraphQlResponseHandler.handleResponse before the data is read.
        val data = secondaryClient.sendQuery(query) { GraphQlResponseHandler.handleResponse(it) }.data
        val filterSection = data?.getCategoryById?.esFilter?.fragments?.filterSectionFragment

        // latitude and longitude are not set here, unlike searchNearby and loadAvailability.
        return filterSection?.let { section ->
            GeoBounds().apply {
                section.filters.forEach { filter ->
                    groups.add(EntityMapper.toFilterGroup(filter.fragments.filterAttributeFragment))
                }
            }
        }
    }

    /**
     * Pages the child categories of a category id. includeSubcategories is sent as the itemCount
     * flag, and availability is fixed to AVAILABLE.
     */
    override suspend fun loadFilteredPage(
        categoryId: Int,
        includeSubcategories: Boolean,
        pageSize: Int,
        cursor: Int,
        filterIds: List<String>
    ): PagingResult<MediaEntry> {
        // cursor is sent as after and pageSize as first. Every filter id must be numeric.
        val query = GetCategoryByIdQuery(
            id = categoryId,
            after = Input.fromNullable(cursor),
            first = CustomTypeValue.GraphQLNumber(pageSize),
            ids = filterIds.map(String::toInt),
            itemCount = includeSubcategories,
            availability = Input.fromNullable(AvailabilityStatus.AVAILABLE)
        )
        val data = secondaryClient.sendQuery(query) { it }.data
        // The total is 0 when the category or its childrenConnection is missing.
        val totalCount = data?.getCategoryById?.childrenConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(totalCount)

        // Unlike loadBusinessPage, edges are read here without !!.
        val entries = data?.getCategoryById?.childrenConnection?.edges?.map { edge ->
            EntityMapper.toMediaEntry(edge.node.fragments.categoryFragment)
        }.orEmpty()

        return PagingResult(pageInfo, entries)
    }

    /**
     * Pages the user's elastic watchdogs by cursor. A null cursor leaves after undefined, which
     * requests the first page. A non-null cursor must be numeric, or toInt throws.
     */
    override suspend fun loadCursorPage(
        pageSize: Int,
        cursor: String?
    ): CursorPagingResult<ElasticArticlePreview> {
        val query = GetWatchDogsQuery(
            first = Input.fromNullable(CustomTypeValue.GraphQLNumber(pageSize)),
            after = cursor?.let { cs ->
                Input.fromNullable(cs.toInt())
            } ?: Input.absent<Int>()
        )
        // NETWORK_ONLY bypasses the HTTP cache, so additions and removals made through
        // loadPreference or deleteItem are seen on the next load.
        val data = primaryClient.sendQuery(query, HttpCachePolicy.NETWORK_ONLY) { it }.data
        // hasNextPage is false when the connection is missing, which ends paging.
        val pageInfo = PageInfo.FlagPageInfo(data?.getUser?.elasticWatchDogConnection?.pageInfo?.hasNextPage ?: false)

        val edges = data?.getUser?.elasticWatchDogConnection?.edges?.let { edges ->
            buildList {
                // Null edges are dropped, and so are edges whose item has no article preview. A
                // page can therefore hold fewer than pageSize entries.
                edges.filterNotNull().forEach { edge ->
                    val preview = edge.node.item?.fragments?.elasticArticlePreviewFragment
                    preview?.let {
                        // This local cursor shadows the parameter of the same name and holds the
                        // edge's own cursor.
                        val cursor = edge.cursor
                        val mapped = ProductMapper.mapOrder(it)
                        add(PagingEdge.CursorEdge(cursor, mapped))
                        // watchdogId holds the node's idElasticWatchdog as a string, the same form
                        // loadPreference returns and deleteItem accepts.
                        mapped.watchdogId = edge.node.idElasticWatchdog.toString()
                    }
                }
            }
        }.orEmpty()

        return CursorPagingResult(pageInfo, edges)
    }

    /**
     * Lists the banner collections of a category key as NamedEntity. A null includeABRegistered
     * leaves groupsInput undefined, while an empty list is sent as an empty list. Every entity id
     * must be numeric.
     */
    override suspend fun loadTagMatches(
        queryTag: String,
        entityIds: List<String>,
        includeABRegistered: List<Int>?
    ): List<NamedEntity> {
        val query = BannerCollectionsQuery(
            categoryKey = queryTag,
            businesses = entityIds.map(String::toInt),
            groupsInput = includeABRegistered?.let { ids ->
                Input.fromNullable(ids)
            } ?: Input.absent<List<Int>>()
        )
        val data = secondaryClient.sendQuery(query) { it }.data
        // A missing category or collection list gives an empty result.
        return data?.categoryByKey?.bannerCollections?.map { collection ->
            NamedEntityMapper.toNamedEntity(collection.fragments.bravaRixFragment)
        } ?: emptyList()
    }

    /**
     * Returns the idCategory of the category with this key, or null when that category is missing.
     */
    override suspend fun loadCount(key: String): Int? {
        val query = GetCategoryIdByCategoryKeyQuery(categoryKey = key)
        val data = secondaryClient.sendQuery(query) { it }.data
        return data?.getCategoryByKey?.idCategory
    }

    /**
     * This is the id-based twin of pageSearchResults. It pages persons in a category, filtered by
     * business ids and an optional name query, and maps each one with MediaSelectionMapper.
     */
    override suspend fun loadOrdersPage(
        key: Int,
        businessIds: List<String>,
        query: String,
        idx: Int,
        limit: Int,
        reverse: Boolean
    ): PagingResult<MediaSelection> {
        val ids = businessIds.map { it.toInt() }
        // A blank query becomes null, which leaves the name filter undefined.
        val searchQuery = query.takeIf { it.isNotBlank() }
        val requestQuery = GetPersonsByCatIdAndBusinessIdsQuery(
            key,
            Input.fromNullable(idx),
            CustomTypeValue.GraphQLNumber(limit),
            PersonsBusinessesParams(ids, searchQuery?.let { Input.fromNullable(it) } ?: Input.absent()),
            reverse
        )

        // Errors are routed through GraphQlResponseHandler.handleResponse before the data is read.
        val response = secondaryClient.sendQuery(requestQuery) { GraphQlResponseHandler.handleResponse(it) }
        val elements = response.data?.getCategoryById?.personsBusinessesConnection

        // The total is 0 when the connection or pageInfo is missing.
        val totalCount = elements?.pageInfo?.itemCount ?: 0

        val items = elements?.edges?.map {
            PagingEdge.PlainEdge(MediaSelectionMapper.map(it.node.fragments.personPreviewFragment))
        } ?: emptyList()

        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(totalCount),
            edges = items
        )
    }

    /**
     * Loads related articles for one article. limit arrives as a string and must be numeric, or
     * toInt throws before the request.
     */
    override suspend fun loadSearchPage(articleId: String, limit: String): PagingResult<ElasticArticlePreview> {
        val query = RelatedArticlesQuery(articleId, Input.fromNullable(limit.toInt()))

        val response = secondaryClient.sendQuery(query) { it }


        // mapNotNull drops null entries and entries without a preview fragment.
        val items = response.data?.elasticArticleById?.automaticRelativeArticles?.mapNotNull { element ->
            element?.fragments?.elasticArticlePreviewFragment?.let {
                PagingEdge.PlainEdge(
                    value = ProductMapper.mapOrder(it)
                )
            }
        } ?: emptyList()

        // The page info always carries 12, whatever number of items came back.
        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(12),
            edges = items
        )
    }

    /**
     * Pages the child contact categories of a category key. idx is sent as the offset, limit as a
     * GraphQLNumber, and any as the last argument. Every id in arr must be numeric.
     */
    override suspend fun loadFavouritePage(
        key: String,
        arr: List<String>,
        idx: Int,
        limit: Int,
        any: Boolean
    ): PagingResult<MediaEntry> {
        val query = GetContactCategoryByKeyQuery(
            key,
            Input.fromNullable(idx),
            CustomTypeValue.GraphQLNumber(limit),
            arr.map { it.toInt() },
            any
        )

        val response = secondaryClient.sendQuery(query) { it }

        // If the connection is missing, both the items and the count fall back, to an empty list
        // and 0.
        val items = response.data?.getCategoryByKey?.childrenConnection

        val categories = items?.edges?.map {
            EntityMapper.toMediaEntryFromCatalog(it.node.fragments.contactCategoryFragment)
        } ?: emptyList()

        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(items?.pageInfo?.itemCount ?: 0),
            edges = categories
        )
    }

    /**
     * Loads the full article detail by id and maps it with ProductMapper.mapCart. It returns null
     * when the fragment is missing.
     */
    override suspend fun loadSettings(articleId: String): ArticleDetail? {
        val query = GetArticleByIdQuery(articleId)

        val response = secondaryClient.sendQuery(query) { it }

        return response.data?.elasticArticleById?.fragments?.elasticArticleFragment?.let {
            ProductMapper.mapCart(it)
        }
    }

    /**
     * Returns the company's total and used credit as a Coordinates pair, or null when actualStatus
     * is missing.
     */
    override suspend fun loadUserStats(): Coordinates? {
        val query = CreditModuleWidgetDataQuery()
        val response = primaryClient.sendQuery(query) { it }
        val status = response.data?.getUser?.company?.creditModule?.actualStatus
        return status?.let { Coordinates(it.total_credit, it.used_credit) }
    }

    /**
     * Each subscription emission becomes true only when pelvoTo is exactly true. Null data, a null
     * field or false give false. A data object of another type makes the cast throw.
     */
    override suspend fun observeLoginState(): Flow<Boolean> = primaryClient.subscriptionFlow(PelvoToQuery()).map {
        (it.data as PelvoToQuery.Data?)?.pelvoTo == true
    }

    /**
     * Builds a TimeRange from the company's credit module. It returns null when any link down to
     * creditModuleFragment is missing.
     */
    override suspend fun getCompanyForCreditModule(): TimeRange? {
        val query = GetCompanyForCreditModuleQuery()
        val response = primaryClient.sendQuery(query) { it }
        return response.data?.getUser?.company?.creditModule?.fragments?.creditModuleFragment?.let { cf ->
            TimeRange().apply {
                // credit_last_change and claim_last_change must be non-null Longs or the cast throws.
                startTime = cf.credit_last_change as Long
                endTime = cf.claim_last_change as Long
                // filter is null when there is no actualStatus.
                filter = cf.actualStatus?.let {
                    val status = it.fragments.creditStatusFragment
                    // time may be null, but when present it must be a Long, or the cast throws.
                    CreditAmounts(status.total_credit, status.used_credit, status.time as Long?)
                }
            }
        }
    }

    override suspend fun updateStatus(id: Int, status: BookingStatus?, preferredTime: Long?): Boolean {
        // A missing value is sent as an undefined input.
        val mr = UpdateLastActivityStateMutation(
            id,
            status = status?.let { Input.fromNullable(it) } ?: Input.absent(),
            preferredTime = preferredTime?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        // This mutation goes through secondaryClient, unlike most of the other mutations here.
        val response = secondaryClient.sendMutation(mr) { it }
        // A missing result is read as false, so callers cannot tell a rejected update from a
        // missing payload.
        return response.data?.updateLastActivityState ?: false
    }

    override suspend fun loadRecentItems(lastSeenItems: List<LastSeenItem>): List<
        app.mapper.ElasticArticlePreview
    > {
        // The ids keep the order of lastSeenItems. The comparator below relies on that order.
        val ids = lastSeenItems.map { it.itemId }
        val query = ArticlesByIdsQuery(ids = ids)

        val response = secondaryClient.sendQuery(query) { it }

        val elasticResultsRaw = response.data?.elasticArticlesById
        val elasticResults = if (elasticResultsRaw != null) {
            elasticResultsRaw
                .mapNotNull { item ->
                    val articleData = item?.fragments?.elasticArticlePreviewFragment
                    // Null items and items without a preview fragment are dropped before sorting.
                    if (item != null && articleData != null) {
                        ProductMapper.mapOrder(articleData)
                    } else {
                        null
                    }
                }
        } else {
            emptyList()
        }

        // Keep the order in which the items were last seen
        return elasticResults.sortedWith(
            IndexComparator(ids),
        )
    }

    /**
     * Loads a single last activity with the same field mapping as loadItemSyncPage. It returns
     * null when lastActivityFragment is missing.
     */
    override suspend fun loadMenuItemDetails(id: Int): ItemSyncState? {
        val query = GetLastActivityQuery(id = id)

        val response = primaryClient.sendQuery(query) { it }

        return response.data?.getUser?.lastActivityById?.fragments?.lastActivityFragment
            ?.let { f ->
                ItemSyncState().apply {
                    pageIndex = f.idLastActivity
                    pageSize = f.idMeeting
                    status = f.status ?: BookingStatus.PENDING
                    sortOrder = f.type
                    // Here a null timeCreate throws, and a non-number throws ClassCastException.
                    // loadItemSyncPage falls back to 0 when timeCreate is null.
                    lastModified = (f.timeCreate as Number).toLong()
                    cursor = f.business?.name ?: ""
                    token = f.adminNote ?: ""
                }
            }
    }

    /**
     * Pages the company's bonus history. afterId is sent as after, limit as first, and sortBy as
     * the itemCount flag.
     */
    override suspend fun loadEventPage(
        afterId: Int,
        limit: Int,
        sortBy: Boolean
    ): app.paging2.PagingResult<MapPosition> {
        val query = GetGalveTraQuery(
            after = Input.fromNullable(afterId),
            first = CustomTypeValue.GraphQLNumber(limit),
            itemCount = sortBy,
        )

        // Errors are routed through GraphQlResponseHandler.handleResponse before the data is read.
        val response = primaryClient.sendQuery(query) { GraphQlResponseHandler.handleResponse(it) }

        // The total is 0 when any link down to historyConnection.pageInfo is missing.
        val totalCount =
            response.data?.getUser?.company?.bonusModule?.historyConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = app.paging2.PageInfo.OffsetPageInfo(totalCount)

        val edges = response.data?.getUser?.company?.bonusModule?.historyConnection?.edges
        val results = edges?.map { edge ->
            val historyData = edge.node.fragments.galveTraFragment
            val locationItem = MapPosition().apply {
                // The bonus history id is stored in identifier.
                identifier = historyData.idBonusHistory
                // bonusLevel goes into longitude, finalBonusLevel into altitude and payedPrice
                // into latitude.
                longitude = historyData.bonusLevel
                altitude = historyData.finalBonusLevel
                latitude = historyData.payedPrice
                // timeCreate must be a non-null Long, or the cast throws.
                timestamp = historyData.timeCreate as Long
            }
            app.paging2.PagingEdge.PlainEdge(locationItem)
        } ?: emptyList()

        return app.paging2.PagingResult(pageInfo, results)
    }

    /**
     * Looks up an article by EAN and returns the full detail mapped by ProductMapper.mapCart, or
     * null when the article is missing.
     */
    override suspend fun loadSelection(ean: String): ArticleDetail? {
        val query = GetArticleByEanQuery(ean = ean)

        val response = secondaryClient.sendQuery(query) { it }
        return response.data?.elasticArticleByEan?.fragments?.elasticArticleFragment
            ?.let { ProductMapper.mapCart(it) }
    }

    /**
     * Returns the company's available bonus amount, or null when any link down to the bonus module
     * is missing.
     */
    override suspend fun loadBalance(): Double? {
        val query = BonusAmountQuery()

        val response = primaryClient.sendQuery(query) { GraphQlResponseHandler.handleResponse(it) }

        return response.data?.getUser?.company?.bonusModule?.bonus_available_amount
    }

    /**
     * Sends RemoveStockWatchdogMutation with the same pair of arguments that resolveLocation adds.
     * The response is discarded.
     */
    override suspend fun savePreference(idItem: String, idBusiness: String) {
        primaryClient.sendMutation(
            RemoveStockWatchdogMutation(
                idItem = idItem,
                idBusiness = idBusiness,
            ),
        ) { it }
    }

    /**
     * Deletes the given last activities through secondaryClient. The response is discarded.
     */
    override suspend fun markItemsViewed(ids: List<Int>) {
        val mutation = DeleteLastActivitiesMutation(ids = ids)
        secondaryClient.sendMutation(mutation) { it }
    }

    /**
     * Copies the bonus module fields into a RouteSummary. It returns null when bonusModuleFragment
     * is missing.
     */
    override suspend fun loadWallet(): RouteSummary? {
        val query = GetCompanyForBonusModuleQuery()

        val response = primaryClient.sendQuery(query) { GraphQlResponseHandler.handleResponse(it) }
        return response.data?.getUser?.company?.bonusModule?.fragments?.bonusModuleFragment?.let { f ->
            RouteSummary().also { t ->
                t.startTime = f.timeEnter as Long
                // Prices and turnovers are copied into the speed, distance and elevation fields
                // unchanged.
                t.startLatitude = f.actualBonusPrice
                // Both bonus percentages are converted with toLong before they are stored as
                // endTime and stepCount.
                t.endTime = f.actualBonusPercentage.toLong()
                t.duration = f.actualBonusTime as Long
                t.label = f.actualBonusUrl
                t.speed = f.nextBonusPrice
                t.stepCount = f.nextBonusPercentage.toLong()
                // timeEnter, actualBonusTime, nextBonusTime and timeAvailableBonus must each be
                // non-null Longs, or the casts throw.
                t.pauseCount = f.nextBonusTime as Long
                t.maxSpeed = f.nominalTurnover
                t.averageSpeed = f.bonusTurnover
                t.totalDistance = f.toSpend
                // maxBonusAchieved is stored in isFinished, and usedBonus in calories.
                t.isFinished = f.maxBonusAchieved
                t.lapCount = f.timeAvailableBonus as Long
                t.elevationGain = f.bonusAvailableAmount
                t.calories = f.usedBonus
            }
        }
    }

    /**
     * id must be numeric, because the watchdog id from loadPreference is a string and is converted
     * back here with toInt. The response is discarded.
     */
    override suspend fun deleteItem(id: String) {
        primaryClient.sendMutation(RemoveWatchdogMutation(id = id.toInt())) { it }
    }

    override suspend fun loadGroupedTags(
        categoryId: Int,
        selectedTypes: List<String>,
        layout: List<Int>?
    ): List<NamedEntity> {
        // Every selected type must be numeric, or toInt throws. A null layout is passed as
        // Input.absent().
        val query = GetBannerCollectionsByIdQuery(
            categoryId,
            selectedTypes.map { it.toInt() },
            layout?.let { Input.fromNullable(it) } ?: Input.absent(),
        )

        // A missing category or collection list gives an empty result.
        val response = secondaryClient.sendQuery(query) { it }
        // Each collection's bravaRixFragment is mapped by NamedEntityMapper, just as in
        // loadTagMatches.
        return response.data
            ?.getCategoryById
            ?.bannerCollections
            ?.map { NamedEntityMapper.toNamedEntity(it.fragments.bravaRixFragment) }
            ?: emptyList()
    }
}

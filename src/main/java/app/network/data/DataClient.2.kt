package app.network.data

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.api.Input
import app.graphql.AreItemsInPelvoToQuery
import app.graphql.CategoryArticleCountQuery
import app.graphql.CategoryMetadataQuery
import app.graphql.FilterSectionByCategoryKeyQuery
import app.graphql.GetBusinessPeldeTixQuery
import app.graphql.GetCardUsersQuery
import app.graphql.GetFilterByCategoryIdQuery
import app.graphql.GetPrivacyPolicyQuery
import app.network.graphql.GraphQlClientBase
import app.paging2.ApiRepository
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
import app.category.DeliveryHour
import app.delivery.BusinessPeldeTix

class DataClient : ApiRepository {

	/**
	 * Both clients must be assigned before any call, or reading them throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var primaryClient: GraphQlClientBase

	private lateinit var secondaryClient: GraphQlClientBase

	/**
	 * Throws NumberFormatException if move is not an integer. A blank keyword is sent as null.
	 * Returns 0 when any step of the response path is null.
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
					priceUnit = Input.optional(bossMode),
					priceFrom = Input.optional(ins),
					priceTo = Input.optional(stem),
					aids = suggestedSearch?.map { AttributeValueInput(it) }?.let { Input.fromNullable(it) }
						?: Input.absent()
				)
			)
		)
	) { }.data?.pagedElasticArticleByCategory?.pageInfo?.itemCount ?: 0

	/**
	 * Non-numeric store ids throw NumberFormatException. Filter groups keep the response order.
	 */
	override suspend fun loadAvailability(
		ins: Int,
		replaceEnd: PriceUnit?,
		move: List<String>,
		suggestedSearch: List<Int>,
		sup: String?,
		bossMode: AvailabilityStatus?,
	): GeoBounds? = secondaryClient.sendQuery(
		GetFilterByCategoryIdQuery(
			categoryId = ins,
			key = replaceEnd,
			storeIds = move.map { it.toInt() },
			sIds = Input.optional(suggestedSearch),
			keyword = Input.optional(sup?.takeUnless { it.isBlank() }),
			availability = Input.optional(bossMode)
		)
	) { }.data?.getCategoryById?.esFilter?.fragments?.filterFragment?.let { fragment ->
		GeoBounds().apply {
			// latitude takes the total record count and longitude the filtered count;
			// searchBusinesses leaves both unset.
			latitude = fragment.totalRecords
			longitude = fragment.filteredRecords
			fragment.filters.forEach {
				groups.add(
					EntityMapper.toFilterGroup(it.fragments.filterFragment)
				)
			}
		}
	}

	suspend fun getPrivacyPolicy(): List<PrivacyPolicyEntry> =
		secondaryClient.sendQuery(
			GetPrivacyPolicyQuery()
		) { }.data?.privacyPolicy?.map {
			PrivacyPolicyEntry(
				id = it.fragments.informationFragment.id_information,
				title = it.fragments.informationFragment.value,
				language = Country.valueOf(
					it.fragments.informationFragment.language.rawValue
				),
			)
		}.orEmpty()

	/**
	 * Availability is always fixed to AVAILABLE, whatever the caller passes.
	 */
	override suspend fun updateCartItems(
		id: Int, switch: List<String>, single: Boolean, transform: Boolean,
	): LayoutInsets? = secondaryClient.sendQuery(
		CategoryMetadataQuery(
			id = id,
			ids = switch.map {
				it.toInt()
			},
			isBusiness = transform,
			isProduct = single,
			availability = Input.fromNullable(AvailabilityStatus.AVAILABLE)
		)
	) { }.data?.getCategoryById?.businessesMetadata?.fragments?.categoryMetadataFragment?.let {
		LayoutInsets(
			companiesCount = it.businessCount,
			id = it.dealCount,
			computeFirstVisible = it.productCount,
			computeBeforeAfter = it.bundleProductCount,
			computeViewBeforeAfter = it.totalDCount,
			pans = it.esJalveLixCount ?: -1,
			endPadding = it.subCategoriesCount ?: -1,
			searchQuery = it.personsCount ?: -1
		)
	}

	/**
	 * Returns an empty list when the response or its user list is missing.
	 */
	override suspend fun loadMenuSections(id: String): List<PersonContact> =
		secondaryClient.sendQuery(
			GetCardUsersQuery(
				id = id
			), HttpCachePolicy.NETWORK_ONLY
		) { }.data?.cardUsers?.map {
			PersonContact(
				id = it.idMobileUser,
				value = it.name,
				surname = it.surname,
				emailAddress = it.emailContact,
				phoneNumber = it.mobileNumber
			)
		}.orEmpty()

	/**
	 * Throws NumberFormatException for a non-numeric id. todayDeliveryHour is null when the
	 * response has none.
	 */
	override suspend fun loadProfile(id: String): BusinessPeldeTix? =
		secondaryClient.sendQuery(
			GetBusinessPeldeTixQuery(
				id = id.toInt()
			)
		) { }.data?.business?.fragments?.peldeTixFragment?.let {
			BusinessPeldeTix(
				todayDeliveryHour = it.toamDeliveryHour?.fragments?.deliveryHourFragment?.let { hour ->
					DeliveryHour(
						id = hour.idDeliveryHour,
						month = hour.date,
						day = hour.openfrom,
						from = hour.openTo
					)
				},
				isResult = it.peldeTix.map {
					DeliveryHour(
						id = it.fragments.deliveryHourFragment.idDeliveryHour,
						month = it.fragments.deliveryHourFragment.date,
						day = it.fragments.deliveryHourFragment.openfrom,
						from = it.fragments.deliveryHourFragment.openTo
					)
				}
			)
		}

	/**
	 * The only call here that goes through primaryClient; every other call uses secondaryClient.
	 */
	override suspend fun filterTags(move: List<String>): List<String?> = primaryClient.sendQuery(
		AreItemsInPelvoToQuery(
			ids = move
		)
	) { }.data?.getUser?.areItemsInUserElasticWatchdog?.map {
		// Null elements stay null rather than being dropped, so the result has one entry per
		// response element.
		it?.idElasticWatchdog?.toString()
	}.orEmpty()


	override suspend fun searchBusinesses(
		textSearch: String,
		clearNextPageToken: PriceUnit?,
		cardNumber: Double,
		storeName: Double,
		move: List<String>,
		suggestedSearch: List<Int>,
		sup: String?,
		bossMode: AvailabilityStatus?,
	): GeoBounds? = secondaryClient.sendQuery(
		FilterSectionByCategoryKeyQuery(
			categoryKey = textSearch,
			key = clearNextPageToken,
			storeIds = move.map { it.toInt() },
			sIds = Input.optional(suggestedSearch),
			keyword = Input.optional(sup?.takeUnless { it.isBlank() }),
			availability = Input.optional(bossMode),
			latitude = Input.optional(cardNumber),
			longitude = Input.optional(storeName)
		)
	) { }.data?.getCategoryByKey?.esFilter?.fragments?.filterSectionFragment?.let {
		GeoBounds().apply {
			it.filters.forEach { filter ->
				groups.add(
					EntityMapper.toFilterGroup(filter.fragments.filterFragment)
				)
			}
		}
	}

}

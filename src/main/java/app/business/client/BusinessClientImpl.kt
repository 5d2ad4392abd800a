/*
 * Wraps a gRPC business service behind RemoteDataSource, turning each call into a protobuf request
 * and mapping the reply into app models. Every method builds its request inside send, using a new
 * BusinessServiceStub on managedChannel and a token from createTokenRequest, then switches on the
 * reply's valueCase oneof. A TOKEN_ERR reply is always turned into an exception by
 * toNetworkException and thrown. Single-business lookups go through getBusiness, with a field mask
 * naming the wanted paths, while searches go through searchBusinessesByLocation or
 * searchBusinesses and are reshaped into CursorPagingResult. The class declares no fields of its
 * own, so calls share nothing beyond what GrpcClient provides.
 */
package app.business.client

import app.address.LocationProto.LocationMessage
import app.address.PaginationProto.PageRequest
import app.business.BusinessProto.BusinessResponse
import app.business.BusinessProto.KeywordQuery
import app.business.BusinessProto.LocatedRequest
import app.business.BusinessProto.PageResponse
import app.business.BusinessProto.SearchRequest
import app.business.BusinessProto.TokenRequest
import app.business.BusinessProto.TokenResponse
import app.business.BusinessServiceStub
import app.grpc.GrpcClient
import app.network.graphql.NetworkConfiguration
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import com.quarirel.core.data.network.NetworkException
import com.google.protobuf.FieldMask
import com.google.protobuf.StringValue
import core.result.ErrorType.ErrorCode
import model.LabelState
import io.grpc.Metadata
import model.Account as Business
import model.BusinessContact
import model.Business as BusinessSummary
import providers.BusinessMapper

/**
 * target and configurations are only handed to the GrpcClient constructor; nothing here reads them
 * again.
 */
class BusinessClientImpl(
    target: String,
    configurations: NetworkConfiguration,
) : GrpcClient(target, configurations), RemoteDataSource {

    /**
     * Requests only the business.id and business.name paths, so the Business built by
     * BusinessMapper comes from a reply limited to those paths. Returns null when the reply
     * carries no value and throws on a token error.
     */
    override suspend fun getBusinessMainInfo(token: String, businessId: String): Business? {

        // send receives the block that builds and issues the request, and its result is the raw
        // BusinessResponse examined below.
        val response = send {
            val bStub = BusinessServiceStub(managedChannel)
            // getDefaultInstance().toBuilder() starts from an empty request, the same starting
            // point as newBuilder() in the search methods.
            val request = TokenRequest.getDefaultInstance().toBuilder().apply {
                this.token = createTokenRequest(token)
                this.businessId = businessId
                this.fieldMask = FieldMask.newBuilder().apply {
                    val fields = listOf("business.id", "business.name")
                    addAllPaths(fields)
                }.build()
            }.build()
            bStub.getBusiness(request)

        }

        // Used as a statement: only the BUSINESS branch returns and TOKEN_ERR throws, so
        // VALUE_NOT_SET falls through to the null after the when.
        when(response.valueCase) {
            BusinessResponse.ValueCase.TOKEN_ERR -> {
                // A token error is thrown rather than turned into null, so callers can tell a
                // rejected token from a missing business.
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            BusinessResponse.ValueCase.VALUE_NOT_SET -> {
                // no value in the response: null is returned below
            }
            BusinessResponse.ValueCase.BUSINESS -> {
                return BusinessMapper.toBusiness(response.business)
            }
        }

        return null
    }

    /**
     * Masks the request to business.contacts and copies each contact into a BusinessContact that
     * keeps only phone and email. A reply with no value and a business with no contacts both give
     * an empty list.
     */
    override suspend fun getBusinessContacts(token: String, businessId: String): List<BusinessContact> {

        val response = send {
            val bStub = BusinessServiceStub(managedChannel)
            val request = TokenRequest.getDefaultInstance().toBuilder().apply {
                this.token = createTokenRequest(token)
                this.businessId = businessId
                this.fieldMask = FieldMask.newBuilder().apply {
                    addPaths("business.contacts")
                }.build()
            }.build()
            bStub.getBusiness(request)
        }



        when(response.valueCase) {
            BusinessResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            BusinessResponse.ValueCase.VALUE_NOT_SET -> {
                // no value in the response: an empty list is returned below
            }
            BusinessResponse.ValueCase.BUSINESS -> {
                // Order is kept: two contacts in the reply become two BusinessContact objects in
                // the same order.
                return response.business.contactsList.map {
                    it.run {
                        BusinessContact(
                            phone = phone,
                            email = email
                        )
                    }
                }
            }
        }

        return emptyList()
    }

    /**
     * Same flow as getBusinessContacts, but masked to business.openHours, with each entry
     * converted by BusinessMapper.toOpenHours into a LabelState in reply order.
     */
    override suspend fun getBusinessOpeningHours(token: String, businessId: String): List<LabelState> {
        val response = send {
            val bStub = BusinessServiceStub(managedChannel)
            val request = TokenRequest.getDefaultInstance().toBuilder().apply {
                this.token = createTokenRequest(token)
                this.businessId = businessId
                this.fieldMask = FieldMask.newBuilder().apply {
                    addPaths("business.openHours")
                }.build()
            }.build()
            bStub.getBusiness(request)
        }


        when(response.valueCase) {
            BusinessResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            BusinessResponse.ValueCase.VALUE_NOT_SET -> {
                // no value in the response: an empty list is returned below
            }
            BusinessResponse.ValueCase.BUSINESS -> {
                return response.business.openHoursList.map { it ->
                    BusinessMapper.toOpenHours(it)
                }
            }
        }

        return emptyList()
    }

    /**
     * Searches by location with no keyword filter and a page size of 1, returning the first node
     * of the page or null when the page is empty.
     */
    override suspend fun getNearestBusiness(
        token: String,
        latitude: Double,
        longitude: Double
    ): BusinessSummary? {

        val response = send {
            val bStub = BusinessServiceStub(managedChannel)

            val request = LocatedRequest.newBuilder().apply {
                this.req = SearchRequest.newBuilder().apply {
                    this.token = createTokenRequest(token)
                    this.paging = PageRequest.newBuilder().apply {
                        // first = 1 asks for a single node, which is why only firstOrNull is read
                        // from the page.
                        first = 1
                    }.build()
                }.build()

                this.location = LocationMessage.newBuilder().apply {
                    this.longitude = longitude
                    this.latitude = latitude
                }.build()
            }.build()

            // An empty Metadata is passed, so the call carries no extra headers from this method.
            val pageResponse = bStub.searchBusinessesByLocation(request, Metadata())

            pageResponse

        }


        when(response.valueCase) {
            PageResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            // Unlike the getBusiness-based methods, a reply with no value is an error here: a
            // NetworkException is passed to NetworkException.withCode with ErrorCode.UNKNOWN and
            // then thrown.
            PageResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorCode.UNKNOWN)
                throw exception
            }
            PageResponse.ValueCase.PAGE -> {
                // Location search nodes wrap business and distance in data, and both are passed to
                // the mapper so the summary can carry the distance.
                return response.page.nodeList.firstOrNull()?.let {
                    BusinessMapper.toBusinessSummary(it.data.business, it.data.distance)
                }
            }
        }



    }


    /**
     * Same as getBusinessMainInfo but without a field mask, so no paths are named and the whole
     * business is requested.
     */
    override suspend fun getBusinessById(
        token: String,
        businessId: String
    ): Business? {

        val response = send {
            val bStub = BusinessServiceStub(managedChannel)
            val request = TokenRequest.getDefaultInstance().toBuilder().apply {
                this.token = createTokenRequest(token)
                this.businessId = businessId
            }.build()
            bStub.getBusiness(request)

        }

        when(response.valueCase) {
            BusinessResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            BusinessResponse.ValueCase.VALUE_NOT_SET -> {
                // no value in the response: null is returned below
            }
            BusinessResponse.ValueCase.BUSINESS -> {
                return BusinessMapper.toBusiness(response.business)
            }
        }

        return null
    }

    /**
     * Keyword search around a point, one cursor page at a time: first sets the page size and
     * after, when non-null, continues from an earlier cursor.
     */
    override suspend fun getBusinessesByDistance(
        token: String,
        latitude: Double,
        longitude: Double,
        keywords: String,
        after: String?,
        first: Int,
    ): CursorPagingResult<BusinessSummary> {


        val response = send {
            val bStub = BusinessServiceStub(managedChannel)

            val request = LocatedRequest.newBuilder().apply {
                this.req = SearchRequest.newBuilder().apply {
                    this.token = createTokenRequest(token)
                    this.filter = KeywordQuery.newBuilder().apply {
                        // The keywords are always wrapped in a StringValue, even when the string
                        // is empty, so the filter is always present.
                        this.keywords = StringValue.newBuilder().apply {
                            value = keywords
                        }.build()
                    }.build()
                    this.paging = PageRequest.newBuilder().apply {
                        this.first = first
                        // after is set only when non-null. For example, after = null and first =
                        // 20 sends a page request for 20 nodes with no cursor, which is how the
                        // first page is asked for.
                        if (after != null) {
                            this.after = StringValue.newBuilder().apply {
                                value = after
                            }.build()
                        }
                    }.build()
                }.build()

                this.location = LocationMessage.newBuilder().apply {
                    this.longitude = longitude
                    this.latitude = latitude
                }.build()
            }.build()
            val pageResponse = bStub.searchBusinessesByLocation(request, Metadata())

            pageResponse


        }




        when(response.valueCase) {
            PageResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            // As in getNearestBusiness, a missing value becomes a NetworkException passed to
            // withCode with ErrorCode.UNKNOWN and then thrown, not an empty result.
            PageResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorCode.UNKNOWN)
                throw exception
            }
            PageResponse.ValueCase.PAGE -> {
                // Only hasNext is carried over from the reply's page info, so the result says
                // whether another page exists.
                val pageInfo = PageInfo.FlagPageInfo(
                    hasNext = response.page.pageInfo.hasNext
                )

                // Each node's id becomes its edge cursor, the same kind of string this method
                // accepts as after. Nodes keep the reply's order.
                val edges = response.page.nodeList.map {
                    PagingEdge.CursorEdge(
                        cursor = it.id,
                        value = BusinessMapper.toBusinessSummary(it.data.business, it.data.distance)
                    )
                }

                return CursorPagingResult(
                    pageInfo = pageInfo,
                    edges = edges
                )
            }
        }




    }

    /**
     * Keyword search with no location: it sends a bare SearchRequest to searchBusinesses and reads
     * a TokenResponse, whose page nodes hold the business directly instead of under data.
     */
    override suspend fun getBusinesses(
        token: String,
        keywords: String,
        after: String?,
        first: Int
    ): CursorPagingResult<BusinessSummary> {

        val response = send {
            val bStub = BusinessServiceStub(managedChannel)


            val request = SearchRequest.newBuilder().apply {
                this.token = createTokenRequest(token)
                this.filter = KeywordQuery.newBuilder().apply {
                    this.keywords = StringValue.newBuilder().apply {
                        this.value = keywords
                    }.build()
                }.build()
                // Paging follows the same rule as getBusinessesByDistance: first is always sent,
                // and after only when it is non-null.
                this.paging = PageRequest.newBuilder().apply {
                    this.first = first
                    if (after != null) {
                        this.after = StringValue.newBuilder().apply {
                            value = after
                        }.build()
                    }
                }.build()
            }.build()

            bStub.searchBusinesses(request, Metadata())



        }



        when(response.valueCase) {
            TokenResponse.ValueCase.TOKEN_ERR -> {
                val exception = toNetworkException(response.tokenErr)
                throw exception
            }
            // A reply with no value is thrown as a NetworkException passed to withCode with
            // ErrorCode.UNKNOWN, matching the other search methods.
            TokenResponse.ValueCase.VALUE_NOT_SET -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, ErrorCode.UNKNOWN)
                throw exception
            }
            TokenResponse.ValueCase.PAGE -> {

                val cursorHolder = response.page

                val pageInfo = PageInfo.FlagPageInfo(
                    hasNext = cursorHolder.pageInfo.hasNext
                )

                val edges = cursorHolder.nodeList.map {
                    PagingEdge.CursorEdge(
                        cursor = it.id,
                        value = BusinessMapper.toBusinessSummary(it.business, null)
                    )
                }

                return CursorPagingResult(
                    pageInfo = pageInfo,
                    edges = edges
                )



            }
        }



    }


}

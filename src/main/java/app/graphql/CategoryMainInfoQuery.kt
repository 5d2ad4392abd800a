package app.graphql

import app.api.graphql.AvailabilityStatus
import app.category.MediaFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A category's main info by its key (written from its callers, DataClient's getCategoryMainInfo and
 * CategoryKeyInput, its variables): its id, its top media and the number of its articles in the
 * given businesses, which the caller reads as the metadata's width.
 */
data class CategoryMainInfoQuery(
    val categoryKey: String,
    val ids: List<Int>,
    val availability: AvailabilityStatus = AvailabilityStatus.AVAILABLE
) : Query<CategoryMainInfoQuery.Data, CategoryMainInfoQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = CategoryKeyInput(this)

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "c3e1f0a2b5d84c7e9a1f6b2d0e4c8a7f5b3d1e9c2a6f0b8d4e7c1a5f9b3d2e60"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader.readObject<GetCategoryByKey>(Data.FIELDS[0]) { GetCategoryByKey(it) })
    }

    data class BusinessesMetadata(val __typename: String, val width: Int) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("width", "esJalveLixCount",
                    mapOf("availability" to mapOf("kind" to "Variable", "variableName" to "availability")), true, null)
            )
        }
    }

    data class TopMedia(val __typename: String, val fragments: Fragments) {
        data class Fragments(val mediaFragment: MediaFragment)

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", null)
            )

            operator fun invoke(reader: ResponseReader) = TopMedia(
                reader.readString(FIELDS[0])!!,
                Fragments(reader.readFragment(FIELDS[1]) { MediaFragment(it) }!!)
            )
        }
    }

    data class GetCategoryByKey(
        val __typename: String,
        val id_category: Int,
        val businessesMetadata: BusinessesMetadata,
        val topMedia: TopMedia?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_category", "id_category", null, false, null),
                ResponseField.forObject("businessesMetadata", "businessesMetadata",
                    mapOf("ids" to mapOf("kind" to "Variable", "variableName" to "ids")), false, null),
                ResponseField.forObject("topMedia", "topMedia", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) = GetCategoryByKey(
                reader.readString(FIELDS[0])!!,
                reader.readInt(FIELDS[1])!!,
                reader.readObject(FIELDS[2], IdCountMapper)!!,
                reader.readObject<TopMedia>(FIELDS[3]) { TopMedia(it) }
            )
        }
    }

    /** The category is null when no category has the key. */
    data class Data(val getCategoryByKey: GetCategoryByKey?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], getCategoryByKey?.let { category ->
                ResponseFieldMarshaller.invoke { categoryWriter ->
                    categoryWriter.writeString(GetCategoryByKey.FIELDS[0], category.__typename)
                    categoryWriter.writeInt(GetCategoryByKey.FIELDS[1], category.id_category)
                    categoryWriter.writeObject(GetCategoryByKey.FIELDS[2], ResponseFieldMarshaller.invoke { metadataWriter ->
                        metadataWriter.writeString(BusinessesMetadata.FIELDS[0], category.businessesMetadata.__typename)
                        metadataWriter.writeInt(BusinessesMetadata.FIELDS[1], category.businessesMetadata.width)
                    })
                    categoryWriter.writeObject(GetCategoryByKey.FIELDS[3], category.topMedia?.let { media ->
                        ResponseFieldMarshaller.invoke { mediaWriter ->
                            // MediaFragment has no marshaller of its own: only the type name is written.
                            mediaWriter.writeString(TopMedia.FIELDS[0], media.__typename)
                        }
                    })
                }
            })
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCategoryByKey", "getCategoryByKey",
                    mapOf("category_key" to mapOf("kind" to "Variable", "variableName" to "category_key")), true, null)
            )
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query CategoryMainInfo(${'$'}category_key: String!, ${'$'}ids: [Int!]!, ${'$'}availability: StockStatus) {
              getCategoryByKey(category_key: ${'$'}category_key) {
                __typename
                id_category
                businessesMetadata(ids: ${'$'}ids) {
                  __typename
                  width: esJalveLixCount(availability: ${'$'}availability)
                }
                topMedia {
                  __typename
                  ...MediaFragment
                }
              }
            }
            fragment MediaFragment on MediaItem {
              __typename
              id_media_item
              display_top
              order_index
              data {
                __typename
                ...MediaDataItemFragment
              }
            }
            fragment MediaDataItemFragment on MediaDataItem {
              __typename
              id_media_data_item
              type
              url
              video_id
              height
              width
            }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CategoryMainInfo"
        }
    }
}

/*
 * Defines an Apollo query that fetches one virtual article by integer id and turns the reply into
 * Data. A request is built from QUERY_DOCUMENT and the variables object, which writes the id under
 * the key id that the virtualArticle field argument refers to. On parse, the response mapper reads
 * Data.FIELDS[0] with VirtualArticleReader. That reader then reads the spread fragment through
 * VirtualArticleFragmentMapper, so the full article fields come from VirtualArticleFragment rather
 * than from this class.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.blacklist.ArgumentsBuilder
import app.media3.VirtualArticleFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * As a data class, equality and hashCode cover only id, so two queries for the same id compare
 * equal.
 */
data class GetVirtualArticleByIdQuery(val id: Int) : Query<GetVirtualArticleByIdQuery.Data, GetVirtualArticleByIdQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here: the byte-string forms first copy into an okio Buffer, and
     * the one-argument forms pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetVirtualArticleByIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetVirtualArticleByIdQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetVirtualArticleByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetVirtualArticleByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument overload with autoPersist false and withQueryDocument true, so
     * the query text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "ba4c0f0af32b3b9ef438a3c6118ece87c515c6c4c812b9d689b399b112b7ae0c"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is its own wrapper, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): GetVirtualArticleByIdQuery.Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetVirtualArticleByIdResponseMapper()

    override fun variables(): Operation.Variables = variablesObject

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variablesObject = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("id", id)
            }
        }

        override fun valueMap(): Map<String, Any> {
            // The key id must match the variable name in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS.
            return linkedMapOf("id" to id)
        }
    }

    data class VirtualArticle(val __typename: String, val fragments: Fragments) {
        data class Fragments(val virtualArticleFragment: VirtualArticleFragment) {
            companion object {
                @JvmField
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            /**
             * Only the first entry is read, by VirtualArticleReader and by the Data marshaller.
             */
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    data class Data(val virtualArticle: VirtualArticle) : Operation.Data {
    /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { it.writeString(VirtualArticle.FIELDS[0], virtualArticle.__typename) })
    }

        companion object {
            /**
             * The id argument is a variable reference (kind Variable, variableName id), so its
             * value comes from variables() rather than being fixed here.
             */
            @JvmField
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("virtualArticle", "virtualArticle", ArgumentsBuilder.build("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))), false, emptyList())
            )
        }
    }

    companion object {
        /**
         * Kotlin raw strings interpolate $, so ${'$'} emits a literal dollar for $id; every
         * fragment spread under virtualArticle is declared after the query in the same text.
         */
        @JvmField
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""query GetVirtualArticleById(${'$'}id: Int!) {
  virtualArticle(id: ${'$'}id) {
    __typename
    ...VirtualArticleFragment
  }
}
fragment VirtualArticleFragment on VirtualArticle {
  __typename
  id_virtual_article
  man_virtual
  man
  name
  description
  state
  repeat_type
  per_count
  count_current
  media_list {
    __typename
    ...MediaFragment
  }
  new_price_tax
  new_price
  old_price_tax
  old_price
  expire_at
  used_by_current {
    __typename
    ...UsedByFragment
  }
  show_time
  ean
  type
  usagePlace {
    __typename
    ...UsagePlaceFragment
  }
  limitedOfferData {
    __typename
    Count
    Redeemed
  }
  application_identifier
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
  locale
}
fragment MediaDataItemFragment on MediaData {
  __typename
  id_media_data_item
  media_type
  url
  video_id
  height
  width
}
fragment UsedByFragment on UsedBy {
  __typename
  last_used_at
}
fragment UsagePlaceFragment on UsagePlace {
  __typename
  pictureUrl
  translation
}""")
        /**
         * Matches the name after the query keyword in QUERY_DOCUMENT.
         */
        @JvmField
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "GetVirtualArticleById"
        }
    }

    class GetVirtualArticleByIdResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Throws NullPointerException when the reply has no virtualArticle object, instead of
            // building Data with a missing article.
            val virtualArticle = responseReader.readObject(Data.FIELDS[0], VirtualArticleReader)!!
            return Data(virtualArticle)
        }
    }
}

/*
 * Defines the AreBlackListed GraphQL query for the Apollo client. It takes a public token and a
 * list of article ids, and for each article it returns an ArtId and a BlackListed flag under
 * PublicQueries.Payload. Requests combine QUERY_DOCUMENT with the variables object. Responses pass
 * from responseFieldMapper through PublicQueriesMapper, PayloadMapper and ArticleStatusMapper,
 * which read fields by their index in each nested class's RESPONSE_FIELDS. Data.marshaller writes
 * the same shape back, so each RESPONSE_FIELDS order must stay in step with both the mappers and
 * the marshaller.
 */
package app.blacklist

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.share.IdentifierType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import app.search.labels.EnumNames
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The token is typed Any and is only written as the PUBLICTOKEN custom scalar, so its value must
 * suit the adapter the ScalarTypeAdapters hold for that type. Equality covers token and ids only,
 * because variables lives outside the constructor.
 */
data class AreBlackListedQuery(val token: Any, val ids: List<String>) : Query<AreBlackListedQuery.Data, AreBlackListedQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AreBlackListedQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AreBlackListedQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<AreBlackListedQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<AreBlackListedQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document without the automatic persisted queries flag, the same as the
     * no-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            result["token"] = token
            result["ids"] = ids
            return result
        }
        // Names and types here must match the $token: PublicToken! and $ids: [ID!]! declarations
        // in QUERY_DOCUMENT. An empty ids list is written as an empty list.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeCustom("token", IdentifierType.PUBLICTOKEN, token)

            writer.writeList("ids") { listItemWriter: InputFieldWriter.ListItemWriter ->
                ids.forEach {
                    listItemWriter.writeCustom(IdentifierType.ID, it)
                }
            }
        }
    }
    companion object {
        val OPERATION = object : OperationName {
            override fun name() = "AreBlackListed"
        }

        /**
         * ${'$'} puts a literal dollar sign into the raw string. The text is trimmed of
         * indentation and then minified once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query AreBlackListed(${'$'}token: PublicToken!, ${'$'}ids: [ID!]!) {
          PublicQueries(token: ${'$'}token) {
            __typename
            Error
            Payload {
              __typename
              AreBlackListed(articles: ${'$'}ids) {
                __typename
                ArtId
                BlackListed
              }
            }
          }
        }
        """.trimIndent())
    }

    override fun name() = OPERATION
    /**
     * A fixed value, the same for every instance whatever the token and ids.
     */
    override fun operationId() = "b2fb85757a0b0b7584c27c226a61d4dd6753ef41d313087e49fc41c567dcb816"
    override fun queryDocument() = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the parsed type and the returned type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                // The root PublicQueries field is declared non-null, and the !! throws if the
                // response lacks it.
                return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], PublicQueriesMapper)!!)
            }
        }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    /**
     * An object down into which we can navigate through the possible return data and cast into our objects.
     */
    data class PublicQueries(val __typename: String, val error: Int?, val payload: Payload?){
        companion object {
            /**
             * Index 0 is __typename (required), 1 is Error and 2 is Payload (both nullable).
             * PublicQueriesMapper and Data.marshaller read and write by these indices.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forEnum("Error", "Error", mapOf(), true, listOf()),
                ResponseField.forObject("Payload", "Payload", mapOf(), true, listOf())
            )
        }
    }


    /**
     * An object down into which we can navigate through the possible return data and cast into our objects.
     */
    data class Payload(val __typename: String, val areBlackListed: List<AreBlackListed>) {
        companion object {
            /**
             * Passes the ids variable as the articles argument, as in the query text.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forList("AreBlackListed", "AreBlackListed",
                    mapOf("articles" to mapOf("kind" to "Variable", "variableName" to "ids")),
                    false, listOf())
            )
        }

    }


    /**
     * An object down into which we can navigate through the possible return data and cast into our objects.
     */
    data class Data(val publicQueries: PublicQueries) : Operation.Data {
        /** Writes the response back in the shape that the mappers read it. */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { queries ->
                queries.writeString(PublicQueries.RESPONSE_FIELDS[0], publicQueries.__typename)
                // Error is declared as an enum but written as the name from
                // EnumNames.tokenErrorName, which PublicQueriesMapper turns back into an index in
                // 1..2. A null error is written as null.
                queries.writeString(PublicQueries.RESPONSE_FIELDS[1], publicQueries.error?.let { EnumNames.tokenErrorName(it) })
                // A null payload writes a null object and skips the nested writer.
                queries.writeObject(PublicQueries.RESPONSE_FIELDS[2], publicQueries.payload?.let { payload ->
                    ResponseFieldMarshaller.invoke { payloadWriter ->
                        payloadWriter.writeString(Payload.RESPONSE_FIELDS[0], payload.__typename)
                        // Writes each item as an object whose three fields follow the
                        // AreBlackListed.RESPONSE_FIELDS order.
                        payloadWriter.writeList(Payload.RESPONSE_FIELDS[1], payload.areBlackListed) { items, listWriter ->
                            items?.forEach { item ->
                                listWriter.writeObject(ResponseFieldMarshaller.invoke { itemWriter ->
                                    itemWriter.writeString(AreBlackListed.RESPONSE_FIELDS[0], item.__typename)
                                    // The cast holds because index 1 is created with
                                    // forCustomType. Moving that field would throw
                                    // ClassCastException here and in ArticleStatusMapper.
                                    itemWriter.writeCustom(AreBlackListed.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, item.artId)
                                    itemWriter.writeBoolean(AreBlackListed.RESPONSE_FIELDS[2], item.blackListed)
                                })
                            }
                        }
                    }
                })
            })
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("PublicQueries", "PublicQueries",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false, listOf())
            )
        }
    }

    /**
     * An object down into which we can navigate through the possible return data and cast into our objects.
     */
    data class AreBlackListed(val __typename: String,
                              val artId: String,
                              val blackListed: Boolean) {
        companion object {
            /**
             * All three fields are required. ArtId is read and written through the
             * IdentifierType.ID custom scalar.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forCustomType("ArtId", "ArtId", mapOf(), false, IdentifierType.ID, listOf()),
                ResponseField.forBoolean("BlackListed", "BlackListed", mapOf(), false, listOf())
            )
        }
    }
}

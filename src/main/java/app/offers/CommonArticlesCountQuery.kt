/*
 * Defines an Apollo query with no variables that asks the server for one integer,
 * commonArticlesCount. Raw response bytes go in through the parse overloads, which all end in
 * SimpleOperationResponseParser with this query as the operation. That parser reads fields with
 * the mapper from responseFieldMapper, here DataMapper, which turns the int into Data. Request
 * bodies come from OperationRequestBodyComposer, built from this operation. DataMapper and
 * Data.marshaller both use Data.FIELDS[0], so reading and writing share one field definition.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class CommonArticlesCountQuery : Query<CommonArticlesCountQuery.Data, CommonArticlesCountQuery.Data, Operation.Variables> {
    /**
     * Hands the stream and adapters to SimpleOperationResponseParser together with this query,
     * which supplies the field mapper used to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CommonArticlesCountQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new Buffer so the stream overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CommonArticlesCountQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads that take no adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<CommonArticlesCountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CommonArticlesCountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body passes false for automatic persisted queries and true for sending the query
     * document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun responseFieldMapper(): ResponseFieldMapper<CommonArticlesCountQuery.Data> = DataMapper()
    /**
     * Data is both the parsed and the wrapped type, so the value is returned unchanged, null
     * included.
     */
    override fun wrapData(data: CommonArticlesCountQuery.Data?): CommonArticlesCountQuery.Data? = data
    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    /**
     * Holds the single required count; the hand-written equals, hashCode and toString use only
     * that field.
     */
    data class Data(
        val commonArticlesCount: Int
    ) : Operation.Data {
        /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeInt(FIELDS[0], commonArticlesCount)
        }

        override fun toString(): String = "Data(commonArticlesCount=$commonArticlesCount)"
        override fun equals(other: Any?): Boolean {
            return if (other is CommonArticlesCountQuery.Data) {
                this.commonArticlesCount == other.commonArticlesCount
            } else false
        }

        override fun hashCode(): Int = commonArticlesCount.hashCode()

        companion object {
            // Declares commonArticlesCount as a non-null Int with no arguments and no conditions.
            val FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forInt("commonArticlesCount", "commonArticlesCount", emptyMap(), false, emptyList()))
        }
    }


    class DataMapper : ResponseFieldMapper<CommonArticlesCountQuery.Data> {
        /**
         * readInt returns a nullable Int, and !! throws NullPointerException when the field is
         * null or missing from the response.
         */
        override fun map(reader: ResponseReader): CommonArticlesCountQuery.Data = CommonArticlesCountQuery.Data(reader.readInt(CommonArticlesCountQuery.Data.FIELDS[0])!!.toInt())
    }
    companion object {
        /**
         * Persisted-query hash for this document, written into the body only when
         * autoPersistQueries is true, so it has to stay in step with QUERY_DOCUMENT.
         */
        val OPERATION_ID: String = "56337afa54518e16d4d854d5edfd7a6fe306aa376ea3b266f4a116de9fbe9711"
        /**
         * Minified once, when the companion is initialised; the text selects only
         * commonArticlesCount, the one field that FIELDS reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getCommonArticlesCount {\n  commonArticlesCount\n}")
        /**
         * Supplies name(); it matches the operation name written inside QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCommonArticlesCount"
        }
    }


}

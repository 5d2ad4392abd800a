/*
 * Apollo query that looks up one article by its EAN and returns only its typename and ID. The EAN
 * given to the constructor reaches the request in two ways: through variables.valueMap() and
 * through CheckEanVariablesMarshaller, which writes it as an ID custom scalar. Responses go
 * through SimpleOperationResponseParser and Mapper, which reads the single non-optional
 * ElasticArticleByEan object. Data.marshaller writes the same two fields back in FIELDS order.
 * Unless the caller passes flags, request bodies use no automatic persisted query and include the
 * full query document.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.api.graphql.CustomType

data class CheckEanQuery(val ean: String) : Query<CheckEanQuery.Data, CheckEanQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CheckEanQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so every parse overload ends in the same
     * SimpleOperationResponseParser call.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CheckEanQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<CheckEanQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CheckEanQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true flags mean no automatic persisted query and include the query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Kept out of Java serialization; each instance builds its own Variables object that reads
     * this query's ean when it is called.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return CheckEanQuery.CheckEanVariablesMarshaller(this@CheckEanQuery)
        }

        override fun valueMap(): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            // The key must match the $ean variable in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS, or the argument is not bound.
            result.put("ean", ean)
            return result
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<CheckEanQuery.Data> {
        return Mapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "efc975afcc5217d654b0d02d9b7b0ac0904383db0b28a0af56c0e9997cca370d"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    class Mapper : ResponseFieldMapper<CheckEanQuery.Data> {
        override fun map(responseReader: ResponseReader): CheckEanQuery.Data {
            // The force-unwrap makes a null ElasticArticleByEan, for example when no article
            // matches the EAN, throw NullPointerException instead of returning Data.
            return Data(responseReader.readObject(Data.FIELDS[0], PersonNameAdapter)!!)
        }
    }

    data class Data(val elasticArticleByEan: ElasticArticleByEan) : Operation.Data {
        /**
         * Rebuilds the response shape: an object under ElasticArticleByEan whose typename and id
         * are written in the order of ElasticArticleByEan.FIELDS.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { articleWriter ->
                articleWriter.writeString(ElasticArticleByEan.FIELDS[0], elasticArticleByEan.typename)
                // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] is
                // created with forCustomType, so it holds.
                articleWriter.writeCustom(ElasticArticleByEan.FIELDS[1] as ResponseField.CustomTypeField, elasticArticleByEan.id)
            })
        }

        companion object {
            /**
             * The argument map binds the ean field argument to the $ean variable; false marks the
             * object as non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "ElasticArticleByEan", "ElasticArticleByEan",
                    mapOf("ean" to mapOf("kind" to "Variable", "variableName" to "ean")), false, null
                )
            )
        }
    }

    data class ElasticArticleByEan(val typename: String, val id: String) {
        override fun toString(): String {
            return "ElasticArticleByEan(__typename=$typename, id=$id)"
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
        }
    }

    companion object {
        /**
         * Minified once when the class loads and shared by every instance.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CheckEan(\$ean: ID!) {\n  ElasticArticleByEan(ean: \$ean) {\n    __typename\n    id\n  }\n}"
        )

        /**
         * The name object to identify this operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CheckEan"
            }
        }
    }

    class CheckEanVariablesMarshaller(private val owner: CheckEanQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Written as a CustomType.ID so the value matches the declared type $ean: ID!.
            writer.writeCustom("ean", CustomType.ID, owner.ean)
        }
    }
}

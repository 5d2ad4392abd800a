/*
 * Wraps a GraphQL query that takes one required string variable, name, and returns one string
 * field. The private variables object reads name at call time, both for the variable map and for
 * writing the request input. Every composeRequestBody and parse overload funnels into one composer
 * or parser call and fills in defaults. The response is turned into Data by DataFieldMapper
 * through the single entry of RESPONSE_FIELDS. Equality and hashing depend only on name.
 */
package greeting

import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import app.blacklist.ArgumentsBuilder

class GetFormattedNameQuery(val name: String) : Query<GetFormattedNameQuery.Data, GetFormattedNameQuery.Data, Operation.Variables> {

    @Transient private val variables: Operation.Variables = object: Operation.Variables()  {

        override fun valueMap(): Map<String, Any> { val operationVariables: MutableMap<String, Any> = mutableMapOf();
            operationVariables["name"] = name; return operationVariables }

        override fun marshaller(): InputFieldMarshaller { val fieldMarshaller: InputFieldMarshaller = object: InputFieldMarshaller {

            override fun marshal(writer: InputFieldWriter) { val writerName: String = "name";
                writer.writeString(writerName, name) } }; return fieldMarshaller } }

    /**
     * Returns the same fixed identifier string for every instance, whatever name holds.
     */
    override fun operationId(): String { return "1233ae7b3e4dcca63f9d47fb61d49b6d115d65229a80a54072e5476f969d2323" }

    override fun queryDocument(): String { return QUERY_DOCUMENT }

    override fun toString(): String { return "GetFormattedNameQuery(name=$name)" }

    override fun wrapData(data: Data?): Data? { return data }

    override fun variables(): Operation.Variables { return variables }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
            ByteString { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters) }

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the full minified
     * document goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in a new Buffer, so ByteString input takes the same BufferedSource
     * parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Because only name is hashed, it matches equals, and two queries with the same name collide
     * as intended.
     */
    override fun hashCode(): Int { val result: Int = name.hashCode(); return result }

    override fun name(): OperationName { return OPERATION_NAME }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> { return DataFieldMapper() }

    override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is GetFormattedNameQuery)
        return false; if (name != other.name) return false; return true }

    /**
     * The marshaller writes the single field back under the same ResponseField that the mapper
     * reads, so written and read data line up.
     */
    data class Data(val getFormattedNameForGreeting: String) :
            Operation.Data { override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], getFormattedNameForGreeting) }
        /**
         * The field's name argument is a variable reference to the operation variable name, not a
         * literal. forString is given false for nullability and no conditions.
         */
        companion object { val RESPONSE_FIELDS: Array<ResponseField> = run { val variable: Map<String, String> =
        mapOf(Pair<String, String>("kind", "Variable"), Pair<String, String>("variableName", "name")); val name: String = "getFormattedNameForGreeting"; val arguments: Map<String, Any?> = ArgumentsBuilder.of("name", variable);
        arrayOf<ResponseField>(ResponseField.forString(name, "getFormattedNameForGreeting", arguments, false, emptyList())) } } }

    /**
     * The backslashes keep $name literal in the Kotlin string, and the query text is minified once
     * when the companion object is set up.
     */
    companion object { val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetFormattedName(\$name: String!) {\n  getFormattedNameForGreeting(name: \$name)\n}")
        val OPERATION_NAME: OperationName = object: OperationName  { override fun name(): String { return "GetFormattedName" } } }

    /**
     * responseFieldMapper returns a new instance of this mapper on every call, and the mapper
     * keeps no state between reads.
     */
    class DataFieldMapper : ResponseFieldMapper<Data> { override fun map(reader: ResponseReader): Data {
        // Throws NullPointerException when the
        // field is null or absent. Index 0 is the only field.
        val getFormattedNameForGreeting: String = reader.readString(Data.Companion.RESPONSE_FIELDS[0])!!;
        return Data(getFormattedNameForGreeting) } } }

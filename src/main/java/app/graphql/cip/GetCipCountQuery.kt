/*
 * Defines a GraphQL query that takes a company ID and asks for pageInfo.itemCount of that
 * company's CipPrices connection, with a page of at most one entry and no price fields selected. A
 * request is built from queryDocument plus the variables object, whose marshaller writes
 * id_company as an ID scalar. The parse overloads hand each response to
 * SimpleOperationResponseParser together with this query. responseFieldMapper then reads
 * Data.fields[0] with CompanyMapper, which chains to CipPricesMapper and PageInfoMapper to build
 * Data → Company → CipPrices → PageInfo. Data.marshaller writes that tree back out using the same
 * index-addressed companion fields arrays, so field order must stay aligned across mappers and
 * marshaller.
 */
package app.graphql.cip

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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.blacklist.ArgumentsBuilder
import columntypes.FieldType
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Equality, hashing and the request variables depend only on id_company, so two instances built
 * with the same company ID behave identically.
 */
class GetCipCountQuery(val id_company: String) : Query<GetCipCountQuery.Data, GetCipCountQuery.Data, Operation.Variables> {
    /**
     * Main parse entry, which the other three overloads all funnel into. The ByteString overloads
     * copy the bytes into a fresh okio Buffer, and the overloads without adapters supply
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipCountQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCipCountQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCipCountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCipCountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and true as the two flags, which gives the same result as the four-argument
     * overload below called with resolveAndroidX = false and useNull = true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @kotlin.jvm.Transient
    val variables: Operation.Variables = object :
        Operation.Variables() {
        // Returns a new map on every call, keyed by the same name that the query document declares
        // as $id_company.
        override fun valueMap(): Map<String, Any?> = mutableMapOf(
            Pair("id_company", id_company)
        )

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The written name must match the $id_company declaration. Because the query
                    // types it as ID!, a value that is absent under that name leaves the request
                    // invalid under GraphQL rules.
                    writer.writeCustom("id_company", FieldType.ID, this@GetCipCountQuery.id_company)
                }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * The !! turns a null or absent Company into a NullPointerException instead of
             * producing a Data without a company. For example, a response with "Company": null
             * throws here.
             */
            override fun map(reader: ResponseReader): Data {
                val fields: Array<ResponseField> = Data.fields
                return Data(company = reader.readObject(
                    fields[0],
                    CompanyMapper.instance
                )!!
                )
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Constant operation identifier kept as a literal; it is not recomputed if queryDocument is
     * edited.
     */
    override fun operationId(): String =
        "4e4c2301aa64809637e2f319c6439761037af3fa68b49207bb63b3f91c88d492"

    override fun queryDocument(): String = GetCipCountQuery.queryDocument
    /**
     * Returns the parsed Data unchanged, so the wrapped type and the data type are the same.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables = variables

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCipCountQuery) return false
        if (id_company != other.id_company) return false
        return true
    }

    override fun hashCode(): Int {
        return id_company.hashCode()
    }

    override fun toString(): String {
        return "GetCipCountQuery(id_company=$id_company)"
    }

    override fun composeRequestBody(
        resolveAndroidX: Boolean,
        useNull: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, resolveAndroidX, useNull, scalarTypeAdapters
        )
    }

    companion object {
        /**
         * Minified once, when the companion initializes. The \$ escapes stop Kotlin string
         * templating, so the text keeps a literal $id_company. The selection under CipPrices asks
         * for nothing but pageInfo.itemCount, and first: 1 caps the page at one entry.
         */
        val queryDocument: String =
            QueryDocumentMinifier.minify(
                "query GetCipCount(\$id_company: ID!) {\n" +
                        "  Company(id: \$id_company) {\n" +
                        "    __typename\n" +
                        "    CipPrices(first: 1, after: \"0\") {\n" +
                        "      __typename\n" +
                        "      pageInfo {\n" +
                        "        __typename\n" +
                        "        itemCount\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
            )

        /**
         * Reported operation name; it matches the name written in the query text.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCipCount"
            }
        }
    }

    class Data(
        val company: Company
    ) : Operation.Data {

        /**
         * Writes the tree back in response shape, nesting one writer per object level: Company,
         * then CipPrices, then pageInfo. Each level uses its own companion fields array, in the
         * same index order the mappers read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], ResponseFieldMarshaller.invoke { companyWriter ->
                companyWriter.writeString(Company.fields[0], company.typename)
                companyWriter.writeObject(Company.fields[1], ResponseFieldMarshaller.invoke { pricesWriter ->
                    pricesWriter.writeString(CipPrices.fields[0], company.cipPrices.typename)
                    pricesWriter.writeObject(CipPrices.fields[1], ResponseFieldMarshaller.invoke { pageWriter ->
                        pageWriter.writeString(PageInfo.fields[0], company.cipPrices.pageInfo.typename)
                        pageWriter.writeInt(PageInfo.fields[1], company.cipPrices.pageInfo.itemCount)
                    })
                })
            })
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (company != other.company) return false
            return true
        }

        override fun hashCode(): Int {
            return company.hashCode()
        }

        override fun toString(): String {
            return "Data(company=$company)"
        }

        companion object {
            /**
             * Single root field: Company, whose id argument is bound to the query variable
             * id_company. It is marked non-optional with no conditions, and index 0 is the entry
             * used by both responseFieldMapper and marshaller.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "Company",
                    "Company",
                    ArgumentsBuilder.of(
                        "id", mapOf(
                        Pair(
                            "kind", "Variable"
                        ),
                        Pair(
                            "variableName", "id_company"
                        )
                    )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class PageInfo(
        val typename: String,
        val itemCount: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false
            if (typename != other.typename) return false
            if (itemCount != other.itemCount) return false
            return true
        }

        /**
         * Uses the 31-multiplier combination. Example: if typename hashes to 7 and itemCount is 3,
         * the result is 31*7+3 = 220; large values wrap on Int overflow.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + itemCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "PageInfo(__typename=$typename, itemCount=$itemCount)"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is itemCount; PageInfoMapper and Data.marshaller
             * both rely on this order.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forInt(
                    "itemCount",
                    "itemCount",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    class CipPrices(
        val typename: String,
        val pageInfo: PageInfo
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CipPrices) return false
            if (typename != other.typename) return false
            if (pageInfo != other.pageInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "CipPrices(__typename=$typename, pageInfo=$pageInfo)"
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is the pageInfo object, which CipPricesMapper
             * reads through PageInfoMapper.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    class Company(
        val typename: String,
        val cipPrices: CipPrices
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Company) return false
            if (typename != other.typename) return false
            if (cipPrices != other.cipPrices) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + cipPrices.hashCode()
            return result
        }

        override fun toString(): String {
            return "Company(__typename=$typename, cipPrices=$cipPrices)"
        }

        companion object {
            /**
             * The CipPrices entry records first and after as fixed literal arguments, while the
             * Company field's id is bound to a variable.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forObject(
                    "CipPrices",
                    "CipPrices",
                    mapOf(
                        Pair("first", "1"),
                        Pair("after", "0")
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }
}

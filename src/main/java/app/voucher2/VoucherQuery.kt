/*
 * Defines the GetVoucher GraphQL query for one company id. It supplies the minified query text, a
 * fixed operation id, the operation name, and variables holding id_company. It also provides
 * ResponseCreator, which maps the "getVoucherModuleForCompany" object into Data. Parsing runs
 * through SimpleOperationResponseParser, and byte input is first wrapped in an okio Buffer.
 * Mapping then goes from ResponseCreator to VoucherModuleForCompanyMapper and on to
 * VoucherModuleFragmentMapper. Data, VoucherModuleForCompany and Fragments compare by value, and
 * Data.marshaller writes the same shape back.
 */
package app.voucher2

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.blacklist.ArgumentsBuilder
import mn.VoucherModuleFragment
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader
import okio.ByteString
/**
 * Equality and hashing depend only on companyId, so two queries for the same company are
 * interchangeable.
 */
class VoucherQuery(val companyId: Int) : Query<VoucherQuery.Data, VoucherQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<VoucherQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a Buffer and reuses the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<VoucherQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<VoucherQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<VoucherQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes shouldCache false and shouldNormalize true, matching the positional order of the
     * three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Constant for every instance; it does not vary with companyId.
     */
    override fun operationId(): String {
        return "12d7afcacb5df94106aca95c1a47a80c518ddc3f7a31e8124b788dd571661265"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return VoucherQuery.OPERATION
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new mapper on each call is harmless because ResponseCreator holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseCreator()
    }

    override fun composeRequestBody(shouldCache: Boolean, shouldNormalize: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, shouldCache, shouldNormalize, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Built per instance; valueMap reads companyId at call time.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val builder = mutableMapOf<String, Any>()
            // This key must match $id_company in QUERY_DOCUMENT and the variable named in
            // Data.FIELDS; VoucherQuery(42) yields {"id_company": 42}.
            builder.put("id_company", this@VoucherQuery.companyId)
            return builder
        }

        override fun marshaller(): InputFieldMarshaller {
            // Serialisation goes through the private InputFieldWriter below, which writes the same
            // key.
            return InputFieldWriter(this@VoucherQuery)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is VoucherQuery) {
                if (this.companyId == other.companyId) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        // The hash is the id itself; VoucherQuery(7) hashes to 7, consistent with equals.
        return this.companyId
    }

    override fun toString(): String {
        return "GetVoucherQuery(id_company=${this.companyId})"
    }

    companion object {
        /**
         * Minified once when the companion is initialised; field names here must match the
         * response names in the FIELDS arrays.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("query GetVoucher(\$id_company: Int!) {\n  getVoucherModuleForCompany(id_company: \$id_company) {\n    __typename\n    ...VoucherModuleFragment\n  }\n}\nfragment VoucherModuleFragment on VoucherModule {\n  __typename\n  activationDate\n  changeDate\n  idCustomer\n  idCompany\n  amount\n  actualCredit\n  totalAmount\n}")
    val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                // Must match the operation name in QUERY_DOCUMENT.
                return "GetVoucher"
            }
        }
    }

    class ResponseCreator : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Requires a RealResponseReader, or the cast throws ClassCastException; !! throws when
            // the object is absent.
            return Data((reader as RealResponseReader<*>).readObject(Data.FIELDS[0], VoucherModuleForCompanyMapper)!!)
        }
    }


    data class Data(val voucherModuleForCompany: VoucherModuleForCompany) : Operation.Data {

        /**
         * Writes the response back field by field, as Apollo 2 writes it (it was missing).
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { w ->
                w.writeString(VoucherModuleForCompany.FIELDS[0], voucherModuleForCompany.__typename)
                // The fragment's own marshaller writes its fields into the same object as
                // __typename.
                w.writeFragment(voucherModuleForCompany.fragments.voucherModuleFragment.marshaller())
            })
        }

        companion object {
            /**
             * Maps the id_company argument to the variable of that name; false marks the object as
             * non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "getVoucherModuleForCompany",
                    "getVoucherModuleForCompany",
                    ArgumentsBuilder.build("id_company", mapOf(Pair("kind", "Variable"), Pair("variableName", "id_company"))),
                    false,
                    emptyList()
                )
            )
        }

        override fun toString(): String {
            return "Data(getVoucherModuleForCompany=$voucherModuleForCompany)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is Data) {
                    if (voucherModuleForCompany == other.voucherModuleForCompany) {
                        return true
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            return voucherModuleForCompany.hashCode()
        }

    }


    data class VoucherModuleForCompany(val __typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "GetVoucherModuleForCompany(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is VoucherModuleForCompany) {
                    if (__typename == other.__typename && fragments == other.fragments) {
                        return true
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            // Combines both fields as 31 * typename hash + fragments hash, in line with equals.
            return 31 * __typename.hashCode() + fragments.hashCode()
        }

        companion object {
            /**
             * Both entries are identical; only index 0 is read by VoucherModuleForCompanyMapper
             * and written by Data.marshaller.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )
        }

        data class Fragments(val voucherModuleFragment: VoucherModuleFragment) {

            companion object {
                /**
                 * Index 0 is the fragment field VoucherModuleForCompanyMapper reads; the empty
                 * list means no type condition is attached.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }

            override fun toString(): String {
                return "Fragments(voucherModuleFragment=$voucherModuleFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else {
                    if (other is Fragments) {
                        if (voucherModuleFragment == other.voucherModuleFragment) {
                            return true
                        }
                    }

                    return false
                }
            }

            override fun hashCode(): Int {
                return voucherModuleFragment.hashCode()
            }

        }
    }

    private class InputFieldWriter(val query: VoucherQuery) : InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
            // Writes companyId as an Int under the same key used in valueMap.
            writer.writeInt("id_company", query.companyId)
        }

    }

}

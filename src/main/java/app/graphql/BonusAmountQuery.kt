/*
 * Declares a GraphQL query with no arguments that asks for getUser, its company, that company's
 * bonus module and the module's bonus_available_amount, with one data class for each level.
 * Request bodies are built by OperationRequestBodyComposer from the minified QUERY_DOCUMENT.
 * Responses go through SimpleOperationResponseParser, which hands a ResponseReader to Mapper to
 * build Data. Each nested type keeps a FIELDS array, and the readers and the marshaller address
 * its entries by position. Data.marshaller writes the tree back in that same order and stops below
 * any null company or bonus module.
 */
package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class BonusAmountQuery : Query<BonusAmountQuery.Data, BonusAmountQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
     * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BonusAmountQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BonusAmountQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<BonusAmountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<BonusAmountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
     * carries the full minified query text and no persisted-query extension.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Mapper()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data is both the raw and the wrapped data type here, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(operationData: Data?): Data? {
        return operationData
    }

    /** Reads the required getUser object from the response into [Data]. */
    class Mapper : ResponseFieldMapper<Data> {

        /**
         * getUser is declared non-optional, and the !! turns a null result from the reader into a
         * NullPointerException instead of a Data with no user.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(
                reader.readObject(Data.FIELDS[0], BonusAmountGetUserReader)!!
            )
        }
    }

    data class Data(val getUser: GetUser) : Operation.Data {
        /**
         * Writes the response back object by object, as Apollo 2 writes it (it was missing).
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
                // A null company makes let yield null, so writeObject gets no marshaller and none
                // of the company's fields are written; the nested bonusModule is handled the same
                // way one level down.
                userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
                    ResponseFieldMarshaller.invoke { companyWriter ->
                        companyWriter.writeString(Company.FIELDS[0], company.__typename)
                        companyWriter.writeObject(Company.FIELDS[1], company.bonusModule?.let { module ->
                            ResponseFieldMarshaller.invoke { moduleWriter ->
                                moduleWriter.writeString(BonusModule.FIELDS[0], module.__typename)
                                moduleWriter.writeDouble(BonusModule.FIELDS[1], module.bonus_available_amount)
                            }
                        })
                    }
                })
            })
        }

        companion object {
            /**
             * There is a single entry, which Mapper and the marshaller both address as FIELDS[0].
             */
            val FIELDS = arrayOf(ResponseField.forObject(
                responseName = "getUser",
                fieldName = "getUser",
                arguments = null,
                optional = false,
                conditions = null
            ))
        }
    }

    data class GetUser(val __typename: String, val company: Company?) {

        companion object {

            /**
             * The order is a contract: index 0 is __typename and index 1 is company, and the
             * marshaller and readers use those positions. optional true matches the nullable
             * company property.
             */
            val FIELDS = arrayOf(ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ), ResponseField.forObject(
                responseName = "company",
                fieldName = "company",
                arguments = null,
                optional = true,
                conditions = null
            ))
        }
    }

    data class Company(val __typename: String, val bonusModule: BonusModule?) {

        companion object {

            /**
             * This uses the same two-slot layout as GetUser.FIELDS, with the optional bonusModule
             * object in slot 1.
             */
            val FIELDS = arrayOf(ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ), ResponseField.forObject(
                responseName = "bonusModule",
                fieldName = "bonusModule",
                arguments = null,
                optional = true,
                conditions = null
            ))
        }
    }

    /**
     * bonus_available_amount is a non-null Double and its field is declared non-optional.
     * BonusModuleReader fills it from FIELDS[1] through DoubleExtractor.
     */
    data class BonusModule(
        val __typename: String,
        val bonus_available_amount: Double
    ) {

        companion object {

            val FIELDS = arrayOf(ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ), ResponseField.forDouble(
                responseName = "bonus_available_amount",
                fieldName = "bonus_available_amount",
                arguments = null,
                optional = false,
                conditions = null
            ))
        }
    }

    companion object {

        val OPERATION_ID = "857038369b48b740ba4adc66700bd1caeb45ca893077c152a61970ebc40c0ffb"
        /**
         * The text is minified once, when the companion is initialised. The operation name inside
         * it matches OPERATION_NAME.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
            query GetBonusAvailableAmount {
              getUser {
                __typename
                company {
                  __typename
                  bonusModule {
                    __typename
                    bonus_available_amount
                  }
                }
              }
            }
            """.trimIndent()
        )
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetBonusAvailableAmount"
            }

        }
    }
}

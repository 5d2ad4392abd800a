package app.graphql

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.BonusModuleFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Takes no variables, so the request is the same for every instance.
 */
class GetCompanyForBonusModuleQuery : Query<GetCompanyForBonusModuleQuery.Data, GetCompanyForBonusModuleQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCompanyForBonusModuleQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCompanyForBonusModuleQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCompanyForBonusModuleQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCompanyForBonusModuleQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    class DataFieldMapper : ResponseFieldMapper<Data> {
        // getUser is required. A null there throws instead of yielding Data.
        override fun map(reader: ResponseReader): Data =
            Data(getUser = reader.readObject(Data.FIELDS[0], CompanyDataFieldMapper)!!)
    }

    data class Data(
        val getUser: GetUser
    ) : Operation.Data {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "getUser",
                    fieldName = "getUser",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        override fun toString(): String = "Data(getUser=$getUser)"
    }

    /**
     * company is marked optional, so a null in the response becomes null here rather than an
     * error.
     */
    data class GetUser(
        val typename: String,
        val company: Company?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
            )
        }

        override fun toString(): String = "GetUser(__typename=$typename, company=$company)"
    }

    /**
     * bonusModule is also optional. Callers must handle a company that has none.
     */
    data class Company(
        val typename: String,
        val bonusModule: BonusModule?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("bonusModule", "bonusModule", emptyMap(), true, emptyList())
            )
        }

        override fun toString(): String = "Company(__typename=$typename, bonusModule=$bonusModule)"
    }

    data class BonusModule(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String = "BonusModule(__typename=$typename, fragments=$fragments)"

        companion object {
            // The second "__typename" entry is where the fragment fields are read from
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * BonusModuleFragment is parsed from the same bonusModule object, not from a nested field.
         */
        data class Fragments(
            val bonusModuleFragment: BonusModuleFragment
        ) {
            override fun toString(): String = "Fragments(bonusModuleFragment=$bonusModuleFragment)"

            companion object {
                /**
                 * A FRAGMENT field keyed on __typename makes the reader hand the whole object to
                 * the fragment mapper.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Identifies QUERY_DOCUMENT, including the fragment, and must be regenerated whenever that
         * text changes.
         */
        const val OPERATION_ID: String =
            "f88104e9aef5cbe4b0c91f01576673a480d50ff11d0912c8db926247cde19d4b"

        /**
         * The fragment definition has to be in the same document as the query that spreads it, or
         * the server rejects the query. Its field list must match BonusModuleFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query GetCompanyForBonusModule {
  getUser {
    __typename
    company {
      __typename
      bonusModule {
        __typename
        ...BonusModuleFragment
      }
    }
  }
}
fragment BonusModuleFragment on BonusModule {
  __typename
  id_bonus_module
  time_enter
  time_exit
  emailing
  actual_bonus_price
  actual_bonus_percentage
  actual_bonus_time
  actual_bonus_url
  next_bonus_price
  next_bonus_percentage
  next_bonus_time
  nominal_turnover
  bonus_turnover
  toSpend
  maxBonusAchieved
  time_available_bonus
  bonus_available_amount
  used_bonus
}"""
        )

        /**
         * Must equal the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCompanyForBonusModule"
        }
    }
}

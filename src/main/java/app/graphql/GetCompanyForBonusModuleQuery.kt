/*
 * Defines a parameterless Apollo GraphQL query that fetches getUser, its optional company and that
 * company's optional bonus module with every BonusModuleFragment field. Requests are composed from
 * QUERY_DOCUMENT, which carries the fragment definition after the operation, and are sent with
 * empty variables. SimpleOperationResponseParser parses responses through DataFieldMapper.
 * Data.marshaller writes the same tree back out: null where company or bonusModule is absent,
 * otherwise the nineteen fragment fields in FIELDS index order.
 */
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Has no constructor arguments and, as a plain class without an equals override, compares by
 * reference identity.
 */
class GetCompanyForBonusModuleQuery : Query<GetCompanyForBonusModuleQuery.Data, GetCompanyForBonusModuleQuery.Data, Operation.Variables> {
    /**
     * Parsing goes through responseFieldMapper, so each parse gets a new DataFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCompanyForBonusModuleQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCompanyForBonusModuleQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetCompanyForBonusModuleQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCompanyForBonusModuleQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above but with ScalarTypeAdapters.DEFAULT; autoPersist is false and the
     * query text is included.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    /**
     * The query declares no variables, so the shared empty instance is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data is returned as is, since the same type serves as both data and wrapped data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    class DataFieldMapper : ResponseFieldMapper<Data> {
        // Reads getUser through EdgeReader; `!!` makes a null getUser throw NullPointerException,
        // in line with its non-optional field.
        override fun map(reader: ResponseReader): Data =
            Data(getUser = reader.readObject(Data.FIELDS[0], EdgeReader)!!)
    }

    data class Data(
        val getUser: GetUser
    ) : Operation.Data {
        /**
         * Writes the response back field by field, as Apollo 2 writes it (it was missing).
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(GetUser.FIELDS[0], getUser.typename)
                // When company is null, let yields null and writeObject receives no marshaller, so
                // the field is written as null.
                userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
                    ResponseFieldMarshaller.invoke { companyWriter ->
                        companyWriter.writeString(Company.FIELDS[0], company.typename)
                        // The same null handling applies to bonusModule inside an existing
                        // company.
                        companyWriter.writeObject(Company.FIELDS[1], company.bonusModule?.let { module ->
                            ResponseFieldMarshaller.invoke { w ->
                                val f = BonusModuleFragment.FIELDS
                                // Indices 0 to 18 follow the fragment's selection order in
                                // QUERY_DOCUMENT: for example, f[1] is id_bonus_module and f[16]
                                // is time_available_bonus. Reordering either side misaligns the
                                // values.
                                val m = module.fragments.bonusModuleFragment
                                w.writeString(f[0], m.typename)
                                w.writeInt(f[1], m.idBonusModule)
                                // writeCustom needs a CustomTypeField, so this cast throws
                                // ClassCastException if the entry at that index is declared any
                                // other way; indices 2, 3, 7, 11 and 16 take this path.
                                w.writeCustom(f[2] as ResponseField.CustomTypeField, m.timeEnter)
                                w.writeCustom(f[3] as ResponseField.CustomTypeField, m.timeExit)
                                w.writeBoolean(f[4], m.emailing)
                                w.writeDouble(f[5], m.actualBonusPrice)
                                w.writeInt(f[6], m.actualBonusPercentage)
                                w.writeCustom(f[7] as ResponseField.CustomTypeField, m.actualBonusTime)
                                w.writeString(f[8], m.actualBonusUrl)
                                w.writeDouble(f[9], m.nextBonusPrice)
                                w.writeInt(f[10], m.nextBonusPercentage)
                                w.writeCustom(f[11] as ResponseField.CustomTypeField, m.nextBonusTime)
                                w.writeDouble(f[12], m.nominalTurnover)
                                w.writeDouble(f[13], m.bonusTurnover)
                                w.writeDouble(f[14], m.toSpend)
                                w.writeBoolean(f[15], m.maxBonusAchieved)
                                w.writeCustom(f[16] as ResponseField.CustomTypeField, m.timeAvailableBonus)
                                w.writeDouble(f[17], m.bonusAvailableAmount)
                                w.writeDouble(f[18], m.usedBonus)
                            }
                        })
                    }
                })
            })
        }

        companion object {
            /**
             * getUser is non-optional and takes no arguments, which matches the `!!` in
             * DataFieldMapper.
             */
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

    data class GetUser(
        val typename: String,
        val company: Company?
    ) {
        companion object {
            /**
             * company is marked optional, which is why GetUser.company is nullable and the
             * marshaller handles null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
            )
        }

        override fun toString(): String = "GetUser(__typename=$typename, company=$company)"
    }

    data class Company(
        val typename: String,
        val bonusModule: BonusModule?
    ) {
        companion object {
            /**
             * bonusModule is optional in the same way, so Company.bonusModule may be null.
             */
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
         * Wraps the fragment so its fields are reached as fragments.bonusModuleFragment, which is
         * how Data.marshaller reads them.
         */
        data class Fragments(
            val bonusModuleFragment: BonusModuleFragment
        ) {
            override fun toString(): String = "Fragments(bonusModuleFragment=$bonusModuleFragment)"

            companion object {
                /**
                 * A single fragment entry keyed on __typename; the fragment's own fields are
                 * listed in BonusModuleFragment.FIELDS.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "f88104e9aef5cbe4b0c91f01576673a480d50ff11d0912c8db926247cde19d4b"

        /**
         * The fragment definition is appended to the operation text so the document is complete on
         * its own; minify removes the whitespace.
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
         * Matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCompanyForBonusModule"
        }
    }
}

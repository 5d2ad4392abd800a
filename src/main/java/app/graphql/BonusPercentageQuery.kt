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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class BonusPercentageQuery : Query<BonusPercentageQuery.Data, BonusPercentageQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BonusPercentageQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BonusPercentageQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<BonusPercentageQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<BonusPercentageQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(Data.RESPONSE_FIELDS[0], BonusPercentageUserReader)!!)
            }
        }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    class Data(val GetUser: GetUser) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
                userWriter.writeString(BonusPercentageQuery.GetUser.RESPONSE_FIELDS[0], GetUser.`__typename`)
                userWriter.writeObject(BonusPercentageQuery.GetUser.RESPONSE_FIELDS[1], GetUser.company?.let { company ->
                    ResponseFieldMarshaller.invoke { companyWriter ->
                        companyWriter.writeString(Company.RESPONSE_FIELDS[0], company.`__typename`)
                        companyWriter.writeObject(Company.RESPONSE_FIELDS[1], company.bonusModule?.let { module ->
                            ResponseFieldMarshaller.invoke { moduleWriter ->
                                moduleWriter.writeString(BonusModule.RESPONSE_FIELDS[0], module.`__typename`)
                                moduleWriter.writeInt(BonusModule.RESPONSE_FIELDS[1], module.actual_bonus_percentage)
                            }
                        })
                    }
                })
            })
        }

        override fun toString(): String {
            return "Data(getUser=$GetUser)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (GetUser != other.GetUser) return false
            return true
        }

        override fun hashCode(): Int {
            return GetUser.hashCode()
        }

        companion object {
             val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
            )
        }
    }

    class GetUser(val `__typename`: String, val company: Company?) {
        override fun toString(): String {
            return "GetUser(__typename=$`__typename`, company=$company)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetUser) return false
            if (`__typename` != other.`__typename`) return false
            if (company != other.company) return false
            return true
        }

        override fun hashCode(): Int {
            return `__typename`.hashCode() * 31 + (company?.hashCode() ?: 0)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
            )
        }
    }

    class Company(val `__typename`: String, val bonusModule: BonusModule?) {
        override fun toString(): String {
            return "Company(__typename=$`__typename`, bonusModule=$bonusModule)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Company) return false
            if (`__typename` != other.`__typename`) return false
            if (bonusModule != other.bonusModule) return false
            return true
        }

        override fun hashCode(): Int {
            return `__typename`.hashCode() * 31 + (bonusModule?.hashCode() ?: 0)
        }

        companion object {
             val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("bonusModule", "bonusModule", emptyMap(), true, emptyList())
            )
        }
    }

    class BonusModule(val `__typename`: String, val actual_bonus_percentage: Int) {

        override fun toString(): String {
            return "BonusModule(__typename=$`__typename`, actual_bonus_percentage=$actual_bonus_percentage)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BonusModule) return false
            if (`__typename` != other.`__typename`) return false
            return actual_bonus_percentage == other.actual_bonus_percentage
        }

        override fun hashCode(): Int {
            return `__typename`.hashCode() * 31 + actual_bonus_percentage
        }

        companion object {
             val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("actual_bonus_percentage", "actual_bonus_percentage", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        const val OPERATION_ID = "74111d856792885499ce380cbfd4971a5de6a88baa737299262cbef833c172d5"
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetBonusPercentage {\n  getUser {\n    __typename\n    company {\n      __typename\n      bonusModule {\n        __typename\n        actual_bonus_percentage\n      }\n    }\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetBonusPercentage"
            }
        }
    }
}

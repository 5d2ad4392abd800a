package app.graphql

class BonusPercentageQuery : q3.n_2<BonusPercentageQuery.Data, BonusPercentageQuery.Data, q3.l_2.b_2> {
    override fun b(): String {
        return OPERATION_ID
    }

    override fun d(): String {
        return QUERY_DOCUMENT
    }

    override fun f(): q3.l_2.b_2 {
        return q3.l_2.a
    }

    override fun a(): q3.m_2 {
        return OPERATION_NAME
    }

    override fun e(data: Data?): Data? {
        return data
    }

    override fun c(): s3.k_2<Data> {
        return object : s3.k_2<Data> {
            override fun a(reader: s3.l_2): Data {
                return Data(reader.h(Data.RESPONSE_FIELDS[0], GetUserReader)!!)
            }
        }
    }

    override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: q3.r_2): h00.i_2 {
        return gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    class Data(val GetUser: GetUser) : q3.l_2.a_2 {
        override fun toString(): String {
            return "Data(getUser=$GetUser)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (GetUser != app.graphql.GetUser) return false
            return true
        }

        override fun hashCode(): Int {
            return GetUser.hashCode()
        }

        companion object {
             val RESPONSE_FIELDS = arrayOf(
                q3.p_2(q3.p_2.e_2.OBJECT, "getUser", "getUser", emptyMap(), false, emptyList())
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
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.OBJECT, "company", "company", emptyMap(), true, emptyList())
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
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.OBJECT, "bonusModule", "bonusModule", emptyMap(), true, emptyList())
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
                q3.p_2(q3.p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                q3.p_2(q3.p_2.e_2.INT, "actual_bonus_percentage", "actual_bonus_percentage", emptyMap(), false, emptyList())
            )
        }
    }

    companion object {
        const val OPERATION_ID = "74111d856792885499ce380cbfd4971a5de6a88baa737299262cbef833c172d5"
        val QUERY_DOCUMENT = lt.e_2.d("query GetBonusPercentage {\n  getUser {\n    __typename\n    company {\n      __typename\n      bonusModule {\n        __typename\n        actual_bonus_percentage\n      }\n    }\n  }\n}")
        val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
            override fun a(): String {
                return "GetBonusPercentage"
            }
        }
    }
}

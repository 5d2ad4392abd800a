package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the connection through HistoryConnectionMapper. A null for either throws
 * through !!.
 */
object ChildrenConnectionMapper : (ResponseReader) -> BonusModuleQuery.BonusModule {

        override fun invoke(reader: ResponseReader) : BonusModuleQuery.BonusModule {
            return BonusModuleQuery.BonusModule(reader.readString(BonusModuleQuery.BonusModule.FIELDS[0])!!,
                reader.readObject(BonusModuleQuery.BonusModule.FIELDS[1], HistoryConnectionMapper)!!)
        }

    }

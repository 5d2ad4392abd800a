package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the connection through HistoryConnectionReader. A null for either throws
 * through !!.
 */
object ChildrenConnectionMapper : (ResponseReader) -> GetGalveTraQuery.BonusModule {

        override fun invoke(reader: ResponseReader) : GetGalveTraQuery.BonusModule {
            return GetGalveTraQuery.BonusModule(reader.readString(GetGalveTraQuery.BonusModule.FIELDS[0])!!,
                reader.readObject(GetGalveTraQuery.BonusModule.FIELDS[1], HistoryConnectionReader)!!)
        }

    }

package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Readers of the bonus history page (GetGalveTraQuery) and of the bonus available to spend
 * (BonusAmountQuery), object by object (they were missing: written from the queries' classes, in
 * the style of the readers beside them; CategoryNameReader reads the history's company, EdgeMapper the bonus's,
 * TranslatedNameReader its node, WatchdogIdMapper its page info).
 */
object BonusHistoryGetUserReader : (ResponseReader) -> GetGalveTraQuery.GetUser {
    override fun invoke(reader: ResponseReader): GetGalveTraQuery.GetUser = GetGalveTraQuery.GetUser(
        reader.readString(GetGalveTraQuery.GetUser.FIELDS[0])!!,
        reader.readObject(GetGalveTraQuery.GetUser.FIELDS[1], CategoryNameReader)
    )
}

object HistoryConnectionReader : (ResponseReader) -> GetGalveTraQuery.HistoryConnection {
    override fun invoke(reader: ResponseReader): GetGalveTraQuery.HistoryConnection {
        val fields = GetGalveTraQuery.HistoryConnection.FIELDS
        return GetGalveTraQuery.HistoryConnection(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], WatchdogIdMapper)!! as GetGalveTraQuery.PageInfo,
            reader.readList(fields[2]) { item -> item.readObject(HistoryEdgeReader) }!!.map { it!! }
        )
    }
}

object HistoryEdgeReader : (ResponseReader) -> GetGalveTraQuery.Edge {
    override fun invoke(reader: ResponseReader): GetGalveTraQuery.Edge = GetGalveTraQuery.Edge(
        reader.readString(GetGalveTraQuery.Edge.FIELDS[0])!!,
        reader.readObject(GetGalveTraQuery.Edge.FIELDS[1], TranslatedNameReader)!!
    )
}

object BonusAmountGetUserReader : (ResponseReader) -> BonusAmountQuery.GetUser {
    override fun invoke(reader: ResponseReader): BonusAmountQuery.GetUser = BonusAmountQuery.GetUser(
        reader.readString(BonusAmountQuery.GetUser.FIELDS[0])!!,
        reader.readObject(BonusAmountQuery.GetUser.FIELDS[1], EdgeMapper) as BonusAmountQuery.Company?
    )
}

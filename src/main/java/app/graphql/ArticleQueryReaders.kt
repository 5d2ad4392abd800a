package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Readers of the article queries' objects that no first-commit reader holds; each reads its
 * FIELDS by position and throws on a missing required field, as the readers beside it do.
 */
object PagedElasticArticleByCategoryReader : (ResponseReader) -> GetArticlesByCategoryIdQuery.PagedElasticArticleByCategory {
    override fun invoke(reader: ResponseReader): GetArticlesByCategoryIdQuery.PagedElasticArticleByCategory {
        val fields = GetArticlesByCategoryIdQuery.PagedElasticArticleByCategory.FIELDS
        return GetArticlesByCategoryIdQuery.PagedElasticArticleByCategory(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], MediaDataMapper)!!,
            reader.readList(fields[2]) { RootMapper(it) as GetArticlesByCategoryIdQuery.Edge }!!.map { it!! }
        )
    }
}

/** One watchdog edge: its cursor and its node, the watchdog's id and its article (absent when gone). */
object CreditModuleFragmentMapper : (ResponseReader) -> GetWatchDogsQuery.WatchDogEdge {
    override fun invoke(reader: ResponseReader): GetWatchDogsQuery.WatchDogEdge {
        val fields = GetWatchDogsQuery.WatchDogEdge.FIELDS
        val typename = reader.readString(fields[0])!!
        val cursor = reader.readString(fields[1])!!
        val node = reader.readObject(fields[2]) { nodeReader ->
            val nodeFields = GetWatchDogsQuery.WatchDogNode.FIELDS
            GetWatchDogsQuery.WatchDogNode(
                nodeReader.readString(nodeFields[0])!!,
                nodeReader.readInt(nodeFields[1])!!,
                nodeReader.readObject(nodeFields[2], TopMediaMapper)
            )
        }!!
        return GetWatchDogsQuery.WatchDogEdge(typename, cursor, node)
    }
}

package app.graphql

import app.category.ElasticArticlePreview

object TopMediaMapper : (s3.l_2) -> GetWatchDogsQuery.WatchDogItem {
    override fun invoke(reader: s3.l_2): GetWatchDogsQuery.WatchDogItem {
        val fields = GetWatchDogsQuery.WatchDogItem.FIELDS
        // Both fields are read from the same reader; the fragment has no nesting of its own.
        val typename = reader.c(fields[0])!!
        val fragmentFields = GetWatchDogsQuery.WatchDogItem.WatchDogItemFragments.FIELDS
        // A missing ElasticArticlePreview fragment throws rather than producing an item without
        // it.
        val elasticArticlePreview: ElasticArticlePreview = reader.a(fragmentFields[0], ModelDelegateMapper)!!
        val watchDogItemFragments = GetWatchDogsQuery.WatchDogItem.WatchDogItemFragments(elasticArticlePreview)
        return GetWatchDogsQuery.WatchDogItem(typename, watchDogItemFragments)
    }
}

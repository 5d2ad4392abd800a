/*
 * Reads a GetWatchDogsQuery.WatchDogItem: a required __typename, then the fragment at
 * Fragments.FIELDS[0] read by ModelDelegateMapper, which is wrapped in Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ElasticArticlePreview

object TopMediaMapper : (ResponseReader) -> GetWatchDogsQuery.WatchDogItem {
    override fun invoke(reader: ResponseReader): GetWatchDogsQuery.WatchDogItem {
        val fields = GetWatchDogsQuery.WatchDogItem.FIELDS
        val typename = reader.readString(fields[0])!!
        val fragmentFields = GetWatchDogsQuery.Fragments.FIELDS
        // Throws if the fragment is absent, or if ModelDelegateMapper returns anything other than
        // an ElasticArticlePreview.
        val elasticArticlePreview: ElasticArticlePreview = reader.readFragment(fragmentFields[0], ModelDelegateMapper)!! as ElasticArticlePreview
        val watchDogItemFragments = GetWatchDogsQuery.Fragments(elasticArticlePreview)
        return GetWatchDogsQuery.WatchDogItem(typename, watchDogItemFragments)
    }
}

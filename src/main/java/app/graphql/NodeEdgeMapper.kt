/*
 * Builds GetAutoSuggestQuery.ElasticAutoSuggest from __typename and a searchResultFragment read
 * through ItemAdapter. Both are required, so a null from either read makes the `!!` throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NodeEdgeMapper : Function1<ResponseReader, GetAutoSuggestQuery.ElasticAutoSuggest> {
  override fun invoke(reader: ResponseReader): GetAutoSuggestQuery.ElasticAutoSuggest {
    return GetAutoSuggestQuery.ElasticAutoSuggest(
        __typename = reader.readString(GetAutoSuggestQuery.ElasticAutoSuggest.FIELDS[0])!!,
        fragments = GetAutoSuggestQuery.ElasticAutoSuggest.Fragments(
            searchResultFragment = reader.readFragment(
                GetAutoSuggestQuery.ElasticAutoSuggest.Fragments.FIELDS[0], ItemAdapter)!!
        )
    )
  }
}

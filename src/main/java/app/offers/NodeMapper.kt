/*
 * Builds a GetLimitedVirtualArticlesQuery.Node from one edge's node object. It reads __typename
 * from index 0, then fills the preview fragment from that same object through
 * VirtualArticlePreviewFragmentMapper; a null from either read throws on !!.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : Function1<ResponseReader, GetLimitedVirtualArticlesQuery.Node> {
	override fun invoke(reader: ResponseReader): GetLimitedVirtualArticlesQuery.Node {
		return GetLimitedVirtualArticlesQuery.Node(
			__typename = reader.readString(GetLimitedVirtualArticlesQuery.Node.RESPONSE_FIELDS[0])!!,
			fragments = GetLimitedVirtualArticlesQuery.Node.Fragments(
				virtualArticlePreviewFragment = reader.readFragment(
					GetLimitedVirtualArticlesQuery.Node.Fragments.RESPONSE_FIELDS[0],
					VirtualArticlePreviewFragmentMapper
				)!!
			)
		)
	}
}

/*
 * Builds a GetBannersByCollectionIdQuery.Node from a response reader: the __typename is read
 * first, then the banner preview fragment is read through PageAdapter and wrapped in
 * Node.Fragments.
 */
package app.graphql

import app.category.BannerPreviewFragment
import app.graphql.GetBannersByCollectionIdQuery.Node
import app.graphql.GetBannersByCollectionIdQuery.Node.Fragments
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryMetadataFragmentReader : Lambda<GetBannersByCollectionIdQuery.Node>(1),
		(ResponseReader) -> GetBannersByCollectionIdQuery.Node{
	override fun invoke(reader: ResponseReader) : GetBannersByCollectionIdQuery.Node{
		val __typename : String = reader.readString(Node.FIELDS[0]) !!
		// The fragment is asserted non-null, so a missing one throws before any Node is built.
		val pageAdapterFragment : BannerPreviewFragment = reader.readFragment(
			Fragments.FIELDS[0],
			PageAdapter) !!
		val fragments = Fragments(pageAdapterFragment)
		return Node(__typename, fragments)
	}
}

/*
 * Wraps VirtualArticlePreviewFragment.FACTORY as a plain function so that readFragment can take
 * it; the reader is passed through unchanged.
 */
package app.offers

import app.media3.VirtualArticlePreviewFragment
import com.apollographql.apollo.api.internal.ResponseReader

object VirtualArticlePreviewFragmentMapper :
	Function1<ResponseReader, VirtualArticlePreviewFragment> {
	override fun invoke(reader: ResponseReader): VirtualArticlePreviewFragment {
		return VirtualArticlePreviewFragment.FACTORY.map(reader)
	}

}

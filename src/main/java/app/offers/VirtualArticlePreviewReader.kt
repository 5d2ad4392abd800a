/*
 * Adapts VirtualArticlePreviewFragment.FACTORY to the function type that readFragment takes,
 * leaving the whole read to the factory's map.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.media3.VirtualArticlePreviewFragment

object VirtualArticlePreviewReader : (ResponseReader) -> VirtualArticlePreviewFragment {

  override fun invoke(reader: ResponseReader): VirtualArticlePreviewFragment = VirtualArticlePreviewFragment.FACTORY.map(reader)

}

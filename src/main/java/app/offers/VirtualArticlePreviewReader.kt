package app.offers

import app.media3.VirtualArticlePreviewFragment

object VirtualArticlePreviewReader : (s3.l_2) -> VirtualArticlePreviewFragment {

  /**
   * All parsing is delegated to the fragment's own FACTORY mapping.
   */
  override fun invoke(reader: s3.l_2): VirtualArticlePreviewFragment = VirtualArticlePreviewFragment.FACTORY.map(reader)

}

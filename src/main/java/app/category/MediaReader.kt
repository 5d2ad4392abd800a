package app.category

import json.stream.l_2

object MediaReader : Function1<l_2.a_2,
    ElasticCategoryArticlePreviewFragment.UniqueAttributeValue> {
  /**
   * Adapts MediaMapper to an l_2.a_2 reader by delegating through b.
   */
  public override fun invoke(reader: l_2.a_2): ElasticCategoryArticlePreviewFragment.UniqueAttributeValue =
      reader.b(MediaMapper)
}

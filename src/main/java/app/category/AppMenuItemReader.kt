package app.category

import json.stream.l_2

object AppMenuItemReader : Function1<l_2, ElasticPrice> {
  /**
   * Reads nothing itself, because ElasticPrice.invoke does all the parsing.
   */
  public override fun invoke(reader: l_2): ElasticPrice = ElasticPrice.invoke(reader)
}

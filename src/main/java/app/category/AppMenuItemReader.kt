package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object AppMenuItemReader : Function1<ResponseReader, ElasticPriceFragment> {
  /**
   * Reads nothing itself, because ElasticPriceFragment.invoke does all the parsing.
   */
  public override fun invoke(reader: ResponseReader): ElasticPriceFragment = ElasticPriceFragment.invoke(reader)
}

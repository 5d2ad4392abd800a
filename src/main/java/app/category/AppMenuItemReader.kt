package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object AppMenuItemReader : Function1<ResponseReader, ElasticPrice> {
  /**
   * Reads nothing itself, because ElasticPrice.invoke does all the parsing.
   */
  public override fun invoke(reader: ResponseReader): ElasticPrice = ElasticPrice.invoke(reader)
}

/*
 * Wraps Delegating.FACTORY.read as a function value, so callers can pass it as a reader.
 */
package app.graphql

import app.graphql.fragment.Delegating
import com.apollographql.apollo.api.internal.ResponseReader

object DelegatingMapper : Function1<ResponseReader, Delegating> {
  override fun invoke(reader: ResponseReader): Delegating = Delegating.FACTORY.read(reader)
}

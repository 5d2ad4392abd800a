/*
 * Exposes TranslatedNameFragment.parse as a Function1 value that can be passed around.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object ForwardingReader : Function1<ResponseReader, TranslatedNameFragment> {
    override fun invoke(reader: ResponseReader) = TranslatedNameFragment.parse(reader)
}

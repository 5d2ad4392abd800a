/*
 * Wraps MediaFragment.PARSER as a function that MediaListItemMapper passes to readFragment.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object MediaFragmentReader : (ResponseReader) -> MediaFragment {
    override fun invoke(reader: ResponseReader): MediaFragment = MediaFragment.PARSER.parse(reader)
}

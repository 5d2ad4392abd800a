/*
 * Adapts MeetingFragment's constructor, which takes a reader, to a function type, so it can be
 * passed as a mapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.MeetingFragment

object NestedObjectMapper : (ResponseReader) -> MeetingFragment {
    override fun invoke(reader: ResponseReader): MeetingFragment = MeetingFragment(reader)
}

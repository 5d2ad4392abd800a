/*
 * Adapts a list item reader into a GetMeetingQuery.Meeting by reading the item as an object
 * through GetMeetingReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ArticleDataReader : Function1<ResponseReader.ListItemReader, GetMeetingQuery.Meeting> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetMeetingQuery.Meeting {
        return reader.readObject(GetMeetingReader)
    }
}

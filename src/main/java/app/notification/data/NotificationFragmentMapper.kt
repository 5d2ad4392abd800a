/*
 * Builds a NotificationFragment from a response reader, reading the fields in the order of
 * NotificationFragment.fields. It fails with NullPointerException when a required value or a log
 * item is null.
 */
package app.notification.data

import app.enums.CategoryType
import app.enums.MeetingType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object NotificationFragmentMapper : (ResponseReader) -> NotificationFragment {
    override fun invoke(reader: ResponseReader): NotificationFragment {
        val fields = NotificationFragment.fields
        val s0 = reader.readString(fields[0])!!
        val i0: Int = reader.readInt(fields[1])!!
        val s2 = reader.readString(fields[2])
        val s3 = reader.readString(fields[3])
        val s4 = reader.readString(fields[4])
        val s5 = reader.readString(fields[5])
        val s6 = reader.readString(fields[6])
        val enumPlural1 = reader.readString(fields[7])!!
        // type is searched across CategoryType.getValues(). If no name matches, the result is 0,
        // which is stored as 10.
        val found1 =
            CategoryType.getValues().asSequence().filter { CategoryType.getCategoryName(it) == enumPlural1 }
                .firstOrNull() ?: 0
        val enumPlural2 = reader.readString(fields[8])!!
        // source compares only codes 1 to 6. A miss gives 0, which becomes 6.
        val found2 =
            (1..6).asSequence().filter { MeetingType.getMeetingTypeName(it) == enumPlural2 }
                .firstOrNull() ?: 0
        // createdAt keeps, untyped, whatever value the reader produces for the UNIXTIME custom
        // type.
        val dt = reader.readCustomType<Any>(fields[9] as ResponseField.CustomTypeField)!!
        // A null list or a null item throws, while an empty list stays empty.
        val log: List<NotificationFragment.Log> = reader.readList(fields[10], LogListItemMapper)!!.map { it!! }
        return NotificationFragment(
            typename = s0,
            id = i0,
            title = s2,
            text = s3,
            idItem = s4,
            image = s5,
            icon = s6,
            type = found1.takeIf { it != 0 } ?: 10,
            source = found2.takeIf { it != 0 } ?: 6,
            createdAt = dt,
            logs = log,
        )
    }

}

/*
 * Turns one NotificationPayloadFragment object in a response into its data class, handing each
 * error item to ErrorListItemMapper and the page to PageMapper.
 */
package app.notification3

import app.notification.data.ErrorListItemMapper
import app.notification.data.NotificationPayloadFragment
import app.notification.data.PageMapper
import com.apollographql.apollo.api.internal.ResponseReader
// Reads a NotificationPayloadFragment: type name, error list and optional page.
internal object NotificationPayloadReader : Function1<ResponseReader, NotificationPayloadFragment> {
  /**
   * A missing typename, a missing errors list or any null error element throws
   * NullPointerException through !!; an absent page simply stays null.
   */
  override fun invoke(reader: ResponseReader): NotificationPayloadFragment {
    val fields = NotificationPayloadFragment.fields
    val typename = reader.readString(fields[0])!!
    val errors = reader.readList(fields[1], ErrorListItemMapper)!!.map { it!! }
    val page = reader.readObject(NotificationPayloadFragment.fields[2], PageMapper)
    return NotificationPayloadFragment(
      typename = typename,
      errors = errors,
      page = page,
    )
  }
}

package app.notification3

import app.notification.data.ErrorListItemMapper
import app.notification.data.NotificationPayloadFragment
import app.notification.data.PageMapper
import json.stream.l_2

// Reads a NotificationPayloadFragment: type name, error list and optional page.
internal object NotificationPayloadReader : Function1<l_2, NotificationPayloadFragment> {
  override fun invoke(reader: l_2): NotificationPayloadFragment {
    val fields = NotificationPayloadFragment.FIELDS
    val typename = reader.c(fields[0])!!
    // A missing errors list, or a null element in it, throws; the list must be present even when
    // empty.
    val errors = reader.g(fields[1], ErrorListItemMapper)!!.map { it!! }
    // Unlike typename and errors, page is not forced and may be null.
    val page = reader.h(NotificationPayloadFragment.FIELDS[2], PageMapper)
    return NotificationPayloadFragment(
      __typename = typename,
      errors = errors,
      page = page,
    )
  }
}

/*
 * Builds an AppMenuItemFragment by reading the seven entries of AppMenuItemFragment.fields in
 * index order and passing them to its constructor in that same order.
 */
package app.category

import app.blacklist.BooleanFieldReader
import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
object AppMenuSectionReader : Function1<ResponseReader, AppMenuItemFragment> {
  public override fun invoke(reader: ResponseReader): AppMenuItemFragment {
    val fields = AppMenuItemFragment.fields
    val __typename = reader.readString(fields[0])!!
    // Fields 1 and 3 go through NullChecks.getNonNull, while the string fields rely on !! to throw
    // on null.
    val id_app_menu = NullChecks.getNonNull(reader, fields[1])
    val item = reader.readString(fields[2])!!
    val dorder = NullChecks.getNonNull(reader, fields[3])
    val text = reader.readString(fields[4])!!
    val icon = reader.readString(fields[5])!!
    val active = BooleanFieldReader.read(reader, fields[6])
    return AppMenuItemFragment(__typename, id_app_menu, item, dorder, text, icon, active)
  }
}

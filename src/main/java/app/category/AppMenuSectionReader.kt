package app.category

import app.blacklist.BooleanFieldReader
import app.device.NullChecks
import json.stream.l_2

object AppMenuSectionReader : Function1<l_2, AppMenuItemFragment> {
  public override fun invoke(reader: l_2): AppMenuItemFragment {
    // Reads are positional, from 0 (__typename) to 6 (active). Each index must match the order of
    // AppMenuItemFragment.fields.
    val fields = AppMenuItemFragment.fields
    val __typename = reader.c(fields[0])!!
    val id_app_menu = NullChecks.getNonNullInt(reader, fields[1])
    val item = reader.c(fields[2])!!
    val dorder = NullChecks.getNonNullInt(reader, fields[3])
    val text = reader.c(fields[4])!!
    // icon is required here via !!, unlike the nullable icon on AppMenuSectionFragment.
    val icon = reader.c(fields[5])!!
    val active = BooleanFieldReader.getNonNull(reader, fields[6])
    return AppMenuItemFragment(__typename, id_app_menu, item, dorder, text, icon, active)
  }
}

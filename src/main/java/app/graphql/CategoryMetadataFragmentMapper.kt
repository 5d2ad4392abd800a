package app.graphql

import app.category.BonusModuleFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryMetadataFragmentMapper : Function1<ResponseReader, BonusModuleFragment> {
  override fun invoke(reader: ResponseReader): BonusModuleFragment {
    val fields = BonusModuleFragment.FIELDS
    // Arguments follow BonusModuleFragment.FIELDS by index, so reordering either side breaks
    // the mapping. Only fields 3 and 8 may be null, and every other read throws on null.
    // Custom-type entries are cast to CustomTypeField, and the cast fails if the field list
    // declares them as another kind.
    return BonusModuleFragment(
        reader.readString(fields[0])!!,
        reader.readInt(fields[1])!!,
        reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField),
        reader.readBoolean(fields[4])!!,
        reader.readDouble(fields[5])!!,
        reader.readInt(fields[6])!!,
        reader.readCustomType<Any>(fields[7] as ResponseField.CustomTypeField)!!,
        reader.readString(fields[8]),
        reader.readDouble(fields[9])!!,
        reader.readInt(fields[10])!!,
        reader.readCustomType<Any>(fields[11] as ResponseField.CustomTypeField)!!,
        reader.readDouble(fields[12])!!,
        reader.readDouble(fields[13])!!,
        reader.readDouble(fields[14])!!,
        reader.readBoolean(fields[15])!!,
        reader.readCustomType<Any>(fields[16] as ResponseField.CustomTypeField)!!,
        reader.readDouble(fields[17])!!,
        reader.readDouble(fields[18])!!
    )
  }
}

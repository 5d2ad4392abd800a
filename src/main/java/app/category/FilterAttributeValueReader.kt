/*
 * Rebuilds a FilterAttributeValueFragment from a response by reading the fragment's FIELDS in the
 * order they are declared. The typename, id and value are forced with !!, so a null in any of them
 * throws, while color stays nullable.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object FilterAttributeValueReader : Function1<ResponseReader, FilterAttributeValueFragment> {
    override fun invoke(reader: ResponseReader): FilterAttributeValueFragment {
        val it = reader
        val _typename = it.readString(FilterAttributeValueFragment.FIELDS[0])!!
        val _idAttributeValue = it.readInt(FilterAttributeValueFragment.FIELDS[1])!!
        val _value = it.readString(FilterAttributeValueFragment.FIELDS[2])!!
        // The custom value is kept as Any and is not converted any further in this reader.
        val _color = it.readCustomType<Any>(FilterAttributeValueFragment.FIELDS[3] as ResponseField.CustomTypeField)
        // icon and jalveLixCount are optional, so nulls pass through unchanged.
        val _icon = it.readString(FilterAttributeValueFragment.FIELDS[4])
        // This local holds index 5, the jalveLixCount field, and is passed as the last constructor
        // argument.
        val _enterpriseDealCount = it.readInt(FilterAttributeValueFragment.FIELDS[5])
        return FilterAttributeValueFragment(_typename, _idAttributeValue, _value, _color, _icon,
                _enterpriseDealCount)
    }
}

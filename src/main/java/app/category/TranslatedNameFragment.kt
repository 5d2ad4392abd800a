/*
 * Carries a name in one locale and converts it both ways: parse builds an instance from a
 * ResponseReader and marshaller writes it back. Both index FIELDS by position, with 0 for
 * typename, 1 for locale and 2 for name.
 */
package app.category

import app.api.graphql.Language
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class TranslatedNameFragment(val __typename: String,
val locale: Language,/*区域设置*/
val name: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The enum goes out as its rawValue string, the same form that parse compares against when
        // reading.
        writer.writeString(FIELDS[1], locale.rawValue)
        writer.writeString(FIELDS[2], name)
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
                null, false, null),
            ResponseField.forEnum("locale", "locale",
                null, false, null),
            ResponseField.forString("name", "name",
                null, false, null)
        )

        //解析读响应到TranslatedNameFragment
        fun parse(reader: ResponseReader): TranslatedNameFragment {
            // Each !! throws NullPointerException when the reader returns null for that field. The
            // locale comes in as a plain string, not as an enum read, and is matched against each
            // constant's rawValue.
            return TranslatedNameFragment(
                reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])!!.let { rawLocale ->
                //未匹配的区域设置取最后一项
                Language.values().firstOrNull { it.rawValue == rawLocale } ?: Language.values().last()
            }, reader.readString(FIELDS[2])!!
            )
        }
    }
}

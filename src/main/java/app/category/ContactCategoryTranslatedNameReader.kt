/*
 * Builds a ContactCategoryFragment.TranslatedName from a response reader. It reads the __typename
 * first with the type's own FIELDS[0], then reads the single fragment field through
 * ForwardingReader and wraps it in Fragments. If either value comes back null, the non-null
 * assertions throw NullPointerException.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ContactCategoryFragment.TranslatedName

object ContactCategoryTranslatedNameReader : Lambda<ContactCategoryFragment.TranslatedName>(1),
    Function1<ResponseReader, ContactCategoryFragment.TranslatedName> {
    override fun invoke(reader: ResponseReader): TranslatedName {
        val typename = reader.readString(ContactCategoryFragment.TranslatedName.Companion.FIELDS[0])!!
        val fragments = ContactCategoryFragment.TranslatedName.Fragments.Companion.FIELDS[0].let {field->
            ContactCategoryFragment.TranslatedName(typename,
            ContactCategoryFragment.TranslatedName.Fragments(
                reader.readFragment(field, ForwardingReader)!!
            )
            )
        }
        return fragments
    }
}

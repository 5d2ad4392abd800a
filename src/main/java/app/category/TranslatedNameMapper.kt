/*
 * Builds a CategoryTreeFragment.TranslatedName by reading its type name and then its
 * TranslatedNameFragment through MeetingFragmentMapper. TranslatedNameReader wraps this mapper for
 * list item readers.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object TranslatedNameMapper : Function1<ResponseReader, CategoryTreeFragment.TranslatedName> {
  public override fun invoke(reader: ResponseReader): CategoryTreeFragment.TranslatedName {
    val __typename = reader.readString(CategoryTreeFragment.TranslatedName.FIELDS[0])!!
    val translatedNameFragment =
        reader.readFragment(CategoryTreeFragment.TranslatedName.Fragments.FIELDS[0], MeetingFragmentMapper)!!
    val fragments = CategoryTreeFragment.TranslatedName.Fragments(translatedNameFragment)
    return CategoryTreeFragment.TranslatedName(__typename, fragments)
  }
}

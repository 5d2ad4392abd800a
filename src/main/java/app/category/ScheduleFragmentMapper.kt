/*
 * Builds a CategoryFragment.TranslatedName by reading its __typename, then its
 * translatedNameFragment through MeetingFragmentMapper, which parses a TranslatedNameFragment. If
 * either value is missing, the !! checks throw.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ScheduleFragmentMapper : Function1<ResponseReader, CategoryFragment.TranslatedName> {
  override fun invoke(reader: ResponseReader): CategoryFragment.TranslatedName {
    return CategoryFragment.TranslatedName(__typename =
        reader.readString(CategoryFragment.TranslatedName.RESPONSE_FIELDS[0])!!,fragments =
        CategoryFragment.TranslatedName.Fragments(translatedNameFragment =
        reader.readFragment(CategoryFragment.TranslatedName.Fragments.RESPONSE_FIELDS[0],
        MeetingFragmentMapper)!!))
  }
}

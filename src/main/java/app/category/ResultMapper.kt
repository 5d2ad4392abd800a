/*
 * Builds a CategoryTreeFragment by reading its six fields in CategoryTreeFragment.FIELDS order and
 * passing them straight to the constructor; one shared mapper instance is exposed for callers.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

class ResultMapper : Function1<ResponseReader, CategoryTreeFragment> {
  /**
   * The translated-name list and each of its elements are forced non-null with !!, so a null list
   * or a null entry throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): CategoryTreeFragment =
      CategoryTreeFragment(reader.readString(CategoryTreeFragment.FIELDS[0])!!,
          NullChecks.getNonNull(reader, CategoryTreeFragment.FIELDS[1]),
          reader.readString(CategoryTreeFragment.FIELDS[2])!!,
          reader.readList<CategoryTreeFragment.TranslatedName>(CategoryTreeFragment.FIELDS[3]) { reader ->
            TranslatedNameReader(reader)
          }!!.map { it!!},
          reader.readObject(CategoryTreeFragment.FIELDS[4], SimpleFragmentParser),
          reader.readObject(CategoryTreeFragment.FIELDS[5], MediaWrapperParser))

  companion object {
    @JvmField
    val instance = ResultMapper()
  }
}

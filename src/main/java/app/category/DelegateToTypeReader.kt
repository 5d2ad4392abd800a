package app.category

import json.stream.l_2

/**
 * Wraps TranslatedNameFragment.fromReader as a function value for passing as a reader.
 */
object DelegateToTypeReader : Function1<l_2, TranslatedNameFragment> {
  override fun invoke(reader: l_2) = TranslatedNameFragment.fromReader(reader)
}

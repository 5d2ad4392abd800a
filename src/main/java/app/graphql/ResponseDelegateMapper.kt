package app.graphql

import app.category.TranslatedNameFragment

object ResponseDelegateMapper : Function1<s3.l_2, Any> {
  /**
   * All reading is delegated to TranslatedNameFragment.map; no checks are added here.
   */
  override fun invoke(reader: s3.l_2): Any = TranslatedNameFragment.map(reader)
}

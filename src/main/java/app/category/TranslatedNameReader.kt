package app.category

import json.stream.l_2

object TranslatedNameReader : Function1<l_2.a_2, CategoryTreeFragment.TranslatedName> {
  /**
   * Lets TranslatedNameMapper be passed where an l_2.a_2 reader is expected, by delegating through
   * b.
   */
  public override fun invoke(reader: l_2.a_2): CategoryTreeFragment.TranslatedName =
      reader.b(TranslatedNameMapper)
}

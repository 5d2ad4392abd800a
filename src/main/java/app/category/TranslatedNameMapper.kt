package app.category

import json.stream.l_2

object TranslatedNameMapper : Function1<l_2, CategoryTreeFragment.TranslatedName> {
  public override fun invoke(reader: l_2): CategoryTreeFragment.TranslatedName {
    // Both reads are required. A null __typename or fragment throws NullPointerException via !!,
    // which aborts the whole TranslatedName.
    val __typename = reader.c(CategoryTreeFragment.TranslatedName.FIELDS[0])!!
    val translatedNameFragment =
        reader.a(CategoryTreeFragment.TranslatedName.Fragments.FIELDS[0], TranslatedNameFragmentMapper)!!
    val fragments = CategoryTreeFragment.TranslatedName.Fragments(translatedNameFragment)
    return CategoryTreeFragment.TranslatedName(__typename, fragments)
  }
}

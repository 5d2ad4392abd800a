package app.category

import json.stream.l_2

object ItemFragmentMapper : Function1<l_2, BusinessModels.CategoryFragment> {
  public override fun invoke(reader: l_2): BusinessModels.CategoryFragment {
    val fields = BusinessModels.CategoryFragment.fields
    // Both strings are required. !! throws NullPointerException if either is null.
    val __typename = reader.c(fields[0])!!
    val name = reader.c(fields[1])!!
    return BusinessModels.CategoryFragment(__typename, name)
  }
}

package app.graphql

import app.category.ParentCategoryFragment

// Reads a category node together with its fragment.
object FragmentWrapperMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any {
    // The fragment is read through Node.Fragments.FIELDS[0]; `!!` throws NullPointerException when
    // either value is missing.
    val typename = reader.c(GetCategoryByKeyQuery.Node.FIELDS[0])!!
    val parentCategoryFragment = reader.a(GetCategoryByKeyQuery.Node.Fragments.FIELDS[0],
        ParentCategoryFragmentMapper)!! as ParentCategoryFragment
    return GetCategoryByKeyQuery.Node(typename, GetCategoryByKeyQuery.Node.Fragments(parentCategoryFragment))
  }
}

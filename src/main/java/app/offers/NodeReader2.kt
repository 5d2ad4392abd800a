package app.offers

import app.offers.GetMainVirtualArticlesQuery.Node

object NodeReader2 : (s3.l_2) -> Node {

  override fun invoke(reader: s3.l_2): Node {
    val typename = reader.c(Node.FIELDS[0])!!
    // The fragment is read through Fragments.FIELDS[0]. If it is missing, !! throws.
    val fragment = reader.a(Node.Fragments.FIELDS[0], VirtualArticlePreviewReader)!!
    return Node(typename, Node.Fragments(fragment))
  }

}

package app.offers

import app.offers.GetMainVirtualArticlesQuery.Edge

object EdgeReader : (s3.l_2) -> Edge {

  override fun invoke(reader: s3.l_2): Edge {
    val fields = Edge.FIELDS
    val typename = reader.c(fields[0])!!
    // cursor is required, so a missing cursor throws like the other fields.
    val cursor = reader.c(fields[1])!!
    val node = reader.h(fields[2], NodeReader2)!!

    return Edge(typename, cursor, node)
  }

}

/*
 * Reads a node's typename, then its fragment fields through VirtualArticlePreviewReader, and wraps
 * the fragment in Node.Fragments; a null in either throws.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetMainVirtualArticlesQuery.Node

object MainVirtualArticlesNodeReader : (ResponseReader) -> Node {

  override fun invoke(reader: ResponseReader): Node {
    val typename = reader.readString(Node.FIELDS[0])!!
    val fragment = reader.readFragment(Node.Fragments.FIELDS[0], VirtualArticlePreviewReader)!!
    return Node(typename, Node.Fragments(fragment))
  }

}

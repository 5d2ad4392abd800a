/*
 * Builds a Node from a reader. It takes the required typename plus the fragment read from the same
 * object through UserProfileMapper, wrapped in Fragments, and a null for either throws at `!!`.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.Node {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.Node {
    return GetInvoiceItemsByIdQuery.Node(
      reader.readString(
        GetInvoiceItemsByIdQuery.Node.FIELDS[0]
      )!!, GetInvoiceItemsByIdQuery.Node.Fragments(
        reader.readFragment(GetInvoiceItemsByIdQuery.Node.Fragments.FIELDS[0], UserProfileMapper)!!
      )
    )
  }
}

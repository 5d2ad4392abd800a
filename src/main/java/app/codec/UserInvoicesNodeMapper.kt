/*
 * Builds a Node by reading its typename, then the InvoicePreviewFragment through InvoiceReader,
 * and wraps the fragment in Node.Fragments; a null typename or fragment throws
 * NullPointerException through !!.
 */
package app.codec

import app.codec.GetUserInvoicesQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader
import invoice.InvoicePreviewFragment

fun UserInvoicesNodeMapper(responseReader: ResponseReader): Node =
    responseReader.run {
    val __typename = this@run.readString(Node.FIELDS[0])!!
      val invoicePreviewFragment = this@run.readFragment<InvoicePreviewFragment>(Node.Fragments.FIELDS[0]) { reader ->
          InvoiceReader(reader)
        }!!
      val fragments = Node.Fragments(invoicePreviewFragment = invoicePreviewFragment)
      Node(__typename = __typename, fragments = fragments)
    }

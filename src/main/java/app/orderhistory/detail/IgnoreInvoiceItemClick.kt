/*
 * A shared callback that accepts any invoice item and does nothing.
 */
package app.orderhistory.detail

import app.model5.InvoiceItem

object IgnoreInvoiceItemClick : (InvoiceItem) -> Unit {
    override fun invoke(item: InvoiceItem) {}
}

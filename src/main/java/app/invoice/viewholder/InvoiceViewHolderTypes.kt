/*
 * Bundles the two view-holder type values for invoice rows and invoice item rows, each defaulting
 * to its predefined constant.
 */
package app.invoice.viewholder

import app.injection.ViewHolderType
import invoice2.ViewHolderType as InvoiceViewHolderType

class InvoiceViewHolderTypes(
    val invoiceViewHolderType: ViewHolderType = ViewHolderType.INVOICE_VIEW_HOLDER,
    val invoiceItemViewHolderType: InvoiceViewHolderType = InvoiceViewHolderType.INVOICE_ITEM_VIEW_HOLDER,
)

/*
 * Holds the title, date and tax text for one invoice summary.
 */
package orderhistory

class InvoiceSummary(
    val title: String,
    val date: String,
    val tax: String
)

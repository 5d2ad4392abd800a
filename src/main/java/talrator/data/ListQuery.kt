/*
 * Declares a suspending lookup of PDF documents for a string id.
 */
package talrator.data

import app.pdf.document.PdfDocument

interface ListQuery {
    suspend fun loadItems(id: String): List<PdfDocument>
}

/*
 * Declares a suspending load of PDF documents from an endpoint using a token.
 */
package app.meetings.remote

import app.pdf.document.PdfDocument

interface ActivityRemoteSource {
    suspend fun loadActivities(
        endpoint: String,
        token: String
    ): List<PdfDocument>
}

/*
 * Loads an article's labels as a list of PdfDocument from the activity client. It uses the public
 * token provider's message, and the call runs inside the inherited execute block.
 */
package app.dealdetail.data

import app.data.base.BaseTranslationDataSource
import app.data.remote.ErrorRemoteSource
import app.meetings.remote.ActivityRemoteSource
import app.pdf.document.PdfDocument

class LabelsDataSource(
    val labelsClient: ActivityRemoteSource,
    val publicTokenProvider: ErrorRemoteSource
) : BaseTranslationDataSource(publicTokenProvider) {

    suspend fun getArticleLabels(articleId: String): List<PdfDocument> = execute {
        labelsClient.loadActivities(publicTokenProvider.readMessage(), articleId)
    }
}

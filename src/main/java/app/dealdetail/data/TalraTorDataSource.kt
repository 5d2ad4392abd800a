package app.dealdetail.data

import app.data.base.BaseTranslationDataSource
import app.data.remote.ErrorRemoteSource
import app.meetings.remote.ActivityRemoteSource
import app.pdf.document.PdfDocument

class TalraTorDataSource(
    val talraTorClient: ActivityRemoteSource,
    val publicTokenProvider: ErrorRemoteSource
) : BaseTranslationDataSource(publicTokenProvider) {

    /**
     * Runs inside execute, and the public token is read again on every call.
     */
    suspend fun getArticleLabels(articleId: String): List<PdfDocument> = execute {
        talraTorClient.loadActivities(publicTokenProvider.readMessage(), articleId)
    }
}

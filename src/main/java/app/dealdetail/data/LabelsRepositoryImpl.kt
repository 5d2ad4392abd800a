/*
 * Exposes the labels data source as a ListQuery, passing each load straight to it.
 */
package app.dealdetail.data

import talrator.data.ListQuery
import app.pdf.document.PdfDocument

class LabelsRepositoryImpl(val dataSource: LabelsDataSource) : ListQuery {

    override suspend fun loadItems(articleId: String): List<PdfDocument> = dataSource.getArticleLabels(articleId)
}

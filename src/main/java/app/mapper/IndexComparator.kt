/*
 * Orders previews by the position of their id in the given list.
 */
package app.mapper

import java.util.Comparator

class IndexComparator(private val order: List<String>): Comparator<ElasticArticlePreview> {
    override fun compare(a: ElasticArticlePreview, b: ElasticArticlePreview): Int {
        // Ids absent from order get -1 and so sort before every listed id.
        return order.indexOf(a.id).compareTo(order.indexOf(b.id))
    }
}

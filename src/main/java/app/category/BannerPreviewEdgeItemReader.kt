/*
 * Reads one item of a list of banner preview edges as a nested object through EdgeReader and
 * returns the resulting edge.
 */
package app.category

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
object BannerPreviewEdgeItemReader : Lambda<BannerPreviewFragment.Edge>(1), Function1<ResponseReader.ListItemReader, BannerPreviewFragment.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): BannerPreviewFragment.Edge {
        return reader.readObject(EdgeReader)
    }

}

/*
 * Reads one ElasticCategoryArticlePreviewFragment from a GraphQL response reader and passes the
 * values to its constructor. Fields are read by position in the fragment's FIELDS array, from
 * index 0 to 8. Four scalars come first, then lists and one object, each decoded by its own item
 * mapper. Every value except the media object is unwrapped with !!, so a missing value throws.
 */
package app.graphql

import app.category.DeliveryHourReader
import app.category.ElasticCategoryArticlePreviewFragment
import app.category.GtagsMapper
import app.category.MediaListParser
import app.category.ObjectFieldParser
import app.category.TodayDeliveryHourMapper
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ElasticCategoryArticlePreviewFragmentMapper : (ResponseReader) -> ElasticCategoryArticlePreviewFragment {
    override fun invoke(reader: ResponseReader): ElasticCategoryArticlePreviewFragment {
        val fields = ElasticCategoryArticlePreviewFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val text = reader.readString(fields[2])!!
        val flag = reader.readBoolean(fields[3])!!

        // The trailing map { it!! } turns each List<T?> into List<T> and throws on any null item.
        val categories = reader.readList(ElasticCategoryArticlePreviewFragment.FIELDS[4], GtagsMapper
            )!!.map { it!! }

        val prices = reader.readList(ElasticCategoryArticlePreviewFragment.FIELDS[5], ObjectFieldParser)!!
            .map { it!! }

        val availabilities = reader.readList(ElasticCategoryArticlePreviewFragment.FIELDS[6], TodayDeliveryHourMapper)!!
            .map { it!! }
        val responseFields = ElasticCategoryArticlePreviewFragment.FIELDS


        // This is the only read without !!, so a null media object reaches the constructor as
        // null.
        val mediaList = reader.readObject(responseFields[7], MediaListParser)
        val peldeTix = reader.readList(responseFields[8], DeliveryHourReader)!!
            .map { it!! }


        return ElasticCategoryArticlePreviewFragment(typename, id, text, flag, categories, prices, availabilities, mediaList, peldeTix)
    }
}

/*
 * Builds an InvoiceItemFragment.Article from a response reader: typename and Name as strings, Id
 * as a custom type read as String, and any null value throws through !!.
 */
package invoice

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
internal object ArticleFieldMapper : Function1<ResponseReader, InvoiceItemFragment.Article> {
    override fun invoke(reader: ResponseReader): InvoiceItemFragment.Article {
        val fields = InvoiceItemFragment.Article.fields
        // Indices follow Article.fields. fields[1] must stay a CustomTypeField, or the cast fails.
        return InvoiceItemFragment.Article(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[2])!!
        )
    }
}

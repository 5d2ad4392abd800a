/*
 * Reads an InvoiceItemFragment from five fields by index. They are a required string, a required
 * custom scalar decoded as String, a value from DoubleExtractor, an Article through
 * ArticleFieldMapper, and a nullable string. The cast of fields[1] throws unless it is a
 * CustomTypeField.
 */
package app.codec

import app.category.DoubleExtractor
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import invoice.ArticleFieldMapper
import invoice.InvoiceItemFragment

object UserProfileMapper : (ResponseReader) -> InvoiceItemFragment {
  override fun invoke(reader: ResponseReader): InvoiceItemFragment {
    return InvoiceItemFragment(
        reader.readString(InvoiceItemFragment.fields[0])!!,
        reader.readCustomType<String>(InvoiceItemFragment.fields[1] as ResponseField.CustomTypeField)!!,
        DoubleExtractor.fetchDouble(reader, InvoiceItemFragment.fields[2]),
        reader.readObject(InvoiceItemFragment.fields[3], ArticleFieldMapper) as InvoiceItemFragment.Article,
        reader.readString(InvoiceItemFragment.fields[4])
    )
  }
}

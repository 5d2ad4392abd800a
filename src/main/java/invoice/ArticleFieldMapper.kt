package invoice

import q3.p_2
import json.stream.l_2

internal object ArticleFieldMapper : Function1<l_2, InvoiceItemFragment.Article> {
    override fun invoke(reader: l_2): InvoiceItemFragment.Article {
        val fields = InvoiceItemFragment.Article.fields
        // Indices follow Article.fields. fields[1] must stay a d_2, or the cast fails.
        return InvoiceItemFragment.Article(
            reader.c(fields[0])!!,
            reader.d(fields[1] as p_2.d_2)!! as String,
            reader.c(fields[2])!!
        )
    }
}

/*
 * Reads the three LabelFragment.RESPONSE_FIELDS entries as required strings and passes them in
 * index order to the LabelFragment constructor; a null value throws a NullPointerException.
 */
package article.labels

import app.label.LabelFragment
import com.apollographql.apollo.api.internal.ResponseReader
object LabelFragmentMapper : Function1<ResponseReader, LabelFragment> {
   override fun invoke(reader: ResponseReader): LabelFragment {
      val fields = LabelFragment.RESPONSE_FIELDS
      val typename = reader.readString(fields[0])!!
      val type = reader.readString(fields[1])!!
      val pdfUrl = reader.readString(fields[2])!!
      return LabelFragment(typename, type, pdfUrl)
   }
}

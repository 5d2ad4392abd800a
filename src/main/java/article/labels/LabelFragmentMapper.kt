package article.labels

import app.label.LabelFragment
import json.stream.l_2

object LabelFragmentMapper : Function1<l_2, LabelFragment> {
   override fun invoke(reader: l_2): LabelFragment {
      val fields = LabelFragment.responseFields
      // All three fields are required. A null value throws here instead of building a partial
      // fragment.
      val typename = reader.c(fields[0])!!
      val type = reader.c(fields[1])!!
      val pdfUrl = reader.c(fields[2])!!
      return LabelFragment(typename, type, pdfUrl)
   }
}

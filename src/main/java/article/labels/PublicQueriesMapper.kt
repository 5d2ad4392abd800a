/*
 * Decodes PublicQueries and turns the Error enum name back into an int code: an absent name leaves
 * 0, a name equal to tokenErrorName of a candidate from AttributeTypeMapper.values(2) takes that
 * candidate, and the check below covers every other case. Payload is optional and stays null when
 * absent.
 */
package article.labels

import app.camera.AttributeTypeMapper
import app.search.labels.EnumNames
import article.labels.ArticleLabelsQuery.Payload
import article.labels.ArticleLabelsQuery.PublicQueries
import com.apollographql.apollo.api.internal.ResponseReader
object PublicQueriesMapper : Function1<ResponseReader, PublicQueries> {
   override fun invoke(reader: ResponseReader): PublicQueries {
      val fields = PublicQueries.FIELDS
      // 0 stands for a missing Error field, which the Data marshaller writes back as null.
      var error = 0
      val typename = reader.readString(fields[0])!!
      val errorName = reader.readString(fields[1])
      if (errorName != null) {
         for (value in AttributeTypeMapper.values(2)) {
            if (EnumNames.tokenErrorName(value) == errorName) {
               error = value
               break
            }
         }
         // Unrecognised raw values fall back to the value 2
         if (error == 0) {
            error = 2
         }
      }
      val payload: Payload? = reader.readObject(PublicQueries.FIELDS[2], PayloadMapper)
      return PublicQueries(typename, error, payload)
   }
}

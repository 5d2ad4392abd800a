/*
 * Builds a CompanyUsersQuery.TopMedia from a reader: first the string at fields[0], then a
 * MediaFragment read through the fragment field. Both reads are made non-null by !!.
 */
package app.graphql

import app.category.MediaFragment
import app.graphql.CompanyUsersQuery.TopMedia.Fragments
import com.apollographql.apollo.api.internal.ResponseReader

object PersonCategoryAdapter : Function1<ResponseReader, CompanyUsersQuery.TopMedia> {
  override fun invoke(reader: ResponseReader): CompanyUsersQuery.TopMedia {
    return CompanyUsersQuery.TopMedia(reader.readString(CompanyUsersQuery.TopMedia.fields[0])!!, Fragments(
          reader.readFragment(Fragments.fields[0]) { MediaFragment(it) }!!
        ))
  }
}

package app.graphql

import app.graphql.CompanyUsersQuery.TopMedia.TopMediaFragments
import com.apollographql.apollo.api.internal.ResponseReader

object PersonCategoryAdapter : Function1<ResponseReader, CompanyUsersQuery.TopMedia> {
  override fun invoke(reader: ResponseReader): CompanyUsersQuery.TopMedia {
    // The fragment is required, so a null from MediaFragmentReader throws through !!.
    return CompanyUsersQuery.TopMedia(reader.readString(CompanyUsersQuery.TopMedia.FIELDS[0])!!, TopMediaFragments(
          reader.readFragment(TopMediaFragments.FIELDS[0], MediaFragmentReader)!!
        ))
  }
}

/*
 * Builds a CategoryMetadataQuery.BusinessesMetadata from a response reader. It reads the string in
 * the first response field, then a fragment through RootAdapter. A null from either read throws
 * through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryRefMapper : (ResponseReader) -> CategoryMetadataQuery.BusinessesMetadata {

        override fun invoke(reader: ResponseReader)
                : CategoryMetadataQuery.BusinessesMetadata
        {
            return CategoryMetadataQuery.BusinessesMetadata(reader.readString(CategoryMetadataQuery.BusinessesMetadata.RESPONSE_FIELDS[0])!!,
                CategoryMetadataQuery.BusinessesMetadata.Fragments(reader.readFragment(CategoryMetadataQuery.BusinessesMetadata.Fragments.RESPONSE_FIELDS[0], RootAdapter)!!))
        }

    }

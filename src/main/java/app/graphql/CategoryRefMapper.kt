package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This type uses RESPONSE_FIELDS, not FIELDS. Both __typename and the fragment read through
 * BusinessesMetadataFragmentMapper must be non-null, or !! throws.
 */
object CategoryRefMapper : (ResponseReader) -> BusinessesMetadataQuery.BusinessesMetadata {

        override fun invoke(reader: ResponseReader)
                : BusinessesMetadataQuery.BusinessesMetadata
        {
            return BusinessesMetadataQuery.BusinessesMetadata(reader.readString(BusinessesMetadataQuery.BusinessesMetadata.RESPONSE_FIELDS[0])!!,
                BusinessesMetadataQuery.BusinessesMetadata.Fragments(reader.readFragment(BusinessesMetadataQuery.BusinessesMetadata.Fragments.RESPONSE_FIELDS[0], BusinessesMetadataFragmentMapper)!!))
        }

    }

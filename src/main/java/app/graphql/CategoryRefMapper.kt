package app.graphql

/**
 * This type uses RESPONSE_FIELDS, not FIELDS. Both __typename and the fragment read through
 * BusinessesMetadataFragmentMapper must be non-null, or !! throws.
 */
object CategoryRefMapper : (s3.l_2) -> BusinessesMetadataQuery.BusinessesMetadata {

        override fun invoke(reader: s3.l_2)
                : BusinessesMetadataQuery.BusinessesMetadata
        {
            return BusinessesMetadataQuery.BusinessesMetadata(reader.c(BusinessesMetadataQuery.BusinessesMetadata.RESPONSE_FIELDS[0])!!,
                BusinessesMetadataQuery.BusinessesMetadata.Fragments(reader.a(BusinessesMetadataQuery.BusinessesMetadata.Fragments.RESPONSE_FIELDS[0], BusinessesMetadataFragmentMapper)!!))
        }

    }

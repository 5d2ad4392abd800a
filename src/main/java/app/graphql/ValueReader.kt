package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ValueReader : Lambda<GetBannerCollectionsQuery.BravaRix>(1),
    (ResponseReader.ListItemReader) -> GetBannerCollectionsQuery.BravaRix {
    /**
     * Parses one list element as an object with BravaRixReader.
     */
    override fun invoke(objectReader: ResponseReader.ListItemReader): GetBannerCollectionsQuery.BravaRix {
        return objectReader.readObject(BravaRixReader)
    }
}

package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ValueReader : Lambda<BannerCollectionsQuery.BravaRix>(1),
    (ResponseReader.ListItemReader) -> BannerCollectionsQuery.BravaRix {
    /**
     * Parses one list element as an object with BravaRixReader.
     */
    override fun invoke(objectReader: ResponseReader.ListItemReader): BannerCollectionsQuery.BravaRix {
        return objectReader.readObject(BravaRixReader)
    }
}

/**
 * One banner collection of a category (BannerCollectionsQuery): its fragment read by ResultReader2
 * (the reader that ValueReader names; no file held it).
 */
internal object BravaRixReader : (ResponseReader) -> BannerCollectionsQuery.BravaRix {
    override fun invoke(reader: ResponseReader): BannerCollectionsQuery.BravaRix = BannerCollectionsQuery.BravaRix(
        reader.readString(BannerCollectionsQuery.BravaRix.FIELDS[0])!!,
        BannerCollectionsQuery.BravaRix.Fragments(
            reader.readFragment(BannerCollectionsQuery.BravaRix.Fragments.FIELDS[0], ResultReader2)!!
        )
    )
}

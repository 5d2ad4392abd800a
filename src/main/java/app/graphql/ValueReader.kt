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

/**
 * One banner collection of a category by its id (BannerCollectionsQuery2), as [ValueReader] reads
 * one by its key (written from its caller, EdgeListReader: the reader was missing).
 */
internal object BravaRix2Reader : (ResponseReader.ListItemReader) -> BannerCollectionsQuery2.BravaRix {
    override fun invoke(item: ResponseReader.ListItemReader): BannerCollectionsQuery2.BravaRix = item.readObject { reader ->
        BannerCollectionsQuery2.BravaRix(
            reader.readString(BannerCollectionsQuery2.BravaRix.FIELDS[0])!!,
            BannerCollectionsQuery2.BravaRix.Fragments(
                reader.readFragment(BannerCollectionsQuery2.BravaRix.Fragments.FIELDS[0], ResultReader2)!!
            )
        )
    }
}

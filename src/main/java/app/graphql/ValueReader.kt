package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ValueReader : Lambda<BannerCollectionsQuery.BannerCollection>(1),
    (ResponseReader.ListItemReader) -> BannerCollectionsQuery.BannerCollection {
    /**
     * Parses one list element as an object with BannerCollectionReader.
     */
    override fun invoke(objectReader: ResponseReader.ListItemReader): BannerCollectionsQuery.BannerCollection {
        return objectReader.readObject(BannerCollectionReader)
    }
}

/**
 * One banner collection of a category (BannerCollectionsQuery): its fragment read by BravaRixFragmentReader
 * (the reader that ValueReader names; no file held it).
 */
internal object BannerCollectionReader : (ResponseReader) -> BannerCollectionsQuery.BannerCollection {
    override fun invoke(reader: ResponseReader): BannerCollectionsQuery.BannerCollection = BannerCollectionsQuery.BannerCollection(
        reader.readString(BannerCollectionsQuery.BannerCollection.FIELDS[0])!!,
        BannerCollectionsQuery.BannerCollection.Fragments(
            reader.readFragment(BannerCollectionsQuery.BannerCollection.Fragments.FIELDS[0], BravaRixFragmentReader)!!
        )
    )
}

/**
 * One banner collection of a category by its id (GetBannerCollectionsByIdQuery), as [ValueReader] reads
 * one by its key (written from its caller, EdgeListReader: the reader was missing).
 */
internal object BannerCollectionByIdReader : (ResponseReader.ListItemReader) -> GetBannerCollectionsByIdQuery.BannerCollection {
    override fun invoke(item: ResponseReader.ListItemReader): GetBannerCollectionsByIdQuery.BannerCollection = item.readObject { reader ->
        GetBannerCollectionsByIdQuery.BannerCollection(
            reader.readString(GetBannerCollectionsByIdQuery.BannerCollection.FIELDS[0])!!,
            GetBannerCollectionsByIdQuery.BannerCollection.Fragments(
                reader.readFragment(GetBannerCollectionsByIdQuery.BannerCollection.Fragments.FIELDS[0], BravaRixFragmentReader)!!
            )
        )
    }
}

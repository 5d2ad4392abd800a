/*
 * Models one media entry from a GraphQL response, with a nested Data object whose only payload is
 * a MediaDataItemFragment. Parser.parse reads the top-level fields in FIELDS index order. It hands
 * the "data" object to DataReader, which reads the type name and then the fragment through
 * MediaDataItemFragmentMapper. Locale is reduced to an integer the same way the mapper resolves
 * media type, and toString shows it through LocaleMapper.displayName.
 */
package app.media3

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.blacklist.BooleanFieldReader
import app.camera.AttributeTypeMapper
import app.device.NullChecks
import app.voucher.model.LocaleMapper

data class MediaFragment(
    val __typename: String,
    val id_media_item: Int,
    val display_top: Boolean,
    val order_index: Int,
    val data: Data,
    val locale: Int,
) {
    override fun toString(): String = "MediaFragment(__typename=$__typename, id_media_item=$id_media_item, " +
            "display_top=$display_top, order_index=$order_index, data=$data, locale=${LocaleMapper.displayName(locale)})"

    /**
     * Wraps the nested "data" object. Its content sits under Fragments rather than directly as
     * fields.
     */
    data class Data(
        val __typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String = "Data(__typename=$__typename, fragments=$fragments)"

        data class Fragments(
            val mediaDataItemFragment: MediaDataItemFragment
        ) {
            override fun toString(): String = "Fragments(mediaDataItemFragment=$mediaDataItemFragment)"

            class FragmentsCreator
            companion object {
                val CREATOR: app.media3.MediaFragment.Data.Fragments.FragmentsCreator =
                    FragmentsCreator()

                /**
                 * DataReader passes this single descriptor to readFragment to get the
                 * MediaDataItemFragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        class DataCreator
        companion object {
            val READER: app.media3.MediaFragment.Data.DataCreator = DataCreator()

            /**
             * The two entries are identical, and DataReader reads only index 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", emptyMap(),
                    false, emptyList()),
                ResponseField.forString(
                    "__typename", "__typename", emptyMap(),
                    false, emptyList())
            )
        }
    }

    class Parser {
        /**
         * The fragment result is forced with !!, so a response whose data object lacks the
         * fragment throws NullPointerException instead of producing a Data.
         */
        object DataReader: Function1<ResponseReader, Data> {
            override fun invoke(reader: ResponseReader): Data =
                Data(
                    __typename = reader.readString(Data.FIELDS[0])!!,
                    fragments = Data.Fragments(
                        reader.readFragment(Data.Fragments.FIELDS[0], MediaDataItemFragmentMapper)!!
                    )
                )
        }

        /**
         * Reads indices 0 through 5 in order, so each argument must match its FIELDS entry. The id
         * and order_index go through NullChecks.getNonNull. The data object is forced with !!, so
         * an absent object throws here.
         */
        fun parse(reader: ResponseReader) = MediaFragment(
            __typename = reader.readString(FIELDS[0])!!,
            id_media_item = NullChecks.getNonNull(reader, FIELDS[1]),
            display_top = BooleanFieldReader.read(reader, FIELDS[2]),
            order_index = NullChecks.getNonNull(reader, FIELDS[3]),
            data = reader.readObject(FIELDS[4], DataReader)!!,
            // an unmatched locale value falls back to constant 4
            locale = reader.readString(FIELDS[5])!!.let { raw ->
                AttributeTypeMapper.values(4).firstOrNull { LocaleMapper.rawValue(it) == raw } ?: 4
            }
        )
    }

    companion object {
        val PARSER = Parser()

        /**
         * Every entry is non-optional (fourth argument false), which matches the non-null
         * properties. Parse depends on this exact order.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_media_item", "id_media_item",
                null, false, null),
            ResponseField.forBoolean("display_top", "display_top", null, false, null),
            ResponseField.forInt("order_index", "order_index",
                null, false, null),
            ResponseField.forObject("data", "data", null, false, null),
            ResponseField.forEnum("locale", "locale", null, false, null),
        )
    }
}

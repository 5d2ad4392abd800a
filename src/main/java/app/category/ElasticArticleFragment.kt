/*
 * Holds one article as read from a GraphQL response and converts it both ways with the Apollo
 * reader and writer API. The companion invoke reads every field through the FIELDS array. It hands
 * each nested price, availability, media and attribute-value object to its own fragment reader and
 * wraps the result in a holder class that pairs a typename with a Fragments object. The marshaller
 * walks the same FIELDS indices to write the values back, so the array's order is the shared
 * contract between reading and writing. Equality and hashing cover all twelve properties, and each
 * nested holder compares by its typename and wrapped fragment.
 */
package app.category

import app.blacklist.BooleanFieldReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.api.graphql.CustomType

/**
 * Every property except topMedia and externalId is non-null. Invoke enforces this with !! on each
 * read, and the list properties hold no null elements because each list is mapped through it!!
 * after reading.
 */
class ElasticArticleFragment(
    val __typename: String,
    val id: String,
    val name: String,
    val description: String,
    val prices: List<Price>,
    val availability: List<Availability>,
    val topMedia: TopMedia?,
    val mediaList: List<MediaList>,
    val externalId: String?,
    val uniqueAttributeValues: List<UniqueAttributeValue>,
    val weightIndicator: Boolean,
    val extras: List<String>
) {
    /** Writes the fragment's fields back in the order of FIELDS, each nested fragment through its own. */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // FIELDS[1] is built with forCustomType, so this cast succeeds only while index 1 keeps
        // that builder; writeCustom takes the CustomTypeField that carries CustomType.ID.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], description)
        // The list callback receives values as nullable, so the ?. keeps a null list from
        // throwing. Each price becomes one object holding its __typename followed by the
        // fragment's own fields.
        writer.writeList(FIELDS[4], prices) { values, listWriter ->
            values?.forEach { price ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { priceWriter ->
                    priceWriter.writeString(Price.FIELDS[0], price.typename)
                    // The fragment marshaller writes into priceWriter itself, so its fields sit at
                    // the same level as __typename rather than under a nested key. This mirrors
                    // how invoke reads the fragment from the same object reader.
                    price.fragments.priceFragment.marshaller().marshal(priceWriter)
                })
            }
        }
        // Same shape as prices: the typename goes first, then the availability fragment writes its
        // fields into the same item writer.
        writer.writeList(FIELDS[5], availability) { values, listWriter ->
            values?.forEach { item ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { itemWriter ->
                    itemWriter.writeString(Availability.FIELDS[0], item.typename)
                    item.fragments.availabilityFragment.marshaller().marshal(itemWriter)
                })
            }
        }
        // When topMedia is null the let yields null, so writeObject gets no marshaller; FIELDS[6]
        // is declared optional by its true flag, which matches this.
        writer.writeObject(FIELDS[6], topMedia?.let { media ->
            ResponseFieldMarshaller.invoke { mediaWriter ->
                mediaWriter.writeString(TopMedia.FIELDS[0], media.typename)
                media.fragments.mediaFragment.marshaller().marshal(mediaWriter)
            }
        })
        // mediaList uses the MediaList field array, not TopMedia's, although both wrap an
        // ElasticMediaFragment.
        writer.writeList(FIELDS[7], mediaList) { values, listWriter ->
            values?.forEach { media ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { mediaWriter ->
                    mediaWriter.writeString(MediaList.FIELDS[0], media.typename)
                    media.fragments.mediaFragment.marshaller().marshal(mediaWriter)
                })
            }
        }
        // externalId may be null. Among the top-level fields, only FIELDS[8] and FIELDS[6] are
        // declared optional.
        writer.writeString(FIELDS[8], externalId)
        writer.writeList(FIELDS[9], uniqueAttributeValues) { values, listWriter ->
            values?.forEach { value ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { valueWriter ->
                    valueWriter.writeString(UniqueAttributeValue.FIELDS[0], value.typename)
                    value.fragments.attributeValueFragment.marshaller().marshal(valueWriter)
                })
            }
        }
        // The flag is written straight with writeBoolean, while invoke reads it through
        // BooleanFieldReader rather than the reader's own boolean method.
        writer.writeBoolean(FIELDS[10], weightIndicator)
        // extras are plain strings, so each is written directly with no nested object or typename.
        writer.writeList(FIELDS[11], extras) { values, listWriter -> values?.forEach { listWriter.writeString(it) } }
    }

    /**
     * Folds each property's hash into the running result as result * 31 + next, in declaration
     * order. It covers the same properties equals compares, so equal articles hash alike. Null
     * topMedia and externalId add 0, and weightIndicator adds 1 or 0; for example, a running value
     * of 10 becomes 311 when weightIndicator is true and 310 when false. Int overflow wraps around
     * without error.
     */
    override fun hashCode(): Int {
        var result = this.__typename.hashCode()
        result = result * 31 + this.id.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.description.hashCode()
        result = result * 31 + this.prices.hashCode()
        result = result * 31 + this.availability.hashCode()
        result = result * 31 + (this.topMedia?.hashCode() ?: 0)
        result = result * 31 + this.mediaList.hashCode()
        result = result * 31 + (this.externalId?.hashCode() ?: 0)
        result = result * 31 + this.uniqueAttributeValues.hashCode()
        result = result * 31 + (if (this.weightIndicator) 1 else 0)
        result = result * 31 + this.extras.hashCode()
        return result
    }

    /**
     * Lists and nested holders are joined in through their own toString, so nested fragments print
     * in full.
     */
    override fun toString(): String {
        return "ElasticArticleFragment(__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name +
                ", description=" + this.description + ", prices=" + this.prices + ", availability=" +
                this.availability + ", topMedia=" + this.topMedia + ", mediaList=" + this.mediaList +
                ", externalId=" + this.externalId + ", uniqueAttributeValues=" + this.uniqueAttributeValues +
                ", weightIndicator=" + this.weightIndicator + ", extras=" + this.extras + ')'
    }

    /**
     * Checks the properties in declaration order and stops at the first difference. Lists compare
     * element by element through the nested holders' equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ElasticArticleFragment) {
            return false
        }
        // The is check above has already ruled out null, so the !! on the next line cannot throw.
        val other = obj as ElasticArticleFragment?
        if (this.__typename != other!!.__typename) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.description != other.description) {
            return false
        }
        if (this.prices != other.prices) {
            return false
        }
        if (this.availability != other.availability) {
            return false
        }
        if (this.topMedia != other.topMedia) {
            return false
        }
        if (this.mediaList != other.mediaList) {
            return false
        }
        if (this.externalId != other.externalId) {
            return false
        }
        if (this.uniqueAttributeValues != other.uniqueAttributeValues) {
            return false
        }
        if (this.weightIndicator != other.weightIndicator) {
            return false
        }
        return if (this.extras != other.extras) {
            false
        } else true
    }

    /**
     * Pairs an item's __typename with a Fragments holder around one ElasticPriceFragment. Invoke
     * builds it for each prices element, and the marshaller writes it back in the same two steps.
     */
    class Price(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "Price(__typename=" + this.typename + ", fragments=" + this.fragments + ')'
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Price) {
                return false
            }
            val other = obj as Price?
            if (this.typename != other!!.typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else true
        }

        /**
         * The local named __typename is only the accumulator: the typename's hash times 31, plus
         * the Fragments hash.
         */
        override fun hashCode(): Int {
            var __typename = this.typename.hashCode()
            __typename = __typename * 31 + this.fragments.hashCode()
            return __typename
        }

        /**
         * Equality and hash delegate entirely to the wrapped price fragment.
         */
        class Fragments(val priceFragment: ElasticPriceFragment) {
            override fun toString(): String {
                return "Fragments(elasticPriceFragment=" + this.priceFragment + ')'
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val other = obj as Fragments?
                return if (this.priceFragment != other!!.priceFragment) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return this.priceFragment.hashCode()
            }

            /**
             * Invoke passes this single forFragment entry to readFragment as index 0.
             */
            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        /**
         * Both entries describe __typename; invoke reads and the marshaller writes only index 0.
         */
        companion object Mapper {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Same structure as Price, wrapping an ElasticAvailabilityFragment that invoke builds with
     * ElasticAvailabilityFragment.read.
     */
    class Availability(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "Availability(__typename=" + this.typename + ", fragments=" + this.fragments + ')'
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Availability) {
                return false
            }
            val other = obj as Availability?
            if (this.typename != other!!.typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else true
        }

        override fun hashCode(): Int {
            var __typename = this.typename.hashCode()
            __typename = __typename * 31 + this.fragments.hashCode()
            return __typename
        }

        class Fragments(val availabilityFragment: ElasticAvailabilityFragment) {
            override fun toString(): String {
                return "Fragments(elasticAvailabilityFragment=" + this.availabilityFragment + ')'
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val other = obj as Fragments?
                return if (this.availabilityFragment != other!!.availabilityFragment) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return this.availabilityFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object Mapper {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Holds the single optional media item. It wraps the same ElasticMediaFragment type as
     * MediaList, yet equals checks is TopMedia, so a TopMedia never equals a MediaList with
     * identical content.
     */
    class TopMedia(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "TopMedia(__typename=" + this.typename + ", fragments=" + this.fragments + ')'
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is TopMedia) {
                return false
            }
            val other = obj as TopMedia?
            if (this.typename != other!!.typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else true
        }

        override fun hashCode(): Int {
            var __typename = this.typename.hashCode()
            __typename = __typename * 31 + this.fragments.hashCode()
            return __typename
        }

        class Fragments(val mediaFragment: ElasticMediaFragment) {
            override fun toString(): String {
                return "Fragments(elasticMediaFragment=" + this.mediaFragment + ')'
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val other = obj as Fragments?
                return if (this.mediaFragment != other!!.mediaFragment) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return this.mediaFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object Mapper {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Element type of mediaList. Apart from its class name it mirrors TopMedia, and each element
     * is read and written with MediaList's own field arrays.
     */
    class MediaList(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "MediaList(__typename=" + this.typename + ", fragments=" + this.fragments + ')'
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is MediaList) {
                return false
            }
            val other = obj as MediaList?
            if (this.typename != other!!.typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else true
        }

        override fun hashCode(): Int {
            var __typename = this.typename.hashCode()
            __typename = __typename * 31 + this.fragments.hashCode()
            return __typename
        }

        class Fragments(val mediaFragment: ElasticMediaFragment) {
            override fun toString(): String {
                return "Fragments(elasticMediaFragment=" + this.mediaFragment + ')'
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val other = obj as Fragments?
                return if (this.mediaFragment != other!!.mediaFragment) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return this.mediaFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object Mapper {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Wraps an AttributeValueFragment, which invoke builds through
     * AttributeValueFragment.fromReader.
     */
    class UniqueAttributeValue(val typename: String, val fragments: Fragments) {
        override fun toString(): String {
            return "UniqueAttributeValue(__typename=" + this.typename + ", fragments=" + this.fragments + ')'
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is UniqueAttributeValue) {
                return false
            }
            val other = obj as UniqueAttributeValue?
            if (this.typename != other!!.typename) {
                return false
            }
            return if (this.fragments != other.fragments) {
                false
            } else true
        }

        override fun hashCode(): Int {
            var __typename = this.typename.hashCode()
            __typename = __typename * 31 + this.fragments.hashCode()
            return __typename
        }

        class Fragments(val attributeValueFragment: AttributeValueFragment) {
            override fun toString(): String {
                return "Fragments(attributeValueFragment=" + this.attributeValueFragment + ')'
            }

            override fun equals(obj: Any?): Boolean {
                if (this === obj) {
                    return true
                }
                if (obj !is Fragments) {
                    return false
                }
                val other = obj as Fragments?
                return if (this.attributeValueFragment != other!!.attributeValueFragment) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return this.attributeValueFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object Mapper {

            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Invoke and the marshaller share FIELDS by position. Inserting or reordering an entry shifts
     * every index used in both and changes what the CustomTypeField cast at index 1 targets.
     */
    companion object {
        // Response fields, indexed in the order they are read below
        val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forList("prices", "prices", null, false, null),
            ResponseField.forList("availability", "availability", null, false, null),
            ResponseField.forObject("topMedia", "topMedia", null, true, null),
            ResponseField.forList(
                "mediaList",
                "mediaList",
                null, false, null
            ),
            ResponseField.forString("externalId", "externalId", null, true, null),
            ResponseField.forList(
                "uniqueAttributeValues",
                "uniqueAttributeValues",
                null, false, null
            ),
            ResponseField.forBoolean(
                "weightIndicator",
                "weightIndicator",
                null, false, null
            ),
            ResponseField.forList(
                "extras",
                "extras",
                null, false, null
            ))

        /**
         * Builds the article by reading FIELDS in index order from the response reader. Each
         * non-null property ends in !!, so a missing required value throws a NullPointerException
         * instead of producing a partial object; topMedia and externalId have no !! and pass
         * through as null. Each list is read with readList, which builds every element through its
         * callback. The list is then mapped with it!! to turn List<T?> into List<T>, so a null
         * element also throws.
         */
        fun invoke(reader: ResponseReader): ElasticArticleFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // The id is read as a String through the custom scalar field declared with
            // CustomType.ID.
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(FIELDS[2])!!
            val description = reader.readString(FIELDS[3])!!
            // Each price element is read with an object reader. Its __typename comes first, then
            // the price fragment is read from the same object, and both are wrapped into a Price.
            val prices = reader.readList(FIELDS[4]) { listItemReader ->
                listItemReader.readObject { priceReader ->
                    val typename = priceReader.readString(Price.FIELDS[0])!!
                    // readFragment uses the Fragments field at index 0 and lets
                    // ElasticPriceFragment.invoke build the fragment; the !! rejects a null
                    // result.
                    val priceFragment = priceReader.readFragment(Price.Fragments.FIELDS[0]) { fragmentReader ->
                        ElasticPriceFragment.invoke(fragmentReader)
                    }!!
                    Price(typename, Price.Fragments(priceFragment))
                }
            }!!.map { it!! }
            val availability = reader.readList(FIELDS[5]) { listItemReader ->
                listItemReader.readObject { availabilityReader ->
                    val typename = availabilityReader.readString(Availability.FIELDS[0])!!
                    // Availability is built with ElasticAvailabilityFragment.read rather than an
                    // invoke method, but the pattern matches prices.
                    val availabilityFragment =
                        availabilityReader.readFragment(Availability.Fragments.FIELDS[0]) { fragmentReader ->
                            ElasticAvailabilityFragment.read(fragmentReader)
                        }!!
                    Availability(typename, Availability.Fragments(availabilityFragment))
                }
            }!!.map { it!! }
            // No !! follows readObject, so a null result is stored as a null topMedia, matching
            // the optional FIELDS[6].
            val topMedia = reader.readObject(FIELDS[6]) { topMediaReader ->
                val typename = topMediaReader.readString(TopMedia.FIELDS[0])!!
                val mediaFragment = topMediaReader.readFragment(TopMedia.Fragments.FIELDS[0]) { fragmentReader ->
                    ElasticMediaFragment.read(fragmentReader)
                }!!
                TopMedia(typename, TopMedia.Fragments(mediaFragment))
            }
            // Each element uses MediaList's field arrays and ElasticMediaFragment.read, the same
            // fragment reader TopMedia uses.
            val mediaList = reader.readList(FIELDS[7]) { listItemReader ->
                listItemReader.readObject { mediaReader ->
                    val typename = mediaReader.readString(MediaList.FIELDS[0])!!
                    val mediaFragment = mediaReader.readFragment(MediaList.Fragments.FIELDS[0]) { fragmentReader ->
                        ElasticMediaFragment.read(fragmentReader)
                    }!!
                    MediaList(typename, MediaList.Fragments(mediaFragment))
                }
            }!!.map { it!! }
            // Optional field read without !!, so a null value stays null.
            val externalId = reader.readString(FIELDS[8])
            val uniqueAttributeValues = reader.readList(FIELDS[9]) { listItemReader ->
                listItemReader.readObject { attributeReader ->
                    val typename = attributeReader.readString(UniqueAttributeValue.FIELDS[0])!!
                    // The attribute value fragment is built through
                    // AttributeValueFragment.fromReader, and the !! rejects a null result.
                    val attributeValueFragment =
                        attributeReader.readFragment(UniqueAttributeValue.Fragments.FIELDS[0]) { fragmentReader ->
                            AttributeValueFragment.fromReader(fragmentReader)
                        }!!
                    UniqueAttributeValue(typename, UniqueAttributeValue.Fragments(attributeValueFragment))
                }
            }!!.map { it!! }
            // The flag is read by BooleanFieldReader.read with this reader and FIELDS[10], not by
            // the reader's own boolean method. Whatever it returns is stored as the non-null
            // weightIndicator.
            val weightIndicator = BooleanFieldReader.read(reader, FIELDS[10])
            // Each element is read as a plain string, and map { it!! } rejects null elements.
            val extras = reader.readList(FIELDS[11]) { listItemReader ->
                listItemReader.readString()
            }!!.map { it!! }
            // The arguments follow the constructor's declaration order, which is also the FIELDS
            // order.
            return ElasticArticleFragment(
                __typename,
                id,
                name,
                description,
                prices,
                availability,
                topMedia,
                mediaList,
                externalId,
                uniqueAttributeValues,
                weightIndicator,
                extras
            )
        }
    }
}

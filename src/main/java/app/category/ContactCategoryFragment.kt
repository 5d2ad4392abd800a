/*
 * Models one category record from a GraphQL response, with its optional parent, translated names,
 * optional top media, businesses and business counts. The companion's read builds an instance by
 * pulling each entry of FIELDS from a ResponseReader in index order. marshaller writes the same
 * properties back to the same FIELDS entries in that order. Each nested class carries its own
 * FIELDS table, which both directions use for its sub-object. FIELDS positions, read and
 * marshaller must stay aligned: index n in one means index n in the others.
 */
package app.category

import app.blacklist.ArgumentsBuilder
import app.blacklist.BooleanFieldReader
import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Non-null properties match the FIELDS entries declared with optional false. parent, categoryKey
 * and topMedia are nullable and match the three entries declared optional true.
 */
data class ContactCategoryFragment(
        val __typename: String,
        val categoryId: Int,
        val parent: Parent?,
        val type: String,
        val categoryKey: String?,
        val lft: Int,
        val rgt: Int,
        val name: String,
        val translatedNames: List<TranslatedName>,
        val active: Boolean,
        val menuCategory: Boolean,
        val scale: Int,
        val topMedia: TopMedia?,
        val businesses: List<Business>,
        val businessesMetadata: BusinessesMetadata
) {
    /**
     * Labels categoryId, categoryKey and menuCategory with their FIELDS keys id_category,
     * category_key and menu_category rather than the property names.
     */
    override fun toString(): String =
            "ContactCategoryFragment(__typename=$__typename, id_category=$categoryId, parent=$parent, type=$type, " +
                    "category_key=$categoryKey, lft=$lft, rgt=$rgt, name=$name, translatedNames=$translatedNames, " +
                    "active=$active, menu_category=$menuCategory, scale=$scale, topMedia=$topMedia, " +
                    "businesses=$businesses, businessesMetadata=$businessesMetadata)"

    /**
     * Returns a marshaller that writes each property to the FIELDS entry at the same index,
     * nesting a fresh marshaller for every sub-object and list item. Nothing is written until the
     * caller runs it on a writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], categoryId)
        // When parent is null, let yields null and writeObject gets no marshaller, so the field
        // carries no object.
        writer.writeObject(FIELDS[2], parent?.let {
            ResponseFieldMarshaller.invoke { parentWriter ->
                parentWriter.writeString(Parent.FIELDS[0], it.__typename)
                // Only the two Parent fields are written here, and they are indexed by
                // Parent.FIELDS, not the outer table.
                parentWriter.writeInt(Parent.FIELDS[1], it.categoryId)
            }
        })
        writer.writeString(FIELDS[3], type)
        writer.writeString(FIELDS[4], categoryKey)
        writer.writeInt(FIELDS[5], lft)
        writer.writeInt(FIELDS[6], rgt)
        writer.writeString(FIELDS[7], name)
        // Each list item becomes one object, so two translated names produce two writeObject
        // calls. The items?. guard turns a null list handed over by the writer into no writes at
        // all.
        writer.writeList(FIELDS[8], translatedNames) { items, listWriter ->
            items?.forEach { item ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { nameWriter ->
                    val fragment = item.fragments.translatedNameFragment
                    // The item's own __typename is not written. All three values come from the
                    // wrapped TranslatedNameFragment, and locale is written as its rawValue
                    // string.
                    nameWriter.writeString(TranslatedNameFragment.FIELDS[0], fragment.__typename)
                    nameWriter.writeString(TranslatedNameFragment.FIELDS[1], fragment.locale.rawValue)
                    nameWriter.writeString(TranslatedNameFragment.FIELDS[2], fragment.name)
                })
            }
        }
        writer.writeBoolean(FIELDS[9], active)
        writer.writeBoolean(FIELDS[10], menuCategory)
        writer.writeInt(FIELDS[11], scale)
        // The nested marshaller hands the writer to MediaFragment's own marshaller, so that class
        // decides which media fields are written.
        writer.writeObject(FIELDS[12], topMedia?.let {
            ResponseFieldMarshaller.invoke { mediaWriter ->
                it.fragments.mediaFragment.marshaller().marshal(mediaWriter)
            }
        })
        // Each Business becomes an object holding just __typename and businessId, keyed by
        // Business.FIELDS.
        writer.writeList(FIELDS[13], businesses) { items, listWriter ->
            items?.forEach { item ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { businessWriter ->
                    businessWriter.writeString(Business.FIELDS[0], item.__typename)
                    businessWriter.writeInt(Business.FIELDS[1], item.businessId)
                })
            }
        }
        // businessesMetadata is non-null, so a marshaller is always passed here, unlike for parent
        // and topMedia.
        writer.writeObject(FIELDS[14], ResponseFieldMarshaller.invoke { metadataWriter ->
            metadataWriter.writeString(BusinessesMetadata.FIELDS[0], businessesMetadata.__typename)
            metadataWriter.writeInt(BusinessesMetadata.FIELDS[1], businessesMetadata.personsCount)
            metadataWriter.writeInt(BusinessesMetadata.FIELDS[2], businessesMetadata.subCategoriesCount)
        })
    }

    /**
     * Reference to the parent category. Only its typename and id are read or written.
     */
    data class Parent(
            val __typename: String,
            val categoryId: Int
    ) {
        override fun toString(): String = "Parent(__typename=$__typename, id_category=$categoryId)"

        companion object {
            /**
             * Index 0 is the typename and index 1 the id, and both read and marshaller rely on
             * these positions.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id_category", "id_category", null, false, null)
            )
        }
    }

    /**
     * Wraps one translated-name entry. Its data lives in fragments.translatedNameFragment, which
     * is what marshaller writes.
     */
    data class TranslatedName(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val translatedNameFragment: TranslatedNameFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Wraps the optional top media. Reading goes through readFragment with MediaFragmentMapper,
     * and writing goes through MediaFragment's marshaller.
     */
    data class TopMedia(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val mediaFragment: MediaFragment
        ) {
            companion object {
                /**
                 * read passes entry 0 to readFragment, and the !! in read rejects a null result.
                 */
                val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * One business linked to the category, holding only its typename and id.
     */
    data class Business(
            val __typename: String,
            val businessId: Int
    ) {
        /**
         * Prints businessId under its FIELDS key id_business.
         */
        override fun toString(): String = "Business(__typename=$__typename, id_business=$businessId)"

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id_business", "id_business", null, false, null)
            )
        }
    }

    /**
     * Counts returned alongside the category. Both personsCount and subCategoriesCount are read as
     * non-null ints.
     */
    data class BusinessesMetadata(
            val __typename: String,
            val personsCount: Int,
            val subCategoriesCount: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("personsCount", "personsCount", null, false, null),
                    ResponseField.forInt("subCategoriesCount", "subCategoriesCount", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Each entry gives the response key, its type and, as the fourth argument, whether the
         * value may be null. The entry's position is its slot in both read and marshaller.
         */
        val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_category", "id_category", null, false, null),
                ResponseField.forObject("parent", "parent", null, true, null),
                ResponseField.forString("type", "type", null, false, null),
                ResponseField.forString("category_key", "category_key", null, true, null),
                ResponseField.forInt("lft", "lft", null, false, null),
                ResponseField.forInt("rgt", "rgt", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("translatedNames", "translatedNames", null, false, null),
                ResponseField.forBoolean("active", "active", null, false, null),
                ResponseField.forBoolean("menu_category", "menu_category", null, false, null),
                ResponseField.forInt("scale", "scale", null, false, null),
                ResponseField.forObject("topMedia", "topMedia", null, true, null),
                ResponseField.forList("businesses", "businesses", null, false, null),
                ResponseField.forObject(
                        "businessesMetadata",
                        "businessesMetadata",
                        ArgumentsBuilder.build(
                                "ids",
                                mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "ids"
                                )
                        ),
                        false,
                        null
                )
        )

        /**
         * Builds the fragment by reading FIELDS 0 to 14 in order. Required strings and objects use
         * !!, so a null for any of them throws NullPointerException and no instance is returned.
         */
        fun read(reader: ResponseReader): ContactCategoryFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val categoryId = NullChecks.getNonNull(reader, FIELDS[1])
            // readObject yields null when the response has no parent, which leaves parent null.
            // Otherwise the block builds Parent from the nested reader.
            val parent = reader.readObject(FIELDS[2]) {
                Parent(
                        __typename = it.readString(Parent.FIELDS[0])!!,
                        categoryId = NullChecks.getNonNull(it, Parent.FIELDS[1])
                )
            }
            val type = reader.readString(FIELDS[3])!!
            // category_key is optional, so there is no !! here, and a missing key stays null.
            val categoryKey = reader.readString(FIELDS[4])
            val lft = NullChecks.getNonNull(reader, FIELDS[5])
            val rgt = NullChecks.getNonNull(reader, FIELDS[6])
            val name = reader.readString(FIELDS[7])!!
            // Each item is read with ContactCategoryTranslatedNameReader. The outer !! rejects a
            // null list and map { it!! } rejects any null item. An empty list passes, but a list
            // holding one null element throws.
            val translatedNames = reader.readList(FIELDS[8]) {
                it.readObject(ContactCategoryTranslatedNameReader)
            }!!.map { it!! }
            // active and menu_category are read through BooleanFieldReader rather than directly
            // from the reader.
            val active = BooleanFieldReader.read(reader, FIELDS[9])
            val menuCategory = BooleanFieldReader.read(reader, FIELDS[10])
            val scale = NullChecks.getNonNull(reader, FIELDS[11])
            // topMedia stays null when absent. When it is present, its media data is required, and
            // !! throws if readFragment returns null.
            val topMedia = reader.readObject(FIELDS[12]) {
                TopMedia(
                        __typename = it.readString(TopMedia.FIELDS[0])!!,
                        fragments = TopMedia.Fragments(
                                mediaFragment = it.readFragment(TopMedia.Fragments.FIELDS[0], MediaFragmentMapper)!!
                        )
                )
            }
            // Follows the same null rules as translatedNames: a null list or a null element
            // throws, and an empty list yields no businesses.
            val businesses = reader.readList(FIELDS[13]) {
                it.readObject(TypenameCountReader)
            }!!.map { it!! }
            // This field carries an ids argument bound to the query variable named ids. Its object
            // is required, so the trailing !! throws if the response holds null.
            val businessesMetadata = reader.readObject(FIELDS[14]) {
                BusinessesMetadata(
                        __typename = it.readString(BusinessesMetadata.FIELDS[0])!!,
                        personsCount = NullChecks.getNonNull(it, BusinessesMetadata.FIELDS[1]),
                        subCategoriesCount = NullChecks.getNonNull(it, BusinessesMetadata.FIELDS[2])
                )
            }!!

            return ContactCategoryFragment(
                    __typename = __typename,
                    categoryId = categoryId,
                    parent = parent,
                    type = type,
                    categoryKey = categoryKey,
                    lft = lft,
                    rgt = rgt,
                    name = name,
                    translatedNames = translatedNames,
                    active = active,
                    menuCategory = menuCategory,
                    scale = scale,
                    topMedia = topMedia,
                    businesses = businesses,
                    businessesMetadata = businessesMetadata
            )
        }
    }
}

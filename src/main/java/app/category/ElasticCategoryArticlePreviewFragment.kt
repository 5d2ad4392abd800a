/*
 * Models an article preview whose nested values are each wrapped in a small class holding
 * __typename and a Fragments holder around another fragment type. Each class carries a FIELDS
 * array that describes its response fields in constructor order. No reading or writing logic lives
 * here, so a reader must fill the constructor from these arrays by position.
 */
package app.category

import app.api.graphql.CustomType
import app.category.ElasticPriceFragment as ElasticPrice
import com.apollographql.apollo.api.ResponseField

/**
 * The lists themselves are non-null, but prices, availability and categories may contain null
 * elements, while topMedia may be absent as a whole.
 */
data class ElasticCategoryArticlePreviewFragment(
    val __typename: String,
val id: String,/*弹性文章ID*/
    val name: String,/*弹性文章名称*/
    val weightIndicator: Boolean,
    val uniqueAttributeValues: List<UniqueAttributeValue>,
    val prices: /*文章价格*/List<Price?>,
    val availability: /*可用性*/List<Availability?>,
    val topMedia: TopMedia?,/*文章媒体*/
val categories: /*相关类别*/List<Category?>
) {
    /**
     * Wraps one unique attribute value as a type name plus an AttributeValueFragment.
     */
    data class UniqueAttributeValue(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Holds the single AttributeValueFragment parsed for this entry.
         */
        data class Fragments(
            val attributeValueFragment: AttributeValueFragment
        ) {
            companion object {
                /**
                 * A single fragment entry keyed on __typename with no type conditions, the kind of
                 * field DeliveryHoursEntryReader passes to readFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Wraps one price, and its fragment is ElasticPriceFragment under the import alias
     * ElasticPrice.
     */
    data class Price(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val elasticPriceFragment: ElasticPrice
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Wraps one availability entry around ElasticAvailabilityFragment, the same type whose read
     * function AvailabilityReader calls.
     */
    data class Availability(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val elasticAvailabilityFragment: ElasticAvailabilityFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Wraps the optional lead media item around an ElasticMediaFragment.
     */
    data class TopMedia(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val elasticMediaFragment: ElasticMediaFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Wraps one related category around a CategoryTreeFragment.
     */
    data class Category(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val categoryTreeFragment: CategoryTreeFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Positions line up with the constructor parameters, so indexes 0 to 8 run from __typename to
     * categories, the way TranslatedNameFragment indexes its own FIELDS.
     */
    companion object {
        /**
         * FIELDS[1] reads id as the custom scalar CustomType.ID even though the property is a
         * String. topMedia at index 7 is the only entry passed true as optional, and every other
         * field is required. The four list entries carry no element type, so each element's shape
         * comes from its wrapper class.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null,
                false, null),
            ResponseField.forCustomType("id", "id", null,
                false, CustomType.ID, null),
            ResponseField.forString("name", "name", null,
                false, null),
            ResponseField.forBoolean("weightIndicator", "weightIndicator",
                null, false, null),
            ResponseField.forList("uniqueAttributeValues", "uniqueAttributeValues",
                null, false, null),
            ResponseField.forList("prices", "prices",
                null, false, null),
            ResponseField.forList("availability", "availability",
                null, false, null),
            ResponseField.forObject("topMedia", "topMedia",
                null,
                true, null),
            ResponseField.forList("categories", "categories",
                null, false, null)
        )
    }
}

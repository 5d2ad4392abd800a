/*
 * Holds one article preview from a GraphQL response and converts it in both directions. Mapper.map
 * reads the nine top-level fields by position from the companion's FIELDS and builds the object,
 * handing list items and topMedia to nested reader objects. marshaller writes the same fields back
 * in the same order. UniqueAttributeValue, Price, Availability and TopMedia each pair a __typename
 * with one wrapped fragment, handled as the typename first and then the fragment's own fields. The
 * order of FIELDS is therefore shared by reading and writing alike.
 */
package app.category

import app.blacklist.BooleanFieldReader
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.api.graphql.CustomType
import app.category.ElasticPriceFragment as ElasticPrice

/**
 * Only shortDescription and topMedia may be null, matching the two entries marked nullable in
 * FIELDS; once mapped, the three lists are non-null and hold no null entries.
 */
data class ElasticArticlePreview(val __typename: String,
                                 val id: String,
                                 val name: String,
                                 val shortDescription: String?,
                                 val weightIndicator: Boolean,
                                 val uniqueAttributeValues: List<UniqueAttributeValue>,
                                 val prices: List<Price>,
                                 val availability: List<Availability>,
                                 val topMedia: TopMedia?) {

    /** Writes the fragment's fields back in the order of FIELDS, each nested fragment through its own. */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast holds because FIELDS[1] was built with forCustomType; moving another kind of
        // field into that position would make it throw ClassCastException.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], shortDescription)
        writer.writeBoolean(FIELDS[4], weightIndicator)
        // Each list entry becomes its own object: its __typename is written with the entry type's
        // FIELDS[0], then the fragment's marshaller writes its fields into that same object
        // writer, so the fragment's fields sit beside the typename rather than in a further nested
        // object.
        writer.writeList(FIELDS[5], uniqueAttributeValues) { values, listWriter ->
            values?.forEach { value ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { valueWriter ->
                    valueWriter.writeString(UniqueAttributeValue.FIELDS[0], value.__typename)
                    value.fragments.attributeValueFragment.marshaller().marshal(valueWriter)
                })
            }
        }
        // Prices follow the same per-entry pattern, passing the remaining fields to the wrapped
        // ElasticPriceFragment's marshaller.
        writer.writeList(FIELDS[6], prices) { values, listWriter ->
            values?.forEach { price ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { priceWriter ->
                    priceWriter.writeString(Price.FIELDS[0], price.__typename)
                    price.fragments.elasticPriceFragment.marshaller().marshal(priceWriter)
                })
            }
        }
        writer.writeList(FIELDS[7], availability) { values, listWriter ->
            values?.forEach { item ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke { itemWriter ->
                    itemWriter.writeString(Availability.FIELDS[0], item.__typename)
                    item.fragments.elasticAvailabilityFragment.marshaller().marshal(itemWriter)
                })
            }
        }
        // When topMedia is null, writeObject receives null instead of a marshaller; otherwise the
        // typename and media fragment are written the same way as list entries.
        writer.writeObject(FIELDS[8], topMedia?.let { media ->
            ResponseFieldMarshaller.invoke { mediaWriter ->
                mediaWriter.writeString(TopMedia.FIELDS[0], media.__typename)
                media.fragments.elasticMediaFragment.marshaller().marshal(mediaWriter)
            }
        })
    }

    data class UniqueAttributeValue(val __typename: String,
                                    val fragments: Fragments) {
        companion object {
            /**
             * The readers and the marshaller in this file use only FIELDS[0], for __typename.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val attributeValueFragment: AttributeValueFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    data class Price(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val elasticPriceFragment: ElasticPrice
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    data class Availability(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val elasticAvailabilityFragment: ElasticAvailabilityFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    data class TopMedia(val __typename: String,
                        val fragments: Fragments) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val elasticMediaFragment: ElasticMediaFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Mapper.map and marshaller both address these entries by index, so inserting or
         * reordering one shifts every later read and write. Only shortDescription (index 3) and
         * topMedia (index 8) are declared nullable.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("shortDescription", "shortDescription", null, true, null),
            ResponseField.forBoolean("weightIndicator", "weightIndicator", null, false, null),
            ResponseField.forList("uniqueAttributeValues", "uniqueAttributeValues", null, false, null),
            ResponseField.forList("prices", "prices", null, false, null),
            ResponseField.forList("availability", "availability", null, false, null),
            ResponseField.forObject("topMedia", "topMedia", null, true, null)
        )

        /**
         * Mapper holds no fields, so this single instance can serve every read.
         */
        val mapper = Mapper()
    }

    class Mapper {
        /**
         * Reads the fields in FIELDS order and builds the preview. Required values use !!, so a
         * missing __typename, id, name or list throws NullPointerException, as does a null element
         * inside any list; for example, a prices list of [price, null] fails at its second
         * element. weightIndicator is read through BooleanFieldReader, and shortDescription and
         * topMedia stay nullable.
         */
        fun map(reader: ResponseReader): ElasticArticlePreview {
            return reader.let { reader2 ->
                val elem0 = FIELDS[0]
                val elem1 = FIELDS[1]
                val elem2 = FIELDS[2]
                val elem3 = FIELDS[3]
                val elem4 = FIELDS[4]
                val elem5 = FIELDS[5]
                val elem6 = FIELDS[6]
                val elem7 = FIELDS[7]
                val elem8 = FIELDS[8]
                ElasticArticlePreview(
                    __typename = reader2.readString(elem0)!!,
                    id = reader2.readCustomType<String>(elem1 as ResponseField.CustomTypeField)!!,
                    name = reader2.readString(elem2)!!,
                    shortDescription = reader2.readString(elem3),
                    weightIndicator = BooleanFieldReader.read(reader2, elem4),
                    uniqueAttributeValues = reader2.readList(elem5, AttributeValueReader)!!.map { it!! },
                    prices = reader2.readList(elem6, PriceReader)!!.map { it!! },
                    availability = reader2.readList(elem7, AvailabilityReader)!!.map { it!! },
                    topMedia = reader2.readObject(elem8, TopMediaReader)
                )
            }
        }

        /**
         * readList needs one of these list-item readers per list. Each reads one element as a
         * nested object through another reader and returns it typed for its list; availability
         * elements go through NestedFragmentReader.
         */
        object AvailabilityReader : Lambda<Availability>(1), Function1<ResponseReader.ListItemReader, Availability> {
            override fun invoke(p0: ResponseReader.ListItemReader): Availability {
                return p0.readObject(NestedFragmentReader)
            }
        }

        /**
         * Price elements are read through CreditClaimWrapperReader in the same way.
         */
        object PriceReader : Lambda<Price>(1), Function1<ResponseReader.ListItemReader, Price> {
            override fun invoke(p0: ResponseReader.ListItemReader): Price {
                return p0.readObject(CreditClaimWrapperReader)
            }
        }

        /**
         * Unlike the list readers, this reads the object inline: __typename from
         * TopMedia.FIELDS[0], then the media fragment through ValueListReader using
         * Fragments.FIELDS[0]. A null fragment throws NullPointerException.
         */
        object TopMediaReader : Lambda<TopMedia>(1), Function1<ResponseReader, TopMedia> {
            override fun invoke(p0: ResponseReader): TopMedia {
                return p0.let { responseReader ->
                    TopMedia(__typename = responseReader.readString(TopMedia.FIELDS[0])!!, fragments =
                    TopMedia.Fragments.FIELDS[0].let { elem0 ->
                        TopMedia.Fragments(
                            elasticMediaFragment = responseReader.readFragment(
                                elem0,
                                ValueListReader
                            )!!
                        )
                    })
                }
            }
        }

        /**
         * Unique attribute value elements are read through FilterWrapperReader.
         */
        object AttributeValueReader : Lambda<UniqueAttributeValue>(1),
            Function1<ResponseReader.ListItemReader, UniqueAttributeValue> {
            override fun invoke(p0: ResponseReader.ListItemReader): UniqueAttributeValue {
                return p0.readObject(FilterWrapperReader)
            }
        }

    }
}

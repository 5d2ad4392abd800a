/*
 * Models a person from a GraphQL response, with nested types for emails, phones, categories,
 * businesses and media. The companion's invoke reads a response object field by field in `fields`
 * order. marshaller writes it back in the same order with the same descriptors. Media data is
 * never parsed here: TopMedia and MediaList delegate to MediaFragmentMapper when reading and to
 * MediaFragment's own marshaller when writing. Each nested type carries its own `fields` array,
 * which both directions index by position, so adding a property means updating the constructor,
 * the array, invoke and marshaller together.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property is non-null except a business's topMedia. A list may be empty, but if the
 * response lacks a list, invoke fails.
 */
public data class PersonDetailFragment (
    val __typename: String,
    val id_person: Int,
    val name: String,
    val surname: String,
    val description: String,
    val short_description: String,
    val emails: List<PersonDetailFragment.Email>,
    val phones: List<PersonDetailFragment.Phone>,
    val categories: List<PersonDetailFragment.Category>,
    val businesses: List<PersonDetailFragment.Business>,
    val mediaList: List<PersonDetailFragment.MediaList>,
) {
    /** Writes the person's own fields and lists back, the media through MediaFragment's marshaller. */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // Each write pairs fields[i] with the property declared at position i. For example,
        // fields[1] is id_person and fields[5] is short_description. Reordering either the array
        // or these calls would put values under the wrong response names.
        writer.writeInt(fields[1], id_person)
        writer.writeString(fields[2], name)
        writer.writeString(fields[3], surname)
        writer.writeString(fields[4], description)
        writer.writeString(fields[5], short_description)
        // For each list, writeList hands every element to a small marshaller that writes that
        // element type's own `fields` in order. The `items?.` guard only matters if writeList
        // passes null; these properties are non-null, so every element is written.
        writer.writeList(fields[6], emails) { items, list ->
            items?.forEach { list.writeObject(ResponseFieldMarshaller.invoke { w -> w.writeString(Email.fields[0], it.__typename); w.writeString(Email.fields[1], it.email) }) }
        }
        // A phone element writes its __typename and then the number string, at indices 0 and 1 of
        // Phone.fields.
        writer.writeList(fields[7], phones) { items, list ->
            items?.forEach { list.writeObject(ResponseFieldMarshaller.invoke { w -> w.writeString(Phone.fields[0], it.__typename); w.writeString(Phone.fields[1], it.phone) }) }
        }
        // A category element writes __typename and name, mirroring how invoke builds a Category.
        writer.writeList(fields[8], categories) { items, list ->
            items?.forEach { list.writeObject(ResponseFieldMarshaller.invoke { w -> w.writeString(Category.fields[0], it.__typename); w.writeString(Category.fields[1], it.name) }) }
        }
        // A business writes its three scalars first, then topMedia as a nested object under
        // Business.fields[3].
        writer.writeList(fields[9], businesses) { items, list ->
            items?.forEach { list.writeObject(ResponseFieldMarshaller.invoke { w -> w.writeString(Business.fields[0], it.__typename); w.writeInt(Business.fields[1], it.id_business); w.writeString(Business.fields[2], it.name)
                // A null topMedia makes `let` return null, so writeObject gets no marshaller for
                // the optional fields[3]. Otherwise the nested marshaller writes TopMedia's
                // __typename and lets MediaFragment's marshaller add its own fields into the same
                // object.
                w.writeObject(Business.fields[3], it.topMedia?.let { media -> ResponseFieldMarshaller.invoke { m -> m.writeString(TopMedia.fields[0], media.__typename); media.fragments.mediaFragment.marshaller().marshal(m) } }) }) }
        }
        // MediaList elements write only __typename themselves and pass the rest to the fragment's
        // marshaller, matching how invoke reads them.
        writer.writeList(fields[10], mediaList) { items, list ->
            items?.forEach { list.writeObject(ResponseFieldMarshaller.invoke { w -> w.writeString(MediaList.fields[0], it.__typename); it.fragments.mediaFragment.marshaller().marshal(w) }) }
        }
    }

    public companion object {
        /**
         * Eleven descriptors in constructor order, all non-optional. The five list fields use
         * forList, so readList and writeList iterate their elements.
         */
        @JvmField val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename","__typename", null, false, null), 
          ResponseField.forInt("id_person","id_person", null, false, null),
          ResponseField.forString("name","name", null, false, null),
          ResponseField.forString("surname","surname", null, false, null),
          ResponseField.forString("description","description", null, false, null),
          ResponseField.forString("short_description","short_description", null, false, null),
          ResponseField.forList("emails","emails", null, false, null),
          ResponseField.forList("phones","phones", null, false, null),
          ResponseField.forList("categories","categories", null, false, null),
          ResponseField.forList("businesses","businesses", null, false, null),
          ResponseField.forList("mediaList","mediaList", null, false, null)
        );

        /**
         * Reads the fragment from its response object, as Apollo's generated fragments do (the
         * query calls it so; no file held it). Only a business's topMedia may be null.
         */
        operator fun invoke(reader: ResponseReader): PersonDetailFragment = PersonDetailFragment(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1])!!,
            reader.readString(fields[2])!!,
            reader.readString(fields[3])!!,
            reader.readString(fields[4])!!,
            reader.readString(fields[5])!!,
            reader.readList(fields[6]) { item -> item.readObject { Email(it.readString(Email.fields[0])!!, it.readString(Email.fields[1])!!) } }!!.map { it!! },
            reader.readList(fields[7]) { item -> item.readObject { Phone(it.readString(Phone.fields[0])!!, it.readString(Phone.fields[1])!!) } }!!.map { it!! },
            reader.readList(fields[8]) { item -> item.readObject { Category(it.readString(Category.fields[0])!!, it.readString(Category.fields[1])!!) } }!!.map { it!! },
            reader.readList(fields[9]) { item ->
                item.readObject {
                    // Reads a business's three scalars with `!!`, then topMedia through
                    // readObject, which may give null because Business.fields[3] is optional. When
                    // topMedia is present, its __typename is read and the rest goes to
                    // MediaFragmentMapper. As with every list here, `!!.map { it!! }` turns
                    // readList's nullable result into a non-null List, throwing if the list or any
                    // element is null.
                    Business(it.readString(Business.fields[0])!!, it.readInt(Business.fields[1])!!, it.readString(Business.fields[2])!!,
                        it.readObject(Business.fields[3]) { media ->
                            TopMedia(media.readString(TopMedia.fields[0])!!, TopMedia.Fragments(media.readFragment(TopMedia.Fragments.fields[0], MediaFragmentMapper)!!))
                        })
                }
            }!!.map { it!! },
            reader.readList(fields[10]) { item ->
                item.readObject { MediaList(it.readString(MediaList.fields[0])!!, MediaList.Fragments(it.readFragment(MediaList.Fragments.fields[0], MediaFragmentMapper)!!)) }
            }!!.map { it!! }
        )

    }                                            

    /**
     * One element of the businesses list. topMedia is the only nullable property in the whole
     * fragment.
     */
    data class Business (
        val __typename: String,
        val id_business: Int,
        val name: String,
        val topMedia: PersonDetailFragment.TopMedia?,
    ) {
        public companion object {
            /**
             * Positions 0 to 3 match the constructor. The reader and the marshaller both index
             * them by number, and index 3 is the optional object.
             */
            @JvmField val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", null, false, null),
                ResponseField.forInt("id_business","id_business", null, false, null),
                ResponseField.forString("name","name", null, false, null),
                ResponseField.forObject( "topMedia","topMedia", null, true, null)
            );
        }                                            
    }
    /**
     * One element of the categories list, holding only its __typename and name.
     */
    data class Category (
        val __typename: String,
        val name: String
    ) {
        public companion object {
            /**
             * invoke and marshaller both use index 0 for __typename and index 1 for name.
             */
            @JvmField val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()), 
                ResponseField.forString("name","name", emptyMap(), false, emptyList())
            );
        }                                            
    }
    /**
     * One element of the emails list: its __typename and the address string.
     */
    data class Email (
        val __typename: String,
        val email: String
    ) {
        public companion object {
            @JvmField val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()), 
                ResponseField.forString("email","email", emptyMap(), false, emptyList())
            );
        }                                            
    }
    /**
     * One element of mediaList: __typename plus a Fragments holder whose MediaFragment carries the
     * media data.
     */
    data class MediaList (
        val __typename: String,
        val fragments: PersonDetailFragment.MediaList.Fragments
    ) {
        public companion object {
            /**
             * The shown reader and marshaller use only index 0. The fragment is located through
             * Fragments.fields instead.
             */
            @JvmField  val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList())
            );
        }                                            

        /**
         * Wraps the MediaFragment that MediaFragmentMapper produces when reading, which writes
         * itself back through its own marshaller.
         */
        data class Fragments (
            val mediaFragment: MediaFragment
        ) {
            public companion object {
                /**
                 * This single forFragment entry is what invoke passes to readFragment for each
                 * mediaList element.
                 */
                @JvmField  val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename","__typename", emptyList())
                );
            }                                            
        }
    }
    /**
     * One element of the phones list: its __typename and the number string.
     */
    data class Phone (
        val __typename: String,
        val phone: String
    ) {
        public companion object {
            @JvmField val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()), 
              ResponseField.forString("phone","phone", emptyMap(), false, emptyList())
            );
        }
    }
    /**
     * Same shape as MediaList, used for a business's topMedia. TopMediaParser builds it as well as
     * invoke.
     */
    data class TopMedia (
        val __typename: String,
        val fragments: PersonDetailFragment.TopMedia.Fragments
    ) {
        public companion object {
            /**
             * The reader, the marshaller and TopMediaParser use only index 0 here.
             */
            @JvmField  val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList()), 
                ResponseField.forString("__typename","__typename", emptyMap(), false, emptyList())
            );
        }                                            

        data class Fragments (
            val mediaFragment: MediaFragment
        ) {
            public companion object {
                /**
                 * Both invoke and TopMediaParser pass this entry to readFragment.
                 */
                @JvmField val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename","__typename", emptyList())
                );
            }                                            
        }
    }
}

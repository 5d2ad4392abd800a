/*
 * Holds a person preview with email and phone lists and converts it to and from Apollo response
 * fields. parse reads the seven top-level fields in FIELDS order and uses EmailReader and
 * PhoneReader for the list elements. marshaller writes the same indices in the same order and
 * emits each Email and Phone as a nested object of two strings. FIELDS and the nested FIELDS
 * arrays are therefore the shared layout, and any change to an index must be made in both
 * directions.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PersonPreviewFragment(
    val __typename: String,
    val id_person: Int,
    val name: String,
    val surname: String,
    val short_description: String,
    val emails: List<Email>,
    val phones: List<Phone>
) {
    /**
     * One email entry; EmailReader and the marshaller both use index 0 of Email.FIELDS for the
     * typename and index 1 for the address.
     */
    data class Email(
        val __typename: String,
        val email: String
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("email", "email", emptyMap(), false, emptyList()))
        }
    }

    data class Phone(
        val __typename: String,
        val phone: String
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("phone", "phone", emptyMap(), false, emptyList()))
        }
    }

    /**
     * Writes fields strictly by index, 0 through 6, and writes every scalar because all properties
     * are non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], id_person)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], surname)
        writer.writeString(FIELDS[4], short_description)
        // Each Email becomes its own two-field object, so three emails yield three list entries.
        writer.writeList(FIELDS[5], emails) { values, listWriter ->
            values?.forEach { email ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke {
                    it.writeString(Email.FIELDS[0], email.__typename)
                    it.writeString(Email.FIELDS[1], email.email)
                })
            }
        }
        // Phones follow the same per-item pattern as emails and use Phone.FIELDS indices 0 and 1.
        writer.writeList(FIELDS[6], phones) { values, listWriter ->
            values?.forEach { phone ->
                listWriter.writeObject(ResponseFieldMarshaller.invoke {
                    it.writeString(Phone.FIELDS[0], phone.__typename)
                    it.writeString(Phone.FIELDS[1], phone.phone)
                })
            }
        }
    }

    companion object {
        val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id_person", "id_person", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("surname", "surname", null, false, null), ResponseField.forString("short_description", "short_description", null, false, null), ResponseField.forList("emails", "emails", null, false, null), ResponseField.forList("phones", "phones", null, false, null))

        fun parse(reader: ResponseReader): PersonPreviewFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val id_person = NullChecks.getNonNull(reader, FIELDS[1])
            val name = reader.readString(FIELDS[2])!!
            val surname = reader.readString(FIELDS[3])!!
            val short_description = reader.readString(FIELDS[4])!!
            // Both lists are required: a missing list fails the !! and any null element fails map
            // { it!! }, so parse returns only lists without nulls.
            val emails = reader.readList(FIELDS[5]) { item ->
                item.readObject(EmailReader)
            }!!.map { it!! }
            val phones = reader.readList(FIELDS[6]) { item ->
                item.readObject(PhoneReader)
            }!!.map { it!! }

            // Arguments are positional in constructor order; name, surname and short_description
            // are all String, so swapping them here would still compile.
            return PersonPreviewFragment(__typename, id_person, name, surname, short_description, emails, phones)
        }
    }
}

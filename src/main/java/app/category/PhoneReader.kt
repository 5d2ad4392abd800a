package app.category

import json.stream.JsonReader2

/**
 * Mirrors EmailReader: typename and phone are both required strings.
 */
val PhoneReader = { reader: JsonReader2 ->
    PersonPreviewFragment.Phone(
            __typename = reader.readString(PersonPreviewFragment.Phone.FIELDS[0])!!,
            phone = reader.readString(PersonPreviewFragment.Phone.FIELDS[1])!!
    )
}

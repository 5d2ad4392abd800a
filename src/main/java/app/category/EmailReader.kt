package app.category

import json.stream.JsonReader2

/**
 * Both typename and address are required; a null for either throws NullPointerException.
 */
val EmailReader = { reader: JsonReader2 ->
    PersonPreviewFragment.Email(
            __typename = reader.readString(PersonPreviewFragment.Email.FIELDS[0])!!,
            email = reader.readString(PersonPreviewFragment.Email.FIELDS[1])!!
    )
}

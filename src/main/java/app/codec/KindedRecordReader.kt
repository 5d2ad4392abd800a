package app.codec

import app.claim.ClaimDraft
import app.model.filter.ErrorCode
import json.stream.JsonReader2

internal object KindedRecordReader : Function1<JsonReader2, ClaimDraft.KindedRecord> {
    override fun invoke(reader: JsonReader2): ClaimDraft.KindedRecord {
        val f = ClaimDraft.KindedRecord.FIELDS
        // An unrecognised code becomes UNKNOWN__ instead of failing. An absent code or linked
        // entry stays null.
        return ClaimDraft.KindedRecord(
            reader.readString(f[0])!!,
            reader.readString(f[1])?.let { value -> ErrorCode.values().firstOrNull { it.value == value } ?: ErrorCode.UNKNOWN__ },
            reader.readObject(f[2], LinkedEntryReader),
        )
    }
}

package app.codec

import app.claim.ClaimDraft
import json.stream.JsonReader2

internal object RecordWrapperReader : Function1<JsonReader2, ClaimDraft.MergedStore> {
    override fun invoke(reader: JsonReader2): ClaimDraft.MergedStore {
        val f = ClaimDraft.MergedStore.FIELDS
        // Name and kinded record are both required, and a null in either throws.
        return ClaimDraft.MergedStore(
            reader.readString(f[0])!!,
            reader.readObject(f[1], KindedRecordReader)!!,
        )
    }
}

package app.codec

import app.claim.ClaimDraft
import json.stream.JsonReader2

internal object LinkedEntryReader : Function1<JsonReader2, ClaimDraft.LinkedEntry> {
    override fun invoke(reader: JsonReader2): ClaimDraft.LinkedEntry {
        val f = ClaimDraft.LinkedEntry.FIELDS
        // Fragments reads with its own FIELDS array. The name and the fragment block must both be
        // non-null.
        return ClaimDraft.LinkedEntry(
            reader.readString(f[0])!!,
            ClaimDraft.LinkedEntry.Fragments(
                reader.readBlock(ClaimDraft.LinkedEntry.Fragments.FIELDS[0], SettingsReader)!!,
            ),
        )
    }
}

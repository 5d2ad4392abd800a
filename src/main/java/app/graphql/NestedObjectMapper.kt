package app.graphql

import app.category.MeetingFragment

object NestedObjectMapper : (s3.l_2) -> MeetingFragment {
    /**
     * All field reading is delegated to MeetingFragment.parse.
     */
    override fun invoke(reader: s3.l_2): MeetingFragment = MeetingFragment.parse(reader)
}

package app.category

import json.stream.ResponseReader

/**
 * Wraps TranslatedNameFragment.invoke. ScheduleFragmentMapper passes it to readFragment.
 */
object MeetingFragmentMapper : Function1<ResponseReader, TranslatedNameFragment> {
  override fun invoke(reader: ResponseReader): TranslatedNameFragment {
    return TranslatedNameFragment.invoke(reader)
  }
}

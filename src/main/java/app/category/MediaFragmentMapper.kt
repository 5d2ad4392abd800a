package app.category

import json.stream.ResponseReader

/**
 * Wraps MediaFragment.invoke so it can be passed as a mapper function.
 */
object MediaFragmentMapper : Function1<ResponseReader, MediaFragment> {
  override fun invoke(reader: ResponseReader): MediaFragment {
    return MediaFragment.invoke(reader)
  }
}

package app.category

import json.stream.l_2

/**
 * Wraps MediaFragment.fromReader as a function value for passing as a reader.
 */
object DelegateToFragmentReader : Function1<l_2, MediaFragment> {
  override fun invoke(reader: l_2) = MediaFragment.fromReader(reader)
}

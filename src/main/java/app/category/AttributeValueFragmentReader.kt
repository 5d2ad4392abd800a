package app.category

import json.stream.l_2

/**
 * Function value form of Mapper.fromReader, usable wherever a reader callback is expected.
 */
object AttributeValueFragmentReader : Function1<l_2, AttributeValueFragment> {
  override fun invoke(reader: l_2) = AttributeValueFragment.Mapper.fromReader(reader)
}

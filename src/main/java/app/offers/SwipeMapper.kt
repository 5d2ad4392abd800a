/*
 * Builds an ActivateCouponMutation.Swipe from the swipe object. It reads __typename through
 * Swipe.fields[0], then reads VirtualArticleFragment through VirtualArticleFragmentMapper and
 * wraps it in Swipe.Fragments.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

class SwipeMapper : (ResponseReader) -> ActivateCouponMutation.Swipe {
	override fun invoke(reader: ResponseReader): ActivateCouponMutation.Swipe {
		val fields = ActivateCouponMutation.Swipe.fields
		val readString = reader.readString(fields[0])!!
		// The !! here and on the typename read throw NullPointerException when the reader returns
		// null, so no Swipe is built with a missing part.
		val readFragment = reader.readFragment(
			ActivateCouponMutation.Swipe.Fragments.fields[0],
			VirtualArticleFragmentMapper
		)!!
		return ActivateCouponMutation.Swipe(readString, ActivateCouponMutation.Swipe.Fragments(readFragment))
	}

	companion object {
		val instance = SwipeMapper()
	}
}

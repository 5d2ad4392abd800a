/*
 * Builds a FilterAttributeFragment from a reader; FilterItemReader passes this lambda to
 * readFragment.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val AttributeFragmentReader = { reader: ResponseReader -> FilterAttributeFragment(reader) }

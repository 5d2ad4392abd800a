/*
 * Builds a GetContactCategoryByIdQuery.Node from a response reader by reading its __typename, then
 * the contact category fragment through MediaMapper, and wrapping that fragment in Node.Fragments.
 */
package app.graphql

import app.category.ContactCategoryFragment
import app.graphql.GetContactCategoryByIdQuery.Node
import app.graphql.GetContactCategoryByIdQuery.Node.Fragments
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object CategoryFragmentListReader : Lambda<GetContactCategoryByIdQuery.Node>(1),
		(ResponseReader) -> GetContactCategoryByIdQuery.Node{
	override fun invoke(reader : ResponseReader) : GetContactCategoryByIdQuery.Node{
		reader.run{
			val __typename : String = readString(Node.FIELDS[0]) !!
			val contactCategoryFragment : ContactCategoryFragment? = readFragment(Fragments.FIELDS[0], MediaMapper)
			// readFragment may return null, but Fragments needs a value, so an absent fragment
			// throws NullPointerException here rather than producing a node.
			return Node(__typename, Fragments(contactCategoryFragment = contactCategoryFragment !!))
		}
	}

}

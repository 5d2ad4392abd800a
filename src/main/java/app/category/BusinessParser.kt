/*
 * Builds an AppMenuSectionFragment.Item from a response object. It first reads the __typename
 * string, then reads the first fragment field through AppMenuSectionReader. The fragment is
 * wrapped in Item.Fragments, and both values go to the Item constructor. PersonDetailResultParser
 * calls this for each list element.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object BusinessParser : Function1<ResponseReader, AppMenuSectionFragment.Item> {
    override fun invoke(from: ResponseReader): AppMenuSectionFragment.Item {
        val creator = AppMenuSectionFragment.Item;

        // If __typename is missing, `!!` ends the read with a NullPointerException instead of
        // building a partial Item.
        val _typename = from.readString(creator.FIELDS.get(0))!!;
        val fragmentsCreator = AppMenuSectionFragment.Item.Fragments;
        val _appMenuItemFragment = from.readFragment(fragmentsCreator.FIELDS.get(0), AppMenuSectionReader)!!;
        val _fragments = AppMenuSectionFragment.Item.Fragments(_appMenuItemFragment);

        val builder = AppMenuSectionFragment.Item(_typename,_fragments);

        return builder;
    }

}

package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object BusinessParser : Function1<ResponseReader, AppMenuSectionFragment.Item2> {
    override fun invoke(from: ResponseReader): AppMenuSectionFragment.Item2 {
        val creator = AppMenuSectionFragment.Item2;

        // Reads depend on index 0 of Item2.fields and of Item2.Fragments.fields. Each !! turns a
        // missing value into a NullPointerException.
        val _typename = from.readString(creator.fields.get(0))!!;
        val fragmentsCreator = AppMenuSectionFragment.Item2.Fragments;
        val _appMenuItemFragment = from.readFragment(fragmentsCreator.fields.get(0), AppMenuSectionReader)!!;
        val _fragments = AppMenuSectionFragment.Item2.Fragments(_appMenuItemFragment);

        val builder = AppMenuSectionFragment.Item2(_typename,_fragments);

        return builder;
    }

}

/*
 * Builds a CategoryTreeFragment.Parent from its three descriptors, in order: a required
 * __typename, an id read through NullChecks.getNonNull, and a key that stays null when it is
 * absent.
 */
package app.category

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader

object SimpleFragmentParser : Function1<ResponseReader, CategoryTreeFragment.Parent> {
    override fun invoke(from: ResponseReader): CategoryTreeFragment.Parent {
        val fields = CategoryTreeFragment.Parent.FIELDS;

         val _typename = from.readString(fields.get(0))!!;
         val _idCategory = NullChecks.getNonNull(from, fields.get(1));
         // There is no `!!` here, so a missing key passes through as null instead of failing the
         // read.
         val _key = from.readString(fields.get(2));

        val builder = CategoryTreeFragment.Parent(_typename,_idCategory,_key);

        return builder;
    }
}

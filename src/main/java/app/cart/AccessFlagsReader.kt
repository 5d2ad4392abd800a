/*
 * Turns a ResponseReader positioned on an access-flags object into a BaseCartFragment.AccessFlags,
 * reading the type name and then the add, delete and share values by the descriptors AccessFlags
 * declares.
 */
package app.cart

import app.blacklist.BooleanFieldReader
import com.apollographql.apollo.api.internal.ResponseReader
internal object AccessFlagsReader:Function1<ResponseReader, BaseCartFragment.AccessFlags>{
    override fun invoke(reader: ResponseReader): BaseCartFragment.AccessFlags {
                val fields = BaseCartFragment.AccessFlags.fields
                // The !! throws if the type name is absent, since its descriptor is non-null.
                val __typename = reader.readString(fields[0])!!
                val add = BooleanFieldReader.read(reader, fields[1])

                val delete = BooleanFieldReader.read(reader, fields[2])
                val share = BooleanFieldReader.read(reader, fields[3])
                return BaseCartFragment.AccessFlags(
                    __typename = __typename,
                    add = add,
                    delete = delete,
                    share = share
                )
              
    }



}

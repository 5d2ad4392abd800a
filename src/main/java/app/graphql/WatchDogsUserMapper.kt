/*
 * Builds a WatchDogUser from the string in its first field and the object ItemsDataReader reads
 * from its second. Either null throws through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WatchDogsUserMapper : (ResponseReader) -> GetWatchDogsQuery.WatchDogUser {

        override fun invoke(reader: ResponseReader) : GetWatchDogsQuery.WatchDogUser {
            return GetWatchDogsQuery.WatchDogUser(reader.readString(GetWatchDogsQuery.WatchDogUser.FIELDS[0])!!,
                reader.readObject(GetWatchDogsQuery.WatchDogUser.FIELDS[1], ItemsDataReader)!!)
        }

    }

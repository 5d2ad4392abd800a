package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required, so a null __typename or connection throws NullPointerException through
 * !!.
 */
object EdgeMapper2 : (ResponseReader) -> WatchDogQuery.WatchDogUser {

        override fun invoke(reader: ResponseReader) : WatchDogQuery.WatchDogUser {
            return WatchDogQuery.WatchDogUser(reader.readString(WatchDogQuery.WatchDogUser.FIELDS[0])!!,
                reader.readObject(WatchDogQuery.WatchDogUser.FIELDS[1], ElasticWatchDogConnectionMapper)!!)
        }

    }

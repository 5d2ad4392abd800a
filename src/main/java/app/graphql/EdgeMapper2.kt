package app.graphql

/**
 * Both fields are required, so a null __typename or connection throws NullPointerException through
 * !!.
 */
object EdgeMapper2 : (s3.l_2) -> WatchDogQuery.WatchDogUser {

        override fun invoke(reader: s3.l_2) : WatchDogQuery.WatchDogUser {
            return WatchDogQuery.WatchDogUser(reader.c(WatchDogQuery.WatchDogUser.FIELDS[0])!!,
                reader.h(WatchDogQuery.WatchDogUser.FIELDS[1], ElasticWatchDogConnectionMapper)!!)
        }

    }

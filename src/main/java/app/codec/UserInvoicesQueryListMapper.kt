package app.codec

import app.codec.GetUserInvoicesQuery.QueryList
import app.codec.GetUserInvoicesQuery.UserQueryList
import invoice.client.NetworkStatus
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Error and QueryList are nullable, so a response carrying only an error code still maps.
 * __typename is required, and !! throws when it is absent.
 */
fun UserInvoicesQueryListMapper(responseReader: ResponseReader): UserQueryList =
    responseReader.run {
    val __typename = this@run.readString(UserQueryList.FIELDS[0])!!
      val errorRawValue = this@run.readString(UserQueryList.FIELDS[1])
      // A raw value matching no code falls back to the last one; a missing value stays null
      val error = errorRawValue?.let { rawValue ->
        NetworkStatus.values().firstOrNull { it.rawValue == rawValue } ?: NetworkStatus.values()[4]
      }
      val queryList = this@run.readObject<QueryList>(UserQueryList.FIELDS[2]) { reader ->
          WrapperReader(reader)
        }
      UserQueryList(__typename = __typename, error = error, queryList =
          queryList)
    }

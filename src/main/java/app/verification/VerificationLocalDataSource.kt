/*
 * Combines BaseRepository, built on the token store, with ContactLocalApi and adds no members of
 * its own.
 */
package app.verification

import app.contacts.api.ContactRemoteService
import app.contacts.api2.ContactLocalApi
import app.data.remote.TokenStore
import app.base.BaseRepository

class VerificationLocalDataSource(
    val dataSource: TokenStore,
    val mapper: ContactRemoteService,
) : BaseRepository(dataSource), ContactLocalApi

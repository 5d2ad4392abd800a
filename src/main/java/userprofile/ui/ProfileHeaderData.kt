/*
 * Holds the greetings, user, optional media info and account that are shown together in the
 * profile header.
 */
package userprofile.ui

import app.account.model.Account
import app.media4.MediaInfo
import com.quarirel.core.domain.model.user.User
import greetings.Greetings

class ProfileHeaderData(
    val greetings: Greetings,
    val user: User,
    val settings: MediaInfo?,
    val company: Account,
)

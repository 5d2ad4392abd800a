/*
 * Keeps the current user in the local Room database and hands remote work (fetching the user,
 * groups, picture upload and change streams) to the injected data source. Reads come from the
 * database's user store. A picture upload emits on a shared flow so collectors of
 * observeUserChanges can react. When a refresh finds no user, all stored user data is removed.
 */
package user.data

import androidx.room.withTransaction
import database2.UserDataRemover
import app.media4.MediaInfo
import app.subscription.UserRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class UserRepositoryImpl(
	private val db: DB,
	private val dispatcher: UserDataSource,
) : UserRepository {
	private val userDao = db.userStore
	/**
	 * No replay, so emit waits for current collectors and the event is dropped when nobody is
	 * collecting.
	 */
	private val refreshEvents = MutableSharedFlow<Unit>()

	override suspend fun getUserGroups(): List<Group> {
		val current = userDao.getCurrentUser()
		return current?.groups ?: emptyList()
	}

	override suspend fun uploadAvatar(
		bytes: ByteArray,
		fileName: String,
		contentType: String?,
	) {
		dispatcher.setUserPicture(contentType.orEmpty(), fileName, bytes)
		refreshEvents.emit(Unit)
	}

	override suspend fun refreshUser(): User? {
		// No user returned: clear all locally stored user data.
		val user = dispatcher.getUser() ?: run {
			logout()
			return null
		}
		// Groups come from a separate call, and the built User is returned without being saved
		// here.
		val groups = dispatcher.getUserGroupsMap()
		return User(
			user.id,
			user.type,
			user.name,
			user.surname,
			user.mobileNumber,
			user.email,
			groups,
			user.companyId,
		)
	}

	override suspend fun observeUserSyncState(): Flow<Unit> {
		return dispatcher.getUserChanges()
	}

	override suspend fun getSubscription(): MediaInfo? {
		return dispatcher.getUserPicture()
	}

	override fun observeLastSyncTime(): Flow<Long?> {
		// distinctUntilChanged skips table changes that keep the first row's id, such as a name
		// edit.
		return userDao.observeUsers().map { it.firstOrNull()?.id }.distinctUntilChanged()
	}

	override suspend fun getCurrentUser(): User? {
		return userDao.getCurrentUser()
	}

	override suspend fun saveUser(user: User) {
		// Both steps share one transaction, so a failed write rolls back the clear too.
		db.withTransaction {
			userDao.clearUsers()
			userDao.update(user)
		}
	}

	override fun observeUserChanges(): Flow<Unit> = refreshEvents

	override suspend fun logout() {
		UserDataRemover.removeAllUserData(db)
	}

	override fun observeUsers(): Flow<List<User>> {
		return userDao.observeUsers()
	}
}

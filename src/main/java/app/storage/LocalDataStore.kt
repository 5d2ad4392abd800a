/*
 * Declares suspend calls that list ViewerSnapshot profiles and log one id in, or one or all out.
 */
package app.storage

import app.viewers.ViewerSnapshot

interface LocalDataStore{
    suspend fun getProfilesC():List<ViewerSnapshot>
    suspend fun logout(id:Long)
    suspend fun logoutAll()
    suspend fun logIn(id:Long)
}

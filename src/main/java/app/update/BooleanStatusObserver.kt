package app.update

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanStatusObserver<ResultT>(private val continuation: Continuation<Boolean>) :
    OnSuccessListener<ResultT> {
    /**
     * Resumes with true only when updateAvailability() returns 2 (UPDATE_AVAILABLE). Any other value resumes with false, and an item
     * that is not an AppUpdateInfo throws ClassCastException.
     */
    override fun onSuccess(o: ResultT) {
        if ((o as AppUpdateInfo).updateAvailability() == 2) {
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}

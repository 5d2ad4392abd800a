/*
 * Holds the offline flag as LiveData, starting false, so the banner starts hidden.
 */
package app.connection

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

class ConnectionStateViewModel : BaseViewModel() {
    val offline = MutableLiveData<Boolean>(false)
}

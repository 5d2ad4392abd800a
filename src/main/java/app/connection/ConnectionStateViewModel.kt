package app.connection

import androidx.lifecycle.y_2
import app.viewmodel.BaseViewModel

class ConnectionStateViewModel : BaseViewModel() {
    /**
     * Starts false, so the banner stays hidden until a network loss is reported.
     */
    val offline = y_2<Boolean>(false)
}

package app.ui.dialog2

import android.content.Context

/**
 * The fields are untyped slots whose meaning depends on the constructor. (R8 had merged Firebase
 * Auth's internal account-info callback into this class; that library code is not the app's.)
 */
class UsersFetchHandler {

    var context: Any? = null
    var title: Any? = null
    var subtitle: Any? = null
    var description: Any? = null
    var handler: Any? = null

    constructor(context: Context?) {
        this.context = context
    }

    constructor()

    constructor(title: String?, subtitle: String?, description: String?, handler: String?, context: String?) {
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.handler = handler
        this.context = context
    }
}

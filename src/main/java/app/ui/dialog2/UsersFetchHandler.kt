package app.ui.dialog2

import android.content.Context
import sr.bc_2
import sr.dc_2
import sr.ic_2
import sr.ja_2
import sr.kb_2
import sr.tc_2
import sr.x9_2
import st.g_2
import java.util.Objects

/**
 * The fields are untyped slots whose meaning depends on the constructor. The five-argument g_2
 * constructor stores the client in handler, the callback in context, the request in title,
 * userInfo in subtitle and the token in description. c relies on that layout.
 */
class UsersFetchHandler : kb_2 {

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

    constructor(client: g_2?, callback: kb_2?, request: ja_2?, userInfo: ic_2?, token: tc_2?) {
        handler = client
        context = callback
        title = request
        subtitle = userInfo
        description = token
    }

    /**
     * Only the first user of the list is used. A null or empty list reports "No users" to the
     * callback in context.
     */
    override fun c(response: Any?) {
        val users = (response as bc_2).o.o
        if (users != null && !users.isEmpty()) {
            val client = handler as g_2
            val request = title as ja_2?
            val userInfo = subtitle as ic_2?
            val user = users[0] as dc_2?
            val token = description as tc_2?
            val callback = context as kb_2?
            Objects.requireNonNull(request, "null reference")
            // All references are checked before the call. A missing one throws
            // NullPointerException with "null reference", and nothing is sent.
            Objects.requireNonNull(userInfo, "null reference")
            Objects.requireNonNull(user, "null reference")
            Objects.requireNonNull(token, "null reference")
            Objects.requireNonNull(callback, "null reference")
            (client.p as android.support.v4.media.d_2).I1(
                token,
                x9_2(client, token, user, request, userInfo, callback)
            )
            return
        }
        (context as kb_2).g("No users")
    }

    /**
     * context must hold a kb_2 here, or the cast throws ClassCastException.
     */
    override fun g(message: String?) {
        (context as kb_2).g(message)
    }
}

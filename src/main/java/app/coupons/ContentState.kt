/*
 * Closed set of screen states: a media-collection list, or a titled notice or message.
 */
package app.coupons

import app.media.model.MediaCollection

sealed class ContentState {
    class ListState(val items: List<MediaCollection>) : ContentState()
    class NoticeState(val title: String, val description: String) : ContentState()
    class MessageState(val title: String, val description: String) : ContentState()
}

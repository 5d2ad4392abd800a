package viewer

/**
 * What a media item tells when its picture is clicked (MediaItemView's listener): the pager that
 * shows the item opens the full-screen viewer. Written from its callers: the interface was missing.
 */
interface MediaViewerOpener {
    fun openMediaViewer()
}

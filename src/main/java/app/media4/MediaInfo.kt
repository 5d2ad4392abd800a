/*
 * Shared media contract: URL, optional dimensions, type, and Parcel support.
 */
package app.media4

import android.os.Parcelable
import app.api.graphql.MediaDataType

interface MediaInfo : Parcelable {
    val url: String
    val width: Int?
    val height: Int?
    val type: MediaDataType
}

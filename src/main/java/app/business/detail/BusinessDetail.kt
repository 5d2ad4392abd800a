/*
 * Holds everything the business detail screen renders: contact and location text, opening hours,
 * open status, optional images and coordinates, and a static map URL.
 */
package app.business.detail

import com.quarirel.core.domain.model.media.MediaItem
import app.media4.ElasticMedia
import business.OpeningHoursData

class BusinessDetail(
    val id: String,
    val name: String,
    val description: String,
    val address: String,
    val city: String,
    val phone: String,
    val openHours: OpeningHoursData,
    val openInfo: OpenInfo,
    val backgroundImage: ElasticMedia?,
    val media: MediaItem? = null,
    val latitude: Double?,
    val longitude: Double?,
    val staticMapUrl: String
)

package model

import app.media4.MediaInfo
import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * A business (store) as a search or a nearby lookup returns it; providers.BusinessMapper builds it.
 */
data class Business(
    @get:JvmName("id")
    val id: String,
    val name: String,
    val description: String,
    val address: String,
    val city: String,
    val country: String,
    val zipCode: String,
    val email: String,
    val phone: String,
    val openingHours: List<LabelState>,
    val currentOpenHours: LabelState?,
    val topPicture: MediaInfo?,
    val distance: Double,
    val isOpen: Boolean
) : IEntityIdentifiable<Business> {

    override fun getId(): String = id

    override fun isSameEntity(o: Business): Boolean = this == o
}

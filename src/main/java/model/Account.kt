package model

import app.media4.MediaInfo

/**
 * A business (store) with its details, as a lookup by its id returns it: providers.BusinessMapper
 * fills it field by field (the class was missing; the code also names it BusinessDetails and
 * domain.Account).
 */
class Account {
    @JvmField var idBusiness: String = ""
    @JvmField var name: String = ""
    @JvmField var description: String = ""
    @JvmField var address: String = ""
    @JvmField var city: String = ""
    @JvmField var country: String = ""
    @JvmField var zipCode: String = ""
    @JvmField var email: String = ""
    @JvmField var phone: String = ""
    @JvmField var currentOpenHours: LabelState? = null
    @JvmField var topPicture: MediaInfo? = null
    @JvmField var latitude: Double? = null
    @JvmField var longitude: Double? = null
    @JvmField val openHours: MutableList<LabelState> = mutableListOf()
}

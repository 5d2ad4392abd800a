package app.state

import app.media.model.ScheduleEntry
import app.result3.Resource
import kotlinx.coroutines.flow.MutableStateFlow

/** The my-offers detail's load state, pending until the offer's first result (written from MyOffersDetailViewModel). */
fun createStateFlow(): MutableStateFlow<Resource<ScheduleEntry>> = MutableStateFlow(Resource.Pending())

/*
 * Immutable holder of an indicator's on/off flag, text and channel kind.
 */
package business.viewholder

import app.availability.ChannelKind

data class IndicatorData(
    val active: Boolean,
    val text:   String,
    val color: ChannelKind,
)

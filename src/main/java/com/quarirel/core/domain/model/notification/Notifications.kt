/*
 * Immutable holder that pairs a notification count with an unread flag.
 */
package com.quarirel.core.domain.model.notification

class Notifications(
    val count: Int,
    val hasUnread: Boolean
)

/*
 * Declares an empty class with no fields or methods, so it carries no state.
 */
package com.quarirel.core.domain.model.notification

class NotificationCount

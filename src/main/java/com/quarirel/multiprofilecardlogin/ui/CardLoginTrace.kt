/*
 * Declares an Exception subclass with no message or members.
 */
package com.quarirel.multiprofilecardlogin.ui

class CardLoginTrace: Exception()

package com.quarirel.core.repository.auth

/**
 * The event recorded when the server no longer knows the signed-in user and the app signs them out.
 */
class UserLoggedOut : Exception("User logged out by the server")

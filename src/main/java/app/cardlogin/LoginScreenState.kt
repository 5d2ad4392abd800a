/*
 * Screens of the card login flow; their declaration order decides whether a transition animates
 * forward or backward.
 */
package app.cardlogin

enum class LoginScreenState {
  SCANNING,
  SET_CARD_MANUALLY,
  USER_SELECT,
  PHONE_VERIFICATION,
  EMAIL_VERIFICATION,
  ENTERPIN,
  VERIFIED,
  NO_CONTACT_INFO_ERROR,
  ERROR,
  SMS_QUOTA_EXCEEDED,
  EMAIL_WAS_SET,
  CONTACT_INFO_IN_PROGRESS
}

package policy

/**
 * A privacy policy's text as the screen shows it: an HTML document (written from its callers: the
 * class was missing).
 */
open class PolicyContent(val html: String)

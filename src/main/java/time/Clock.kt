package time

/**
 * What identifies a time source among several: its id and its priority (higher is asked first).
 */
class Clock(val id: String = "slack-sntp", val priority: Int = 10)

/*
 * total adds used to baseQuota, so remaining equals baseQuota; used 30 with quota 70 gives 70
 * percent.
 */
package app.model

class UsageProgress(
    val used: Long,
    baseQuota: Long
) {
    val total = baseQuota + used
    
    var remaining = total - used
    
    var percentRemaining = ((1.0 - (used / total.toDouble())) * 100).toInt()

    operator fun component1() = used

    operator fun component2() = total - used
}

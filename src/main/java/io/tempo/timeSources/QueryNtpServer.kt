package io.tempo.timeSources

import io.tempo.internal.data.AndroidSntpClient
import java.net.InetAddress
import sntp.SntpResult

/**
 * One SNTP request to [address], waiting at most [timeoutMillis] for the answer.
 */
fun queryNtpServer(address: InetAddress, timeoutMillis: Int): SntpResult =
    AndroidSntpClient.requestTime(address, timeoutMillis)

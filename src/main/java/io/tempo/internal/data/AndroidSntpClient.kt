package io.tempo.internal.data

import app.config.LocalServers
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import sntp.SntpResult

/**
 * A plain SNTP client (RFC 4330): one UDP request to port 123 (or the local server's port that
 * the setting names, see app.config.LocalServers), the answer read from the
 * transmit timestamp, corrected by half the round trip.
 */
object AndroidSntpClient {
    private const val NTP_PORT = 123
    private const val NTP_PACKET_SIZE = 48
    private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L

    class InetException(errorMsg: String) : RuntimeException(errorMsg)

    fun requestTime(address: InetAddress, timeoutMillis: Int): SntpResult = try {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMillis
            val buffer = ByteArray(NTP_PACKET_SIZE)
            // Version 3, mode 3 (client).
            buffer[0] = 0x1b
            val requestTime = System.currentTimeMillis()
            val requestTicks = System.nanoTime()
            writeTimestamp(buffer, 40, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, address, LocalServers.sntpAddress()?.second ?: NTP_PORT))
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTime = requestTime + (System.nanoTime() - requestTicks) / 1_000_000
            val receiveTime = readTimestamp(buffer, 32)
            val transmitTime = readTimestamp(buffer, 40)
            // The server's time at the answer is the local time then plus the clock offset.
            val offset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2
            val roundTrip = (responseTime - requestTime) - (transmitTime - receiveTime)
            SntpResult.Success(responseTime + offset, roundTrip)
        }
    } catch (e: Exception) {
        SntpResult.Failure(e, e.message ?: e.javaClass.simpleName)
    }

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        var seconds = 0L
        var fraction = 0L
        for (i in 0 until 4) seconds = (seconds shl 8) or (buffer[offset + i].toLong() and 0xff)
        for (i in 4 until 8) fraction = (fraction shl 8) or (buffer[offset + i].toLong() and 0xff)
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000 + OFFSET_1900_TO_1970
        val fraction = (time % 1000) * 0x100000000L / 1000
        for (i in 0 until 4) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0 until 4) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}

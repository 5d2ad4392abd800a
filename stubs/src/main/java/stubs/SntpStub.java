/*
 * Stub server (stubs/): an SNTP server (RFC 4330) on a free loopback UDP port, standing in for the
 * time server that the app's time sync asks. It answers each request with this machine's clock.
 */
package stubs;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

final class SntpStub {

    private static final long OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket;

    SntpStub() throws Exception {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "sntp-stub");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                byte[] answer = new byte[48];
                // Leap indicator 0, the client's version, mode 4 (server); stratum 1.
                answer[0] = (byte) ((buffer[0] & 0x38) | 4);
                answer[1] = 1;
                // Originate timestamp: the client's transmit timestamp.
                System.arraycopy(buffer, 40, answer, 24, 8);
                writeTimestamp(answer, 32, received);
                writeTimestamp(answer, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (Exception e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + OFFSET_1900_TO_1970;
        long fraction = (time % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
        for (int i = 0; i < 4; i++) buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
    }

    void stop() {
        socket.close();
    }
}

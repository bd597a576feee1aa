/*
 * Sends one SNTP request and, on a valid reply, records three values: the server time, the
 * elapsed-realtime tick at which that time was valid, and the round trip. getNtpTime adds the
 * ticks that have passed since then, so later changes to the device's wall clock do not affect it.
 * Until requestTime has returned true, all three fields hold 0. A failed request leaves the values
 * from the last successful one in place.
 */
package com.telroro.kanjiaestate.utils;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * SNTP客户端 (RFC 4330): one request over UDP port 123. After a successful requestTime,
 * getNtpTime gives the server's time now, corrected for the round trip.
 */
public class SntpClient {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /** Seconds from 1900-01-01 to 1970-01-01 */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private long mNtpTime;
    private long mNtpTimeReference;
    private long mRoundTripTime;

    /**
     * @param host    NTP server
     * @param timeout socket timeout in milliseconds
     * @return true when a valid answer came back
     */
    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NTP_PORT);

            // Mode sits in bits 0 to 2 and version in bits 3 to 5: 3 | (3 << 3) = 27.
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            long requestTime = System.currentTimeMillis();
            // Elapsed-realtime ticks measure the wait, so a wall-clock change during the request
            // does not distort it.
            long requestTicks = SystemClock.elapsedRealtime();
            // Puts the local send time in the transmit field. The server copies it back, and it is
            // read as the originate time.
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);

            socket.send(request);

            // The request buffer is reused, so the reply overwrites it in place.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The local receive time is derived from the tick difference instead of reading the
            // wall clock again.
            long responseTime = requestTime + (responseTicks - requestTicks);

            // Mode is the low 3 bits of the first byte and stratum is the second byte, read as
            // unsigned.
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            // Only server (4) or broadcast (5) replies are accepted, with stratum 1 to 15.
            // Anything else returns false before any field changes.
            if ((mode != 4 && mode != 5) || stratum == 0 || stratum > 15) {
                return false;
            }

            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);

            // Total wait minus the server's own holding time. For example, 120 ms elapsed with 20
            // ms between receive and transmit gives 100.
            long roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime);
            // Example: originate 1000, receive 1560, transmit 1580, response 1100 gives ((560) +
            // (480)) / 2 = 520 ms that the server is ahead.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            // This is the server time at responseTicks, which getNtpTime uses as its starting
            // point.
            mNtpTime = responseTime + clockOffset;
            mNtpTimeReference = responseTicks;
            mRoundTripTime = roundTripTime;
        } catch (Exception e) {
            // Timeouts, unknown hosts and socket errors all end here and leave the stored values
            // unchanged.
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }

    /**
     * Server time (epoch milliseconds) now, derived from the last answer.
     */
    public long getNtpTime() {
        return mNtpTime + (SystemClock.elapsedRealtime() - mNtpTimeReference);
    }

    public long getNtpTimeReference() {
        return mNtpTimeReference;
    }

    public long getRoundTripTime() {
        return mRoundTripTime;
    }

    private long read32(byte[] buffer, int offset) {
        // Reads 4 bytes as an unsigned big-endian number. The & 0xff stops negative bytes from
        // sign-extending.
        return ((long) (buffer[offset] & 0xff) << 24)
                | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8)
                | (long) (buffer[offset + 3] & 0xff);
    }

    private long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction counts units of 1/2^32 s, so 0x80000000 gives 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;

        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);

        // Millisecond to fraction: 500 ms gives 2^31.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The lowest fraction byte gets a random value. Its weight is below a microsecond, so the
        // millisecond value is unchanged.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}

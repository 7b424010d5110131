/*
 * Finds the first non-loopback IPv4 address across all network interfaces.
 */
package com.solrilix.qqst.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's IPv4 address on its network, "" when it has none.
 */
public class PubIPUtil {
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the platform lists them, so
            // with several networks the first IPv4 match is returned; IPv6 addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        // Reached when nothing matches or when listing the interfaces throws a SocketException.
        return "";
    }
}

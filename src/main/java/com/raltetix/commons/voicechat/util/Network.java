package com.raltetix.commons.voicechat.util;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address for SIP.
 */
public class Network {
	private final Context context;

	public Network(Context context) {
		this.context = context;
	}

	/** The first address of an active, non-loopback interface (IPv6 if asked), or "" when none. */
	public String getLocalIP(boolean ipv6) {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!nif.isUp() || nif.isLoopback()) {
					continue;
				}
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && (address instanceof Inet6Address) == ipv6) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// no interface can be read
		}
		return "";
	}
}

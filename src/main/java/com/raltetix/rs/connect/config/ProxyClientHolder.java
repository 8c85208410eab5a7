/*
 * Holds the single ProxyClient, created when this class is first initialised.
 */
package com.raltetix.rs.connect.config;

final class ProxyClientHolder {
		static ProxyClient client = new ProxyClient((byte) 0);
		
		private ProxyClientHolder() {/* no use */}
	}

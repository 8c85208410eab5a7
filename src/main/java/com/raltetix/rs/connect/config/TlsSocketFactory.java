/*
 * An SSLSocketFactory that passes every call to another factory and wraps each resulting SSLSocket
 * in SslSocketWrapper. ProxyClient builds one around its own TLS context's factory. Cipher-suite
 * queries pass straight through, and sockets that are not SSLSocket instances are returned
 * unchanged.
 */
package com.raltetix.rs.connect.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

	private final SSLSocketFactory delegate;

	public TlsSocketFactory() {
	    // Without an argument, it wraps the default factory of HttpsURLConnection.
	    this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    public TlsSocketFactory(SSLSocketFactory socketFactory) {
        this.delegate = socketFactory;
    }
  
    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    private static Socket wrapSocket(Socket socket) {
    	// The byte argument only selects which SslSocketWrapper constructor is called. Plain
    	// sockets from the delegate are returned as they are.
    	return (socket instanceof SSLSocket) ? new SslSocketWrapper((SSLSocket) socket, (byte) 0) : socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
    							throws IOException {
        // The layered form, which puts TLS over an already connected socket such as a tunnel
        // through the proxy; autoClose is passed to the delegate unchanged.
        return wrapSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
    	return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
    											throws IOException {
        // The local address and port are passed to the delegate unchanged, and only the returned
        // socket is wrapped.
        return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
    																throws IOException {
        return wrapSocket(delegate.createSocket(address, port, localAddress, localPort));
    }
}

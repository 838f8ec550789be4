/*
 * Builds a TLS context with the default key managers, trust managers and random source, and serves
 * sockets from its factory. Each createSocket overload delegates to that factory and then passes
 * the new socket through enableTlsProtocols, which narrows the enabled protocols to TLSv1.2,
 * TLSv1.1 and TLSv1 as far as the socket supports them. Cipher suite queries go straight to the
 * delegate. The delegate is set once in the constructor and never replaced.
 */
package app.stream;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An {@link javax.net.ssl.SSLSocketFactory} that delegates to the default TLS socket factory and
 * enables TLS versions 1.2, 1.1 and 1.0 on every created socket, as far as the socket supports them.
 */
public class TlsSocketFactory extends javax.net.ssl.SSLSocketFactory {
    /**
     * Sockets made by calling this field directly skip the protocol narrowing that the overrides
     * apply.
     */
    public final javax.net.ssl.SSLSocketFactory delegate;

    /**
     * Creates TlsSocketFactory.
     */
    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext mSSLContext = SSLContext.getInstance("TLS");
        // Null arguments make the context use the installed default key managers, trust managers
        // and SecureRandom.
        mSSLContext.init(null, null, null);
        delegate = mSSLContext.getSocketFactory();
    }

    /**
     * If any, enable TLS versions (1.0, 1.1 and 1.2), on the provided socket.
     *
     * @param socket The {@link java.net.Socket} to equip
     */
    public static void enableTlsProtocols(Socket socket) {
        // Sockets that are not SSLSocket are returned untouched.
        if (socket != null && (socket instanceof SSLSocket)) {
            SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> strings = Arrays.asList(sslSocket.getSupportedProtocols());
            final ArrayList<String> enabledProtocols = new ArrayList<>();

            // Checks run from newest to oldest, so the enabled list is ordered TLSv1.2, TLSv1.1,
            // TLSv1. Any other protocol, such as TLSv1.3, is left out of the list.
            if (strings.contains("TLSv1.2")) {
                enabledProtocols.add("TLSv1.2");
            }
            if (strings.contains("TLSv1.1")) {
                enabledProtocols.add("TLSv1.1");
            }
            if (strings.contains("TLSv1")) {
                enabledProtocols.add("TLSv1");
            }

            // With none of the three supported, the socket keeps its default protocols rather than
            // getting an empty list. For example, a socket that supports only TLSv1.3 is left
            // unchanged.
            if (enabledProtocols.size() > 0) {
                sslSocket.setEnabledProtocols(enabledProtocols.toArray(new String[enabledProtocols.size()]));
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#getDefaultCipherSuites()
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#getSupportedCipherSuites()
     */
    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.Socket, java.lang.String, int, boolean)
     */
    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the result also
        // closes s.
        final Socket socket = delegate.createSocket(s, host, port, autoClose);
        // Narrowing happens before the socket is returned, so before any handshake runs.
        enableTlsProtocols(socket);
        return socket;
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String, int)
     */
    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        enableTlsProtocols(socket);
        return socket;
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress, int)
     */
    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        final Socket socket = delegate.createSocket(host, port, localHost, localPort);
        enableTlsProtocols(socket);
        return socket;
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int)
     */
    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        enableTlsProtocols(socket);
        return socket;
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int, java.net.InetAddress, int)
     */
    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        final Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTlsProtocols(socket);
        return socket;
    }
}

/*
 * Wraps an SSLContext and hands out SSLSockets limited to a preferred set of TLS protocol versions
 * and cipher suites. Each constructor ends in one of the initSSLSocketFactoryEx overloads. Each
 * overload stores the context first and then computes supportedProtocols and mCiphers once. Both
 * lists query mSslContext, so that order matters. Every createSocket overload delegates to the
 * context's own socket factory and applies the two stored lists to the new socket. Both list
 * builders keep their preferred order and fall back to a fixed list when the context cannot be
 * queried.
 */
package com.dortario.healthcarebluebook.utility

import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 *  SSLSocketFactory that enables only the preferred protocols and cipher suites
 *  supported by the underlying SSL context on the sockets it creates
 */
class HcbbSslSocketFactory : SSLSocketFactory {

    /**
     * Set during construction and then read by both list builders and by every createSocket
     * overload.
     */
    private var mSslContext: SSLContext? = null

    /**
     * The filtered cipher suites: they are reported as both the default and the supported suites,
     * and they are enabled on each created socket.
     */
    private var mCiphers: Array<String> = arrayOf()

    /**
     * The protocol versions enabled on each created socket, kept in the order of getProtocolList's
     * preferred list.
     */
    private var supportedProtocols: Array<String> = arrayOf()

    /**
     * Passing null managers and a null random lets SSLContext.init use its default key managers,
     * trust managers and SecureRandom.
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    constructor() : super() {
        initSSLSocketFactoryEx(null, null, null)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    constructor(
            keyManagers: Array<KeyManager>?, trustManagers: Array<TrustManager>?,
            random: SecureRandom?) : super() {
        initSSLSocketFactoryEx(keyManagers, trustManagers, random)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    constructor(ctx: SSLContext) : super() {
        initSSLSocketFactoryEx(ctx)
    }

    override fun getDefaultCipherSuites(): Array<String> = mCiphers

    /**
     * Reports the filtered list, not every suite the context supports.
     */
    override fun getSupportedCipherSuites(): Array<String> = mCiphers

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        // The as? cast gives null instead of throwing when the delegate returns a non-SSL socket.
        // The ?. calls then skip setup and null is returned, as they also do when mSslContext is
        // null.
        val socket: SSLSocket? = (mSslContext?.socketFactory?.createSocket(s, host, port, autoClose) as? SSLSocket)
        socket?.enabledProtocols = supportedProtocols
        socket?.enabledCipherSuites = mCiphers
        return socket
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? {
        val socket = (mSslContext?.socketFactory?.createSocket(address, port, localAddress, localPort) as? SSLSocket)
        socket?.enabledProtocols = supportedProtocols
        socket?.enabledCipherSuites = mCiphers
        return socket
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? {
        val socket = (mSslContext?.socketFactory?.createSocket(host, port, localHost, localPort) as? SSLSocket)
        socket?.enabledProtocols = supportedProtocols
        socket?.enabledCipherSuites = mCiphers
        return socket
    }

    override fun createSocket(host: InetAddress, port: Int): Socket? {
        val socket = (mSslContext?.socketFactory?.createSocket(host, port) as? SSLSocket)
        socket?.enabledProtocols = supportedProtocols
        socket?.enabledCipherSuites = mCiphers
        return socket
    }

    override fun createSocket(host: String, port: Int): Socket? {
        val socket = (mSslContext?.socketFactory?.createSocket(host, port) as? SSLSocket)
        socket?.enabledProtocols = supportedProtocols
        socket?.enabledCipherSuites = mCiphers
        return socket
    }

    private fun initSSLSocketFactoryEx(
            keyManagers: Array<KeyManager>?, trustManagers: Array<TrustManager>?,
            random: SecureRandom?) {
        // getInstance throws NoSuchAlgorithmException when no provider offers TLS, and that
        // exception propagates out of the constructor.
        mSslContext = SSLContext.getInstance("TLS")
        mSslContext?.init(keyManagers, trustManagers, random)
        supportedProtocols = getProtocolList()
        mCiphers = getCipherList()
    }

    /**
     * The context is stored as given, without init. If it is uninitialized, its socketFactory
     * throws, so both list builders return their fallback lists.
     */
    private fun initSSLSocketFactoryEx(context: SSLContext?) {
        mSslContext = context
        supportedProtocols = getProtocolList()
        mCiphers = getCipherList()
    }

    private fun getProtocolList(): Array<String> {
        var socket: SSLSocket? = null
        var ret: Array<String>?

        val protocolList = arrayOf("TLSv1", "TLSv1.1", "TLSv1.2", "TLSv1.3")

        try {
            // An unconnected socket is created only to read supportedProtocols and is closed in
            // the finally block. A null context or a null socket makes the !! throw and lands in
            // the catch block.
            socket = mSslContext?.socketFactory?.createSocket() as SSLSocket?
            ret = socket!!.supportedProtocols

            // Arrays.binarySearch below needs ascending order; an unsorted array could make
            // lookups miss versions that are supported.
            Arrays.sort(ret)

        } catch (e: Exception) {
            // Any failure here leaves TLSv1 as the only enabled protocol; the finally block still
            // runs before this return.
            return arrayOf("TLSv1")
        } finally {
            try {
                socket?.close()
            } catch (ignored: Exception) {
            }
        }
        val protocols = java.util.ArrayList<String>()
        // Walking the preferred list keeps its order. For example, supported {TLSv1.3, SSLv3,
        // TLSv1.2} sorts to [SSLv3, TLSv1.2, TLSv1.3], and the result is [TLSv1.2, TLSv1.3].
        for (i in protocolList.indices) {
            if (Arrays.binarySearch(ret, protocolList[i]) >= 0) {
                protocols.add(protocolList[i])
            }
        }

        return protocols.toTypedArray()
    }

    /**
     * Builds the enabled suites: the supported subset of preferredCiphers in listed order,
     * followed by the renegotiation signalling suite.
     */
    private fun getCipherList(): Array<String> {

        // preferred cipher suites in order; only those supported by the SSL context are enabled
        var preferredCiphers = arrayOf(
                "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305",
                "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305",
                "TLS_ECDHE_ECDSA_WITH_CHACHA20_SHA",
                "TLS_ECDHE_RSA_WITH_CHACHA20_SHA",
                "TLS_DHE_RSA_WITH_CHACHA20_POLY1305",
                "TLS_RSA_WITH_CHACHA20_POLY1305",
                "TLS_DHE_RSA_WITH_CHACHA20_SHA",
                "TLS_RSA_WITH_CHACHA20_SHA",
                "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384",
                "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
                "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
                "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384",
                "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256",
                "TLS_DHE_RSA_WITH_AES_256_CBC_SHA384",
                "TLS_DHE_DSS_WITH_AES_256_CBC_SHA256",
                "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
                "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
                "TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
                "TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
                "SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA",
                "SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA",
                "TLS_RSA_WITH_AES_256_CBC_SHA256",
                "TLS_RSA_WITH_AES_256_CBC_SHA",
                "TLS_RSA_WITH_AES_128_CBC_SHA256",
                "TLS_RSA_WITH_AES_128_CBC_SHA")

        var ret: Array<String>

        try {
            // The !! throws on a null context, and socketFactory throws on an uninitialized one;
            // both cases reach the fallback list.
            val socketFactory = mSslContext!!.socketFactory
            ret = socketFactory.supportedCipherSuites
            // Sorted so that the binarySearch lookups below find matches.
            Arrays.sort(ret)

        } catch (e: Exception) {
            //if we aren't able to get the available cipher suites, return only the weak ones
            ret = arrayOf("TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
                    "TLS_DHE_DSS_WITH_AES_256_CBC_SHA",
                    "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
                    "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
                    "TLS_RSA_WITH_AES_256_CBC_SHA256",
                    "TLS_RSA_WITH_AES_256_CBC_SHA",
                    "TLS_RSA_WITH_AES_128_CBC_SHA256",
                    "TLS_RSA_WITH_AES_128_CBC_SHA",
                    // and finally a suite for signalling that we understand TLS renegotiation as defined by rfc 5746
                    "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
            )

            // The fallback list is returned directly and skips the preferred-order filter; it
            // already ends with the signalling suite.
            return ret
        }
        val ciphers = java.util.ArrayList<String>()
        // The output follows preferredCiphers order, not the context's order. For example, if only
        // TLS_RSA_WITH_AES_128_CBC_SHA and TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 are supported,
        // the result is the GCM suite, then the RSA suite, then the signalling suite.
        for (i in preferredCiphers.indices) {
            if (Arrays.binarySearch(ret, preferredCiphers[i]) >= 0) {
                ciphers.add(preferredCiphers[i])

            }
        }

        // and finally a suite for signalling that we understand TLS renegotiation as defined by rfc 5746
        ciphers.add("TLS_EMPTY_RENEGOTIATION_INFO_SCSV")

        return ciphers.toTypedArray()
    }
}

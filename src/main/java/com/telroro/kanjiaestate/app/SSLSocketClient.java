/*
 * Builds the TLS pieces an HTTP client needs: a socket factory, the trust manager behind it and
 * the platform's default hostname verifier. The trust manager wraps the platform default one and
 * passes server checks to it. getSSLSocketFactory and getTrustManager each create a fresh wrapper,
 * so a caller that passes both to a client gets two instances that behave the same.
 */
package com.telroro.kanjiaestate.app;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * ================================================
 * OkHttp 的 https 配置: 使用系统默认的证书与主机名校验
 * ================================================
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered; the SecureRandom
            // seeds the handshake.
            sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Setup failures are rethrown unchecked, so callers need no checked-exception handling
            // and a broken setup fails at client build time.
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        // Looked up once per call, before the wrapper is built, so a missing default trust manager
        // fails here and not during a handshake.
        final X509TrustManager defaultTrustManager = getDefaultTrustManager();
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Server chains are judged by the platform default trust manager; a rejected chain
                // throws CertificateException and the connection fails.
                defaultTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        };
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only when the factory returns no X509TrustManager among its trust managers.
        throw new IllegalStateException("No default X509TrustManager");
    }
}

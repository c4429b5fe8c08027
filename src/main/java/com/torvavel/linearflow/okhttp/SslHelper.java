/*
 * Supplies TLS pieces backed by the platform's default trust store. A lazily created singleton
 * holds an X509TrustManager from the default TrustManagerFactory. It also holds a hostname
 * verifier that passes checks to HttpsURLConnection's default verifier. createSocketFactory builds
 * a TLS context with that trust manager and without client keys.
 */
package com.torvavel.linearflow.okhttp;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {

    private static SslHelper instance;

    // Platform default trust store
    public X509TrustManager trustManager = defaultTrustManager();

    public HostnameVerifier hostnameVerifier = (hostname, session) -> verify(hostname, session);

    public static SslHelper getInstance() {
        if (instance == null) {
            instance = new SslHelper();
        }

        return instance;
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when no X509 manager is found or initialisation fails, which leaves
        // trustManager null.
        return null;
    }

    private TrustManager[] createTrustManagers() {
        return new TrustManager[] {
                trustManager
        };
    }

    private static boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; trustManager decides
            // which server chains are accepted.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure is printed and yields null, so callers must check the result before using
        // it.
        return null;
    }
}

/*
 * Makes Glide load GlideUrl images through an OkHttp client whose TLS sockets come from an
 * SSLContext initialised with the platform's default X509 trust manager. registerComponents builds
 * the client from the two factory methods and installs it as Glide's URL loader.
 * createTrustManager is called once for the context and once for the client.
 */
package com.torvavel.holybiblelite.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@GlideModule
class OkHttpGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(createSslSocketFactory(), createTrustManager())
        val okHttpClient = builder.build()
        // replace rather than append, so every GlideUrl-to-InputStream load goes through this
        // client instead of Glide's built-in HTTP loader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(createTrustManager()), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Any failure here, such as an unknown protocol or an init error, is rethrown
            // unchecked, so component registration fails instead of going on without a socket
            // factory.
            throw RuntimeException(e)
        }
    }

    fun createTrustManager(): X509TrustManager {
        // Platform trust store, so server certificates are validated
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509 manager.
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}

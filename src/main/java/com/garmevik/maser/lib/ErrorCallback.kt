package com.garmevik.maser.lib

/**
 * Receives the exceptions that BibleRepository's queries catch (see BibleRepository.setErrorCallback).
 */
interface ErrorCallback {
    fun onError(e: Exception)
}

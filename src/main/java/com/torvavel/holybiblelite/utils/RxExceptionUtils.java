/*
 * Maps a request error to a readable message by checking exception types in order, then falling
 * back to the error's own message.
 */
package com.torvavel.holybiblelite.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns an error of a request stream into a message a user can read.
 */
public class RxExceptionUtils {

    public static String exceptionHandler(Throwable e) {
        // An unknown host and a refused connection both read as having no network.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "Network unavailable, please check your network";
        } else if (e instanceof SocketTimeoutException) {
            return "Request timed out, please try again";
        } else if (e instanceof JsonParseException) {
            return "Data error, please try again";
        } else if (e != null && e.getMessage() != null) {
            return e.getMessage();
        }
        return "Unknown error";
    }
}

/*
 * Declares an empty final class with no members.
 */
package com.torvavel.holybiblelite.widget.speech;

public final class SpeechUtils {
}

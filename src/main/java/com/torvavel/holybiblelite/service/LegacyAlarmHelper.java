package com.torvavel.holybiblelite.service;

/**
 * A final class with no members, so it cannot be subclassed.
 */
public final class LegacyAlarmHelper {
}

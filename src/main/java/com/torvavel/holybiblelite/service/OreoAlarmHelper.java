package com.torvavel.holybiblelite.service;

/**
 * Final and memberless; it carries no state and cannot be extended.
 */
public final class OreoAlarmHelper {
}

/*
 * A final class with no members, so it cannot be subclassed.
 */
package com.torvavel.holybiblelite.permission;

public final class PermissionConstants {
}

/*
 * Empty final holder class that declares no constants or members.
 */
package com.torvavel.holybiblelite.utils;

public final class Constants {
}

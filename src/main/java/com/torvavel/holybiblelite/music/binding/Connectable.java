/*
 * Marker interface with no methods, used as the connector type handed to callbacks.
 */
package com.torvavel.holybiblelite.music.binding;

public interface Connectable {

}

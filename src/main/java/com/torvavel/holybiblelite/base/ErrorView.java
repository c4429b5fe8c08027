/*
 * Contract for components that can display an error state through showError.
 */
package com.torvavel.holybiblelite.base;

public interface ErrorView {
    void showError();
}

/*
 * Adds nothing to BaseViewModel; its behaviour comes from the base class.
 */
package com.torvavel.holybiblelite.view.pray;

import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel;

public final class VerseShareViewModel extends BaseViewModel {
}

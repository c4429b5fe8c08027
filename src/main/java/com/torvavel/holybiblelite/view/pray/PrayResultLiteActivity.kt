/*
 * Defines the prayer result screen, which inflates PrayResultLiteActivityBinding and gets a
 * PrayViewModel scoped to itself through the BaseViewModelActivity init overrides; initView is
 * empty, so the screen shows only what the inflated layout defines.
 */
package com.torvavel.holybiblelite.view.pray

import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.PrayResultLiteActivityBinding

class PrayResultLiteActivity : BaseViewModelActivity<PrayResultLiteActivityBinding, PrayViewModel>() {

    override fun initViewBinding(): PrayResultLiteActivityBinding {
        return PrayResultLiteActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): PrayViewModel {
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

    override fun initView() {
    }
}

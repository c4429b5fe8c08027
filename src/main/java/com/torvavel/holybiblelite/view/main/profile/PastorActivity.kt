/*
 * A screen whose title bar comes from titleLayout and whose tvAction button calls sendPastorEmail.
 * Nothing is read or written beyond that click.
 */
package com.torvavel.holybiblelite.view.main.profile

import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.databinding.PastorActivityBinding
import com.torvavel.holybiblelite.utils.extra.sendPastorEmail

class PastorActivity: BaseViewBindingActivity<PastorActivityBinding>() {

    companion object {}

    override fun initViewBinding(): PastorActivityBinding {
        return PastorActivityBinding.inflate(layoutInflater)
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        binding.tvAction.setOnClickListener {
            // Each tap calls the helper again, so repeated taps repeat the email action.
            sendPastorEmail();
        }
    }
}

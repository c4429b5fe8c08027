/*
 * Shows one image, loaded from a URL, on a black full-screen page with a back button. Callers go
 * through launch, which stores the URL under ARGUMENT_STRING_URL. initArgument copies it into
 * avatarUrl, and initView hands avatarUrl to Glide. The image appears only if initArgument has
 * filled avatarUrl before initView runs.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity.StatusBarStyle
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.ImagePreviewActivityBinding
import com.torvavel.holybiblelite.utils.extra.getStringParamOrDefault
import com.gyf.immersionbar.ImmersionBar

class ImagePreviewActivity: BaseViewModelActivity<ImagePreviewActivityBinding, BaseViewModel>() {

    companion object {
        const val ARGUMENT_STRING_URL: String = "url"

        fun launch(context: Context, url: String) {
            val starter = Intent(context, ImagePreviewActivity::class.java)
            starter.putExtra(ARGUMENT_STRING_URL, url)
            context.startActivity(starter)
        }
    }

    var avatarUrl: String = ""
    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        // A missing extra falls back to the empty default, and Glide is then asked to load that.
        avatarUrl = intent.getStringParamOrDefault(ARGUMENT_STRING_URL, "")
    }

    override fun initStatusBar(): StatusBarStyle {
        return StatusBarStyle.CLOSE
    }

    override fun initViewBinding(): ImagePreviewActivityBinding {
        return ImagePreviewActivityBinding.inflate(layoutInflater);
    }

    override fun initViewModel(): BaseViewModel {
        // The screen has no logic of its own, so the shared BaseViewModel is enough.
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initView() {
        // Paints the system bars black and turns off dark status-bar icons so they stay readable
        // on black; this runs on top of the CLOSE style from initStatusBar.
        ImmersionBar.with(this)
            .barColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        Glide.with(this)
            .load(avatarUrl)
            .into(binding.image)
    }
}

/*
 * Collects free-text feedback, sends it through `FeedbackViewModel`, and offers a map search for
 * churches. The submit button is enabled or disabled on every text change, depending on whether
 * the box has text. A submit click logs an event and passes the text to the view model. When
 * `feedbackLiveData` becomes true, the form fades out and a success panel appears. The title bar
 * is made visible without its divider line and given a top margin equal to the status bar height.
 */
package com.torvavel.holybiblelite.view.feedback

import android.graphics.Color
import android.net.Uri
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity.StatusBarStyle
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.listener.SimpleTextWatcher
import com.torvavel.holybiblelite.databinding.FeedbackActivityBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.ScreenUtils

class FeedbackActivity : BaseViewModelActivity<FeedbackActivityBinding, FeedbackViewModel>() {

    companion object {}

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Only a true value swaps the panels; anything else leaves the form in place for another
        // try.
        viewModel.feedbackLiveData.observe(this) {
            if (it == true) {
                // The `Fade` transition animates the hiding of the form and the showing of the
                // success panel together.
                TransitionManager.beginDelayedTransition(binding.root, Fade())
                binding.llContent.visibility = View.GONE
                binding.llSuccess.visibility = View.VISIBLE
            }
        }
    }

    override fun initStatusBar(): StatusBarStyle {
        return StatusBarStyle.FULLDARK
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
        binding.titleLayout.viewTitleLine.visibility = View.INVISIBLE
        // The cast requires the title layout's parent to be a `RelativeLayout`; any other parent
        // would throw `ClassCastException` here.
        val relativeParams =
            binding.titleLayout.root.layoutParams as RelativeLayout.LayoutParams
        relativeParams.topMargin = ScreenUtils.getStatusBarHeight(mActivity)
        binding.titleLayout.root.layoutParams = relativeParams
    }


    override fun initView() {
        AdEvents.logEvent2(mActivity,"ChurchSearchPage_FeedbackPageView")
        binding.ivMap.setOnClickListener {
            try {
                // A geo URI with a search query; `setPackage` limits the intent to Google Maps,
                // and if no matching app exists the thrown exception is caught, so the tap does
                // nothing.
                val gmmIntentUri = Uri.parse("geo:0,0?q=churches")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so the button tracks the current text.
                inputValid()
            }
        })
        binding.tvSubmit.setOnClickListener {
            AdEvents.logEvent2(mActivity,"ChurchFeedbackPage_SubmitClick")
            // Sent as typed, without trimming.
            val contentStr: String = binding.etContent.text.toString()
            viewModel.feedback(contentStr)
        }
    }

    override fun initViewBinding(): FeedbackActivityBinding {
        return FeedbackActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): FeedbackViewModel {
        return ViewModelProvider(this)[FeedbackViewModel::class.java]
    }

    /**
     * Empty text greys and disables the button; any text at all, even only spaces, turns it green
     * and enables it.
     */
    private fun inputValid() {
        val contentStr = binding.etContent.text.toString()
        if (TextUtils.isEmpty(contentStr)) {
            binding.tvSubmit.delegate.setBackgroundColor(Color.parseColor("#D7D7D7"))
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.delegate.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green_3BCA8C))
            binding.tvSubmit.isEnabled = true
        }
    }

}

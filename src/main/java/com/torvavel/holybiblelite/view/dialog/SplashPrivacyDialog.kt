/*
 * Shows a bottom-anchored, full-width privacy consent sheet that cannot be closed by the back key
 * or an outside touch, so the continue button holds the only dismiss call here. The body text
 * comes from a string resource. Its Terms and Policy substrings become coloured, non-underlined
 * clickable spans, and each opens WebActivity with its matching URL through webLauncher. Continue
 * logs an event, stores privacy_agree as true in AppPrefs, runs agreeCallback if one is set, and
 * then dismisses.
 */
package com.torvavel.holybiblelite.view.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.databinding.SplashPrivacyDialogBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.SpanUtils
import com.torvavel.holybiblelite.view.web.WebActivity

class SplashPrivacyDialog protected constructor(context: Context) :
    BaseBindingDialog<SplashPrivacyDialogBinding>(context) {

    /**
     * Optional: with the null-safe call, continue still saves consent and dismisses when no
     * callback is set.
     */
    private var agreeCallback: Runnable? = null
    /**
     * Both link spans launch through this, and being lateinit it must be assigned before either
     * link is tapped.
     */
    private lateinit var webLauncher: ActivityResultLauncher<Intent>

    override fun createBinding(): SplashPrivacyDialogBinding {
        return SplashPrivacyDialogBinding.inflate(layoutInflater)
    }

    fun getWebLauncher(): ActivityResultLauncher<Intent> {
        return webLauncher
    }

    override val isCanceledOnTouchOutside: Boolean get() {
        // 禁用点击外部关闭
        return false
    }

    override val isCancelable: Boolean get() {
        // 禁用返回键关闭
        return false
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val widthRatio: Float get() {
        return 1.0f
    }

    override fun bindListeners() {
        super.bindListeners()
        // Each span's start offset comes from searching the builder for the same resource string,
        // and indexOf returns -1 when that label is absent from the text.
        var content = context.getString(R.string.app_privacy_text)
        var contentBuild =
            SpannableStringBuilder(content)
        val termsText = context.getString(R.string.app_privacy_Terms)
        val termsColor = ContextCompat.getColor(context, R.color.green_3BCA8C)
        // The returned builder replaces contentBuild, so the Policy span below is applied on top
        // of the Terms span and both links coexist.
        contentBuild = SpanUtils.applyClickableMatch(
            contentBuild,
            termsText,
            termsColor,
            contentBuild.indexOf(context.getString(R.string.app_privacy_Terms)),
            object :
                ClickableSpan() {
                // Opens the Terms URL, passing the Terms label and this class's simple name to
                // WebActivity.createIntent.
                override fun onClick(widget: View) {
                    // 处理 Terms 链接点击事件
                    val intent = WebActivity.createIntent(
                        context,
                        context.getString(R.string.app_terms_url),
                        context.getString(R.string.app_privacy_Terms),
                        SplashPrivacyDialog::class.java.simpleName
                    )
                    getWebLauncher().launch(intent)
                }

                // Leaving the colour untouched keeps the green passed to SpanUtils while only the
                // underline is dropped.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // 去除下划线
                }
            }
        )


        val privacyText = context.getString(R.string.app_privacy_Policy)

        val privacyColor = ContextCompat.getColor(context, R.color.green_3BCA8C)
        contentBuild = SpanUtils.applyClickableMatch(
            contentBuild,
            privacyText,
            privacyColor,
            contentBuild.indexOf(context.getString(R.string.app_privacy_Policy)),
            object :
                ClickableSpan() {
                // Same flow as the Terms link, but with the privacy URL and the Policy label.
                override fun onClick(widget: View) {
                    // 处理 Policy 链接点击事件
                    val intent = WebActivity.createIntent(
                        context,
                        context.getString(R.string.app_privacy_url),
                        context.getString(R.string.app_privacy_Policy),
                        SplashPrivacyDialog::class.java.simpleName
                    )
                    getWebLauncher().launch(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // 去除下划线
                }
            }
        )

        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers, and the links would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = contentBuild
        binding.tvSubmit.setOnClickListener {
            AdEvents.logEvent2(context, "PolicyConfirmPage_ContinueClick")

            // The flag is written before agreeCallback runs and before dismiss, so the consent is
            // recorded even if the callback navigates away.
            AppPrefs.setBooleanPref("privacy_agree", true)
            agreeCallback?.run()
            dismiss()
        }
    }
}

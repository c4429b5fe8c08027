/*
 * Subscription paywall screen. It asks SubscribeRepository for products and redraws as the
 * repository's LiveData emits. The observer keeps only the "dradatia" product in list, and
 * updateData renders its annual and monthly base plans for the current selectedIndex. Clicks on
 * the plan cards change selectedIndex and redraw; the button looks up the matching offer index and
 * starts a purchase. Restore shows a loading dialog that the subscribed observer dismisses, and a
 * true subscribed value closes the screen.
 */
package com.torvavel.holybiblelite.billing

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.ProductDetails
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.BillingReviewItemViewBinding
import com.torvavel.holybiblelite.databinding.SubscribeActivityBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.DimenUtils
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.web.WebActivity
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.text.DecimalFormat

class SubscribeActivity : BaseViewModelActivity<SubscribeActivityBinding, BaseViewModel>() {

    /**
     * 0 selects the annual card and 1 the monthly card; both the click handlers and updateData
     * read it.
     */
    var selectedIndex = 0
    /**
     * Holds at most one entry, the "dradatia" ProductDetails, so code below only reads list[0].
     */
    var list: MutableList<ProductDetails> = mutableListOf()
    companion object {
        fun start(context: Context, fromGuide: Boolean = false) {
            val intent = Intent(context, SubscribeActivity::class.java).apply {
                putExtra("from_guide", fromGuide)
            }
            context.startActivity(intent)
        }
    }

    val fromGuide: Boolean by lazy {
        intent.getBooleanExtra("from_guide", false)
    }

    /**
     * Every exit goes through here, including ivBack, the system finish and a successful
     * subscription, so a paywall opened from the guide always continues to MainActivity.
     */
    override fun finish() {
        if (fromGuide) {
            MainActivity.start(this)
        }
        super.finish()
    }

    override fun initViewBinding(): SubscribeActivityBinding {
        return SubscribeActivityBinding.inflate(layoutInflater)
    }

    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        return BaseViewBindingActivity.StatusBarStyle.FULL
    }

    override fun initData() {
        super.initData()
        SubscribeRepository.queryProducts()
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Refilled on every emission; only the dradatia entry is kept, so a map without it
        // leaves list empty while the button is enabled.
        SubscribeRepository.productDetailsLiveData.observe(this) { productDetailsMap ->
            val purchaseHistoryJson = SubscribeRepository.purchaseHistoryLiveData.value
            XLog.d("productJson:$productDetailsMap")
            XLog.d("purchaseHistoryJson:$purchaseHistoryJson")
            list.clear()
            if (!productDetailsMap.isNullOrEmpty()) {
                binding.flEmpty.isVisible = false
                binding.flLoading.isVisible = false
                binding.tvBtn.isEnabled = true
                binding.btnNext.setCardBackgroundColor("#3C582C".toColorInt())
                productDetailsMap["dradatia"]?.let {
                    list.add(it)
                }
            } else {
                // On an empty or null map tvBtn and btnNext keep their current state; only the
                // empty view is shown.
                binding.flEmpty.isVisible = true
                binding.flLoading.isVisible = false
            }
            updateData()
        }
        // Any emission dismisses the dialog shown by tvRestore; only true shows the toast and
        // closes the screen.
        SubscribeRepository.subscribedLiveData.observe(this) {
            mLoadingDialog.dismiss()
            if (it == true) {
                ToastUtils.showToast(getString(R.string.subscribed))
                finish()
            }
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivBack.apply {
            // Pushes the back button down by the status bar height, because the FULL status bar
            // style lets content reach the top of the screen.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this@SubscribeActivity)
            this.layoutParams = layoutParams
        }

        binding.clYear.setOnClickListener {
            selectedIndex = 0
            updateData()
        }
        binding.clMonth.setOnClickListener {
            selectedIndex = 1
            updateData()
        }
        binding.btnNext.setOnClickListener {
            // Guards list[0] below; the list is empty before products arrive or when the map has
            // no "dradatia" entry.
            if (list.isEmpty()) {
                ToastUtils.showToast(getString(R.string.billing_not_products_tip))
                return@setOnClickListener
            }
            if (selectedIndex == 0) {
                // Picks the last offer whose base plan matches. indexOfLast gives -1 when none
                // matches, and that value is passed on as is; only a null offer list returns
                // early.
                val index = list[0].subscriptionOfferDetails?.indexOfLast {
                    it.basePlanId == "annual-subscription"
                } ?: return@setOnClickListener
                SubscribeRepository.purchaseProduct(this, index, "dradatia")
            } else {
                val index = list[0].subscriptionOfferDetails?.indexOfLast {
                    it.basePlanId == "monthly-subscription"
                } ?: return@setOnClickListener
                SubscribeRepository.purchaseProduct(this, index, "dradatia")
            }
        }
        binding.tvPrivacy.setOnClickListener {
            val item = getString(R.string.app_privacy_url)
            WebActivity.launch(mActivity, item, getString(R.string.app_privacy_Policy))
        }
        binding.tvTerms.setOnClickListener {
            WebActivity.launch(
                mActivity, getString(R.string.app_terms_url), getString(R.string.app_privacy_Terms)
            )
        }
        binding.tvRestore.setOnClickListener {
            // The dialog stays up until subscribedLiveData emits.
            mLoadingDialog.show()
            SubscribeRepository.queryPurchases()
        }

        // Static review texts, one banner page each.
        val datas = listOf(
            getString(R.string.billing_review1),
            getString(R.string.billing_review2),
            getString(R.string.billing_review3),
            getString(R.string.billing_review4),
            getString(R.string.billing_review5)
        )
        binding.banner.apply {
            registerLifecycleObserver(lifecycle)
            setAdapter(object : BaseBannerAdapter<Any>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.billing_review_item_view
                }

                override fun
                    bindData(
                    holder: BaseViewHolder<Any>,
                    data: Any,
                    position: Int,
                    pageSize: Int
                ) {
                    // Binds the page's item view on each bindData call and writes the review
                    // string into tvReview.
                    val bindView = holder.itemView
                    BillingReviewItemViewBinding.bind(bindView).apply {
                        tvReview.text = data.toString()
                        root.setOnClickListener { _ ->
                            AdEvents.logEvent2(this@SubscribeActivity, "SubPageBanner_Click")
                        }
                    }
                }

            })
            setPageStyle(8, 0.85f)
            setRevealWidth(DimenUtils.dpToPx(8))
            setIndicatorStyle(4)
            setIndicatorSlideMode(4)
            setIndicatorSliderColor("#33000000".toColorInt(), "#99000000".toColorInt())
            setIndicatorHeight(DimenUtils.dpToPx(4))
            setIndicatorSliderWidth(DimenUtils.dpToPx(8))
            setIndicatorVisibility(View.GONE)
            setIndicatorSlideMode(2)
            setIndicatorView(binding.indicator)
            setInterval(5000)
            create(datas)
        }

    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    /**
     * Does nothing while list is empty, so the price views keep what they last showed. Prices come
     * from priceAmountMicros divided by one million and are prefixed with the currency code. For
     * example, 59_990_000 micros in USD shows "USD59.99" on the annual card and 59.99 / 12 =
     * 4.999, rounded by "0.0#" to "USD5.0/mo".
     */
    private fun updateData() {
        if (list.size > 0) {
            val yearSubList = list[0].subscriptionOfferDetails
            val yearSub = yearSubList?.firstOrNull { it.basePlanId == "annual-subscription" }
            val yearSubPhaseList = yearSub?.pricingPhases?.pricingPhaseList
            val yearPrice = yearSub?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod

            // The annual price is the phase billed every year (P1Y), not the first phase, so a
            // free trial phase in front of it does not set the price shown.
            val yearPlan = if (yearSub != null && yearSubList != null && yearSubPhaseList != null) {
                yearSubPhaseList.firstOrNull { it.billingPeriod == "P1Y" }
            } else {
                null
            }

            // With no yearly phase, the amount falls back to 0 and the currency to an empty code,
            // so the card shows "0.0".
            val yearPriceAmount = yearPlan?.priceAmountMicros ?: 0L
            val yearPriceCurrency = yearPlan?.priceCurrencyCode ?: ""
            binding.tvMoney.setText(
                yearPriceCurrency + DecimalFormat("0.0#").format(yearPriceAmount / 1000f / 1000f)
            )
            binding.tvYearPerMonth.setText(
                yearPriceCurrency + DecimalFormat("0.0#").format(
                    yearPriceAmount / 1000f / 1000f / 12f
                ) + "/mo"
            )
            // a free phase (price 0) means the annual plan starts with a free trial
            val isFree = if (yearSub != null && yearSubList != null && yearSubPhaseList != null) {
                yearSubPhaseList.firstOrNull { it.priceAmountMicros == 0L } != null
            } else {
                false
            }

            binding.tvFree.isVisible = isFree

            // The monthly plan is searched in the same product's offer list, and its price is the
            // phase billed monthly (P1M).
            val monthSub = yearSubList?.firstOrNull { it.basePlanId == "monthly-subscription" }
            val monthPricePlan = monthSub?.pricingPhases?.pricingPhaseList?.firstOrNull { it.billingPeriod == "P1M" }

            val monthPriceAmount = monthPricePlan?.priceAmountMicros ?: 0L
            val monthPriceCurrency = monthPricePlan?.priceCurrencyCode ?: ""
            binding.tvMoneyMonth.setText(
                monthPriceCurrency + DecimalFormat("0.0#").format(
                    monthPriceAmount / 1000f / 1000f
                )
            )
            // The selected card gets the dark fill, a 2-wide stroke and white text. The other card
            // gets a translucent black fill, no stroke and black text. The free-trial button label
            // appears only when the annual card is selected and isFree holds.
            if (selectedIndex == 0) {
                binding.tvBtn.setText(if (isFree) R.string.activate_premium_for_free else R.string.continue1)
                binding.clYear.delegate.setBackgroundColor("#1E2918".toColorInt())
                binding.clYear.delegate.setStrokeWidth(2)
                binding.tvYear.setTextColor("#FFFFFF".toColorInt())
                binding.tvFree.setTextColor("#FFFFFF".toColorInt())
                binding.tvMoney.setTextColor("#FFFFFF".toColorInt())
                binding.textView.setTextColor("#FFFFFF".toColorInt())
                binding.tvYearPerMonth.setTextColor("#FFFFFF".toColorInt())
                binding.clMonth.delegate.setBackgroundColor("#1A000000".toColorInt())
                binding.clMonth.delegate.setStrokeWidth(0)
                binding.tvMonth.setTextColor("#000000".toColorInt())
                binding.tvMoneyMonth.setTextColor("#000000".toColorInt())
            } else {
                binding.tvBtn.setText(R.string.continue1)
                binding.clYear.delegate.setBackgroundColor("#1A000000".toColorInt())
                binding.clYear.delegate.setStrokeWidth(0)
                binding.tvYear.setTextColor("#000000".toColorInt())
                binding.tvFree.setTextColor("#000000".toColorInt())
                binding.tvMoney.setTextColor("#000000".toColorInt())
                binding.textView.setTextColor("#000000".toColorInt())
                binding.tvYearPerMonth.setTextColor("#000000".toColorInt())
                binding.clMonth.delegate.setBackgroundColor("#1E2918".toColorInt())
                binding.clMonth.delegate.setStrokeWidth(2)
                binding.tvMonth.setTextColor("#FFFFFF".toColorInt())
                binding.tvMoneyMonth.setTextColor("#FFFFFF".toColorInt())
            }
        }
    }
}

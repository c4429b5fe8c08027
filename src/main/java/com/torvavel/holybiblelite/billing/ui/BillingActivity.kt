/*
 * Runs a subscription screen for the "remove_ads" product. It lists that product's offers as
 * selectable rows and starts a purchase for the chosen row. initData asks the shared billing
 * client for product details, and the productsWithProductDetails observer fills the adapter,
 * preselecting a yearly offer. Tapping a row moves selectedIndex. The purchase button hands that
 * index to BillingViewModel, whose buyEvent comes back here to launch the billing flow.
 * Connection, restore and subscribe results arrive as LiveData and are shown as toasts; a
 * successful subscription closes the screen. The terms and privacy text links to web pages, and
 * the restore button re-queries purchases.
 */
package com.torvavel.holybiblelite.billing.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.billing.BillingClientLifecycle
import com.torvavel.holybiblelite.billing.BillingServer
import com.torvavel.holybiblelite.billing.BillingViewModel
import com.torvavel.holybiblelite.databinding.BillingActivityBinding
import com.torvavel.holybiblelite.utils.EventUtils
import com.torvavel.holybiblelite.utils.SpanUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.web.WebActivity
import com.elvishew.xlog.XLog
import com.flyco.roundview.RoundLinearLayout

/**
 * Hosts its own BillingViewModel and billing client next to the generic BaseViewModel the base
 * class expects.
 */
class BillingActivity : BaseViewModelActivity<BillingActivityBinding, BaseViewModel>() {

    private lateinit var billingViewModel: BillingViewModel
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * Lateinit and assigned in initView, so the product-details observer needs initView to have
     * run before it is used.
     */
    private lateinit var adapter: SubAdapter
    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // The billing client comes from BillingServer.getInstance() rather than being built here,
        // so its LiveData is observed rather than owned by this screen.
        billingClientLifecycle = BillingServer.getInstance().billingClientLifecycle
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        // All observers use the activity as lifecycle owner, so they only deliver while it is
        // active and are removed when it is destroyed.
        billingViewModel.buyEvent.observe(this) {
            if (it != null) {
                // A null event is ignored; otherwise the emitted value is passed to the billing
                // client together with this activity to show the purchase flow.
                billingClientLifecycle.launchBillingFlow(
                    this,
                    it
                )
            }
        }
        billingClientLifecycle.productsWithProductDetails.observe(this) {
            if (it.isNotEmpty()) {
                // Only the "remove_ads" entry is used; it is the same key the purchase button
                // sends to buyBasePlans.
                it["remove_ads"]?.let { productDetails ->
                    // Preselect the yearly plan when it is offered
                    productDetails.subscriptionOfferDetails?.forEachIndexed { index, offerDetails ->
                        if (offerDetails.pricingPhases.pricingPhaseList.isNotEmpty()) {
                            // If several offers start with a yearly phase, the last one wins. For
                            // offers [monthly, yearly], index 1 is chosen, which matches the
                            // default selectedIndex.
                            if (offerDetails.pricingPhases.pricingPhaseList[0].billingPeriod == "P1Y") {
                                adapter.selectedIndex = index
                            }
                        }
                    }
                    // selectedIndex is set before setList so the first bind already highlights the
                    // right row.
                    adapter.setList(productDetails.subscriptionOfferDetails)
                }
            }
        }
        billingClientLifecycle.connectLiveData.observe(this) {
            if (!it) {
                ToastUtils.showLong("Can not connect to billing service,Please retry later")
            }
        }
        // 1 means restored, 2 means nothing to restore, 3 means no connection; any other value
        // shows nothing.
        billingClientLifecycle.restoreLiveData.observe(this) {
            when (it) {
                1 -> {
                    ToastUtils.showLong("Restore Success")
                }
                2 -> {
                    ToastUtils.showLong("No Subscribes")
                }
                3 -> {
                    ToastUtils.showLong("Can not connect to billing service,Please retry later")
                }
            }
        }
        billingClientLifecycle.subscribeLiveData.observe(this) {
            when (it) {
                1 -> {
                    ToastUtils.showLong("Subscription success, God bless you！")
                    // Only a successful subscription closes the screen; codes 2 and 3 keep it open
                    // so the user can retry.
                    finish()
                }
                2 -> {
                    ToastUtils.showLong("No Subscribes")
                }
                3 -> {
                    ToastUtils.showLong("Can not connect to billing service,Please retry later")
                }
            }
        }
        billingViewModel.openPlayStoreSubscriptionsEvent.observe(this) {
            XLog.d("Viewing subscriptions on the Google Play Store")
            // A null product opens the general subscriptions page; otherwise the page is narrowed
            // to that product and this app's package.
            val url = if (it == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                String.format(
                    "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                    it,
                    packageName
                )
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    override fun initView() {
        initTitleView(binding.titleLayout)
        adapter = SubAdapter()
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedIndex = position
            // A full refresh redraws every row, so the previously highlighted row loses its
            // highlight too.
            adapter.notifyDataSetChanged()
        }

        // 点击购买
        binding.tvPurchase.setOnClickListener {
            EventUtils.logEvent(this, "RemoveAdsPage_RemoveAdsClick")
            // Sends the highlighted row's index and the "remove_ads" key; the result returns
            // through buyEvent.
            billingViewModel.buyBasePlans("", adapter.selectedIndex, "remove_ads", false)
        }
        //添加跳转隐私协议
        val privacy = SpannableStringBuilder(getString(R.string.app_privacy_text1))
        // Colors the first occurrence of the terms text in the privacy sentence and makes it open
        // the terms page.
        var spannableString = SpanUtils.applyClickableMatch(
            privacy,
            getString(R.string.app_privacy_Terms),
            ContextCompat.getColor(this, R.color.green_3BCA8C),
            privacy.indexOf(getString(R.string.app_privacy_Terms)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.launch(
                        mActivity,
                        getString(R.string.app_terms_url),
                        getString(R.string.app_privacy_Terms)
                    )
                }

                // Keeps the link color but drops the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        // Searches the already-spanned text from the previous step, so both links end up in one
        // string.
        spannableString = SpanUtils.applyClickableMatch(
            spannableString,
            getString(R.string.app_privacy_Policy),
            ContextCompat.getColor(mActivity, R.color.green_3BCA8C),
            spannableString.indexOf(getString(R.string.app_privacy_Policy)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.launch(
                        mActivity,
                        getString(R.string.app_privacy_url),
                        getString(R.string.app_privacy_Policy)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpans.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = spannableString
        binding.tvRestore.setOnClickListener {
            // The true argument is passed through to the billing client, and the outcome comes
            // back through restoreLiveData.
            billingClientLifecycle.queryPurchases(true)
        }
    }

    override fun initData() {
        super.initData()
        // Only starts the query; the results reach the adapter through the
        // productsWithProductDetails observer.
        billingClientLifecycle.queryProductDetails()
    }

    inner class SubAdapter :
        BaseQuickAdapter<ProductDetails.SubscriptionOfferDetails, BaseViewHolder>(R.layout.billing_item_view) {
        /**
         * Starts at 1 so the second offer is highlighted when no offer has a yearly first phase.
         */
        var selectedIndex = 1
        /**
         * Binds one offer: the period label and price come from its first pricing phase, and the
         * row is styled by whether its position equals selectedIndex.
         */
        override fun convert(helper: BaseViewHolder, item: ProductDetails.SubscriptionOfferDetails) {
            val llContent = helper.getView<RoundLinearLayout>(R.id.llContent)
            val tvPrice = helper.getView<TextView>(R.id.tvPrice)
            val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
            val tvSave = helper.getView<TextView>(R.id.tvSave)
            if (item.pricingPhases.pricingPhaseList.isNotEmpty()) {
                // Only P1M counts as monthly; every other period is labelled "Annual" and shows
                // the savings label.
                if ("P1M" == item.pricingPhases.pricingPhaseList[0].billingPeriod) {
                    tvPeriod.text = "Monthly"
                    tvSave.visibility = View.INVISIBLE
                } else {
                    tvPeriod.text = "Annual"
                    tvSave.visibility = View.VISIBLE
                }
                tvPrice.text = item.pricingPhases.pricingPhaseList[0].formattedPrice
            }
            // The selected row gets a tinted background, a stroke of width 1 and green price and
            // period text.
            if (selectedIndex == helper.adapterPosition) {
                llContent.delegate.setBackgroundColor(Color.parseColor("#175AA62E"))
                llContent.delegate.setStrokeWidth(1)
                tvPrice.setTextColor(
                    ResourcesCompat.getColor(
                        this@BillingActivity.resources,
                        R.color.green_3BCA8C,
                        null
                    )
                )
                tvPeriod.setTextColor(
                    ResourcesCompat.getColor(
                        this@BillingActivity.resources,
                        R.color.green_3BCA8C,
                        null
                    )
                )

            } else {
                // Unselected rows get a stroke width of 0 and fixed colors, undoing any earlier
                // selected styling on a recycled view.
                llContent.delegate.setBackgroundColor(Color.parseColor("#70DCE0E8"))
                llContent.delegate.setStrokeWidth(0)
                tvPrice.setTextColor(Color.parseColor("#656565"))
                tvPeriod.setTextColor(Color.parseColor("#656565"))
            }
        }
    }

    companion object {
        /**
         * Opens this screen with an explicit Intent from the given context.
         */
        fun start(context: Context) {
            val intent = Intent(context, BillingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns a plain BaseViewModel for the base class; the billing logic lives in
     * billingViewModel.
     */
    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun initViewBinding(): BillingActivityBinding {
        // Inflates the screen layout that the base class uses as its binding.
        return BillingActivityBinding.inflate(layoutInflater)
    }


}

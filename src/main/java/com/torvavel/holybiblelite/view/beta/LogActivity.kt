/*
 * Debug screen that lists the stored BibleLog entries from ObjectBox and shows daily ad and
 * page-view counters read from preferences. A long press on an entry copies its content or shares
 * it. A button clears every entry, and another filters the list by a bracketed tag in the content.
 * Every list change re-runs a query on the BibleLog box and replaces the adapter data with
 * setList, then usually scrolls to the last row. initData fills the adapter that initView creates,
 * so initView must have run first. The counter text is rebuilt on each onResume.
 */
package com.torvavel.holybiblelite.view.beta

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.log.BibleLog
import com.torvavel.holybiblelite.data.log.BibleLog_
import com.torvavel.holybiblelite.databinding.BetaLogActivityBinding
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.SpanUtils
import com.torvavel.holybiblelite.view.badge.BadgeViewModel
import io.objectbox.query.QueryBuilder

class LogActivity : BaseViewModelActivity<BetaLogActivityBinding, BaseViewModel>() {

    /**
     * Assigned in initView; because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: Adapter

    override fun initData() {
        super.initData()
        val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
            .query().build()
        adapter.setList(query.find())
        // Scrolls to the last loaded entry in the box's default query order.
        binding.rvList.scrollToPosition(adapter.data.size - 1)
    }

    override fun initView() {
        adapter = Adapter()
        // The long press opens a two-item dialog. Index 0 copies the entry's content to the
        // clipboard. Index 1 sends it as plain text through a share chooser. The listener returns
        // true so the long click counts as handled.
        adapter.setOnItemLongClickListener { _, view, position ->
            AlertDialog.Builder(this)
                .setItems(arrayOf("复制", "转发")
                ) { dialog, which ->
                    if (which == 0) {
                        AndroidUtils.copyToClipboard(this, adapter.getItem(position).content)
                        dialog.dismiss()
                    } else if (which == 1) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_TEXT, adapter.getItem(position).content)
                        intent.type = "text/plain"
                        // createChooser shows the app picker each time instead of opening a
                        // remembered default app.
                        startActivity(Intent.createChooser(intent, "share"))
                    }
                }
                .show()
            true
        }
        binding.rvList.adapter = adapter
        binding.btnClear.setOnClickListener {
            val box = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
            // Removes every stored log, then runs the query again so the adapter shows the empty
            // box instead of keeping stale rows.
            box.removeAll()
            val query = box.query().build()
            adapter.setList(query.find())
        }
        binding.btnFilter.setOnClickListener {
            // Filter choices map by index to a contains query on content: 0 to 【Banner】, 1 to
            // 【插屏】, 2 to 【IM】 and 3 to 【提醒】. Matching is a case-insensitive substring, so the tag
            // may appear anywhere in the text. Index 4 loads every entry and, unlike the others,
            // does not scroll to the end.
            AlertDialog.Builder(this)
                .setItems(
                    arrayOf(
                        "banner",
                        "插屏",
                        "IM",
                        "提醒",
                        "全部",
                    )
                ) { dialog, which ->
                    when (which) {
                        0 -> {
                            val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
                                .query().contains(
                                    BibleLog_.content, "【Banner】", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build()
                            adapter.setList(query.find())
                            binding.rvList.scrollToPosition(adapter.data.size - 1)
                        }
                        1 -> {
                            val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
                                .query().contains(
                                    BibleLog_.content, "【插屏】", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build()
                            adapter.setList(query.find())
                            binding.rvList.scrollToPosition(adapter.data.size - 1)
                        }
                        2 -> {
                            val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
                                .query().contains(
                                    BibleLog_.content, "【IM】", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build()
                            adapter.setList(query.find())
                            binding.rvList.scrollToPosition(adapter.data.size - 1)
                        }
                        3 -> {
                            val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
                                .query().contains(
                                    BibleLog_.content, "【提醒】", QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build()
                            adapter.setList(query.find())
                            binding.rvList.scrollToPosition(adapter.data.size - 1)
                        }
                        4 -> {
                            val query = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
                                .query().build()
                            adapter.setList(query.find())
                        }
                    }
                }
                .show()
        }
    }

    // The daily counters are stored as "date|count"; the count only applies if the date is today.
    fun interAdConfigStr(): String {
        // Example: if the stored date part equals getTodayDate(), the count is 7 and the cap key
        // is unset, the result is "插屏配置：20 / 今天：7". An empty string or an earlier date leaves the
        // count at 0.
        val interAdShowCountDayStr = AppPrefs.getStringPref("Ad_INTER_Show_Day", "")
        val todayDate = DateUtils.getTodayDate()
        val maxInterAdShowCountDay = AppPrefs.getIntPref("Ad_INTER_Show_Day_CONFIG", 20)
        var interAdShowCountDay = 0
        if (!TextUtils.isEmpty(interAdShowCountDayStr)){
            val split = interAdShowCountDayStr.split("|")
            // A value that does not split into exactly two parts counts as zero shows today.
            if(split.size == 2 ){
                val date = split[0]
                val count = Integer.parseInt(split[1])
                if(todayDate == date){
                    interAdShowCountDay = count
                }
            }
        }
        return "插屏配置：${maxInterAdShowCountDay} / 今天：${interAdShowCountDay}"
    }

    /**
     * Uses the same date|count parsing as interAdConfigStr, applied to the banner keys, with a
     * default cap of 50 when the config key is missing.
     */
    fun bannerConfigStr(): String {
        val bannerAdShowCountDayStr = AppPrefs.getStringPref("Ad_Banner_Show_Day", "")
        val todayDate = DateUtils.getTodayDate()
        val maxBannerAdShowCountDay = AppPrefs.getIntPref("Ad_Banner_Show_Day_CONFIG", 50)
        var bannerAdShowCountDay = 0
        if (!TextUtils.isEmpty(bannerAdShowCountDayStr)){
            val split = bannerAdShowCountDayStr.split("|")
            if(split.size == 2 ){
                val date = split[0]
                val count = Integer.parseInt(split[1])
                if(todayDate == date){
                    bannerAdShowCountDay = count
                }
            }
        }
        return "Banner配置：${maxBannerAdShowCountDay} / 今天：${bannerAdShowCountDay}"
    }

    /**
     * Reports only whether AdConfigManager considers the user subscribed.
     */
    fun adRemoveStr(): String {
        return if (AdConfigManager.isSubscribed()) "已订阅" else "未订阅"
    }

    /**
     * Uses the same date|count parsing for page views under PV_Show_Day, with a default cap of
     * 100.
     */
    private fun pvConfigStr(): String {
        val pvShowCountDayStr = AppPrefs.getStringPref("PV_Show_Day", "")
        val todayDate = DateUtils.getTodayDate()
        val maxPVShowCountDay = AppPrefs.getIntPref("PV_Show_Day_CONFIG", 100)
        var pvShowCountDay = 0
        if (!TextUtils.isEmpty(pvShowCountDayStr)){
            val split = pvShowCountDayStr.split("|")
            if(split.size == 2 ){
                val date = split[0]
                val count = Integer.parseInt(split[1])
                if(todayDate == date){
                    pvShowCountDay = count
                }
            }
        }
        return "PV配置：${maxPVShowCountDay} / 今天：${pvShowCountDay}"
    }

    override fun onResume() {
        super.onResume()
        // The text is rebuilt on every resume, so counters changed while this screen was in the
        // background show up on return. Lines appear in this order: banner, inter, PV,
        // subscription.
        binding.tvAdValue.text = bannerConfigStr() +"\n"+ interAdConfigStr() +"\n" +pvConfigStr()+"\n"+ adRemoveStr()
    }

    override fun initViewBinding(): BetaLogActivityBinding {
        return BetaLogActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BadgeViewModel {
        return ViewModelProvider(this).get(BadgeViewModel::class.java)
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }

    inner class Adapter : BaseQuickAdapter<BibleLog, BaseViewHolder>(R.layout.beta_log_item_view) {
        override fun convert(holder: BaseViewHolder, item: BibleLog) {
            // The spans are applied in nested passes, each wrapping the previous result. 失败 is
            // coloured red case-insensitively, then 成功 green, then 预加载 cyan.
            holder.getView<TextView>(R.id.tvContent).text = SpanUtils.colorMatches(
                Color.CYAN,
                SpanUtils.colorMatches(
                    Color.GREEN,
                    SpanUtils.colorMatchesCaseInsensitive(Color.RED, item.content, "失败"),
                    "成功"
                ),
                "预加载"
            )
            holder.setText(R.id.tvTime, item.timeDateStr)
            // The background follows the first tag found, checking 【插屏】 before 【IM】. The white
            // else branch resets recycled row views so an earlier tint does not carry over to a
            // different entry.
            if(item.content.contains("【插屏】")){
                holder.setBackgroundColor(R.id.llContent, Color.parseColor("#FDF8E8"))
            }else if(item.content.contains("【IM】")){
                holder.setBackgroundColor(R.id.llContent, Color.parseColor("#F8E8FD"))
            }else {
                holder.setBackgroundColor(R.id.llContent, Color.WHITE)
            }
        }
    }

    companion object {
        /**
         * Starts this screen from the given Context with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, LogActivity::class.java)
            context.startActivity(intent)
        }
    }
}

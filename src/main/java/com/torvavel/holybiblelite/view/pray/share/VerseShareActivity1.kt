package com.torvavel.holybiblelite.view.pray.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.BlessFriendListActivityBinding
import com.torvavel.holybiblelite.view.pray.VerseShareViewModel
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

/**
 * Shares a daily verse in two tabs: as a picture card (VerseShareFragment) and as a link to its
 * page (VerseShareHtmlFragment). Both tabs get the verse and its image under "verse_data" and
 * "verse_img". The exit, tab and pager layout is the one of the blessings list.
 */
class VerseShareActivity1 : BaseViewModelActivity<BlessFriendListActivityBinding, VerseShareViewModel>() {
    companion object {
        fun start(context: Context, verseData: VerseData, imgId: Int) {
            val intent = Intent(context, VerseShareActivity1::class.java)
            intent.putExtra("verse_data", verseData)
            intent.putExtra("verse_img", imgId)
            context.startActivity(intent)
        }
    }

    private var args = Bundle()

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        intent.extras?.let { args = it }
    }

    override fun initViewBinding(): BlessFriendListActivityBinding = BlessFriendListActivityBinding.inflate(layoutInflater)

    override fun initViewModel(): VerseShareViewModel = ViewModelProvider(this)[VerseShareViewModel::class.java]

    override fun initView() {
        binding.ivExit.setOnClickListener { finish() }
        val pagers = listOf(
            BaseViewPagerFragmentAdapter.TabInfo(
                "Picture", VerseShareFragment::class.java.simpleName, VerseShareFragment::class.java, args),
            BaseViewPagerFragmentAdapter.TabInfo(
                "Text", VerseShareHtmlFragment::class.java.simpleName, VerseShareHtmlFragment::class.java, args))
        binding.viewPager.adapter = BaseViewPagerFragmentAdapter(this, supportFragmentManager, pagers)
        binding.tabLayout.setViewPager(binding.viewPager)
    }
}

/*
 * Lists the user's collected verses and lets the user open or remove one. onResume asks
 * PrayViewModel to reload, and the list it emits replaces the adapter's data. Tapping ivPrayResult
 * calls unCollectVerse, and the verse then emitted on mVerseCollectLiveData is removed from the
 * list. Tapping elsewhere on a row opens VerseDetailActivity for that verse.
 */
package com.torvavel.holybiblelite.view.pray

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.AppListFragmentBinding

class VerseCollectFragment :
    BaseViewModelFragment<AppListFragmentBinding, PrayViewModel>() {

    override fun initViewBinding(): AppListFragmentBinding {
        return AppListFragmentBinding.inflate(
            layoutInflater
        )
    }

    override fun initViewModel(): PrayViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is a separate
        // instance from the one VerseCollectActivity creates.
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // Both observers use adapter, which is only assigned in initView, so values must not
        // arrive before initView has run.
        viewModel.mVerseCollectListLiveData.observe(this) {
            adapter.setList(it)
        }
        viewModel.mVerseCollectLiveData.observe(this) {
            adapter.removeData(it)
        }
    }

    override fun initView() {
        initListView(binding.rvList)
        initMultiPageView(binding.multiView)

        binding.multiView.emptyView =
            LayoutInflater.from(context).inflate(R.layout.verse_empty_view, null)
        adapter = Adapter()
        binding.rvList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            VerseDetailActivity.startWithVerse(
                requireContext(),
                adapter.getItem(position)
            )
        }

        // Only fires for the ids registered in Adapter's init, so it means ivPrayResult was
        // tapped. The row is removed later, when the view model emits the verse back.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.unCollectVerse(adapter.getItem(position))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first display, so the list is rebuilt each time the
        // fragment returns to the foreground.
        viewModel.loadCollectVerse()
    }

    lateinit var adapter: Adapter

    inner class Adapter : BaseQuickAdapter<VerseData, BaseViewHolder>(
        R.layout.verse_collect_item_view
    ) {
        init {
            addChildClickViewIds(R.id.ivPrayResult)
        }

        /**
         * indexOf relies on VerseData equality. A verse no longer in the list, for example after a
         * reload, is ignored instead of being passed to remove.
         */
        fun removeData(verse: VerseData) {
            val index = data.indexOf(verse)
            if (index >= 0) {
                remove(verse)
            }
        }

        /**
         * amenType 3 gets the sun icon and "Morning Pray"; any other value, including 4 and 8,
         * gets the moon and "Night Pray". The day row is hidden when title is null or empty.
         */
        override fun convert(holder: BaseViewHolder, item: VerseData) {
            // morning
            holder.setImageResource(
                R.id.imageView,
                if (item.amenType == 3) R.mipmap.ic_verse_sun else R.mipmap.ic_verse_moon
            )
            holder.setText(R.id.tvPrayContent, item.verseHtml)
            holder.setText(R.id.tvTitle, if (item.amenType == 3) "Morning Pray" else "Night Pray")
            holder.setText(R.id.tvPrayFrom, item.from)

            holder.setGone(R.id.llDay, item.title.isNullOrEmpty())
            holder.setText(R.id.tvDay, item.title)
        }

    }
}

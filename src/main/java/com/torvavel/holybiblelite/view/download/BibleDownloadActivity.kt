/*
 * Lists every audio chapter grouped by book and downloads the checked ones. The rows come from the
 * view model's LiveData, observed in initLife and refilled by loadAllTask on every onResume. The
 * download button reads the checked, unfinished chapters from that same LiveData and hands them to
 * the view model, which starts the downloads.
 */
package com.torvavel.holybiblelite.view.download

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.DownloadData
import com.torvavel.holybiblelite.databinding.BibleDownloadActivityBinding
import com.torvavel.holybiblelite.utils.ToastUtils

/**
 * Every chapter with audio, by book: the checked chapters are downloaded for listening offline.
 * "Downloaded" opens the finished downloads.
 */
class BibleDownloadActivity : BaseViewModelActivity<BibleDownloadActivityBinding, BibleDownloadViewModel>() {

    private val mDownloadAdapter = DownloadAdapter()

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, BibleDownloadActivity::class.java))
        }
    }

    override fun initViewBinding(): BibleDownloadActivityBinding = BibleDownloadActivityBinding.inflate(layoutInflater)

    override fun initViewModel(): BibleDownloadViewModel = ViewModelProvider(this)[BibleDownloadViewModel::class.java]

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Each new list replaces all rows in the adapter.
        viewModel.mDownloadListLiveData.observe(this) { mDownloadAdapter.setList(it) }
    }

    override fun initView() {
        binding.ivExit.setOnClickListener { finish() }
        binding.tvHistory.setOnClickListener { BibleDownloadHistoryActivity.start(this) }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mDownloadAdapter
        binding.tvDownload.setOnClickListener {
            // Flattens the children of every book and keeps only chapter rows that are checked and
            // not yet finished, so a chapter already on disk is not fetched again. A null LiveData
            // value gives an empty list and the "choose chapters" toast.
            val chapters = viewModel.mDownloadListLiveData.value.orEmpty().flatMap { it.list }
                .filterIsInstance<DownloadData.DownloadChild>()
                .filter { it.isDisplayCheck && !it.isFinish }
            if (chapters.isEmpty()) {
                ToastUtils.showToast("Please choose chapters to download")
            } else {
                viewModel.download(this, chapters)
                ToastUtils.showToast("Downloading")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not once at start, means downloads that finished while another screen
        // was in front appear when this one returns.
        viewModel.loadAllTask(this)
    }
}

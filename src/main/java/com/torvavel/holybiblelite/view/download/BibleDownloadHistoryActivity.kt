/*
 * Shows finished downloads as a grouped list, lets the user tick child entries and deletes the
 * ticked ones. `loadFinishTask` in the view model fills `mDownloadListLiveData`. The observer then
 * replaces the adapter data, empties the selection and refreshes the delete button. Ticking a
 * child rebuilds `selectList` from every group's children. Pressing delete removes each selected
 * task in the background, posts its URL on "live_song", then reloads on the main thread, so the
 * observer runs again.
 */
package com.torvavel.holybiblelite.view.download

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.DownloadData
import com.torvavel.holybiblelite.databinding.BibleDownloadHistoryActivityBinding
import com.torvavel.holybiblelite.utils.AppExecutors
import com.jeremyliao.liveeventbus.LiveEventBus

class BibleDownloadHistoryActivity :
    BaseViewModelActivity<BibleDownloadHistoryActivityBinding, BibleDownloadViewModel>() {

    /**
     * Created in `initView`; the list observer dereferences it with !!, so it relies on `initView`
     * having run before the first list value arrives.
     */
    var mDownloadAdapter: DownloadAdapter? = null
    /**
     * Holds only `DownloadData.DownloadChild` nodes; it is emptied on every reload, so ticks never
     * survive a refresh.
     */
    var selectList: MutableList<BaseNode>? = ArrayList()
    /**
     * Last list delivered by the view model; the tick callback walks this list, not the adapter's
     * data.
     */
    var downloadDataList: List<DownloadData> = ArrayList()

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BibleDownloadHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): BibleDownloadHistoryActivityBinding {
        return BibleDownloadHistoryActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleDownloadViewModel {
        return ViewModelProvider(this)[BibleDownloadViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result reaches the observer registered in `initLife`.
        viewModel.loadFinishTask(this)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.mDownloadListLiveData.observe(this, {
            downloadDataList = it
            // Clearing before `addData` makes each delivery replace the rows instead of appending
            // to them.
            mDownloadAdapter!!.data.clear()
            mDownloadAdapter!!.addData(downloadDataList)
            selectList!!.clear()
            showDeleteStatus()
        })
    }

    override fun initView() {
        binding.ivExit.setOnClickListener {
            finish()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        mDownloadAdapter = DownloadAdapter()
        binding.rvList.adapter = mDownloadAdapter

        // Rebuild the selection from the checked children of every group
        mDownloadAdapter?.setFileSelect {
            // Starting empty leaves exactly the children whose `isDisplayCheck` is true, in
            // group-then-child order; nodes that are not `DownloadChild` are skipped.
            selectList!!.clear()
            for (i in downloadDataList.indices) {
                val downloadData = downloadDataList[i]
                val childNode = downloadData.list
                for (position in childNode.indices) {
                    val node = childNode[position]
                    if (node is DownloadData.DownloadChild) {
                        if (node.isDisplayCheck) {
                            selectList!!.add(node)
                        } else {
                            selectList!!.remove(node)
                        }
                    }

                }
            }

            showDeleteStatus()
        }
        // Remove the selected downloads in the background, then reload the finished list
        binding.tvDelete.setOnClickListener {
            // With nothing selected the click does nothing, matching the half-transparent button.
            if (selectList!!.size > 0) {
                // A snapshot, so the background loop does not read `selectList` while the main
                // thread may clear or rebuild it.
                val removeList: List<BaseNode> = ArrayList(selectList!!)
                AppExecutors.getInstance().runInBackground {
                    for (i in removeList.indices) {
                        val node = removeList[i]
                        if (node is DownloadData.DownloadChild) {
                            val downloadUrl = node.downloadUrl
                            val task: com.lzy.okserver.download.DownloadTask? =
                                com.lzy.okserver.OkDownload.getInstance().getTask(downloadUrl)
                            // A URL with no matching `OkDownload` task is skipped and no event is
                            // posted for it.
                            if (task != null) {
                                task.remove(true)
                                // Posting the removed URL on the "live_song" channel lets any
                                // observer of that channel learn which download is gone.
                                LiveEventBus.get<String>("live_song").post(downloadUrl)
                            }
                        }
                    }
                    // Runs once after every removal has finished; the reload's result then resets
                    // the rows and the selection through the observer.
                    AppExecutors.getInstance().runOnMainThread {
                        viewModel.loadFinishTask(mActivity)
                    }
                }
            }
        }
    }


    /**
     * Only the appearance changes: 0.5 alpha when empty or null, 1.0 otherwise; the click handler
     * does its own size check.
     */
    private fun showDeleteStatus() {
        if (selectList == null || selectList!!.size <= 0) {
            binding.tvDelete.alpha = 0.5f
        } else {
            binding.tvDelete.alpha = 1.0f
        }
    }

}

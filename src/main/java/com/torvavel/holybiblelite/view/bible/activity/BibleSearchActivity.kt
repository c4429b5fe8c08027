/*
 * Runs a keyword search screen made of a search-history list and a four-tab pager of
 * BibleSearchChildFragment pages: all text, the current book and chapter, the old testament and
 * the new testament. start() packs the book, chapter and optional keyword into the intent.
 * initArgument reads them and builds the pager, and getPagers puts the initial keyword into every
 * tab's bundle. Submitting a keyword saves it through the view model, and search() then passes the
 * same keyword to each child fragment held by the pager adapter. History rows come from the view
 * model's LiveData: tapping a row repeats its search, and its close icon deletes it.
 */
package com.torvavel.holybiblelite.view.bible.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.listener.SimpleTextWatcher
import com.torvavel.holybiblelite.data.bible.BibleSearchHistory
import com.torvavel.holybiblelite.databinding.BibleSearchActivityBinding
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.getIntParam
import com.torvavel.holybiblelite.utils.extra.getStringParam
import com.torvavel.holybiblelite.utils.extra.getStringParamOrDefault
import com.torvavel.holybiblelite.utils.extra.hasParams
import com.torvavel.holybiblelite.view.bible.BibleSearchViewModel
import com.torvavel.holybiblelite.view.bible.adapter.BibleSearchHistoryAdapter
import com.torvavel.holybiblelite.view.bible.fragment.BibleSearchChildFragment
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

class BibleSearchActivity : BaseViewModelActivity<BibleSearchActivityBinding, BibleSearchViewModel>() {
    var initialKeyword: String = ""
    lateinit var historyAdapter: BibleSearchHistoryAdapter
    lateinit var appViewPagerFragmentAdapter: BaseViewPagerFragmentAdapter

    companion object {
        const val ARGUMENT_STRING_KEYWORD = "keyword"
        const val ARGUMENT_STRING_BOOK_NAME = "book_name"
        const val ARGUMENT_INT_BOOK_ID = "book_id"
        const val ARGUMENT_INT_CHAPTER_ID = "chapter_id"
        const val ARGUMENT_INT_NEW_AMENT = "new_ament"
        /**
         * The keyword defaults to "", which means the screen opens with no prefilled search and
         * with the keyboard shown.
         */
        fun start(context: Context, bookName: String, bookId: Int, chapterId: Int, keyword: String=""){
            val intent=Intent(context,BibleSearchActivity::class.java)
            intent.putExtra(ARGUMENT_STRING_BOOK_NAME,bookName)
            intent.putExtra(ARGUMENT_INT_BOOK_ID,bookId)
            intent.putExtra(ARGUMENT_INT_CHAPTER_ID,chapterId)
            intent.putExtra(ARGUMENT_STRING_KEYWORD,keyword)
            context.startActivity(intent)
        }
    }

    private fun initHistoryView() {
        historyAdapter = BibleSearchHistoryAdapter()
        binding.rvListHistory.setAdapter(historyAdapter)
        // Replays the stored keyword at once, without saving it to history again.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val item = historyAdapter.getItem(position)
            binding.etSearchContent.setText(item.content)
            search(item.content)
        }
        // Only clicks on the close icon act. The deletion goes through the view model, and the
        // list changes when the history LiveData observer receives new data.
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            val item = historyAdapter.getItem(position)
            if (view.id==R.id.ivClose){
                viewModel.delete(item)
            }
        }
    }

    private fun search(content: String) {
        // Moves the cursor to the end of the text before the field loses focus.
        binding.etSearchContent.setSelection(content.length)
        binding.etSearchContent.clearFocus()
        binding.llContent.visibility=View.VISIBLE
        // Walks the adapter's fragment map and sends the keyword only to entries that are
        // BibleSearchChildFragment. Pages the adapter has not created yet do not get it here.
        for (fragment in appViewPagerFragmentAdapter.fragments.entries) {
            if (fragment.value is BibleSearchChildFragment){
                (fragment.value as BibleSearchChildFragment).search(content)
            }
        }
        AndroidUtils.hideEditTextKeyboard(binding.etSearchContent)
    }

    override fun initViewModel(): BibleSearchViewModel {
        return ViewModelProvider(this)[BibleSearchViewModel::class.java]
    }

    override fun initViewBinding(): BibleSearchActivityBinding {
        return BibleSearchActivityBinding.inflate(layoutInflater)
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        // Without intent params, neither the pager nor its adapter is built.
        if (intent.hasParams()){
            val bookName=intent.getStringParam(ARGUMENT_STRING_BOOK_NAME)
            val bookId=intent.getIntParam(ARGUMENT_INT_BOOK_ID)
            val chapterId=intent.getIntParam(ARGUMENT_INT_CHAPTER_ID)
            // A missing keyword gives "", which initData and initView treat as "no initial
            // search".
            initialKeyword=intent.getStringParamOrDefault(ARGUMENT_STRING_KEYWORD,"")
            appViewPagerFragmentAdapter=
                BaseViewPagerFragmentAdapter(this, supportFragmentManager,getPagers(bookName,bookId,chapterId))
            binding.viewPager.adapter=appViewPagerFragmentAdapter
            // With four tabs, an offscreen limit of 3 keeps every page alive next to the one
            // shown, so search() can reach all of them.
            binding.viewPager.setOffscreenPageLimit(3)
            binding.tabLayout.setViewPager(binding.viewPager)
        }
    }


    /**
     * Builds the tabs in a fixed order: All, current chapter, old testament, new testament.
     * bookName may be null and is used as the second tab's title.
     */
    protected fun getPagers(bookName: String?,bookId:Int,chapterId:Int): List<BaseViewPagerFragmentAdapter.TabInfo> {
        val pagers: MutableList<BaseViewPagerFragmentAdapter.TabInfo> = mutableListOf()
        val allBundle= Bundle()
        allBundle.putString(ARGUMENT_STRING_KEYWORD,initialKeyword)
        pagers.add(BaseViewPagerFragmentAdapter.TabInfo("All",
            "All",
            BibleSearchChildFragment::class.java,
            allBundle))
        val currentBundle= Bundle()
        // Only the chapter tab gets the book and chapter ids.
        currentBundle.putInt(ARGUMENT_INT_BOOK_ID,bookId)
        currentBundle.putInt(ARGUMENT_INT_CHAPTER_ID,chapterId)
        currentBundle.putString(ARGUMENT_STRING_KEYWORD,initialKeyword)
        pagers.add(BaseViewPagerFragmentAdapter.TabInfo(bookName,
            "Chapter",
            BibleSearchChildFragment::class.java,
            currentBundle))
        val oldBundle= Bundle()
        // ARGUMENT_INT_NEW_AMENT is 2 for this tab and 1 for the next tab. The All and chapter
        // tabs leave it out.
        oldBundle.putInt(ARGUMENT_INT_NEW_AMENT, 2)
        oldBundle.putString(ARGUMENT_STRING_KEYWORD,initialKeyword)
        pagers.add(BaseViewPagerFragmentAdapter.TabInfo("OLD TESTAMENT",
            "OLD TESTAMENT",
            BibleSearchChildFragment::class.java,
            oldBundle))
        val newBundle= Bundle()
        newBundle.putInt(ARGUMENT_INT_NEW_AMENT, 1)
        newBundle.putString(ARGUMENT_STRING_KEYWORD,initialKeyword)
        pagers.add(
            BaseViewPagerFragmentAdapter.TabInfo("NEW TESTAMENT",
            "NEW TESTAMENT",
            BibleSearchChildFragment::class.java,
            newBundle)
        )
        return pagers
    }

    override fun initData() {
        super.initData()
        // Loads history whether or not an initial keyword was given.
        viewModel.getSearchHistory()
        // With an initial keyword, the results area is shown and the box is filled in. The search
        // itself relies on the keyword in each fragment's bundle, because search() is not called
        // here.
        if (!TextUtils.isEmpty(initialKeyword)){
            binding.llContent.visibility=View.VISIBLE
            binding.etSearchContent.setText(initialKeyword)
        }
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.mSearchHistoryLiveData.observe(this) {
            historyAdapter.setList(it)
        }
    }

    override fun initView() {
        binding.ivExit.setOnClickListener {
            finish()
        }
        initHistoryView()
        binding.etSearchContent.addTextChangedListener(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty box greys out and disables the search action, and any text enables it.
                // This only runs when the text changes, so the state before the first edit comes
                // from the layout.
                if (s.isEmpty()){
                    binding.tvSearchAction.setTextColor(Color.parseColor("#5C000000"))
                    binding.tvSearchAction.isEnabled=false
                }else{
                    binding.tvSearchAction.setTextColor(Color.parseColor("#5AA62E"))
                    binding.tvSearchAction.isEnabled=true
                }
            }
        })


        // For the IME search action, an empty keyword shows a toast and saves nothing. That action
        // returns false, while every other action returns true and is consumed.
        binding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearchContent.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    viewModel.saveSearchHistory(keyword)
                    search(keyword)
                } else {
                    ToastUtils.showToast("Please input your keyword")
                }
                return@setOnEditorActionListener false
            }
            true
        }
        // Unlike the IME path, this has no emptiness check. It depends on the action being
        // disabled while the box is empty.
        binding.tvSearchAction.setOnClickListener{
            val keyword=binding.etSearchContent.text.toString()
            viewModel.saveSearchHistory(keyword)
            search(keyword)
        }
        // Only when there is no initial keyword is focus requested and the keyboard shown. This is
        // posted so it runs after the field has been attached.
        if (initialKeyword.isEmpty()){
            binding.etSearchContent.post {
                binding.etSearchContent.setFocusable(true)
                binding.etSearchContent.setFocusableInTouchMode(true)
                binding.etSearchContent.requestFocus()
                AndroidUtils.showKeyboard(binding.etSearchContent)
            }
        }


    }
}

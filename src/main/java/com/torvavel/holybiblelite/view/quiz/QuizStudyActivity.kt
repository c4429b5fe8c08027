/*
 * Shows the review of a finished quiz: each question with the user's answer, the correct answer
 * when the two differ, and an explanation. A bottom strip of numbered green or red markers scrolls
 * to the matching question. start passes the results as a parcelable array list, which
 * initArgument reads before initView. The first item goes in rvList and the rest in rvList1, and
 * plusOne shifts the second list's numbering so the two lists count on without a gap. Tapping a
 * marker scrolls to that row's top plus its list's top.
 */
package com.torvavel.holybiblelite.view.quiz

import android.content.Context
import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.quiz.QuizStudyData
import com.torvavel.holybiblelite.databinding.QuizStudyActivityBinding
import com.google.android.ads.nativetemplates.RoundTextView

/**
 * 测验解析
 */
class QuizStudyActivity : BaseViewModelActivity<QuizStudyActivityBinding, QuizViewModel>() {

    /**
     * initView needs at least one item here, because subList(0, 1) requires it.
     */
    lateinit var mStudyDataList: List<QuizStudyData>

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        val extras = intent.extras
        if (extras != null){
            // The !! throws if the extra is absent; start always sets it.
            mStudyDataList = extras.getParcelableArrayList<QuizStudyData>(ARGUMENT_CLASS_QUIZ_ANSWER_LIST)!!
        }
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
    }

    override fun initView() {
        initTitleView(binding.titleLayout)

        val answerAdapter = AnswerAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = answerAdapter
        answerAdapter.plusOne = false
        answerAdapter.totalSize = mStudyDataList.size
        // The first list holds only item 0.
        answerAdapter.setList(mStudyDataList.subList(0, 1))

        //拓展的答案列表
        val answerAdapter1 = AnswerAdapter()
        binding.rvList1.layoutManager = LinearLayoutManager(this)
        binding.rvList1.adapter = answerAdapter1
        // With plusOne set, this list's position 0 is labelled as question 2.
        answerAdapter1.plusOne = true
        answerAdapter1.totalSize = mStudyDataList.size
        answerAdapter1.setList(mStudyDataList.subList(1, mStudyDataList.size))

        //答案列表
        val list: MutableList<Boolean> = ArrayList()
        // One flag per question, in list order, so marker position p maps to mStudyDataList[p].
        mStudyDataList.forEach { list.add(it.yourAnswer == it.quiz.rightAnswer) }

        answerIndexAdapter = AnswerIndexAdapter()
        binding.rvBottom.adapter = answerIndexAdapter
        answerIndexAdapter.setList(list)
        answerIndexAdapter.setOnItemClickListener { _, _, position ->
            val top: Int
            val bottom: Int

            // Marker 0 is row 0 of rvList; marker p > 0 is row p - 1 of rvList1.
            if (position == 0) {
                top = binding.rvList.findViewHolderForLayoutPosition(0)!!.itemView.top
                bottom = binding.rvList.top
            } else {
                top = binding.rvList1.findViewHolderForLayoutPosition(position - 1)!!.itemView.top
                bottom = binding.rvList1.top
            }

            // itemView.top is measured inside its RecyclerView, so the list's own top is added.
            // For example, a row top of 300 in a list whose top is 600 scrolls to 900.
            val offset = top + bottom
            binding.scrollView.scrollTo(0, offset)
        }
    }

    lateinit var answerIndexAdapter: AnswerIndexAdapter

    inner class AnswerAdapter : BaseQuickAdapter<QuizStudyData, BaseViewHolder>(R.layout.quiz_study_item_view) {
        var plusOne = false
        var totalSize = 0

        override fun convert(holder: BaseViewHolder, item: QuizStudyData) {
            //第一个holder page从1开始
            holder.setText(R.id.tvIndex, "${holder.adapterPosition + if (plusOne) 2 else 1}/$totalSize")
            holder.setText(R.id.tvQuestion, item.quiz.title)
            holder.setText(R.id.tvYourAnswer, item.yourAnswer)

            val isRight = item.yourAnswer == item.quiz.rightAnswer
            holder.setImageResource(
                    R.id.ivYourAnswer,
                    if (isRight) R.mipmap.ic_quiz_answer_right1 else R.mipmap.ic_quiz_answer_wrong1)

            val backgroundRes = if (isRight) R.color.green_3BCA8C else R.color.answer_wrong_color
            holder.setBackgroundResource(R.id.lineYourAnswer, backgroundRes)

            // The correct-answer block is hidden when the user answered right.
            holder.setGone(R.id.llCorrect, isRight)
            holder.setText(R.id.tvCorrectAnswer, item.quiz.rightAnswer)
            holder.setText(R.id.tvExplain, item.quiz.annotation)
        }
    }

    inner class AnswerIndexAdapter : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.quiz_study_index_item_view) {
        override fun convert(holder: BaseViewHolder, item: Boolean) {
            // Markers are numbered from 1.
            holder.setText(R.id.tvContent, "${holder.adapterPosition + 1}")

            val tvContent = holder.getView<RoundTextView>(R.id.tvContent)
            tvContent.delegate.setBackgroundColor(if (item) {
                ResourcesCompat.getColor(resources, R.color.green_3BCA8C, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.answer_wrong_color, null)
            })
        }
    }

    override fun initViewBinding() = QuizStudyActivityBinding.inflate(layoutInflater)

    override fun initViewModel() = ViewModelProvider(this).get(QuizViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Loads the native ad into adView on every resume.
        mAdNativeControl.loadNativeAd(this, AdSlot.BANNER_OTHER.id, binding.adView)
    }

    companion object {
        /**
         * 所有answer的list
         */
        const val ARGUMENT_CLASS_QUIZ_ANSWER_LIST = "answer_list"

        fun start(context: Context, quizStudyDataList: List<QuizStudyData>){
            val intent = Intent(context, QuizStudyActivity::class.java)
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes an
            // ArrayList.
            intent.putParcelableArrayListExtra(ARGUMENT_CLASS_QUIZ_ANSWER_LIST, ArrayList(quizStudyDataList))
            context.startActivity(intent)
        }
    }
}

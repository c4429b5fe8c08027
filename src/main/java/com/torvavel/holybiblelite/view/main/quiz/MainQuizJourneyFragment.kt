/*
 * Shows the quiz journey as a bottom-up grid of four levels per row, marking each level as
 * completed, current or locked, and opens a quiz activity for any level up to the current one. The
 * view model publishes the current level and the level list through two LiveData streams. The
 * fragment keeps the current level in a field, which the diff callback, the item binding and the
 * click handler all compare against, and the first-list scroll needs it set before the list
 * arrives. Every resume reloads the journey, and a successful quiz result may award a journey
 * badge.
 */
package com.torvavel.holybiblelite.view.main.quiz

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.quiz.QuizLevel
import com.torvavel.holybiblelite.databinding.MainQuizJournelFragmentBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.quiz.QuizAnswerJourneyActivity
import com.torvavel.holybiblelite.view.quiz.QuizLevelItemDecorator
import com.torvavel.holybiblelite.view.quiz.QuizViewModel
import com.flyco.roundview.RoundLinearLayout

class MainQuizJourneyFragment :
    BaseViewModelFragment<MainQuizJournelFragmentBinding, QuizViewModel>() {

    var currentLevel: QuizLevel? = null
    var list: List<QuizLevel> = mutableListOf()
    private lateinit var quizLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * True only from initView until the next onResume, so the first resume after the view is built
     * doesn't log the page view a second time.
     */
    private var viewLogged = false
    lateinit var adapter: Adapter
    lateinit var layoutManager: GridLayoutManager

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.quizJourneyCurrentLevelLiveData.observe(this, ::showCurrentLevel)
        viewModel.quizJourneyLiveData.observe(this) {
            this.list = it
            val old = adapter.data
            // The fade and the scroll to the current level happen only when the adapter was empty,
            // so later reloads update in place without jumping.
            val isFirstData = old.isNullOrEmpty()
            if (isFirstData) {
                androidx.transition.TransitionManager.beginDelayedTransition(
                    binding.rvList,
                    androidx.transition.Fade()
                )
            }
            adapter.setDiffNewData(it.toMutableList())

            if (isFirstData) {
                // Assumes levels are numbered from 1 in list order: with current level 9 this
                // scrolls to position 8. Because the layout is reversed, the 100dp offset is
                // measured from the bottom edge.
                layoutManager.scrollToPositionWithOffset(
                    currentLevel!!.groupIndex - 1,
                    ScreenUtils.dp2px(context, 100f)
                )
            }
        }
    }

    override fun initView() {
        AdEvents.logEvent2(requireContext(), "QuizJourneyPage_View")
        viewLogged = true
        adapter = Adapter()
        layoutManager = GridLayoutManager(context, 4)
        // Reversed so level 1 sits at the bottom and higher levels stack upward.
        layoutManager.reverseLayout = true
        adapter.animationEnable = false
        binding.rvList.itemAnimator = null
        binding.rvList.addItemDecoration(QuizLevelItemDecorator(4))
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        binding.rvList.setHasFixedSize(true)
        adapter.setDiffCallback(object : DiffUtil.ItemCallback<QuizLevel>() {
            override fun areItemsTheSame(oldItem: QuizLevel, newItem: QuizLevel): Boolean {
                return oldItem.groupIndex == newItem.groupIndex
            }

            // The current level and locked levels are always rebound
            override fun areContentsTheSame(oldItem: QuizLevel, newItem: QuizLevel): Boolean {
                // convert reads currentLevel, so items whose look depends on it must report a
                // change. With current level 5, level 3 with an unchanged state counts as the
                // same, while levels 5 and 7 are always rebound.
                return when {
                    oldItem.state != newItem.state -> false

                    currentLevel != null && newItem.groupIndex == currentLevel?.groupIndex -> false

                    newItem.groupIndex > currentLevel?.groupIndex!! -> false

                    else -> true
                }
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val current = currentLevel ?: return@setOnItemClickListener
            val level = adapter.getItem(position)
            // Levels above the current one are locked and ignore clicks; completed levels and the
            // current level can be replayed.
            if (level.groupIndex > current.groupIndex) {
                return@setOnItemClickListener
            }
            AdEvents.logEvent2(requireContext(), "JourneyPage_StartLevelClick")
            LogUtils.sendActionLog("quiz")
            // Click listeners only run after initView returns, so quizLoginLauncher is assigned by
            // the time either listener uses it.
            quizLoginLauncher.launch(
                QuizAnswerJourneyActivity.createIntent(requireContext(), level)
            )
        }
        binding.tvStart.setOnClickListener {
            currentLevel?.let {
                AdEvents.logEvent2(requireContext(), "JourneyPage_StartLevelClick")
                LogUtils.sendActionLog("quiz")
                quizLoginLauncher.launch(
                    QuizAnswerJourneyActivity.createIntent(requireContext(), it)
                )
            }
        }
        quizLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val badgeScene =
                        BadgeManager.BadgeScene.Journey_Study
                    // The badge is shown only when awardBadge returns true.
                    if (BadgeManager.awardBadge(badgeScene)) {
                        BadgeManager.showBadgeDelayed(badgeScene.id)
                    }
                }
            }
    }

    private fun showCurrentLevel(level: QuizLevel) {
        currentLevel = level
        binding.tvStart.text = "Start Level ${currentLevel?.groupIndex}"
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so that returning from a quiz shows updated level states.
        viewModel.getJourney()
        // Skips logging once right after initView, which already logged the view, and logs on
        // every later resume.
        if (viewLogged) viewLogged = false else AdEvents.logEvent2(requireContext(), "QuizJourneyPage_View")
    }

    override fun initViewBinding(): MainQuizJournelFragmentBinding {
        return MainQuizJournelFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    inner class Adapter : BaseQuickAdapter<QuizLevel, BaseViewHolder>(R.layout.quiz_journey_item_view) {
        override fun convert(helper: BaseViewHolder, item: QuizLevel) {
            helper.setText(R.id.tvLevel, "Lv.${item.groupIndex}")
            val contentView = helper.getView<RoundLinearLayout>(R.id.llContent)
            // Holders are recycled, so the stroke is reset here and set again only for the current
            // level.
            contentView.delegate.setStrokeWidth(0)
            val stateIcon = when {
                // State 1 is checked first, so a completed level shows the complete icon even when
                // it matches the current level.
                item.state == 1 -> {
                    R.mipmap.ic_quiz_level_complete
                }
                currentLevel != null && item.groupIndex == currentLevel!!.groupIndex -> {
                    contentView.delegate.setStrokeWidth(1)
                    R.mipmap.ic_quiz_level
                }
                else -> {
                    R.mipmap.ic_quiz_level_locked
                }
            }
            helper.setImageResource(R.id.ivState, stateIcon)
        }

    }
}

/*
 * Shows the catalogue of reading plans and, when the user has saved a plan, a "my plan" card above
 * the list. onResume asks PlanViewModel to reload each time the fragment returns. The two
 * observers then fill the adapter and the letter decoration, and show or hide the card. Tapping a
 * list row or the card opens NewPlanActivity with that plan, and the my-plan text opens
 * MyPlanActivity.
 */
package com.torvavel.holybiblelite.view.plan

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.FragmentPlanBinding
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.LetterItemDecoration
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.main.MyPlanActivity
import com.torvavel.holybiblelite.view.main.NewPlanActivity
import com.torvavel.holybiblelite.view.main.adapter.PlanAdapter
import com.torvavel.holybiblelite.view.main.adapter.PlanDurationStyler

class PlanListFragment : BaseViewModelFragment<FragmentPlanBinding, PlanViewModel>() {
    /**
     * Latest value from myPlanLiveData, read by the card's click handler. It is null until a saved
     * plan has been published.
     */
    private var myPlanEntity: PlanEntity? = null
    private val adapter = PlanAdapter()
    /**
     * Built in a field initializer, before the fragment has a context, so the dp sizes are
     * converted through the application instance.
     */
    private val itemDecoration = LetterItemDecoration(
        ScreenUtils.dp2px(BibleApp.instance, 44f),
        ScreenUtils.dp2px(BibleApp.instance, 20f),
        ScreenUtils.dp2px(BibleApp.instance, 4f),
        0xFF000000.toInt(),
        0,
        true
    )

    override fun initViewModel(): PlanViewModel {
        return ViewModelProvider(this).get(PlanViewModel::class.java)
    }

    override fun initViewBinding(): FragmentPlanBinding {
        return FragmentPlanBinding.inflate(layoutInflater)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.planLiveData.observe(this) {
            // The letters come from the same list, in the same order, as the adapter data, so each
            // category stays aligned with its row position.
            itemDecoration.setLetters(it.map { entity ->
                entity.category
            }.toMutableList())
            adapter.setList(it)
        }
        viewModel.myPlanLiveData.observe(this) {
            myPlanEntity = it
            // An empty saved-plan list is published as null, and that hides the card together with
            // both of its labels.
            if (it == null) {
                binding.layoutMyPlan.visibility = View.GONE
                binding.tvMyPlan.visibility = View.GONE
                binding.tvMyPlanLabel.visibility = View.GONE
            } else {
                // The drawable is looked up by a name built from the plan id, so id 5 resolves to
                // the resource named "plan_5".
                binding.ivMyPlan.setImageResource(
                    AndroidUtils.getDrawableId(
                        context,
                        "plan_${it.id}"
                    )
                )
                binding.tvMyPlanName.text = it.name
                binding.tvMyPlanDes.text = "Over ${it.completion} completions"
                PlanDurationStyler.applyDurationStyle(
                    binding.tvMyPlanDuration,
                    it
                )
                binding.layoutMyPlan.visibility = View.VISIBLE
                binding.tvMyPlan.visibility = View.VISIBLE
                binding.tvMyPlanLabel.visibility = View.VISIBLE
            }
        }
    }


    override fun initView() {
        binding.planRecyclerview.adapter = adapter
        binding.planRecyclerview.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            AdEvents.logEvent2(requireContext(), "Plan${item.name}_Click")
            NewPlanActivity.start(requireContext(), item)
        }
        binding.layoutMyPlan.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "PlanPageMyPlan_Click")
            // If no saved plan has arrived yet, the click still logs the event but then returns
            // without opening anything.
            NewPlanActivity.start(requireContext(), myPlanEntity ?: return@setOnClickListener)
        }
        binding.tvMyPlan.setOnClickListener {
            startActivity(Intent(requireContext(),MyPlanActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list and the card pick up progress saved elsewhere
        // whenever this screen comes back.
        viewModel.initPlanData(requireContext())
    }
}

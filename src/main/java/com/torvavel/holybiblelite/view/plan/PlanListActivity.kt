/*
 * Hosts the plan list screen. start opens it, and initView logs a page-view event, makes the close
 * button finish the activity and puts a new PlanListFragment into flContainer. The plain
 * BaseViewModel is there only because the generic base class requires one.
 */
package com.torvavel.holybiblelite.view.plan

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity.StatusBarStyle
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.FragmentContainerActivityBinding
import com.torvavel.holybiblelite.utils.AdEvents

class PlanListActivity : BaseViewModelActivity<FragmentContainerActivityBinding, BaseViewModel>() {
    companion object {
        fun start(context : Context){
            val intent = Intent(context, PlanListActivity::class.java).apply {
                // With CLEAR_TOP, if a PlanListActivity is already in the task, the activities
                // above it are removed instead of a second copy being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initViewBinding(): FragmentContainerActivityBinding {
        return FragmentContainerActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AdEvents.logEvent2(this,"PlanPage_View")
        binding.ivClose.setOnClickListener { finish() }
        // replace removes any fragment already in flContainer, so the container holds just this
        // PlanListFragment.
        replaceFragment(PlanListFragment())
    }

    override fun initStatusBar(): StatusBarStyle {
        return StatusBarStyle.FULL
    }

    private fun replaceFragment(fragment: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer,fragment).commit()
    }
}

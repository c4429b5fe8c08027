/*
 * Shows PrayResultFragment4 full screen, set up only by the duplicate flag from the launching
 * intent. Callers open it through start(), which writes the flag under the same key that
 * initArgument reads, so the two must stay in sync. The view model is the plain BaseViewModel from
 * ViewModelProvider.
 */
package com.torvavel.holybiblelite.view.pray

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.FragmentContainerActivityBinding
import com.torvavel.holybiblelite.utils.extra.getBooleanParam

class PrayResultActivity2 : BaseViewModelActivity<FragmentContainerActivityBinding, BaseViewModel>() {

  private var fragment: PrayResultFragment4? = null
  private var mIsDuplicateOperate = false

  override fun initArgument(intent: Intent) {
    super.initArgument(intent)
    mIsDuplicateOperate = intent.getBooleanParam(ARGUMENT_BOOLEAN_DUPLICATE,false)
  }

  override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle = BaseViewBindingActivity.StatusBarStyle.FULLDARK

  override fun initView() {
    // The close button is hidden, but its click listener still finishes the activity, so showing
    // the button needs no more wiring.
    binding.ivClose.isVisible = false
    binding.ivClose.setOnClickListener {
      finish()
    }
    val fragment = PrayResultFragment4.newInstance(mIsDuplicateOperate)
    replaceFragment(fragment)
    this.fragment = fragment
  }

  private fun replaceFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
  }

  override fun initViewModel(): BaseViewModel=ViewModelProvider(this).get(BaseViewModel::class.java)

  override fun initViewBinding(): FragmentContainerActivityBinding
    =FragmentContainerActivityBinding.inflate(layoutInflater)

  companion object {

    // Uses the same key string as the other pray result screens, so the flag can be passed between
    // them unchanged.
    const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

    // Builds an explicit intent whose only extra is the duplicate flag, then starts it from the
    // given context.
    fun start(context: Context, isDuplicateOperate: Boolean) {
      val intent = Intent(context, PrayResultActivity2::class.java)
        .apply { putExtra(ARGUMENT_BOOLEAN_DUPLICATE, isDuplicateOperate) }
      context.startActivity(intent)
    }
  }
}

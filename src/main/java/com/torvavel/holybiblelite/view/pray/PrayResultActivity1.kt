/*
 * Hosts one PrayResultFragment full screen and hands it the verse, the image id and the duplicate
 * flag read from the launching intent's extras. initArgument has to run before initView, because
 * the fragment is built from those fields. Closing goes through the fragment: finish() hands off
 * to it, and the fragment ends the activity through the PrayInterface callback finish1().
 */
package com.torvavel.holybiblelite.view.pray

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.FragmentContainerActivityBinding

class PrayResultActivity1 : BaseViewModelActivity<FragmentContainerActivityBinding, PrayViewModel>(),
  PrayResultFragment.PrayInterface {

  /**
   * Stays null when the intent has no extras, and the other two fields keep 0 and false in that
   * case. These defaults are passed to the fragment as they are.
   */
  private var mVerseData: VerseData? = null
  private var mVerseImgId :Int= 0
  private var fragment: PrayResultFragment? = null
  private var mIsDuplicateOperate = false
  override fun initArgument(intent: Intent) {
    super.initArgument(intent)
    intent.extras?.apply {
      mVerseData = getParcelable(ARGUMENT_CLASS_VERSE_DATA)
      mVerseImgId = getInt(ARGUMENT_INT_IMG_ID, 0)
      mIsDuplicateOperate = getBoolean(ARGUMENT_BOOLEAN_DUPLICATE, false)
    }
  }

  override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle = BaseViewBindingActivity.StatusBarStyle.FULLDARK

  override fun initView() {
    binding.ivClose.isVisible = false
    val fragment = PrayResultFragment.newInstance(mVerseData, mVerseImgId, mIsDuplicateOperate)
    replaceFragment(fragment)
    // Saved so that finish() can hand closing to this fragment. It is set as soon as the
    // transaction is committed, which happens before the fragment is attached.
    this.fragment = fragment
  }

  private fun replaceFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
  }

  override fun initViewModel(): PrayViewModel=ViewModelProvider(this).get(PrayViewModel::class.java)

  override fun initViewBinding(): FragmentContainerActivityBinding
    =FragmentContainerActivityBinding.inflate(layoutInflater)

  // Let the fragment handle finishing when it is attached; it calls finish1() itself
  override fun finish() {
    // The elvis falls back to the platform finish only when no fragment has been stored yet, for
    // example if finish runs before initView.
    fragment?.finish()?:super.finish()
  }

  companion object {

    const val ARGUMENT_CLASS_VERSE_DATA = "verse_data"
    const val ARGUMENT_INT_IMG_ID = "verse_img_id"
    const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

  }

  /**
   * Calls super.finish() directly and so skips the overridden finish(). Calling finish() here
   * would hand the close back to the fragment.
   */
  override fun finish1() {
    super.finish()
  }
}

/*
 * Fills the profile tab from three sources: the ProfileViewModel's LiveData, LiveEventBus
 * channels, and direct reads of AppPrefs and UserManager. loadContentData first paints the locally
 * stored values and then asks the view model to reload. The observers set up in initLifeCycles
 * overwrite the views as each result arrives. The bless count starts from the "bless_count" pref
 * and is replaced whenever a "new_blessing_check_count" event carries a newer value.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.billing.SubscribeActivity
import com.torvavel.holybiblelite.data.BlessData
import com.torvavel.holybiblelite.databinding.MainProfileFragmentBinding
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.badge.BadgeDetailActivity
import com.torvavel.holybiblelite.view.badge.BadgeListActivity
import com.torvavel.holybiblelite.view.beta.LogActivity
import com.torvavel.holybiblelite.view.bible.activity.BibleHighlightListActivity
import com.torvavel.holybiblelite.view.bible.activity.BibleMarkListActivity
import com.torvavel.holybiblelite.view.bible.activity.BibleNoteListActivity
import com.torvavel.holybiblelite.view.download.BibleDownloadHistoryActivity
import com.torvavel.holybiblelite.view.feedback.FeedbackActivity
import com.torvavel.holybiblelite.view.pray.VerseCollectActivity
import com.torvavel.holybiblelite.view.setting.AboutActivity
import com.torvavel.holybiblelite.view.you.YouFriendListActivity

/**
 * The "mine" tab of the main screen: the user's name and avatar (edited in ProfileEditDialog), the
 * prayer and blessing counts, badges, this month's prayed days, reading progress, the reminder
 * switch, and the entries to the user's own lists and the app's pages.
 */
class MainProfileFragment : BaseViewModelFragment<MainProfileFragmentBinding, ProfileViewModel>() {

    /**
     * The adapters are fields so the LiveData observers can replace their lists while the views
     * keep the same adapter instances.
     */
    private val badgeAdapter = BadgeDefaultAdapter()
    private val progressAdapter = ProfileProgressAdapter()

    override fun initViewBinding(): MainProfileFragmentBinding {
        return MainProfileFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ProfileViewModel {
        return ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun initView() {
        binding.rvBadge.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBadge.adapter = badgeAdapter
        // The click reads the adapter's item at the tapped position, so it always uses the latest
        // badge list the observer has set.
        badgeAdapter.setOnItemClickListener { _, _, position ->
            BadgeDetailActivity.start(requireContext(), badgeAdapter.getItem(position).badgeId)
        }
        binding.rvProgress.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProgress.adapter = progressAdapter

        // The user row and the edit label share one listener, and both open the same dialog under
        // the tag "profile_edit".
        val editProfile = View.OnClickListener {
            ProfileEditDialog().show(requireActivity().supportFragmentManager, "profile_edit")
        }
        binding.llUser.setOnClickListener(editProfile)
        binding.tvEdit.setOnClickListener(editProfile)

        // The saved state is applied before the listener is attached, so setting it does not call
        // openNotification; only a later user toggle does.
        binding.switchNotification.isChecked = AppPrefs.isReminderSwitchOn()
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.openNotification(isChecked)
        }

        binding.tvBadges.setOnClickListener { BadgeListActivity.start(requireContext()) }
        binding.tvSubscribe.setOnClickListener { SubscribeActivity.start(requireContext()) }
        binding.tvCollect.setOnClickListener { VerseCollectActivity.start(requireContext()) }
        binding.tvFriends.setOnClickListener { YouFriendListActivity.start(requireContext()) }
        // Marks, feedback and pastor open through open, a plain Intent with no extras; the other
        // entries go through each activity's own start.
        binding.tvMarks.setOnClickListener { open(BibleMarkListActivity::class.java) }
        binding.tvHighlights.setOnClickListener { BibleHighlightListActivity.start(requireContext()) }
        binding.tvNotes.setOnClickListener { BibleNoteListActivity.start(requireContext()) }
        binding.tvDownloads.setOnClickListener { BibleDownloadHistoryActivity.start(requireContext()) }
        binding.tvFeedback.setOnClickListener { open(FeedbackActivity::class.java) }
        binding.tvPastor.setOnClickListener { open(PastorActivity::class.java) }
        binding.tvAbout.setOnClickListener { AboutActivity.start(requireContext()) }
        binding.tvLog.setOnClickListener { LogActivity.start(requireContext()) }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // These observers are bound to viewLifecycleOwner, so they stop when the fragment's view
        // is destroyed and never write to a binding without a view.
        viewModel.getProfileLiveData().observe(viewLifecycleOwner) {
            binding.tvPrayCount.text = getString(R.string.profile_pray_count, it.prayCount)
            binding.tvPrayDayCount.text = getString(R.string.profile_pray_day_count, it.prayDayCount)
            binding.tvUseTime.text = getString(R.string.profile_use_time, it.appUseTime.toInt())
        }
        viewModel.getBadgeListLiveData().observe(viewLifecycleOwner) { badgeAdapter.setList(it) }
        viewModel.getProgressLiveData().observe(viewLifecycleOwner) { progressAdapter.setList(it) }
        viewModel.getMonthVerseLiveData().observe(viewLifecycleOwner) { binding.calendarView.setSchemeDate(it) }
        // The event's receiveBless value replaces whatever count loadContentData last read from
        // the "bless_count" pref.
        LiveEventBus.get<BlessData>("new_blessing_check_count").observe(viewLifecycleOwner) {
            binding.tvBlessCount.text = getString(R.string.profile_bless_count, it.receiveBless)
        }
        // Either user event only redraws the name and avatar; the Boolean payload is ignored.
        LiveEventBus.get<Boolean>("user_info").observe(viewLifecycleOwner) { showUser() }
        LiveEventBus.get<Boolean>("user_login").observe(viewLifecycleOwner) { showUser() }
    }

    override fun initData() {
        super.initData()
        loadContentData()
    }

    /**
     * Reloading on every onResume2 shows counts and lists changed on other screens when the user
     * returns to this tab.
     */
    override fun onResume2() {
        super.onResume2()
        loadContentData()
    }

    override fun loadContentData() {
        showUser()
        // The stored count shows at once, before any newer count arrives through the bless event;
        // a missing pref shows 0.
        binding.tvBlessCount.text = getString(R.string.profile_bless_count, AppPrefs.getIntPref("bless_count", 0))
        // The log entry is hidden unless the "app_beta_mode" pref is true; a missing pref counts
        // as false.
        binding.tvLog.visibility = if (AppPrefs.getBooleanPref("app_beta_mode", false)) View.VISIBLE else View.GONE
        // These calls return nothing here; each result comes back through the LiveData observed in
        // initLifeCycles.
        viewModel.getProfileData()
        viewModel.getBlessData()
        viewModel.loadDefaultBadge()
        viewModel.loadMonthVerse()
        viewModel.loadProgress()
    }

    private fun showUser() {
        // The user data is read fresh on each call; while the photo loads, or if it fails, Glide
        // shows ic_login_header2 cropped to a circle.
        val userData = UserManager.getInstance().userData
        binding.tvName.text = userData.displayName
        Glide.with(this)
            .load(userData.photoUrl)
            .circleCrop()
            .placeholder(R.mipmap.ic_login_header2)
            .error(R.mipmap.ic_login_header2)
            .into(binding.ivHead)
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }
}

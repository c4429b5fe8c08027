/*
 * Shows one prayer verse from the arguments and offers ways to share it. initArguments reads the
 * VerseData parcel and an image resource id, then initView calls refreshView. refreshView fills
 * both text blocks, picks the morning or night styling and wires five share buttons. Each button
 * logs its own analytics event before sharing or copying a link built from the verse's thoughtId.
 */
package com.torvavel.holybiblelite.view.pray.share

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.VerseShareHtmlFragmentBinding
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.ShareHelper
import com.torvavel.holybiblelite.view.pray.VerseShareViewModel

class VerseShareHtmlFragment :
    BaseViewModelFragment<VerseShareHtmlFragmentBinding, VerseShareViewModel>() {
    /**
     * Image resource shown in ivVerseContent; stays 0 when the bundle has no "verse_img" entry.
     */
    private var imgId: Int = 0
    private var verseData: VerseData? = null
    /**
     * With a null bundle or no "verse_data" entry, verseData stays null and refreshView returns
     * without filling any view.
     */
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        if (bundle != null) {
            verseData = bundle.getParcelable("verse_data")
            imgId = bundle.getInt("verse_img", 0)
        }
    }

    override fun initView() {
        refreshView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view on every resume, so coming back to this page counts again.
        AdEvents.logEvent2(requireContext(), "VerseShareTextPage_View")

    }

    fun refreshView() {
        // The local copy lets the click lambdas below capture a non-null value; calling
        // refreshView again replaces all five listeners.
        val verseData = this.verseData ?: return
        // Only amenType 3 gets app_bg_color1; every other value gets the night colour, the same
        // split used for the icon and title below.
        if (verseData.amenType == 3)
            binding.llVerseContent1.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_bg_color1
                )
            )
        else
            binding.llVerseContent1.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_bg_color_night
                )
            )
        binding.ivVerseContent.setImageResource(imgId)
        // The same verse and source text go into two sets of views, the plain ones and those
        // ending in 1.
        binding.tvVerseContent.text = verseData.verseHtml
        binding.tvVerseContent1.text = verseData.verseHtml
        binding.tvVerseFrom.text = verseData.from
        binding.tvVerseFrom1.text = verseData.from
        binding.ivVerseTime.setImageResource(
            if (verseData.amenType == 3)
                R.mipmap.ic_verse_sun
            else
                R.mipmap.ic_verse_moon
        )
        // verseDate is split on dashes, with month second and day third; the parts are parsed only
        // when the date is not today, so a short or non-numeric string throws only then.
        val arr = verseData.verseDate.split("-")
        val month =
            if (DateUtils.isDateStringToday(
                    verseData.verseDate
                )
            ) "" else (DateUtils.formatMonthAndDay(
                arr[1].toInt(),
                arr[2].toInt()
            ))
        // For today the prefix is empty, giving " Morning Pray "; otherwise the formatted month
        // and day lead, as formatMonthAndDay(3, 15) followed by " Night Pray " for any amenType
        // other than 3.
        binding.tvVerseTitle.text =
            if (verseData.amenType == 3) "$month Morning Pray " else "$month Night Pray "
        binding.tvThought.text = verseData.thoughts
        binding.tvPrayer.text = verseData.prayer

        binding.llShareFb.setOnClickListener {
            AdEvents.logEvent2(
                requireContext(),
                "VerseShareTextPageFBShare_Click"
            )
            // The link is built when the button is clicked, from the verseData captured when
            // refreshView last ran.
            ShareHelper.shareToFacebook(
                requireContext(),
                text = "https://api.verse-share.example/biblefe/?id=${verseData.thoughtId}"
            )
        }
        binding.llShareWhatsApp.setOnClickListener {
            AdEvents.logEvent2(
                requireContext(),
                "VerseShareTextPageWAShare_Click"
            )
            ShareHelper.shareToWhatsApp(
                requireContext(),
                text = "https://api.verse-share.example/biblefe/?id=${verseData.thoughtId}"
            )
        }
        binding.llShareCopy.setOnClickListener {
            AdEvents.logEvent2(
                requireContext(),
                "VerseShareTextPageCopyLink_Click"
            )
            AndroidUtils.copyToClipboard(
                requireContext(),
                "https://api.verse-share.example/biblefe/?id=${verseData.thoughtId}"
            )
            ToastUtils.showToast("Verse link has been copied")
        }
        binding.llShareTwitter.setOnClickListener {
            AdEvents.logEvent2(
                requireContext(),
                "VerseShareTextPageTWShare_Click"
            )
            ShareHelper.shareToTwitter(
                requireContext(),
                text = "https://api.verse-share.example/biblefe/?id=${verseData.thoughtId}"
            )
        }
        binding.llShareMore.setOnClickListener {
            AdEvents.logEvent2(
                requireContext(),
                "VerseShareTextPageMore_Click"
            )
            ShareHelper.shareGeneric(
                requireContext(),
                text = "https://api.verse-share.example/biblefe/?id=${verseData.thoughtId}"
            )
        }
    }

    override fun initViewBinding(): VerseShareHtmlFragmentBinding =
        VerseShareHtmlFragmentBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the host activity.
     */
    override fun initViewModel(): VerseShareViewModel =
        ViewModelProvider(this).get(VerseShareViewModel::class.java)
}

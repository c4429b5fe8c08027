/*
 * Runs a chat screen where the user talks to a selectable bot by typed text or by holding a button
 * to speak. Sent text goes to PastorAIViewModel, and its chat-list, new-chat and response LiveData
 * feed PastorAIAdapter, which keeps the conversation in order. The current bot is never stored
 * here; it is read back from the latest adapter item that names one. A one-time guide overlay lets
 * the user pick a bot, with an interstitial ad shown before the choice takes effect. The root
 * view's bottom padding is animated as the soft keyboard shows and hides.
 */
package com.torvavel.holybiblelite.view.main.pastor

import android.Manifest
import android.animation.ValueAnimator
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.ad.RewardedAdManager
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.databinding.MainPastorFragmentBinding
import com.torvavel.holybiblelite.databinding.PastorGuideLayoutBinding
import com.torvavel.holybiblelite.repository.BotRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.dpToPx
import com.torvavel.holybiblelite.utils.extra.observeKeyboard
import com.torvavel.holybiblelite.utils.extra.setTopPadding
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.widget.AppRvSpaceDecorator
import com.torvavel.holybiblelite.widget.speech.SpeechHelper
import com.torvavel.holybiblelite.widget.speech.SpeechTextView

/**
 * The view model's loadChatHistory must deliver the full list before sendMsg can send, because
 * sendMsg sends nothing while the adapter is empty.
 */
class MainPastorFragment : BaseViewModelFragment<MainPastorFragmentBinding, PastorAIViewModel>() {

    companion object {
        /**
         * Pending message shared across instances. The chat-list observer sends it once the
         * history arrives, then resets it to "". Only a null value leads the observer to open the
         * keyboard instead.
         */
        var tendMessage: String? = ""
        var backToFront = true
        /**
         * Read together with backToFront in onResume. Both must be true for the guide to appear.
         */
        var switchShouldShowGuide = true

        /** MainActivity calls this when the user leaves the pastor tab. */
        fun setLeftTab(left: Boolean) {
            switchShouldShowGuide = left
        }
    }

    private val speechHelper by lazy { SpeechHelper(lifecycle) }
    private val loginHelper by lazy { AppLoginHelper.getInstance().findInnerForFragment(this)!! }
    /**
     * The three callbacks, in order, switch the active bot, resend an existing chat, and focus the
     * text field with the keyboard shown.
     */
    private val adapter by lazy {
        PastorAIAdapter(requireActivity(), loginHelper, speechHelper, { chatBot ->
            viewModel.changeBot(chatBot)
        }, { chat -> viewModel.resendChat(chat) }, {
            toShowInputView()
        })
    }
    private val permissionHelper by lazy { PermissionHelper(this) }
    private var guideView: View? = null

    override fun initViewBinding(): MainPastorFragmentBinding {
        return MainPastorFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): PastorAIViewModel {
        return ViewModelProvider(this)[PastorAIViewModel::class.java]
    }

    override fun initView() {
        // Pushes content below the status bar by its measured height.
        binding.rootView.setTopPadding(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this))
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        loginHelper.init(this)
        val chatLayoutManager = LinearLayoutManager(requireContext())
        // Fills the list from the bottom, so a short conversation sits against the input bar the
        // way a chat does.
        chatLayoutManager.stackFromEnd = true
        // With no item animator, notifyItemChanged calls from the response observer redraw rows in
        // place without the default change animation.
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = chatLayoutManager
        binding.rvList.adapter = adapter

        binding.rvList.addItemDecoration(
            AppRvSpaceDecorator(
                20.dpToPx(), 20.dpToPx(),
                0, true
            )
        )

        binding.ivChangeBot.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "PastorTabPastorSwitchIcon_Click")
            AndroidUtils.hideEditTextKeyboard(binding.etSearch)
            BotSelectDialog(requireContext()) {
                viewModel.changeBot(it)
            }.show()
        }

        // Any touch on the list hides the keyboard and returns false, so scrolling and row clicks
        // still reach the list.
        binding.rvList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                val view = binding.rvList.findChildViewUnder(e.x, e.y)
                AndroidUtils.hideEditTextKeyboard(binding.etSearch)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                AndroidUtils.hideEditTextKeyboard(binding.etSearch)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }
        })

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Trims every character up to and including space, so input made only of spaces or
                // control characters counts as empty. The Send action is still consumed and
                // nothing is sent.
                val text = binding.etSearch.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(text)) {
                    return@setOnEditorActionListener true
                }
                // The field is cleared before sendChat, so the same text cannot be sent twice by a
                // second Send press.
                binding.etSearch.setText("")
                viewModel.sendChat(getCurrentBot(), text)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // 設置輸入類型與行數
        binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
        // Lets text wrap onto new lines. The field then grows until it reaches the 100 dp height
        // cap set on the next line.
        binding.etSearch.setHorizontallyScrolling(false)
        binding.etSearch.setMaxHeight(ScreenUtils.dp2px(context, 100f))
        // When the keyboard hides, the padding animation is reversed. When it shows, the reported
        // value is passed to showInputView as the keyboard height.
        observeKeyboard({
            hideInputView()
        }, {
            showInputView(it)
        })
        // Switches to the voice layer. Hiding the keyboard first lets the keyboard-hide callback
        // restore the bottom padding.
        binding.ivSpeak.setOnClickListener {
            AndroidUtils.hideEditTextKeyboard(binding.etSearch)
            binding.etSearch.clearFocus()
            binding.layerInputVoice.visibility = View.VISIBLE
            binding.layerInputWord.visibility = View.GONE
        }
        binding.ivInputWord.setOnClickListener {
            binding.layerInputVoice.visibility = View.GONE
            binding.layerInputWord.visibility = View.VISIBLE
            // Posted so focus and the keyboard are requested after the text layer has become
            // visible.
            binding.etSearch.post {
                toShowInputView()
            }
        }
        binding.tvVoice.setAction(object : SpeechTextView.TouchListener {
            override fun onPress() {
                // No recording starts while an answer is being generated.
                if (PastorAIViewModel.isGenerating) {
                    ToastUtils.showToast("Generating answers for you")
                    return
                }
                // Requests the RECORD_AUDIO permission that was registered in initLifeCycles.
                // Recognition starts only when every requested permission is granted.
                permissionHelper.setShowRationale(true).request { isAllGranted, isAlways ->
                    if (isAllGranted) {
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).startSpeak()
                        }
                        speechHelper.startRecognize(object : SpeechHelper.SpeechResultListener {
                            override fun onStart() {

                            }

                            override fun onCancel() {

                            }

                            override fun onError(error: Throwable) {
                                ToastUtils.showToast("action error")
                            }

                            override fun onRecognized(content: ArrayList<String>) {

                                // Joins the recognized segments with no separator, so ["hi", "
                                // there"] becomes "hi there". An empty list or an all-empty join
                                // becomes null and shows a toast instead of sending.
                                val text = content.reduceOrNull { acc, s -> acc + s }
                                    ?.let { if (it.isEmpty()) null else it }
                                if (text != null) {
                                    sendMsg(text)
                                } else {
                                    ToastUtils.showToast("no segment recognized")
                                }
                            }

                            override fun onPartialResult(
                                event: SpeechRecognitionResult,
                                content: String
                            ) {

                            }

                        })
                    }
                    if (!isAllGranted) {
                        // When permission is denied and isAlways is true, no toast is shown.
                        if (!isAlways) {
                            ToastUtils.showToast("permission failed")
                        }
                    }
                }
                // Logged right after the permission request is made, whatever its outcome.
                AdEvents.logEvent2(requireContext(), "PastorTabVoiceMessageIcon_Click")
            }

            override fun onRelease() {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).finishSpeak()
                }
                // Recognition is stopped by finishRecord 800 ms after release, not at the moment
                // of release.
                finishRecord()
            }

        })
    }

    override fun initData() {
        super.initData()
        // Fills chatListLiveData, whose observer also drives the pending-message handling below.
        viewModel.loadChatHistory()
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        permissionHelper.permission(Manifest.permission.RECORD_AUDIO)

        viewModel.chatListLiveData.observe(this) {
            // Replaces the whole list. The current bot is then derived from this new list.
            adapter.setList(it)
            if (tendMessage != null) {
                if (!TextUtils.isEmpty(tendMessage!!.trim { c -> c <= ' ' })) {
                    val currentBot = getCurrentBot()
                    viewModel.sendChat(currentBot, tendMessage!!)
                }
                tendMessage = ""
            } else {
                binding.etSearch.post {
                    toShowInputView()
                }
            }
            viewModel.currentBot.value = getCurrentBot()
        }

        viewModel.chatLiveData.observe(this) {
            adapter.addData(it)
            // Scrolls to the last index after appending, so the newest chat stays in view.
            binding.rvList.scrollToPosition(adapter.data.size - 1)
        }
        viewModel.responseChatLiveData.observe(this) {
            // indexOf uses the item's equals. An unknown response is appended; one already in the
            // list is redrawn at its position.
            val position = adapter.data.indexOf(it)
            if (position == -1) {
                adapter.addData(it)
                binding.rvList.scrollToPosition(adapter.data.size - 1)
            } else {
                adapter.notifyItemChanged(position)
            }
        }
        viewModel.currentBot.observe(this) {

        }
    }

    var inputAnim: ValueAnimator? = null


    override fun onResume() {
        super.onResume()
        // Both flags are cleared on every resume. The guide therefore appears only on a resume
        // that follows both being set to true again, for example through setLeftTab(true) together
        // with backToFront.
        if (switchShouldShowGuide && backToFront) {
            handleGuideView()
        }
        switchShouldShowGuide = false
        backToFront = false
    }

    override fun onResume2() {
        super.onResume2()
        // When the rewarded-ad cooldown is still running, every row is rebound, presumably so rows
        // can reflect the remaining cooldown.
        if (RewardedAdManager.getRemainingCooldown() > 0) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleGuideView() {
        AdEvents.logEvent2(requireContext(), "PastorChoicePage_View")
        if (guideView == null) {
            // A ViewStub can be inflated only once, so the inflated view is cached and reused.
            guideView = binding.guideStub.inflate()
        }
        val view = guideView ?: return
        view.visibility = View.VISIBLE
        val guideBinding = PastorGuideLayoutBinding.bind(view)
        // The empty click listener lets the overlay absorb taps so they do not reach the chat
        // underneath.
        guideBinding.root.setOnClickListener {}
        // The first bot is used as the default choice if Continue is tapped before any item.
        var selectBot: ChatBot? = BotRepository.loadBots()?.get(0)
        with(guideBinding.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            val aiGuideAdapter = AIBotGuideAdapter()
            adapter = aiGuideAdapter.apply {
                setList(BotRepository.loadBots())
                setOnItemClickListener { _, _, position ->
                    AppPrefs.setBooleanPref("is_bot_first_click", false)
                    when (position) {
                        0 -> {
                            AdEvents.logEvent2(this@MainPastorFragment.context, "PastorTabFirstVisitPastorChoiceErza_Click")
                        }

                        1 -> {
                            AdEvents.logEvent2(this@MainPastorFragment.context, "PastorTabFirstVisitPastorChoiceGabriel_Click")
                        }

                        2 -> {
                            AdEvents.logEvent2(this@MainPastorFragment.context, "PastorTabFirstVisitPastorChoiceEzekiel_Click")
                        }

                        3 -> {
                            AdEvents.logEvent2(this@MainPastorFragment.context, "PastorTabFirstVisitPastorChoiceJoshua_Click")
                        }

                        4 -> {
                            AdEvents.logEvent2(this@MainPastorFragment.context, "PastorTabFirstVisitPastorChoiceSamuel_Click")
                        }
                    }
                    // Stored in selectBot so that Continue applies the last bot the user tapped.
                    selectBot = aiGuideAdapter.getSelectBot(position)

                    // Hides the guide and switches the bot. It runs once: either when no ad is
                    // shown, or after a shown ad is dismissed.
                    val onDone = {
                        TransitionManager.beginDelayedTransition(binding.root)
                        view.visibility = View.GONE
                        selectBot?.let { viewModel.changeBot(it) }
                    }

                    InterstitialAdManager.getInstance()
                        .showAd(AdSlot.PASTOR.id, requireActivity(), true, object : InterstitialAdManager.InterstitialShowCallback {
                            override fun onShowResult(shown: Boolean) {
                                if (!shown) {
                                    onDone()
                                }
                            }
                            override fun onDismissed() {
                                onDone()
                            }
                        })
                }
            }
        }
        // Closes the guide without showing an ad.
        guideBinding.tvAction.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "PastorTabFirstVisitPageContinue_Click")
            TransitionManager.beginDelayedTransition(binding.root)
            view.visibility = View.GONE
            selectBot?.let { viewModel.changeBot(it) }
        }
    }

    private fun hideInputView() {
        // Does nothing until showInputView has created the animator.
        inputAnim?.reverse()
    }


    private fun showInputView(keyboardHeight: Int = 0) {
        if (inputAnim == null) {
            // Created only on the first call, so the target height is fixed by that call's
            // keyboardHeight. For example, 60 dp at density 3 gives 180 px, so the bottom padding
            // animates from 180 to 800 px for an 800 px keyboard. Later calls replay this same
            // range.
            inputAnim = ValueAnimator.ofInt(
                ScreenUtils.dp2px(
                    requireContext(),
                    60f
                ), keyboardHeight
            ).apply {
                duration = 100L
                addUpdateListener { animation ->
                    binding.root.let {
                        it.setPadding(
                            it.paddingLeft,
                            it.paddingTop,
                            it.paddingRight,
                            animation.animatedValue as Int
                        )
                    }
                }
            }
        }
        // Cancelling first makes a repeated show restart from the start value rather than being
        // ignored while running.
        inputAnim!!.cancel()
        inputAnim!!.start()
    }

    fun finishRecord() {
        // The delayed stop is tied to the lifecycle passed to HandlerComponent.
        HandlerComponent(lifecycle).postDelay(800) {
            speechHelper.stopRecognize()
        }
    }

    fun toShowInputView() {
        binding.etSearch.isFocusable = true
        // Clearing focus before requesting it makes the request a real focus change even if the
        // field already had focus.
        binding.etSearch.clearFocus()
        binding.etSearch.requestFocus()
        binding.etSearch.performClick()
        if (binding.etSearch.text.toString().isNotEmpty()) {
            // Puts the cursor after any existing text.
            binding.etSearch.setSelection(binding.etSearch.text.length)
        }
        AndroidUtils.showKeyboard(binding.etSearch)

    }

    override fun onPause() {
        super.onPause()
        // Stops any speech output played through speechHelper, which is also shared with the
        // adapter.
        speechHelper.stopSpeak()
    }

    fun getCurrentBot(): ChatBot {
        // Searches from the newest item backwards. For example, with [A from bot X, B with no bot,
        // C from bot Y], Y is returned. With no item naming a bot, the default bot is returned.
        return adapter.data.findLast { it.fromBot != null }?.fromBot ?: BotRepository.defaultBot
    }

    fun sendMsg(msg: String) {
        // With an empty list the text is not sent and tendMessage is left as it is.
        if (adapter.data.isNotEmpty()) {
            val currentBot = getCurrentBot()
            viewModel.sendChat(currentBot, msg)
            tendMessage = ""
        }
    }

}

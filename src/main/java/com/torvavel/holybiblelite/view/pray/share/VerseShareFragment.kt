/*
 * Renders a verse card (verse text, source, today's date, a background image and an optional user
 * name and avatar layer) and lets the user save it or share it to a chosen target. Each share
 * button calls saveImage, which draws the card into a bitmap, writes it to a file off the main
 * thread and then either shows a toast or calls share. The bitmap and the saved Uri are cached per
 * visibility state of the user layer in two maps. updateUserView empties both maps and sets the
 * user layer from the login state; it runs at start and whenever a "user_info" event arrives.
 */
package com.torvavel.holybiblelite.view.pray.share

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.VerseShareFragmentBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.NumberFormat
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.ShareHelper
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.main.profile.ProfileEditDialog
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.torvavel.holybiblelite.view.pray.VerseShareViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerseShareFragment :
    BaseViewModelFragment<VerseShareFragmentBinding, VerseShareViewModel>() {
    private lateinit var permissionHelper: PermissionHelper

    /**
     * Read from the fragment arguments in initArguments; when null, the whole verse and
     * name-toggle setup in initView is skipped.
     */
    private var verseData: VerseData? = null
    private var imgId: Int = 0
    /**
     * Both caches use getImgKey, so at most two entries exist ("showUser_true" and
     * "showUser_false"). Toggling the name layer switches key instead of clearing the caches.
     */
    private val mShareImageMap = HashMap<String, Bitmap>()
    private val mShareUriMap = HashMap<String, Uri?>()
    private fun getImgKey() = "showUser_" + (binding.verseShareView.llUserLayer.isVisible)
    /**
     * Draws cardView at its current laid-out size, so it must be called on the main thread after
     * layout. Bitmap.createBitmap throws on a zero width or height; inside saveImage that
     * exception reaches the coroutine's handler, which dismisses the dialog.
     */
    private fun getShareImg(): Bitmap {
        var bitmap = mShareImageMap[getImgKey()]
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(
                binding.verseShareView.cardView.width,
                binding.verseShareView.cardView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT)
            binding.verseShareView.cardView.draw(canvas)
        }
        // The bitmap is stored under the key read now. The layer cannot change between the lookup
        // and this write, because both run in the same main-thread call.
        mShareImageMap[getImgKey()] = bitmap
        return bitmap
    }

    /**
     * Runs on the IO dispatcher from saveImage. The name is used only when no Uri is cached for
     * the current key, so later shares of the same state reuse the first file whatever name is
     * passed.
     */
    private fun getShareUri(name: String, bitmap: Bitmap): Uri? {
        var uri = mShareUriMap[getImgKey()]
        if (uri == null) {
            uri = ImageFileUtils.saveBitmap(requireContext(), bitmap, name)
        }
        // A null result from saveBitmap is stored as null, which the check above treats as a miss,
        // so the next attempt tries to save again.
        mShareUriMap[getImgKey()] = uri
        return uri
    }

    /**
     * Shows the progress dialog and hides the edit tip before the card is captured. Then it
     * launches on the main thread: capture, save on IO, then dismiss the dialog and either toast
     * or share. A null Uri takes the failure path, which dismisses the dialog and shows an error
     * toast.
     */
    private fun saveImage(shareType: Int) {
        try {
            viewModel.dialogActionMutableLiveData.value = BaseViewModel.DialogAction.SHOW
            binding.verseShareView.tvEditTip.isGone = true
            // Exceptions thrown inside the coroutine go to this handler rather than the
            // surrounding try. It uses postValue because the handler is not tied to a particular
            // thread.
            viewModel.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                viewModel.dialogActionMutableLiveData.postValue(BaseViewModel.DialogAction.DISMISS)
                e.printStackTrace()
            }) {
                val bitmap = getShareImg()
                // Today's date string plus the current epoch milliseconds, so two saves in the
                // same day still get distinct names.
                val fileName = DateUtils.getTodayDate() + System.currentTimeMillis()
                val uri = withContext(Dispatchers.IO) { getShareUri(fileName, bitmap) }
                val actionSuccess =
                    if (uri != null) {
                        // Skips the UI work when viewModelScope has been cancelled, for example
                        // after the ViewModel is cleared while the file was being written.
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                viewModel.dialogActionMutableLiveData.value =
                                    BaseViewModel.DialogAction.DISMISS
                                if (shareType == VerseShareActivity.SHARE_DOWNLOAD) {
                                    AdEvents.logEvent2(
                                        requireContext(),
                                        "VerseSharePicturePageDownload_Click"
                                    )
                                    ToastUtils.showToast("Save Successful")
                                } else {
                                    share(shareType, uri)
                                }
                            }
                        }
                        true
                    } else {
                        false
                    }
                if (!actionSuccess) {
                    // The progress dialog is dismissed on the failure path as well.
                    viewModel.dialogActionMutableLiveData.value = BaseViewModel.DialogAction.DISMISS
                    ToastUtils.showToast("action failed,please try later")
                }
            }
        } catch (e: Exception) {
            viewModel.dialogActionMutableLiveData.value = BaseViewModel.DialogAction.DISMISS
            e.printStackTrace()
        }
    }

    /**
     * Each branch logs its own analytics event before handing off. An unknown type matches no
     * branch, and nothing happens.
     */
    internal fun share(type: Int, uri: Uri) {
        when (type) {
            VerseShareActivity.SHARE_FACEBOOK -> {
                AdEvents.logEvent2(requireContext(), "VerseSharePicturePageFBShare_Click")
                ShareHelper.shareToFacebook(requireContext(), uri)
            }
            VerseShareActivity.SHARE_WHATSAPP -> {
                AdEvents.logEvent2(requireContext(), "VerseSharePicturePageWAShare_Click")
                ShareHelper.shareToWhatsApp(requireContext(), uri)
            }
            VerseShareActivity.SHARE_OTHER -> {
                AdEvents.logEvent2(requireContext(), "VerseSharePicturePageMore_Click")
                val share = Intent(Intent.ACTION_SEND)
                // The Uri from saveBitmap is turned back into a file path, then wrapped in a
                // content Uri from this app's FileProvider authority.
                // FLAG_GRANT_READ_URI_PERMISSION then lets the chosen app read it.
                share.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        requireContext(),
                        "com.torvavel.holybiblelite.fileProvider",
                        File(ImageFileUtils.getFilePathFromUri(uri))
                    )
                )
                share.type = "image/*"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "share"))
            }
            VerseShareActivity.SHARE_TWITTER -> {
                AdEvents.logEvent2(requireContext(), "VerseSharePicturePageTWShare_Click")
                ShareHelper.shareToTwitter(requireContext(), uri)
            }
        }
    }

    /**
     * The tip shows only when requested and the "share_edit_name" preference is still false.
     * Tapping the tip or the user layer sets that preference to true, so once either is tapped the
     * tip stays hidden.
     */
    internal fun showEdiTip(show: Boolean) {
        binding.verseShareView.tvEditTip.isVisible =
            show && !AppPrefs.getBooleanPref("share_edit_name", false)
    }

    /**
     * Both caches are cleared first because a login change or profile edit alters what the card
     * draws. When logged in, it shows the layer with the display name and a circle-cropped avatar,
     * falling back to a placeholder if loading fails.
     */
    private fun updateUserView() {
        mShareImageMap.clear()
        mShareUriMap.clear()
        if (UserManager.getInstance().isLoggedIn()) {
            showEdiTip(true)
            binding.verseShareView.llUserLayer.isVisible = true
            binding.verseShareView.tvUserName.text = UserManager.getInstance().userData.displayName
            Glide.with(requireActivity()).load(UserManager.getInstance().userData.photoUrl).circleCrop()
                .error(R.mipmap.ic_login_header2).into(binding.verseShareView.ivUserHead)
            binding.ivNameAction.setImageResource(R.drawable.svg_hide_name)
        } else {
            showEdiTip(false)
            binding.verseShareView.llUserLayer.isGone = true
            binding.ivNameAction.setImageResource(R.drawable.svg_show_name)
        }
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        if (arguments != null) {
            verseData = arguments.getParcelable("verse_data")
            imgId = arguments.getInt("verse_img", 0)
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // Observing with the fragment as owner ties the subscription to this fragment's lifecycle;
        // each "user_info" event re-runs updateUserView.
        LiveEventBus.get<Boolean>("user_info").observe(this) { updateUserView() }
    }

    override fun initView() {
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        verseData?.let {
            binding.verseShareView.tvVerseContent.text = it.verseHtml
            binding.verseShareView.tvVerseFrom.text = it.from
            // Calendar.MONTH is zero-based, hence the +1. For example, on March 5, MONTH is 2, so
            // getMonthShortName receives 3 and the day 5 goes through NumberFormat.padTwoDigits.
            binding.verseShareView.tvShareDate.text =
                DateUtils.getMonthShortName(Calendar.getInstance().get(Calendar.MONTH) + 1) + " " + NumberFormat.padTwoDigits(
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ) + " Pray with this verse"
            // The toggle runs only after loginAny reports success. ChangeBounds animates the
            // layout change as the layer appears or disappears. The button icon and the edit tip
            // follow the new state.
            binding.ivNameAction.setClickListener {
                AppLoginHelper.getInstance().findInnerForFragment(this@VerseShareFragment)
                    ?.loginAny { success ->
                        if (success) {
                            TransitionManager.beginDelayedTransition(binding.root, ChangeBounds())
                            if (binding.verseShareView.llUserLayer.isVisible) {
                                binding.verseShareView.llUserLayer.isGone = true
                                binding.ivNameAction.setImageResource(R.drawable.svg_show_name)
                                showEdiTip(false)
                            } else {
                                binding.verseShareView.llUserLayer.isVisible = true
                                binding.ivNameAction.setImageResource(R.drawable.svg_hide_name)
                                showEdiTip(true)
                            }
                        }
                    }
            }
            updateUserView()
        }
        binding.verseShareView.ivContent.setImageResource(imgId)
        // Created here and used by every share button below. Each button requests
        // WRITE_EXTERNAL_STORAGE, then calls saveImage with its share type from the result
        // callback.
        permissionHelper = PermissionHelper(this)
        binding.llShareFb.setClickListener {
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allResults: Boolean, results ->
                    saveImage(VerseShareActivity.SHARE_FACEBOOK)
                }
        }
        binding.llShareWhatsApp.setClickListener {
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allResults: Boolean, results ->
                    saveImage(VerseShareActivity.SHARE_WHATSAPP)
                }
        }
        binding.llShareTwitter.setClickListener {
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allResults: Boolean, results ->
                    saveImage(VerseShareActivity.SHARE_TWITTER)
                }
        }
        binding.llShareDownload.setClickListener {
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allResults: Boolean, results ->
                    saveImage(VerseShareActivity.SHARE_DOWNLOAD)
                }
        }
        binding.llShareMore.setClickListener {
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allResults: Boolean, results ->
                    val fileName = DateUtils.getTodayDate() + System.currentTimeMillis()
                    saveImage(VerseShareActivity.SHARE_OTHER)
                }
        }
        binding.verseShareView.tvEditTip.setClickListener {
            // Opens the profile editor and records the preference so showEdiTip will not show the
            // tip again.
            ProfileEditDialog().show(requireActivity().supportFragmentManager, "profile_edit")
            AppPrefs.setBooleanPref("share_edit_name", true)
            binding.verseShareView.tvEditTip.isGone = true
        }
        binding.verseShareView.llUserLayer.setClickListener {
            ProfileEditDialog().show(requireActivity().supportFragmentManager, "profile_edit")
            AppPrefs.setBooleanPref("share_edit_name", true)
            binding.verseShareView.tvEditTip.isGone = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a share target counts as another page view.
        AdEvents.logEvent2(requireContext(), "VerseSharePicturePage_View")
    }

    override fun initViewBinding() = VerseShareFragmentBinding.inflate(layoutInflater)
    override fun initViewModel() = ViewModelProvider(this).get(VerseShareViewModel::class.java)
}

/*
 * Builds a shareable picture of a Bible verse (or a note) on a chosen background and hands it to
 * another app or saves it to storage. A ViewPager2 shows 20 background previews. A second,
 * invisible copy of the same card sits in flContainer and is the one turned into a bitmap, with
 * its background swapped on every page change. Captured bitmaps and the Uris of saved files are
 * cached per page index and name-visibility flag, so repeated shares of the same state reuse one
 * file. The cache for a page is dropped once its new background finishes loading, or entirely
 * after a successful login. Each share button runs capture, then getShareUri, then an ACTION_SEND
 * intent, in that order.
 */
package com.torvavel.holybiblelite.view.pray

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.databinding.VerseShareActivityBinding
import com.torvavel.holybiblelite.databinding.VerseShareItemViewBinding
import com.torvavel.holybiblelite.databinding.VerseShareNoteItemViewBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.flyco.roundview.RoundLinearLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class VerseShareActivity : BaseViewModelActivity<VerseShareActivityBinding, BaseViewModel>() {
    /**
     * Created in initView; every storage-writing share button goes through it before saving.
     */
    private lateinit var permissionHelper: PermissionHelper

    /**
     * The ARG_ keys are the extra names written by start and read back in initArgument. The SHARE_
     * codes pick the branch in saveImage and share.
     */
    companion object {
        const val ARG_CLASS_VERSE = "verse_class"
        const val ARG_INT_RES = "res"
        const val ARG_BOOLEAN_FROM_BIBLE = "from_bible"
        const val SHARE_DOWNLOAD = 0
        const val SHARE_FACEBOOK = 1
        const val SHARE_WHATSAPP = 2
        const val SHARE_OTHER = 3
        const val SHARE_IM_GROUP = 4
        const val SHARE_TWITTER = 5
        const val SHARE_TELEGRAM = 6
        /**
         * Supplies all three extras that initArgument expects; entity must be Serializable because
         * it is read back with getSerializableExtra.
         */
        fun start(context: Context, entity: ShareData, res: Int, fromBible: Boolean) {
            val intent = Intent(context, VerseShareActivity::class.java)
            intent.putExtra(ARG_CLASS_VERSE, entity)
            intent.putExtra(ARG_INT_RES, res)
            intent.putExtra(ARG_BOOLEAN_FROM_BIBLE, fromBible)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): VerseShareActivityBinding {
        return VerseShareActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    /**
     * Assigned in initArgument and read without checks in initData, initView and the adapter, so
     * the activity relies on being launched with these extras.
     */
    lateinit var mEntity: ShareData
    var mResId: Int = 0

    var mFromBible = false

    /**
     * The following views all belong to the invisible capture card inflated by bindShareView, not
     * to the ViewPager pages.
     */
    lateinit var llBottom: RoundLinearLayout

    lateinit var llLayer: ConstraintLayout

    lateinit var ivContent: ImageView

    lateinit var tvVerse: TextView

    lateinit var tvNote: TextView

    lateinit var tvFrom: TextView

    lateinit var llUserContainer: ConstraintLayout

    lateinit var tvUserName: TextView

    lateinit var ivUserHead: ImageView

    lateinit var ivFromUser: ImageView

    lateinit var tvFromUser: TextView

    lateinit var llFromUser: LinearLayout

    lateinit var adapter: ShareItemAdapter

    /**
     * Starts true, and is part of the cache key, so toggling it selects a different cached bitmap
     * and Uri.
     */
    var showUser = true

    /**
     * Both maps use the key built by getImgKey, for example "index2showUsertrue" for page 2 with
     * the name shown.
     */
    private val mShareImageMap = HashMap<String, Bitmap>()
    private val mShareUriMap = HashMap<String, Uri>()

    /**
     * Inflates the note or verse layout to match mEntity.note, so the capture card has the same
     * structure as the adapter's pages. Must run before updateUserStatus or the page callback use
     * the lateinit views.
     */
    private fun bindShareView() {
        if (mEntity.note) {
            val itemBinding =
                VerseShareNoteItemViewBinding.inflate(LayoutInflater.from(mActivity))
            // INVISIBLE rather than GONE keeps the card measured and laid out, so llLayer has a
            // real width and height when transViewToBitmap draws it.
            itemBinding.root.visibility = View.INVISIBLE
            llBottom = itemBinding.llBottom
            llLayer = itemBinding.llLayer
            ivContent = itemBinding.ivContent
            tvFrom = itemBinding.tvFrom
            tvVerse = itemBinding.tvVerse
            tvNote = itemBinding.tvNote
            llUserContainer = itemBinding.llUserContainer
            tvUserName = itemBinding.tvUserName
            ivUserHead = itemBinding.ivUserHead
            ivFromUser = itemBinding.ivFromUser
            tvFromUser = itemBinding.tvFromUser
            llFromUser = itemBinding.llFromUser
            binding.flContainer.addView(itemBinding.root)
        } else {
            val itemBinding =
                VerseShareItemViewBinding.inflate(LayoutInflater.from(mActivity))
            itemBinding.root.visibility = View.INVISIBLE
            llBottom = itemBinding.llBottom
            llLayer = itemBinding.llLayer
            ivContent = itemBinding.ivContent
            tvFrom = itemBinding.tvFrom
            tvVerse = itemBinding.tvVerse
            tvNote = itemBinding.tvNote
            llUserContainer = itemBinding.llUserContainer
            tvUserName = itemBinding.tvUserName
            ivUserHead = itemBinding.ivUserHead
            ivFromUser = itemBinding.ivFromUser
            tvFromUser = itemBinding.tvFromUser
            llFromUser = itemBinding.llFromUser
            binding.flContainer.addView(itemBinding.root)
        }
        // Squares the bottom corners of the captured card; the pager previews round only the top
        // corners in ShareItemAdapter.convert.
        llBottom.delegate.setCornerRadius_BL(0)
        llBottom.delegate.setCornerRadius_BR(0)
        Glide.with(mActivity).load(mResId).apply(RequestOptions.bitmapTransform(CenterCrop())).into(ivContent)
        tvVerse.text = VerseRepository.instance.toSpanned(mEntity.content)
        tvFrom.text = mEntity.from
        tvNote.text = mEntity.noteStr
        // A non-empty userName means the shared entry came from another user: their avatar and
        // name/time are shown, and the add-name action is replaced by a tip.
        if (!TextUtils.isEmpty(mEntity.userName)) {
            Glide.with(mActivity).load(mEntity.userHeadUrl).circleCrop()
                .error(R.mipmap.ic_login_header2).into(ivFromUser)
            llFromUser.visibility = View.VISIBLE
            tvFromUser.text = mEntity.userName + " " + mEntity.userTime
            binding.tvNameAction.visibility = View.GONE
            binding.tvShareTip.visibility = View.VISIBLE
        }

        // Fills the viewer's own name and photo into the capture card; whether it is drawn depends
        // on llUserContainer's visibility set in updateUserStatus.
        if (UserManager.getInstance().isLoggedIn()) {
            tvUserName.text = UserManager.getInstance().userData.displayName
            Glide.with(mActivity).load(UserManager.getInstance().userData.photoUrl).circleCrop()
                .error(R.mipmap.ic_login_header2).into(ivUserHead)
        }
    }

    /**
     * Applies the name toggle to both the capture card and the pager, then relabels the button to
     * describe the next action. The note layout always hides the user container.
     */
    fun updateUserStatus(show: Boolean) {
        showUser = show
        llUserContainer.visibility = if (showUser && !mEntity.note) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Fades the visibility change of the capture card's container; the adapter refresh then
        // reruns convert so visible pages apply the same rule.
        TransitionManager.beginDelayedTransition(binding.root, Fade())
        adapter.notifyDataSetChanged()
        binding.tvNameAction.text =
            if (showUser) "Remove name from the Verse Picture" else "Add your name on the Verse Picture"
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        if (intent.extras != null) {
            mEntity = intent.getSerializableExtra(ARG_CLASS_VERSE) as ShareData
            // Falls back to image_1 when no resource extra is present.
            mResId = intent.getIntExtra(ARG_INT_RES, R.mipmap.image_1)
            mFromBible = intent.getBooleanExtra(ARG_BOOLEAN_FROM_BIBLE, false)
        }
    }

    override fun initData() {
        super.initData()
        // Copies the verse text plus a store link to the clipboard as soon as the screen opens,
        // skipped when the content is empty.
        if (!TextUtils.isEmpty(mEntity.content)) {
            AndroidUtils.copyToClipboard(this, mEntity.content + "\n" + "https://play.google.com/store/apps/details?id=com.torvavel.holybiblelite")
        }
        val badgeManager: BadgeManager = BadgeManager.instance
        // The badge dialog is shown only when awardBadge returns true for this scene.
        if (badgeManager.awardBadge(BadgeManager.BadgeScene.Share_Gods_Word)) {
            badgeManager.showBadgeDelayed(
                BadgeManager.BadgeScene.Share_Gods_Word.id
            )
        }
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Registers the login helper for this activity early so the name button can later look it
        // up with findInnerForActivity.
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)
    }

    override fun initView() {
        // The page-view event name depends on whether the screen was opened from the Bible reader.
        if (mFromBible) {
            AdEvents.logEvent2(mActivity, "BibleSharePage_View")
        } else {
            AdEvents.logEvent2(mActivity, "VerseSharePage_View")
        }
        permissionHelper = PermissionHelper(this)
        binding.ivClose.setOnClickListener { finish() }
        binding.tvNameAction.setOnClickListener {
            AdEvents.logEvent2(mActivity, "VerseSharePage_AddNameClick")
            // Logged-in users just flip the name toggle; others are sent to Google login first.
            if (UserManager.getInstance().isLoggedIn()) {
                updateUserStatus(!showUser)
            } else {
                val inner = AppLoginHelper.getInstance().findInnerForActivity(this)
                // If no helper is registered for this activity, the safe call skips login and the
                // click does nothing.
                inner?.loginGoogle { isSuccess ->
                    if (isSuccess) {
                        // Any cached capture or file was made without the user's name and photo,
                        // so both caches are emptied before the name is turned on.
                        mShareImageMap.clear()
                        mShareUriMap.clear()
                        updateUserStatus(true)
                        tvUserName.text = UserManager.getInstance().userData.displayName
                        Glide.with(mActivity).load(UserManager.getInstance().userData.photoUrl).circleCrop()
                            .error(R.mipmap.ic_login_header2).into(ivUserHead)
                    }
                }
            }

        }
        binding.llShareFacebook.setOnClickListener {
            AdEvents.logEvent2(this, "VerseSharePage_FaceBookClick")
            // The request callback ignores its two arguments, so the save is attempted whatever
            // the permission result. Note that getShareImg() runs before saveImage's try block.
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { _, _ ->
                    saveImage(
                        DateUtils.getTodayDate() + System.currentTimeMillis(),
                        getShareImg(),
                        SHARE_FACEBOOK
                    )
                }
        }
        binding.llShareWhatsApp.setOnClickListener {
            AdEvents.logEvent2(this, "VerseSharePage_WhatsAppClick")
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { _, _ ->
                    saveImage(
                        DateUtils.getTodayDate() + System.currentTimeMillis(),
                        getShareImg(),
                        SHARE_WHATSAPP
                    )
                }
        }
        binding.llShareDownload.setOnClickListener {
            AdEvents.logEvent2(this, "VerseSharePage_DownloadClick")
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { _, _ ->
                    saveImage(
                        DateUtils.getTodayDate() + System.currentTimeMillis(),
                        getShareImg(),
                        SHARE_DOWNLOAD
                    )
                }
        }

        // Unlike the other buttons, this one calls saveImage directly with no permission request.
        binding.llShareMore.setOnClickListener {
            saveImage(
                DateUtils.getTodayDate() + System.currentTimeMillis(),
                getShareImg(),
                SHARE_OTHER
            )
        }
        // Order matters: the capture views must exist before the adapter is built, and the adapter
        // must exist before updateUserStatus calls notifyDataSetChanged.
        bindShareView()
        adapter = ShareItemAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        var imageIds: ArrayList<Int> = ArrayList()
        // Resolves image_1 to image_20 by name, giving 20 pages.
        for (i in 1..20) {
            imageIds.add(AndroidUtils.getMipmapId(mActivity, "image_$i"))
        }
        // The image passed in is moved to the first page
        val index = imageIds.indexOf(mResId)
        // Example: if mResId is image_5 (index 4), it is removed and reinserted at 0, giving
        // image_5, image_1 through image_4, then image_6 through image_20. If it is not found, the
        // order stays image_1 through image_20.
        if (index >= 0) {
            val curRes = imageIds.get(index)
            imageIds.remove(curRes)
            imageIds.add(0, curRes)
        }
        adapter.setNewInstance(imageIds)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // mResIndex is the position in the reordered list and becomes part of the cache
                // key right away, before the new background has loaded into the capture card.
                mResIndex = position
                binding.indicator.setCurrentIndex(position)
                val res = imageIds[position]
                // Loads the selected background into the capture card's ivContent, not into the
                // pager page.
                Glide.with(mActivity).load(res).apply(RequestOptions.bitmapTransform(CenterCrop()))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide handle the failure normally; the cache is
                            // left as is.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // Captures taken before this background arrived show the previous one.
                            clearShareCache(position)
                            // Returning false lets Glide still place the drawable into ivContent.
                            return false
                        }
                    }).into(ivContent)
            }
        })
        binding.indicator.setDataSize(imageIds.size)

        // Logged-out users keep the layout's default container visibility until they log in
        // through the name button.
        if (UserManager.getInstance().isLoggedIn()) {
            updateUserStatus(showUser)
        }
    }

    var mResIndex = 0
    /**
     * The key pairs page position and name visibility, so each page has up to two cached variants.
     */
    private fun getImgKey(): String {
        return "index$mResIndex" + "showUser$showUser"
    }

    /**
     * Removes both name-visibility variants for one page index, leaving other pages' cached
     * bitmaps and Uris alone.
     */
    private fun clearShareCache(index: Int) {
        for (show in arrayOf(true, false)) {
            mShareImageMap.remove("index$index" + "showUser$show")
            mShareUriMap.remove("index$index" + "showUser$show")
        }
    }

    /**
     * Returns the cached capture for the current key, or draws llLayer once and stores the result.
     * A second share of the same page and toggle therefore reuses the earlier pixels.
     */
    private fun getShareImg(): Bitmap {
        var shareImg = mShareImageMap[getImgKey()]
        if (shareImg == null) {
            shareImg = transViewToBitmap(llLayer)
        }
        mShareImageMap[getImgKey()] = shareImg
        return shareImg
    }

    /**
     * A file is written only the first time for each key. Later shares reuse that Uri, and the new
     * fileName is ignored. If saveBitmap returns null, the !! throws and saveImage's catch
     * handles it, so nothing is shared and a failure toast is shown.
     */
    private fun getShareUri(fileName: String, bitmap: Bitmap): Uri {
        var shareUri = mShareUriMap[getImgKey()]
        if (shareUri == null) {
            shareUri = (ImageFileUtils.saveBitmap(this, bitmap, fileName))
        }
        mShareUriMap[getImgKey()] = shareUri!!
        return shareUri
    }

    /**
     * Saving happens before every share type, because the share intents read their Uri back from
     * mShareUriMap. Any exception from saving or sharing ends in the "Save Failed" toast.
     */
    private fun saveImage(fileName: String, bitmap: Bitmap, shareType: Int) {
        try {
            getShareUri(fileName, bitmap)
            when (shareType) {
                // Download stops after the file is written and shows the success toast.
                SHARE_DOWNLOAD -> {
                    ToastUtils.showToast("Save Successful")
                }

                else -> {
                    share(shareType)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("Save Failed")
        }
    }

    /**
     * Each intent sends the Uri that getShareUri just stored for the current key. Share codes
     * without a branch here start nothing.
     */
    private fun share(shareType: Int) {
        when (shareType) {
            SHARE_FACEBOOK -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        mShareUriMap[getImgKey()]
                    )
                    shareIntent.type = "image/*"
                    // setPackage limits the chooser to that package. If starting the activity
                    // throws, the failure is logged and reported as the app not being installed.
                    shareIntent.setPackage("com.facebook.katana")
                    // Lets the receiving app read the Uri without holding storage permission
                    // itself.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(shareIntent, "share"))
                } catch (e: Exception) {
                    AdEvents.logEvent2(this, "FacebookShare_Failed")
                    LogUtils.instance.recordException2(e)
                    ToastUtils.showToast("facebook is not installed")
                }
            }

            SHARE_WHATSAPP -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mShareUriMap[getImgKey()])
                    shareIntent.type = "image/*"
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(shareIntent, "share"))
                } catch (e: Exception) {
                    AdEvents.logEvent2(this, "WhatsAppShare_Failed")
                    LogUtils.instance.recordException2(e)
                    ToastUtils.showToast("whatsapp is not installed")
                }
            }

            // No package filter and no local catch here; an exception from startActivity reaches
            // saveImage's catch and shows the "Save Failed" toast.
            SHARE_OTHER -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, mShareUriMap[getImgKey()])
                shareIntent.type = "image/*"
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "share"
                    )
                )
            }
        }
    }

    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap. createBitmap
     * rejects a zero width or height, so the view must already be measured.
     */
    private fun transViewToBitmap(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Transparent fill keeps any areas the view does not paint, such as rounded corners,
        // transparent in the output.
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Returns the FULLDARK status bar style.
     */
    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        return BaseViewBindingActivity.StatusBarStyle.FULLDARK
    }

    /**
     * The layout is chosen once, at construction, from mEntity.note, matching the layout choice in
     * bindShareView. Each item is a mipmap resource id.
     */
    inner class ShareItemAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(if (mEntity.note) R.layout.verse_share_note_item_view else R.layout.verse_share_item_view) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            // Previews round only the top corners, by 15dp converted to pixels, while the capture
            // card has its bottom corners squared.
            Glide.with(context).load(item).apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ScreenUtils.dp2px(
                                context,
                                15f
                            ), 0, RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
            ).into(holder.getView<ImageView>(R.id.ivContent))
            val content = mEntity.content
            holder.setText(R.id.tvVerse, VerseRepository.instance.toSpanned(content))
            holder.setText(R.id.tvFrom, mEntity.from)
            holder.setText(R.id.tvNote, mEntity.noteStr)
            // The name row is hidden unless the toggle is on, the user is logged in and the entry
            // is not a note, matching updateUserStatus with the login check added.
            holder.setGone(
                R.id.llUserContainer,
                !(showUser && UserManager.getInstance().isLoggedIn() && !mEntity.note)
            )
            holder.setText(
                R.id.tvUserName,
                UserManager.getInstance().userData.displayName
            )
            Glide.with(context).load(UserManager.getInstance().userData.photoUrl)
                .circleCrop().error(R.mipmap.ic_login_header2).into(holder.getView<ImageView>(R.id.ivUserHead))

            // Only sets the from-user row when a name exists; otherwise that row keeps whatever
            // state the layout or a recycled holder already had.
            if (!TextUtils.isEmpty(mEntity.userName)) {
                Glide.with(mActivity).load(mEntity.userHeadUrl).circleCrop()
                    .error(R.mipmap.ic_login_header2).into(holder.getView<ImageView>(R.id.ivFromUser))
                holder.setVisible(R.id.llFromUser, true)
                holder.setText(R.id.tvFromUser, mEntity.userName + " " + mEntity.userTime)
            }
        }
    }
}

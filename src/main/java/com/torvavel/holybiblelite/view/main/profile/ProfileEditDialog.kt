/*
 * Profile bottom dialog for changing the avatar, the display name and the sign-in state. Tapping
 * the avatar opens a gallery chooser, and the chosen image goes to UCrop, which writes a square
 * crop to a cache file. UCrop's result comes back to onActivityResult, which uploads that file's
 * path through the view model. The name row opens ProfileEditNameDialog. The "user_info" and
 * "user_login" events refresh the name, avatar and Google row from UserManager.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseDialogFragment
import com.torvavel.holybiblelite.databinding.ProfileEditDialogBinding
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.GalleryIntents
import com.torvavel.holybiblelite.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yalantis.ucrop.UCrop
import java.io.File

class ProfileEditDialog: BaseDialogFragment<ProfileEditDialogBinding, ProfileViewModel>(){

    /**
     * AndroidX allows registration only before the fragment is started, so initView has to run
     * before that point.
     */
    private lateinit var photoSelectResult: ActivityResultLauncher<Intent>

    override fun initViewBinding(): ProfileEditDialogBinding {
        return ProfileEditDialogBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ProfileViewModel {
        return ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        LiveEventBus.get<Boolean>("user_info").observe(this){
            updateViewData()
        }
        LiveEventBus.get<Boolean>("user_login").observe(this) {
            updateViewData()
        }
    }

    override fun initView() {
        super.initView()
        photoSelectResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled pick or a result without a URI ends here, and no crop starts.
            val uri = data?.data ?: return@registerForActivityResult
            // The millisecond timestamp gives each crop its own file instead of overwriting the
            // last one.
            val cachePath = File(requireContext().cacheDir, "crop_temp${System.currentTimeMillis()}.png")
            cachePath.deleteOnExit()
            // The file is kept in the view model because onActivityResult receives no path from
            // UCrop and reads it from here.
            viewModel.getProfileHeadFile().value = cachePath
            // Crops to a square of at most 480 by 480 pixels under a circular overlay. Starting
            // with this fragment routes the result to its onActivityResult under
            // UCrop.REQUEST_CROP.
            UCrop.of(uri, Uri.fromFile(cachePath))
                .withAspectRatio(1f,1f)
                .withMaxResultSize(480,480)
                .withOptions(UCrop.Options().apply {
                    setCircleDimmedLayer(true)
                    setHideBottomControls(true)
                    setToolbarColor(Color.BLACK)
                    setToolbarWidgetColor(Color.WHITE)
                    setStatusBarColor(Color.BLACK)
                }).start(requireActivity(), this@ProfileEditDialog)
        }
        updateViewData()
        binding.ivHead.setOnClickListener {
            val intent = GalleryIntents.createIntent(requireActivity())
            photoSelectResult.launch(
                Intent.createChooser(intent, "select photo")
            )

        }
        binding.layerName.setOnClickListener {
            ProfileEditNameDialog().show(requireActivity().supportFragmentManager, "edit_name")
        }

        // Creates the login helper for this fragment; findInnerForFragment in updateViewData can
        // only find it after this call.
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
    }

    private fun updateViewData() {
        var userData = UserManager.getInstance().userData;
        binding.tvUserName.text = userData.displayName
        // The Google sign-in row is shown only while isLevelOne is true.
        if (UserManager.getInstance().isLevelOne) {
            binding.llGoogleLogin.visibility = View.VISIBLE
        }else {
            binding.llGoogleLogin.visibility = View.GONE
        }
        // The listener is replaced on every refresh and checks isLevelOne again at click time. The
        // safe call skips login if no helper exists for this fragment.
        binding.llGoogleLogin.setOnClickListener {
            if (UserManager.getInstance().isLevelOne) {
                AppLoginHelper.getInstance().findInnerForFragment(this)?.loginGoogle()
            }
        }
        // A missing or failing photoUrl shows the same default avatar as the loading placeholder.
        Glide.with(requireContext())
            .load(userData.photoUrl)
            .circleCrop()
            .placeholder(R.mipmap.ic_login_header2)
            .error(R.mipmap.ic_login_header2)
            .into(binding.ivHead)
    }

    // Uploads the avatar once UCrop has written the cropped image
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled crop or another request code uploads nothing. The path comes from the file
        // saved before UCrop started.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            viewModel.getProfileHeadFile().value?.path?.let {
                viewModel.uploadUserIcon(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.Dialog_Alpha_Bottom_Anim)
    }

}

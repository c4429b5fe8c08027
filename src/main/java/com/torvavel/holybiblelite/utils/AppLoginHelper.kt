/*
 * Runs Google sign-in and trades the returned ID token for an app account. A lazily created
 * singleton keeps one Inner per activity or fragment class name. Creating an Inner registers its
 * activity-result launcher and Google client, and observes the owner's lifecycle so ON_DESTROY
 * dismisses the dialog and drops the map entry. loginAny or loginGoogle store the callback, show
 * the loading dialog and launch the sign-in intent. handleResult then passes the ID token to
 * loginBibleUser, which posts it, and onBibleLogin stores the user, broadcasts the login and
 * starts syncing. Failures after launch dismiss the dialog, show a toast and report false.
 */
package com.torvavel.holybiblelite.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.BibleLoginData
import com.torvavel.holybiblelite.data.BibleUserData
import com.torvavel.holybiblelite.utils.ToastUtils.showToast
import com.torvavel.holybiblelite.view.dialog.LoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.lang.ref.WeakReference

/**
 * 登入辅助类
 */
class AppLoginHelper {

    /**
     * parentClassName is the map key; onDestroy uses it to remove this instance from the
     * singleton.
     */
    class Inner(var parentClassName: String) : LifecycleObserver {

        private var activity: WeakReference<FragmentActivity>? = null
        private var mGoogleSignInClient: GoogleSignInClient? = null
        private var googleLoginRequest: ActivityResultLauncher<Intent>? = null
        /**
         * Stored only when a sign-in launch goes ahead; the early-return paths call the caller's
         * callback directly instead.
         */
        private var mLoginCall: ((Boolean) -> Unit)? = null
        private var mLoadingDialog: LoadingDialog? = null
        /**
         * When false, loginAny and loginGoogle launch sign-in without showing the loading dialog.
         */
        var showDialog: Boolean = true


        private fun handleResult(result: ActivityResult) {
            // Any result other than RESULT_OK, such as the user backing out of the picker, reports
            // false.
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when the sign-in task failed, which sends
                    // control to the catch.
                    val account = task.getResult(ApiException::class.java)

                    // idToken is passed through even when null; the server response then decides
                    // success.
                    loginBibleUser("gg", account.idToken)

                } catch (e: ApiException) {
                    mLoadingDialog?.dismiss()
                    showToast("Login failed")
                    mLoginCall?.invoke(false)
                }


            } else {
                mLoginCall?.invoke(false)
                mLoadingDialog?.dismiss()
                showToast("Login failed")
            }
        }


        /**
         * 登入圣经用户
         */
        private fun loginBibleUser(plate: String, token: String?) {
            OkGo.post<AppApiResponse<BibleLoginData>>("https://api.service.example/user/oauth")
                .params("plate", plate).params("token", token)
                .execute(object :
                    JsonCallback2<AppApiResponse<BibleLoginData>>() {
                    override fun onError(response: Response<AppApiResponse<BibleLoginData>>) {
                        super.onError(response)
                        mLoadingDialog?.dismiss()
                        showToast("Login failed,Please check your network")
                        mLoginCall?.invoke(false)
                    }

                    override fun onStart(request: Request<AppApiResponse<BibleLoginData>, out Request<*, *>>?) {
                        super.onStart(request)
                    }

                    override fun onData(data: AppApiResponse<BibleLoginData>) {
                        super.onData(data)
                        // Success needs both isSuccess and a non-null payload; otherwise the
                        // server's message is toasted.
                        if (data.isSuccess && data.data != null) {

                            val bibleUserData = data.data!!.userInfo
                            // Copying the access token onto the user info makes the stored user
                            // carry it.
                            bibleUserData.token = data.data!!.accessToken

                            // The dialog stays up with the sync tip, and onBibleLogin runs only
                            // after syncThenRun finishes and logout reports true.
                            if (UserManager.getInstance().isLevelOne) { //游客登入：先同步数据，再登出，失败则登入失败
                                mLoadingDialog?.setTip("data syncing..")
                                SyncManager.syncThenRun {
                                    UserManager.getInstance().logout {
                                        mLoadingDialog?.dismiss()
                                        if (it) {
                                            onBibleLogin(bibleUserData);
                                        } else {
                                            mLoginCall?.invoke(false)
                                            showToast("Login Failed")
                                        }
                                    }
                                }

                            } else {
                                mLoadingDialog?.dismiss()
                                onBibleLogin(bibleUserData);
                            }


                        } else {
                            mLoadingDialog?.dismiss()
                            showToast(data.message)
                            mLoginCall?.invoke(false)
                        }
                    }
                })
        }

        /**
         * 用户登入成功·
         */
        private fun onBibleLogin(bibleUserData: BibleUserData) {
            showToast("Login successful");
            UserManager.getInstance().setUserData(bibleUserData)
            // If setUserData does not leave the user logged in, mLoginCall is never invoked.
            if (UserManager.getInstance().isLoggedIn()) {
                //发送登陆通知
                LiveEventBus.get("user_login", Boolean::class.java).post(true)
                // Syncing starts only after the login event has been posted and the user has been
                // stored.
                SyncManager.startSync()
                mLoginCall?.invoke(true)
            }


        }



        /**
         * 关闭Dialog
         */
        fun dismissLoading(){
            mLoadingDialog?.dismiss()
        }


        /**
         * registerForActivityResult must be called before the owner reaches STARTED, so the
         * getOrCreate methods should be called early, for example in onCreate.
         */
        fun init(activity: FragmentActivity) {
            this.activity = WeakReference(activity)
            googleLoginRequest = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleResult(result)
            }

            //谷歌登入设置
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                    activity.getString(R.string.default_web_client_id)
                ).requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

            // A non-cancelable dialog with outside touches ignored can be closed only by the
            // dismiss calls in this class.
            mLoadingDialog = LoadingDialog(activity).also {
                it.setTip("loading..")
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
            }

        }

        fun init(fragment: Fragment) {
            // fragment.activity is null when the fragment is not attached; requireContext below
            // throws in that case.
            activity = WeakReference(fragment.activity)
            googleLoginRequest = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleResult(result)
            }

            //谷歌登入设置
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                    fragment.getString(R.string.default_web_client_id)
                ).requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(fragment.requireContext(), gso)

            mLoadingDialog = LoadingDialog(fragment.requireContext()).also {
                it.setTip("loading..")
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
            }
        }

    /**
     * 已登入任意账号则直接回调，否则进行谷歌登入
     */
        fun loginAny(mLoginCall: ((Boolean) -> Unit)? = null) {
            // A user already logged in with any account gets true at once, with no dialog and no
            // network check.
            if (UserManager.getInstance().isLoggedIn()) {
                mLoginCall?.invoke(true)
                return
            }
            // When offline this reports false to the callback and returns.
            if (!NetworkUtils.isNetworkAvailable(BibleApp.instance)) {
                showToast("Network is required to sign in with Google.")
                mLoginCall?.invoke(false)
                return
            }

            this.mLoginCall = mLoginCall
            if(showDialog) mLoadingDialog?.show()
            // The !! calls rely on init having run, which the getOrCreate methods do before
            // returning an Inner.
            googleLoginRequest!!.launch(mGoogleSignInClient!!.signInIntent)
        }

        /**
         * 谷歌登入
         */
        fun loginGoogle(mLoginCall: ((Boolean) -> Unit)? = null) {
            // Only an isLevelTwo user short-circuits here; other logged-in users still go through
            // Google sign-in.
            if (UserManager.getInstance().isLevelTwo) {
                mLoginCall?.invoke(true)
                return
            }
            if (!NetworkUtils.isNetworkAvailable(BibleApp.instance)) {
                showToast("Network is required to sign in with Google.")
                return
            }

            this.mLoginCall = mLoginCall
            if(showDialog) mLoadingDialog?.show()

            googleLoginRequest!!.launch(mGoogleSignInClient!!.signInIntent)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mLoadingDialog?.dismiss()
            // Removing the entry makes the next getOrCreate call build a fresh Inner tied to the
            // new owner instance.
            getInstance().removeInnerOf(parentClassName)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {


        }
    }


    companion object {
        private var instance: AppLoginHelper? = null
        /**
         * The first call creates the shared instance, and later calls return that same object.
         */
        fun getInstance(): AppLoginHelper {
            if (instance == null) {
                instance = AppLoginHelper()
            }
            return instance!!
        }
    }

    private fun removeInnerOf(str: String) {
        innersByClass.remove(str)
    }

    /**
     * Keys are class names, so two live instances of one activity or fragment class share one
     * Inner.
     */
    private val innersByClass = HashMap<String, Inner>()


    /**
     * 使用Fragment,查找于其对应
     */
    fun findInnerForFragment(fragment: Fragment): Inner? {
        // Returns null until a getOrCreate method has built an Inner for this class.
        val className = fragment.javaClass.name
        val exists = innersByClass.contains(className)
        return if (exists)
            innersByClass[className]
        else null
    }

    /**
     * 使用Activity ,查找与其对应
     */
    fun findInnerForActivity(activity: FragmentActivity): Inner? {
        val className = activity.javaClass.name
        val exists = innersByClass.contains(className)
        return if (exists)
            innersByClass[className]
        else null
    }

    /**
     * 使用Fragment,查找或创建与其对应
     */
    fun getOrCreateInnerForFragment(fragment: Fragment): Inner {
        val className = fragment.javaClass.name
        val exists = innersByClass.contains(className)
        return if (exists) {
            innersByClass[className]!!
        } else {
            val inner = Inner(className)
            inner.init(fragment)
            // Observing the lifecycle ties the Inner's cleanup to the fragment's ON_DESTROY.
            fragment.lifecycle.addObserver(inner)
            innersByClass[className] = inner
            inner
        }
    }

    /**
     * 使用Activity,查找或创建与其对应
     */
    fun getOrCreateInnerForActivity(activity: FragmentActivity): Inner {
        val className = activity.javaClass.name
        val exists = innersByClass.contains(className)
        return if (exists) {
            innersByClass[className]!!
        } else {
            val inner = Inner(className)
            inner.init(activity)
            // The same lifecycle registration ties cleanup to the activity's ON_DESTROY.
            activity.lifecycle.addObserver(inner)
            innersByClass[className] = inner
            inner
        }
    }


}

/*
 * Handles friend actions and user lookups for a user dialog. addFriend and removeFriend call the
 * friend endpoints with the user's id, queryUser fetches a brief profile, and cacheIMUser stores a
 * profile locally. Each request shows the loading dialog through dialogActionMutableLiveData in
 * onStart and dismisses it in onData or onError, with a toast for server messages and network
 * failures. A successful queryUser publishes the profile and then caches it: the IMUser is saved
 * in ObjectBox and broadcast on the USER_INFO_CHANGE event bus channel. Both friend actions
 * publish the same user on followUser, so the value alone does not show which action succeeded.
 */
package com.torvavel.holybiblelite.view.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.UrlHelper
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel.DialogAction
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.ChurchCheckInResult
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.im.IMUser
import com.torvavel.holybiblelite.data.im.IMUser_
import com.torvavel.holybiblelite.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InnerViewModel : BaseViewModel() {

    val queryUser  = MutableLiveData<ChurchUserData>()
    val followUser  = MutableLiveData<ChurchUserData>()

    fun addFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(
            UrlHelper.formatUrl("https://api.prayerhub.example/s/AddFriend/%s",userData.userId)
        ).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>(){

                override fun onStart(request: Request<AppApiResponse<ChurchCheckInResult>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    // setValue is called directly, which LiveData allows only on the main thread.
                    dialogActionMutableLiveData?.setValue(DialogAction.SHOW)
                }


                override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                    super.onData(response)
                    // The dialog is dismissed before the success check, so it closes whatever the
                    // server answers.
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    if (response.isSuccess) {
                        ToastUtils.showToast("Add friend successfully")
                        // Publishes the argument passed to addFriend, not anything from the
                        // response.
                        followUser.value = userData
                    } else {
                        ToastUtils.showToast(response.message)
                    }
                }


                override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                    super.onError(response)
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    // Any transport or parse failure ends here with a generic message.
                    ToastUtils.showToast("Please check your network")
                }
        })

    }

    /**
     * Inserts or updates the user, matched by the userId string compared case-insensitively, so
     * there is at most one row per user when lookups succeed.
     */
    fun cacheIMUser(user: ChurchUserData) {
        viewModelScope.launch(Dispatchers.IO) {
            val boxFor = BoxStoreHolder.boxStore.boxFor(IMUser::class.java)

            var findFirst = boxFor.query().equal(
                IMUser_.userId,
                user.userId.toString(),
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            ).build().findFirst()
            if (findFirst != null) {
                // The existing row keeps its id, so put below overwrites it instead of adding a
                // duplicate.
                findFirst!!.avatar = user.picture
                findFirst!!.nickName = user.name
                findFirst!!.updateTime = System.currentTimeMillis()
            } else {
                // An id of 0 tells ObjectBox to assign a new id on put.
                findFirst = IMUser(
                    0,
                    user.userId.toString(),
                    user.name,
                    user.picture,
                    System.currentTimeMillis()
                )
            }
            boxFor.put(findFirst)

            // Posted after put, so listeners that read the box see the saved values.
            LiveEventBus.get<IMUser>("USER_INFO_CHANGE").post(findFirst)
        }

    }

    fun queryUser(userId: String) {
        OkGo.get<AppApiResponse<ChurchUserData>>(
            "https://api.prayerhub.example/UserBrief"
        ).params("id", userId)
            .execute(object : JsonCallback2<AppApiResponse<ChurchUserData>>(){

                override fun onStart(request: Request<AppApiResponse<ChurchUserData>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    dialogActionMutableLiveData?.setValue(DialogAction.SHOW)
                }


                override fun onData(response: AppApiResponse<ChurchUserData>) {
                    super.onData(response)
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    if (response.isSuccess) {
                        // If the server reports success but sends no data, nothing is published or
                        // cached. The loading dialog is already dismissed.
                        response.data?.let {
                            queryUser.value = it
                            // The cache write runs on the IO dispatcher, after the observers have
                            // been given the profile.
                            cacheIMUser(it)
                        }

                    }else{
                        ToastUtils.showToast(response.message)
                    }
                }


                override fun onError(response: Response<AppApiResponse<ChurchUserData>>) {
                    super.onError(response)
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    ToastUtils.showToast("Please check your network")
                }
            })
    }

    /**
     * Mirrors addFriend with the remove endpoint and a different success toast.
     */
    fun removeFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(
            UrlHelper.formatUrl("https://api.prayerhub.example/s/RemoveFriend/%s",userData.userId)
        ).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>(){

                override fun onStart(request: Request<AppApiResponse<ChurchCheckInResult>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    dialogActionMutableLiveData?.setValue(DialogAction.SHOW)
                }


                override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                    super.onData(response)
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    if (response.isSuccess) {
                        ToastUtils.showToast("Remove friend successfully")
                        // A successful remove emits on the same followUser stream as a successful
                        // add.
                        followUser.value = userData
                    } else {

                        ToastUtils.showToast(response.message)
                    }
                }


                override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                    super.onError(response)
                    dialogActionMutableLiveData?.setValue(DialogAction.DISMISS)
                    ToastUtils.showToast("Please check your network")
                }
        })

    }
}

/*
 * Backs the community screens: it finds the device location, searches nearby churches, loads
 * church details, followers and photos a page at a time, follows churches, adds or removes friends
 * and builds invite links. Each request goes through OkGo with a JsonCallback2, and its result is
 * pushed into a LiveData field that the UI observes. Screen-wide load state goes into
 * mRequestTypeMutableLiveData and progress dialogs into mDialogActionMutableLiveData, both from
 * BaseViewModel. locate saves the last coordinates in UserManager, and getChurchDetail reads them
 * back, so detail requests carry whatever position was last found.
 */
package com.torvavel.holybiblelite.view.community

import android.content.Context
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.base.UrlHelper
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.type.PagingLiveData
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel.DialogAction
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.AppListData
import com.torvavel.holybiblelite.data.ChurchCheckInResult
import com.torvavel.holybiblelite.data.ChurchData
import com.torvavel.holybiblelite.data.ChurchFollowResult
import com.torvavel.holybiblelite.data.ChurchListData
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.church.ChurchPhoto
import com.torvavel.holybiblelite.utils.LocationHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.church.ChurchPhotoUploader
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

class CommunityViewModel : BaseViewModel() {
    /**
     * Receives the found location, or null when locating fails, so observers must handle null as
     * the failure signal.
     */
    val mLocateLiveData = MutableLiveData<Location?>()
    /**
     * Paged church search results; page(false) is called for a fresh search and page(true) for
     * load-more before the request reads page and pageSize.
     */
    val mChurchPageData = PagingLiveData<ChurchListData?>()
    val mChurchFollowerPageData = PagingLiveData<List<ChurchUserData>?>()
    val mChurchDetailLiveData = MutableLiveData<ChurchData?>()
    val mChurchFollowLiveData = MutableLiveData<ChurchFollowResult?>()
    /**
     * Gets the user id after a friend is added or removed; both actions post the same kind of
     * value, so an observer cannot tell them apart from this field alone.
     */
    val mFriendLiveData = MutableLiveData<Long?>()
    val mChurchPhotoPageData = PagingLiveData<List<ChurchPhoto>>()

    /**
     * One helper per view model, so a second locate call reuses it and replaces its listener.
     */
    private val locationHelper = LocationHelper.create()

    /**
     * Holds the short dynamic link built by inviteToIM once it is ready to share.
     */
    val inviteViewModel = MutableLiveData<String>()

    /**
     * Starts a location lookup and reports through mLocateLiveData; the loading state is set
     * before anything else so the UI shows progress while the helper checks settings.
     */
    fun locate(context: Context) {
        mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
        // 20000 is passed as the duration in milliseconds, that is 20 seconds.
        locationHelper.setDurationMillis2(20000L)
        locationHelper.setListener(object : LocationHelper.OnLocationFoundListener {
            override fun onLocationFound(location: Location) {
                mLocateLiveData.value = location
                // Saves the coordinates in UserManager so later calls such as getChurchDetail can
                // send them without a fresh lookup.
                UserManager.getInstance().setLastLocation(
                    location.latitude,
                    location.longitude
                )
            }

            // On failure the request type becomes TYPE_EMPTY, while the success path leaves the
            // request type as the observer of mLocateLiveData finds it.
            override fun onLocationFailed() {
                mLocateLiveData.value = null
                mRequestTypeMutableLiveData.value = RequestType.TYPE_EMPTY
            }
        })
        // Called only after the listener is set, so a location found at once is still delivered.
        locationHelper.checkSettingsAndLocate(context)
    }

    /**
     * 搜索教会
     */
    fun searchChurch(lat: Double, lng: Double) {
        // Resets paging before the request is built, because the page and size parameters below
        // are read from mChurchPageData right after this call.
        mChurchPageData.page(false)
        // The coordinates go out as "lat" and "lon"; getChurchDetail names the longitude "lng".
        OkGo.get<AppApiResponse<ChurchListData>>("https://api.app.example/Search")
            .params("lat", lat)
            .params("lon", lng)
            .params("page", mChurchPageData.page)
            .params("size", mChurchPageData.pageSize)
            .execute(object : JsonCallback2<AppApiResponse<ChurchListData>>() {
                override fun onError(response: Response<AppApiResponse<ChurchListData>>) {
                    super.onError(response)
                    // A transport failure on the first page replaces the whole screen state with
                    // TYPE_NET_ERROR.
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                    ToastUtils.showToast("Please check your network")
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<ChurchListData>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                // A server-side failure (isSuccess false) is kept apart from a network error: it
                // sets TYPE_ERROR and shows the server's own message.
                override fun onData(response: AppApiResponse<ChurchListData>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        mChurchPageData.value = response.data
                    } else {
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                        ToastUtils.showToast(response.message)
                    }
                }
            })
    }

    /**
     * 搜索教会   加载更多
     */
    fun searchMoreChurch(lat: Double, lng: Double) {
        // Advances to the next page before its number is read into the request parameters.
        mChurchPageData.page(true)
        OkGo.get<AppApiResponse<ChurchListData>>("https://api.app.example/Search")
            .params("lat", lat)
            .params("lon", lng)
            .params("page", mChurchPageData.page)
            .params("size", mChurchPageData.pageSize)
            .execute(object : JsonCallback2<AppApiResponse<ChurchListData>>() {
                // Unlike searchChurch, load-more failures only call requestFail on the paged data
                // and never change mRequestTypeMutableLiveData, so the list already shown stays on
                // screen.
                override fun onError(response: Response<AppApiResponse<ChurchListData>>) {
                    super.onError(response)
                    mChurchPageData.requestFail()
                    ToastUtils.showToast("Please check your network")
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<ChurchListData>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                }

                override fun onData(response: AppApiResponse<ChurchListData>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        // The new page is posted on its own; how it joins earlier pages is left to
                        // PagingLiveData and its observers.
                        mChurchPageData.value = response.data
                    } else {
                        mChurchPageData.requestFail()
                        ToastUtils.showToast(response.message)
                    }
                }
            })
    }

    /**
     * Either id may be null and is then left out of the query; passing both sends both.
     */
    fun getChurchDetail(churchId: String? = null, groupID: String? = null) {
        val params = HashMap<String, String>();
        churchId?.let { params.put("church_id", it) }
        groupID?.let { params.put("group_id", it) }
        // The stored coordinates are turned into strings as they are, so before any location is
        // saved the request carries whatever default UserManager holds.
        params.put("lng", UserManager.getInstance().lastLng.toString())
        params.put("lat", UserManager.getInstance().lastLat.toString())
        OkGo.get<AppApiResponse<ChurchData>>("https://api.app.example/ChurchInfo")
            .params(params)
            .execute(object : JsonCallback2<AppApiResponse<ChurchData>>() {
                // Errors only show a toast; mChurchDetailLiveData keeps its old value, so the
                // screen may still show an earlier church.
                override fun onError(response: Response<AppApiResponse<ChurchData>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                }

                override fun onData(response: AppApiResponse<ChurchData>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        mChurchDetailLiveData.value = response.data
                    } else {
                        ToastUtils.showToast(response.message)
                    }
                }
            })

    }

    /**
     * 关注/取消关注教会
     */
    fun followChurch(church_id: Int, showDialog: Boolean = true) {
        // Follow and unfollow share one endpoint; the server decides which it was and says so in
        // isFollowAction.
        OkGo.post<AppApiResponse<ChurchFollowResult>>("https://api.app.example/follow")
            .params("church_id", church_id)
            .execute(
                FollowChurchCallback(showDialog, this, church_id)
            )
    }

    /**
     * 获取教会关注列表
     * 首次刷新
     */
    fun getChurchFollowerList(churchId: String) {
        // First-page load of followers; page(false) must come before the page parameter is read.
        mChurchFollowerPageData.page(false)
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.app.example/church/follower")
            .params("page", mChurchFollowerPageData.page)
            .params("size", mChurchFollowerPageData.pageSize)
            .params("id", churchId)
            .execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<AppListData<ChurchUserData>>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        // An empty or null list sets TYPE_EMPTY and leaves mChurchFollowerPageData
                        // unchanged, so observers of the paged data get nothing for an empty first
                        // page.
                        if (response.data?.data.isNullOrEmpty()) {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_EMPTY
                        } else {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                            mChurchFollowerPageData.value = response.data?.data
                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mChurchFollowerPageData.requestFail()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })

    }


    /**
     * First-page load of church photos, with the same empty, error and loading handling as
     * getChurchFollowerList.
     */
    fun getChurchPhotoList(churchId: String) {
        mChurchPhotoPageData.page(false)
        OkGo.get<AppApiResponse<AppListData<ChurchPhoto>?>>("https://api.app.example/ChurchImages")
            .params("page", mChurchPhotoPageData.page)
            .params("size", mChurchPhotoPageData.pageSize)
            .params("churchid", churchId)
            .execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchPhoto>?>>() {
                override fun onError(response: Response<AppApiResponse<AppListData<ChurchPhoto>?>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }


                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<AppListData<ChurchPhoto>?>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }


                override fun onData(response: AppApiResponse<AppListData<ChurchPhoto>?>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        if (response.data?.data.isNullOrEmpty()) {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_EMPTY
                        } else {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                            mChurchPhotoPageData.value = response.data?.data

                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mChurchPhotoPageData.requestFail()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }

            })
    }


    /**
     * Also resets to the first page, but overrides only onData: it never changes the request
     * state, and a non-success response posts nothing from here.
     */
    fun getChurchPhotoList1(churchId: String) {
        mChurchPhotoPageData.page(false)
        OkGo.get<AppApiResponse<AppListData<ChurchPhoto>?>>("https://api.app.example/ChurchImages")
            .params("page", mChurchPhotoPageData.page)
            .params("size", mChurchPhotoPageData.pageSize)
            .params("churchid", churchId)
            .execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchPhoto>?>>() {

                override fun onData(response: AppApiResponse<AppListData<ChurchPhoto>?>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        // A null data list is posted as null, since no empty check is made here.
                        mChurchPhotoPageData.value = response.data?.data
                    }
                }

            })
    }


    /**
     * Load-more for photos; unlike the church search load-more, it does change the screen-wide
     * request state.
     */
    fun getMoreChurchPhotoList(churchId: String) {
        mChurchPhotoPageData.page(true)
        OkGo.get<AppApiResponse<AppListData<ChurchPhoto>?>>("https://api.app.example/ChurchImages")
            .params("page", mChurchPhotoPageData.page)
            .params("size", mChurchPhotoPageData.pageSize)
            .params("churchid", churchId)
            .execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchPhoto>?>>() {
                override fun onError(response: Response<AppApiResponse<AppListData<ChurchPhoto>?>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mChurchPhotoPageData.requestFail()
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<AppListData<ChurchPhoto>?>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }


                override fun onData(response: AppApiResponse<AppListData<ChurchPhoto>?>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        // TYPE_SUCCESS is set first and may be overwritten just below; since
                        // setValue dispatches at once on the main thread, active observers see
                        // both values in turn.
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        if (response.data?.data.isNullOrEmpty()){
                            // An empty page is still posted as an empty list so list observers get
                            // a callback, followed by TYPE_NO_MORE to end paging.
                            mChurchPhotoPageData.value = ArrayList()
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                        } else{
                            mChurchPhotoPageData.value = response.data?.data
                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mChurchPhotoPageData.requestFail()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })
    }


    /**
     * 获取教会关注用户列表
     * 加载更多
     */
    fun getMoreChurchFollowerList(churchId: String) {
        // Load-more for followers; page(true) advances the page before it is read into the
        // request.
        mChurchFollowerPageData.page(true)
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.app.example/church/follower")
            .params("page", mChurchFollowerPageData.page)
            .params("size", mChurchFollowerPageData.pageSize)
            .params("id", churchId)
            .execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mChurchFollowerPageData.requestFail()
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<AppListData<ChurchUserData>>, out com.lzy.okgo.request.base.Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        // Same order as getMoreChurchPhotoList: SUCCESS, then, for an empty page,
                        // an empty list and TYPE_NO_MORE.
                        if (response.data?.data.isNullOrEmpty()) {
                            mChurchFollowerPageData.value = ArrayList()
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                        } else {
                            mChurchFollowerPageData.value = response.data?.data
                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mChurchFollowerPageData.requestFail()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR

                    }
                }

            })
    }


    /**
     * 上传教会照片
     */
    fun uploadChurchPhoto(churchID: String, path: String) {
        // Hands the upload to the shared ChurchPhotoUploader; this view model gets no result back
        // from that call.
        ChurchPhotoUploader.instance.uploadPhoto(churchID, path)
    }

    /**
     * Kept as a named class instead of an anonymous object; it holds the view model and the church
     * id so the result can be tagged and posted back.
     */
    internal class FollowChurchCallback(
        private val showDialog: Boolean,
        private val model: CommunityViewModel,
        private val churchId: Int
    ) :
        JsonCallback2<AppApiResponse<ChurchFollowResult>?>() {
        /**
         * The dialog is dismissed on error even when showDialog was false, which is harmless
         * because DISMISS with no dialog shown has nothing to close.
         */
        override fun onError(response: Response<AppApiResponse<ChurchFollowResult>?>) {
            super.onError(response)
            model.mDialogActionMutableLiveData.value = DialogAction.DISMISS
            ToastUtils.showToast("Please check your network")
        }

        override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<ChurchFollowResult>?, out com.lzy.okgo.request.base.Request<*, *>>) {
            super.onStart(request)
            // Only shows the progress dialog when asked, so quiet follows (showDialog false) still
            // run the same callbacks.
            if (showDialog) {
                model.mDialogActionMutableLiveData.value = DialogAction.SHOW
            }
        }

        override fun onData(response: AppApiResponse<ChurchFollowResult>?) {
            super.onData(response)
            // Dismissed before the result is checked so the dialog closes on both success and
            // server failure.
            model.mDialogActionMutableLiveData.value = DialogAction.DISMISS
            val followResult = response?.data
            // Both a success flag and non-null data are required; a success response with no data
            // falls through to the toast.
            if (response?.isSuccess == true && followResult != null) {
                // Keeps the local follow count in step without a refetch, for example 3 becomes 4
                // on a follow and 2 on an unfollow.
                if (followResult.isFollowAction) {
                    UserManager.getInstance()
                        .churchFollowCount = UserManager.getInstance().churchFollowCount + 1
                } else {
                    UserManager.getInstance()
                        .churchFollowCount = UserManager.getInstance().churchFollowCount - 1
                }
                // The church id is written onto the result before it is posted, so observers know
                // which church changed even if the server result lacks it.
                followResult.churchId = churchId
                model.mChurchFollowLiveData.setValue(response?.data)
            } else {
                ToastUtils.showToast(response?.message)
            }
        }
    }


    /**
     * The user id is put into the path through UrlHelper.formatUrl in place of %s; on success the
     * same id is posted to mFriendLiveData.
     */
    fun addFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(UrlHelper.formatUrl("https://api.app.example/s/AddFriend/%s", userData.userId)).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {

            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                super.onData(response)
                if (response.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(response.message)
                }
            }

        })
    }

    /**
     * Mirrors addFriend against the remove endpoint and posts the same user id on success.
     */
    fun removeFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(UrlHelper.formatUrl("https://api.app.example/s/RemoveFriend/%s", userData.userId)).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {

            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                super.onData(response)
                if (response.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(response.message)
                }
            }
        })
    }

    fun inviteToIM(churchName: String, churchId: String) {
        // The dialog is shown first and only dismissed in the complete listener, which runs after
        // either the success or the failure listener.
        mDialogActionMutableLiveData.value = DialogAction.SHOW
        // The church name, display name and photo URL go through Uri.encode so spaces and symbols
        // cannot break the query; the ids are appended as they are.
        val link =
            "https://api.app.example/?action=churchinvite&id=" + churchId + "&churchName=" + Uri.encode(churchName) + "&userName=" + Uri.encode(UserManager.getInstance().userData.displayName) + "&userId=" + UserManager.getInstance().userData.bibleId + "&userHead=" + Uri.encode(UserManager.getInstance().userData.photoUrl)
        // Firebase Dynamic Links turns the long link into a short one under the given domain
        // prefix, set to open in the named Android package.
        val shortLinkTask: Task<ShortDynamicLink> = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(link))
            .setDomainUriPrefix("https://links.app.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.torvavel.holybiblelite")
                    .setMinimumVersion(83)
                    .build()
            ).buildShortDynamicLink().addOnSuccessListener { result ->
                val shareLink = result.shortLink.toString()
                // An empty short link is treated as failure, so only a non-empty string reaches
                // inviteViewModel.
                if (!TextUtils.isEmpty(shareLink)) {
                    inviteViewModel.value = shareLink
                } else {
                    ToastUtils.showToast("share failed")
                }
            }.addOnFailureListener {
                ToastUtils.showToast("share failed")
            }.addOnCompleteListener {
                // Runs after success or failure alike, so the dialog shown at the start is always
                // closed.
                mDialogActionMutableLiveData.value = DialogAction.DISMISS
            }
    }
}

/*
 * Loads and changes church-related data over HTTP for the church screens, using OkGo. Each public
 * method starts one GET request, and its anonymous JsonCallback2 puts the decoded AppApiResponse
 * into a matching MutableLiveData that the views observe. Most methods also write the inherited
 * request-state LiveData (loading, success, error, network error, no more) or the dialog-action
 * LiveData. Those two are shared by every call, so they hold whatever value the last callback to
 * run set. Three page counters carry paging state between each first-page method and its load-more
 * partner: the first-page call resets its counter to 1, and the partner sends the counter's
 * current value. Values are set with LiveData.setValue, which runs only on the main thread, so
 * these callbacks rely on OkGo delivering them there.
 */
package com.torvavel.holybiblelite.view.church;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.torvavel.holybiblelite.base.UrlHelper;
import com.torvavel.holybiblelite.base.callback.JsonCallback2;
import com.torvavel.holybiblelite.base.type.RequestType;
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel;
import com.torvavel.holybiblelite.data.AppApiResponse;
import com.torvavel.holybiblelite.data.AppListData;
import com.torvavel.holybiblelite.data.ChurchBlessData;
import com.torvavel.holybiblelite.data.ChurchCheckInResult;
import com.torvavel.holybiblelite.data.ChurchData;
import com.torvavel.holybiblelite.data.ChurchFollowResult;
import com.torvavel.holybiblelite.data.ChurchFollowSize;
import com.torvavel.holybiblelite.data.ChurchListData;
import com.torvavel.holybiblelite.data.ChurchUserData;
import com.torvavel.holybiblelite.repository.TaskRepository;
import com.torvavel.holybiblelite.repository.TaskRepository.TaskType;
import com.torvavel.holybiblelite.utils.ActivityTracker;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The request state, the dialog action, getPageParams and getMorePageParams are not declared here;
 * they come from BaseViewModel and are shared by every request below.
 */
public class ChurchViewModel extends BaseViewModel {


    /**
     * Churches the user follows, set only by getFollowChurchList. Search results go to the next
     * field, so a search never replaces this list.
     */
    public MutableLiveData<ChurchListData> mChurchListLiveData = new MutableLiveData<>();

    public MutableLiveData<ChurchListData> mChurchSearchListLiveData = new MutableLiveData<>();

    public MutableLiveData<ChurchFollowResult> mChurchFollowLiveData = new MutableLiveData<>();
    /**
     * Set by getFollowSize after the same count has been copied into UserManager.
     */
    public MutableLiveData<ChurchFollowSize> mChurchFollowSizeLiveData = new MutableLiveData<>();
    public MutableLiveData<ChurchData> mChurchDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<ChurchCheckInResult> mChurchCheckInLiveData = new MutableLiveData<>();

    /**
     * For each paged list, the plain field gets a whole first page, which replaces what is shown.
     * The matching "more" field gets only the next page's items, and an empty list there means the
     * end was reached.
     */
    public MutableLiveData<List<ChurchUserData>> mChurchFollowerListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChurchUserData>> mMoreChurchFollowListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChurchUserData>> mCheckInListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChurchUserData>> mMoreCheckInListLiveData = new MutableLiveData<>();
    /**
     * Id of the church whose users were all blessed, posted only after the server accepts the
     * request.
     */
    public MutableLiveData<Long> mBlessChurhUserLiveData = new MutableLiveData<>();
    /**
     * Holds the blessed user's id together with the newState the caller passed in, not a state
     * read back from the server.
     */
    public MutableLiveData<ChurchBlessData> mBlessUserLiveData = new MutableLiveData<>();

    /**
     * User id from the last successful addFriend or removeFriend. Both post here, so the value
     * alone does not tell which action happened.
     */
    public MutableLiveData<Long> mFriendLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChurchUserData>> mFriendListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChurchUserData>> mMoreFriendListLiveData = new MutableLiveData<>();
    public MutableLiveData<Location> mLocateLiveData = new MutableLiveData<>();

    /**
     * Next page to request for check-ins, church followers and friends. Each starts at 1, is reset
     * to 1 by its first-page method, and rises by one after each page that loads.
     */
    int churchCheckInPage = 1;
    int churchFollowPage = 1;
    int friendFollowPage = 1;
    /**
     * The coordinates are sent with the search words. The request state goes to TYPE_LOADING in
     * onStart and to TYPE_SUCCESS, TYPE_ERROR or TYPE_NET_ERROR when the request ends.
     */
    public void searchChurch(String query, double lat, double lon){
        // lat and lon go into the GET as query parameters next to the search word. The result goes
        // to mChurchSearchListLiveData, not to the followed list.
        OkGo.<AppApiResponse<ChurchListData>>get("https://api.service.example/Search")
                .params("word",query)
                .params("lat",lat)
                .params("lon",lon)
                .execute(new JsonCallback2<AppApiResponse<ChurchListData>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchListData>> response) {
                        super.onError(response);
                        // Transport failures land here. When the server answers but refuses, the
                        // callback goes through onData with isSuccess false instead.
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<ChurchListData>, ? extends Request> request) {
                        super.onStart(request);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchListData> churchListDataAppApiResponse) {
                        super.onData(churchListDataAppApiResponse);
                        // isSuccess is the API's own flag inside a reply that decoded. When it is
                        // false, the server's message is shown as a toast and no list is posted.
                        if (churchListDataAppApiResponse.isSuccess()){
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            mChurchSearchListLiveData.setValue(churchListDataAppApiResponse.getData());
                        }else {
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                            ToastUtils.showToast(churchListDataAppApiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Loads all followed churches in one request without paging. onStart only calls super, so the
     * state never goes to TYPE_LOADING here. It goes only to TYPE_SUCCESS, TYPE_ERROR or
     * TYPE_NET_ERROR when the request ends.
     */
    public void getFollowChurchList(){
        OkGo.<AppApiResponse<ChurchListData>>get("https://api.service.example/s/UserChurches")
                .execute(new JsonCallback2<AppApiResponse<ChurchListData>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchListData>> response) {
                        super.onError(response);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<ChurchListData>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchListData> data) {
                        super.onData(data);
                        if (data.isSuccess()){
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            mChurchListLiveData.setValue(data.getData());
                        }else {
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                            ToastUtils.showToast(data.getMessage());
                        }
                    }
                });
    }
    /**
     * Fetches how many churches the user follows. There is no onError override, so a network
     * failure posts nothing from this class and never touches the request state.
     */
    public void getFollowSize(){
        OkGo.<AppApiResponse<ChurchFollowSize>>get("https://api.service.example/follow/count")
                .execute(new JsonCallback2<AppApiResponse<ChurchFollowSize>>() {

                    @Override
                    public void onData(AppApiResponse<ChurchFollowSize> responseResponse) {
                        super.onData(responseResponse);
                        if (responseResponse.isSuccess()){
                            // The count is written to UserManager before the LiveData is set, so
                            // an observer that reads UserManager sees the new value. getData() is
                            // used without a null check, so a successful reply has to carry a
                            // body.
                            UserManager.getInstance().setChurchFollowCount(responseResponse.getData().count);
                            mChurchFollowSizeLiveData.setValue(responseResponse.getData());
                        }else {
                            ToastUtils.showToast(responseResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Loads one church, passing its id as church_id. Only the detail LiveData and toasts are used,
     * so the request state keeps whatever value an earlier call left.
     */
    public void getChurchDetail(int churchId){
        OkGo.<AppApiResponse<ChurchData>>get("https://api.service.example/ChurchInfo")
                .params("church_id",churchId)
                .execute(new JsonCallback2<AppApiResponse<ChurchData>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchData>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchData> churchDataAppApiResponse) {
                        super.onData(churchDataAppApiResponse);
                        if (churchDataAppApiResponse.isSuccess()){

                            mChurchDetailLiveData.setValue(churchDataAppApiResponse.getData());
                        }else {
                            ToastUtils.showToast(churchDataAppApiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Loads the first page of a church's followers, 10 per page. For example, the counter is reset
     * to 1 and page=1 is sent. On success it becomes 2, so the next getMoreChurchFollowerList asks
     * for page=2.
     */
    public void getChurchFollowerList(int churchId){
        churchFollowPage = 1;
        // Page, size and id are put on top of the base map, and put replaces any value already
        // stored under those keys.
        Map<String ,String > params = getPageParams();
        params.put("page", String.valueOf(churchFollowPage));
        params.put("size","10");
        params.put("id",String.valueOf(churchId));
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get("https://api.service.example/church/follower")
                .params(params)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<AppListData<ChurchUserData>>, ? extends Request> request) {
                        super.onStart(request);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            // The counter rises even when this first page comes back empty. The
                            // load-more path, by contrast, rises only on a non-empty page.
                            churchFollowPage++;
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            mChurchFollowerListLiveData.setValue(appListDataAppApiResponse.getData().data);
                        }else {
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                        }
                    }
                });

    }

    /**
     * Loads the first page of the user's friends, 10 per page. It uses the same reset-then-advance
     * scheme with friendFollowPage and sends no id.
     */
    public void getFriendFollowerList(){
        friendFollowPage = 1;
        Map<String,String> mapString = getPageParams();
        mapString.put("page",String.valueOf(friendFollowPage));
        mapString.put("size","10");
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get("https://api.service.example/s/Friends")
                .params(mapString)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<AppListData<ChurchUserData>>, ? extends Request> request) {
                        super.onStart(request);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            friendFollowPage++;
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            mFriendListLiveData.setValue(appListDataAppApiResponse.getData().data);
                        }else {
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                        }
                    }
                });
    }
    /**
     * Loads the next page of friends at friendFollowPage, the value left by getFriendFollowerList
     * or by an earlier load-more. Its base map comes from getMorePageParams rather than
     * getPageParams.
     */
    public void getMoreFriendFollowerList(){
        Map<String,String> mapString = getMorePageParams();
        mapString.put("page",String.valueOf(friendFollowPage));
        mapString.put("size","10");
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get("https://api.service.example/s/Friends")
                .params(mapString)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<AppListData<ChurchUserData>>, ? extends Request> request) {
                        super.onStart(request);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            // A null or empty page marks the end. The counter stays where it is,
                            // so a retry asks for the same page again. An empty list is posted so
                            // observers still get a callback, and TYPE_NO_MORE replaces the
                            // TYPE_SUCCESS set just above. For example, with friendFollowPage at 3
                            // and an empty reply, the page stays 3 and the final state is
                            // TYPE_NO_MORE.
                            if (appListDataAppApiResponse.getData().data!=null &&
                                    appListDataAppApiResponse.getData().data.size() > 0){
                                friendFollowPage++;
                                mMoreFriendListLiveData.setValue(appListDataAppApiResponse.getData().data);
                            }else {
                                mMoreFriendListLiveData.setValue(new ArrayList<>());
                                mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NO_MORE);
                            }
                        }else {
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                        }
                    }
                });
    }

    /**
     * Loads the next page of one church's followers. churchFollowPage is a single field for every
     * church, so churchId should be the one last passed to getChurchFollowerList. Otherwise the
     * page number belongs to a different church.
     */
    public void getMoreChurchFollowerList(int churchId){
        Map<String,String> mapString = getMorePageParams();
        mapString.put("page",String.valueOf(churchFollowPage));
        mapString.put("size","10");
        mapString.put("id",String.valueOf(churchId));
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get("https://api.service.example/church/follower")
                .params(mapString)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<AppListData<ChurchUserData>>, ? extends Request> request) {
                        super.onStart(request);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            // End detection works as in getMoreFriendFollowerList. A non-empty
                            // page advances churchFollowPage by one. A null or empty page posts an
                            // empty list and leaves TYPE_NO_MORE as the last state.
                            if (appListDataAppApiResponse.getData().data!=null &&
                                    appListDataAppApiResponse.getData().data.size() > 0){
                                churchFollowPage++;
                                mMoreChurchFollowListLiveData.setValue(appListDataAppApiResponse.getData().data);
                            }else {
                                mMoreChurchFollowListLiveData.setValue(new ArrayList<>());
                                mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NO_MORE);
                            }
                        }else {
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                        }
                    }
                });

    }
    /**
     * The church id goes into the URL path, not the parameters. There is no onStart override, so
     * the request state never goes to TYPE_LOADING here.
     */
    public void getChurchCheckInList(int church_id){
        // The reset here means the next getMoreChurchCheckInList after a successful load asks for
        // page 2.
        churchCheckInPage = 1;
        Map<String,String> mapString = getPageParams();
        mapString.put("page",String.valueOf(churchCheckInPage));
        mapString.put("size","10");
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get(UrlHelper.formatUrl("https://api.service.example/CheckInList/%s",church_id))
                .params(mapString)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            // As with the other first-page loads, the counter rises even on an
                            // empty page.
                            churchCheckInPage++;
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_SUCCESS);
                            mCheckInListLiveData.setValue(appListDataAppApiResponse.getData().data);
                        }else {
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                        }
                    }
                });

    }
   /**
    * Loads the next page of check-ins at churchCheckInPage. Unlike the other load-more methods, it
    * never writes the request state: an empty page posts an empty list without TYPE_NO_MORE, and a
    * network failure only shows a toast. An empty list in mMoreCheckInListLiveData is therefore
    * the only end-of-data signal.
    */
   public void getMoreChurchCheckInList(int church_id){
        Map<String,String> mapString = getMorePageParams();
        mapString.put("page",String.valueOf(churchCheckInPage));
        mapString.put("size","10");
        OkGo.<AppApiResponse<AppListData<ChurchUserData>>>get(UrlHelper.formatUrl("https://api.service.example/CheckInList/%s",church_id))
                .params(mapString)
                .execute(new JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<AppListData<ChurchUserData>>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                    }


                    @Override
                    public void onData(AppApiResponse<AppListData<ChurchUserData>> appListDataAppApiResponse) {
                        super.onData(appListDataAppApiResponse);
                        if (appListDataAppApiResponse.isSuccess()){
                            // Only a non-empty page advances the counter, so after an empty reply
                            // the same page number is asked for again on the next call.
                            if (appListDataAppApiResponse.getData().data!=null&&
                            appListDataAppApiResponse.getData().data.size() > 0){
                                churchCheckInPage++;
                                mMoreCheckInListLiveData.setValue(appListDataAppApiResponse.getData().data);
                            }else {
                                mMoreCheckInListLiveData.setValue(new ArrayList<ChurchUserData>());
                            }
                        }else {
                            ToastUtils.showToast(appListDataAppApiResponse.getMessage());
                        }
                    }
                });

    }
    /**
     * Checks the user in at the given church, with the church id in the request path. Nothing is
     * posted on failure except a toast, and the request state is not used.
     */
    public void checkInChurch(ChurchData churchData){
        OkGo.<AppApiResponse<ChurchCheckInResult>>get(UrlHelper.formatUrl("https://api.service.example/s/CheckIn/%s", churchData.getId()))
                .execute(new JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchCheckInResult>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchCheckInResult> churchCheckInResultAppApiResponse) {
                        super.onData(churchCheckInResultAppApiResponse);
                        if (churchCheckInResultAppApiResponse.isSuccess()){
                            // Before posting, the result gets the church id, the caller's
                            // ChurchData gets the returned rank, and the church is attached to the
                            // result. Doing all of this before setValue means an observer gets one
                            // complete object. ChurchData is changed in place, so any view that
                            // holds the same object also sees the new rank.
                            churchCheckInResultAppApiResponse.getData().setId(churchData.getId());
                            churchData.setRankOfCheckIn(churchCheckInResultAppApiResponse.getData().getRank());
                            churchCheckInResultAppApiResponse.getData().churchData = churchData;
                            mChurchCheckInLiveData.setValue(churchCheckInResultAppApiResponse.getData());
                        }else {
                            ToastUtils.showToast(churchCheckInResultAppApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * A progress dialog is shown in onStart and dismissed in both completion overrides. The shared
     * request state is not used.
     */
    public void blessChurchUsers(long churchId){
        OkGo.<AppApiResponse<Object>>get(UrlHelper.formatUrl("https://api.service.example/b/BlessAllOneChurch/%s", churchId))
                .execute(new JsonCallback2<AppApiResponse<Object>>() {
                    @Override
                    public void onError(Response<AppApiResponse<Object>> response) {
                        super.onError(response);
                        // The dismiss must happen on failure too. Otherwise the progress dialog
                        // set to SHOW in onStart would stay up.
                        mDialogActionMutableLiveData.setValue(DialogAction.DISMISS);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<Object>, ? extends Request> request) {
                        super.onStart(request);
                        mDialogActionMutableLiveData.setValue(DialogAction.SHOW);
                    }

                    @Override
                    public void onData(AppApiResponse<Object> beanAppApiResponse) {
                        super.onData(beanAppApiResponse);
                        mDialogActionMutableLiveData.setValue(DialogAction.DISMISS);
                        if (beanAppApiResponse.isSuccess()){
                            // The BlessDialog opens on whichever activity ActivityTracker reports
                            // as top when the reply arrives.
                            new BlessDialog(ActivityTracker.getTopActivity()).show();
                            // Only the church id is posted. Observers are expected to update the
                            // bless state of that church's users themselves.
                            mBlessChurhUserLiveData.setValue(churchId);
                        }else {
                            ToastUtils.showToast(beanAppApiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Blesses one user, with the user id in the path. newState is never sent to the server; it is
     * only returned in the ChurchBlessData so the view can set its own state. It uses the same
     * SHOW in onStart and DISMISS on either completion as blessChurchUsers, and it leaves the
     * request state alone.
     */
    public void blessUser(long userId,boolean newState){
        OkGo.<AppApiResponse<Object>>get(UrlHelper.formatUrl("https://api.service.example/b/Bless/%s", userId))
                .execute(new JsonCallback2<AppApiResponse<Object>>() {
                    @Override
                    public void onError(Response<AppApiResponse<Object>> response) {
                        super.onError(response);
                        // The dismiss happens on failure as well, so the progress dialog shown in
                        // onStart does not stay up.
                        mDialogActionMutableLiveData.setValue(DialogAction.DISMISS);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<Object>, ? extends Request> request) {
                        super.onStart(request);
                        mDialogActionMutableLiveData.setValue(DialogAction.SHOW);
                    }

                    @Override
                    public void onData(AppApiResponse<Object> beanAppApiResponse) {
                        super.onData(beanAppApiResponse);
                        // The dismiss comes before the success check so the dialog closes whether
                        // the server accepts or refuses.
                        mDialogActionMutableLiveData.setValue(DialogAction.DISMISS);
                        if (beanAppApiResponse.isSuccess()){
                            new BlessDialog(ActivityTracker.getTopActivity()).show();
                            mBlessUserLiveData.setValue(new ChurchBlessData(userId,newState));
                        }else {
                            ToastUtils.showToast(beanAppApiResponse.getMessage());
                        }
                        // This runs after both branches, so the Bless task is reported finished
                        // even when the server refuses the bless. A network failure goes to
                        // onError and skips it.
                        TaskRepository.instance.finishTaskAsync(TaskType.Bless.getTaskId());
                    }
                });

    }
    /**
     * Adds the user as a friend, with the user id in the path. Only isSuccess and the message of
     * the reply are read. On success the same id is posted to mFriendLiveData that removeFriend
     * uses, so the observer has to know which action it started.
     */
    public void addFriend(ChurchUserData userData){
        OkGo.<AppApiResponse<ChurchCheckInResult>>get(UrlHelper.formatUrl("https://api.service.example/s/AddFriend/%s", userData.getUserId()))
                .execute(new JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchCheckInResult>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchCheckInResult> beanAppApiResponse) {
                        super.onData(beanAppApiResponse);
                        if (beanAppApiResponse.isSuccess()){
                            mFriendLiveData.setValue(userData.getUserId());
                        }else {
                            ToastUtils.showToast(beanAppApiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Removes the user as a friend, with the user id in the path. On success it posts the same
     * user id to mFriendLiveData that addFriend posts. A failure only shows a toast and leaves
     * every LiveData unchanged.
     */
    public void removeFriend(ChurchUserData userData){
        OkGo.<AppApiResponse<ChurchCheckInResult>>get(UrlHelper.formatUrl("https://api.service.example/s/RemoveFriend/%s", userData.getUserId()))
                .execute(new JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
                    @Override
                    public void onError(Response<AppApiResponse<ChurchCheckInResult>> response) {
                        super.onError(response);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onData(AppApiResponse<ChurchCheckInResult> beanAppApiResponse) {
                        super.onData(beanAppApiResponse);
                        if (beanAppApiResponse.isSuccess()){
                            mFriendLiveData.setValue(userData.getUserId());
                        }else {
                            ToastUtils.showToast(beanAppApiResponse.getMessage());
                        }
                    }
                });
    }
}

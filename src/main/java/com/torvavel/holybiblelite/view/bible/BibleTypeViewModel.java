/*
 * Fetches the list of Bible versions over HTTP with OkGo and publishes it through LiveData,
 * reporting loading, error and success through the base class's request-type LiveData. A
 * successful response is merged on a background executor with OkGo's stored download records,
 * matching each item's download URL to a record tag. A fixed KJV entry is then inserted at the
 * front before both values are posted.
 */
package com.torvavel.holybiblelite.view.bible;

import androidx.lifecycle.MutableLiveData;

import com.torvavel.holybiblelite.base.callback.JsonCallback2;
import com.torvavel.holybiblelite.base.type.RequestType;
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel;
import com.torvavel.holybiblelite.data.AppApiResponse;
import com.torvavel.holybiblelite.data.BibleTypeData;
import com.torvavel.holybiblelite.utils.AppExecutors;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

public class BibleTypeViewModel extends BaseViewModel {
    public MutableLiveData<List<BibleTypeData>> mBibleTypeListLiveData = new MutableLiveData<>();

    public void loadBibleTypeList() {
        OkGo.<AppApiResponse<List<BibleTypeData>>>get("https://api.bibleapp.example/Bibles")
                .execute(new JsonCallback2<AppApiResponse<List<BibleTypeData>>>() {
                    @Override
                    public void onError(Response<AppApiResponse<List<BibleTypeData>>> response) {
                        super.onError(response);

                        // These callbacks use setValue, which LiveData requires on the main
                        // thread; the background block below uses postValue instead.
                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_NET_ERROR);
                        ToastUtils.showToast("Please check your network");
                    }

                    @Override
                    public void onStart(Request<AppApiResponse<List<BibleTypeData>>, ? extends Request> request) {
                        super.onStart(request);

                        mRequestTypeMutableLiveData.setValue(RequestType.TYPE_LOADING);
                    }

                    @Override
                    public void onData(AppApiResponse<List<BibleTypeData>> result) {
                        super.onData(result);
                        // An unsuccessful flag or null data counts as a response error, kept apart
                        // from the network error above, and the response's own message is shown.
                        if (!result.isSuccess() || (result.getData() == null)) {
                            mRequestTypeMutableLiveData.setValue(RequestType.TYPE_ERROR);
                            ToastUtils.showToast(result.getMessage());
                            return;
                        }

                        // The lookup and merge run on a background executor, which is why the
                        // results are delivered with postValue.
                        AppExecutors.getInstance().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                List<BibleTypeData> list = result.getData();
                                List<Progress> progressList = DownloadManager.getInstance().getAll();

                                if ((progressList != null) && (progressList.size() > 0)) {
                                    // Each item takes the first record whose tag equals its
                                    // download URL, and is marked downloaded only when that
                                    // record's status is FINISH. Example: with a finished record
                                    // tagged with item 3's URL, item 3 gets that Progress and
                                    // downloaded=true, while items with no matching tag keep their
                                    // defaults.
                                    for (int i = 0; i < list.size(); i++) {
                                        BibleTypeData item = list.get(i);

                                        for (int j = 0; j < progressList.size(); j++) {
                                            Progress progress = progressList.get(j);

                                            if (item.getDownloadUrl().equals(progress.tag)) {
                                                item.setProgress(progress);
                                                if (progress.status == Progress.FINISH) {
                                                    item.setDownloaded(true);
                                                    new StringBuilder().append("status:").append(progress.status);
                                                }

                                                break;
                                            }
                                        }
                                    }
                                }

                                // Built with only a name and description and added after the
                                // matching loop, so it never receives a download record. Inserting
                                // it at index 0 shifts every server item down by one.
                                BibleTypeData bibleTypeData = new BibleTypeData();
                                bibleTypeData.setName("KJV");
                                bibleTypeData.setDescription("King James Version");
                                list.add(0, bibleTypeData);

                                mRequestTypeMutableLiveData.postValue(RequestType.TYPE_SUCCESS);
                                mBibleTypeListLiveData.postValue(list);
                            }
                        });
                    }
                });
    }
}

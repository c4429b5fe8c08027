/*
 * ViewModel base that adds LiveData for the request state, loading-dialog actions and error
 * messages to the paging state from BaseListViewModel. It also keeps the coroutine jobs passed to
 * runJob and cancels any that are still unfinished when the ViewModel is cleared.
 */
package com.torvavel.holybiblelite.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.torvavel.holybiblelite.base.type.RequestType;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

public class BaseViewModel extends BaseListViewModel {
    /**
     * Dialog commands sent through LiveData. SHOW and SHOW_DATA_SYNC share id "0" and differ only
     * in their message, while SHOW_STICKY and DISMISS each have their own id.
     */
    public enum DialogAction {
        SHOW("0", "Loading.."),

        //提示数据同步
        SHOW_DATA_SYNC("0", "Data in sync.."),

        SHOW_STICKY("2", "Loading.."),

        DISMISS("1", "Loading..");

        private String Id;
        private String message;

        DialogAction(String Id, String message) {
            this.Id = Id;
            this.message = message;
        }
    }


    protected MutableLiveData<RequestType> mRequestTypeMutableLiveData = new MutableLiveData<>();


    protected MutableLiveData<DialogAction> mDialogActionMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<DialogAction> getDialogActionMutableLiveData() {
        return mDialogActionMutableLiveData;
    }

    public void setDialogActionMutableLiveData(DialogAction message) {
        this.mDialogActionMutableLiveData.setValue(message);
    }

    public MutableLiveData<RequestType> getRequestTypeMutableLiveData() {
        return mRequestTypeMutableLiveData;
    }

    public void setRequestTypeMutableLiveData(RequestType requestType) {
        this.mRequestTypeMutableLiveData.setValue(requestType);
    }


    /**
     * Public and also exposed through a getter, so observers can use either.
     */
    public MutableLiveData<String> mErrorMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getErrorMessageLiveData() {
        return mErrorMessageLiveData;
    }

    /**
     * Filled only by runJob and read in onCleared.
     */
    List<Job> mCoroutineJobList = new ArrayList<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each job that has not completed is cancelled, so coroutines do not outlive the
        // ViewModel. Completed jobs are skipped.
        for(Job job :mCoroutineJobList){
            if(!job.isCompleted()){
                job.cancel(null);
            }
        }
    }

    /**
     * Only records the job for cancellation in onCleared; the caller is responsible for starting
     * it.
     */
    public void runJob(Job job) {
        mCoroutineJobList.add(job);
    }

}

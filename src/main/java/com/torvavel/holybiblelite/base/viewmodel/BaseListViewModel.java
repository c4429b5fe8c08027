/*
 * ViewModel base for paged lists. It holds the footer state and a page counter as LiveData, and it
 * builds page and size parameter maps from that counter. A refresh calls getPageParams, which
 * resets the counter to 1. Each successful load calls onPageRequestSuccess to advance it. A
 * load-more calls getMorePageParams, which sends the current counter value.
 */
package com.torvavel.holybiblelite.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvavel.holybiblelite.base.type.FootType;

import java.util.HashMap;
import java.util.Map;

public class BaseListViewModel extends ViewModel {


    protected MutableLiveData<FootType> mRequestFootTypeMutableLiveData = new MutableLiveData<>();
    protected MutableLiveData<Integer> mPageMutableLiveData;

    /**
     * The counter starts at 1, so getMorePageParams has a value to read before any refresh.
     */
    public BaseListViewModel(){
        mPageMutableLiveData = new MutableLiveData<>();
        mPageMutableLiveData.setValue(1);
    }


    public MutableLiveData<FootType> getRequestFootTypeMutableLiveData() {
        return mRequestFootTypeMutableLiveData;
    }

    public void setRequestFootTypeMutableLiveData(FootType requestFootType) {
        this.mRequestFootTypeMutableLiveData.setValue(requestFootType);
    }

    public MutableLiveData<Integer> getPageMutableLiveData() {
        return mPageMutableLiveData;
    }

    public void setPageMutableLiveData(Integer page) {
        this.mPageMutableLiveData.setValue(page);
    }
    /**
     * Advances the page after a successful load; for example, page 1 loaded gives 2, which the
     * next getMorePageParams sends. This uses setValue, so it must be called on the main thread.
     */
    public void onPageRequestSuccess(){
        mPageMutableLiveData.setValue(mPageMutableLiveData.getValue() + 1);
    }
    /**
     * Resets the shared counter as a side effect, so this always asks for the first page with a
     * fixed size of 10.
     */
    public Map<String,String> getPageParams(){
        mPageMutableLiveData.setValue( 1);
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("page","1");
        paramsMap.put("size","10");
        return paramsMap;
    }
    public Map<String,String> getMorePageParams(){
        Map<String,String> paramsMap = new HashMap<>();
        // Sends the page the counter holds now, so it depends on onPageRequestSuccess having run
        // after the previous load.
        paramsMap.put("page",mPageMutableLiveData.getValue().toString());
        paramsMap.put("size","10");
        return paramsMap;
    }

}

/*
 * Generic presenter that holds the attached view and the coroutine jobs registered by subclasses.
 * Detaching clears the view and cancels those jobs, so background work started through addJob
 * stops with the view.
 */
package com.torvavel.holybiblelite.base.presenter;

import com.torvavel.holybiblelite.base.ErrorView;
import com.torvavel.holybiblelite.http.CompositeDataHelper;
import com.torvavel.holybiblelite.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

public class BasePresenter<T extends ErrorView> implements Presenter<T> {
    private final CompositeDataHelper httpService;

    protected T mView;

    public BasePresenter(CompositeDataHelper httpService) {
        this.httpService = httpService;
    }

    /**
     * Filled by addJob and only read by detachView.
     */
    private List<Job> coroutineJobs = new ArrayList<>();


    @Override
    public void attachView(T mView) {
        this.mView = mView;
        if(this.mView!=null) {
            LogHelper.log("devlog", "mView 不为空" + this.mView.getClass());
        }
    }

    @Override
    public void detachView() {
        mView = null;
        // Cancels each registered job when the view is released, so running work does not deliver
        // results to a detached view.
        for (int i = 0; i < coroutineJobs.size(); i++) {
            coroutineJobs.get(i).cancel(null);
        }
    }

    /**
     * Subclasses register a launched coroutine here so it is cancelled on detach.
     */
    protected void addJob(Job job) {
        coroutineJobs.add(job);
    }

}

/*
 * LiveData that also carries paging state: the current page, the page size, whether the last
 * request failed and whether any value has arrived. Callers advance or reset the page with page()
 * before a request. On success they publish via setValue or postValue, and on failure they call
 * requestFail.
 */
package com.torvavel.holybiblelite.base.type;

import androidx.lifecycle.MutableLiveData;

public final class PagingLiveData<Data> extends MutableLiveData<Data> {
    private int page = 1;
    private int pageSize = 10;
    private boolean isRequestFail;
    private boolean hasData;

    /**
     * page(true) moves to the next page and page(false) restarts at page 1, as for a refresh.
     */
    public final void page(boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
    }

    /**
     * Undoes the advance from page(true) when a load-more fails, so a retry asks for the same page
     * again; for example, page 3 fails and becomes 2. A failed first page (page 1) is left
     * unchanged.
     */
    public final void requestFail() {
        isRequestFail = true;
        if (isMore()) {
            page--;
            if (page < 1) {
                pageSize = 1;
            }
        }
        // Calls super directly so the override below does not clear the failure flag or set
        // hasData for this null value.
        super.setValue(null);
    }

    @Override
    public void setValue(Data value) {
        isRequestFail = false;
        hasData = true;
        super.setValue(value);
    }

    @Override
    public void postValue(Data value) {
        isRequestFail = false;
        hasData = true;
        super.postValue(value);
    }

    public final boolean getHasData() {
        return hasData;
    }

    public final void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final boolean isRequestFail() {
        return isRequestFail;
    }

    /**
     * True whenever the current page is beyond the first, which means a load-more rather than a
     * refresh.
     */
    public final boolean isMore() {
        return page > 1;
    }

    public final void setRequestFail(boolean requestFail) {
        isRequestFail = requestFail;
    }
}

/*
 * Builds a window of five invitation milestones around an invitation count and pushes it straight
 * to the view, marking each milestone reached when its number is at or below the count.
 */
package com.torvavel.holybiblelite.presenter.invite

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter
import com.torvavel.holybiblelite.http.DataClient
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity

import javax.inject.Inject

class InviteDetailPresenter @Inject constructor(dataClient: DataClient) : RxBasePresenter<InviteDetailContract.InviteDetailView>(dataClient), InviteDetailContract.InviteDetailActivityPresenter {

    fun getInvitationData(count: Int) {
        val list = arrayListOf<InvitationEntity>()
        if (count == 0) {
            for (x in 1..5) {
                list.add(
                    InvitationEntity().apply {
                        num = x
                        isStatus = false
                    }
                )
            }
        } else {
            // Rounds up to the end of the next five-slot block, so count 7 gives max 10 and slots
            // 6..10 with 6 and 7 marked, while count 5 also gives 6..10 with none marked.
            val max = (count / 5 + 1) * 5
            for (x in (max - 4)..max) {
                list.add(
                    InvitationEntity().apply {
                        num = x
                        isStatus = x <= count
                    }
                )
            }
        }
        mView.showInvitationDataSuccess(list)
    }

}

/*
 * Loads badge data off the main thread and publishes it through LiveData, either for one badge,
 * for every badge, or for the stages of one badge. Each loader runs on the AppExecutors background
 * runner and resolves the badge's scene through BadgeManager. It takes the finished count from
 * BadgeManager.getBlessCount, falling back to the stored BadgeSimpleData row for that badge id,
 * and then to 0. Results reach observers through postValue, so they arrive on the main thread, and
 * a later post made before delivery replaces an earlier one.
 */
package com.torvavel.holybiblelite.view.badge

import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData_
import com.torvavel.holybiblelite.data.badge.BadgeStageData
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.utils.AppExecutors

class BadgeViewModel : BaseViewModel() {

    /**
     * Written only from background threads through postValue; observers read the values on the
     * main thread.
     */
    var badgeListLiveData = MutableLiveData<List<BadgeData>>()
    var badgeLiveData = MutableLiveData<BadgeData>()
    var badgeStageLiveData = MutableLiveData<List<BadgeStageData>>()

    fun loadBadge(badgeId: Int) {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.boxStore
            val badgeBox = boxStore.boxFor(BadgeSimpleData::class.java)
            val scene = BadgeManager.getSceneById(badgeId)
            val badgeData = BadgeData(badgeId, scene)
            // A null count means BadgeManager has none for this scene, so the stored row's count
            // is used instead; if no row matches the badge id, the count is 0.
            var count = BadgeManager.getBlessCount(scene)?.toInt()
            if (count == null) {
                count = badgeBox.query().equal(BadgeSimpleData_.badgeId, badgeId.toLong())
                    .build().findFirst()?.count ?: 0
            }
            badgeData.finishCount = count
            badgeLiveData.postValue(badgeData)
        }
    }

    fun loadBadgeList() {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.boxStore
            val badgeBox = boxStore.boxFor(BadgeSimpleData::class.java)
            // Builds one BadgeData per scene in getAllScenes order, resolving each count the same
            // way loadBadge does.
            val badgeDataList = BadgeManager.getAllScenes().map { badgeScene ->
                val scene = BadgeManager.getSceneById(badgeScene.id)
                val badgeData = BadgeData(badgeScene.id, scene)
                var count = BadgeManager.getBlessCount(scene)?.toInt()
                if (count == null) {
                    count = badgeBox.query().equal(BadgeSimpleData_.badgeId, badgeScene.id.toLong())
                        .build().findFirst()?.count ?: 0
                }
                badgeData.finishCount = count
                badgeData
            }
            // The list is posted even when empty; the request type posted next tells observers
            // whether to show an empty state or the content.
            badgeListLiveData.postValue(badgeDataList.toList())
            if (badgeDataList.isEmpty()) {
                mRequestTypeMutableLiveData.postValue(RequestType.TYPE_EMPTY)
            } else {
                mRequestTypeMutableLiveData.postValue(RequestType.TYPE_SUCCESS)
            }
        }
    }

    fun loadBadgeStageList(badgeId: Int) {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.boxStore
            val badgeBox = boxStore.boxFor(BadgeSimpleData::class.java)
            val scene = BadgeManager.getSceneById(badgeId)
            val thresholdList = BadgeManager.getThresholds(badgeId).toList()

            // Same lookup as loadBadge, written as one elvis chain: BadgeManager's count, else the
            // stored row's count, else 0.
            val count = BadgeManager.getBlessCount(scene)?.toInt() ?: badgeBox.query()
                .equal(BadgeSimpleData_.badgeId, badgeId.toLong())
                .build().findFirst()?.count ?: 0

            // Thresholds are ascending: the entry before an index is the next smaller one, and the
            // first entry is the first badge to earn.
            val stageDataList = thresholdList.mapIndexed { ordinal, threshold ->
                val badgeStageData = BadgeStageData(scene, threshold, count, 0L, "", false, 0f)
                // Stages whose threshold is at or below count are already reached and keep the
                // values passed to the constructor.
                if (count < threshold) {
                    // not obtained yet: the stage just above the count is progressing
                    val previous = if (ordinal == 0) 0 else thresholdList[ordinal - 1]
                    // At most one stage passes this test. With thresholds 10, 30, 50 and count 15,
                    // stage 10 is reached and stage 30 progresses. Stage 50 fails here because 30
                    // > 15, so it stays unmarked. With count 0, the first stage progresses at 0 /
                    // threshold = 0.
                    if (previous <= count) {
                        badgeStageData.isProgressing = true
                        // Progress runs from the smaller threshold up to this one. With thresholds
                        // 10, 30 and count 15, stage 30 gets (15 - 10) / (30 - 10) = 0.25. The
                        // divisor is never zero because previous <= count < threshold.
                        badgeStageData.processPercent = (count - previous).toFloat() /
                                (threshold - previous).toFloat()
                    }
                }
                badgeStageData
            }.toList()
            // One entry per threshold, in the order getThresholds returned them.
            badgeStageLiveData.postValue(stageDataList)
        }
    }
}

/*
 * Holds the readings of one reading plan for the bible content view and turns verse references
 * into locations or text on background coroutines. initPlan flattens the plan's per-day lists into
 * dayItems and picks the current item, which getVerseContent then reads, so initPlan must run
 * first. Both parsing methods split a "Book chapter:verse" name, look it up in BibleRepository and
 * post the result to mView on the main thread. Each coroutine is registered through addJob.
 * Deleting, updating and listing plans are handed straight to the data helper.
 */
package com.torvavel.holybiblelite.presenter.main

import android.content.Context
import com.torvavel.holybiblelite.base.presenter.BasePresenter
import com.torvavel.holybiblelite.http.CompositeDataHelper
import com.torvavel.holybiblelite.model.PlanDayItemEntity
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.repository.VerseRepository
import com.garmevik.maser.lib.BibleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewPlanPresenter(private val dataClient: CompositeDataHelper) : BasePresenter<BibleContentView>(dataClient) {
    val dayItems = mutableListOf<PlanDayItemEntity>()

    val dayItemCount get() = dayItems.size

    private var currentItem: PlanDayItemEntity? = null

    /**
     * Throws NullPointerException until initPlan has set currentItem.
     */
    val currentDayItem: PlanDayItemEntity
        get() = currentItem!!

    fun deletePlan(context: Context?, planEntity: PlanEntity) {
        dataClient.deleteMyPlan(planEntity)
    }

    fun getBibleLocation(context: Context, verseName: String) {
        addJob(CoroutineScope(Dispatchers.Default).launch {
            try {
                // verse names look like "Book chapter:verse" or "1 Book chapter:verse-verse" (the first verse is read)
                val bookName = verseName.substring(0, verseName.lastIndexOf(" "))
                // Splits at the last space and the colon; a malformed name or unknown book
                // throws, and the exception is only printed.
                val chapterId = verseName.subSequence(verseName.lastIndexOf(" ") + 1, verseName.indexOf(":")).toString().toInt()
                val verseId = verseName.subSequence(verseName.indexOf(":") + 1, verseName.length).toString().substringBefore("-").toInt()
                val bookId = BibleRepository.instanceLazy.bookList.first { it.bookName == bookName }.id
                // Posting is skipped if the job was cancelled while the name was being parsed.
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        mView.showBible(PlanVerseEntity(bookId, chapterId, verseId))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }

    fun initPlan(planEntity: PlanEntity, currentDay: String?) {
        dayItems.clear()
        currentItem = null
        // count runs across all days, so count + 1 is the item's position in the whole plan,
        // counting from 1.
        var count = -1

        // index is the day and index1 the reading within that day. Example with completedCount 2:
        // items 1 and 2 are marked completed, and item 3 has neither flag (3 - 2 = 1 is not above
        // 1). Items 4 onward get the last flag set.
        planEntity.getList().forEachIndexed { index, list ->

            dayItems.addAll(list.mapIndexed { index1, s ->
                count++
                PlanDayItemEntity(index, index1, s, count + 1 <= planEntity.completedCount,
                        count + 1 - planEntity.completedCount > 1)
            })
        }

        // A reading whose name equals currentDay wins, and with duplicate names the first one is
        // taken.
        currentDay?.let { name ->
            currentItem = dayItems.find {
                it.name == name
            }
        }

        // Otherwise the last completed item is used; for example, completedCount 3 picks
        // dayItems[2]. An empty plan, or a completedCount above the item count, throws
        // IndexOutOfBoundsException.
        if (currentItem == null) {
            currentItem = if (planEntity.completedCount > 0) {
                dayItems[planEntity.completedCount - 1]
            } else {
                dayItems[0]
            }
        }

    }

    fun getMyPlans(context: Context): List<PlanEntity> {
        return dataClient.myPlan
    }

    fun getVerseContent(context: Context) {
        addJob(CoroutineScope(Dispatchers.Default).launch {
            try {
                // If initPlan never ran this throws, and the catch below only prints it.
                val bibleName = currentDayItem.name

                val bookName = bibleName.substring(0, bibleName.lastIndexOf(" "))
                val chapterId = bibleName.subSequence(bibleName.lastIndexOf(" ") + 1, bibleName.indexOf(":")).toString().toInt()
                val verseId = bibleName.subSequence(bibleName.indexOf(":") + 1, bibleName.length).toString().substringBefore("-").toInt()
                // "Psalms" is looked up as "Psalm"; every other book name is passed unchanged.
                val section = BibleRepository.instanceLazy.getSectionByReference(if (bookName == "Psalms") {
                    "Psalm"
                } else {
                    bookName
                }, chapterId, verseId)
                // With no matching section an empty string is converted, so the view still
                // receives content.
                var sectionStr = ""
                if (section != null) {
                    sectionStr = section.section
                }

                if (isActive) {
                    withContext(Dispatchers.Main) {
                        mView.showVerseContent(VerseRepository.toHtml(sectionStr))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun updatePlan(context: Context, planEntity: PlanEntity) {
        dataClient.updateMyPlan(planEntity)
    }
}

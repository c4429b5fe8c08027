/*
 * Describes a reading plan whose daily verse references come from the constructor list or, for ids
 * 16 and 17, from all repository verses split into 60 or 365 days. getList and totalSize fill
 * private caches on first use, and isCompleted compares progress with that total. Parceling writes
 * only the constructor fields, so the rebuilt copy starts with empty caches. Because the caches
 * are declared in the class body, the data class equals, hashCode and copy leave them out.
 */
package com.torvavel.holybiblelite.model

import android.os.Parcel
import android.os.Parcelable

import com.torvavel.holybiblelite.repository.VerseRepository

data class PlanEntity(
    val id: Int,
    val name: String,
    val category: String,
    // 介绍信息
    val introduction: String,
    // 维持天数
    val duration: Int,
    val completion: Int,
    // 计划列表
    private val list: List<List<String>>,
    // 完成天数
    var completedDayCount: Int,
    // 完成验经数
    var completedCount: Int,
    var completedTime: Long?
) : Parcelable {

  private val totalSize: Int
    // 总经文数量
    get() {
      // Only list-based plans cache their total; ids 16 and 17 ask the repository on every call.
      if (cachedTotalSize != null) {
        return cachedTotalSize!!
      }
      if (id == 16 || id == 17) {
        return VerseRepository.instance.getVerses().size
      }

      // Sums verses across days, so [[a, b], [c]] gives 3.
      var size = 0
      for (day in list) {
        size += day.size
      }
      cachedTotalSize = size
      return size
    }

  // 缓存
  private var realList: List<List<String>>? = null
  private var cachedTotalSize: Int? = null

  fun getList(): List<List<String>> {
    if (realList != null) {
      return realList!!
    }

    if (id == 16 || id == 17) {
      val verseRepository = VerseRepository.instance
      val verses = verseRepository.getVerses()
      // 是否是一年的计划
      val isOneYearPlan = id == 17
      // 把所有经文按天分组
      val days = if (isOneYearPlan) 365 else 60
      val oneDaySize = verses.size / days

      var index = 0
      val list = ArrayList<List<String>>()
      var innerList: MutableList<String> = ArrayList()

      for (verse in verses) {
        // With 130 verses over 60 days, each day gets 2 verses until 59 days exist. Verses 118 to
        // 129 then all go into the last day, which is added after the loop.
        if (index % oneDaySize == 0 && list.size < days - 1) {
          if (!innerList.isEmpty()) {
            list.add(innerList)
          }
          innerList = ArrayList()
        }
        val formattedVerse = verseRepository.formatVerseReferenceHeader(verse)
        innerList.add(formattedVerse)
        index++
      }

      list.add(innerList)
      realList = list
      return list
    } else {
      return list
    }
  }

  // 是否已完成
  val isCompleted: Boolean
    get() = completedCount == totalSize

  // 是否已开始
  val isStart: Boolean
    get() = completedDayCount > 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(id)
    writeString(name)
    writeString(category)
    writeString(introduction)
    writeInt(duration)
    writeInt(completion)
    // The day count comes first, so the reader knows how many string lists follow; only the
    // constructor list is written, not the generated one.
    writeInt(list.size)
    for (dayList in list) {
      writeStringList(dayList)
    }
    writeInt(completedDayCount)
    writeInt(completedCount)
    // A 0 or 1 flag records whether a time follows, so a null completedTime comes back as null.
    if (completedTime == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeLong(completedTime!!)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PlanEntity> {
      // Reads fields in writeToParcel's order; a null name, category or introduction throws at the
      // forced reads.
      override fun createFromParcel(parcel: Parcel): PlanEntity = with(parcel) {
        val id = readInt()
        val name = readString()!!
        val category = readString()!!
        val introDoc = readString()!!
        val duration = readInt()
        val completion = readInt()
        val listSize = readInt()
        val list = ArrayList<List<String>>(listSize)
        for (i in 0 until listSize) {
          list.add(createStringArrayList()!!)
        }
        val completedDayCount = readInt()
        val completedCount = readInt()
        val completedTime = if (readInt() == 0) null else readLong()

        PlanEntity(
            id, name, category, introDoc, duration, completion, list, completedDayCount, completedCount, completedTime
        )
      }

      override fun newArray(size: Int): Array<PlanEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}

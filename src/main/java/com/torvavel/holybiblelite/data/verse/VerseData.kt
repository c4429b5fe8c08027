/*
 * Holds one dated verse entry: ObjectBox stores its plain fields, while the attached Verse and
 * Devotion are kept out of storage and filled in separately. Derived properties read the attached
 * verse and use VerseRepository to format references or strip markup. They return null or empty
 * text when no verse is attached. The whole object, including verse and devotion, can be passed as
 * a Parcelable, written and read in one fixed field order.
 */
package com.torvavel.holybiblelite.data.verse

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned

import com.torvavel.holybiblelite.repository.VerseRepository
import com.garmevik.maser.lib.Devotion
import com.garmevik.maser.lib.Verse

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient as Ignore

@Entity
class VerseData(
    var thoughtId: Int,
    var verseDate: String,
    var amenType: Int,
    @Id
    var id: Long = 0,
    var isAmen: Boolean = false,
    var amenState: Int = 0,
    var collectState: Int = 0,
    var amenDateInMills: Long = 0,
    var collect: Boolean = false,
    var title: String? = null,
    @Ignore
    @Transient
    var verse: Verse? = null,
    @Ignore
    @Transient
    var devotion: Devotion? = null
) : Parcelable {

  /**
   * Builds an entry that is not yet stored; id 0 tells ObjectBox to assign an id on the first put.
   */
  constructor(thoughtId: Int, verseDate: String, amenType: Int) : this(thoughtId, verseDate, amenType, 0L)

  /**
   * Sets every field to zero, false, empty text or null, for code that needs a constructor without
   * arguments.
   */
  @Suppress("unused")
  constructor() : this(0, "", 0)

  // Entries are the same when both date and amen type match
  override fun equals(other: Any?): Boolean {
    if (other is VerseData) {
      // Compares the joined date and type strings; hashCode hashes the same joined string, so
      // equal entries hash alike.
      return verseDate+amenType == other.verseDate+other.amenType
    }
    // Any other object, or null, never matches, because the inherited identity check cannot
    // succeed for a non-VerseData.
    return super.equals(other)
  }

  override fun hashCode(): Int {
    return (verseDate+amenType).hashCode()
  }

  val verseHtml: Spanned
    get() = Html.fromHtml(verse?.htmlVerse ?: "")

  fun isEquals(verseData: VerseData): Boolean {
    // Unlike equals, this matches on the date and the isAmen flag and ignores amenType.
    return verseDate == verseData.verseDate && isAmen == verseData.isAmen
  }

  val from: String
    get() {
      val currentVerse = verse ?: return ""
      val bookName = currentVerse.bookName
      val chapterId = currentVerse.chapterId.toString()
      // A single section prints as one number, while pre 3 and post 5 print as "3-5".
      val sectionId = if (currentVerse.preSectionId == currentVerse.postSectionId) {
        currentVerse.preSectionId.toString()
      } else {
        "${currentVerse.preSectionId}-${currentVerse.postSectionId}"
      }
      return VerseRepository.instance.formatSectionReference(bookName, chapterId, sectionId)
    }

  val prayer: String?
    get() = verse?.prayer

  val verseStr: String?
    get() = verse?.verse

  val pureVerseStr: String?
    get() = verse?.verse?.let { VerseRepository.instance.stripVerseMarkup(it) }

  val thoughts: String?
    get() = verse?.thoughts

  /**
   * The field order here must match createFromParcel exactly; booleans are written as 1 or 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(thoughtId)
    writeString(verseDate)
    writeInt(amenType)
    writeLong(id)
    writeInt(if (isAmen) 1 else 0)
    writeInt(amenState)
    writeInt(collectState)
    writeLong(amenDateInMills)
    writeInt(if (collect) 1 else 0)
    writeString(title)
    writeParcelable(verse, flags)
    writeParcelable(devotion, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VerseData> {
      override fun createFromParcel(parcel: Parcel): VerseData = with(parcel) {
        // Reads fields in the order writeToParcel wrote them; a null date throws at the forced
        // read, and verse and devotion are rebuilt with VerseData's class loader.
        VerseData(
            thoughtId = readInt(),
            verseDate = readString()!!,
            amenType = readInt(),
            id = readLong(),
            isAmen = readInt() != 0,
            amenState = readInt(),
            collectState = readInt(),
            amenDateInMills = readLong(),
            collect = readInt() != 0,
            title = readString(),
            verse = readParcelable<Verse>(VerseData::class.java.classLoader),
            devotion = readParcelable<Devotion>(VerseData::class.java.classLoader))
      }

      override fun newArray(size: Int): Array<VerseData?> {
        return arrayOfNulls(size)
      }
    }
  }
}

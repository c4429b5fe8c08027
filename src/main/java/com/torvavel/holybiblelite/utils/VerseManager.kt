/*
 * Builds a flat list of verse references such as "<book name> 1:1" from bundled JSON files and
 * keeps it in the shared verseList. init reads the book index and then each book's chapter file on
 * an IO thread. It hands the finished list on the main thread to VerseListObserver, which fills
 * verseList. Until that happens, verseList is empty and verseSize reads 0.
 */
package com.torvavel.holybiblelite.utils

import android.content.Context

import com.torvavel.holybiblelite.model.bean.book.BookEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object VerseManager {

    /**
     * Filled only through VerseListObserver on the main thread, and it holds references, not verse
     * text.
     */
    val verseList: MutableList<String> = arrayListOf()


    //解析Bible的Json文件到Bean中
    fun init(context: Context){
        Observable.create(ObservableOnSubscribe<List<String>> {
            try {
                val versesArray = arrayListOf<String>()
                val dataJson = CommonUtils.getJson(context, "data.json")
                val type = object : TypeToken<List<BookEntity>>() {}.type
                val bookList = Gson().fromJson<List<BookEntity>>(dataJson, type)
                bookList.forEach{
                    // Each book's chapters come from a file named after its id; for example, id 1
                    // reads "1.json", parsed as a list of chapters of verse strings.
                    val bookJson = CommonUtils.getJson(context, "${it.id}.json")
                    val typeVerse = object : TypeToken<List<List<String>>>() {}.type
                    val chapterList = Gson().fromJson<List<List<String>>>(bookJson, typeVerse)
                    chapterList.forEachIndexed { chapterIndex, verses ->
                        verses.forEachIndexed { verseIndex, _ ->
                            val bookName = it.name
                            // Indices are zero-based, so the third verse of the second chapter
                            // becomes "Name 2:3".
                            val verseReference = "$bookName ${chapterIndex + 1}:${verseIndex + 1}"
                            versesArray.add(verseReference)
                        }
                    }
                }
                // The list is emitted once, only after every book has been read.
                it.onNext(versesArray)
                it.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any read or parse failure drops the partial list, and because the observer
                // ignores errors, verseList keeps its previous contents.
                it.onError(e)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerseListObserver())
    }

    val verseSize: Int
        get() = VerseManager.verseList.size

}

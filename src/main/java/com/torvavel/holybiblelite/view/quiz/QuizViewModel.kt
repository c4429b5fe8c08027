/*
 * Records quiz results and loads quiz content for the quiz screens, keeping puzzle pieces, puzzles
 * and journey levels in the ObjectBox store. The finish* methods and the list builders run on
 * AppExecutors background threads and publish with postValue. The load* methods use viewModelScope
 * coroutines that fetch on Dispatchers.IO and set LiveData values on the main thread. The
 * "quiz_level" preference is shared state: finishQuizJourneySuccess advances it, and getJourney
 * reads it to mark finished levels and choose the current one.
 */
package com.torvavel.holybiblelite.view.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.quiz.QuizLevel
import com.torvavel.holybiblelite.data.quiz.QuizLevel_
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.data.quiz.QuizPuzzleData
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece_
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle_
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.repository.TaskRepository.TaskType
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.SyncManager
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Quiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizViewModel : BaseViewModel() {

    /**
     * Set by loadPuzzle with the weekly puzzle for the requested year and week.
     */
    val quizPuzzleDataLiveData: MutableLiveData<QuizPuzzleData> = MutableLiveData()
    val quizPuzzleListLiveData: MutableLiveData<List<QuizPuzzleData>> = MutableLiveData()
    val quizPuzzleLiveData: MutableLiveData<QuizPuzzle> = MutableLiveData()
    /**
     * Receives the parent puzzle of a failed piece, not the piece itself.
     */
    val quizPuzzleFailLiveData: MutableLiveData<QuizPuzzle> = MutableLiveData()
    val quizQuestionGroupLiveData: MutableLiveData<List<Quiz>> = MutableLiveData()

    val quizJourneyLiveData: MutableLiveData<List<QuizLevel>> = MutableLiveData()
    /**
     * Holds the first unfinished journey level, or QuizLevel(0) when every listed level is
     * finished.
     */
    val quizJourneyCurrentLevelLiveData: MutableLiveData<QuizLevel> = MutableLiveData()

    val quizLevelLiveData: MutableLiveData<QuizLevel> = MutableLiveData()
    val quizLevelFailLiveData: MutableLiveData<QuizLevel> = MutableLiveData()

    /**
     * Marks a daily piece as failed (state 2) and stamps its last play time; the finish time is
     * left unchanged.
     */
    fun finishQuizDailyFail(pieceId: Long) {
        AppExecutors.getInstance()
            .runInBackground {
                val pieceBox = BoxStoreHolder.boxStore.boxFor(QuizPuzzlePiece::class.java)
                val pieceEntity = pieceBox.get(pieceId)
                val now = System.currentTimeMillis()
                pieceEntity.state = 2
                pieceEntity.lastPlayTimeInMillis = now
                // The day string is produced by formatting the millisecond stamp as "yyyy-MM-dd".
                pieceEntity.lastPlayDayStr =
                    DateUtils.getStringTimestamp(pieceEntity.lastPlayTimeInMillis.toString(), "yyyy-MM-dd")
                pieceBox.put(pieceEntity)

                // The puzzle is reached through the piece's relation target.
                quizPuzzleFailLiveData.postValue(pieceEntity.puzzle.target)
            }
    }

    fun finishQuizDailySuccess(pieceId: Long) {
        AppExecutors.getInstance().runInBackground {

            val pieceBox = BoxStoreHolder.boxStore.boxFor(QuizPuzzlePiece::class.java)
            val puzzleBox = BoxStoreHolder.boxStore.boxFor(QuizPuzzle::class.java)

            val pieceEntity = pieceBox.query()
                .equal(QuizPuzzlePiece_.id, pieceId)
                .build().findFirst()

            // An unknown piece id ends the task quietly, with no LiveData post and no task credit.
            if (pieceEntity == null) {
                return@runInBackground
            }

            // A single `now` is used for both the finish and last-play stamps, so they always
            // match.
            val now = System.currentTimeMillis()
            pieceEntity.state = 1
            pieceEntity.finishTimeInMillis = now
            pieceEntity.finishDayStr = DateUtils.getStringTimestamp(pieceEntity.finishTimeInMillis.toString(), "yyyy-MM-dd")
            pieceEntity.lastPlayTimeInMillis = now
            pieceEntity.lastPlayDayStr = DateUtils.getStringTimestamp(pieceEntity.lastPlayTimeInMillis.toString(), "yyyy-MM-dd")
            pieceBox.put(pieceEntity)

            val puzzleEntity = pieceEntity.puzzle.target
            // The puzzle completes once four of its pieces have state 1. With three finished
            // pieces it stays open, and the fourth closes it. The state check keeps an already
            // completed puzzle from getting a new finish time or a repeated sync.
            if (puzzleEntity.state != 1 && puzzleEntity.pieces.filter { it.state == 1 }
                    .size == 4) {
                puzzleEntity.state = 1
                puzzleEntity.finishTimeInMillis = now
                puzzleEntity.finishDayStr = DateUtils.getStringTimestamp(puzzleEntity.finishTimeInMillis.toString(), "yyyy-MM-dd")
                puzzleBox.put(puzzleEntity)
                SyncManager.syncQuizzesIfSignedIn()
            }

            // The puzzle is posted after every successful piece, whether or not it completed, and
            // the quiz task is reported each time.
            quizPuzzleLiveData.postValue(puzzleEntity)
            TaskRepository.finishTaskAsync(TaskType.Quiz.taskId)
        }
    }

    fun finishQuizJourneyFail(levelType: Int) {
        AppExecutors.getInstance().runInBackground {
            val levelBox = BoxStoreHolder.boxStore.boxFor(QuizLevel::class.java)
            // The level is found by its groupIndex. A missing record is created from levelType, so
            // a failure is stored even for a level that was never played.
            var levelEntity: QuizLevel? = levelBox.query()
                .equal(QuizLevel_.groupIndex, levelType.toLong())
                .build().findUnique()
            if (levelEntity == null) {
                levelEntity = QuizLevel(levelType)
            }
            levelEntity.state = 2
            levelBox.put(levelEntity)
            quizLevelFailLiveData.postValue(levelEntity)
        }
    }

    /**
     * Marks a journey level finished, stores its finish stamp, publishes it, and then advances the
     * saved progress and uploads it.
     */
    fun finishQuizJourneySuccess(levelType: Int) {
        AppExecutors.getInstance().runInBackground {
            val levelBox = BoxStoreHolder.boxStore.boxFor(QuizLevel::class.java)
            var levelEntity: QuizLevel? = levelBox.query()
                .equal(QuizLevel_.groupIndex, levelType.toLong())
                .build().findUnique()
            if (levelEntity == null) {
                levelEntity = QuizLevel(levelType)
            }
            levelEntity.state = 1
            levelEntity.finishTimeInMillis = System.currentTimeMillis()
            levelEntity.finishDayStr =
                DateUtils.getStringTimestamp(levelEntity.finishTimeInMillis.toString(), "yyyy-MM-dd")
            levelBox.put(levelEntity)
            quizLevelLiveData.postValue(levelEntity)
            // The counter moves by exactly one. With origin 3, finishing level 4 gives 4,
            // replaying level 2 leaves 3, and finishing level 7 gives 4.
            val origin = AppPrefs.getIntPref("quiz_level", 0)
            // The counter goes up only when a level past the current progress is finished.
            if (levelType > origin) {
                AppPrefs.setIntPref("quiz_level", origin + 1)
            }
            SyncManager.uploadQuizLevel()
        }
    }

    fun getJourney() {
        AppExecutors.getInstance().runInBackground {
            val bible = BibleRepository.getInstance()
            // Integer division gives one level per five quizzes, so 103 quizzes produce 20 levels.
            val levelCountByBible = bible.getQuizSize() / 5
            // Counts finished journey levels; finishQuizJourneySuccess adds one for each new level.
            val levelCurrent = AppPrefs.getIntPref("quiz_level", 0)
            var currentLevelEntity = QuizLevel(0)
            val result: MutableList<QuizLevel> =
                java.util.ArrayList()
            val levelGroup: MutableList<QuizLevel> =
                java.util.ArrayList()
            for (i in 1..levelCountByBible) {
                val level = QuizLevel(i)
                // With levelCurrent 5, level 6 becomes current and levels 1 to 5 get state 1.
                if (i == levelCurrent + 1) {
                    currentLevelEntity = level
                }
                if (i <= levelCurrent) {
                    level.state = 1
                }
                levelGroup.add(level)
                // Levels are grouped into rows of four for a snake layout. Row i/4 = 1 (levels
                // 1–4) keeps its order, while row 2 (levels 5–8) is reversed to 8,7,6,5, and the
                // pattern alternates from there. Only complete rows of four are added to result.
                if (levelGroup.size == 4) {
                    if (i / 4 % 2 == 0) {
                        levelGroup.reverse()
                    }
                    result.addAll(levelGroup)
                    levelGroup.clear()
                }
            }
            // Both values are set together on the main thread, with the current level set before
            // the list.
            AppExecutors.getInstance().runOnMainThread{
                quizJourneyCurrentLevelLiveData.value = currentLevelEntity
                quizJourneyLiveData.value = result
            }
        }
    }

    // Searches outward from the expected position, alternating between left and right.
    fun getLevelIndex(list: List<QuizLevel>, levelType: Int): Int {
        // In the snake layout a level stays within its row of 4, so the search starts at its
        // unreversed position (levelType - 1), kept within the list.
        var leftIndex = minOf(levelType - 1, list.size - 1)
        // The right cursor starts at the same slot as the left one, or at 0 when the left start is
        // negative, for example on an empty list.
        var rightIndex = maxOf(leftIndex, 0)
        // The loop runs list.size + 1 times, checking the left cursor on even steps and the right
        // one on odd steps. For the list 1,2,3,4,8,7,6,5 and level 6, the search starts at index
        // 5, which holds 7. It then checks left 5, right 5 and left 4 before finding level 6 at
        // right index 6.
        var i = list.size
        while (i >= 0) {
            if (i % 2 == 0 && leftIndex >= 0) {
                if (list[leftIndex].groupIndex == levelType) {
                    return leftIndex
                } else {
                    leftIndex -= 1
                }
            } else if (i % 2 != 0 && rightIndex < list.size) {
                if (list[rightIndex].groupIndex == levelType) {
                    return rightIndex
                } else {
                    rightIndex += 1
                }
            }
            i -= 1
        }
        // When the level is not found the result is 0, the same index as the first slot.
        return 0
    }

    suspend fun getPuzzle(year: Int, weekOfYear: Int): QuizPuzzleData {
        return withContext(Dispatchers.IO) {
            // The weekly puzzle lookup runs on the IO dispatcher, so callers can suspend on the
            // main thread.
            QuizHelper.getWeeklyPuzzle(year, weekOfYear)
        }
    }

    fun getPuzzleList() {
        AppExecutors.getInstance().runInBackground {
            val puzzleBox = BoxStoreHolder.boxStore.boxFor(QuizPuzzle::class.java)
            // Only completed puzzles (state 1) are listed.
            val puzzleEntities = puzzleBox.query()
                .equal(QuizPuzzle_.state, 1)
                .build().find()

            val repository = BibleRepository.getInstance()

            val puzzleList = puzzleEntities.map {
                val section = repository.getSection(it.verseId)
                // Each list entry pairs the puzzle with its verse section and uses step -1.
                QuizPuzzleData(
                    puzzle = it,
                    section = section!!,
                    step = -1
                )
            }

            quizPuzzleListLiveData.postValue(puzzleList)

            // The request type tells the screen whether to show the empty state or the loaded
            // list.
            if (puzzleList.isEmpty()) {
                mRequestTypeMutableLiveData.postValue(RequestType.TYPE_EMPTY)
            } else {
                mRequestTypeMutableLiveData.postValue(RequestType.TYPE_SUCCESS)
            }
        }
    }


    suspend fun getQuestionGroup(groupIndex: Int): List<Quiz> {
        return withContext(Dispatchers.IO) {
            // Quizzes for the group are loaded on the IO dispatcher.
            QuizHelper.getQuizzes(groupIndex)
        }
    }

    fun loadPuzzle(year: Int, weekOfYear: Int) {
        // The coroutine is tied to the ViewModel's lifetime and resumes on the main thread, so it
        // assigns the value directly instead of posting it.
        viewModelScope.launch {
            val puzzle = getPuzzle(year, weekOfYear)
            quizPuzzleDataLiveData.value = puzzle
        }
    }

    fun loadQuestionGroup(groupIndex: Int) {
        // This follows the same pattern as loadPuzzle, so the questions are set on the main thread
        // once getQuestionGroup returns.
        viewModelScope.launch {
            val questions = getQuestionGroup(groupIndex)
            quizQuestionGroupLiveData.value = questions
        }
    }

}

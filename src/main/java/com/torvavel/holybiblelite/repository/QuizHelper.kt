/*
 * Builds and keeps the weekly verse puzzle and serves quizzes, themes and borders for it.
 * getWeeklyPuzzle looks up the stored QuizPuzzle for a given week year and week. It either
 * continues that puzzle, starts a new one, or adds one piece per new day after the last piece was
 * finished. weekYear works out which year a date's week number belongs to, so finished puzzles can
 * be matched to the requested week. The random index helpers pick the border and theme saved with
 * a new puzzle. getBorderRes and getThemeByIndex turn those stored indexes back into resources.
 */
package com.torvavel.holybiblelite.repository

import android.graphics.Color
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.data.quiz.QuizPuzzleData
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle_
import com.torvavel.holybiblelite.utils.DateUtils
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Quiz
import com.garmevik.maser.lib.Section
import java.util.Calendar
import kotlin.random.Random

object QuizHelper {
    /**
     * Pairs a background image with a text colour; all colours are #AARRGGBB with the same CC
     * alpha byte.
     */
    enum class QuizTheme(val bg: Int, val txtColor: Int) {
        BLACK(R.mipmap.bg_quiz_black, Color.parseColor("#CCF3F3F3")),
        BLUE(R.mipmap.bg_quiz_blue, Color.parseColor("#CCAACCFF")),
        BLUEGREEN(R.mipmap.bg_quiz_bluegreen, Color.parseColor("#CCB1EDD7")),
        GREEN(R.mipmap.bg_quiz_green, Color.parseColor("#CCD8EDBD")),
        PURPLE(R.mipmap.bg_quiz_purple, Color.parseColor("#CCF1C8FF")),
        RED(R.mipmap.bg_quiz_red, Color.parseColor("#CCFFC397")),
        YELLOW(R.mipmap.bg_quiz_yellow, Color.parseColor("#CCE0DD9A"))
    }

    /**
     * Two entries, so valid border indexes are 0 and 1.
     */
    private val borderResIds = intArrayOf(
        R.mipmap.bg_quiz_border_light,
        R.mipmap.bg_quiz_border_dark
    )

    /**
     * The year that the day's WEEK_OF_YEAR belongs to: week 1 in late December is the next year's,
     * week 52 or 53 in early January the last year's.
     */
    fun weekYear(calendar: Calendar): Int {
        // Example: with Calendar's locale week rules, 30 December in week 1 returns YEAR+1, and 1
        // January in week 53 returns YEAR-1.
        val week = calendar[Calendar.WEEK_OF_YEAR]
        val month = calendar[Calendar.MONTH]
        return when {
            month == Calendar.DECEMBER && week == 1 -> calendar[Calendar.YEAR] + 1
            month == Calendar.JANUARY && week >= 52 -> calendar[Calendar.YEAR] - 1
            else -> calendar[Calendar.YEAR]
        }
    }

    fun getWeeklyPuzzle(year: Int, weekOfYear: Int): QuizPuzzleData {
        // The piece box is opened as well; its result is not used here
        BoxStoreHolder.getBoxStore().boxFor(QuizPuzzlePiece::class.java)
        val box = BoxStoreHolder.getBoxStore().boxFor(QuizPuzzle::class.java)
        // Newest id wins when several puzzles share the same year and week.
        var puzzle: QuizPuzzle? = box.query().equal(QuizPuzzle_.year, year.toLong())
            .and().equal(QuizPuzzle_.weekOfYear, weekOfYear.toLong()).orderDesc(QuizPuzzle_.id).build()
            .findFirst()
        if (puzzle == null) {
            // With no puzzle for this week, the newest stored puzzle overall is used; if it is
            // unfinished it carries over into this week.
            puzzle = box.query().orderDesc(QuizPuzzle_.id).build().findFirst()
        }
        // getQuizSize must be at least 5, or Random.nextInt(0) below throws; e.g. size 50 gives
        // 10, so piece indexes range 1..10.
        val perPieceSize = BibleRepository.getInstance().getQuizSize() / 5
        if (puzzle != null) {
            if (puzzle.state != 1) {
                // Assumes an unfinished puzzle has at least one piece.
                val lastPiece = puzzle.pieces.last()
                // A new piece is unlocked only when the last one is finished and was finished on
                // an earlier day, limiting progress to one piece per day.
                if (lastPiece.state == 1
                    && !DateUtils.isToday(lastPiece.finishTimeInMillis)
                ) {
                    val newPiece = QuizPuzzlePiece(
                        System.currentTimeMillis(),
                        Random.nextInt(perPieceSize) + 1
                    )
                    puzzle.pieces.add(newPiece)
                    box.put(puzzle)
                }
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = puzzle.finishTimeInMillis
                // A finished puzzle is kept only while its finish time falls in the requested
                // week; otherwise a fresh puzzle is created below.
                if (weekYear(calendar) != year || calendar[Calendar.WEEK_OF_YEAR] != weekOfYear) {
                    puzzle = null
                }
            }
        }
        if (puzzle == null) {
            val verseId = BibleRepository.getInstance().getQuizRandomVerseId()
            val currentTimeMillis = System.currentTimeMillis()
            // A new puzzle starts with a random verse, border and theme plus its first piece, and
            // is saved before returning.
            puzzle = QuizPuzzle(
                verseId,
                currentTimeMillis,
                year,
                weekOfYear,
                randomBorderIndex(),
                randomThemeIndex()
            )
            val firstPiece = QuizPuzzlePiece(
                currentTimeMillis,
                Random.nextInt(perPieceSize) + 1
            )
            puzzle.pieces.add(firstPiece)
            box.put(puzzle)
        }
        val section = BibleRepository.getInstance().getSection(puzzle.verseId)
        // A finished puzzle always reports 4 finished pieces; otherwise only pieces with state 1
        // are counted.
        val finishedPieceSize = if (puzzle.state == 1) {
            4
        } else {
            puzzle.pieces.count { it.state == 1 }
        }
        // Throws if BibleRepository has no section for the stored verse id.
        return QuizPuzzleData(puzzle, section!!, finishedPieceSize)
    }

    fun getBorderRes(index: Int): Int = borderResIds[index]

    /**
     * The index must be within 0..6, matching the seven QuizTheme values.
     */
    fun getThemeByIndex(index: Int): QuizTheme = QuizTheme.values()[index]

    fun getQuizzes(indexId: Int): List<Quiz> {
        val quizzes: List<Quiz> = BibleRepository.getInstance().getQuizList(indexId)
        // Each quiz has joinAnswers called before it is returned, so callers get quizzes already
        // prepared.
        quizzes.forEach {
            it.joinAnswers()
        }
        return quizzes
    }

    fun randomBorderIndex(): Int = Random.nextInt(0, borderResIds.size)

    fun randomThemeIndex(): Int = Random.nextInt(0, QuizTheme.values().size)
}

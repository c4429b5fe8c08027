package com.torvavel.holybiblelite.data;

import com.torvavel.holybiblelite.data.badge.AppActive_;
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData_;
import com.torvavel.holybiblelite.data.bible.BibleHighLightData_;
import com.torvavel.holybiblelite.data.bible.BibleMarkData_;
import com.torvavel.holybiblelite.data.bible.BibleNoteData_;
import com.torvavel.holybiblelite.data.bible.BibleNoteVerseData_;
import com.torvavel.holybiblelite.data.bible.BibleSearchHistory_;
import com.torvavel.holybiblelite.data.im.IMGroup_;
import com.torvavel.holybiblelite.data.im.IMUser_;
import com.torvavel.holybiblelite.data.log.BibleLog_;
import com.torvavel.holybiblelite.data.quiz.QuizLevel_;
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece_;
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle_;
import com.torvavel.holybiblelite.data.task.BibleTaskStatus_;
import com.torvavel.holybiblelite.data.verse.VerseData_;
import com.torvavel.holybiblelite.music.model.SongEntityInfo;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the model for all 17 entities. Several number pairs repeat across entities and must stay
 * in step; the notes below name each pair and where it repeats.
 */
public class MyObjectBox {

    /**
     * Returns a new builder on each call. It passes one entity info per entity built in getModel,
     * in the same alphabetical order, so adding an entity means touching both methods.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.f(AppActive_.__INSTANCE);
        builder.f(BadgeSimpleData_.__INSTANCE);
        builder.f(BibleHighLightData_.__INSTANCE);
        builder.f(BibleLog_.__INSTANCE);
        builder.f(BibleMarkData_.__INSTANCE);
        builder.f(BibleNoteData_.__INSTANCE);
        builder.f(BibleNoteVerseData_.__INSTANCE);
        builder.f(BibleSearchHistory_.__INSTANCE);
        builder.f(BibleTaskStatus_.__INSTANCE);
        builder.f(IMGroup_.__INSTANCE);
        builder.f(IMUser_.__INSTANCE);
        builder.f(MoodData_.__INSTANCE);
        builder.f(QuizLevel_.__INSTANCE);
        builder.f(QuizPuzzle_.__INSTANCE);
        builder.f(QuizPuzzlePiece_.__INSTANCE);
        // Song's info comes from SongEntityInfo in the music package rather than a Song_ class;
        // its model is buildEntitySong.
        builder.f(SongEntityInfo.entityInfo);
        builder.f(VerseData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats the e(25, ...) pair of BadgeSimpleData, the highest entity number here. Numbers
        // are not contiguous: 1, 10 to 13 and 17 to 19 are unused.
        modelBuilder.d(25, 8258078906593364538L);
        // Repeats the trailing e(1, 8056296251500875429L) of QuizPuzzlePiece's puzzleId line.
        modelBuilder.e(1, 8056296251500875429L);
        // Repeats the 1 and long that follow "verses" in BibleNoteData's j(...) line.
        modelBuilder.f(1, 4019791496615495606L);
        // Alphabetical order, matching the registrations in builder().
        buildEntityAppActive(modelBuilder);
        buildEntityBadgeSimpleData(modelBuilder);
        buildEntityBibleHighLightData(modelBuilder);
        buildEntityBibleLog(modelBuilder);
        buildEntityBibleMarkData(modelBuilder);
        buildEntityBibleNoteData(modelBuilder);
        buildEntityBibleNoteVerseData(modelBuilder);
        buildEntityBibleSearchHistory(modelBuilder);
        buildEntityBibleTaskStatus(modelBuilder);
        buildEntityIMGroup(modelBuilder);
        buildEntityIMUser(modelBuilder);
        buildEntityMoodData(modelBuilder);
        buildEntityQuizLevel(modelBuilder);
        buildEntityQuizPuzzle(modelBuilder);
        buildEntityQuizPuzzlePiece(modelBuilder);
        buildEntitySong(modelBuilder);
        buildEntityVerseData(modelBuilder);
        return modelBuilder.a();
    }

    private static void buildEntityAppActive(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("AppActive");
        // Each entity's f pair repeats the d pair of its highest-numbered property, here dayOfYear
        // at 6. Number 4 is unused, so gaps are allowed.
        entityBuilder.e(20, 401569603105591598L).f(6, 7774199152703005136L);
        entityBuilder.g("id", 6).d(1, 492043975577785576L).c(1);
        entityBuilder.g("time", 6).d(2, 1458413975110822589L);
        entityBuilder.g("year", 5).d(3, 1929761695771054618L);
        entityBuilder.g("weekOfYear", 5).d(5, 5349594928957811285L);
        entityBuilder.g("dayOfYear", 5).d(6, 7774199152703005136L);
        entityBuilder.c();
    }

    private static void buildEntityBadgeSimpleData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BadgeSimpleData");
        entityBuilder.e(25, 8258078906593364538L).f(5, 277543477766463737L);
        entityBuilder.g("badgeId", 6).d(1, 6257587829000230237L).c(129);
        entityBuilder.g("count", 5).d(2, 3002200804222693904L);
        entityBuilder.g("serverStatus", 5).d(3, 6643771813766115718L);
        entityBuilder.g("serverId", 6).d(4, 1121943292863388326L);
        entityBuilder.g("dateStr", 9).d(5, 277543477766463737L);
        entityBuilder.c();
    }

    private static void buildEntityBibleHighLightData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleHighLightData");
        // The id is listed last, and the f pair follows it only because 6 is the highest number,
        // not because it is the last line.
        entityBuilder.e(4, 93507078526643365L).f(6, 685674475063122909L);
        entityBuilder.g("verseId", 5).d(1, 439342742729844209L);
        entityBuilder.g("timeInMillis", 6).d(2, 8650896601456138635L);
        entityBuilder.g("colorType", 5).d(3, 3731955392719520070L);
        entityBuilder.g("status", 5).d(4, 2686160337473264287L);
        entityBuilder.g("serverId", 6).d(5, 46371088718723370L);
        entityBuilder.g("id", 6).d(6, 685674475063122909L).c(1);
        entityBuilder.c();
    }

    private static void buildEntityBibleLog(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleLog");
        entityBuilder.e(21, 6592621880856249297L).f(4, 3735522500635297137L);
        entityBuilder.g("id", 6).d(1, 6341915600495626613L).c(1);
        entityBuilder.g("content", 9).d(2, 5697693336773659125L);
        entityBuilder.g("timeMillis", 6).d(3, 6432182702633994815L);
        entityBuilder.g("timeDateStr", 9).d(4, 3735522500635297137L);
        entityBuilder.c();
    }

    private static void buildEntityBibleMarkData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleMarkData");
        entityBuilder.e(5, 2293115369183210427L).f(5, 2492990339353174001L);
        entityBuilder.g("verseId", 5).d(1, 7674144384442212616L);
        entityBuilder.g("timeInMillis", 6).d(2, 3393958366555971458L);
        entityBuilder.g("status", 5).d(3, 6871384347374391197L);
        entityBuilder.g("serverId", 6).d(4, 8627899703851291135L);
        entityBuilder.g("id", 6).d(5, 2492990339353174001L).c(1);
        entityBuilder.c();
    }

    private static void buildEntityBibleNoteData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleNoteData");
        entityBuilder.e(6, 5178875006773561133L).f(6, 1982993935885383279L);
        entityBuilder.g("id", 6).d(1, 479238661160890438L).c(1);
        entityBuilder.g("note", 9).d(2, 1310942955245186590L);
        entityBuilder.g("timeInMillis", 6).d(3, 8668006977370866163L);
        entityBuilder.g("isPublic", 1).d(4, 1965819396717315089L);
        entityBuilder.g("status", 5).d(5, 5801726317860764548L);
        entityBuilder.g("serverId", 6).d(6, 1982993935885383279L);
        // The 7 and its long repeat BibleNoteVerseData's e(7, ...) pair, tying "verses" to that
        // entity. The 1 pair is the one repeated by modelBuilder.f in getModel.
        entityBuilder.j("verses", 1, 4019791496615495606L, 7, 6072003251049184657L);
        entityBuilder.c();
    }

    private static void buildEntityBibleNoteVerseData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleNoteVerseData");
        entityBuilder.e(7, 6072003251049184657L).f(5, 5439249736719199438L);
        // This id ends with c(129), as BadgeSimpleData's badgeId does, where most id lines end
        // with c(1).
        entityBuilder.g("id", 6).d(1, 6260825916062947298L).c(129);
        entityBuilder.g("bookId", 5).d(2, 8269145369079877422L);
        entityBuilder.g("bookName", 9).d(3, 5357904523798794659L);
        entityBuilder.g("chapterId", 5).d(4, 8859296719879043209L);
        entityBuilder.g("sectionId", 5).d(5, 5439249736719199438L);
        entityBuilder.c();
    }

    private static void buildEntityBibleSearchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleSearchHistory");
        entityBuilder.e(8, 1711595845863216199L).f(2, 2901746306544682231L);
        entityBuilder.g("id", 6).d(1, 469079228310176637L).c(1);
        entityBuilder.g("content", 9).d(2, 2901746306544682231L);
        entityBuilder.c();
    }

    private static void buildEntityBibleTaskStatus(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("BibleTaskStatus");
        entityBuilder.e(24, 7460140176329406530L).f(4, 4105581835507119477L);
        entityBuilder.g("id", 6).d(1, 4041460073765232432L).c(1);
        entityBuilder.g("taskId", 5).d(2, 7029649900641087393L);
        entityBuilder.g("finishDayStr", 9).d(3, 6030633923788623054L);
        entityBuilder.g("finishTime", 6).d(4, 4105581835507119477L);
        entityBuilder.c();
    }

    private static void buildEntityIMGroup(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("IMGroup");
        entityBuilder.e(23, 6045807442937893420L).f(5, 5354728874572234073L);
        // The id property is spelled "Id" and numbered 5, listed first even though groupId holds
        // number 1. The f pair follows 5.
        entityBuilder.g("Id", 6).d(5, 5354728874572234073L).c(1);
        entityBuilder.g("groupId", 9).d(1, 243355032353016697L);
        entityBuilder.g("groupName", 9).d(2, 389612739081059929L);
        entityBuilder.g("groupCount", 5).d(3, 540970560004583174L);
        entityBuilder.g("groupAvatar", 9).d(4, 181935692533040480L);
        entityBuilder.c();
    }

    private static void buildEntityIMUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("IMUser");
        entityBuilder.e(22, 7698143885324225991L).f(5, 5647782662228302103L);
        // Here "Id" is number 4, but the f pair follows updateTime at 5, the highest number.
        entityBuilder.g("Id", 6).d(4, 1078104266476462524L).c(1);
        entityBuilder.g("userId", 9).d(1, 9088144892945435344L);
        entityBuilder.g("nickName", 9).d(2, 1342724852778408511L);
        entityBuilder.g("avatar", 9).d(3, 1479433806984019129L);
        entityBuilder.g("updateTime", 6).d(5, 5647782662228302103L);
        entityBuilder.c();
    }

    private static void buildEntityMoodData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("MoodData");
        // e(2, ...) matches MoodData_.__ENTITY_ID. Each d number equals the third Property
        // argument in MoodData_, for example moodFrom 7 and moodDateInMillis 6.
        entityBuilder.e(2, 56004022818776762L).f(10, 7644870762325576942L);
        // Type codes line up with MoodData_: long fields use 6, int fields 5, and String fields 9.
        entityBuilder.g("id", 6).d(1, 3300598172982407311L).c(1);
        entityBuilder.g("moodId", 5).d(2, 1622413052247881540L);
        entityBuilder.g("moodStr", 9).d(3, 5889701674560164106L);
        entityBuilder.g("moodFrom", 9).d(7, 3450266737038984114L);
        entityBuilder.g("moodVer", 9).d(4, 7767519654420256687L);
        entityBuilder.g("year", 5).d(8, 931847340396172373L);
        entityBuilder.g("month", 5).d(9, 2383060929136460338L);
        entityBuilder.g("day", 5).d(10, 7644870762325576942L);
        entityBuilder.g("moodDateInMillis", 6).d(6, 3771707060133641533L);
        entityBuilder.c();
    }

    private static void buildEntityQuizLevel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("QuizLevel");
        entityBuilder.e(16, 2141710382470487982L).f(5, 8393314640858547918L);
        entityBuilder.g("groupIndex", 5).d(1, 4382898512597999262L);
        entityBuilder.g("id", 6).d(2, 3029791049326893589L).c(1);
        entityBuilder.g("finishTimeInMillis", 6).d(3, 6957026892159850378L);
        entityBuilder.g("finishDayStr", 9).d(4, 8700540598895880639L);
        entityBuilder.g("state", 5).d(5, 8393314640858547918L);
        entityBuilder.c();
    }

    private static void buildEntityQuizPuzzle(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("QuizPuzzle");
        // The f pair follows serverStatus at 14. The id sits at 9 and is listed last, and numbers
        // 3 and 4 are unused.
        entityBuilder.e(15, 8890025857202510465L).f(14, 5546943144326411370L);
        entityBuilder.g("verseId", 5).d(1, 3177810077033037115L);
        entityBuilder.g("timeInMillis", 6).d(2, 1864113193521310639L);
        entityBuilder.g("year", 5).d(5, 5612356170794349835L);
        entityBuilder.g("weekOfYear", 5).d(6, 8643208458908419988L);
        entityBuilder.g("borderIndex", 5).d(7, 3429373807188502913L);
        entityBuilder.g("themeIndex", 5).d(8, 2394383107852358934L);
        entityBuilder.g("state", 5).d(10, 2892950150740696689L);
        entityBuilder.g("finishTimeInMillis", 6).d(11, 3408709652776650540L);
        entityBuilder.g("finishDayStr", 9).d(12, 6222057866403758259L);
        entityBuilder.g("serverId", 6).d(13, 454698315052445414L);
        entityBuilder.g("serverStatus", 5).d(14, 5546943144326411370L);
        entityBuilder.g("id", 6).d(9, 8160496670634016745L).c(1);
        entityBuilder.c();
    }

    private static void buildEntityQuizPuzzlePiece(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("QuizPuzzlePiece");
        // Numbers 1 to 6 are unused; the f pair follows lastPlayDayStr at 15.
        entityBuilder.e(14, 4158639198369589049L).f(15, 8037544975001761349L);
        entityBuilder.d(1);
        entityBuilder.g("timeInMillis", 6).d(7, 7837743356942090785L);
        entityBuilder.g("groupIndex", 5).d(13, 3482163247995236632L);
        entityBuilder.g("id", 6).d(8, 250618359883748948L).c(1);
        entityBuilder.g("finishTimeInMillis", 6).d(9, 8953265104627543348L);
        entityBuilder.g("finishDayStr", 9).d(10, 3065522527802382763L);
        entityBuilder.g("lastPlayTimeInMillis", 6).d(14, 2472666704500591963L).c(2);
        entityBuilder.g("lastPlayDayStr", 9).d(15, 8037544975001761349L);
        entityBuilder.g("state", 5).d(11, 805748265567236368L);
        // Names QuizPuzzle as its target with "puzzle" as a second name. Its trailing e(1, ...)
        // pair is repeated in getModel, and its number 12 stays below the entity's top of 15.
        entityBuilder.i("puzzleId", "QuizPuzzle", "puzzle", 11).d(12, 128947144662232054L).c(1544).e(1, 8056296251500875429L);
        entityBuilder.c();
    }

    private static void buildEntitySong(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("Song");
        // Property numbers run 1 to 15 without gaps, and the f pair follows chapterId at 15.
        entityBuilder.e(9, 5548408999480973250L).f(15, 6778253748695218074L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 6836044093247555390L).c(1);
        entityBuilder.g("title", 9).d(2, 3175145014413611685L);
        entityBuilder.g("displayName", 9).d(3, 321539971612445185L);
        entityBuilder.g("artist", 9).d(4, 7648879232027149532L);
        entityBuilder.g("album", 9).d(5, 4047623480783520526L);
        entityBuilder.g("path", 9).d(6, 5625916295164296562L);
        entityBuilder.g("url", 9).d(7, 7858460780992007426L);
        entityBuilder.g("duration", 5).d(8, 7744462362749961624L);
        entityBuilder.g("size", 5).d(9, 3516394123221774440L);
        entityBuilder.g("favorite", 1).d(10, 3563621797057573302L);
        entityBuilder.g("resourceType", 5).d(11, 2514892637148723171L);
        entityBuilder.g("volume", 7).d(12, 181536720976381480L);
        entityBuilder.g("offline", 1).d(13, 3618352328935488444L);
        entityBuilder.g("bookId", 5).d(14, 8611840525335039936L);
        entityBuilder.g("chapterId", 5).d(15, 6778253748695218074L);
        entityBuilder.c();
    }

    private static void buildEntityVerseData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("VerseData");
        // The f pair follows collectState at 9, while amenDateInMills (5) and collect (6) are
        // listed after it.
        entityBuilder.e(3, 21663880696301669L).f(9, 2712425759648854721L);
        entityBuilder.d(1);
        entityBuilder.g("thoughtId", 5).d(2, 5515575463779406009L);
        entityBuilder.g("verseDate", 9).d(3, 7110764769995935187L);
        entityBuilder.g("amenType", 5).d(4, 2240066369577318823L);
        entityBuilder.g("id", 6).d(1, 6169918060213787909L).c(1);
        entityBuilder.g("isAmen", 1).d(7, 901956100068434615L);
        entityBuilder.g("amenState", 5).d(8, 6785576637598402560L);
        entityBuilder.g("collectState", 5).d(9, 2712425759648854721L);
        entityBuilder.g("amenDateInMills", 6).d(5, 72005261760983169L);
        entityBuilder.g("collect", 1).d(6, 5034063339560281374L);
        entityBuilder.c();
    }
}

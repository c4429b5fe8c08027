/*
 * Defines the ObjectBox model for the app's 17 stored entities and hands it to a BoxStoreBuilder.
 * builder() calls getModel(), which records the last-used entity, index and relation numbers. It
 * then runs one buildEntity method per entity to declare the entity's name, number, lastPropertyId
 * pair and properties, and build() returns the model as bytes. builder() next registers each
 * entity's EntityInfo; for MoodData, MoodData_ repeats the same name, entity number 2 and property
 * numbers. Nothing is kept between calls, so each builder() call makes a fresh model.
 */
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

public class MyObjectBox {

    /**
     * The model bytes are built first because BoxStoreBuilder takes them in its constructor. The
     * 17 EntityInfo objects are then registered in the same alphabetical order getModel uses, and
     * the builder is returned without build() being called.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AppActive_.__INSTANCE);
        builder.entity(BadgeSimpleData_.__INSTANCE);
        builder.entity(BibleHighLightData_.__INSTANCE);
        builder.entity(BibleLog_.__INSTANCE);
        builder.entity(BibleMarkData_.__INSTANCE);
        builder.entity(BibleNoteData_.__INSTANCE);
        builder.entity(BibleNoteVerseData_.__INSTANCE);
        builder.entity(BibleSearchHistory_.__INSTANCE);
        builder.entity(BibleTaskStatus_.__INSTANCE);
        builder.entity(IMGroup_.__INSTANCE);
        builder.entity(IMUser_.__INSTANCE);
        builder.entity(MoodData_.__INSTANCE);
        builder.entity(QuizLevel_.__INSTANCE);
        builder.entity(QuizPuzzle_.__INSTANCE);
        builder.entity(QuizPuzzlePiece_.__INSTANCE);
        // The only registration not taken from an __INSTANCE field; Song's EntityInfo comes from
        // SongEntityInfo in the music package.
        builder.entity(SongEntityInfo.entityInfo);
        builder.entity(VerseData_.__INSTANCE);
        return builder;
    }

    /**
     * Each buildEntity method opens its entity with modelBuilder.entity and closes it with
     * entityDone, so one finishes before the next starts, and build() runs only after all 17
     * calls. The three last-id pairs repeat the highest numbers used below, so a new entity above
     * 25 or a second relation or index would leave them behind unless they are raised too.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats the id(25, ...) pair of BadgeSimpleData, the highest entity number here. Numbers
        // are not contiguous: 1, 10 to 13 and 17 to 19 are unused.
        modelBuilder.lastEntityId(25, 8258078906593364538L);
        // Repeats the trailing indexId(1, 8056296251500875429L) of QuizPuzzlePiece's puzzleId line.
        modelBuilder.lastIndexId(1, 8056296251500875429L);
        // Repeats the 1 and long that follow "verses" in BibleNoteData's relation(...) line.
        modelBuilder.lastRelationId(1, 4019791496615495606L);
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
        return modelBuilder.build();
    }

    private static void buildEntityAppActive(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppActive");
        // Each entity's lastPropertyId pair repeats the id pair of its highest-numbered property,
        // here dayOfYear at 6. Number 4 is unused, so gaps are allowed.
        entityBuilder.id(20, 401569603105591598L).lastPropertyId(6, 7774199152703005136L);
        // Type codes line up with Java types in MoodData_: there the long fields id and
        // moodDateInMillis use 6, the int fields use 5 and the strings use 9. flags(1) goes with
        // the property that MoodData_ marks with true and returns as its id property.
        entityBuilder.property("id", 6).id(1, 492043975577785576L).flags(1);
        entityBuilder.property("time", 6).id(2, 1458413975110822589L);
        entityBuilder.property("year", 5).id(3, 1929761695771054618L);
        entityBuilder.property("weekOfYear", 5).id(5, 5349594928957811285L);
        entityBuilder.property("dayOfYear", 5).id(6, 7774199152703005136L);
        entityBuilder.entityDone();
    }

    /**
     * No property here is named id; badgeId at number 1 takes the place the id line holds
     * elsewhere and is the only flagged property in this entity.
     */
    private static void buildEntityBadgeSimpleData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BadgeSimpleData");
        entityBuilder.id(25, 8258078906593364538L).lastPropertyId(5, 277543477766463737L);
        entityBuilder.property("badgeId", 6).id(1, 6257587829000230237L).flags(129);
        entityBuilder.property("count", 5).id(2, 3002200804222693904L);
        entityBuilder.property("serverStatus", 5).id(3, 6643771813766115718L);
        entityBuilder.property("serverId", 6).id(4, 1121943292863388326L);
        entityBuilder.property("dateStr", 9).id(5, 277543477766463737L);
        entityBuilder.entityDone();
    }

    /**
     * Properties 1 to 6 are all used, so a new field here would take number 7 and move the
     * lastPropertyId pair to it.
     */
    private static void buildEntityBibleHighLightData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleHighLightData");
        // The id is listed last, and the lastPropertyId pair follows it only because 6 is the
        // highest number, not because it is the last line.
        entityBuilder.id(4, 93507078526643365L).lastPropertyId(6, 685674475063122909L);
        entityBuilder.property("verseId", 5).id(1, 439342742729844209L);
        entityBuilder.property("timeInMillis", 6).id(2, 8650896601456138635L);
        entityBuilder.property("colorType", 5).id(3, 3731955392719520070L);
        entityBuilder.property("status", 5).id(4, 2686160337473264287L);
        entityBuilder.property("serverId", 6).id(5, 46371088718723370L);
        entityBuilder.property("id", 6).id(6, 685674475063122909L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * Numbers 1 to 4 follow listing order with no gaps, with id first at 1.
     */
    private static void buildEntityBibleLog(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleLog");
        entityBuilder.id(21, 6592621880856249297L).lastPropertyId(4, 3735522500635297137L);
        entityBuilder.property("id", 6).id(1, 6341915600495626613L).flags(1);
        entityBuilder.property("content", 9).id(2, 5697693336773659125L);
        entityBuilder.property("timeMillis", 6).id(3, 6432182702633994815L);
        entityBuilder.property("timeDateStr", 9).id(4, 3735522500635297137L);
        entityBuilder.entityDone();
    }

    /**
     * Same fields as BibleHighLightData minus colorType, again with id listed last, here at number
     * 5.
     */
    private static void buildEntityBibleMarkData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleMarkData");
        entityBuilder.id(5, 2293115369183210427L).lastPropertyId(5, 2492990339353174001L);
        entityBuilder.property("verseId", 5).id(1, 7674144384442212616L);
        entityBuilder.property("timeInMillis", 6).id(2, 3393958366555971458L);
        entityBuilder.property("status", 5).id(3, 6871384347374391197L);
        entityBuilder.property("serverId", 6).id(4, 8627899703851291135L);
        entityBuilder.property("id", 6).id(5, 2492990339353174001L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * Holds the model's only relation line. The relation's number 1 belongs to its own sequence,
     * which is why lastPropertyId stays at serverId's 6 even though the relation also uses 1.
     */
    private static void buildEntityBibleNoteData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleNoteData");
        entityBuilder.id(6, 5178875006773561133L).lastPropertyId(6, 1982993935885383279L);
        entityBuilder.property("id", 6).id(1, 479238661160890438L).flags(1);
        entityBuilder.property("note", 9).id(2, 1310942955245186590L);
        entityBuilder.property("timeInMillis", 6).id(3, 8668006977370866163L);
        entityBuilder.property("isPublic", 1).id(4, 1965819396717315089L);
        entityBuilder.property("status", 5).id(5, 5801726317860764548L);
        entityBuilder.property("serverId", 6).id(6, 1982993935885383279L);
        // The 7 and its long repeat BibleNoteVerseData's id(7, ...) pair, tying "verses" to that
        // entity. The 1 pair is the one repeated by modelBuilder.lastRelationId in getModel.
        entityBuilder.relation("verses", 1, 4019791496615495606L, 7, 6072003251049184657L);
        entityBuilder.entityDone();
    }

    /**
     * Target entity of BibleNoteData's "verses" relation; none of its five properties refers back
     * to BibleNoteData.
     */
    private static void buildEntityBibleNoteVerseData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleNoteVerseData");
        entityBuilder.id(7, 6072003251049184657L).lastPropertyId(5, 5439249736719199438L);
        // This id ends with flags(129), as BadgeSimpleData's badgeId does, where most id lines end
        // with flags(1).
        entityBuilder.property("id", 6).id(1, 6260825916062947298L).flags(129);
        entityBuilder.property("bookId", 5).id(2, 8269145369079877422L);
        entityBuilder.property("bookName", 9).id(3, 5357904523798794659L);
        entityBuilder.property("chapterId", 5).id(4, 8859296719879043209L);
        entityBuilder.property("sectionId", 5).id(5, 5439249736719199438L);
        entityBuilder.entityDone();
    }

    /**
     * With only two properties, the lastPropertyId pair is content's at 2.
     */
    private static void buildEntityBibleSearchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleSearchHistory");
        entityBuilder.id(8, 1711595845863216199L).lastPropertyId(2, 2901746306544682231L);
        entityBuilder.property("id", 6).id(1, 469079228310176637L).flags(1);
        entityBuilder.property("content", 9).id(2, 2901746306544682231L);
        entityBuilder.entityDone();
    }

    /**
     * Numbers 1 to 4 run in order. finishDayStr pairs a day string with finishTime, as the quiz
     * entities pair finishDayStr with finishTimeInMillis.
     */
    private static void buildEntityBibleTaskStatus(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BibleTaskStatus");
        entityBuilder.id(24, 7460140176329406530L).lastPropertyId(4, 4105581835507119477L);
        entityBuilder.property("id", 6).id(1, 4041460073765232432L).flags(1);
        entityBuilder.property("taskId", 5).id(2, 7029649900641087393L);
        entityBuilder.property("finishDayStr", 9).id(3, 6030633923788623054L);
        entityBuilder.property("finishTime", 6).id(4, 4105581835507119477L);
        entityBuilder.entityDone();
    }

    private static void buildEntityIMGroup(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMGroup");
        entityBuilder.id(23, 6045807442937893420L).lastPropertyId(5, 5354728874572234073L);
        // The id property is spelled "Id" and numbered 5, listed first even though groupId holds
        // number 1. The lastPropertyId pair follows 5.
        entityBuilder.property("Id", 6).id(5, 5354728874572234073L).flags(1);
        // groupId is a string property at number 1, separate from the numeric Id above.
        entityBuilder.property("groupId", 9).id(1, 243355032353016697L);
        entityBuilder.property("groupName", 9).id(2, 389612739081059929L);
        entityBuilder.property("groupCount", 5).id(3, 540970560004583174L);
        entityBuilder.property("groupAvatar", 9).id(4, 181935692533040480L);
        entityBuilder.entityDone();
    }

    private static void buildEntityIMUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IMUser");
        entityBuilder.id(22, 7698143885324225991L).lastPropertyId(5, 5647782662228302103L);
        // Here "Id" is number 4, but the lastPropertyId pair follows updateTime at 5, the highest
        // number.
        entityBuilder.property("Id", 6).id(4, 1078104266476462524L).flags(1);
        // As in IMGroup, the string userId holds number 1 and the numeric Id sits later in the
        // numbering.
        entityBuilder.property("userId", 9).id(1, 9088144892945435344L);
        entityBuilder.property("nickName", 9).id(2, 1342724852778408511L);
        entityBuilder.property("avatar", 9).id(3, 1479433806984019129L);
        entityBuilder.property("updateTime", 6).id(5, 5647782662228302103L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMoodData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MoodData");
        // id(2, ...) matches MoodData_.__ENTITY_ID. Each id number equals the third Property
        // argument in MoodData_, for example moodFrom 7 and moodDateInMillis 6.
        entityBuilder.id(2, 56004022818776762L).lastPropertyId(10, 7644870762325576942L);
        entityBuilder.property("id", 6).id(1, 3300598172982407311L).flags(1);
        entityBuilder.property("moodId", 5).id(2, 1622413052247881540L);
        entityBuilder.property("moodStr", 9).id(3, 5889701674560164106L);
        // Listing order follows MoodData_'s positions 0 to 8, not these numbers. moodFrom, year,
        // month and day at 7 to 10 rank above moodDateInMillis at 6.
        entityBuilder.property("moodFrom", 9).id(7, 3450266737038984114L);
        entityBuilder.property("moodVer", 9).id(4, 7767519654420256687L);
        entityBuilder.property("year", 5).id(8, 931847340396172373L);
        entityBuilder.property("month", 5).id(9, 2383060929136460338L);
        entityBuilder.property("day", 5).id(10, 7644870762325576942L);
        entityBuilder.property("moodDateInMillis", 6).id(6, 3771707060133641533L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuizLevel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuizLevel");
        entityBuilder.id(16, 2141710382470487982L).lastPropertyId(5, 8393314640858547918L);
        entityBuilder.property("groupIndex", 5).id(1, 4382898512597999262L);
        // Here id takes number 2 and groupIndex takes 1, and they are listed second and first.
        entityBuilder.property("id", 6).id(2, 3029791049326893589L).flags(1);
        entityBuilder.property("finishTimeInMillis", 6).id(3, 6957026892159850378L);
        entityBuilder.property("finishDayStr", 9).id(4, 8700540598895880639L);
        entityBuilder.property("state", 5).id(5, 8393314640858547918L);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuizPuzzle(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuizPuzzle");
        // The lastPropertyId pair follows serverStatus at 14. The id sits at 9 and is listed last,
        // and numbers 3 and 4 are unused.
        entityBuilder.id(15, 8890025857202510465L).lastPropertyId(14, 5546943144326411370L);
        entityBuilder.property("verseId", 5).id(1, 3177810077033037115L);
        entityBuilder.property("timeInMillis", 6).id(2, 1864113193521310639L);
        entityBuilder.property("year", 5).id(5, 5612356170794349835L);
        entityBuilder.property("weekOfYear", 5).id(6, 8643208458908419988L);
        entityBuilder.property("borderIndex", 5).id(7, 3429373807188502913L);
        entityBuilder.property("themeIndex", 5).id(8, 2394383107852358934L);
        entityBuilder.property("state", 5).id(10, 2892950150740696689L);
        entityBuilder.property("finishTimeInMillis", 6).id(11, 3408709652776650540L);
        entityBuilder.property("finishDayStr", 9).id(12, 6222057866403758259L);
        // serverId and serverStatus at 13 and 14 carry the same names that BadgeSimpleData uses at
        // 4 and 3.
        entityBuilder.property("serverId", 6).id(13, 454698315052445414L);
        entityBuilder.property("serverStatus", 5).id(14, 5546943144326411370L);
        entityBuilder.property("id", 6).id(9, 8160496670634016745L).flags(1);
        entityBuilder.entityDone();
    }

    private static void buildEntityQuizPuzzlePiece(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QuizPuzzlePiece");
        // Numbers 1 to 6 are unused; the lastPropertyId pair follows lastPlayDayStr at 15.
        entityBuilder.id(14, 4158639198369589049L).lastPropertyId(15, 8037544975001761349L);
        // Entity-level flags, set on the EntityBuilder rather than on a property, appear only
        // here, in Song and in VerseData, each time as flags(1).
        entityBuilder.flags(1);
        entityBuilder.property("timeInMillis", 6).id(7, 7837743356942090785L);
        entityBuilder.property("groupIndex", 5).id(13, 3482163247995236632L);
        // id is number 8 and is listed third, between timeInMillis at 7 and finishTimeInMillis at
        // 9 in numbering.
        entityBuilder.property("id", 6).id(8, 250618359883748948L).flags(1);
        entityBuilder.property("finishTimeInMillis", 6).id(9, 8953265104627543348L);
        entityBuilder.property("finishDayStr", 9).id(10, 3065522527802382763L);
        // The only property in the model with flags(2).
        entityBuilder.property("lastPlayTimeInMillis", 6).id(14, 2472666704500591963L).flags(2);
        entityBuilder.property("lastPlayDayStr", 9).id(15, 8037544975001761349L);
        entityBuilder.property("state", 5).id(11, 805748265567236368L);
        // Names QuizPuzzle as its target with "puzzle" as a second name. Its trailing
        // indexId(1, ...) pair is repeated in getModel, and its number 12 stays below the entity's
        // top of 15.
        entityBuilder.property("puzzleId", "QuizPuzzle", "puzzle", 11).id(12, 128947144662232054L).flags(1544).indexId(1, 8056296251500875429L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySong(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Song");
        // Property numbers run 1 to 15 without gaps, and the lastPropertyId pair follows chapterId
        // at 15.
        entityBuilder.id(9, 5548408999480973250L).lastPropertyId(15, 6778253748695218074L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6836044093247555390L).flags(1);
        entityBuilder.property("title", 9).id(2, 3175145014413611685L);
        entityBuilder.property("displayName", 9).id(3, 321539971612445185L);
        entityBuilder.property("artist", 9).id(4, 7648879232027149532L);
        entityBuilder.property("album", 9).id(5, 4047623480783520526L);
        entityBuilder.property("path", 9).id(6, 5625916295164296562L);
        entityBuilder.property("url", 9).id(7, 7858460780992007426L);
        entityBuilder.property("duration", 5).id(8, 7744462362749961624L);
        entityBuilder.property("size", 5).id(9, 3516394123221774440L);
        entityBuilder.property("favorite", 1).id(10, 3563621797057573302L);
        entityBuilder.property("resourceType", 5).id(11, 2514892637148723171L);
        // volume is the only property in the model with type code 7. Every other Song field uses
        // 9, 5 or 1, apart from id's 6.
        entityBuilder.property("volume", 7).id(12, 181536720976381480L);
        entityBuilder.property("offline", 1).id(13, 3618352328935488444L);
        entityBuilder.property("bookId", 5).id(14, 8611840525335039936L);
        entityBuilder.property("chapterId", 5).id(15, 6778253748695218074L);
        entityBuilder.entityDone();
    }

    private static void buildEntityVerseData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VerseData");
        // The lastPropertyId pair follows collectState at 9, while amenDateInMills (5) and collect
        // (6) are listed after it.
        entityBuilder.id(3, 21663880696301669L).lastPropertyId(9, 2712425759648854721L);
        entityBuilder.flags(1);
        // Number 1 belongs to id, which is listed fourth, so the listing starts at thoughtId's 2.
        entityBuilder.property("thoughtId", 5).id(2, 5515575463779406009L);
        entityBuilder.property("verseDate", 9).id(3, 7110764769995935187L);
        entityBuilder.property("amenType", 5).id(4, 2240066369577318823L);
        entityBuilder.property("id", 6).id(1, 6169918060213787909L).flags(1);
        entityBuilder.property("isAmen", 1).id(7, 901956100068434615L);
        entityBuilder.property("amenState", 5).id(8, 6785576637598402560L);
        entityBuilder.property("collectState", 5).id(9, 2712425759648854721L);
        entityBuilder.property("amenDateInMills", 6).id(5, 72005261760983169L);
        entityBuilder.property("collect", 1).id(6, 5034063339560281374L);
        entityBuilder.entityDone();
    }
}

/*
 * Room entity for one chat message that doubles as a multi-type list item whose view type is
 * messageType. botGuide is stored as a JSON string through the nested converter, while @Ignore
 * fields such as fromBot and the speaking or animation flags are kept only in memory.
 */
package com.torvavel.holybiblelite.data.pastor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.torvavel.holybiblelite.utils.gson.GsonUtils

@Entity
@TypeConverters(
    Chat.Companion.ListConverter::class,
)
class Chat : MultiItemEntity {

    companion object{
        /**
         * Values for status; a new Chat starts at 0, which is none of these.
         */
        const val SEND_STATUS_SENDING = 1
        const val SEND_STATUS_SENT = 2
        const val SEND_STATUS_FAILED = 3

        /**
         * Values for messageType, which also becomes the adapter view type; new messages default
         * to MESSAGE_TYE_TO.
         */
        const val MESSAGE_TYE_DEFAULT = 0
        const val MESSAGE_TYE_TO = 1
        const val MESSAGE_TYE_FROM = 2
        const val MESSAGE_TYE_FROM_RUNOUT = 3
        const val MESSAGE_TYE_FROM_BOT_LIST = 4
        /**
         * Room calls these to write botGuide as a JSON column through GsonUtils and to read it
         * back.
         */
        class ListConverter{
            @TypeConverter
            fun listToString(list: List<String>?): String {
                return GsonUtils.toJson2(list)
            }

            @TypeConverter
            fun stringToList(string: String?): List<String>? {
                return GsonUtils.fromJson2(string, object : TypeToken<List<String?>?>() {}.type)
            }
        }
    }
    constructor(){}

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var isSelf: Boolean = false

    var name = "Assistant"
    var image: String? = null
    var content: String = ""
    var status: Int = 0

    @ColumnInfo(defaultValue = "1")
    var messageType: Int = MESSAGE_TYE_TO
    /**
     * The column default of 1 applies only at the database level, while a Chat built in Kotlin
     * starts with botId 0.
     */
    @ColumnInfo(defaultValue = "1")
    var botId : Int = 0

    @Ignore
    var fromBot: ChatBot? = null

    @Ignore
    var isSpeaking = false

    @Ignore
    var isGenerate = false

    @Ignore
    var tapAnim = false

    var isBotTitle = false

    var botGuide: List<String>? = null

    @Ignore
    var lastRespondTime: Long = 0

    var time: Long = 0

    /**
     * The adapter view type comes from messageType, one of the MESSAGE_TYE_* values; the stored
     * itemType is not read here.
     */
    override var itemType = MESSAGE_TYE_TO
        get() = messageType

    /**
     * Prefers the attached bot's image when fromBot is set, otherwise the message's own image.
     */
    val botImage: String? get() = if (fromBot !=null) fromBot?.image else image
}

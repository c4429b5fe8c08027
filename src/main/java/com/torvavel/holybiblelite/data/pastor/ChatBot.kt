/*
 * Describes a chat bot profile; equality and hashing use only the name, so bots sharing a name
 * count as equal in sets and maps.
 */
package com.torvavel.holybiblelite.data.pastor

data class ChatBot(
    val id: Int,
    val name: String,
    val greeting: String,
    val image: String,
    val sound: String,
    val note: String,
    val service: Int,
    val example1: String,
    val example2: String,
    val example3: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatBot

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Example: 999 shows as 999, 1500 as 1.5k.
     */
    val serviceCountStr: String get() = if(service<1000) service.toString() else "%.1fk".format(service/1000.0)
}

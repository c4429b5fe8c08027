/*
 * Supplies the pastor chat bot profiles from three sources, checked in order: an in-memory list,
 * JSON saved under the "bot_list" preference, and a built-in JSON list of five bots. fetchBots
 * requests the list from the server asynchronously. Its callback passes a successful result to
 * saveBots, which updates both memory and the preference, so later loadBots and assignBot calls
 * see the new list. assignBot attaches a profile to a Chat by matching its name and falls back to
 * defaultBot.
 */
package com.torvavel.holybiblelite.repository

import android.text.TextUtils
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.callback.ApiResponse
import com.torvavel.holybiblelite.base.callback.JsonCallback
import com.torvavel.holybiblelite.data.pastor.Chat
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.torvavel.linearflow.FlowLinear
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

object BotRepository {

    /**
     * Read by loadBots only while the preference holds no saved list. It is parsed again on each
     * such call because the parsed result is never cached.
     */
    private const val defaultBotsJson = """[
        {
            "id":14,
            "name":"Pastor Ezra",
            "greeting":"Dear friend in faith, I'm Pastor Ezra, it is an honor to gather with you today. May the Lord's blessings be upon you today and always, you are welcome to ask me any questions you may have.",
            "image":"https://cdn.pastor-images.example/gpt/Paster-Ezra.png",
            "sound":"en-US-TonyNeural",
            "service":56,
            "note":"Ask me anything"
        },
        {
            "id":15,
            "name":"Pastor Gabriel",
            "greeting":"My dear friend, I'm Pastor Gabriel, we are one family, joined together in faith and love. May your time here be filled with peace and joy. What can I do for you?",
            "image":"https://cdn.pastor-images.example/gpt/Paster-Gabriel.png",
            "sound":"en-US-DavisNeural",
            "service":8,
            "note":"Mood Smoother"
        
        },
        {
            "id":16,
            "name":"Pastor Ezekiel",
            "greeting":"Welcome here, I'm Pastor Ezekiel. As we gather here in God's presence, let us open our hearts and minds to His word and the love He has for us. How can I help you?",
            "image":"https://cdn.pastor-images.example/gpt/Paster-Ezekiel.png",
            "sound":"en-US-EricNeural",
            "service":7,
            "note":"Prayer Request"
           
        },
        {
            "id":17,
            "name":"Pastor Joshua",
            "greeting":"Dear friend, I'm Pastor Joshua, we come to seek God's guidance and renew our spirits. May His presence be felt among us as we worship together. Let's explore the teachings of our Lord together. What can I do for you?",
            "image":"https://cdn.pastor-images.example/gpt/Paster-Joshua.png",
            "sound":"en-US-JacobNeural",
            "service":18,
            "note":"Question about Bible"
           
        },
        {
            "id":18,
            "name":"Pastor Samuel",
            "greeting":"Welcome my friend, I'm Pastor Samuel. The path to spiritual fulfillment is a lifelong journey. May we walk together in faith and find peace in the divine presence of our Lord. How can I help you?",
            "image":"https://cdn.pastor-images.example/gpt/Paster-Samuel.png",
            "sound":"en-US-SteffanNeural",
            "service":10,
            "note":"Spirirtual Guidance"
          
        }
    ]
"""
    const val defaultGreeting =
        "Dear friend in faith, it is an honor to gather with you today. You can choose any pastor to begin your question, may God bless our time together."

    /**
     * Fallback profile used by assignBot for unmatched names and by loadBots when the saved JSON
     * fails to parse. Its id, name, greeting, image URL, voice and note values match the first
     * entry of the built-in JSON.
     */
    val defaultBot = ChatBot(
        14, "Pastor Ezra",
        "Dear friend in faith, I'm Pastor Ezra, it is an honor to gather with you today. May the Lord's blessings be upon you today and always, you are welcome to ask me any questions you may have.",
        "https://cdn.pastor-images.example/gpt/Paster-Ezra.png", "en-US-TonyNeural", "Ask me anything",
        34, "", "", ""
    )

    /**
     * In-memory cache that stays null until a saved list is parsed or saveBots runs; the built-in
     * defaults never land here.
     */
    private var botList: List<ChatBot>? = null

    /**
     * With no cached list, the saved preference JSON is parsed and cached. If that JSON cannot be
     * parsed, the one-element list holding defaultBot is cached instead and stays until saveBots
     * replaces it. When nothing is saved, the built-in five bots are returned without caching.
     */
    fun loadBots(): List<ChatBot>? {
        botList?.let {
            return it
        }
        val savedListJson = AppPrefs.getStringPref("bot_list", "")
        val list: List<ChatBot>?
        if (!TextUtils.isEmpty(savedListJson)) {
            list = try {
                GsonUtils.fromJson2<List<ChatBot>>(savedListJson, object :
                                                             TypeToken<List<ChatBot?>?>() {}.type
                )
            } catch (e: Exception) {
                listOf(defaultBot)
            }
            botList = list
        } else {
            list = GsonUtils.fromJson2<List<ChatBot>>(defaultBotsJson, object :
                                                             TypeToken<List<ChatBot?>?>() {}.type
            )
        }
        return list
    }

    /**
     * Fires a GET request without waiting for the result; the response reaches BotListCallback,
     * and the request is wrapped for Firebase performance tracing.
     */
    fun fetchBots() {
        val url = "https://res.bots-feed.example/browser/bots".toHttpUrl().newBuilder()
        val request = Request.Builder().get().url(url.build()).build()
        FirebasePerfOkHttpClient.enqueue(FlowLinear.getClient().newCall(request), BotListCallback())
    }

    class BotListCallback() : JsonCallback<ApiResponse<List<ChatBot>>>() {
        /**
         * Only a response flagged successful is saved; failures leave the current list in memory
         * and preferences as it was.
         */
        override fun onSuccess(data: ApiResponse<List<ChatBot>>) {
            if (data.isSuccess)
                saveBots(data.data)
        }

    }

    /**
     * Mutates the chat in place. An empty name is first set to "Pastor Ezra", so it matches the
     * first entry. A name with no exact match, for example "Pastor Paul", gets defaultBot attached
     * while keeping its own name.
     */
    fun assignBot(chat: Chat) {
        if (TextUtils.isEmpty(chat.name)) {
            chat.name = defaultBot.name
        }
        val name = chat.name
        var fromBot = loadBots()?.find { it.name == name }
        if (fromBot == null) {
            fromBot = defaultBot
        }
        chat.fromBot = fromBot
    }

    fun saveBots(list: List<ChatBot>?) {
        // A null or empty list is ignored, so an empty server result cannot wipe the cached or
        // saved bots.
        if (list.isNullOrEmpty()) {
            return
        }
        botList = list
        AppPrefs.setStringPref("bot_list", GsonUtils.toJson2(list))
    }
}

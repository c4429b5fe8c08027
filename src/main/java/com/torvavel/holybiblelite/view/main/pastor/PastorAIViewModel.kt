/*
 * Drives a chat screen with a bot. Each message and reply is stored through the Room dao and
 * pushed to the UI through LiveData. sendChat stores the user's message as "sending" and then
 * calls chatStreamTo. chatStreamTo opens a server-sent-events stream; its callbacks mark the
 * message sent or failed, handle control events, and grow one reply bubble as text arrives. The
 * shared isGenerating flag rejects new sends, resends and bot changes until the stream stops,
 * closes or fails. changeBot and loadChatHistory seed the list with a greeting or with stored
 * history.
 */
package com.torvavel.holybiblelite.view.main.pastor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.room.AppDataBase
import com.torvavel.holybiblelite.data.pastor.Chat
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.repository.BotRepository
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppAccountHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.linearflow.accessRequest
import com.google.android.gms.common.util.CollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.Random
import java.util.concurrent.TimeUnit

class PastorAIViewModel : BaseViewModel() {
    /**
     * The flag lives in the companion object, so a single value is shared by every instance of
     * this view model in the process, not kept per screen.
     */
    companion object GeneratingState {
        var isGenerating: Boolean = false
    }

    /**
     * All backing fields except _currentBot are posted with postValue from IO threads. changeBot
     * sets _currentBot.value directly, which LiveData permits only on the main thread.
     */
    private val _chatListLiveData = MutableLiveData<List<Chat>>()
    private val _chatLiveData = MutableLiveData<Chat>()
    private val _responseChatLiveData = MutableLiveData<Chat>()
    private val _currentBot = MutableLiveData<ChatBot>()

    val chatLiveData: MutableLiveData<Chat>
        get() = _chatLiveData

    val chatListLiveData: MutableLiveData<List<Chat>>
        get() = _chatListLiveData

    val responseChatLiveData: MutableLiveData<Chat>
        get() = _responseChatLiveData

    val currentBot: MutableLiveData<ChatBot>
        get() = _currentBot

    /**
     * The greeting belongs to the first loaded bot, or to BotRepository.defaultBot when loading
     * returns null or an empty list. It is stored first and then posted as a single new chat.
     */
    private suspend fun _sendBotListMessage() =
        withContext(Dispatchers.IO) {
            val greetingChat = Chat().also { chat ->
                chat.messageType = Chat.MESSAGE_TYE_FROM_BOT_LIST;
                chat.content = BotRepository.defaultGreeting
                chat.isSelf = false
                chat.botId = (BotRepository.loadBots()?.firstOrNull() ?: BotRepository.defaultBot).id
                chat.fromBot = (BotRepository.loadBots()?.firstOrNull() ?: BotRepository.defaultBot)
                chat.time = System.currentTimeMillis()
                AppDataBase.database.dataDao().insert(chat)
            }
            _chatLiveData.postValue(greetingChat)
        }

    fun  loadChatHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty result returns early and posts nothing, so observers keep whatever list
            // they already hold.
            val chatHistory = AppDataBase.database.dataDao().queryChatHistory(0, 50)
            if(chatHistory.isEmpty()){
                return@launch
            }
            // The query's order is reversed in place, and each row gets its bot attached from
            // BotRepository before the whole list is posted at once.
            chatHistory.reverse()
            chatHistory.forEach {
                BotRepository.assignBot(it)
            }
            _chatListLiveData.postValue(chatHistory)
        }
    }

    /**
     * This runs on the event-stream callback thread. It posts a "run out" system message in the
     * bot's name, stores it, and logs the not-enough-token event.
     */
    private fun onGoldInsufficient(chatBot: ChatBot) {
        val systemChat = Chat()
        systemChat.isSelf = false
        systemChat.fromBot = chatBot
        systemChat.botId = chatBot.id
        systemChat.name = chatBot.name
        systemChat.image = chatBot.image
        systemChat.messageType = Chat.MESSAGE_TYE_FROM_RUNOUT
        systemChat.time = System.currentTimeMillis()
        systemChat.content = BibleApp.instance.getString(R.string.pastor_ai_runout_tip)
        _chatLiveData.postValue(systemChat)
        AppDataBase.database.dataDao().insert(systemChat)
        AdEvents.logEvent2(BibleApp.instance, "PastorTabNotEnoughToken_View")

    }

    /**
     * The flag is checked and set before the coroutine starts, so a second call made while the
     * first is still launching is rejected with a toast.
     */
    fun sendChat(bot: ChatBot, message: String) {
        if (isGenerating) {
            ToastUtils.showToast("Generating answers for you")
            return
        }
        isGenerating = true
        viewModelScope.launch(Dispatchers.IO) {
            val userChat = Chat()
            userChat.content = message
            userChat.isSelf = true
            userChat.botId = bot.id
            userChat.fromBot = bot
            userChat.name = AppAccountHelper.get().userInfo.displayName
            userChat.time = System.currentTimeMillis()
            userChat.image = AppAccountHelper.get().userInfo.photoUrl
            userChat.messageType = Chat.MESSAGE_TYE_TO
            userChat.status = Chat.SEND_STATUS_SENDING
            // The row id returned by insert is kept on userChat, so that onOpen and onFailure
            // later update this same row.
            userChat.id = AppDataBase.database.dataDao().insert(userChat)
            _chatLiveData.postValue(userChat)
            try {
                // The 500 ms pause runs on the IO thread after the user's bubble is posted and
                // before the request is built.
                Thread.sleep(500);
            } catch (e: InterruptedException) {
                e.printStackTrace();
            }
            chatStreamTo(userChat, bot, message)
        }
    }


    /**
     * Posts the message and bot id as a form and listens for an event stream. Events typed stop,
     * stats or credit are control messages. Any other event carries text, which is appended to
     * responseChat. The reply is shown once stats arrives and is stored once stop arrives.
     */
    fun chatStreamTo(userChat: Chat, bot: ChatBot, content: String) {
        var requestBody = FormBody.Builder()
            .add("message", content)
            .add("bot", bot.id.toString())
            .build()
        val request = Request.Builder()
            .post(requestBody)
            .url("https://chat.service.example:8090/gpt/stream")
            .cacheControl(CacheControl.FORCE_NETWORK)
            .header("Accept", "text/event-stream")
            .header("Connection", "close")
            .build()
        // This single responseChat object is mutated by every event and re-posted. Observers
        // therefore receive the same instance each time, with its content changed.
        val responseChat = Chat()
        responseChat.isSelf = false
        responseChat.fromBot = bot
        responseChat.botId = bot.id
        responseChat.name = bot.name
        responseChat.image = bot.image
        responseChat.messageType = Chat.MESSAGE_TYE_FROM
        responseChat.time = System.currentTimeMillis()
        // The random id only marks the bubble in memory while it streams; it is set to 0 before
        // the row is inserted on stop.
        responseChat.id = Random().nextInt().toLong()
        responseChat.content = "Wait quietly and patiently..."
        // The buffer holds all text received so far, so each update carries the full reply rather
        // than only the latest piece.
        val buffer = StringBuffer()
        val eventSourceListener = object : EventSourceListener() {
            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                isGenerating = false
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)

                when (type) {
                    "stop" -> {
                        isGenerating = false
                        // isGenerate is set only by a stats event. A stop that arrives without a
                        // prior accepted stats event therefore neither posts nor stores a reply.
                        if (responseChat.isGenerate) {
                            responseChat.isGenerate = false
                            _responseChatLiveData.postValue(responseChat)
                            responseChat.id = 0L
                            AppDataBase.database.dataDao().insert(responseChat)
                        }
                        return
                    }
                    "stats" -> {
                        // "-1" means the user has no credit left
                        if (data == "-1") {
                            onGoldInsufficient(bot)
                            // Returning before isGenerate is set means a later stop event neither
                            // posts nor stores this reply.
                            return
                        }
                        responseChat.isGenerate = true
                        // Posting on _chatLiveData adds the reply bubble to the list. Later text
                        // updates go through _responseChatLiveData instead.
                        _chatLiveData.postValue(responseChat)
                        TaskRepository.instance.finishTaskAsync(
                            TaskRepository.TaskType.Pastor.taskId
                        )
                        AdEvents.logEvent2(BibleApp.instance, "PastorTabUserAskMessage")

                        return
                    }
                    "credit" -> {
                        // Credit data that is not an integer is ignored, leaving totalGold
                        // unchanged.
                        data.toIntOrNull()?.also {
                            RewardRepository.instance.totalGold = it
                        }
                        return
                    }
                }

                // The "o:" prefix is removed from the event data before it is appended: "o:Amen"
                // adds "Amen", and plain "Amen" is added unchanged.
                var chatContent = if (data.startsWith("o:")) {
                    data.substringAfter("o:")
                } else {
                    data
                }
                buffer.append(chatContent)

                val refreshContent = buffer.toString()

                responseChat.content = refreshContent
                // For example, with events at 1000 ms and 1030 ms the interval is 30, so the
                // second event posts nothing. Its text stays in the buffer and appears in the next
                // event that is posted. Text from skipped events that arrives just before stop is
                // posted on stop.
                val lastRefreshInterval =
                    System.currentTimeMillis() - responseChat.lastRespondTime
                responseChat.lastRespondTime = System.currentTimeMillis()
                // Post at most one update every 50 ms
                if (lastRefreshInterval < 50) {
                    return
                }
                _responseChatLiveData.postValue(responseChat)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                try {
                    isGenerating = false
                    // Only a missing response or a non-200 status marks the user's message as
                    // failed. The failed message is then posted on the response channel so its
                    // bubble can show the new status.
                    if (response == null || response.code != 200) {
                        userChat.status = Chat.SEND_STATUS_FAILED
                        AppDataBase.database.dataDao().update(userChat)
                        _responseChatLiveData.postValue(userChat)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                // An opened stream updates the stored user row from sending to sent, using the id
                // saved at insert.
                userChat.status = Chat.SEND_STATUS_SENT
                AppDataBase.database.dataDao().update(userChat)
                _responseChatLiveData.postValue(userChat)
            }
        }
        // A new client is built on every call. It limits each call to 30 seconds overall and
        // forces HTTP/1.1 for the stream.
        val okHttpClient = OkHttpClient
            .Builder()
            .connectionPool(ConnectionPool(5, 60, TimeUnit.SECONDS))
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .callTimeout(30L, TimeUnit.SECONDS)
            .protocols(CollectionUtils.listOf(Protocol.HTTP_1_1))
            .build()
        // The request is passed through accessRequest before the event source is created, and the
        // stream is started at that point.
        EventSources.createFactory(okHttpClient)
            .newEventSource(accessRequest(request), eventSourceListener)
        // The flag is set again here because resendChat reaches this method without setting it.
        isGenerating = true

    }

    /**
     * Streams the stored chat's content again with its own bot and reuses the same user row. A
     * chat whose fromBot is null is silently ignored.
     */
    fun resendChat(chat: Chat) {
        if (isGenerating) {
            ToastUtils.showToast("Generating answers for you")
            return
        }
        chat.fromBot?.also {
            chatStreamTo(chat, it, chat.content)
        }
    }

    fun changeBot(chatBot: ChatBot, fromClick: Boolean = false) {
        if (PastorAIViewModel.isGenerating) {
            ToastUtils.showToast("Generating answers for you")
            return
        }
        // The current bot changes at once, while the greeting for the new bot is stored and posted
        // from the IO coroutine afterwards. The fromClick parameter is not read in this method.
        _currentBot.value = chatBot
        viewModelScope.launch(Dispatchers.IO) {
            val defaultGreeting = Chat().also { chat ->
                chat.content = chatBot.greeting
                chat.isSelf = false
                chat.image = chatBot.image
                chat.tapAnim = true
                chat.fromBot = chatBot
                chat.botId = chatBot.id
                chat.name = chatBot.name
                chat.messageType = Chat.MESSAGE_TYE_FROM
                chat.time = System.currentTimeMillis()
                AppDataBase.database.dataDao().insert(chat)
            }
            _chatLiveData.postValue(defaultGreeting)
        }
    }
}

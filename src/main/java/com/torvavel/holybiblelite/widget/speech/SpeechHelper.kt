package com.torvavel.holybiblelite.widget.speech

import android.media.MediaDataSource
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Speech of the pastor chat through the Microsoft speech service. startRecognize listens for one
 * utterance and stopRecognize hands what was heard to the listener; speak reads a text aloud in a
 * service voice. Listeners and callbacks run on the main thread; everything stops when the
 * lifecycle is destroyed.
 */
class SpeechHelper(lifecycle: Lifecycle) : DefaultLifecycleObserver {

    interface SpeechResultListener {
        fun onStart()
        fun onCancel()
        fun onError(error: Throwable)
        fun onRecognized(content: ArrayList<String>)
        fun onPartialResult(event: SpeechRecognitionResult, content: String)
    }

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var recognizer: SpeechRecognizer? = null
    private var recognition: Future<SpeechRecognitionResult>? = null
    private var resultListener: SpeechResultListener? = null
    /** The synthesizer of the text being read; cleared when reading stops. */
    private var speaking: SpeechSynthesizer? = null
    private var player: MediaPlayer? = null

    init {
        lifecycle.addObserver(this)
    }

    private fun newConfig(): SpeechConfig =
        SpeechConfig.fromSubscription("YOUR_SPEECH_KEY", "YOUR_SPEECH_REGION")

    /** Starts listening; an earlier recognition still running is cancelled. */
    fun startRecognize(listener: SpeechResultListener) {
        cancelRecognize()
        val newRecognizer = SpeechRecognizer(newConfig())
        recognizer = newRecognizer
        resultListener = listener
        recognition = newRecognizer.recognizeOnceAsync()
        listener.onStart()
    }

    /** Stops listening and reports the recognized text as one segment. */
    fun stopRecognize() {
        val future = recognition ?: return
        val closing = recognizer
        val listener = resultListener
        recognition = null
        recognizer = null
        resultListener = null
        executor.execute {
            try {
                val text = future.get().text
                mainHandler.post { listener?.onRecognized(arrayListOf(text)) }
            } catch (e: CancellationException) {
                mainHandler.post { listener?.onCancel() }
            } catch (e: Exception) {
                mainHandler.post { listener?.onError(e.cause ?: e) }
            } finally {
                closing?.close()
            }
        }
    }

    private fun cancelRecognize() {
        val listener = resultListener ?: return
        recognition?.cancel(true)
        recognizer?.close()
        recognition = null
        recognizer = null
        resultListener = null
        listener.onCancel()
    }

    /**
     * Reads text aloud in voice (a service voice name such as "en-US-TonyNeural"), stopping any
     * reading before. onDone runs once the text has been read; stopSpeak drops it.
     */
    fun speak(text: String, voice: String, onDone: () -> Unit) {
        stopSpeak()
        val config = newConfig()
        config.setSpeechSynthesisVoiceName(voice)
        val synthesizer = SpeechSynthesizer(config)
        speaking = synthesizer
        executor.execute {
            val audio = try {
                synthesizer.SpeakTextAsync(text).get().audioData
            } catch (e: Exception) {
                e.printStackTrace()
                ByteArray(0)
            } finally {
                synthesizer.close()
            }
            mainHandler.post {
                if (speaking === synthesizer) play(audio, onDone)
            }
        }
    }

    private fun play(audio: ByteArray, onDone: () -> Unit) {
        if (audio.isEmpty()) {
            speaking = null
            onDone()
            return
        }
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(BytesDataSource(audio))
            mediaPlayer.setOnCompletionListener {
                stopSpeak()
                onDone()
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            stopSpeak()
            onDone()
        }
    }

    fun stopSpeak() {
        speaking = null
        player?.release()
        player = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        cancelRecognize()
        stopSpeak()
        executor.shutdownNow()
    }

    /** The synthesized audio (a WAV file) held in memory for the player. */
    private class BytesDataSource(private val data: ByteArray) : MediaDataSource() {
        override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
            if (position >= data.size) return -1
            val count = minOf(size, data.size - position.toInt())
            System.arraycopy(data, position.toInt(), buffer, offset, count)
            return count
        }

        override fun getSize(): Long = data.size.toLong()

        override fun close() {
        }
    }
}

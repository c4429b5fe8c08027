/* Stand-in for the Microsoft Cognitive Services Speech SDK's SpeechRecognizer, with no microphone and no
   service: recognizing gives the text of the Java system property stub.speech.text ("" when unset). */
package com.microsoft.cognitiveservices.speech;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechRecognizer implements AutoCloseable {

    public SpeechRecognizer(SpeechConfig speechConfig) {
    }

    public Future<SpeechRecognitionResult> recognizeOnceAsync() {
        return CompletableFuture.completedFuture(new SpeechRecognitionResult(System.getProperty("stub.speech.text", "")));
    }

    @Override
    public void close() {
    }
}

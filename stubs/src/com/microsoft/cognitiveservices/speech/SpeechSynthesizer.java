/* Stand-in for the Microsoft Cognitive Services Speech SDK's SpeechSynthesizer, with no service and no
   speaker: speaking a text completes at once and yields silence. */
package com.microsoft.cognitiveservices.speech;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechSynthesizer implements AutoCloseable {

    public SpeechSynthesizer(SpeechConfig speechConfig) {
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        return CompletableFuture.completedFuture(new SpeechSynthesisResult());
    }

    @Override
    public void close() {
    }
}

/* Stand-in for the Microsoft Cognitive Services Speech SDK's SpeechConfig: no service is reached, so
   the key and region are not kept. */
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig {

    private SpeechConfig() {
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig();
    }
}

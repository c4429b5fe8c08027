/* Stand-in for the Microsoft Cognitive Services Speech SDK's SpeechConfig: no service is reached, so
   the key and region are not kept; the voice name set for synthesis is kept. */
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig {

    private String speechSynthesisVoiceName;

    private SpeechConfig() {
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig();
    }

    public void setSpeechSynthesisVoiceName(String value) {
        speechSynthesisVoiceName = value;
    }
}

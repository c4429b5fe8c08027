/* Stand-in for the Microsoft Cognitive Services Speech SDK's SpeechSynthesisResult: no audio, i.e. silence. */
package com.microsoft.cognitiveservices.speech;

public final class SpeechSynthesisResult {

    SpeechSynthesisResult() {
    }

    public byte[] getAudioData() {
        return new byte[0];
    }
}

/*
 * Stand-in for Baidu's speech SDK TtsResponse: the WAV that Debian's espeak-ng wrote (see
 * AipSpeech), or the error.
 */
package com.baidu.aip.speech;

import org.json.JSONObject;

public class TtsResponse {
    private final byte[] data;
    private final JSONObject result;

    TtsResponse(byte[] data, JSONObject result) {
        this.data = data;
        this.result = result;
    }

    /** The audio, null on failure. */
    public byte[] getData() {
        return data;
    }

    /** err_no and err_msg on failure, null on success. */
    public JSONObject getResult() {
        return result;
    }
}

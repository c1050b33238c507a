/*
 * Holds the result code, result message and error message that Gson fills from the snake_case JSON
 * keys. A key missing from the reply leaves its field null, and toString prints all three fields
 * for logging.
 */
package com.elnomex.help.net.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBaseData {
    @SerializedName("result_code")
    @Expose
    public String resultCode;
    @SerializedName("result_message")
    @Expose
    public String resultMessage;
    @SerializedName("error_message")
    @Expose
    public String error_message;

    @Override
    public String toString() {
        return "ResponseBaseData(" +
                "resultCode=" + resultCode +
                ", resultMessage=" + resultMessage +
                ", error_message=" + error_message +
                ')';
    }
}

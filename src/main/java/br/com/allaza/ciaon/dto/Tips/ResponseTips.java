/*
 * Gson model whose tip list comes from "message". Without that key getMessage returns null, not an
 * empty list.
 */
package br.com.allaza.ciaon.dto.Tips;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "response" of the tips call: the list of tips under "message".
 */
public class ResponseTips {

    @SerializedName("message")
    private List<MessageTips> message;

    public List<MessageTips> getMessage() {
        return message;
    }

    public void setMessage(List<MessageTips> message) {
        this.message = message;
    }

}

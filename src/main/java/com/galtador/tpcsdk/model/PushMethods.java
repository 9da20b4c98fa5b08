/*
 * Stores a push token and a topic; with no getters, readers use the public fields directly.
 */
package com.galtador.tpcsdk.model;

public class PushMethods {
    public String pushToken;
    public String topic;

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}

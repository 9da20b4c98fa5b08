/*
 * Turns a raw response body into a map of attributes. If the body is not valid JSON, the error is
 * logged and onAttributesParsed still runs, with the initial empty map in place of a parsed one.
 */
package com.solvania.pusher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class SaveAttributesCallback implements PusherCallbackable {
    public abstract void onAttributesParsed(Map<String, Object> attributes);

    @Override
    public abstract void onFailure(PusherException exception);

    @Override
    public void onSuccess(String body) {
        Map<String, Object> attributes = new HashMap<>();
        try {
            attributes = JsonHelper.parseJson(body);
        } catch (JSONException e) {
            PusherTree.error(e, "Unable to parse json");
        }

        onAttributesParsed(attributes);
    }
}

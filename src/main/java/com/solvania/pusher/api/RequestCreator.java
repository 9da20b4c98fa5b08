/*
 * Fluent builder that collects a URL with query parameters and a POST body, then yields an
 * HttpGetMethod or HttpPostMethod. Query parameters go straight into uriBuilder as they are added.
 * For a POST, a body set through setBody wins; otherwise buildJsonBody serializes jsonParams plus
 * an attributes array. The builder holds mutable state, and the API client takes a fresh instance
 * from create for each request.
 */
package com.solvania.pusher.api;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestCreator {

  public final Uri.Builder uriBuilder;
  public final Map<String, Object> jsonParams;
  /**
   * Raw POST body; when non-null, buildPost ignores jsonParams and attributes.
   */
  public String body;
  public Map<String, Object> attributes;

  public RequestCreator(String url) {
    if (url == null) {
      throw new NullPointerException("url == null");
    }
    uriBuilder = Uri.parse(url).buildUpon();
    jsonParams = new HashMap<>();
    attributes = new HashMap<>();
  }

  public static RequestCreator create(@NonNull String url) {
    return new RequestCreator(url);
  }

  public RequestCreator setBody(String body) {
    this.body = body;
    return this;
  }

  public HttpPostMethod buildPost() throws JSONException {
    String content = body;
    if (body == null) {
      content = buildJsonBody();
    }
    return new HttpPostMethod(uriBuilder.toString(), content);
  }

  /**
   * Example: jsonParams {device_token: "t"} and attributes {age: 30} give
   * {"device_token":"t","attributes":[{"key":"age","value":"30"}]}, with field order not fixed; a
   * null or empty attributes map leaves the field out.
   */
  @VisibleForTesting
  public String buildJsonBody() throws JSONException {
    JSONObject jsonObject = new JSONObject(jsonParams);
    if (attributes != null && !attributes.isEmpty()) {
      jsonObject.put("attributes", toAttributesArray(attributes));
    }
    return jsonObject.toString();
  }

  public RequestCreator addJsonField(@NonNull String key, @NonNull Object value) {
    jsonParams.put(key, value);
    return this;
  }

  /**
   * May be null, which buildJsonBody treats like an empty map.
   */
  public RequestCreator setAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
    return this;
  }

  public RequestCreator addQueryParams(Map<String, Object> queryParams) {
    if (queryParams != null) {
      for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
        uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
      }
    }
    return this;
  }

  /**
   * Each value is stored as its toString() text, so numbers and booleans become JSON strings.
   */
  public static JSONArray toAttributesArray(Map<String, Object> attributes) throws JSONException {
    JSONArray attributesJsonArray = new JSONArray();
    for (Map.Entry<String, Object> entry : attributes.entrySet()) {
      JSONObject pairJsonObj = new JSONObject();
      pairJsonObj.put("key", entry.getKey());
      pairJsonObj.put("value", entry.getValue().toString());
      attributesJsonArray.put(pairJsonObj);
    }
    return attributesJsonArray;
  }

  public HttpGetMethod buildGet() {
    return new HttpGetMethod(uriBuilder.toString());
  }
}

/*
 * Builds and sends the HTTP calls for the customer endpoints under baseUrl: registration,
 * attribute updates, beacon uploads, notification-open reports and notification listing. Each
 * public operation asks a private builder to assemble an HttpPostMethod or HttpGetMethod through
 * RequestCreator. The builder appends defaultParams as query parameters, or customerParams for a
 * listing whose options name customer_key. register, sendBeacons and sendOpenNotification call
 * execute() on the built request directly and return its response. updateAttributes and
 * getNotifications instead pass the request to executeRequest, which queues an HttpRequestCall
 * with executorService and callbackExecutor. The builders read the parameter maps at build time,
 * so setDefaultParams and setCustomerParams take effect only for requests built after them. JSON
 * failures are logged and wrapped in PusherException.
 */
package com.solvania.pusher.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.solvania.pusher.GetNotificationsCallback;
import com.solvania.pusher.PusherCallbackable;
import com.solvania.pusher.PusherException;
import com.solvania.pusher.PusherHelper;
import com.solvania.pusher.PusherTree;
import com.solvania.pusher.SaveAttributesCallback;
import com.solvania.pusher.data.Beacon;
import com.solvania.pusher.data.NotificationOpening;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PusherApiClient {

  /**
   * Only these keys are copied from a getNotifications options map into the query string; any
   * other key in the map is ignored.
   */
  public static final String[] QUERY_PARAM_NAMES = {
          "sent_after",
          "sent_before",
          "per",
          "page",
          "sort",
          "customer_key",
          "customer_value",
          "not_delivered"
  };

  /**
   * Prefix for every endpoint; buildUrl concatenates the path with no separator, so a base of X/
   * plus api/v2/customers gives X/api/v2/customers.
   */
  public final String baseUrl;
  /**
   * Appended to every request's query string; null is allowed and adds nothing, because
   * RequestCreator.addQueryParams skips a null map.
   */
  public Map<String, Object> defaultParams;
  /**
   * Used in place of defaultParams only when a getNotifications options map contains customer_key.
   */
  public Map<String, Object> customerParams;
  /**
   * Handed to each HttpRequestCall created for the queued requests of updateAttributes and
   * getNotifications.
   */
  public ExecutorService executorService;
  /**
   * Given to each HttpRequestCall along with the request; by default it posts to the main thread.
   */
  public Executor callbackExecutor;

  /**
   * Uses a single-thread executor from PusherApiThreadFactory, so tasks submitted to it run one at
   * a time in submission order.
   */
  public PusherApiClient(String baseUrl) {
    this(baseUrl, Executors.newSingleThreadExecutor(PusherApiThreadFactory.INSTANCE));
  }

  public PusherApiClient(String baseUrl, ExecutorService executorService) {
    this.baseUrl = baseUrl;
    this.executorService = executorService;
    this.callbackExecutor = createMainThreadExecutor();
  }

  /**
   * Wraps a Handler bound to the main Looper, so each command is posted and runs later on the main
   * thread, never inline on the caller.
   */
  public static Executor createMainThreadExecutor() {
    return new Executor() {
      public Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(@NonNull Runnable command) {
        handler.post(command);
      }
    };
  }

  public void setDefaultParams(Map<String, Object> defaultParams) {
    this.defaultParams = defaultParams;
  }

  public void setCustomerParams(Map<String, Object> customerParams) {
    this.customerParams = customerParams;
  }

  /**
   * Runs on the caller's thread; a null token throws PusherException before any request is built.
   */
  public HttpResponse register(@NonNull String token, @Nullable Map<String, Object> dynamicAttributes) throws PusherException {
    return buildRegisterRequest(token, dynamicAttributes).execute();
  }


  /**
   * If building fails, the error goes to the callback when one is given and nothing is sent;
   * otherwise the request is queued and its outcome arrives through the callback.
   */
  public void updateAttributes(@NonNull Map<String, Object> dynamicAttributes, @Nullable SaveAttributesCallback callback) {
    HttpPostMethod request;
    try {
      request = buildUpdateAttributesRequest(dynamicAttributes);
    } catch (PusherException e) {
      PusherTree.logError(e, "json building error");
      if (callback != null) {
        callback.onFailure(e);
      }
      return;
    }
    executeRequest(request, callback);
  }

  /**
   * All beacons go in one POST; if any beacon's content is not valid JSON, the whole batch fails
   * with PusherException.
   */
  public HttpResponse sendBeacons(@NonNull List<Beacon> beacons) throws PusherException {
    return buildBeaconsRequest(beacons).execute();
  }


  /**
   * The opening's stored JSON content is posted unchanged as the body.
   */
  public HttpResponse sendOpenNotification(@NonNull NotificationOpening opening) throws PusherException {
    return buildOpenNotificationRequest(opening).execute();
  }

  /**
   * Options are validated while building, so an invalid page or per throws
   * IllegalArgumentException on the calling thread before anything is queued.
   */
  public void getNotifications(@Nullable Map<String, Object> options, final GetNotificationsCallback callback) {
    HttpMethod request = buildNotificationsRequest(options);
    executeRequest(request, callback);
  }

  @VisibleForTesting
  public void executeRequest(HttpMethod request, PusherCallbackable callback) {
    HttpRequestCall call = new HttpRequestCall(request, callback, executorService, callbackExecutor);
    call.enqueue();
  }

  /**
   * Example: options {per: 20, customer_key: "k", foo: 1}, with 20 accepted by
   * PusherHelper.isInteger, switch the base map to customerParams and add per=20 and
   * customer_key=k, while foo is dropped.
   */
  private HttpGetMethod buildNotificationsRequest(@Nullable Map<String, Object> options) {
    Map<String, Object> queryParams = new HashMap<>();
    Map<String, Object> baseParams = defaultParams;
    if (options != null) {
      for (String key : QUERY_PARAM_NAMES) {
        if (options.containsKey(key)) {
          if ("customer_key".equals(key)) {
            baseParams = customerParams;
          } else if ("page".equals(key) && !PusherHelper.isInteger(options.get(key))) {
            throw new IllegalArgumentException("page is not valid: " + options.get(key));
          } else if ("per".equals(key) && !PusherHelper.isInteger(options.get(key))) {
            throw new IllegalArgumentException("per is not valid: " + options.get(key));
          }
          queryParams.put(key, options.get(key));
        }
      }
    }

    // Base parameters are appended before the options, so a key present in both maps appears twice
    // in the query string.
    return RequestCreator.create(buildUrl("api/v2/customers/notifications"))
            .addQueryParams(baseParams)
            .addQueryParams(queryParams)
            .buildGet();
  }

  /**
   * setBody supplies the content, so RequestCreator skips its JSON body builder; the catch covers
   * the JSONException that buildPost declares.
   */
  private HttpPostMethod buildOpenNotificationRequest(@NonNull NotificationOpening opening) throws PusherException {
    try {
      return RequestCreator.create(buildUrl("api/v2/customers/open_notification"))
              .addQueryParams(defaultParams)
              .setBody(opening.content)
              .buildPost();
    } catch (JSONException e) {
      PusherTree.logError(e, "json building error");
      throw new PusherException(e);
    }
  }

  private HttpPostMethod buildUpdateAttributesRequest(@NonNull Map<String, Object> dynamicAttributes) throws PusherException {
    try {
      return RequestCreator.create(buildUrl("api/v2/customers/update_attributes"))
              .addQueryParams(defaultParams)
              .setAttributes(dynamicAttributes)
              .buildPost();
    } catch (JSONException e) {
      PusherTree.logError(e, "json building error");
      throw new PusherException(e);
    }
  }

  /**
   * Each beacon's content string is parsed into a JSONObject and placed in an array under the
   * attributes field of the body.
   */
  private HttpPostMethod buildBeaconsRequest(@NonNull List<Beacon> beacons) throws PusherException {
    try {
      JSONArray beaconsJsonArray = new JSONArray();
      for (Beacon beacon : beacons) {
        JSONObject beaconObj = new JSONObject(beacon.content);
        beaconsJsonArray.put(beaconObj);
      }
      return RequestCreator.create(buildUrl("api/v2/customers/beacons"))
              .addQueryParams(defaultParams)
              .addJsonField("attributes", beaconsJsonArray)
              .buildPost();
    } catch (JSONException e) {
      PusherTree.logError(e, "json building error");
      throw new PusherException(e);
    }
  }

  /**
   * The body carries device_type "2" and device_token, plus an attributes array of key/value pairs
   * when dynamicAttributes is non-empty.
   */
  private HttpPostMethod buildRegisterRequest(String token, @Nullable Map<String, Object> dynamicAttributes) throws PusherException {
    if (token == null) {
      throw new PusherException("token == null");
    }
    try {
      return RequestCreator.create(buildUrl("api/v2/customers"))
              .addQueryParams(defaultParams)
              .addJsonField("device_type", "2")
              .addJsonField("device_token", token)
              .setAttributes(dynamicAttributes)
              .buildPost();
    } catch (JSONException e) {
      PusherTree.logError(e, "json building error");
      throw new PusherException(e);
    }
  }

  private String buildUrl(String path) {
    return baseUrl + path;
  }

  /**
   * Enum singleton, so every default client shares one factory; its threads are named "Pusher" and
   * run at minimum priority.
   */
  public enum PusherApiThreadFactory implements ThreadFactory {
    INSTANCE;

    @Override
    public Thread newThread(@NonNull Runnable r) {
      Thread thread = new Thread(r, "Pusher");
      thread.setPriority(Thread.MIN_PRIORITY);
      return thread;
    }
  }
}

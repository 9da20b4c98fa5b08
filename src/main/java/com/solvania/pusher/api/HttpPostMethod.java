/*
 * Performs a blocking HTTP POST of a JSON string and returns the reply as an HttpResponse. execute
 * sends postData and accepts 200, 201 or 202, reading those bodies as UTF-8. Any other code throws
 * a PusherException with the status. Some statuses make getInputStream throw
 * FileNotFoundException; for those, the error body is read and logged at debug level before the
 * exception is thrown with the status attached.
 */
package com.solvania.pusher.api;

import androidx.annotation.NonNull;

import com.solvania.pusher.PusherException;
import com.solvania.pusher.PusherTree;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPostMethod extends HttpMethod {

    public final String postData;

    public HttpPostMethod(@NonNull String url, @NonNull String postData) {
        super(url);

        this.postData = postData;
        userAgent = getUserAgent();
    }

    @Override
    public String toString() {
        return "POST " + url + " " + postData;
    }

    @Override
    public HttpResponse execute() throws PusherException {
        // The body is rejected before any connection is opened, since execute always writes it.
        if (postData == null) {
            throw new PusherException("postData == null");
        }

        PusherTree.info("--> %s", this);
        beforeExecute();
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection(new URL(getUrl()));
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(getTimeout());
            urlConnection.setReadTimeout(getTimeout());
            // setDoOutput must be set before connect so the body can be written. The two headers
            // declare JSON for both the request and the expected reply.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("User-agent", userAgent + " (" + osInfo + ")");
            urlConnection.connect();

            OutputStream os = urlConnection.getOutputStream();
            os.write(postData.getBytes());
            os.flush();
            // Closing the stream ends the request body. getResponseCode then blocks until the
            // server replies.
            os.close();

            int responseCode = getResponseCode(urlConnection);
            // Only these three codes read the body. For example, 204 falls to the else branch and
            // is thrown as an unexpected response without its body being read.
            if (responseCode == HttpURLConnection.HTTP_OK ||
                    responseCode == HttpURLConnection.HTTP_CREATED ||
                    responseCode == HttpURLConnection.HTTP_ACCEPTED) {
                InputStream in = urlConnection.getInputStream();
                InputStreamReader reader = new InputStreamReader(in, "UTF-8");
                StringBuilder inputStringBuilder = new StringBuilder();

                int readBytes = 0;
                char[] buffer = new char[1024];

                while ((readBytes = reader.read(buffer)) >= 0) {
                    inputStringBuilder.append(buffer, 0, readBytes);
                }

                reader.close();

                HttpResponse response = HttpResponse.create(url, "POST", postData, inputStringBuilder.toString(), responseCode);
                PusherTree.info("<-- %s", response);

                return response;
            } else {
                throw new PusherException("Unexpected response code, url=" + url, responseCode);
            }
        } catch (FileNotFoundException exception) {
            // A null connection means opening failed before any status existed.
            if (urlConnection == null) {
                throw new PusherException("unknown error url=" + url);
            }
            InputStream in = null;
            try {
                in = urlConnection.getErrorStream();
                InputStreamReader reader = new InputStreamReader(in, "UTF-8");
                StringBuilder inputStringBuilder = new StringBuilder();

                int readBytes = 0;
                char[] buffer = new char[1024];

                while ((readBytes = reader.read(buffer)) >= 0) {
                    inputStringBuilder.append(buffer, 0, readBytes);
                }

                reader.close();

                int responseCode = getResponseCode(urlConnection);
                HttpResponse response = HttpResponse.create(url, "POST", postData, inputStringBuilder.toString(), responseCode);
                PusherTree.debug("<-- %s", response);

                throw new PusherException("API Error url=" + url, responseCode, exception);
            } catch (IOException ioException) {
                throw new PusherException(ioException);
            } finally {
                // A failure to close here replaces the API error with a wrapped IOException,
                // because an exception thrown from finally overrides the one already in flight.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException closeException) {
                        throw new PusherException(closeException);
                    }
                }
            }
        } catch (IOException exception) {
            throw new PusherException(exception);
        } finally {
            // Disconnecting on every path frees the connection even when an exception escapes.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}

/*
 * Performs a blocking HTTP GET and returns the body and status as an HttpResponse. execute opens
 * the connection through the base class hooks, reads the whole body as UTF-8, and treats any
 * status other than 200 as an error. Some error statuses make getInputStream throw
 * FileNotFoundException. Those take a second path that reads the error stream, logs it, and throws
 * a PusherException carrying the status code, which callers use to decide whether to retry.
 */
package com.solvania.pusher.api;

import androidx.annotation.NonNull;

import com.solvania.pusher.PusherException;
import com.solvania.pusher.PusherTree;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetMethod extends HttpMethod {
    public HttpGetMethod(@NonNull String url) {
        super(url);

        // Assigning the static field forces its lazy setup, which also fills osInfo before the
        // first request builds its User-agent header.
        userAgent = getUserAgent();
    }

    @Override
    public String toString() {
        return "GET " + url;
    }

    @Override
    public HttpResponse execute() throws PusherException {
        PusherTree.info("--> %s", this);
        beforeExecute();
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection(new URL(getUrl()));
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(getTimeout());
            urlConnection.setReadTimeout(getTimeout());
            urlConnection.setRequestProperty("User-agent", userAgent + " (" + osInfo + ")");
            urlConnection.connect();

            InputStream in = urlConnection.getInputStream();

            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuilder inputStringBuilder = new StringBuilder();

            int readBytes = 0;
            char[] buffer = new char[1024];

            // read returns -1 at the end of the stream. The buffer is never empty, so every other
            // result is a chunk to append.
            while ((readBytes = reader.read(buffer)) >= 0) {
                inputStringBuilder.append(buffer, 0, readBytes);
            }

            reader.close();

            int responseCode = getResponseCode(urlConnection);
            HttpResponse response = HttpResponse.create(url, "GET", null, inputStringBuilder.toString(), responseCode);
            PusherTree.info("<-- %s", response);

            // The body is read before the status is checked. A success code other than 200, such
            // as 204, is therefore logged with its body and then thrown as an error.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new PusherException("Unexpected response code url=" + url, responseCode);
            }
            return response;
        } catch (FileNotFoundException exception) {
            // A null connection means the URL never opened, so there is no status to report.
            if (urlConnection == null) {
                throw new PusherException("unknown error");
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
                HttpResponse response = HttpResponse.create(url, "GET", null, inputStringBuilder.toString(), responseCode);
                PusherTree.debug("<-- %s", response);

                throw new PusherException("API Error url=" + url, responseCode, exception);
            } catch (IOException ioException) {
                throw new PusherException(ioException);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException closeException) {
                        throw new PusherException(closeException);
                    }
                }
            }
        } catch (IOException exception) {
            // Any other I/O failure, such as a timeout or a refused connection, is wrapped through
            // the constructor that takes no status code.
            throw new PusherException(exception);
        } finally {
            // This finally block releases the connection on every path, including those that
            // throw.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}

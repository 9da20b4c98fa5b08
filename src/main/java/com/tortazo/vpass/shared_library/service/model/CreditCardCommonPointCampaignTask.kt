/*
 * Downloads point-campaign banner JSON with an HTTP GET on a background thread and, back on the
 * main thread, parses it, saves it through PointCampaignBannerInfoDAO, reads the saved banners
 * back and passes them to ResultCallback. The URL must be the first execute argument. An
 * IOException cancels the task, so AsyncTask calls onCancelled instead of onPostExecute. An empty
 * body or a parse error reaches onError(true) through onPostExecute.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.AsyncTask
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tortazo.vpass.shared_library.service.data.local.PointCampaignBannerInfoDAO
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassCallback
import io.realm.internal.Util
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

class CreditCardCommonPointCampaignTask internal constructor(private val callback: ResultCallback) : AsyncTask<String, Void, String>() {

    public override fun onCancelled() {
        callback.onError(true)
    }

    /**
     * Lines are joined without separators, which JSON parsing tolerates.
     */
    override fun doInBackground(vararg params: String): String? {
        var urlConnection: HttpURLConnection? = null
        val output = StringBuilder()
        try {
            val url = URL(params[0])
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connectTimeout = 60000
            urlConnection.readTimeout = 60000
            val inStream = urlConnection.inputStream
            val bufReader = BufferedReader(InputStreamReader(inStream, StandardCharsets.UTF_8))
            while (true) {
                val line = bufReader.readLine() ?: break
                output.append(line)
            }
            inStream.close()
        } catch (ignored: IOException) {
            // Cancelling makes the framework deliver onCancelled, and so onError, instead of
            // onPostExecute with the null result.
            cancel(true)
            return null
        } finally {
            urlConnection?.disconnect()
        }
        return output.toString()
    }

    override fun onPostExecute(response: String?) {
        if (Util.isEmptyString(response)) {
            callback.onError(true)
        } else {
            try {
                // Parsing with JSONObject first rejects bodies that are not a JSON object, such as
                // a top-level array, as a JSONException before Gson maps the text.
                val jsonInfo = JSONObject(response)
                val bannerInfoList = Gson().fromJson(jsonInfo.toString(), PointCampaignBannerInfoList::class.java)
                PointCampaignBannerInfoDAO.getInstance()!!.saveList(bannerInfoList)
                val savedBannerInfos = PointCampaignBannerInfoDAO.getInstance()!!.loadBannerInfos()
                // The callback receives what the DAO loads back after saving, not the list just
                // parsed; a null load becomes an empty list.
                callback.onSuccess(savedBannerInfos ?: emptyList())
            } catch (e: JSONException) {
                callback.onError(true)
            } catch (e: JsonSyntaxException) {
                callback.onError(true)
            }

        }
    }

    internal interface ResultCallback : VpassCallback {
        fun onError(isChecked: Boolean)

        fun onSuccess(result: List<PointCampaignBannerInfo>)
    }
}

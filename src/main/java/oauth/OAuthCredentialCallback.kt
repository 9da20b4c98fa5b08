/*
 * Adapts a Retrofit callback to two lambdas. Transport failures go straight to onError. A response
 * reaches onSuccess only with status 200 and a non-null body. Any other response, including 201,
 * sends onError an IllegalStateException holding the error body text or a fallback message.
 */
package oauth

import com.gallerio.auth.model.OAuthCredential
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OAuthCredentialCallback(
  private val onSuccess: (OAuthCredential) -> Unit,
  private val onError: (Throwable) -> Unit
) : Callback<OAuthCredential> {

  override fun onFailure(call: Call<OAuthCredential>, t: Throwable) {
    onError(t)
  }

  override fun onResponse(call: Call<OAuthCredential>, response: Response<OAuthCredential>) {
    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
      onSuccess(response.body()!!)
    } else {
      onError(
        IllegalStateException(
          response.errorBody()?.string()
            ?: "Server returned an unknown error or empty token",
        ),
      )
    }
  }
}

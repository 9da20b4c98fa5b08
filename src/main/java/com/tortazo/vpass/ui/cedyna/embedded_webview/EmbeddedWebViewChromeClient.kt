/*
 * Copies the WebView's load progress into the progress bar and hides the bar's background view.
 */
package com.tortazo.vpass.ui.cedyna.embedded_webview

class EmbeddedWebViewChromeClient(private val binding: com.tortazo.vpass.databinding.CedynaEmbeddedWebviewBinding): android.webkit.WebChromeClient() {
    override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
        this.binding.webProgressBar.progress = newProgress
        // Only a value of exactly 100 hides the background; lower values leave it as it is.
        if (newProgress == 100) {
            this.binding.webProgressBarBackground.visibility = android.view.View.GONE
        }
    }
}

/*
 * Shows the portal page whose url arrives in the webview_url extra, in a WebView with JavaScript
 * on. It covers the page with the progress overlay from the start of each page load until that
 * page finishes.
 */
package com.sybevio.onlinecourseproject.home

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.sybevio.onlinecourseproject.databinding.ActivityMainBinding
import com.sybevio.onlinecourseproject.utils.hide
import com.sybevio.onlinecourseproject.utils.show

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.rlProgress.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.rlProgress.hide()
            }
        }
        // Without the extra nothing is loaded and the WebView stays blank.
        intent.getStringExtra("webview_url")?.let { binding.webView.loadUrl(it) }
    }
}

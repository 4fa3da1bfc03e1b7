package app.ads;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Overrides every error callback with only argument null checks. So page loads, HTTP errors and
 * resource errors do nothing here. For SSL errors the handler is neither told to proceed nor to
 * cancel.
 */
public final class SafeWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView webView, String url) {
        R2.c_2.f(webView, "view");
        R2.c_2.f(url, "url");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        R2.c_2.f(webView, "view");
        R2.c_2.f(request, "request");
        R2.c_2.f(webResourceError, "error");
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        R2.c_2.f(webView, "view");
        R2.c_2.f(request, "request");
        R2.c_2.f(errorResponse, "errorResponse");
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        R2.c_2.f(webView, "view");
        R2.c_2.f(handler, "handler");
        R2.c_2.f(error, "error");
    }
}

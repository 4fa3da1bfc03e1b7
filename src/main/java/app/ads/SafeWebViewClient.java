package app.ads;

import runtime.Checks;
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
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(url, "url");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(request, "request");
        Checks.checkNotNullParameter(webResourceError, "error");
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(request, "request");
        Checks.checkNotNullParameter(errorResponse, "errorResponse");
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(handler, "handler");
        Checks.checkNotNullParameter(error, "error");
    }
}

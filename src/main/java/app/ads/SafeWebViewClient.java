/*
 * WebViewClient whose four overrides each check that their parameters are not null, throwing from
 * Kotlin's Intrinsics if one is. They then return without calling the superclass or acting on the
 * page, error or handler.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SafeWebViewClient extends WebViewClient {

    /**
     * Nothing is done when a page finishes; only the null checks run.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * Load errors and HTTP errors are received but not reported or shown anywhere from this class.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
    }
}

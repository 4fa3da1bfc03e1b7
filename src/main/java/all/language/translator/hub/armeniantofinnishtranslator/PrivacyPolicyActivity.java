/*
 * Shows a fixed privacy policy page in a WebView below a toolbar with an up arrow. onCreate
 * inflates the layout and makes the toolbar the support action bar. It then attaches a web view
 * client before loading the page. onOptionsItemSelected closes the screen when the up arrow is
 * pressed.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import kotlin.jvm.internal.Intrinsics;
import app.ads.SafeWebViewClient;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import compat.AppCompatActivityBase;

import actionbar.ActionBarHelper;

public final class PrivacyPolicyActivity extends AppCompatActivityBase {
    public Toolbar toolbar;
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.privacy_policy));
        Toolbar supportToolbar = this.toolbar;
        if (supportToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(supportToolbar);
        // Up-arrow display options are applied only when setting the support action bar actually
        // produced one. Otherwise the screen simply has no up arrow.
        if (getSupportActionBar() != null) {
            ActionBarHelper supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarHelper actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.showHomeButton();
        }
        View foundWebView = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(foundWebView, "findViewById(...)");
        WebView webView = (WebView) foundWebView;
        this.webView = webView;
        // The client is set before loadUrl so that the very first page load already goes through
        // it.
        webView.setWebViewClient(new SafeWebViewClient());
        WebView policyWebView = this.webView;
        if (policyWebView != null) {
            policyWebView.loadUrl("https://policy-host.example/privcypolicy.html");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow closes this screen instead of building a back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is still passed to the superclass, so its default handling also runs after
        // finish.
        return super.onOptionsItemSelected(item);
    }
}

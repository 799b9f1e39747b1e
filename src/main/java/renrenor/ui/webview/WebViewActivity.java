/*
 * Shows a web page whose address comes from the launching intent, with a progress bar shown while
 * the page view starts hidden. The constructor sets up a lazily created WebViewModel and a binding
 * delegate. onCreate sets the back button and loads the page only when a URL extra is present, and
 * hides the banner view in every case. Without a URL no page loads and the back button gets no
 * listener.
 */
package renrenor.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;

import java.util.Objects;

import renrenor.databinding.ActivityWebviewBinding;

import kotlin.jvm.internal.Intrinsics;

import internal.KPropertyImpl;
import internal.Reflection;

import app.flow.transform.ViewVisibilityKt;

import kotlin.reflect.KProperty;

import app.model3d.list.BackClickListener;

import base.BaseActivity;
import base.BaseViewModel;

import browser.WebViewCallback;
import web.WebViewModel;

import kotlin.properties.ReadOnlyProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import web.WebClient;

public final class WebViewActivity extends BaseActivity {
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Intent extra holding the page address as a String.
     */
    public static final String URL_KEY = "com.fxc.a160_birdidentifier.ui.webview.URL_KEY";
    public final Lazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        KPropertyImpl bindingProperty = new KPropertyImpl(WebViewActivity.class, "binding",
                "getBinding()Lmushidentifier/databinding/ActivityWebviewBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call builds the WebViewModel through ViewModelLazy; later calls reuse it.
        return (WebViewModel) this.viewModelLazy.getValue();
    }

    /**
     * View-model store comes from ViewModelStoreProvider and the factory from ViewModelFactory
     * with this activity's Koin scope; nothing is created until getViewModel is first called.
     */
    public WebViewActivity() {
        super(com.mushroom.fungi.identifier.finder.R.layout.activity_webview);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(storeOwnerProvider, null, null, scope);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WebViewModel.class),
                new ViewModelStoreProvider(this), viewModelFactory);
        this.bindingDelegate = ReflectionActivityViewBindings.viewBindingActivity(this, ActivityWebviewBinding.class, CreateMethod.BIND);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadOnlyProperty bindingProperty = this.bindingDelegate;
        KProperty<Object>[] properties = bindingProperties;
        // The binding is read after super.onCreate, once the content view exists, and reused for
        // the whole setup below.
        ActivityWebviewBinding binding = (ActivityWebviewBinding) bindingProperty.getValue(this, properties[0]);
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra(URL_KEY);
            if (url != null) {
                // The back button is only wired when a URL is present.
                binding.btnBack.setOnClickListener(new BackClickListener(this, 1));
                WebView webView = binding.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "webView");
                // The page view starts hidden behind a visible progress bar; WebViewCallback is
                // handed the same binding, giving it access to these views.
                ViewVisibilityKt.hide(webView);
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewVisibilityKt.show(progressBar);
                // JavaScript is enabled before loadUrl, so it applies from the first load.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebClient(new WebViewCallback(binding)));
                binding.webView.loadUrl(url);
            }
        }
        // Runs whether or not a URL was found, so the banner is hidden on every start.
        FrameLayout frameLayout = ((ActivityWebviewBinding) this.bindingDelegate.getValue(this, properties[0])).bannerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerView");
        ViewVisibilityKt.hide(frameLayout);
    }
}

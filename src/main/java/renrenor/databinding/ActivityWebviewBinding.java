/*
 * Binds the activity_webview layout, giving typed access to its banner container, back button,
 * progress bar and WebView. bind resolves five children by id in order and throws naming the first
 * that was not found. inflate builds the layout and routes it through bind, and getRoot returns
 * the ConstraintLayout root.
 */
package renrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mushroom.fungi.identifier.finder.R;

import util.ViewFinder;

import binding.BindingRoot;

public final class ActivityWebviewBinding implements BindingRoot {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageView btnBack;

    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * Takes every view found by bind and assigns fields without any checks of its own.
     */
    public ActivityWebviewBinding(ConstraintLayout rootView, FrameLayout bannerView, ImageView btnBack, ProgressBar progressBar, RelativeLayout rlToolbar, WebView webView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static ActivityWebviewBinding bind(View view) {
        // id is updated before each lookup so the single throw after the nested ifs names the
        // failing view; e.g. a missing progressBar leaves id equal to R.id.progressBar.
        int id = R.id.bannerView;
        FrameLayout bannerView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.rlToolbar;
                    // rlToolbar must be present for bind to succeed: a null result here makes the
                    // message name R.id.rlToolbar.
                    RelativeLayout rlToolbar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlToolbar);
                    if (rlToolbar != null) {
                        id = R.id.webView;
                        WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.webView);
                        if (webView != null) {
                            // The root cast happens only after all five lookups; a
                            // non-ConstraintLayout root throws ClassCastException.
                            return new ActivityWebviewBinding((ConstraintLayout) view, bannerView, btnBack, progressBar, rlToolbar,
                                    webView);
                        }
                    }
                }
            }
        }
        // Reports the first required child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the returned view is detached; with true, parent must not be
        // null.
        View view = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent)
          parent.addView(view); 
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

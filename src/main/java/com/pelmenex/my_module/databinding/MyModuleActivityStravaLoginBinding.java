/*
 * Binds a layout whose LinearLayout root holds a WebView and a ProgressBar, exposing both as final
 * fields. inflate creates the layout and hands its root to bind. bind looks up login_webview, then
 * webview_progress, and throws a NullPointerException naming the first one not found.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleActivityStravaLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final WebView loginWebview;

    public final ProgressBar webviewProgress;

    private MyModuleActivityStravaLoginBinding(LinearLayout rootView,
            WebView loginWebview, ProgressBar webviewProgress) {
        this.rootView = rootView;
        this.loginWebview = loginWebview;
        this.webviewProgress = webviewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyModuleActivityStravaLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyModuleActivityStravaLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.my_module_activity_strava_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivityStravaLoginBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the code after the block reports the ID that failed; if
        // login_webview is missing, webview_progress is never searched.
        missingId: {
            id = R.id.login_webview;
            WebView loginWebview = (WebView) rootView.findViewById(id);
            if (loginWebview == null) {
                break missingId;
            }

            id = R.id.webview_progress;
            ProgressBar webviewProgress = (ProgressBar) rootView.findViewById(id);
            if (webviewProgress == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; otherwise
            // ClassCastException is thrown here, after both children were found.
            return new MyModuleActivityStravaLoginBinding((LinearLayout) rootView, loginWebview,
                    webviewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

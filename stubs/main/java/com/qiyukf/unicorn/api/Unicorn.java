// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves:
// its entry point Unicorn. There is no chat service behind it: each request is recorded in
// REQUESTS, the service activity opens nothing, and the service fragment is an empty page that
// carries the request in its arguments.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {

    /** Every request in order. */
    public static final List<Request> REQUESTS = new ArrayList<>();

    public static final class Request {
        public final String title;
        public final ConsultSource source;

        Request(String title, ConsultSource source) {
            this.title = title;
            this.source = source;
        }
    }

    private Unicorn() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        REQUESTS.add(new Request(title, source));
    }

    /** The view is the page's custom bar in the SDK; the empty page shows none. */
    public static Fragment newServiceFragment(String title, ConsultSource source, ViewGroup view) {
        REQUESTS.add(new Request(title, source));
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("uri", source.uri);
        args.putString("source_title", source.title);
        args.putString("custom", source.custom);
        Fragment fragment = new Fragment();
        fragment.setArguments(args);
        return fragment;
    }
}

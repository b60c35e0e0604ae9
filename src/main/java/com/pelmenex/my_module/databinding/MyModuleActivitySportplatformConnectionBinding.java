/*
 * Gives typed access to the ten child views of the sport-platform connection layout, whose root is
 * a CustomScrollView. inflate builds the layout and passes the root to bind, which looks up each
 * view by ID in the order the fields are declared. Only when all ten are present does it call the
 * private constructor, which stores them in public final fields. The first missing ID ends binding
 * with a NullPointerException that names it. Instances hold only these references and do not
 * change after construction.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;

public final class MyModuleActivitySportplatformConnectionBinding implements ViewBinding {
    /**
     * Typed as CustomScrollView so getRoot returns the widget without a cast by the caller; bind
     * performs that cast and throws ClassCastException if the layout root is another type.
     */
    private final CustomScrollView rootView;

    public final ImageView appConnectImg;

    public final TextView connectedDesc1;

    public final TextView connectedDesc2;

    public final Button stravaAuthorize;

    public final LinearLayout stravaNotice1;

    public final LinearLayout stravaNotice2;

    public final TextView stravaTitleMsg;

    public final Button stravaUnauthorize;

    public final ImageView targetPlatformImg;

    public final LinearLayout topArea;

    private MyModuleActivitySportplatformConnectionBinding(CustomScrollView rootView,
            ImageView appConnectImg, TextView connectedDesc1,
            TextView connectedDesc2, Button stravaAuthorize,
            LinearLayout stravaNotice1, LinearLayout stravaNotice2,
            TextView stravaTitleMsg, Button stravaUnauthorize,
            ImageView targetPlatformImg, LinearLayout topArea) {
        this.rootView = rootView;
        this.appConnectImg = appConnectImg;
        this.connectedDesc1 = connectedDesc1;
        this.connectedDesc2 = connectedDesc2;
        this.stravaAuthorize = stravaAuthorize;
        this.stravaNotice1 = stravaNotice1;
        this.stravaNotice2 = stravaNotice2;
        this.stravaTitleMsg = stravaTitleMsg;
        this.stravaUnauthorize = stravaUnauthorize;
        this.targetPlatformImg = targetPlatformImg;
        this.topArea = topArea;
    }

    @Override
    public CustomScrollView getRoot() {
        return rootView;
    }

    public static MyModuleActivitySportplatformConnectionBinding inflate(
            LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is detached and carries
        // no layout params from a parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    public static MyModuleActivitySportplatformConnectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards keeps the two steps apart:
        // parent, when given, still supplies layout params, and addView attaches only if
        // requested. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.my_module_activity_sportplatform_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivitySportplatformConnectionBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming exactly the view that
        // was absent, and all later lookups are skipped.
        missingId: {
            id = R.id.app_connect_img;
            ImageView appConnectImg = (ImageView) rootView.findViewById(id);
            if (appConnectImg == null) {
                break missingId;
            }

            id = R.id.connected_desc_1;
            TextView connectedDesc1 = (TextView) rootView.findViewById(id);
            if (connectedDesc1 == null) {
                break missingId;
            }

            id = R.id.connected_desc_2;
            TextView connectedDesc2 = (TextView) rootView.findViewById(id);
            if (connectedDesc2 == null) {
                break missingId;
            }

            id = R.id.strava_authorize;
            // The cast is checked only at runtime: if the layout gives strava_authorize to a view
            // that is not a Button, this throws ClassCastException rather than the missing-view
            // exception.
            Button stravaAuthorize = (Button) rootView.findViewById(id);
            if (stravaAuthorize == null) {
                break missingId;
            }

            id = R.id.strava_notice1;
            LinearLayout stravaNotice1 = (LinearLayout) rootView.findViewById(id);
            if (stravaNotice1 == null) {
                break missingId;
            }

            id = R.id.strava_notice2;
            LinearLayout stravaNotice2 = (LinearLayout) rootView.findViewById(id);
            if (stravaNotice2 == null) {
                break missingId;
            }

            id = R.id.strava_title_msg;
            TextView stravaTitleMsg = (TextView) rootView.findViewById(id);
            if (stravaTitleMsg == null) {
                break missingId;
            }

            id = R.id.strava_unauthorize;
            Button stravaUnauthorize = (Button) rootView.findViewById(id);
            if (stravaUnauthorize == null) {
                break missingId;
            }

            id = R.id.target_platform_img;
            ImageView targetPlatformImg = (ImageView) rootView.findViewById(id);
            if (targetPlatformImg == null) {
                break missingId;
            }

            id = R.id.top_area;
            LinearLayout topArea = (LinearLayout) rootView.findViewById(id);
            if (topArea == null) {
                break missingId;
            }

            // Reached only when every one of the ten lookups returned a non-null view.
            return new MyModuleActivitySportplatformConnectionBinding((CustomScrollView) rootView,
                    appConnectImg, connectedDesc1, connectedDesc2, stravaAuthorize, stravaNotice1,
                    stravaNotice2, stravaTitleMsg, stravaUnauthorize, targetPlatformImg, topArea);
        }
        // For instance, if every view up to strava_title_msg exists but strava_unauthorize does
        // not, id equals R.id.strava_unauthorize. The message then names that entry, of the form
        // package:id/strava_unauthorize, and target_platform_img and top_area are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/* Stands in for Google's map view (play-services-maps, a host: the map comes from the Google Play
 * services app on the phone). The served library's MapView rests on play-services-base, which the
 * app leaves out (see GoogleApiAvailability), so it cannot even be built here; this one is the empty
 * area where the map would show. */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Draws a list of points as a yellow path scaled into a square set 20 px in from the top-left,
 * with a green dot on the first point and a red one on the last. setTrack copies the list and asks
 * for a redraw, and onDraw finds the bounds again each time.
 */
package com.pelmenex.sport_module.gps.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

import java.util.ArrayList;
import java.util.List;

/** A workout's track drawn as a line fitted into the view (north up), its start green and end red. */
public class SportTrailView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LongitudeAndLatitude> track = new ArrayList<>();

    public SportTrailView(Context context) {
        this(context, null);
    }

    public SportTrailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(8);
        line.setColor(0xFFFFD147);
    }

    public void setTrack(List<LongitudeAndLatitude> track) {
        // A copy, so later changes to the caller's list do not show.
        this.track = new ArrayList<>(track);
        invalidate();
    }

    public List<LongitudeAndLatitude> getTrack() {
        return track;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before layout the width is 0, and there is no square to scale into.
        if (track.size() < 2 || getWidth() == 0) {
            return;
        }
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (LongitudeAndLatitude at : track) {
            minLat = Math.min(minLat, at.getLatitude());
            maxLat = Math.max(maxLat, at.getLatitude());
            minLon = Math.min(minLon, at.getLongitude());
            maxLon = Math.max(maxLon, at.getLongitude());
        }
        // One span for both axes keeps the track's shape; the 1e-9 floor stops a division by zero
        // when all points coincide.
        double span = Math.max(Math.max(maxLat - minLat, maxLon - minLon), 1e-9);
        // A 400x300 view gives a 260 px square.
        float size = Math.min(getWidth(), getHeight()) - 40;
        Path path = new Path();
        float[] first = null, last = null;
        for (LongitudeAndLatitude at : track) {
            float x = 20 + (float) ((at.getLongitude() - minLon) / span * size);
            // Latitude is subtracted from the maximum so that north is at the top.
            float y = 20 + (float) ((maxLat - at.getLatitude()) / span * size);
            if (first == null) {
                first = new float[]{x, y};
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            last = new float[]{x, y};
        }
        canvas.drawPath(path, line);
        dot.setColor(Color.GREEN);
        // With two or more points, first and last are both set.
        canvas.drawCircle(first[0], first[1], 10, dot);
        dot.setColor(Color.RED);
        canvas.drawCircle(last[0], last[1], 10, dot);
    }
}

/* Stands in for AMap's map SDK (see AMap): a fragment that shows a map. */
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private MapView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        view = new MapView(requireContext());
        return view;
    }

    /** The map, once the view is made; null before. */
    public AMap getMap() {
        return view == null ? null : view.getMap();
    }
}

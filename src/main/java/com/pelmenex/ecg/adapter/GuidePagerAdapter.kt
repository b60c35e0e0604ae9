/*
 * Shows a fixed list of prebuilt views as ViewPager pages; each page's key object is its view
 * itself, added to the container on instantiate and removed on destroy.
 */
package com.pelmenex.ecg.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The pages of a guide, one view each. */
class GuidePagerAdapter(private val views: MutableList<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}

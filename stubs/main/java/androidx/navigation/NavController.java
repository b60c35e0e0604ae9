/*
 * Stand-in for androidx.navigation (navigation-fragment-ktx, which no registry here serves): the
 * controller of a screen's fragments. Going up pops the fragment back stack of the activity, or
 * closes the activity at its first fragment.
 */
package androidx.navigation;

import androidx.fragment.app.FragmentActivity;

public class NavController {

    private final FragmentActivity activity;

    public NavController(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean navigateUp() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
        // Always true here, while androidx's navigateUp can return false.
        return true;
    }
}

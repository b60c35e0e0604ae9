/*
 * Checks that view-binding classes generated in two modules inflate their layouts here: the common
 * title bar binding on its own, and a settings screen binding attached to a given parent.
 */
package com.pelmenex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.pelmenex.lib_common.databinding.LibCommonIncludeTitleBinding;
import com.pelmenex.my_module.databinding.MyModuleActivityUnitSettingV2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * The layouts are inflated under AppTheme so that the theme attributes they use resolve as
     * they would inside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void bindingsOfTwoModulesInflateTheirLayouts() {
        LibCommonIncludeTitleBinding title = LibCommonIncludeTitleBinding.inflate(inflater);
        assertTrue(title.getRoot() instanceof Toolbar);
        assertNotNull(title.toolbarTitle);
        assertNotNull(title.toolbarBack);

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attachToParent true the root is added to parent, which the assertSame on getParent
        // then confirms.
        MyModuleActivityUnitSettingV2Binding pwd = MyModuleActivityUnitSettingV2Binding.inflate(inflater, parent, true);
        assertSame(parent, pwd.getRoot().getParent());
        assertNotNull(pwd.cbMetric);
    }
}

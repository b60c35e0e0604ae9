/*
 * Checks that UserConfig values stored with save() come back after a reload through
 * initInfoFromOtherModule, while a setter call made after the save is not kept.
 */
package com.pelmenex.data_link.user_pre;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserConfigTest {

    @Test
    public void savedValuesAreWhatTheNextReadGets() {
        UserConfig config = UserConfig.getInstance();
        config.setNewUID(4711L);
        config.setLatitude("55.75");
        config.save();
        // Unsaved changes are dropped when the stored values are read again.
        config.setNewUID(1L);
        // The reload replaces the in-memory values, so the static instance then holds 4711 again
        // rather than 1.
        UserConfig.getInstance(RuntimeEnvironment.getApplication()).initInfoFromOtherModule();

        assertEquals(4711L, UserConfig.instance.getNewUID());
        assertEquals("55.75", UserConfig.instance.getLatitude());
    }
}

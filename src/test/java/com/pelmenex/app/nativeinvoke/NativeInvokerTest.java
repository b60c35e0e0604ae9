package com.pelmenex.app.nativeinvoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmenex.app.NativeRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Random;

@RunWith(NativeRunner.class)
public class NativeInvokerTest {

    /**
     * The fixed seed gives the same rhythm on every run; each interval is base ± spread, e.g. 800
     * ± 15 stays within 785..815.
     */
    private static double[] rhythm(int beats, double base, double spread, long seed) {
        Random random = new Random(seed);
        double[] rr = new double[beats];
        for (int i = 0; i < beats; i++) rr[i] = base + (random.nextDouble() * 2 - 1) * spread;
        return rr;
    }

    @Test
    public void afFromRrIntervals() {
        NativeInvoker invoker = new NativeInvoker();
        // A steady sinus rhythm is not AF; a chaotic one is, with a confidence in percent.
        assertTrue(invoker.calculateAFByRRI(rhythm(120, 800, 15, 1)) < 0);
        int af = invoker.calculateAFByRRI(rhythm(120, 750, 300, 2));
        assertTrue("confidence " + af, af > 0 && af <= 100);
        // Too few intervals, or only artefacts, give no verdict.
        assertEquals(0, invoker.calculateAFByRRI(rhythm(10, 750, 300, 3)));
        assertEquals(0, invoker.calculateAFByRRI(rhythm(60, 100, 20, 4)));
    }
}

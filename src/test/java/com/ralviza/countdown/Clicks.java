/*
 * Test helpers for ButterKnife's click debouncing under Robolectric: one sets its static flag
 * again by reflection, the other idles the main looper after every click.
 */
package com.ralviza.countdown;

import android.app.Activity;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listeners take no click until a runnable they post to the main looper has
 * run; Robolectric drops that runnable when a test ends, so a test that ends right after a click
 * leaves clicks off for every later test in the same class loader. enable() turns them on again;
 * click() lets the runnable run after each click.
 */
public final class Clicks {
    private Clicks() {
    }

    public static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver is null; if the field is missing or
            // inaccessible, the test fails with an AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View v) {
        v.performClick();
        // Idling here runs the posted runnable that turns clicks back on.
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }
}

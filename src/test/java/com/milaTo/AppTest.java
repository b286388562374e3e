/*
 * Checks under Robolectric that the manifest points at this package's own resources, that every R
 * field resolves back to its own type and name, and that AdsAttrs reads ad attributes.
 */
package com.milaTo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Application context shared by all three tests.
     */
    Context c = RuntimeEnvironment.getApplication();

    @Test
    public void manifestShowsOwnResources() throws Exception {
        var a = c.getPackageManager().getApplicationInfo("com.milaTo", android.content.pm.PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, a.labelRes);
        assertEquals(R.drawable.app_icon, a.icon);
        assertEquals(R.drawable.app_banner, a.banner);
        assertEquals(R.style.UnityThemeSelector, a.theme);
        assertEquals(12451000, a.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void idsNameTheirResources() throws Exception {
        var r = c.getResources();
        // R.styleable is skipped because its fields hold int arrays and attribute indexes rather
        // than resource IDs.
        for (Class<?> t : R.class.getClasses())
            if (t != R.styleable.class)
                for (var f : t.getFields()) {
                    int id = f.getInt(null);
                    // Dots become underscores because R field names do so, e.g. entry Theme.X is
                    // field Theme_X.
                    assertEquals(t.getSimpleName() + "/" + f.getName(), r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id).replace('.', '_'));
                }
    }

    @Test
    public void adsAttrsReadAdViewAttributes() {
        // Each AdsAttrs index should read back the literal given to its attribute.
        var a = c.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("a", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("b", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("c", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}

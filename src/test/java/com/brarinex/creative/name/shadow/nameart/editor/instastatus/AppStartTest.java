/*
 * Checks under Robolectric that the test's application object is the instance MyApp.getInstance
 * returns, and that startup has set MyApp.editorTypeface.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndLoadsItsTypeface() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertNotNull(MyApp.editorTypeface);
    }
}

/*
 * Launches MainActivity under Robolectric on a simulated SDK 33 device, then checks that its
 * bridge web view was asked to load localhost and that the bundled index page exists in assets.
 */
package com.brimera.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class MainActivityTest {
  @Test
  public void launchLoadsBundledWebApp() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The shadow records the last URL passed to the web view.
    assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws IOException if the asset is absent, failing the test.
    activity.getAssets().open("public/index.html").close();
  }
}

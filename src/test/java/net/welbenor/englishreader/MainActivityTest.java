/*
 * Robolectric test that launches MainActivity with a faked current WebView package, then checks
 * that the bridge's WebView holds the localhost address.
 */
package net.welbenor.englishreader;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebAppIntoTheBridge() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        // Registered before launch so the package is already in place when startup code runs.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setupActivity runs create, start and resume.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}

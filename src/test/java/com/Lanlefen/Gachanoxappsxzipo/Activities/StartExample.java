/*
 * Runs the app under Robolectric from its launcher intent to the screen its Start button opens,
 * with the loopback config server up throughout. start turns each intent into a fully set-up
 * activity, and texts gathers the visible strings of that activity's view tree for printing.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import configserver.ConfigServer;

// The start: the stand-in config server, then the launcher as Android starts it; taps Start after 5 s
// and prints the screen that opens. Run by the README's start command.
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        // The server must be listening before the splash is built, and the finally block frees the
        // port even if a later step throws.
        HttpServer server = ConfigServer.start("stubs/config");
        try {
            Application app = RuntimeEnvironment.getApplication();
            SplashActivity splash = (SplashActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            AppTest.waitFor(() -> MyData.mainResponse != null);
            // Advances Robolectric's virtual clock by 5 s and runs the main-looper tasks due in
            // that span, with no real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            splash.binding.startButton.performClick();
            Activity screen = start(shadowOf(splash).getNextStartedActivity());
            StringBuilder shown = new StringBuilder();
            texts(screen.getWindow().getDecorView(), shown);
            System.out.println("Start opened " + screen.getClass().getSimpleName() + ", showing:" + shown);
        } finally {
            server.stop(0);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // setup() runs create through resume and visible, so the views and binding exist when this
        // returns.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void texts(View view, StringBuilder shown) {
        // Walks depth-first: each non-empty TextView, buttons included, adds " [text]", so "Hi"
        // then "Go" gives " [Hi] [Go]".
        if (view instanceof TextView && ((TextView) view).length() > 0) shown.append(" [").append(((TextView) view).getText()).append(']');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), shown);
        }
    }
}

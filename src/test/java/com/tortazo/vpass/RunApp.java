/*
 * Runs the app by hand rather than checking it. It points the app at the backend, launches it, and
 * prints the screen before and after a 3 s idle. It then clicks each id from the clicks property
 * in order, printing the screen after each click.
 */
package com.tortazo.vpass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the backend stand-in, points the app at it, runs the app
 * from its launcher under Robolectric and prints each screen it reaches. -Dclicks=id1,id2 clicks views by id name, one after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        AppDriver.useBackend(null);
        AppDriver app = new AppDriver();
        app.launch();
        System.out.println("SCREEN " + app.describe());
        app.idle(3000);
        System.out.println("SCREEN " + app.describe());
        String clicks = System.getProperty("clicks", "");
        for (String id : clicks.split(",")) {
            // Empty entries are skipped, so an unset property or stray commas click nothing.
            if (id.isBlank()) continue;
            app.click(id.trim());
            System.out.println("CLICK " + id.trim() + " -> SCREEN " + app.describe());
        }
    }
}

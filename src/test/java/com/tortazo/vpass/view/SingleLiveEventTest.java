/*
 * Checks that SingleLiveEvent hands a value over once only: an observer added after
 * setValue("logout") does not get it again, and the next value does reach the list.
 */
package com.tortazo.vpass.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A one-off event reaches its observer once; observing again does not repeat it. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eventIsDeliveredOnce() {
        // setup() brings the activity to the resumed state, so its observers are active and get
        // values at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.observe(activity, seen::add);
        event.setValue("logout");
        // This method reference is a second observer, and it writes to the same list.
        event.observe(activity, seen::add);
        assertEquals(1, seen.size());
        event.setValue("again");
        // Both observers add to one list, so a count of 2 after "again" means the value was
        // delivered once in all, not once per observer.
        assertEquals(2, seen.size());
    }
}

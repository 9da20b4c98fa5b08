/*
 * Plays the Android system for the app under Robolectric. A driver keeps the top screen in
 * current, those below in callers, and those still visible under a translucent screen in
 * onlyPaused; start, bringBack and returnToCaller move controllers between them with the lifecycle
 * calls a device makes. idle runs the main looper and follows any activity or browser page the app
 * started; clicks and swipes send touch events to a window's root view. Statically,
 * deliverRetrofitCallbacksOnTheMainThread must run before Retrofit loads, useBackend starts a
 * BackendServer the app is pointed at, and leaveTheApp stops screens at a test's end.
 */
package com.tortazo.vpass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting;
import com.tortazo.vpass.shared_library.service.repository.ConfigurationSettingRepository;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Base64;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Drives the app as a user would under Robolectric: starts the launcher activity, lets time pass,
 * follows the activities the app starts and clicks views by their id name.
 */
public class AppDriver {

    /**
     * The controller of the screen on top, null until the first start; bringBack and
     * returnToCaller replace it with one popped from callers.
     */
    private ActivityController<? extends Activity> current;
    /** The activities below the current one, the last one started on top. */
    private final Deque<ActivityController<? extends Activity>> callers = new ArrayDeque<>();
    /** The callers below a translucent activity: still visible, so paused but not stopped. */
    private final Set<ActivityController<? extends Activity>> onlyPaused = new HashSet<>();
    /** The last page the app handed to the browser (a started intent with data that names no activity). */
    private Intent browserPage;
    /** A screen that closed itself as it opened, opening none, with none below it: the app shows no screen. */
    private Activity closedItself;
    /** The drivers of the running test, whose screens the test's end leaves (TestVpassApplication.afterTest). */
    private static final List<AppDriver> drivers = new ArrayList<>();

    /**
     * Every driver registers itself, so leaveTheApp reaches all drivers made since the last clear.
     */
    public AppDriver() {
        drivers.add(this);
    }

    /**
     * The user leaves the app (Home): each driver's screen pauses and stops, so the screens' timers
     * end as on a device instead of running on into the next test.
     */
    static void leaveTheApp() {
        for (AppDriver driver : drivers) {
            // A finishing screen is already on its way out, so it gets no further lifecycle calls.
            if (driver.current != null && !driver.current.get().isFinishing()) {
                driver.current.pause().stop();
            }
        }
        // Emptied so the next test starts with no drivers and this test's activities are no longer
        // held.
        drivers.clear();
    }

    /**
     * Retrofit picks its platform once, from the "java.vm.name" property: on a device ("Dalvik")
     * callbacks run on the main looper, on a plain JVM on OkHttp's threads, where the app's
     * LiveData.setValue calls fail. OkHttp reads the same property but needs its JVM platform here,
     * so it is set up first, then Retrofit's platform is chosen as on a device and the property is
     * restored.
     */
    public static void deliverRetrofitCallbacksOnTheMainThread() {
        // Kept so the finally block can put the real value back whatever happens.
        String vm = System.getProperty("java.vm.name");
        try {
            // The one-argument Class.forName initialises the class, so OkHttp's static platform
            // choice runs now, while the property still holds the real JVM name.
            Class.forName("okhttp3.internal.platform.Platform");
            System.setProperty("java.vm.name", "Dalvik");
            // Retrofit's platform is chosen while the property says Dalvik. If retrofit2.Platform
            // was already initialised, this load changes nothing, so the method must run before
            // any Retrofit use.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even when a class is missing, so only these two class loads ever see the
            // changed value.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The port of the first server started: later servers take it again, since the app's API
     * singletons (e.g. CreditCardAPI) build their Retrofit service once per process and, like the
     * singletons themselves, outlive a test.
     */
    private static int backendPort;

    /**
     * When the stand-in's clock starts in the tests (10 Dec 2026, noon in Tokyo): a sign-in falls in
     * the month its data is written around (billing months 2026/12-2027/02, debit and prepaid use of
     * 2026/12), and the screens' months follow the sign-in time, whatever the machine's date.
     */
    public static final String TEST_CLOCK = "2026-12-10T03:00:00Z";

    /** {@link #useBackend(String)} with the stand-in's clock at {@link #TEST_CLOCK}, for the tests. */
    public static BackendServer useBackend() {
        return useBackend(TEST_CLOCK);
    }

    /**
     * Starts the backend stand-in and points the app at it through its own configuration setting
     * (manual mode with the server's host), and hands the server the app's sign-in key; the
     * stand-in's clock starts at the instant {@code clock} (null: the real time, as in the start command).
     */
    public static BackendServer useBackend(String clock) {
        try {
            // The property outlives a test, so a null clock clears it; otherwise a clock set by an
            // earlier call would stay in force.
            if (clock == null) System.clearProperty("backend.clock");
            else System.setProperty("backend.clock", clock);
            // Only the first call picks a port; every later server reuses it.
            if (backendPort == 0) {
                // A named port (not 0) makes the server reuse the address, so the next one can bind
                // it while the last one's connections wait out their close.
                try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                    backendPort = probe.getLocalPort();
                }
            }
            // The server is started before the configuration is written, because the setting below
            // needs its host and port.
            BackendServer server = new BackendServer().start(backendPort);
            // A bank request of an earlier test that never answered (its main looper is gone) no
            // longer counts as running: the singleton would hold the next test's requests back.
            DirectAPI.Companion.getInstance().getExecuteApis().clear();
            ConfigurationSetting setting = new ConfigurationSetting();
            // Manual mode with the server's host and port, saved through the app's own repository,
            // is what routes the app's requests to this server.
            setting.configMode = ConfigurationSetting.ConfigMode.DEBUG_MODE_MANUAL;
            setting.manualUrl = server.hostAndPort();
            ConfigurationSettingRepository.Companion.getOrCreateInstance().saveConfigurationSetting(setting);
            BaseClient.Companion.initConfiguration();
            // System properties hand the app's key and IV to the server, which runs in the same
            // process; the IV bytes go in as Base64 text because properties hold only strings.
            System.setProperty("backend.auth.key", EncryptedMethods.INSTANCE.getKey());
            System.setProperty("backend.auth.iv", Base64.getEncoder().encodeToString(EncryptedMethods.INSTANCE.getIv()));
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app shows a screen (one was started and not all closed themselves). */
    public boolean started() {
        // False before the first start, and also when the top screen is the one recorded as having
        // closed itself on opening.
        return current != null && closedItself != current.get();
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        // The manifest's launcher intent names a component, which start needs in order to load the
        // class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // The intent must name a component: the activity class is loaded by that name, and a
            // missing class becomes an IllegalStateException below.
            Class<? extends Activity> cls = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            // Null when the activity isn't in the manifest; it is then handled as a standard,
            // opaque activity.
            ActivityInfo info = info(intent);
            // Only a singleTask activity reuses a running instance. Any other launch builds a new
            // one, even when an activity of the same class is already open.
            ActivityController<? extends Activity> running = info != null
                    && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ? running(cls) : null;
            if (running != null) return bringBack(running, intent);
            // A finishing top screen is not pushed, so returnToCaller never comes back to it; its
            // controller is simply replaced.
            if (current != null && !current.get().isFinishing()) {
                // A translucent screen leaves the caller visible, so the caller only pauses and is
                // remembered in onlyPaused, to be stopped once something opaque covers it.
                if (info != null && translucent(info)) {
                    current.pause();
                    onlyPaused.add(current);
                } else {
                    // An opaque screen hides everything below, so the caller and every screen left
                    // paused under an earlier translucent one are stopped now.
                    current.pause().stop();
                    for (ActivityController<? extends Activity> below : onlyPaused) below.stop();
                    onlyPaused.clear();
                }
                callers.push(current);
            }
            // Robolectric's setup() takes the new activity through create, start and resume until
            // it is visible.
            current = Robolectric.buildActivity(cls, intent).setup();
            // Only a screen that finished during setup, with nothing below it and no activity
            // started, counts as having closed itself. peekNextStartedActivity does not consume
            // the intent, so idle can still follow it.
            closedItself = current.get().isFinishing() && callers.isEmpty()
                    && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null ? current.get() : null;
            return current.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ActivityInfo info(Intent intent) {
        try {
            // Flags 0: only the basic fields, such as launchMode and the theme, are needed.
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException notInTheManifest) {
            return null;
        }
    }

    private static boolean translucent(ActivityInfo info) {
        // A fresh theme built from the activity's theme resource answers windowIsTranslucent the
        // way the window would; when the attribute is absent it defaults to false.
        Resources.Theme theme = RuntimeEnvironment.getApplication().getResources().newTheme();
        theme.applyStyle(info.getThemeResource(), true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            // The TypedArray is recycled even if reading it throws.
            a.recycle();
        }
    }

    private ActivityController<? extends Activity> running(Class<?> cls) {
        // The top screen is checked first, then callers from the most recently pushed, so the
        // nearest running instance wins; finishing instances are skipped.
        if (current != null && cls.isInstance(current.get()) && !current.get().isFinishing()) return current;
        for (ActivityController<? extends Activity> c : callers) {
            if (cls.isInstance(c.get()) && !c.get().isFinishing()) return c;
        }
        return null;
    }

    /**
     * A singleTask activity that is already running takes the new intent (onNewIntent) and comes
     * back to the front, the activities above it closing, as the system does.
     */
    private Activity bringBack(ActivityController<? extends Activity> running, Intent intent) {
        // Already on top, it is only paused, so that onNewIntent comes between pause and resume as
        // on a device.
        if (running == current) {
            current.pause();
        } else {
            // The top screen lies above the running instance, so it closes completely.
            current.pause().stop().destroy();
            // Screens above the target are popped and destroyed; one that was only paused is
            // stopped first, so the lifecycle order holds.
            while (callers.peek() != running) {
                ActivityController<? extends Activity> above = callers.pop();
                if (onlyPaused.remove(above)) above.stop();
                above.destroy();
            }
            current = callers.pop();
            // A caller left paused was never stopped, so it resumes without a restart.
            if (!onlyPaused.remove(current)) current.restart();
        }
        current.newIntent(intent).resume();
        // Runs the work that onNewIntent and onResume posted before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return current.get();
    }

    /** The page the app last handed to the browser (null when none since the last call). */
    public Intent takeBrowserPage() {
        // Take-and-clear, so each page is handed out once.
        Intent page = browserPage;
        browserPage = null;
        return page;
    }

    /** Waits for the page the app hands to the browser, and takes it. */
    public Intent waitForBrowserPage() throws InterruptedException {
        // A one-element array gives the lambda a slot it can assign.
        Intent[] page = new Intent[1];
        // (the page is taken once: waitFor asks its condition again when it holds)
        waitFor(() -> page[0] != null || (page[0] = takeBrowserPage()) != null);
        return page[0];
    }

    /**
     * Goes back from the current (finished) activity to the one that started it, as the system does:
     * the caller is started again, gets the finished activity's result if it asked for one
     * (startActivityForResult), and is resumed.
     */
    public Activity returnToCaller() {
        // Captured before destroy, because the finished activity's intent and result are read
        // after it.
        Activity done = current.get();
        // callers must not be empty: ArrayDeque.pop throws NoSuchElementException when there is no
        // caller.
        ActivityController<? extends Activity> caller = callers.pop();
        current.pause().stop().destroy();
        if (!onlyPaused.remove(caller)) caller.restart();
        ShadowActivity finished = shadowOf(done);
        try {
            shadowOf(caller.get()).receiveResult(done.getIntent(), finished.getResultCode(),
                    finished.getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result to hand back
        }
        // The result is delivered before resume, so the caller's onActivityResult runs ahead of
        // onResume, as on a device.
        current = caller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return current.get();
    }

    /**
     * Lets the given time pass on the main thread, then follows the last activity started (a page
     * handed to the browser is kept for takeBrowserPage).
     */
    public Activity idle(long millis) {
        // Advances the looper's clock by millis, running every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent next = null;
        // All started intents are drained and only the last is kept; earlier ones are dropped, so
        // a chain of starts lands on the final screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        // An intent with a component starts an activity; one with only data goes to the browser
        // slot; an intent with neither is dropped.
        if (next != null && next.getComponent() != null) start(next);
        else if (next != null && next.getData() != null) browserPage = next;
        // Runs what the newly started screen posted.
        shadowOf(Looper.getMainLooper()).idle();
        return current.get();
    }

    /** The screen shown; fails when the app shows none (its last screen closed itself as it opened). */
    public Activity activity() {
        // Thrown only while the screen that closed itself is still current; once another screen
        // has started, it no longer applies.
        if (closedItself != null && closedItself == current.get()) {
            throw new AssertionError(closedItself.getClass().getSimpleName() + " closed itself as it opened: no screen is left");
        }
        return current.get();
    }

    /**
     * Runs the main thread until the condition holds (about ten seconds at most), and fails with the
     * screen's description when it never does. Real time keeps pace with the looper's: the loading
     * dialog times itself by the wall clock.
     */
    public void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any waiting, so one that already holds returns at once.
        // Otherwise there are at most 100 rounds of 100 ms sleep plus 100 ms idle, about ten
        // seconds of both real and looper time.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 100) throw new AssertionError("waited in vain on " + describe());
            Thread.sleep(100);
            idle(100);
        }
    }

    /** Taps the view with the id name (in the activity or its open dialogs) as a finger does. */
    public Activity click(String idName) {
        // Looked up by id name in dialogs first, then the activity.
        View view = find(idName);
        if (view == null) throw new AssertionError("no view " + idName + " on " + describe());
        return click(view);
    }

    /** Taps the view as a finger does (see {@link #tap}) when it is on, then lets a second pass. */
    public Activity click(View view) {
        // A disabled view fails here rather than quietly ignoring the tap.
        if (!view.isEnabled()) throw new AssertionError(name(view) + " is off on " + describe());
        tap(view);
        // A second of looper time lets the click's work run, and idle follows any screen the click
        // started.
        return idle(1000);
    }

    /**
     * A finger's tap: a touch down and up at the centre of the view as laid out, sent to its window's
     * root view, so the view that a finger hits there takes it. A view that isn't shown, has no width
     * or height, or whose centre lies outside the window or its scrolling parents can't be tapped:
     * the test scrolls or swipes first, as a user does.
     */
    public static void tap(View view) {
        String why = untappable(view);
        if (why != null) throw new AssertionError(why);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window location follows the transformed corner; subtracting its offset and adding
        // half the size gives the centre, which rotation about the pivot leaves in place. Example:
        // a 100-wide view at left 40, turned 180°, reports its corner at 140 with an offset of
        // 100, so x = 140 - 100 + 50 = 90.
        int[] turn = turned(view);
        float x = at[0] - turn[0] + view.getWidth() / 2, y = at[1] - turn[1] + view.getHeight() / 2;
        View root = view.getRootView();
        // Down and up share the down time and come 50 ms apart, short enough to be a tap rather
        // than a long press.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Why a finger can't tap the view where it is (null when it can). */
    private static String untappable(View view) {
        Rect visible = new Rect();
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        // The visible rect is in the view's scrolled content coordinates.
        int[] turn = turned(view);
        // getLocalVisibleRect is false when the view is clipped away entirely. Otherwise the
        // centre is moved into scrolled content coordinates, by adding the scroll and removing the
        // turn, before testing it against the visible rect.
        if (!view.isShown() || !view.getLocalVisibleRect(visible)
                || !visible.contains(cx + view.getScrollX() - turn[0], cy + view.getScrollY() - turn[1])) {
            return name(view) + " (" + view.getWidth() + "x" + view.getHeight() + ", shown "
                    + view.isShown() + ") is not where a finger can tap it";
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        at[0] -= turn[0];
        at[1] -= turn[1];
        View root = view.getRootView();
        // The centre must lie inside the root view's width and height, or a touch there would miss
        // the window.
        if (at[0] + cx >= root.getWidth() || at[1] + cy >= root.getHeight()) {
            return name(view) + " lies outside its window at " + (at[0] + cx) + "," + (at[1] + cy);
        }
        return null;
    }

    /**
     * How far the view's own rotation or scale (about its pivot) moves its corner, which the window
     * location follows; its centre, where a finger taps, stays (an arrow turned to show its state).
     */
    private static int[] turned(View view) {
        // Mapping corner (0, 0) through the view's matrix shows where rotation, scale and
        // translation put it. Translation is taken out because it moves the centre too, so only
        // the rotation and scale part remains; a 100x100 view scaled by 2 about its centre gives
        // (-50, -50).
        float[] corner = {0, 0};
        view.getMatrix().mapPoints(corner);
        return new int[]{Math.round(corner[0] - view.getTranslationX()), Math.round(corner[1] - view.getTranslationY())};
    }

    /**
     * Swipes the view's scrolling parent (a finger's drag over half its height) until a finger can
     * tap the view; fails when it never comes into reach.
     */
    public void swipeTo(View view) {
        swipeToBound(() -> view);
    }

    /**
     * As {@link #swipeTo(View)}, for a view that a list may bind anew as it scrolls: it is looked up
     * again after each swipe (null: not bound now). Returns the view a finger can tap.
     */
    public View swipeToBound(java.util.function.Supplier<View> find) {
        View view = find.get();
        // At most 20 swipes, stopping as soon as a finger can reach the view.
        for (int i = 0; i < 20 && (view == null || untappable(view) != null); i++) {
            View scroller = view;
            // Walks up from the view to the first parent that can scroll either way; when no
            // parent can, the loop breaks and the failure below reports why.
            do {
                scroller = scroller != null && scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
            } while (scroller != null && !scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1));
            if (scroller == null) break;
            int[] at = new int[2];
            int[] target = new int[2];
            scroller.getLocationInWindow(at);
            view.getLocationInWindow(target);
            float half = scroller.getHeight() / 2f;
            // A view lower than the scroller's top is brought up by dragging upward. For a
            // scroller 800 high, half is 400, and the finger moves from 600 to 200 below the
            // scroller's top, centred on its middle.
            float dy = target[1] > at[1] ? -half : half;
            // The finger rests before it lifts: a fling left running would take the next tap to stop it.
            drag(scroller.getRootView(), at[0] + scroller.getWidth() / 2f, at[1] + half - dy / 2, dy, 200);
            idle(500);
            View again = find.get();
            // If the list has no view bound for it now, the last view found is kept for the next
            // round.
            if (again != null) view = again;
        }
        String why = view == null ? "nothing to tap" : untappable(view);
        if (why != null) throw new AssertionError(why + " on " + describe());
        return view;
    }

    private static String name(View view) {
        try {
            // Views with no id are named by class; ids with no resource entry, such as ones made
            // in code, make getResourceEntryName throw, and they fall back to the class name too.
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noName) {
            return view.getClass().getSimpleName();
        }
    }

    /** Taps the text shown (in the activity or its open dialogs) as a finger does. */
    public Activity clickText(String text) {
        // Unlike click(View), no enabled check is made; tap still checks that a finger can reach
        // the view.
        View view = findText(text);
        if (view == null) throw new AssertionError("no text " + text + " on " + describe());
        tap(view);
        return idle(1000);
    }

    /** The shown view whose text is the given one, dialogs first (null when none). */
    public View findText(String text) {
        // Roots come dialogs first, so text in a dialog wins over the same text on the screen
        // behind it.
        for (View root : roots()) {
            View v = withText(root, text);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown view inside v whose text is the given one (null when none). */
    public static View withText(View v, String text) {
        // A hidden view hides its whole subtree. contentEquals compares with any CharSequence the
        // TextView holds, such as spanned text, and the search is depth-first in child order.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public View find(String idName) {
        // getIdentifier gives 0 for an unknown name.
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        for (View root : roots()) {
            View v = root.findViewById(id);
            // The first shown match wins, dialogs before the activity.
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (activity() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
                // Only dialog fragments whose dialog has a window contribute a root.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().getWindow() != null) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        // Dialogs shown directly (AlertDialog.Builder.show()), not through a fragment.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Skips dialogs already added through a fragment and ones no longer showing, so no
            // root appears twice.
            if (d.isShowing() && d.getWindow() != null && !roots.contains(d.getWindow().getDecorView())) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        // The activity's window comes last, behind any dialogs.
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** The texts shown on screen, dialogs first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        // The texts come in the order of roots(), so a dialog's texts precede the screen's.
        for (View root : roots()) collect(root, out);
        return out;
    }

    /** The texts shown inside the view. */
    public static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Drags a finger over the view from (x, y) by dy, in 30 moves over 300 ms. */
    public static void drag(View on, float x, float y, float dy) {
        // A hold of 0 means the finger lifts at once, so what it moved may fling on.
        drag(on, x, y, dy, 0);
    }

    /**
     * The drag, the finger then held still for {@code holdMillis} before it lifts (0: lifted at once,
     * so what it moved may fling on).
     */
    public static void drag(View on, float x, float y, float dy, long holdMillis) {
        long t = SystemClock.uptimeMillis();
        on.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Thirty moves 10 ms apart, each adding a thirtieth of dy, so dy = -400 moves the finger
        // about 13 px per step over 300 ms.
        for (int i = 1; i <= 30; i++) {
            on.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 30, 0));
        }
        // With a hold, one more move at the end point comes after the pause, so the last movement
        // seen is the finger at rest and nothing flings.
        if (holdMillis > 0) {
            on.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 + holdMillis, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        // The lift comes 10 ms after the last event; without a hold, it follows the moving finger
        // closely enough to leave a fling running.
        on.dispatchTouchEvent(MotionEvent.obtain(t, t + 310 + holdMillis, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and their children add nothing; empty texts are skipped.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public String describe() {
        // Used in failure messages; it calls activity(), so when the screen closed itself that
        // error is thrown instead.
        return activity().getClass().getSimpleName() + " " + texts();
    }
}

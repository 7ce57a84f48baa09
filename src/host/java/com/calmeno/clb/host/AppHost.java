package com.calmeno.clb.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * The program's host here: Robolectric runs the manifest's application, then the launcher activity, with the shop
 * server's stand-in started on this machine and the app pointed at it by the {@code server.url} setting. It takes
 * commands, one a line, from the file named by {@code -Dhost.script} or from standard input:
 * <pre>
 * tap ID            click the view with that id name (where no id has that name: the view showing that text, a
 *                   tab, or the key of that label on a KeyboardView)
 * tap ID N          the same on the Nth (from 0) view of that id name or text, in the order that dump lists them
 *                   (a later row's own button)
 * type ID TEXT      set the text of the view with that id name (where no id has that name: of the field showing
 *                   that hint, else of the first field after the view showing that text)
 * enter ID          send the view's editor action (its IME action, else the Enter key), as a keyboard or scanner does
 * pick ID N         pick item N (from 0) of the list with that id name (of a pager: turn to page N; of a wheel: turn
 *                   it to item N); "pick N" picks in the topmost window's list or wheel; android:list names the
 *                   framework's id
 * link URI          follow a link: the launcher activity gets an ACTION_VIEW intent for the URI
 * push JSON         tap a push notification whose extras (JPush's EXTRA) are JSON: the app's receiver opens what
 *                   its tag names
 * ship ORDERSN [CARRIER NUMBER]
 *                   the supplier ships the purchase order of that number: the host posts the shipment (agent_ship)
 *                   to the server's stand-in, as the suppliers' back office would
 * back              press back (closing the topmost dialog or pop-up first)
 * wait MS           let MS milliseconds of the app's clock pass
 * dump              print the screen: the top activity and its views with their texts
 * png FILE          save a PNG of the screen
 * photo FILE        put the picture FILE into the device's gallery (MediaStore), where a photo picker lists it and
 *                   the system's picker, camera and crop screen answer with it
 * allow             allow the permissions that the screen asked for, as the user does in the system's dialog (or
 *                   the install permission, in the setting that the app opened)
 * pair ADDRESS NAME pair a Bluetooth device (a printer) with this one, as in the system's settings
 * </pre>
 * Commands act on what is shown: the topmost window first (dialogs and popups over the activity), and in a pager
 * its selected page only; a drawer's slide ends after each command. It follows the activities that the app starts:
 * the screen is the top activity.
 * {@code -Dhost.pad=true} runs it as a pad (Robolectric qualifiers) instead of a phone; {@code -Dhost.link=URI}
 * starts the launcher activity with an ACTION_VIEW intent for the URI. Tests use it to drive the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public static final String PHONE = "w360dp-h760dp-port-xhdpi";
    public static final String PAD = "w1280dp-h800dp-xlarge-land-mdpi";

    /** The app's io tasks scheduled and not yet run or dropped (see {@link #countRequests}). */
    private static AtomicInteger requests = new AtomicInteger();

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each activity started for a result, the request of the activity below it, which gets its result. */
    private final Map<Activity, ShadowActivity.IntentForResult> asked = new HashMap<>();
    private Gallery gallery;
    /** The install-permission setting that the app opened, which {@code allow} grants and closes. */
    private Intent setting;

    @Test
    public void run() throws Exception {
        start(Boolean.getBoolean("host.pad"));
        String script = System.getProperty("host.script", "");
        BufferedReader in = new BufferedReader(script.isEmpty()
                ? new InputStreamReader(System.in, "UTF-8") : new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
        }
    }

    /** Starts the server stand-in, then the launcher activity, as a pad or a phone. */
    public AppHost start(boolean pad) throws Exception {
        RuntimeEnvironment.setQualifiers(pad ? PAD : PHONE);
        if (RxJavaPlugins.getIoSchedulerHandler() == null) countRequests();
        startServer();
        gallery = Gallery.start();
        String link = System.getProperty("host.link", "");
        launch(launcher(link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        return this;
    }

    /** The intent aimed at the manifest's launcher activity. */
    private static Intent launcher(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent.setClassName(app, launchers.get(0).activityInfo.name);
    }

    /** The shop server's stand-in on a free port of this machine; the setting points the app at it. */
    private static void startServer() throws Exception {
        if (System.getProperty("server.url") == null) {
            try {
                Class<?> server = Class.forName("shopserver.ShopServer");
                Method start = server.getMethod("start", int.class);
                System.setProperty("server.url", String.valueOf(start.invoke(null, 0)));
            } catch (ClassNotFoundException e) {
                System.out.println("! no server stand-in in the build");
            }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs one command line. */
    public void command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                // a number after the name counts the views of that name
                String[] nth = line.substring(w[0].length()).trim().split("\\s+(?=[0-9]+$)");
                tap(nth[0], nth.length > 1 ? Integer.parseInt(nth[1]) : 0);
                break;
            case "type":
                input(w[1]).setText(w.length > 2 ? w[2] : "");
                break;
            case "enter":
                enter((TextView) find(w[1]));
                break;
            case "pick":
                if (w.length == 2) {
                    pick(topmost(v -> v instanceof AdapterView || v instanceof RecyclerView || wheel(v)),
                            Integer.parseInt(w[1]));
                } else {
                    pick(find(w[1]), Integer.parseInt(w[2]));
                }
                break;
            case "link":
                launch(launcher(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1]))));
                break;
            case "push":
                push(line.substring(w[0].length()).trim());
                break;
            case "ship":
                ship(line.substring(w[0].length()).trim().split("\\s+"));
                break;
            case "back":
                back();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "dump":
                System.out.print(dump());
                break;
            case "png":
                png(w[1]);
                break;
            case "allow":
                allow();
                break;
            case "pair":
                pair(w[1], w.length > 2 ? w[2] : w[1]);
                break;
            case "photo":
                gallery.put(new File(line.substring(w[0].length()).trim()));
                break;
            default:
                throw new IllegalArgumentException("unknown command " + w[0]);
        }
        settle();
    }

    /**
     * Grants the top activity's last permission request and hands it the result, as the system's dialog does; where
     * the app opened the install-permission setting, turns it on for the app and goes back.
     */
    private void allow() {
        if (setting != null) {
            // the setting "allow from this source" turned on, then back to the app
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(top()).receiveResult(setting, Activity.RESULT_OK, null);
            setting = null;
            return;
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) {
            throw new IllegalStateException("no permission asked for");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** The user taps a push notification whose extras are the JSON EXTRA: JPush hands it to the app's receivers. */
    private static void push(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra));
    }

    /**
     * The supplier ships the mall order of that number (ORDERSN [CARRIER NUMBER]): its side of the mall is not in the
     * app, so the host posts the shipment to the server's stand-in as the supplier's back office would.
     */
    private static void ship(String[] order) throws Exception {
        StringBuilder form = new StringBuilder("act=agent_ship&ordersn=").append(URLEncoder.encode(order[0], "UTF-8"));
        if (order.length > 2) {
            form.append("&logisticsname=").append(URLEncoder.encode(order[1], "UTF-8")).append("&code=").append(URLEncoder.encode(order[2], "UTF-8"));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("server.url") + "/ReMall/index").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        String reply = new String(post.getInputStream().readAllBytes(), "UTF-8");
        if (!reply.contains("\"result\":\"0\"")) {
            throw new IllegalStateException(reply);
        }
    }

    /** Bluetooth on, with the device of that address and name among the paired ones. */
    private static void pair(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        Set<BluetoothDevice> paired = new HashSet<>(adapter.getBondedDevices() == null ? Set.of() : adapter.getBondedDevices());
        paired.add(device);
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(paired);
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ShadowActivity.IntentForResult request = stack.isEmpty() ? null : shadowOf(top()).peekNextStartedActivityForResult();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        if (request != null && request.intent.filterEquals(intent)) {
            asked.put(c.get(), request);
        }
        stack.add(c);
        c.setup();
        settle();
    }

    /**
     * Lets the app's work finish: runs the main looper, waits for background requests, starts the activities
     * that the app asked for and drops those that finished, until nothing is left to do.
     */
    public void settle() throws Exception {
        for (int quiet = 0, round = 0; quiet < 20 && round < 2000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // the started activities come back newest first: launched in the order they were started (startActivities)
            List<Intent> started = new ArrayList<>();
            List<Intent> system = new ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                (next.getComponent() != null ? started : system).add(0, next);
            }
            for (Intent next : system) {
                system(next);
            }
            finishSlides();
            for (Intent next : started) {
                launch(next);
            }
            if (!started.isEmpty() || !system.isEmpty()) {
                quiet = 0;
                continue;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                finishTop();
                quiet = 0;
                continue;
            }
            // a request of the app still out keeps the round from counting as quiet
            quiet = requestsOut() ? 0 : quiet + 1;
            Thread.sleep(25);
        }
    }

    /**
     * Counts the app's io tasks afresh from now on: the app's requests run on RxJava's io scheduler, each task counted
     * from its scheduling until it has run (its answer posted to the main looper) or is dropped. A test's application
     * calls it as it starts, so that a late task of an earlier test does not count.
     */
    public static void countRequests() {
        AtomicInteger out = new AtomicInteger();
        requests = out;
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                CompositeDisposable tasks = new CompositeDisposable();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        out.incrementAndGet();
                        Disposable done = Disposables.fromAction(out::decrementAndGet);
                        tasks.add(done);
                        Disposable task = worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                tasks.remove(done);
                            }
                        }, delay, unit);
                        return Disposables.fromAction(() -> {
                            task.dispose();
                            tasks.remove(done);
                        });
                    }

                    @Override
                    public void dispose() {
                        tasks.dispose();
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /** Whether a request of the app is out: one of the io tasks counted since {@link #countRequests} has not run. */
    public static boolean requestsOut() {
        return requests.get() > 0;
    }

    /**
     * A screen of the system that the app opened: the gallery's picker, the camera and the crop screen answer the
     * activity that asked with the host's Gallery; the install-permission setting waits for {@code allow}.
     */
    private void system(Intent intent) throws Exception {
        if (Gallery.answers(intent)) {
            Intent data = gallery.answer(intent);
            shadowOf(top()).receiveResult(intent, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        } else if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
            setting = intent;
        }
    }

    /** Lets the drawers' slides end where they go (the host draws no frames to run them): opened or closed. */
    private void finishSlides() throws ReflectiveOperationException {
        for (View root : top() == null ? List.<View>of() : roots()) {
            List<View> drawers = new ArrayList<>();
            search(root, v -> v instanceof DrawerLayout && !drawers.add(v));
            for (View drawer : drawers) {
                for (String side : new String[]{"mLeftDragger", "mRightDragger"}) {
                    Field dragger = DrawerLayout.class.getDeclaredField(side);
                    dragger.setAccessible(true);
                    ViewDragHelper slide = (ViewDragHelper) dragger.get(drawer);
                    if (slide.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
                        slide.abort();
                    }
                }
            }
        }
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        ShadowActivity finished = shadowOf(done.get());
        done.pause().stop().destroy();
        ShadowActivity.IntentForResult request = asked.remove(done.get());
        if (!stack.isEmpty()) {
            if (request != null) {
                shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** The view shown with that id name, in the topmost window that has it (dialogs and popups first). */
    public View find(String idName) {
        return find(idName, 0);
    }

    /** The Nth (from 0) view shown with that id name, in the topmost window that has one. */
    private View find(String idName, int n) {
        int id = id(idName);
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        return topmost(idName, n, v -> v.getId() == id);
    }

    /** The id of the name: the app's, else the platform's (button1, the OK of the system's dialogs; "android:list"). */
    private static int id(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        if (idName.startsWith("android:")) {
            return app.getResources().getIdentifier(idName.replace(":", ":id/"), null, null);
        }
        if (idName.matches("[0-9]+")) {
            // getIdentifier reads a number as the id itself: a number is a text (a key, a row's figure)
            return 0;
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(idName, "id", "android");
    }

    /**
     * Clicks the Nth (from 0) view with that id name, or where no id has that name, the Nth view showing that text (a
     * row: its item; a tab: selects it), or presses the key of that label on a keyboard drawn on screen.
     */
    private void tap(String name, int n) {
        if (id(name) != 0) {
            find(name, n).performClick();
            return;
        }
        View v = topmost(name, n, k -> key(k, name) != null,
                t -> t instanceof TextView && ((TextView) t).getText().toString().trim().equals(name));
        if (v instanceof KeyboardView) {
            press((KeyboardView) v, key(v, name));
            return;
        }
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof TabLayout.TabView) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int row = list.getPositionForView(at);
                list.performItemClick(at, row, list.getItemIdAtPosition(row));
                return;
            }
            // a check box toggles itself (a label picker's tags)
            if (at.hasOnClickListeners() || at instanceof android.widget.CompoundButton) {
                at.performClick();
                return;
            }
        }
        v.performClick();
    }

    /** The key of a keyboard view that shows that label, or null. */
    private static Keyboard.Key key(View v, String label) {
        if (v instanceof KeyboardView && ((KeyboardView) v).getKeyboard() != null) {
            for (Keyboard.Key key : ((KeyboardView) v).getKeyboard().getKeys()) {
                if (key.label != null && label.equals(key.label.toString())) {
                    return key;
                }
            }
        }
        return null;
    }

    /** A finger put down on the key and lifted. */
    private static void press(KeyboardView keyboard, Keyboard.Key key) {
        float x = keyboard.getPaddingLeft() + key.x + key.width / 2f, y = keyboard.getPaddingTop() + key.y + key.height / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            keyboard.dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /**
     * The text field of that id name; where no id has that name, the one showing that hint, else the first one after
     * the view showing that text (its label, a dialog's title), in the topmost window that has one.
     */
    private TextView input(String name) {
        if (id(name) != 0) {
            return (TextView) find(name);
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> shown = new ArrayList<>();
            search(roots.get(i), v -> !shown.add(v));
            for (View v : shown) {
                if (v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().toString().trim().equals(name)) {
                    return (TextView) v;
                }
            }
            for (int j = 0, label = -1; j < shown.size(); j++) {
                View v = shown.get(j);
                if (label < 0 && v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().trim().equals(name)) {
                    label = j;
                } else if (label >= 0 && v instanceof EditText) {
                    return (TextView) v;
                }
            }
        }
        throw new IllegalArgumentException("no text field " + name + " on screen");
    }

    /** The view's editor action as the keyboard sends it (its IME action), else the Enter key as a scanner sends it. */
    private static void enter(TextView v) {
        v.requestFocus();
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action != EditorInfo.IME_ACTION_UNSPECIFIED && action != EditorInfo.IME_ACTION_NONE) {
            v.onEditorAction(action);
        } else {
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    private View topmost(Predicate<View> match) {
        return topmost("list", 0, match);
    }

    /**
     * The Nth (from 0) shown view that matches, in the topmost window that has one, in the order that dump lists
     * them: of a window, the first match's views first.
     */
    @SafeVarargs
    private View topmost(String what, int n, Predicate<View>... matches) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (Predicate<View> match : matches) {
                List<View> found = new ArrayList<>();
                search(roots.get(i), v -> match.test(v) && !found.add(v));
                if (found.size() > n) {
                    return found.get(n);
                }
                if (!found.isEmpty()) {
                    throw new IllegalArgumentException("no view " + what + " " + n + " on screen: " + found.size() + " shown");
                }
            }
        }
        throw new IllegalArgumentException("no view " + what + " on screen");
    }

    private static View search(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shownPage(g, g.getChildAt(i)) ? search(g.getChildAt(i), match) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a child of this group is shown: of a pager, only its selected page (and its decor). */
    private static boolean shownPage(ViewGroup group, View child) {
        if (group instanceof ViewPager && !((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
            try {
                Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
                position.setAccessible(true);
                return position.getInt(child.getLayoutParams()) == ((ViewPager) group).getCurrentItem();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (group instanceof RecyclerView && group.getParent() instanceof ViewPager2) {
            return ((RecyclerView) group).getChildAdapterPosition(child) == ((ViewPager2) group.getParent()).getCurrentItem();
        }
        return true;
    }

    private void pick(View list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (list instanceof ViewPager) {
            // a pager's item is its page: picking it turns to that page, as a swipe does
            ((ViewPager) list).setCurrentItem(n);
        } else if (wheel(list)) {
            // a wheel: turned until its item N (the Nth row with text) sits in the middle, then let go
            ViewGroup rows = (ViewGroup) ((ScrollView) list).getChildAt(0);
            View row = null;
            for (int i = 0, k = -1; i < rows.getChildCount() && k < n; i++) {
                row = rows.getChildAt(i);
                if (((TextView) row).getText().length() > 0) k++;
            }
            list.scrollTo(0, row.getTop() - (list.getHeight() - row.getHeight()) / 2);
            long now = SystemClock.uptimeMillis();
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
            list.onTouchEvent(up);
            up.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        }
    }

    /** A wheel: a scroll view of text rows (blank ones above and below). */
    private static boolean wheel(View v) {
        if (!(v instanceof ScrollView) || !(((ScrollView) v).getChildAt(0) instanceof ViewGroup)) {
            return false;
        }
        ViewGroup rows = (ViewGroup) ((ScrollView) v).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (!(rows.getChildAt(i) instanceof TextView)) {
                return false;
            }
        }
        return rows.getChildCount() > 0;
    }

    /** Back closes the topmost dialog or pop-up as the back key does, else it goes to the activity. */
    private void back() {
        List<View> roots = roots();
        View window = roots.get(roots.size() - 1);
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The views on screen, window by window, with their id names and texts. */
    public String dump() {
        if (top() == null) {
            return "screen: none (the app has closed)\n";
        }
        StringBuilder out = new StringBuilder("screen: " + top().getClass().getName() + "\n");
        for (View root : roots()) {
            dump(root, 0, out);
        }
        return out.toString();
    }

    private void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // a generated id has no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof KeyboardView && ((KeyboardView) v).getKeyboard() != null) {
            // the labels of the keys that it draws
            for (Keyboard.Key key : ((KeyboardView) v).getKeyboard().getKeys()) {
                out.append(" [").append(key.label).append(']');
            }
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shownPage(g, g.getChildAt(i))) {
                    dump(g.getChildAt(i), depth + 1, out);
                }
            }
        }
    }

    private void png(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View v : roots()) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            v.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** The activity whose window shows this root (a dialog's or pop-up's context wraps it), or null. */
    private static Activity owner(View root) {
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The root views of the screen's windows, bottom first: the top activity's and its dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        List<View> roots;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            roots = new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != top()) {
                roots.remove(c.get().getWindow().getDecorView());
                // and the dialogs and pop-ups of the activities below
                roots.removeIf(root -> owner(root) == c.get());
            }
        }
        // the activity's own window lies under its dialogs and popups, also those shown before it resumed
        View decor = top().getWindow().getDecorView();
        if (roots.remove(decor)) {
            roots.add(0, decor);
        }
        return roots;
    }
}

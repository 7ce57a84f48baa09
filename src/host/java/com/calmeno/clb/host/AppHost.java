package com.calmeno.clb.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's host here: Robolectric runs the manifest's application, then the launcher activity, with the shop
 * server's stand-in started on this machine and the app pointed at it by the {@code server.url} setting. It takes
 * commands, one a line, from the file named by {@code -Dhost.script} or from standard input:
 * <pre>
 * tap ID            click the view with that id name
 * type ID TEXT      set the text of the view with that id name
 * pick ID N         pick item N (from 0) of the list with that id name (of a pager: turn to page N; android:list
 *                   names the framework's id)
 * back              press back
 * wait MS           let MS milliseconds of the app's clock pass
 * dump              print the screen: the top activity and its views with their texts
 * png FILE          save a PNG of the screen
 * </pre>
 * It follows the activities that the app starts: the screen is the top activity. {@code -Dhost.pad=true} runs it
 * as a pad (Robolectric qualifiers) instead of a phone. Tests use it to drive the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public static final String PHONE = "w360dp-h760dp-port-xhdpi";
    public static final String PAD = "w1280dp-h800dp-xlarge-land-mdpi";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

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
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app, launchers.get(0).activityInfo.name);
        launch(main);
        return this;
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
                find(w[1]).performClick();
                break;
            case "type":
                ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "pick":
                pick(find(w[1]), Integer.parseInt(w[2]));
                break;
            case "back":
                top().onBackPressed();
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
            default:
                throw new IllegalArgumentException("unknown command " + w[0]);
        }
        settle();
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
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
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                quiet = 0;
                continue;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                finishTop();
                quiet = 0;
                continue;
            }
            quiet++;
            Thread.sleep(25);
        }
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        ShadowActivity finished = shadowOf(done.get());
        done.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Activity below = top();
            ShadowActivity.IntentForResult asked = shadowOf(below).peekNextStartedActivityForResult();
            if (asked != null) {
                shadowOf(below).receiveResult(asked.intent, finished.getResultCode(), finished.getResultIntent());
            }
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** The view with that id name, in the topmost window that has it (dialogs and popups first). */
    public View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        // "android:list" names a framework id
        int id = idName.startsWith("android:") ? app.getResources().getIdentifier(idName.replace(":", ":id/"), null, null)
                : app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " on screen");
    }

    private void pick(View list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (list instanceof androidx.viewpager.widget.ViewPager) {
            // a pager's item is its page: picking it turns to that page, as a swipe does
            ((androidx.viewpager.widget.ViewPager) list).setCurrentItem(n);
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        }
    }

    /** The views on screen, window by window, with their id names and texts. */
    public String dump() {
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
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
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

// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), written from the app's
// calls: asks the system for runtime permissions and answers, as an Observable<Boolean>, whether
// all were granted. Permissions already granted answer at once; the others are asked for through a
// headless fragment and answered when the system replies.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            return requestFragment().ask(missing.toArray(new String[0]));
        });
    }

    private RequestFragment requestFragment() {
        Fragment found = fragmentManager.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) return (RequestFragment) found;
        RequestFragment fragment = new RequestFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Holds the system's permission dialog and passes its answer on. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final List<PublishSubject<Boolean>> waiting = new ArrayList<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            waiting.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || waiting.isEmpty()) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            PublishSubject<Boolean> subject = waiting.remove(0);
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}

/*
 * Application subclass that, on process start, enables AppCompat vector drawables from resources
 * and initializes Fresco, and keeps one static Activity reference; getContext returns null until
 * setContext is first called, and each later call replaces it.
 */
package air.com.drreddys.csdassist;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.drawee.backends.pipeline.Fresco;

public class App extends Application {

    private static Activity appContext;

    public static Activity getContext() {
        return appContext;
    }

    public static void setContext(Activity context) {
        appContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Fresco.initialize(this);
    }
}

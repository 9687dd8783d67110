package tmpi12;

import android.app.Activity;
import android.view.LayoutInflater;

import com.jalnono.hxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InflateProbe {
    @Test
    public void probe() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        for (java.lang.reflect.Field f : R.layout.class.getFields()) {
            System.err.println("=== " + f.getName());
            System.err.flush();
            try {
                LayoutInflater.from(a).inflate(f.getInt(null), null);
            } catch (Throwable t) {
            }
        }
    }
}

// Part of the cn.zero.android.common stand-in: finds the running application and activity.
package cn.zero.android.common.util;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.Map;

/** The running Application and the resumed Activity, read from the framework's ActivityThread. */
public final class AppContext {

    private AppContext() {
    }

    /** The current Application, or null if there is none. */
    public static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The resumed Activity, else any live one, else null. */
    public static Activity foregroundActivity() {
        Activity any = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            Field resumed = Activity.class.getDeclaredField("mResumed");
            resumed.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity == null || activity.isFinishing()) continue;
                if (resumed.getBoolean(activity)) return activity;
                any = activity;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no framework state to read: fall through
        }
        return any;
    }
}

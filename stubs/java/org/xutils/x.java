// Stand-in for xUtils3's x: only the application holder.
package org.xutils;

import android.app.Application;

/**
 * Holds the Application. Without {@link Ext#init} it takes the process's current Application.
 */
public final class x {
    private static Application app;

    private x() {
    }

    public static Application app() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("x.Ext.init was not called", e);
            }
        }
        return app;
    }

    /** Sets the Application. */
    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }
    }
}

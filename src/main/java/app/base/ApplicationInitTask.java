/*
 * Runs startup work on an AppApplication passed as the untyped parameter and hands back that same
 * instance; onFinish does nothing.
 */
package app.base;

import com.welsaria.coolor.foundation.app.AppApplication;

import app.ads.state.StateChecker;
import app.task.AppTask;
import d.e.b.c.b.l.e_2;

public class ApplicationInitTask extends AppTask<AppApplication> {
    @Override
    public AppApplication execute(Object param) {
        AppApplication app = (AppApplication) param;

        // Any exception is printed and swallowed, so label keeps its earlier value and the state
        // check still runs.
        try {
            app.label = e_2.o(app).a;
        } catch (Exception e) {
            e.printStackTrace();
        }
        StateChecker.getInstance().check();
        return app;
    }

    @Override
    public void onFinish(AppApplication result) {

    }
}

package ja;

import com.library.common.dialogmanager.ActivityControllerImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** The activities' controllers, by the simple name of each activity's controller class. */
public final class ActivityControllerManager {
    public static ActivityControllerManager instance;

    public HashMap<String, WeakReference<ActivityControllerImpl>> controllers = new HashMap<>();

    private ActivityControllerManager() {
    }

    /** The manager, made anew after it was released (instance set to null). */
    public static synchronized ActivityControllerManager getInstance() {
        if (instance == null) {
            instance = new ActivityControllerManager();
        }
        return instance;
    }
}

package ja;

import com.library.common.dialogmanager.ActivityControllerImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** The activities' controllers, by the simple name of each activity's controller class. */
public final class ActivityControllerManager {
    private static ActivityControllerManager instance;

    public final HashMap<String, WeakReference<ActivityControllerImpl>> controllers = new HashMap<>();

    private ActivityControllerManager() {
    }

    /** The one manager, made on first use. */
    public static synchronized ActivityControllerManager getInstance() {
        if (instance == null) {
            instance = new ActivityControllerManager();
        }
        return instance;
    }
}

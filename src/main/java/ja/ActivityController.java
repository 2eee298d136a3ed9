package ja;

/** An activity that keeps an ActivityControllerImpl in ActivityControllerManager. */
public interface ActivityController {
    /** Its simple name keys the activity's controller. */
    Class<?> getControllerClass();
}

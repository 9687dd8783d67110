package res.modules.base;

/**
 * View ids of the app R under the names the binding classes use.
 */
public final class IdRes {

    private IdRes() {
    }

    public static final int titleText = com.jalnono.hxt.R.id.titleText;
    public static final int messageText = com.jalnono.hxt.R.id.messageText;
    public static final int positiveButton = com.jalnono.hxt.R.id.positiveButton;
    public static final int negativeButton = com.jalnono.hxt.R.id.negativeButton;
}

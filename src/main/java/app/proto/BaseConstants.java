/*
 * Declares the shared constant NONE, fixed at 0 during class initialization.
 */
package app.proto;

public abstract class BaseConstants extends ConstantsBase implements ConstantsContract {
    public static final int NONE;

    static {
        NONE = 0;
    }
}

/*
 * Runs its body at most once per reset cycle. Once finish has run, later calls to start run the
 * after-action again instead of the body.
 */
package unnamed;

public abstract class ResettableTask implements Runnable {
    /**
     * In state 0, start calls run. In state 1, start does nothing until reset. In state 2, start
     * calls finish again.
     */
    private byte state = 0;// 0:start, 1:run, 2:end
    private Runnable afterAction;

    public void start() {
        start(null);
    }

    /**
     * A non-null runnable replaces the stored after-action, while null keeps the previous one.
     */
    public void start(Runnable runnable) {
        if (runnable != null) {
            this.afterAction = runnable;
        }
        switch (state) {
            case 0:
                state = 1;
                run();
                break;
            case 1:
                // already run, just skip
                break;
            case 2:
                finish();
                break;
        }
    }

    public void reset() {
        state = 0;
    }

    public void finish() {
        if (afterAction != null) {
            afterAction.run();
        }
        state = 2;
    }

    public void setAfterAction(Runnable afterAction) {
        this.afterAction = afterAction;
    }
}

/*
 * Keeps UI listeners in a singly linked chain of nodes and passes each pull-to-refresh UI event to
 * all of them in the order they were added. The head node comes from create and is itself a
 * UiHandler. addHandler fills the head's empty slot first, then appends new nodes at the tail.
 * Each callback walks from the node it is called on through next until null, and skips nodes
 * without a handler.
 */
package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class HandlerChain implements UiHandler {
    private UiHandler handler;
    private HandlerChain next;

    /**
     * Compares by reference, not equals, and only against this node. addHandler calls it on every
     * node during its walk, so the duplicate check covers the whole chain.
     */
    private boolean contains(UiHandler handler) {
        if (this.handler == null) {
            return false;
        }
        if (this.handler == handler) {
            return true;
        }
        return false;
    }

    private HandlerChain() {

    }

    public boolean hasHandler() {
        return handler != null;
    }

    private UiHandler getHandler() {
        return handler;
    }

    /**
     * A null handler or null header is ignored. Example: adding A, then B, then A again gives
     * head(A) -> B, because the walk finds A at the head and returns.
     */
    public static void addHandler(HandlerChain header, UiHandler handler) {
        if (handler == null) {
            return;
        }
        if (header == null) {
            return;
        }
        if (header.handler == null) {
            header.handler = handler;
            return;
        }
        while (true) {
            if (header.contains(handler)) {
                return;
            }
            if (header.next == null) {
                HandlerChain h = new HandlerChain();
                h.handler = handler;
                header.next = h;
                return;
            } else {
                header = header.next;
            }
        }
    }

    public static HandlerChain create() {
        return new HandlerChain();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        HandlerChain cur = this;
        do {
            UiHandler handler = cur.getHandler();
            if (handler != null) {
                handler.onUIReset(frame);
            }
            cur = cur.next;
        } while (cur != null);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Unlike the other callbacks, this one returns at once when the head slot is empty.
        // Because addHandler fills the head first, an empty head means the chain holds no handler.
        if (!hasHandler()) {
            return;
        }
        HandlerChain cur = this;
        do {
            UiHandler handler = cur.getHandler();
            if (handler != null) {
                handler.onUIRefreshPrepare(frame);
            }
            cur = cur.next;
        } while (cur != null);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        HandlerChain cur = this;
        do {
            UiHandler handler = cur.getHandler();
            if (handler != null) {
                handler.onUIRefreshBegin(frame);
            }
            cur = cur.next;
        } while (cur != null);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        HandlerChain cur = this;
        do {
            UiHandler handler = cur.getHandler();
            if (handler != null) {
                handler.onUIRefreshComplete(frame);
            }
            cur = cur.next;
        } while (cur != null);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        HandlerChain cur = this;
        do {
            UiHandler handler = cur.getHandler();
            if (handler != null) {
                handler.onUIPositionChange(frame, isUnderTouch, status, indicator);
            }
            cur = cur.next;
        } while (cur != null);
    }
}

/*
 * Adds nothing to XmppPnsReceiver; it is the concrete receiver type that
 * AppPnsService.createReceiver returns.
 */
package com.jalriro.chess.app;

import com.jalriro.pns.service.XmppPnsReceiver;

public class AppPnsReceiver extends XmppPnsReceiver {
}

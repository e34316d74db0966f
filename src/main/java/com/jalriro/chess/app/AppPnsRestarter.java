/*
 * Ties the inherited XmppPnsRestarter logic to this app by naming AppPnsService as the service to
 * restart.
 */
package com.jalriro.chess.app;

import com.jalriro.pns.service.XmppPnsRestarter;

public class AppPnsRestarter extends XmppPnsRestarter {

    @Override
    public Class getServiceClass() {
        return AppPnsService.class;
    }

};

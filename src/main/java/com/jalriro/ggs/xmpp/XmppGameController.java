package com.jalriro.ggs.xmpp;

/**
 * Base of the game-side XMPP controllers (JalriroXmppGameController, held in
 * unnamed.XmppServiceController). It has no injected fields of its own, so its members binding
 * injects nothing.
 */
public abstract class XmppGameController
{
}

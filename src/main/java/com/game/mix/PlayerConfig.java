/*
 * Creates the BillingStore that PlayerBuilder.configure copies; create has to run before
 * configure.
 */
package com.game.mix;

/**
 * Set-up of the in-app store: the BillingStore that PlayerBuilder drives.
 */
class PlayerConfig {
	BillingStore store=null;
	public final PlayerConfig create(){
		this.store=new BillingStore().init();
		return this;
	}
}

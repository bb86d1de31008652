/*
 * A plain record of one store product; init adds nothing beyond the field defaults.
 */
package com.game.mix;

/**
 * One store product and its purchase state: sku, type (1 consumable, 2 non-consumable), whether
 * the store knows it (valid), reported it as restored, or holds it as owned.
 */
class Purchase {
	String sku="";
	int type=0;
	boolean valid=false;
	boolean restored=false;
	boolean owned=false;
	public final Purchase init(){
		return this;
	}
}

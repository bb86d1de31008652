/*
 * Value of kind 9 carrying a ConfigLoader; its string form is a fixed placeholder.
 */
package com.game.mix;

class PayloadData extends Value{
	ConfigLoader payload=null;
	@Override
	public final String asString(){
		return "Non Data";
	}
	public final PayloadData withPayload(ConfigLoader payload){
		super.chain();
		kind=9;
		this.payload=payload;
		return this;
	}
}

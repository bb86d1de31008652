/*
 * Null value of kind 7: it matches any value of the same kind, prints NULL, and is null in JSON.
 */
package com.game.mix;

class NullData extends Value{
	@Override
	public final boolean matches(Value other){
		return other.kind==kind;
	}
	@Override
	public final String asString(){
		return "NULL";
	}
	@Override
	public final String toJson(){
		return "null";
	}
	public final NullData initNull(){
		super.chain();
		kind=7;
		return this;
	}
}

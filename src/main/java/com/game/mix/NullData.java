package com.game.mix;

class NullData extends Value{
	@Override
	public final boolean matches(Value param0){
		// Equal to any value of the same kind, and a null argument throws.
		return param0.kind==kind;
	}
	@Override
	public final String getDescription(){
		kind=7;
		return "NULL";
	}
	public final NullData initNull(){
		super.reset();
		return this;
	}
}

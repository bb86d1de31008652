package com.game.mix;

class ButtonList extends ListBase{
	Object[] elements=new Object[0];
	int count=0;
	/**
	 * Starts with room for ten buttons.
	 */
	public final ButtonList initButtonList(){
		super.resetBase();
		this.elements=new Object[10];
		return this;
	}
	public final boolean add(LanguageButton param0){
		if(count+1>ArrayUtil.length(elements)) {
			ensureCapacity(count+1);
		}
		elements[count]=param0;
		count+=1;
		modCount+=1;
		return true;
	}
	// Grows by half plus one, or to the requested size if that is larger
	public final void ensureCapacity(int param0){
		int localVar0=ArrayUtil.length(elements);
		if(param0>localVar0) {
			// For example, capacity 10 grows to 16, and a larger request is used as is.
			int localVar1=localVar0*3/2+1;
			if(localVar1>=param0) {
				param0=localVar1;
			}
			elements=(Object[])ArrayUtil.copyOf(elements,param0,Object.class);
			modCount+=1;
		}
	}
	public final LanguageButton get(int param0){
		if(checkBounds) {
			checkIndex(param0);
		}
		return (LanguageButton)ArrayUtil.cast(LanguageButton.class,elements[param0]);
	}
	public final void checkIndex(int param0){
		// Only logs when the index is out of range, so the caller's array access still runs.
		if(param0<0||param0>=count) {
			ArrayUtil.log("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(param0)+" is not 0<=index<"+String.valueOf(count));
		}
	}
	public final int size(){
		return count;
	}
}

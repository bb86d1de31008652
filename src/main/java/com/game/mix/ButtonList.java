/*
 * A growable list of LanguageButton backed by an Object array. add and regrowth bump modCount. get
 * checks bounds only when ListBase's checkBounds is set.
 */
package com.game.mix;

class ButtonList extends ListBase{
	Object[] elements=new Object[0];
	int count=0;
	public final ButtonList initButtonList(){
		super.resetBase();
		// Starts with 10 slots; add grows the array as needed.
		this.elements=new Object[10];
		return this;
	}
	public final boolean add(LanguageButton button){
		if(count+1>ArrayUtil.length(elements)) {
			ensureCapacity(count+1);
		}
		elements[count]=button;
		count+=1;
		modCount+=1;
		return true;
	}
	// Grows by half plus one, or to the requested size if that is larger
	public final void ensureCapacity(int minCapacity){
		int oldCapacity=ArrayUtil.length(elements);
		if(minCapacity>oldCapacity) {
			// Example: 10 slots and a need for 11 gives 10*3/2+1 = 16.
			int newCapacity=oldCapacity*3/2+1;
			if(newCapacity>=minCapacity) {
				minCapacity=newCapacity;
			}
			elements=ArrayUtil.copyOf(elements,minCapacity,Object.class);
			modCount+=1;
		}
	}
	public final LanguageButton get(int index){
		if(checkBounds) {
			checkIndex(index);
		}
		return (LanguageButton)ArrayUtil.cast(LanguageButton.class,elements[index]);
	}
	/**
	 * Only logs a bad index; get still goes on to read the array slot afterwards.
	 */
	public final void checkIndex(int index){
		if(index<0||index>=count) {
			ArrayUtil.log("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(count));
		}
	}
	public final int size(){
		return count;
	}
}
